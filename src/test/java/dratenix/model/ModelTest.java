/*
 * Tests the model's rules directly, with one referee, "anna", signed up before each test. It
 * checks that usernames and teams are unique and that each kind of event is limited to one per day
 * for a user. It also checks that a match between identical teams fails for that reason before the
 * date is looked at, and how passwords are checked.
 */
package dratenix.model;

import static dratenix.App.day;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import javax.security.auth.login.AccountNotFoundException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dratenix.exceptions.SameDateException;
import dratenix.exceptions.SameTeamException;
import dratenix.exceptions.SameUsernameException;

class ModelTest {

	private final Model model = new Model();

	@BeforeEach
	void signUp() throws Exception {
		// The constructor takes the surname before the name, as the getName check returning "Anna"
		// shows.
		model.addReferee(new Referee("Bianchi", "Anna", "anna", "pw".toCharArray()));
	}

	private static Match match(String home, String away, Calendar date) {
		return new Match(home, away, Category.SERIEA, 0, 0, 0, 0, 0, 0, 30, date, "");
	}

	@Test
	void equalTeamsAreCheckedBeforeTheDate() throws Exception {
		model.addMatch(match("ROMA", "LAZIO", day(2026, 3, 5)), "anna");
		// Both rules are broken here, and SameTeamException wins, so the teams are checked first.
		assertThrows(SameTeamException.class, () -> model.addMatch(match("ROMA", "ROMA", day(2026, 3, 5)), "anna"));
		assertThrows(SameDateException.class, () -> model.addMatch(match("NAPOLI", "ROMA", day(2026, 3, 5)), "anna"));
	}

	@Test
	void oneEventPerDayForEachKind() throws Exception {
		Calendar morning = day(2026, 3, 5);
		morning.set(Calendar.HOUR_OF_DAY, 8);
		model.addMatch(match("ROMA", "LAZIO", morning), "anna");
		// A training and a test on the match's day are accepted, so different kinds never clash
		// with each other.
		model.addTraining(new Training(day(2026, 3, 5), 7, "Corsa"), "anna");
		model.addTest(new PerformanceTest(day(2026, 3, 5), 15.0), "anna");
		assertThrows(SameDateException.class, () -> model.addTraining(new Training(day(2026, 3, 5), 6, "Scatti"), "anna"));
		assertThrows(SameDateException.class, () -> model.addTest(new PerformanceTest(day(2026, 3, 5), 16.0), "anna"));
		model.addTest(new PerformanceTest(day(2026, 4, 5), 16.0), "anna");
		assertEquals(1, model.getMatches("anna").size());
		assertEquals(1, model.getTrainings("anna").size());
		assertEquals(2, model.getTests("anna").size());
	}

	@Test
	void usernamesAndTeamsAreUnique() throws Exception {
		assertThrows(SameUsernameException.class,
				() -> model.addReferee(new Referee("Rossi", "Bob", "anna", "x".toCharArray())));
		// The refused referee left the first one unchanged.
		assertEquals("Anna", model.getReferees().iterator().next().getName());
		model.addTeam("ROMA");
		assertThrows(SameTeamException.class, () -> model.addTeam("ROMA"));
		assertEquals(1, model.getTeams().size());
	}

	@Test
	void checkAccount() throws Exception {
		assertTrue(model.checkAccount("anna", "pw".toCharArray()));
		assertFalse(model.checkAccount("anna", "px".toCharArray()));
		// A password that only starts with the right one is refused.
		assertFalse(model.checkAccount("anna", "pwx".toCharArray()));
		// An unknown username throws instead of returning false.
		assertThrows(AccountNotFoundException.class, () -> model.checkAccount("bob", "pw".toCharArray()));
	}
}
