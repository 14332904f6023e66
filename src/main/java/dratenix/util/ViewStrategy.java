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
	 *            the match to check
	 * @param o
	 *            the filter value
	 * @return true if the match matches the filter value.
	 */
	public boolean filter(MatchInterface m, Object o);

}
