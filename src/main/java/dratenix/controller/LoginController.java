/*
 * Handles the login screen: checking credentials, signing up new referees and listing the
 * registered ones. After a successful login it builds a HomeController and HomeView for that
 * username and turns on the main window's home and logout buttons. The LoginView it was created
 * with is kept, so returning to login shows that same panel instance.
 */
package dratenix.controller;

import java.awt.Component;

import javax.security.auth.login.AccountNotFoundException;
import javax.swing.JOptionPane;

import dratenix.exceptions.SameUsernameException;
import dratenix.model.IModel;
import dratenix.model.Referee;
import dratenix.view.HomeView;
import dratenix.view.LoginView;
import dratenix.view.MainViewInterface;
import dratenix.view.SignUpView;
import dratenix.view.UsersView;
import dratenix.view.observer.LoginViewObserverInterface;

public class LoginController implements LoginViewObserverInterface {
	
	private static final String ERR_MSG = "Errore";
	private static final String OK_MSG = "Operazione eseguita";

	private MainViewInterface mainView;
	private IModel model;
	
	/**
	 * Kept so that createLoginPanel can put this same instance back after the sign-up or users
	 * panel.
	 */
	private LoginView view;
	
	public LoginController(MainViewInterface mainView, IModel model, 
			LoginView view) {
		this.view = view;
		this.model = model;
		this.mainView = mainView;
		this.view.attachObserver(this);
	}

	@Override
	public void createHomePanel(String username, char[] password) {
		try {
			// There are three outcomes. A true result opens the home panel, and false means a
			// wrong password. A missing username arrives as AccountNotFoundException.
			if(checkAccount(username, password)) {
				HomeView hv = new HomeView();
				new HomeController(mainView, model, hv, username);
				
				mainView.setCentralPanel(hv);
				// The home button is enabled with the username, so the main window can reopen this
				// user's home.
				mainView.setHomeBtnEnabled(true, username);
				mainView.setLogOutBtnEnabled(true);
			} else {
				JOptionPane.showMessageDialog((Component) mainView, "Password errata!", ERR_MSG, JOptionPane.ERROR_MESSAGE);
			}
		} catch (AccountNotFoundException e) {
			JOptionPane.showMessageDialog((Component) mainView, "Username non presente", ERR_MSG, JOptionPane.ERROR_MESSAGE);
		}
	}

	@Override
	public void createSignUpPanel(LoginViewObserverInterface observer) {
		// The sign-up view reports to the observer passed in, which need not be this controller.
		SignUpView sv = new SignUpView(observer);
		mainView.setCentralPanel(sv);
	}

	@Override
	public void newRefereeSignUpCmd(String surname, String name, String username, char[] password) {
		// Every text field must be non-empty, and a zero-length password array counts as missing.
		// A duplicate username is rejected by the model.
		if(!"".equals(surname) && !"".equals(name) && !"".equals(username) && password.length != 0) {
			try {
				model.addReferee(new Referee(surname, name, username, password));
				JOptionPane.showMessageDialog((Component) mainView, OK_MSG);
			} catch(SameUsernameException e) {
				JOptionPane.showMessageDialog((Component) mainView, "Username già registrato", ERR_MSG, JOptionPane.ERROR_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog((Component) mainView, "Compilare i campi", ERR_MSG, JOptionPane.ERROR_MESSAGE);
		}
	}

	@Override
	public void createLoginPanel() {
		mainView.setCentralPanel(this.view);
	}

	@Override
	public void createUsersPanel() {
		// The users view gets the model's referees and this controller to report back to.
		UsersView uv = new UsersView(model.getReferees(), this);
		mainView.setCentralPanel(uv);
	}

	private boolean checkAccount(String username, char[] password) throws AccountNotFoundException {
		try {
			return model.checkAccount(username, password);
		} catch (AccountNotFoundException e) {
			throw e;
		}
	}

}
