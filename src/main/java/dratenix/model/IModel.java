package dratenix.model;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.security.auth.login.AccountNotFoundException;

import dratenix.exceptions.SameDateException;
import dratenix.exceptions.SameTeamException;
import dratenix.exceptions.SameUsernameException;

/**
 * In Model, every method that takes a username expects that referee to be registered already. Date
 * checks compare only day, month and year. Each kind of event is checked only against events of
 * its own kind, so a match and a training may share a day. Team and username checks are exact,
 * case-sensitive string comparisons. addMatch checks the teams before the date, so a match with
 * equal teams gives SameTeamException even on a day already taken.
 */
public interface IModel {

	/**
	 * It creates a new match 
	 * @param m the match to be added
	 * @param username username of the referee
	 * @throws SameTeamException is thrown if home and away team are equal
	 * @throws SameDateException is thrown if there are two match at the same date
	 */
	void addMatch(Match m, String username) throws SameTeamException, SameDateException;	

	/**
	 * It gets all the match of the referee
	 * @param username username of the referee
	 * @return all the match of the referee
	 */
	Set<MatchInterface> getMatches(String username);

	/**
	 *  It gets all the training of the referee
	 * @param username username of the referee
	 * @return all the training of the referee
	 */
	Set<TrainingInterface> getTrainings(String username);

	/**
	 * It gets all the performance test of the referee
	 * @param username username of the referee
	 * @return all the performance test of the referee
	 */
	Set<PerformanceTestInterface> getTests(String username);

	/**
	 * It sets one match as paid
	 * @param m the match
	 * @param username username of the referee
	 */
	void setMatchAsPaid(MatchInterface m, String username);

	/**
	 * It creates a new training
	 * @param t the training
	 * @param username username of the referee
	 * @throws SameDateException is thrown if there are two trainings at the same date
	 */
	void addTraining(TrainingInterface t, String username) throws SameDateException;	
	
	/**
	 * It creates a new performance test
	 * @param test the performance test
	 * @param username username of the referee
	 * @throws SameDateException is thrown if there are two performance tests at the same date
	 */
	void addTest(PerformanceTestInterface test, String username) throws SameDateException;
	
	/**
	 * It creates a new referee
	 * @param r the referee
	 * @throws SameUsernameException is thrown if there are two referee with the same username
	 */
	void addReferee(RefereeInterface r) throws SameUsernameException;
	
	/**
	 * It check the account
	 * @param username  user of the referee
	 * @param password  password of the referee
	 * @return true if the login are correct, false otherwise
	 * @throws AccountNotFoundException is thrown if no referee has the given username
	 */
	boolean checkAccount(String username, char[] password) throws AccountNotFoundException;
	
	/**
	 * It returns the referees registered
	 * @return all the referees
	 */
	Collection<RefereeInterface> getReferees();
	
	/**
	 * It returns all the added teams
	 * @return all the teams
	 */
	List<String> getTeams();
	
	/**
	 * It adds a new team
	 * @param s the team
	 * @throws SameTeamException is thrown if there are two teams with the same name
	 */
	void addTeam(String s) throws SameTeamException;
}
