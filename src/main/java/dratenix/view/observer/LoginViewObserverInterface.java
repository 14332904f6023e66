package dratenix.view.observer;

/**
 * Represent the observer contract for the login view.
 * It's used by the login view to notify its observer of two things:
 *   - The button it clicked.
 *   - The user input.
 *
 */
public interface LoginViewObserverInterface {
	
	/**
	 * The password arrives as a char[] rather than a String so the array can be overwritten once
	 * checked.
	 */
	void createHomePanel(String user, char[] psw);
	
	void createSignUpPanel(LoginViewObserverInterface observer);
	
	void newRefereeSignUpCmd(String surname, String name, String username, char[] password);

	void createLoginPanel();

	void createUsersPanel();
}
