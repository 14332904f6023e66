package dratenix.view.observer;

/**
 * 
 * Represent the observer contract for the main view.
 * It's used by the main view to notify its observer of two things:
 *   - The button it clicked.
 *   - The user input.
 * 
 *
 */
public interface MainViewObserverInterface {
	
	void exitCommand();
	
	void saveDataCommand(String path);
	
	void createLoginPanel();

	void createHomePanel();

	void loadDataCommand(String path);

	/**
	 * Only the username passes through here; no password reaches the main view observer.
	 */
	void setUserLogged(String username);

	void saveOnCloseCommand();

}
