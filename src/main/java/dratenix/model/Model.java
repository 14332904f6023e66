/*
 * Holds all application data in memory: referees keyed by username and a list of team names. Each
 * add method checks for a clash before storing. The per-referee calls look the referee up by
 * username, delegate to that object and hand back its own sets. Dates are compared as
 * day-month-year strings from getFormatDate, so the time of day never separates two events.
 */
package dratenix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.AccountNotFoundException;

import dratenix.exceptions.SameDateException;
import dratenix.exceptions.SameTeamException;
import dratenix.exceptions.SameUsernameException;

public class Model implements IModel, Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Keyed by username; addReferee keeps one referee per key.
	 */
	private Map<String, RefereeInterface> referees;
	/**
	 * Names stay unique only when added through addTeam.
	 */
	private List<String> teams;

	/**
	 * It is the constructor of the Model
	 */
	public Model() {
		
		this.referees = new HashMap<String, RefereeInterface>();
		this.teams=new ArrayList<String>();
	}
	
	/**
	 * The team check runs first, so a match of a team against itself fails with SameTeamException
	 * even on a free day. Names are compared with compareTo, which is exact and case-sensitive.
	 * The username must already be registered.
	 */
	public void addMatch(Match m, String username) throws SameTeamException, SameDateException{
		
		if(m.getAwayTeam().compareTo(m.getHomeTeam())==0){
			throw new SameTeamException();
		}
		else{
			String s1= getFormatDate(m);
			String s2;
			// Only matches are scanned, so a match may share its day with a training or a test.
			for(MatchInterface i:referees.get(username).getMatches()){
				s2=getFormatDate(i);
				if(s1.compareTo(s2)==0){
					throw new SameDateException();
				}
			} 
			referees.get(username).addMatch(m);
		}
	}	
	
	public Set<MatchInterface> getMatches(String username){
		return referees.get(username).getMatches();
	}
	
	public Set<PerformanceTestInterface> getTests(String username){
		return referees.get(username).getTests();
	}
	
	public Set<TrainingInterface> getTrainings(String username){
		return referees.get(username).getTrains();
	}
	
	public void setMatchAsPaid(MatchInterface m, String username){
		 referees.get(username).setMatchAsPaid(m);
	}
	
	public void addTraining(TrainingInterface t, String username) throws SameDateException{
		
		String s1= getFormatDate(t);
		String s2;
		for(TrainingInterface i:referees.get(username).getTrains()){
			s2=getFormatDate(i);
			if(s1.compareTo(s2)==0){
				throw new SameDateException();
			}
		} 
		// Compared only with other trainings, never with matches or tests.
		referees.get(username).addTraining(t);	
	}
		
	public void addTest(PerformanceTestInterface test, String username) throws SameDateException{
		
		String s1= getFormatDate(test);
		String s2;
		for(PerformanceTestInterface i:referees.get(username).getTests()){
			s2=getFormatDate(i);
			if(s1.compareTo(s2)==0){
				throw new SameDateException();
			}
		} 
		referees.get(username).addTest(test);
	}
					
	public void addReferee(RefereeInterface r) throws SameUsernameException{
		
		// A null lookup means the username is free, and the referee is stored under that key.
		if(referees.get(r.getUsername())==null){
			referees.put(r.getUsername(), r);
		}
		else{
			throw new SameUsernameException();
		}
	}
	
	public static String getFormatDate(EventInterface m){
		
		// Calendar.MONTH counts from 0, hence the +1: day 5 with Calendar.MONTH 2 gives "5-3-"
		// followed by the year. No zero padding is added.
		return m.getDate().get(Calendar.DAY_OF_MONTH)+"-"+(m.getDate().get(Calendar.MONTH)+1)+"-"+m.getDate().get(Calendar.YEAR);		
	}
	
	public boolean checkAccount(String username, char[] password) throws AccountNotFoundException{
		
		if(referees.get(username)==null){
			throw new AccountNotFoundException();
		}
		else if(password.length==referees.get(username).getPassword().length){
			for(int i=0; i<password.length; i++){
				if(password[i]!=referees.get(username).getPassword()[i]){
					return false;
				}
			}
		}
		else{
				return false;
		}
		return true;
	}
	
	public List<String> getTeams(){
		// Returns the live list, so entries added through it are not checked by addTeam.
		return teams;
	}
	
	public void addTeam(String s) throws SameTeamException{
		
		for(String n: teams){
			if(s.compareTo(n)==0){
				throw new SameTeamException();
			}
		}
		teams.add(s);
	}

	@Override
	public Collection<RefereeInterface> getReferees() {
		// A view backed by the map, so later registrations show up in it.
		return this.referees.values();
	}
}
