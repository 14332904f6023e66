package dratenix.model;

import java.util.Set;

/**
 * Interface of the referee
 */
public interface RefereeInterface {

	/**
	 * @return password of the referee
	 */
	char[] getPassword();
	
	/**
	 * @return username of the referee
	 */
	String getUsername();
	
	/**
	 * @return name of the referee
	 */
	String getName();
	
	/**
	 * @return surname of the referee
	 */
	String getSurname();
	
	/**
	 * @return all the matches of the referee
	 */
	Set<MatchInterface> getMatches();
	
	/**
	 * @return all the training of the referee
	 */
	Set<TrainingInterface> getTrains();
	
	/**
	 * @return all the performance test of the referee
	 */
	Set<PerformanceTestInterface> getTests();
	
	/**
	 * It adds match to the referee
	 * @param m the match to add
	 */	
	void addMatch(MatchInterface m);
	
	/**
	 * It adds training to the referee
	 * @param t the training to add
	 */	
	void addTraining(TrainingInterface t);
	
	/**
	 * It adds performance test to the referee
	 * @param test the performance test to add
	 */
	void addTest(PerformanceTestInterface test);
	
	/**
	 * It sets one match as paid
	 * @param m the match
	 */	
	public void setMatchAsPaid(MatchInterface m);
}
