/*
 * Checked exception that Model throws when an event falls on a day already used.
 */
package dratenix.exceptions;

public class SameDateException extends Exception {

	private static final long serialVersionUID = 1L;
}
