/*
 * Dated performance test with a numeric result; Model.addTest refuses a second test on the same
 * day.
 */
package dratenix.model;

import java.io.Serializable;
import java.util.Calendar;

public class PerformanceTest implements PerformanceTestInterface, Serializable {

	private static final long serialVersionUID = 1L;
	
	private Calendar date;
	private double result;
	
	public PerformanceTest(Calendar date, double result){
		
		this.date=date;
		this.result=result;
	}

	@Override
	public Calendar getDate() {
		return date;
	}

	@Override
	public double getResult() {
		return result;
	}	
}
