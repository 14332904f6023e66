package dratenix.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dratenix.model.RefereeInterface;
import dratenix.view.observer.LoginViewObserverInterface;

/**
 * Show every user's name&&surname&&username in a pane on the application.
 * 
 * 
 */
public class UsersView extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;
	private LoginViewObserverInterface observer;
	private Collection<RefereeInterface> referees;
	private JButton backHomeBtn;
	private JTable table;

	/**
	 * Create a new users view with the user list.
	 * 
	 * @param users
	 *            to put in the table.
	 * @param observer
	 *            the observer that handles the way back to the login pane.
	 */
	public UsersView(final Collection<RefereeInterface> users, final LoginViewObserverInterface observer) {
		super();

		// Keeps the given collection, not a copy. The table is built once here, so later changes
		// to it are not shown.
		this.referees = users;
		this.observer = observer;

		this.setLayout(null);

		/*
		 * Add the a title label
		 */
		this.add(new JLabel("Archivio degli utenti del sistema.")).setBounds(240, 30, 300, 15);

		/*
		 * Header for the users table
		 */
		final Object[] columnNames = { "Nome", "Cognome", "username" };

		/*
		 * Store name, surname and username of every referee in a row.
		 */
		final Object[][] data = new Object[this.referees.size()][3];
		int i = 0;
		for (final RefereeInterface r : this.referees) {
			// Column order must match columnNames: name, surname, username.
			data[i] = new Object[] { r.getName(), r.getSurname(), r.getUsername() };
			i++;
		}

		/*
		 * Create the table from the given data and adding the scroll pane
		 */
		this.table = new JTable(data, columnNames);
		final JScrollPane scrollPane = new JScrollPane(this.table);
		scrollPane.setBounds(0, 60, 700, 300);
		// Disabled so the table is read only, with no cell editing or selection.
		this.table.setEnabled(false);
		this.add(scrollPane);

		/*
		 * Add the back button on the bottom-right
		 */
		this.backHomeBtn = new JButton("Back");
		this.backHomeBtn.setBounds(500, 420, 70, 25);
		this.add(this.backHomeBtn);
		this.backHomeBtn.addActionListener(this);
	}

	/**
	 * Go back to the login pane.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource() == this.backHomeBtn) {
			this.observer.createLoginPanel();
		}
	}

}
