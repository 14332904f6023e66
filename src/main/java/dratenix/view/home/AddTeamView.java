/*
 * A panel that asks for a team name and passes it on. Confirming a non-empty name upper-cases it,
 * hands it to the observer's addTeamCmd and then to the parent panel's updateTeams. The back
 * button puts the parent panel back as the main view's central panel. This panel makes itself
 * visible in its own constructor.
 */
package dratenix.view.home;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import dratenix.view.observer.HomeViewObserverInterface;

/**
 * <p>
 * Pannello per l'aggiunta delle squadre
 * </p>
 *
 */
public class AddTeamView extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	private static final String ERR_MSG = "Errore";

	private HomeViewObserverInterface observer;
	private AddMatchView parentPanel;

	private JTextField name;
	private JButton addBtn;
	private JButton backBtn;

	/**
	 * 
	 * @param observer
	 *            riferimento all'observer
	 * @param parentPanel
	 *            riferimento al pannello precedente
	 */
	public AddTeamView(HomeViewObserverInterface observer,
			AddMatchView parentPanel) {
		this.observer = observer;
		this.parentPanel = parentPanel;

		// The constructor swaps the main view's central panel to this object before its components
		// are built, so creating the panel is enough to show it.
		this.observer.getMainView().setCentralPanel(this);
		setLayout(null);

		add(new JLabel("Aggiungi la squadra.")).setBounds(300, 30, 300, 15);

		name = new JTextField();
		name.setBounds(280, 100, 140, 30);
		add(name);

		addBtn = new JButton("Conferma");
		addBtn.setBounds(300, 150, 100, 20);
		add(addBtn);
		addBtn.addActionListener(this);

		backBtn = new JButton("Back");
		backBtn.setBounds(480, 430, 100, 25);
		add(backBtn);
		backBtn.addActionListener(this);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object eSource = e.getSource();
		if (eSource == backBtn) {
			observer.getMainView().setCentralPanel(this.parentPanel);
		}
		if (eSource == addBtn) {
			// Only zero length is rejected with an error dialog. A name made only of spaces has
			// non-zero length and is accepted.
			if (name.getText().length() == 0) {
				JOptionPane.showMessageDialog(this,
						"Inserisci la squadra", ERR_MSG,
						JOptionPane.ERROR_MESSAGE);
			} else {
				// Both calls get the same upper-cased text, so "roma" reaches the observer and the
				// parent panel as "ROMA". The panel stays on screen after a successful add. Only
				// the back button returns to the parent panel.
				observer.addTeamCmd(this.name.getText().toUpperCase());
				this.parentPanel.updateTeams(this.name.getText().toUpperCase());
			}
		}

	}
}
