package dratenix.model;

import java.util.Calendar;

/**
 * Interface for the event of the referee
 */
public interface EventInterface {

	/**
	 * 
	 * @return the date of the event
	 */
	Calendar getDate();
}
