/*
 * Dated training entry with a vote and a description, set in the constructor; Model.addTraining
 * refuses a second training on the same day.
 */
package dratenix.model;

import java.io.Serializable;
import java.util.Calendar;

public class Training implements TrainingInterface, Serializable{

	private static final long serialVersionUID = 1L;
	
	private Calendar date;
	/**
	 * Boxed Integer stored as given, so it may hold null.
	 */
	private Integer vote;
	private String description;
	
	public Training(Calendar date, Integer vote, String description){
		this.date=date;
		this.vote=vote;
		this.description=description;
	}
	
	public Calendar getDate(){
		return date;
	}
	
	public Integer getVote(){
		return vote;
	}
	
	public String getDescription(){
		return description;
	}
}
