package dratenix.model;

/**
 *  Interface of PerformanceTest Class
 */
public interface PerformanceTestInterface extends EventInterface{
	
	/**
	 * 
	 * @return the result of the test
	 */
	double getResult();
}
