/*
 * Account data for one referee plus their matches, trainings and performance tests, each kept in
 * its own HashSet created in the constructor. Model does the username lookup and the same-day
 * checks; the add methods here insert without any check. The getters return the internal sets and
 * the password array themselves, so callers read and change the live data.
 */
package dratenix.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Referee implements RefereeInterface, Serializable {

	private static final long serialVersionUID = 1L;
	private String surname, name;
	private String username;
	private char[] password;
	private Set<MatchInterface> matches;
	private Set<TrainingInterface> trains;
	private Set<PerformanceTestInterface> tests;

	/**
	 * It is the constructor of Referee Class
	 * @param surname of the referee
	 * @param name of the referee
	 * @param username of the referee
	 * @param password of the referee
	 */
	public Referee(String surname, String name, String username, char[] password) {
		
		this.surname = surname;
		this.name = name;
		this.username = username;
		// The array is stored as given; Model.checkAccount compares it character by character.
		this.password = password;
		this.matches = new HashSet<MatchInterface>();
		this.trains = new HashSet<TrainingInterface>();
		this.tests = new HashSet<PerformanceTestInterface>();
	}

	@Override
	public char[] getPassword() {
		return this.password;
	}

	@Override
	public String getUsername() {
		return this.username;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getSurname() {
		return this.surname;
	}

	@Override
	public Set<MatchInterface> getMatches() {
		return this.matches;
	}

	@Override
	public Set<TrainingInterface> getTrains() {
		return this.trains;
	}

	@Override
	public void addMatch(MatchInterface m) {
		// HashSet decides duplicates by equals and hashCode, which Match leaves as object
		// identity.
		matches.add(m);
	}

	@Override
	public void setMatchAsPaid(MatchInterface m) {
		// Match does not override equals, so for Match objects this marks only the instance
		// already held in the set.
		for (MatchInterface i : matches) {
			if (i.equals(m)) {
				i.setPaybacked();
			}
		}
	}

	@Override
	public void addTraining(TrainingInterface t) {
		trains.add(t);
	}
	
	@Override
	public Set<PerformanceTestInterface> getTests(){
		return this.tests;
	}
	
	@Override
	public void addTest(PerformanceTestInterface test){
		tests.add(test);
	}
}
