package dratenix.model;

/**
 * Interface of Match Class
 *
 */
public interface MatchInterface extends EventInterface{
	
	/**
	 * 
	 * @return the home team of the match
	 */
	String getHomeTeam();
	
	/**
	 * 
	 * @return the away team of the match
	 */
	String getAwayTeam();
	
	/**
	 * 
	 * @return the home score of the match
	 */
	int getHomeScore();
	
	/**
	 * 
	 * @return the away score of the match
	 */
	int getAwayScore();
	
	/**
	 * 
	 * @return the category of the match
	 */
	Category getCategory();
	
	/**
	 * 
	 * @return the home yellow cards of the match
	 */
	int getHomeYellowCards();
	
	/**
	 * 
	 * @return the away yellow cards of the match
	 */
	int getAwayYellowCards();
	
	/**
	 * 
	 * @return the home red cards of the match
	 */
	int getHomeRedCards();
	
	/**
	 * 
	 * @return the away red cards of the match
	 */
	int getAwayRedCards();
	
	/**
	 * 
	 * @return notes associated to the match
	 */
	String getMatchNotes();
	
	/**
	 *  It changes the status of the match, setting  that the referee has been paid
	 */
	void setPaybacked();
	
	/**
	 * It returns if the referee has been paid for the match
	 * @return true if the referee has been paid, false otherwise
	 */
	Boolean isPaybacked();
	
	/**
	 * 
	 * @return the refund of the match
	 */
	int getRefund();
}
