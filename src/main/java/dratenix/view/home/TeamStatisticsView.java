/*
 * Computes and shows one team's record across a set of matches: matches at home and away, goals
 * scored and conceded, wins, draws, losses and average yellow and red cards per match. The
 * constructor places the fixed captions and then calls updateView once. updateView scans every
 * match, keeps those where the team is the home or away side, accumulates each value from that
 * side's point of view, and adds the value labels beside the captions. Nothing is recomputed
 * afterwards.
 */
package dratenix.view.home;

import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import dratenix.model.MatchInterface;

/**
 * This class represent a view to show the statistics about a team.
 *
 */
public class TeamStatisticsView extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * The full set of matches, which updateView filters by team name.
     */
    private Set<MatchInterface> matches;

    /**
     * Created and filled in updateView, each placed at x 250 beside its caption.
     */
    private JLabel matchNumber;
    private JLabel homeMatchNumber;
    private JLabel awayMatchNumber;
    private JLabel scoredGoals;
    private JLabel againstGoals;
    private JLabel winsMatch;
    private JLabel drawsMatch;
    private JLabel looseMatch;
    private JLabel averagesYellowCards;
    private JLabel averageRedCards;
    /**
     * Compared with each match's team names using String.compareTo, so only an exact,
     * case-sensitive match counts.
     */
    private String team;

    /**
     * Constructor to initialize a view that shows statistics elements about a team.
     * 
     * @param matches
     *          set of match created
     * @param team
     *          the team on which statistics are generated
     */
    public TeamStatisticsView(final Set<MatchInterface> matches, final String team) {
        this.matches = matches;
        this.team = team;

        this.setLayout(null);
        // Captions sit at x 20 in 30-pixel steps, and updateView puts each value at x 250 on the
        // same row.
        this.add(new JLabel("Statistiche per " + this.team)).setBounds(280, 10, 300, 15);
        this.add(new JLabel("Numero di partite.")).setBounds(20, 50, 300, 15);
        this.add(new JLabel("Numero di partite in casa.")).setBounds(20, 80, 300, 15);
        this.add(new JLabel("Numero di partite fuori casa.")).setBounds(20, 110, 300, 15);
        this.add(new JLabel("Numero di gol segnati.")).setBounds(20, 140, 300, 15);
        this.add(new JLabel("Numero di gol subiti.")).setBounds(20, 170, 300, 15);
        this.add(new JLabel("Numero di match vinti.")).setBounds(20, 200, 300, 15);
        this.add(new JLabel("Numero di match pareggiati.")).setBounds(20, 230, 300, 15);
        this.add(new JLabel("Numero di macth persi.")).setBounds(20, 260, 300, 15);
        this.add(new JLabel("Media cartellini gialli.")).setBounds(20, 290, 300, 15);
        this.add(new JLabel("Media Cartellini rossi")).setBounds(20, 320, 300, 15);
        /* Method that update the statistics label in the view */
        this.updateView();
    }

    /**
     * Method that update the view with the team's data.
     */
    private void updateView() {
        Integer homeMatchNumber = 0;
        Integer awayMatchNumber = 0;

        Integer scoredGoals = 0;
        Integer againstGoals = 0;

        Integer yellowCards = 0;
        Integer redCards = 0;

        Integer winsMatch = 0;
        Integer drawsMatch = 0;
        Integer looseMatch = 0;

        // Reset at the top of each iteration: find marks a match that involves the team, and home
        // marks whether the team played as the home side.
        boolean find = false;
        boolean home = false;

        for (final MatchInterface m: this.matches) {
            find = false;
            home = false;
            // The home side is checked first, so a match listing the team on both sides counts
            // once, as a home match.
            if (m.getHomeTeam().compareTo(this.team) == 0) {
                find = true;
                home = true;
                homeMatchNumber++;
            } else if (m.getAwayTeam().compareTo(this.team) == 0) {
                find = true;
                awayMatchNumber++;
            }

            if (find) {
                if (home) {
                    // Goals and cards are read from the team's own side. In the away branch the
                    // scores swap roles, so a 1-3 away result counts as 3 scored, 1 conceded and a
                    // win.
                    scoredGoals += m.getHomeScore();
                    againstGoals += m.getAwayScore();

                    yellowCards += m.getHomeYellowCards();
                    redCards += m.getHomeRedCards();

                    if (m.getHomeScore() > m.getAwayScore()) {
                        winsMatch++;
                    } else if (m.getAwayScore() > m.getHomeScore()) {
                        looseMatch++;
                    } else if (m.getAwayScore() == m.getHomeScore()) {
                        drawsMatch++;
                    }
                } else {
                    scoredGoals += m.getAwayScore();
                    againstGoals += m.getHomeScore();

                    yellowCards += m.getAwayYellowCards();
                    redCards += m.getAwayRedCards();

                    if (m.getHomeScore() < m.getAwayScore()) {
                        winsMatch++;
                    } else if (m.getAwayScore() < m.getHomeScore()) {
                        looseMatch++;
                    } else if (m.getAwayScore() == m.getHomeScore()) {
                        drawsMatch++;
                    }
                }
            }
        }

        // Each counted match is either home or away, so their sum is the team's total.
        final Integer matchNumber = homeMatchNumber + awayMatchNumber;

        this.matchNumber = new JLabel(matchNumber.toString());
        this.homeMatchNumber = new JLabel(homeMatchNumber.toString());
        this.awayMatchNumber = new JLabel(awayMatchNumber.toString());

        this.scoredGoals = new JLabel(scoredGoals.toString());
        this.againstGoals = new JLabel(againstGoals.toString());

        this.winsMatch = new JLabel(winsMatch.toString());
        this.drawsMatch = new JLabel(drawsMatch.toString());
        this.looseMatch = new JLabel(looseMatch.toString());

        // Averages need at least one match; with none, the two average labels are never added and
        // those captions show no value.
        if (matchNumber > 0) {
            // Converted to double before dividing so the result keeps its decimals: 4 yellow cards
            // over 3 matches shows 1.3333333333333333.
            final Double averageYellowCards = yellowCards.doubleValue() / matchNumber;
            final Double averageRedCards = redCards.doubleValue() / matchNumber;

            this.averagesYellowCards = new JLabel(averageYellowCards.toString());
            this.averageRedCards = new JLabel(averageRedCards.toString());

            this.averagesYellowCards.setBounds(250, 290, 100, 15);
            this.add(this.averagesYellowCards);
            this.averageRedCards.setBounds(250, 320, 100, 15);
            this.add(this.averageRedCards);
        }

        this.matchNumber.setBounds(250, 50, 100, 15);
        this.add(this.matchNumber);
        this.homeMatchNumber.setBounds(250, 80, 100, 15);
        this.add(this.homeMatchNumber);
        this.awayMatchNumber.setBounds(250, 110, 100, 15);
        this.add(this.awayMatchNumber);
        this.scoredGoals.setBounds(250, 140, 100, 15);
        this.add(this.scoredGoals);
        this.againstGoals.setBounds(250, 170, 100, 15);
        this.add(this.againstGoals);
        this.winsMatch.setBounds(250, 200, 100, 15);
        this.add(this.winsMatch);
        this.drawsMatch.setBounds(250, 230, 100, 15);
        this.add(this.drawsMatch);
        this.looseMatch.setBounds(250, 260, 100, 15);
        this.add(this.looseMatch);
    }
}
