package dratenix.view;

import javax.swing.JPanel;

import dratenix.view.observer.MainViewObserverInterface;

/**
 * The interface for the MainView, the frame's main container. This class hold
 * every panel of the application, the menu bar, and the logout button.
 * <p>
 * It give to the user the possibility to move across all the scenes of the GUI
 * and to save or load the model information.
 * 
 * 
 */

public interface MainViewInterface {

	/**
	 * Attach a {@link MainViewObserverInterface} observer to this view.
	 * 
	 * @param observer
	 *            the observer to attach to the view.
	 */
	void attachObserver(MainViewObserverInterface observer);

	/**
	 * Set the central panel of the borderLayout to the passed one.
	 * 
	 * @param panel
	 *            the central panel of the borderLayout.
	 */
	void setCentralPanel(JPanel panel);

	/**
	 * Set the home's button in the mainView enabled or disabled.
	 * 
	 * @param bool
	 *            the boolean value to pass to the button.
	 * @param username
	 *            the user currently logged in.
	 */
	void setHomeBtnEnabled(boolean bool, String username);

	/**
	 * Set the logout's button in the mainView enabled or disabled.
	 * 
	 * @param bool
	 *            the boolean value to pass to the button.
	 */
	void setLogOutBtnEnabled(boolean bool);

}
