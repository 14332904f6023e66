/*
 * Record of one refereed match: teams, category, score, cards, refund amount, date and free notes,
 * all set in the constructor. Only the paid flag changes afterwards, through setPaybacked, which
 * Referee.setMatchAsPaid calls on the stored instance. Model.addMatch reads the team names and the
 * date to reject a match of a team against itself or a second match on the same day.
 */
package dratenix.model;

import java.io.Serializable;
import java.util.Calendar;

public class Match implements MatchInterface, Serializable {

	private static final long serialVersionUID = 1L;
	
	private String homeTeam;
	private String awayTeam;
	private Category category;
	private int homeScore;
	private int awayScore;
	private int homeYellowCards; 
	private int awayYellowCards; 
	private int homeRedCards; 
	private int awayRedCards; 
	private int refund;
	private boolean payBacked;
	private Calendar date;
	private String matchFreeNotes;

	/**
	 * Constructor of Match Class
	 * @param homeTeam
	 * @param awayTeam
	 * @param category
	 * @param homeScore
	 * @param awayScore
	 * @param homeYellowCards
	 * @param awayYellowCards
	 * @param homeRedCards
	 * @param awayRedCards
	 * @param refund
	 * @param date
	 * @param matchFreeNotes
	 */
	public Match(String homeTeam, String awayTeam, Category category, int homeScore, int awayScore, int homeYellowCards,
			int awayYellowCards, int homeRedCards, int awayRedCards, int refund, Calendar date, String matchFreeNotes){
		
		this.homeTeam=homeTeam;
		this.awayTeam=awayTeam;
		this.category=category;
		this.homeScore=homeScore;
		this.awayScore=awayScore;
		this.homeYellowCards=homeYellowCards;
		this.awayYellowCards=awayYellowCards;
		this.homeRedCards=homeRedCards;
		this.awayRedCards=awayRedCards;
		this.refund=refund;
		// Every new match starts unpaid; only setPaybacked flips this, and nothing in the class
		// sets it back.
		this.payBacked=false;
		// The Calendar reference is kept as passed, so later changes to that object also move this
		// match's date.
		this.date=date;
		this.matchFreeNotes=matchFreeNotes;
	}
	
	public String getHomeTeam(){
		return homeTeam;
	}
	
	public String getAwayTeam(){
		return awayTeam;
	}
	
	public Category getCategory(){
		return category;
	}
	
	public int getHomeScore(){
		return homeScore;
	}
	
	public int getAwayScore(){
		return awayScore;
	}
	
	public int getHomeYellowCards(){
		return homeYellowCards;
	}
	
	public int getAwayYellowCards(){
		return awayYellowCards;
	}
	
	public int getHomeRedCards(){
		return homeRedCards;
	}
	
	public int getAwayRedCards(){
		return awayRedCards;
	}
	
	public String getMatchNotes(){
		return matchFreeNotes;
	}
	
	/**
	 * One-way change to paid; calling it again leaves the flag true.
	 */
	public void setPaybacked(){
		this.payBacked=true;
	}
	
	/**
	 * Boxes a primitive field, so the result is never null.
	 */
	public Boolean isPaybacked(){
		return payBacked;
	}

	@Override
	public Calendar getDate() {
		return date;
	}

	@Override
	public int getRefund() {
		return refund;
	}

	@Override
	public String toString() {
		
		// Lists every field except category; the date prints through Calendar's own toString.
		return "Match [homeTeam=" + homeTeam + ", awayTeam=" + awayTeam
				+ ", homeScore=" + homeScore + ", awayScore=" + awayScore
				+ ", homeYellowCards=" + homeYellowCards
				+ ", awayYellowCards=" + awayYellowCards + ", homeRedCards="
				+ homeRedCards + ", awayRedCards=" + awayRedCards
				+ ", refund=" + refund + ", payBacked=" + payBacked + ", date="
				+ date + ", matchFreeNotes=" + matchFreeNotes + "]";
	}
	

}
