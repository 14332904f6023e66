/*
 * Checked exception Model.addReferee throws when the username is already registered.
 */
package dratenix.exceptions;

public class SameUsernameException extends Exception{

	private static final long serialVersionUID = 1L;	
}
