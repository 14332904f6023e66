/*
 * Handles the home-screen commands for one logged-in referee. Each open method builds a new view
 * from the model's data and places it as the main window's central panel. Each add command checks
 * a few form fields, builds a model object, adds it to the model and reports the result in a
 * dialog. Per-user reads and writes pass the username fixed in the constructor. A new login
 * therefore needs a new HomeController.
 */
package dratenix.controller;

import java.awt.Component;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Set;

import javax.swing.JOptionPane;

import dratenix.exceptions.SameDateException;
import dratenix.exceptions.SameTeamException;
import dratenix.model.Category;
import dratenix.model.IModel;
import dratenix.model.Match;
import dratenix.model.MatchInterface;
import dratenix.model.PerformanceTest;
import dratenix.model.Training;
import dratenix.util.ViewStrategy;
import dratenix.view.HomeViewInterface;
import dratenix.view.MainViewInterface;
import dratenix.view.home.AddMatchView;
import dratenix.view.home.AddPerformanceTestView;
import dratenix.view.home.AddTrainingView;
import dratenix.view.home.ArchiveChooseView;
import dratenix.view.home.ArchiveView;
import dratenix.view.home.CategoryStatisticsView;
import dratenix.view.home.PerformanceTestView;
import dratenix.view.home.RefundView;
import dratenix.view.home.StatisticsChoose;
import dratenix.view.home.TeamStatisticsView;
import dratenix.view.home.TrainingArchiveView;
import dratenix.view.observer.HomeViewObserverInterface;

public class HomeController implements HomeViewObserverInterface {
		
	private static final String ERR_MSG = "Errore";
	private static final String OK_MSG = "Operazione eseguita";

	private MainViewInterface mainView;
	private IModel model;
	
	private HomeViewInterface homeView;
	
	/**
	 * Fixed at construction; every per-user model call passes this name.
	 */
	private String userlogged;
	
	public HomeController(MainViewInterface mainView, IModel model, HomeViewInterface homeView, String username) {
		this.mainView = mainView;
		this.model = model;
		this.homeView = homeView;
		
		this.userlogged = username;
		
		// The observer is attached before the user name is shown on the view.
		this.homeView.attachObserver(this);
		setUserOnView(username);
	}

	@Override
	public void openAddMatchView() {
		// The form gets this controller to send its input back to, here addMatchCmd.
		AddMatchView mv = new AddMatchView(this);
		mainView.setCentralPanel(mv);
	}

	@Override
	public void openArchiveView(ViewStrategy strategy, Object comparer) {
		// The archive receives the user's matches newest first; strategy and comparer reach the
		// view unchanged.
		ArchiveView av = new ArchiveView(getSortedMatches(model.getMatches(this.userlogged)), strategy, comparer);
		mainView.setCentralPanel(av);
	}

	@Override
	public void openStatisticsChoose() {
		StatisticsChoose sc = new StatisticsChoose(this);
		mainView.setCentralPanel(sc);
	}

	@Override
	public void addMatchCmd(Calendar date, String homeTeam, String awayTeam, Category category, 
			Integer homeScore, Integer awayScore, Integer homeYellowCards, Integer awayYellowCards, 
			Integer homeRedCards, Integer awayRedCards, Integer refund, String notes) {
		// Only the date and refund are checked, and a refund of 0 counts as an empty form. Scores,
		// cards, teams and notes reach Match as given.
		if(date != null && refund != 0) {
			try {
				// The model reports a rejected match through exceptions, and each one has its own
				// dialog. The success message appears only after addMatch returns.
				model.addMatch(new Match(homeTeam, awayTeam, category, 
										homeScore, awayScore, homeYellowCards, 
										awayYellowCards, homeRedCards, awayRedCards, 
										refund, date, notes), userlogged);
				JOptionPane.showMessageDialog((Component) mainView, OK_MSG);
			} catch (SameTeamException e) {
				JOptionPane.showMessageDialog((Component) mainView, "Squadre identiche", ERR_MSG, JOptionPane.ERROR_MESSAGE);
			} catch (SameDateException e) {
				JOptionPane.showMessageDialog((Component) mainView, "Partita già inserita in questa data", ERR_MSG, JOptionPane.ERROR_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog((Component) mainView, "Compilare i campi", ERR_MSG, JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public void showTeamStatistics(String team) {
		// The statistics views receive the unsorted set; filtering by team or category happens in
		// the view.
		TeamStatisticsView ts = new TeamStatisticsView(model.getMatches(userlogged), team);
		mainView.setCentralPanel(ts);			
	}

	@Override
	public void showCategoryStatistics(Category category) {
		CategoryStatisticsView cs = new CategoryStatisticsView(model.getMatches(userlogged), category);
		mainView.setCentralPanel(cs);
	}

	@Override
	public void openRefundView() {
		RefundView rv = new RefundView(getSortedMatches(model.getMatches(userlogged)), this);
		mainView.setCentralPanel(rv);
	}

	@Override
	public void setMatchAsPaid(MatchInterface match) {
		this.model.setMatchAsPaid(match, userlogged);
	}


	@Override
	public void openAddTrainingView() {
		AddTrainingView at = new AddTrainingView(this);
		mainView.setCentralPanel(at);		
	}

	@Override
	public void addTrainingCmd(Calendar date, String description, Integer vote) {
		// An empty description or a missing date is rejected; the vote is not checked.
		if(!"".equals(description) && date != null) {
			try {
				model.addTraining(new Training(date, vote, description), userlogged);
				JOptionPane.showMessageDialog((Component) mainView, OK_MSG);
			} catch (SameDateException e) {
				JOptionPane.showMessageDialog((Component) mainView, "Allenamento presente in questa data", ERR_MSG, JOptionPane.ERROR_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog((Component) mainView, "Compilare i campi", ERR_MSG, JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public void openTrainingArchiveView() {
		TrainingArchiveView ta = new TrainingArchiveView(model.getTrainings(userlogged));
		mainView.setCentralPanel(ta);		
	}

	
	@Override
	public void addTestCmd(Calendar date, Double result) {
		// Only the date is checked; the result goes to PerformanceTest as given, even if null.
		if(date == null) {
			JOptionPane.showMessageDialog((Component) mainView, "Compilare i campi", ERR_MSG, JOptionPane.ERROR_MESSAGE);
		}
		else {
			try {
				model.addTest(new PerformanceTest(date, result), userlogged);
				JOptionPane.showMessageDialog((Component) mainView, OK_MSG);
			} catch (SameDateException e) {
				JOptionPane.showMessageDialog((Component) mainView, "Test già presente in questa data", ERR_MSG, JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	@Override
	public void openAddPerformanceTestview() {
		AddPerformanceTestView ap = new AddPerformanceTestView(this);
		mainView.setCentralPanel(ap);							
	}

	@Override
	public void openPerformanceTestView() {
		PerformanceTestView pv = new PerformanceTestView(model.getTests(userlogged));
		mainView.setCentralPanel(pv);		
	}

	@Override
	public void openArchiveChoose() {
		ArchiveChooseView ac = new ArchiveChooseView(this);
		mainView.setCentralPanel(ac);	
	}

	private void setUserOnView(String username) {
		homeView.setUser(username);
	}

	@Override
	public String[] getTeams() {
		// Copies the model's team set into an array and sorts it in natural String order, which is
		// case-sensitive. For example, {"roma", "Ascoli", "Bari"} becomes ["Ascoli", "Bari",
		// "roma"], because uppercase letters sort before lowercase ones.
		String[] teams = model.getTeams().toArray(new String[model.getTeams().size()]);
		Arrays.sort(teams);
		return teams;
	}
	
	@Override
	public void addTeamCmd(String name) {
		try {
			// Teams are added without the username, so the team list is shared by all users. A
			// name already present raises SameTeamException.
			model.addTeam(name);
			JOptionPane.showMessageDialog((Component) mainView, OK_MSG);
		} catch (SameTeamException e) {
			JOptionPane.showMessageDialog((Component) mainView, "Squadra già presente nel sistema", ERR_MSG, JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public MainViewInterface getMainView() {
		return mainView;
	}
	
	// most recent matches first
	private MatchInterface[] getSortedMatches(Set<MatchInterface> matches) {
		// Copies the set into an array so that it can be sorted; the set itself is not reordered.
		MatchInterface[] sorted = matches.toArray(new MatchInterface[0]);
				// The comparator is reversed: a match dated before the other returns 1, so it
				// moves later. For matches on day 5 and day 1, day 5 is "after", gives -1 and
				// comes first. Equal dates return 0, and Arrays.sort is stable for objects, so
				// ties keep the set's iteration order.
				Arrays.sort(sorted, new Comparator<MatchInterface>(){
					@Override
					public int compare(MatchInterface o1, MatchInterface o2) {
						if(o1.getDate().before(o2.getDate()))
							return 1;
						else if(o1.getDate().after(o2.getDate())) 
								return -1;
						else if(o1.getDate().equals(o2.getDate()))
								return 0;
						
						return 0;
					}
				});
		return sorted;
	}

}
