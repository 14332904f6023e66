package dratenix.view;

import dratenix.view.observer.HomeViewObserverInterface;

/**
 * The interface for the home view of the application.
 * 
 * 
 */
public interface HomeViewInterface {

	/**
	 * Attach a {@link HomeViewObserverInterface} observer to this view.
	 * @param observer the observer to attach to the view.
	 */
	void attachObserver(HomeViewObserverInterface observer);

	/**
	 * Show the name of the logged user in the home title.
	 * @param user the user currently logged in.
	 */
	void setUser(String user);
}
