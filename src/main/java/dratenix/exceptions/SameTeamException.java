/*
 * Checked exception for equal home and away teams or a repeated team name.
 */
package dratenix.exceptions;

public class SameTeamException extends Exception {

	private static final long serialVersionUID = 1L;
}
