/*
 * Runs end-to-end tests of the user tasks by pressing the program's real buttons through App and
 * comparing the messages each press showed with the expected texts. Before and after each test the
 * save file in the working folder is deleted, so one test's data never feeds the next start. Every
 * App opened during a test is recorded so that all its windows are disposed afterwards. Some tests
 * put matches into the model directly, which skips the form. The tests also depend on the panels'
 * component order: combo indices, text field order and label coordinates.
 */
package dratenix;

import static dratenix.App.day;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dratenix.model.Category;
import dratenix.model.Match;
import dratenix.model.MatchInterface;
import dratenix.view.HomeView;
import dratenix.view.LoginView;
import dratenix.view.home.ArchiveView;
import dratenix.view.home.CategoryStatisticsView;
import dratenix.view.home.PerformanceTestView;
import dratenix.view.home.RefundView;
import dratenix.view.home.TeamStatisticsView;

/** One test for each task a user does, pressing the program's own buttons. */
class JobsTest {

	/**
	 * The message expected after a successful sign-up or insert.
	 */
	private static final List<String> OK = List.of("Operazione eseguita");
	/**
	 * The message expected when a required field is empty, which includes a refund left at 0.
	 */
	private static final List<String> FILL = List.of("Compilare i campi");
	/** The file Main reads at the start and Exit writes, in the tests' working folder. */
	private static final File DATA = new File("data.dat");

	/**
	 * Every App made in a test is kept here so that close() disposes all of them, even when an
	 * assertion fails partway through.
	 */
	private final List<App> apps = new ArrayList<>();
	private App app;

	@TempDir
	Path dir;

	@BeforeEach
	void open() {
		// A leftover file would be loaded by Main at start, so it is removed first; delete just
		// returns false when no file is there.
		DATA.delete();
		app = new App();
		apps.add(app);
	}

	@AfterEach
	void close() {
		apps.forEach(App::close);
		DATA.delete();
	}

	/**
	 * Opens the add-match form, goes into its add-team panel, confirms each name in turn, and then
	 * Back returns to the same form, whose two team lists now hold the names in upper case.
	 */
	private void addTeams(String... names) {
		app.click("Aggiungi");
		app.click("Nuova squadra");
		for (String name : names) {
			app.type(name);
			app.click("Conferma");
		}
		app.click("Back");
	}

	/**
	 * Bypasses the form and stores a SERIEA match won 1-0 with no cards for "anna" on the given
	 * day of March 2026; the model throws if the date is taken.
	 */
	private void addMatch(String home, String away, int day, int refund) throws Exception {
		app.model.addMatch(new Match(home, away, Category.SERIEA, 1, 0, 0, 0, 0, 0, refund, day(2026, 3, day), ""), "anna");
	}

	@Test
	void startWithoutDataShowsTheErrorThenTheLoginPanel() {
		List<String> said = new ArrayList<>();
		App started = App.start(said);
		apps.add(started);
		// With no save file, the start shows exactly one load error and then the login panel, with
		// Home disabled.
		assertEquals(List.of("Errore nel caricamento iniziale"), said);
		assertInstanceOf(LoginView.class, started.center());
		assertFalse(started.homeButton().isEnabled());
	}

	@Test
	void signUp() {
		app.click("Registrati");
		app.type("Anna", "Bianchi", "anna", "pw", "pw");
		assertEquals(OK, app.click("Registrati"));
		// Pressing again re-sends the same fields, so the username is already taken.
		assertEquals(List.of("Username già registrato"), app.click("Registrati"));
		app.type("Anna", "Bianchi", "bob", "pw", "px");
		assertEquals(List.of("Scrivere la stessa pasword nei due campi!"), app.click("Registrati"));
		app.type("Anna", "", "bob", "pw", "pw");
		assertEquals(FILL, app.click("Registrati"));
		app.click("Back");
		assertInstanceOf(LoginView.class, app.center());
		// The second field typed into the form becomes the surname.
		assertEquals("Bianchi", app.model.getReferees().iterator().next().getSurname());
	}

	@Test
	void listUsers() {
		app.signUp("anna");
		app.click("Users");
		// The columns are name, surname and username, as signUp types them.
		assertArrayEquals(new Object[][] { { "Nome", "Cognome", "anna" } }, app.table());
		app.click("Back");
		assertInstanceOf(LoginView.class, app.center());
	}

	@Test
	void logInAndOut() {
		app.signUp("anna");
		app.type("anna", "px");
		assertEquals(List.of("Password errata!"), app.click("Accedi"));
		app.type("bob", "pw");
		assertEquals(List.of("Username non presente"), app.click("Accedi"));
		app.enter("anna");
		// The label at (300, 30) is the home header naming the logged-in user.
		assertEquals("Home utente:anna", App.label(app.center(), 300, 30));
		assertTrue(app.homeButton().isEnabled() && app.button("Logout", 0).isEnabled());
		app.click("Aggiungi");
		app.click("Home");
		assertEquals("Home utente:anna", App.label(app.center(), 300, 30));
		// The confirmation is answered Yes by App, so the logout goes through and both buttons are
		// disabled again.
		assertEquals(List.of("Vuoi davvero uscire?"), app.click("Logout"));
		assertInstanceOf(LoginView.class, app.center());
		assertFalse(app.homeButton().isEnabled() || app.button("Logout", 0).isEnabled());
	}

	@Test
	void addTeam() {
		app.logIn("anna");
		app.click("Aggiungi");
		JPanel addMatch = app.center();
		app.click("Nuova squadra");
		assertEquals(List.of("Inserisci la squadra"), app.click("Conferma"));
		app.type("Roma");
		assertEquals(OK, app.click("Conferma"));
		assertEquals(List.of("Squadra già presente nel sistema"), app.click("Conferma"));
		app.click("Back");
		// Back returns to the very same form instance, and its first two combos, the home and away
		// lists, each gained exactly the one team.
		assertSame(addMatch, app.center());
		for (JComboBox<?> teams : App.all(addMatch, JComboBox.class).subList(0, 2)) {
			assertEquals(1, teams.getItemCount());
			assertEquals("ROMA", teams.getItemAt(0));
		}
		assertEquals(List.of("ROMA"), app.model.getTeams());
	}

	@Test
	void addMatchFromTheForm() {
		app.logIn("anna");
		addTeams("Roma", "Lazio");
		app.date(day(2026, 3, 5));
		// The combo indices follow AddMatchView's order: 0 home, 1 away, 2 category, 3 and 4
		// score, 5 to 8 cards, 9 refund. Home keeps its first entry, ROMA.
		app.choose(1, "LAZIO");
		app.choose(3, 2);
		app.choose(9, 45);
		App.all(app.center(), JTextArea.class).get(0).setText("Buona");
		assertEquals(OK, app.click("Inserisci"));
		// The same date is refused once a match is stored on it.
		assertEquals(List.of("Partita già inserita in questa data"), app.click("Inserisci"));
		app.date(day(2026, 3, 6));
		app.choose(1, "ROMA");
		assertEquals(List.of("Squadre identiche"), app.click("Inserisci"));
		app.choose(1, "LAZIO");
		// A refund of 0 counts as not filled in.
		app.choose(9, 0);
		assertEquals(FILL, app.click("Inserisci"));
		app.choose(9, 45);
		app.date(null);
		assertEquals(FILL, app.click("Inserisci"));
		MatchInterface m = app.model.getMatches("anna").iterator().next();
		assertEquals(1, app.model.getMatches("anna").size());
		// Only the first insert was stored: ROMA at home, home score 2, refund 45, notes "Buona".
		assertEquals("ROMA-LAZIO 2 45 Buona", m.getHomeTeam() + "-" + m.getAwayTeam() + " " + m.getHomeScore()
				+ " " + m.getRefund() + " " + m.getMatchNotes());
	}

	@Test
	void matchArchive() throws Exception {
		app.logIn("anna");
		// The matches are added out of date order so that the archive's sorting shows.
		addMatch("ROMA", "LAZIO", 5, 30);
		addMatch("LAZIO", "ROMA", 20, 30);
		addMatch("NAPOLI", "ROMA", 12, 30);
		app.click("Archivio");
		assertEquals(List.of("Selezionare una data"), app.click("Estrai"));
		app.click("Completo");
		assertInstanceOf(ArchiveView.class, app.center());
		Object[][] rows = app.table();
		// The full archive is newest first, with dates written day-month-year and no leading
		// zeros.
		assertEquals(List.of("20-3-2026", "12-3-2026", "5-3-2026"), List.of(rows[0][0], rows[1][0], rows[2][0]));
		// Row layout: date, category, home, away, score "1-0", four card counts, notes and refund
		// state.
		assertArrayEquals(new Object[] { "5-3-2026", Category.SERIEA, "ROMA", "LAZIO", "1-0", 0, 0, 0, 0, "",
				"Non Rimborsato" }, rows[2]);
	}

	@Test
	void statistics() throws Exception {
		app.logIn("anna");
		// The team is added to the model so that the team statistics can offer ROMA; Conferma 0
		// opens team statistics and Conferma 1 opens category statistics.
		app.model.addTeam("ROMA");
		addMatch("ROMA", "LAZIO", 5, 30);
		app.click("Statistiche");
		app.click("Conferma", 0);
		assertInstanceOf(TeamStatisticsView.class, app.center());
		assertEquals("1", App.label(app.center(), 250, 200));
		app.click("Home");
		app.click("Statistiche");
		app.click("Conferma", 1);
		assertInstanceOf(CategoryStatisticsView.class, app.center());
		assertEquals("1", App.label(app.center(), 250, 110));
	}

	@Test
	void refunds() throws Exception {
		app.logIn("anna");
		addMatch("ROMA", "LAZIO", 5, 30);
		addMatch("LAZIO", "ROMA", 20, 45);
		app.click("Rimborsi");
		// Confirming needs a selected row; with one selected a confirmation is asked and answered
		// Yes.
		assertEquals(List.of("Seleziona una partita"), app.click("Conferma"));
		App.all(app.center(), JTable.class).get(0).setRowSelectionInterval(0, 0);
		assertEquals(List.of("Vuoi confermare l'azione?"), app.click("Conferma"));
		assertInstanceOf(RefundView.class, app.center());
		// Row 0 is the newest match, on the 20th with refund 45, and it is now paid; the 30 still
		// owed belongs to the match on the 5th, which stays alone in the table.
		assertEquals("45", App.label(app.center(), 130, 80));
		assertEquals("30", App.label(app.center(), 160, 110));
		assertArrayEquals(new Object[][] { { "5-3-2026", "ROMA", "LAZIO", 30 } }, app.table());
	}

	@Test
	void trainings() {
		app.logIn("anna");
		app.click("Aggiungi allenamento");
		app.type("Corsa");
		// A description alone is not enough: the date is still missing.
		assertEquals(FILL, app.click("Inserisci"));
		app.date(day(2026, 3, 5));
		app.choose(0, 7);
		assertEquals(OK, app.click("Inserisci"));
		assertEquals(List.of("Allenamento presente in questa data"), app.click("Inserisci"));
		// Clearing the description brings back the fill-in message, even on a new date.
		app.type("");
		app.date(day(2026, 3, 6));
		assertEquals(FILL, app.click("Inserisci"));
		app.click("Home");
		app.click("Allenamenti");
		assertArrayEquals(new Object[][] { { "5-3-2026", "Corsa", 7 } }, app.table());
	}

	@Test
	void athleticTests() {
		app.logIn("anna");
		app.click("Test");
		assertEquals(FILL, app.click("Inserisci"));
		app.date(day(2026, 1, 10));
		app.choose(0, 15.0);
		assertEquals(OK, app.click("Inserisci"));
		assertEquals(List.of("Test già presente in questa data"), app.click("Inserisci"));
		app.date(day(2026, 1, 2));
		app.choose(0, 14.5);
		app.click("Inserisci");
		app.click("Apri grafico test");
		assertInstanceOf(PerformanceTestView.class, app.center());
		CategoryDataset data = App.all(app.center(), ChartPanel.class).get(0).getChart().getCategoryPlot().getDataset();
		// Chart columns follow date order, not insert order, so 02/01 comes first, with its value
		// 14.5.
		assertEquals(List.of("02/01/2026", "10/01/2026"), data.getColumnKeys());
		assertEquals(14.5, data.getValue(0, 0).doubleValue());
	}

	@Test
	void saveAndLoadAFile() throws Exception {
		app.signUp("anna");
		App.chosenFile = dir.resolve("anna.dat").toFile();
		// Menu 0 item 1 saves to chosenFile, and the file must now have content.
		app.menu(0, 1);
		assertTrue(App.chosenFile.length() > 0);
		App other = new App();
		apps.add(other);
		other.logIn("bob");
		// Loading a file gives no message but logs bob out and goes back to the login panel.
		assertEquals(List.of(), other.menu(0, 0));
		assertInstanceOf(LoginView.class, other.center());
		assertFalse(other.homeButton().isEnabled());
		other.enter("anna");
		assertEquals("Home utente:anna", App.label(other.center(), 300, 30));
		// A plain text file is not a saved model: the load fails and the home panel stays in
		// place.
		App.chosenFile = Files.writeString(dir.resolve("notes.txt"), "no data").toFile();
		assertEquals(List.of("Errore nel caricamento"), other.menu(0, 0));
		assertInstanceOf(HomeView.class, other.center());
	}

	@Test
	void closeSavesAndTheNextStartLoads() {
		App first = App.start(new ArrayList<>());
		apps.add(first);
		first.signUp("anna");
		// Closing the window disposes it and writes the save file that the next start reads.
		App.run(() -> first.mainView.dispatchEvent(new WindowEvent(first.mainView, WindowEvent.WINDOW_CLOSING)));
		assertFalse(first.mainView.isDisplayable());
		assertTrue(DATA.exists());
		List<String> said = new ArrayList<>();
		App second = App.start(said);
		apps.add(second);
		// Reading the file gives no error at start, and the user saved before can log in.
		assertEquals(List.of(), said);
		second.enter("anna");
		assertEquals("Home utente:anna", App.label(second.center(), 300, 30));
	}

	@Test
	void about() {
		// Menu 1 item 0 shows a single text with more than one line.
		String text = app.menu(1, 0).get(0);
		assertTrue(text.contains("arbitro") && text.contains("\n"), text);
	}
}
