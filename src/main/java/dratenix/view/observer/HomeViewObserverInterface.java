package dratenix.view.observer;

import java.util.Calendar;

import dratenix.model.Category;
import dratenix.model.MatchInterface;
import dratenix.util.ViewStrategy;
import dratenix.view.MainViewInterface;

/**
 * 
 * Represent the observer contract for the home view.
 * It's used by the home view to notify its observer of two things:
 *   - The button it clicked.
 *   - The user input.
 * 
 *
 */
public interface HomeViewObserverInterface {

	void openAddMatchView();
	
	/**
	 * The scores, cards and refund are boxed Integer, so null is a legal argument; implementations
	 * must check before unboxing or risk a NullPointerException.
	 */
	void addMatchCmd(Calendar date, String homeTeam, String awayTeam, Category category, Integer homeScore,
			Integer awayScore, Integer homeYellowCards, Integer awayYellowCards, Integer homeRedCards, Integer awayRedCards,
			Integer refund, String notes);

	void addTrainingCmd(Calendar date, String description, Integer vote);

	void addTestCmd(Calendar date, Double result);

	void openArchiveChoose();

	/**
	 * ref is a plain Object, so the compiler cannot check its type; each ViewStrategy choice must
	 * agree with the runtime type passed.
	 */
	void openArchiveView(ViewStrategy choice, Object ref);

	void openStatisticsChoose();

	void showTeamStatistics(String chosenTeam);

	void showCategoryStatistics(Category category);

	void openRefundView();

	void openAddTrainingView();

	void openTrainingArchiveView();

	void openAddPerformanceTestview();

	void openPerformanceTestView();

	void setMatchAsPaid(MatchInterface match);

	void addTeamCmd(String teamName);

	String[] getTeams();

	MainViewInterface getMainView();

}
