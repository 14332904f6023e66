package dratenix.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import dratenix.view.observer.LoginViewObserverInterface;

/**
 * JPanel that contains the login view of the application. In this panel is
 * required to enter an username and a password. From this panel it is also
 * possible to create a SignUpPane to register a new user to the service. There
 * is a button that shows a pane with the users stored.
 * 
 * 
 */

public class LoginView extends JPanel implements LoginViewInterface, ActionListener {

	/**
	 * Default serialization id. The panel is not expected to be serialized across versions.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Must be attached before any button is pressed, otherwise actionPerformed dereferences null.
	 */
	private LoginViewObserverInterface observer;

	private JButton loginBtn;
	private JButton signUpBtn;
	private JButton usersListBtn;
	private JLabel loginLbl;
	private JLabel passwordLbl;
	private JTextField userNameTxt;
	private JPasswordField passwordTxt;

	/**
	 * Create the login panel.
	 */
	public LoginView() {

		super();
		// Null layout: each component below is placed only by its setBounds call.
		this.setLayout(null);

		this.add(new JLabel("Benvenuto, effettuare il login o registrarsi al servizio.")).setBounds(180, 50, 300, 15);

		/*
		 * Create buttons.
		 */
		this.loginBtn = new JButton("Accedi");
		this.signUpBtn = new JButton("Registrati");
		/*
		 * Labels.
		 */
		this.loginLbl = new JLabel("Username");
		this.passwordLbl = new JLabel("Password");

		/*
		 * TextBoxes.
		 */
		this.userNameTxt = new JTextField(20);
		this.passwordTxt = new JPasswordField(20);

		/*
		 * Button that opens the user list panel.
		 */
		this.usersListBtn = new JButton("Users");

		/*
		 * Set the buttons on the window.
		 */
		this.loginBtn.setBounds(300, 250, 100, 30);
		this.add(loginBtn);

		this.signUpBtn.setBounds(300, 290, 100, 30);
		this.add(signUpBtn);

		this.loginLbl.setBounds(140, 150, 65, 10);
		this.add(loginLbl);

		this.passwordLbl.setBounds(140, 190, 65, 15);
		this.add(passwordLbl);

		/*
		 * Set the textBoxes on the window.
		 */
		this.userNameTxt.setBounds(350, 150, 150, 20);
		this.add(userNameTxt);

		this.passwordTxt.setBounds(350, 190, 150, 20);
		this.add(passwordTxt);

		/*
		 * Set the button that show the user list.
		 */
		this.usersListBtn.setBounds(500 - 10, 400, 100, 20);
		this.add(this.usersListBtn);

		/*
		 * Add listener to every button.
		 */
		this.loginBtn.addActionListener(this);
		this.signUpBtn.addActionListener(this);
		this.usersListBtn.addActionListener(this);
	}

	@Override
	public void attachObserver(final LoginViewObserverInterface observer) {
		this.observer = observer;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {

		// Get the source of the event.
		final Object eSource = e.getSource();

		if (eSource == this.loginBtn) {
			// Field contents go to the observer unchecked. Empty username or password are passed
			// as an empty string and an empty array.
			this.observer.createHomePanel(this.userNameTxt.getText(), this.passwordTxt.getPassword());

		}

		if (eSource == this.signUpBtn) {
			// The same observer is handed on so the sign-up panel can report back to it.
			this.observer.createSignUpPanel(this.observer);
		}

		if (eSource == this.usersListBtn) {
			this.observer.createUsersPanel();
		}
	}

}
