package dratenix.model;

/**
 * Interface of Training Class
 *
 */
public interface TrainingInterface extends EventInterface{
	
	/**
	 * 
	 * @return the description of the training
	 */
	String getDescription();
	
	/**
	 * 
	 * @return the vote of the training
	 */
	Integer getVote();
}
