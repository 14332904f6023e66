package dratenix.util;

import dratenix.model.MatchInterface;

/**
 * Logic that allow the match view to filter the match dinamically using an
 * enum, a String or a Date.
 * 
 * 
 */
public interface ViewStrategy {

	/**
	 * @param m
	 *            an instance of the model
	 * @param o
	 *            the element to predict
	 * @return true if the element matchs the filter value.
	 */
	public boolean filter(MatchInterface m, Object o);

}
