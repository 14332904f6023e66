/*
 * Checks the archive filters through the real panels, and the statistics and refund views built
 * directly from a fixed set of five March 2026 matches. Values are read from the label placed at
 * each coordinate, so the tests depend on the views' layout.
 */
package dratenix.view.home;

import static dratenix.App.day;
import static dratenix.App.label;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import dratenix.App;
import dratenix.model.Category;
import dratenix.model.Match;
import dratenix.model.MatchInterface;

/** The archive filters, the statistics and the refund totals that the home jobs show. */
class HomeViewsTest {

	/**
	 * The refund is ten times the day, so the season's refunds are 10, 20, 30, 40 and 50.
	 */
	private static Match match(String home, String away, Category category, int homeScore, int awayScore,
			int homeYellow, int awayYellow, int homeRed, int awayRed, int day) {
		return new Match(home, away, category, homeScore, awayScore, homeYellow, awayYellow, homeRed, awayRed,
				10 * day, day(2026, 3, day), "");
	}

	/** ROMA: two home and two away matches, with a win, a draw and a loss among them. */
	private static Set<MatchInterface> season() {
		// Insertion order is kept, so the first match from the iterator is ROMA-LAZIO on day 1
		// with refund 10.
		Set<MatchInterface> matches = new LinkedHashSet<>();
		matches.add(match("ROMA", "LAZIO", Category.SERIEA, 2, 1, 3, 0, 1, 0, 1));
		matches.add(match("NAPOLI", "ROMA", Category.SERIEA, 0, 2, 5, 1, 0, 0, 2));
		matches.add(match("ROMA", "NAPOLI", Category.SERIEB, 1, 1, 2, 4, 0, 1, 3));
		matches.add(match("LAZIO", "ROMA", Category.SERIEA, 3, 0, 0, 0, 0, 1, 4));
		matches.add(match("LAZIO", "NAPOLI", Category.SERIEB, 0, 1, 1, 1, 0, 0, 5));
		return matches;
	}

	/**
	 * Collects the labels down one column in the given order; null marks a row with no label.
	 */
	private static List<String> column(JPanel panel, int x, int... ys) {
		List<String> values = new ArrayList<>();
		for (int y : ys) {
			values.add(label(panel, x, y));
		}
		return values;
	}

	private static List<Object> dates(App app) {
		List<Object> dates = new ArrayList<>();
		for (Object[] row : app.table()) {
			dates.add(row[0]);
		}
		return dates;
	}

	@Test
	void archiveFilters() throws Exception {
		App app = new App();
		app.logIn("anna");
		app.model.addTeam("ROMA");
		app.model.addMatch(new Match("ROMA", "LAZIO", Category.SERIEA, 0, 0, 0, 0, 0, 0, 30, day(2026, 3, 5), ""), "anna");
		app.model.addMatch(new Match("NAPOLI", "ROMA", Category.SERIEB, 0, 0, 0, 0, 0, 0, 30, day(2026, 3, 12), ""), "anna");
		app.model.addMatch(new Match("LAZIO", "NAPOLI", Category.SERIEA, 0, 0, 0, 0, 0, 0, 30, day(2026, 3, 20), ""), "anna");
		// Marks the day 5 ROMA-LAZIO match as paid.
		app.model.getMatches("anna").stream().filter(m -> m.getAwayTeam().equals("LAZIO")).findFirst().get().setPaybacked();
		// Each pair names an optional button to click and which "Estrai" button to press. With 12
		// March and SERIEB set, the traced results are: 0 gives the later match and, with "Prima
		// della data", the earlier one; 1 gives ROMA's two matches; 2 gives the SERIEB one; 3
		// gives the paid one and, with "Non rimborsate", the two unpaid ones.
		String[][] choices = { { null, "0" }, { "Prima della data", "0" }, { null, "1" }, { null, "2" }, { null, "3" },
				{ "Non rimborsate", "3" } };
		List<List<Object>> shown = new ArrayList<>();
		for (String[] choice : choices) {
			// The archive is reopened on each pass so that no choice carries over.
			app.click("Home");
			app.click("Archivio");
			app.date(day(2026, 3, 12));
			app.choose(1, Category.SERIEB);
			if (choice[0] != null) {
				app.click(choice[0]);
			}
			app.click("Estrai", Integer.parseInt(choice[1]));
			shown.add(dates(app));
		}
		assertEquals(List.of(List.of("20-3-2026"), List.of("5-3-2026"), List.of("12-3-2026", "5-3-2026"),
				List.of("12-3-2026"), List.of("5-3-2026"), List.of("20-3-2026", "12-3-2026")), shown);
		app.close();
	}

	@Test
	void teamStatistics() {
		TeamStatisticsView view = new TeamStatisticsView(season(), "ROMA");
		// ROMA plays in four of the five matches, two at home and two away, which agrees with the
		// first three values 4, 2, 2.
		assertEquals(List.of("4", "2", "2", "5", "5", "2", "1", "1", "1.5", "0.5"),
				column(view, 250, 50, 80, 110, 140, 170, 200, 230, 260, 290, 320));
		TeamStatisticsView none = new TeamStatisticsView(season(), "JUVENTUS");
		// A team in no match shows 0 at the top and has no label at y 290.
		assertEquals("0", label(none, 250, 50));
		assertNull(label(none, 250, 290));
	}

	@Test
	void categoryStatistics() {
		assertEquals(List.of("3", "8", "2", "1", "0", "3.0", "0.6666666666666666"),
				column(new CategoryStatisticsView(season(), Category.SERIEA), 250, 50, 80, 110, 140, 170, 200, 230));
		assertEquals(List.of("2", "0", "1", "1"),
				column(new CategoryStatisticsView(season(), Category.SERIEB), 250, 50, 110, 140, 170));
		// JUNIORES has no matches, and no label is placed at y 200.
		assertNull(label(new CategoryStatisticsView(season(), Category.JUNIORES), 250, 200));
	}

	@Test
	void refundTotals() {
		Set<MatchInterface> matches = season();
		matches.iterator().next().setPaybacked();
		// The second argument is given as null here.
		RefundView view = new RefundView(matches.toArray(new MatchInterface[0]), null);
		assertEquals("10", label(view, 130, 80));
		// The paid refund is the 10 marked above, and the unpaid total is 20 + 30 + 40 + 50 = 140.
		assertEquals("140", label(view, 160, 110));
	}
}
