package dratenix.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import dratenix.view.observer.LoginViewObserverInterface;

/**
 * The SignUpPane to create a new user and store it permanently.
 * 
 * 
 */
public class SignUpView extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Title shared by the error dialogs of this panel.
	 */
	private static final String ERR_MSG = "Errore";

	/**
	 * Given in the constructor, not attached later, so it is set before any button can fire.
	 */
	private LoginViewObserverInterface observer;

	private JTextField name;
	private JTextField surname;
	private JTextField username;
	private JPasswordField password;
	private JPasswordField confirmPassword;
	private JButton confirmBtn;
	private JButton backHomeBtn;

	/**
	 * Create the signUpPane.
	 * 
	 * @param observer
	 *            the observer that handles the sign up and the way back.
	 */
	public SignUpView(final LoginViewObserverInterface observer) {
		super();
		this.observer = observer;
		// Null layout: each field and label below is placed only by its setBounds call.
		this.setLayout(null);

		/*
		 * Add title label
		 */
		this.add(new JLabel("Crea il nuovo account.")).setBounds(270, 30, 300, 15);

		/*
		 * Add name label
		 */
		this.add(new JLabel("Nome.")).setBounds(90, 100, 200, 15);
		this.name = new JTextField();
		this.name.setBounds(350, 100, 170, 20);
		this.add(this.name);

		/*
		 * Add surname label
		 */
		this.add(new JLabel("Cognome.")).setBounds(90, 150, 200, 15);
		this.surname = new JTextField();
		this.surname.setBounds(350, 150, 170, 20);
		this.add(this.surname);

		/*
		 * Add username label
		 */
		this.add(new JLabel("Username.")).setBounds(90, 200, 200, 15);
		this.username = new JTextField();
		this.username.setBounds(350, 200, 170, 20);
		this.add(this.username);

		/*
		 * Add password label
		 */
		this.add(new JLabel("Password.")).setBounds(90, 250, 200, 15);
		this.password = new JPasswordField(20);
		this.password.setBounds(350, 250, 170, 20);
		this.add(this.password);

		/*
		 * Add password confirm label
		 */
		this.add(new JLabel("Conferma password.")).setBounds(90, 300, 200, 15);
		this.confirmPassword = new JPasswordField(20);
		this.confirmPassword.setBounds(350, 300, 170, 20);
		this.add(this.confirmPassword);

		this.confirmBtn = new JButton("Registrati");
		this.confirmBtn.setBounds(300, 350, 100, 25);
		this.add(this.confirmBtn);
		this.confirmBtn.addActionListener(this);

		this.backHomeBtn = new JButton("Back");
		this.backHomeBtn.setBounds(500, 420, 70, 25);
		this.add(this.backHomeBtn);
		this.backHomeBtn.addActionListener(this);
	}

	/**
	 * Methods to handle the registration of a new referee of the service.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {

		/*
		 * If passwprd&pass_confirm are matching than associate a new user with
		 * this name surname and username.
		 */
		if (e.getSource() == this.confirmBtn) {
			// Both arrays come from fresh getPassword calls. A mismatch shows an error and sends
			// nothing to the observer.
			if (this.comparePasswordFields(this.password.getPassword(), this.confirmPassword.getPassword())) {
				// Arguments go surname, name, username, password. Keep this order when changing
				// the call, since all three texts are Strings and a swap would compile.
				this.observer.newRefereeSignUpCmd(this.surname.getText(), this.name.getText(), this.username.getText(),
						this.password.getPassword());
			} else {
				JOptionPane.showMessageDialog(this, "Scrivere la stessa pasword nei due campi!", ERR_MSG,
						JOptionPane.ERROR_MESSAGE);
			}
		}

		/*
		 * Backhomebutton to the loginPanel.
		 */
		if (e.getSource() == this.backHomeBtn) {
			// Leaves without signing up. Text typed in the fields is not passed on.
			this.observer.createLoginPanel();
		}
	}

	/**
	 * Compare the two array of char.
	 * 
	 * @param first
	 *            the first password.
	 * @param second
	 *            the second password.
	 * @return true if the two arrays are equal on dimension and on the content.
	 */
	private boolean comparePasswordFields(final char[] first, final char[] second) {

		// Arrays of different length never match. Two empty arrays match, so empty passwords pass
		// this check. Example: "abc" against "abd" fails at index 2.
		if (first.length == second.length) {
			for (int i = 0; i < first.length; i++) {
				if (first[i] != second[i]) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

}
