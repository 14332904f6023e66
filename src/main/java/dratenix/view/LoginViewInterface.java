package dratenix.view;

import dratenix.view.observer.LoginViewObserverInterface;

/**
 * The interface for the login view of the application. This view grant an
 * access to the application showing the {@link HomeViewInterface}.
 * 
 * 
 */

public interface LoginViewInterface {

	/**
	 * Attach the {@link LoginViewObserverInterface} observer to let the user
	 * interact with this view.
	 * 
	 * @param observer
	 *            the observer to attach to this view.
	 */
	void attachObserver(LoginViewObserverInterface observer);

}
