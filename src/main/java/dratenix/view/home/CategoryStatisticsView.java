/*
 * Shows statistics for one category, computed from the full match set. The constructor places
 * fixed caption labels, then updateView totals goals, cards and results for matches of the chosen
 * category. It adds value labels beside the captions at matching heights. The two average labels
 * appear only when at least one match belongs to the category.
 */
package dratenix.view.home;

import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import dratenix.model.Category;
import dratenix.model.MatchInterface;

/**
 * <p>
 * Pannello per stampare le statistiche specifiche per categoria
 * </p>
 *
 */
public class CategoryStatisticsView extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * This holds every match, not only the chosen category. updateView does the filtering.
	 */
	private Set<MatchInterface> matches;

	private JLabel matchNumber;
	private JLabel scoredGoals;
	private JLabel homeWonMatches;
	private JLabel drawsMatches;
	private JLabel awayWonMatches;
	private JLabel averagesYellowCards;
	private JLabel averageRedCards;

	private Category category;

	/**
	 * <p>
	 * Costruttore
	 * </p>
	 * 
	 * @param matches
	 *            Set di partite inserite nel sistema
	 * @param category
	 *            la categoria scelta dall'utente
	 */
	public CategoryStatisticsView(Set<MatchInterface> matches,
			Category category) {
		this.matches = matches;
		this.category = category;

		setLayout(null);
		add(
				new JLabel("Statistiche per " + this.category.toString()))
				.setBounds(280, 10, 300, 15);

		add(new JLabel("Numero di partite.")).setBounds(20, 50, 300, 15);
		add(new JLabel("Numero di gol segnati.")).setBounds(20, 80, 300, 15);
		add(new JLabel("Numero di vittorie in casa.")).setBounds(20, 110, 300,
				15);
		add(new JLabel("Numero di vittorie in tarsferta.")).setBounds(20, 140,
				300, 15);
		add(new JLabel("Numero di pareggi.")).setBounds(20, 170, 300, 15);
		add(new JLabel("Media cartellini gialli.")).setBounds(20, 200, 300, 15);
		add(new JLabel("Media Cartellini rossi")).setBounds(20, 230, 300, 15);

		updateView();

	}

	/**
	 * Each call adds new labels and never removes earlier ones. The constructor calls it once.
	 */
	private void updateView() {
		Integer matchNumber = 0;
		Integer scoredGoals = 0;
		Integer yellowCards = 0;
		Integer redCards = 0;
		Integer homeWonMatches = 0;
		Integer drawsMatches = 0;
		Integer awayWonMatches = 0;

		boolean find = false;

		for (MatchInterface m : matches) {

			// Resetting the flag for each match keeps one match's category result from leaking
			// into the next.
			find = false;

			if (m.getCategory() == category) {
				find = true;
				matchNumber++;
			}

			if (find) {
				scoredGoals += m.getHomeScore();
				scoredGoals += m.getAwayScore();
				yellowCards += m.getHomeYellowCards();
				yellowCards += m.getAwayYellowCards();
				redCards += m.getHomeRedCards();
				redCards += m.getAwayRedCards();
				// Each counted match increments exactly one of home wins, away wins or draws,
				// chosen by comparing its two scores.
				if (m.getHomeScore() > m.getAwayScore()) {
					homeWonMatches++;
				} else if (m.getAwayScore() > m.getHomeScore()) {
					awayWonMatches++;
				} else if (m.getAwayScore() == m.getHomeScore()) {
					drawsMatches++;
				}
			}

		}

		this.matchNumber = new JLabel(matchNumber.toString());
		this.scoredGoals = new JLabel(scoredGoals.toString());
		this.homeWonMatches = new JLabel(homeWonMatches.toString());
		this.drawsMatches = new JLabel(drawsMatches.toString());
		this.awayWonMatches = new JLabel(awayWonMatches.toString());

		// With no matches, dividing would produce NaN, so the average labels are left out
		// entirely. Example: 3 matches with 7 yellow cards show 7.0/3 as "2.3333333333333335".
		if (matchNumber > 0) {
			Double averageYellowCards = (double) yellowCards / matchNumber;
			Double averageRedCards = (double) redCards / matchNumber;
			averagesYellowCards = new JLabel(averageYellowCards.toString());
			this.averageRedCards = new JLabel(averageRedCards.toString());
			averagesYellowCards.setBounds(250, 200, 100, 15);
			add(averagesYellowCards);
			this.averageRedCards.setBounds(250, 230, 100, 15);
			add(this.averageRedCards);
		}
		this.matchNumber.setBounds(250, 50, 100, 15);
		add(this.matchNumber);

		this.scoredGoals.setBounds(250, 80, 100, 15);
		add(this.scoredGoals);

		this.homeWonMatches.setBounds(250, 110, 100, 15);
		add(this.homeWonMatches);

		// Labels are matched to captions by y position, not by the order they are added. Draws sit
		// at 170 and away wins at 140, beside their captions.
		this.drawsMatches.setBounds(250, 170, 100, 15);
		add(this.drawsMatches);

		this.awayWonMatches.setBounds(250, 140, 100, 15);
		add(this.awayWonMatches);

	}
}
