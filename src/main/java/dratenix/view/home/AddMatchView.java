/*
 * A form panel for entering one match. The panel has absolute layout, so each label and input is
 * placed by explicit coordinates. The date, the two team lists, the category, six 0-to-20 count
 * choosers, a 0-to-300 refund chooser and a notes area are built once in the constructor, and the
 * team lists are filled from the observer. On "Inserisci" every current value goes unchecked to
 * observer.addMatchCmd, which judges them. "Nuova squadra" opens an AddTeamView with this panel,
 * and updateTeams adds a new name to both team lists.
 */
package dratenix.view.home;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import dratenix.model.Category;
import dratenix.view.observer.HomeViewObserverInterface;

/**
 * <p>
 * View che gestisce l'aggiunta di una partita
 * </p>
 *
 */
public class AddMatchView extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Highest goals or cards offered for one team in one match.
	 */
	private static final int MAX_COUNT = 20;
	/**
	 * Highest refund offered; the first choice, 0, stands for a refund not filled in.
	 */
	private static final int MAX_REFUND = 300;

	/**
	 * Supplies the team names while the panel is built, receives the insert command, and is handed
	 * on to the add-team panel.
	 */
	private HomeViewObserverInterface observer;

	private JDateChooser date;
	private JComboBox<String> homeTeam;
	private JComboBox<String> awayTeam;
	private JComboBox<Category> category;
	private JComboBox<Integer> homeScore;
	private JComboBox<Integer> awayScore;
	private JComboBox<Integer> homeYellowCards;
	private JComboBox<Integer> awayYellowCards;
	private JComboBox<Integer> homeRedCards;
	private JComboBox<Integer> awayRedCards;
	private JComboBox<Integer> refund;
	private JTextArea notes;
	private JButton addTeam;
	private JButton submit;

	/**
	 * <p>
	 * Costruttore view
	 * </p>
	 * 
	 * @param observer
	 *            l'observer passato dal pannello di livello superiore
	 */
	public AddMatchView(final HomeViewObserverInterface observer) {
		this.observer = observer;

		// With no layout manager a component is only visible once it has bounds, so every add
		// below is paired with setBounds.
		setLayout(null);
		add(new JLabel("Crea la partita da inserire nel sistema."))
				.setBounds(230, 30, 350, 15);

		add(new JLabel("Data.")).setBounds(90, 70, 200, 15);
		date = new JDateChooser();
		date.setBounds(350, 70, 170, 20);
		add(date);

		add(new JLabel("Squadra di casa.")).setBounds(90, 100, 200, 15);
		// The team names are read only here; teams created later reach the lists through
		// updateTeams.
		homeTeam = new JComboBox<String>(observer.getTeams());
		homeTeam.setBounds(350, 100, 170, 20);
		add(homeTeam);

		add(new JLabel("Squadra in trasferta.")).setBounds(90, 130, 200, 15);
		awayTeam = new JComboBox<String>(observer.getTeams());
		awayTeam.setBounds(350, 130, 170, 20);
		add(awayTeam);

		addTeam = new JButton("Nuova squadra");
		addTeam.setBounds(530, 115, 150, 20);
		// The panel listens to both of its buttons itself, and actionPerformed tells them apart by
		// event source.
		addTeam.addActionListener(this);
		add(addTeam);

		add(new JLabel("Categoria.")).setBounds(90, 160, 200, 15);
		category = new JComboBox<Category>(Category.values());
		category.setBounds(350, 160, 170, 20);
		add(category);

		add(new JLabel("Risultato (casa - trasferta).")).setBounds(90, 190, 250, 15);
		// The arguments are (y, x): row 190, with the home chooser at column 350 and the away
		// chooser at 440, so each pair sits side by side.
		homeScore = countChooser(190, 350);
		awayScore = countChooser(190, 440);

		add(new JLabel("Cartellini gialli (casa - trasferta).")).setBounds(90, 220, 250, 15);
		homeYellowCards = countChooser(220, 350);
		awayYellowCards = countChooser(220, 440);

		add(new JLabel("Cartellini rossi (casa - trasferta).")).setBounds(90, 250, 250, 15);
		homeRedCards = countChooser(250, 350);
		awayRedCards = countChooser(250, 440);

		add(new JLabel("Rimborso.")).setBounds(90, 280, 200, 15);
		// numbers(300) gives 301 choices, 0 through 300, and 0 is selected first.
		refund = new JComboBox<Integer>(numbers(MAX_REFUND));
		refund.setBounds(350, 280, 170, 20);
		add(refund);

		add(new JLabel("Note.")).setBounds(90, 310, 200, 15);
		notes = new JTextArea();
		notes.setBounds(350, 310, 170, 100);
		add(notes);

		submit = new JButton("Inserisci");
		submit.setBounds(295, 430, 100, 35);
		submit.addActionListener(this);
		add(submit);
	}

	/**
	 * Builds a chooser of 0..MAX_COUNT, 80 pixels wide, and adds it to the panel before returning
	 * it; the row comes before the column in the arguments.
	 */
	private JComboBox<Integer> countChooser(int y, int x) {
		JComboBox<Integer> chooser = new JComboBox<Integer>(numbers(MAX_COUNT));
		chooser.setBounds(x, y, 80, 20);
		add(chooser);
		return chooser;
	}

	/**
	 * Returns max + 1 entries with values[i] == i, so numbers(3) is {0, 1, 2, 3} and the selected
	 * index equals the chosen count.
	 */
	private static Integer[] numbers(int max) {
		Integer[] values = new Integer[max + 1];
		for (int i = 0; i <= max; i++) {
			values[i] = i;
		}
		return values;
	}

	/**
	 * <p>
	 * Aggiunge la nuova squadra alle due liste, se non c'è già
	 * </p>
	 * 
	 * @param team
	 *            la squadra aggiunta
	 */
	public void updateTeams(String team) {
		// Only the home list is searched, because the two lists always receive the same names
		// together; getIndexOf gives a negative result when the name is absent, so adding a name
		// that is already there does nothing.
		if (((DefaultComboBoxModel<String>) homeTeam.getModel()).getIndexOf(team) < 0) {
			homeTeam.addItem(team);
			awayTeam.addItem(team);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object eSource = e.getSource();
		if (eSource == addTeam) {
			// The add-team panel shows itself and comes back to this same panel.
			new AddTeamView(observer, this);
		}
		if (eSource == submit) {
			// The count and refund lists are never empty, so each has a selected Integer; a team
			// list with no names yields null, and no date may yield a null calendar, and both are
			// passed on as they are.
			observer.addMatchCmd(date.getCalendar(),
					(String) homeTeam.getSelectedItem(),
					(String) awayTeam.getSelectedItem(),
					(Category) category.getSelectedItem(),
					(Integer) homeScore.getSelectedItem(),
					(Integer) awayScore.getSelectedItem(),
					(Integer) homeYellowCards.getSelectedItem(),
					(Integer) awayYellowCards.getSelectedItem(),
					(Integer) homeRedCards.getSelectedItem(),
					(Integer) awayRedCards.getSelectedItem(),
					(Integer) refund.getSelectedItem(), notes.getText());
		}
	}
}
