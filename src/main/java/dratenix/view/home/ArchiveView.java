/*
 * A read-only table of the matches that pass strategy.filter(m, comparer). printArchive makes two
 * passes over the array. The first pass counts the accepted matches so the row array gets exactly
 * that size. The second pass fills one formatted row per accepted match.
 */
package dratenix.view.home;

import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dratenix.model.MatchInterface;
import dratenix.util.ViewStrategy;

/**
 * <p>
 * Pannello archivio delle partite.
 * </p>
 *
 */
public class ArchiveView extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * This must equal the number of column names in printArchive, eleven, so each row lines up
	 * with the header.
	 */
	private static final int COLUMN_NUMBER = 11;
	
	private MatchInterface[] matches;
	private ViewStrategy strategy;
	private Object comparer;
	private JTable table;

	/**
	 * <p>
	 * Costruttore.
	 * </p>
	 * 
	 * @param matches
	 *            la lista di partite da stampare
	 * @param strategy
	 *            la strategia di visualizzazione
	 * @param comparer
	 *            l'oggetto considerato nella strategia
	 */
	public ArchiveView(MatchInterface[] matches, ViewStrategy strategy,
			Object comparer) {
		this.matches = matches;
		this.strategy = strategy;
		this.comparer = comparer;

		setLayout(null);
		printArchive();
	}

	private void printArchive() {
		add(new JLabel("Archivio delle partite inserite nel sistema."))
				.setBounds(240, 30, 300, 15);
		Object[] columnNames = { "Data", "Categoria", "Team casa",
				"Team trasferta", "Punteggio", "Gialli casa",
				"Gialli trasferta", "Rossi casa", "Rossi trasferta", "Note",
				"Rimborso" };
		// The counting pass sizes the data array. The filter is called again in the fill pass, so
		// it must give the same answer both times. Otherwise rows are left null or the index runs
		// past the array.
		int i = 0;
		
		for (MatchInterface m : matches) {
			if (strategy.filter(m, comparer)) {
				i++;
			}
		}

		Object[][] data = new Object[i][COLUMN_NUMBER];
		
		i=0;
		for (MatchInterface m : matches) {
			if (strategy.filter(m, comparer)) {
				// Calendar.MONTH is zero-based, hence the +1: month value 2 prints as 3. Day and
				// month are not zero-padded. Scores are joined as "home-away", for example 2 and 1
				// give "2-1".
				data[i] = new Object[] {
						m.getDate().get(Calendar.DAY_OF_MONTH) 
						+ "-" + (m.getDate().get(Calendar.MONTH) + 1) + "-"
								+ m.getDate().get(Calendar.YEAR),
						m.getCategory(),
						m.getHomeTeam(),
						m.getAwayTeam(),
						m.getHomeScore() + "-" + m.getAwayScore(),
						m.getHomeYellowCards(), m.getAwayYellowCards(),
						m.getHomeRedCards(), m.getAwayRedCards(),
						m.getMatchNotes(),
						m.isPaybacked() ? "Rimborsato" : "Non Rimborsato" };

				i++;
			}
		}
		table = new JTable(data, columnNames);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setBounds(0, 60, 700, 500);
		// Disabling the table stops cell editing and selection. The archive can only be viewed
		// here.
		table.setEnabled(false);
		add(scrollPane);
	}

}
