package dratenix.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dratenix.view.observer.HomeViewObserverInterface;

/**
 * The home panel of the application, this panel give to the user/referee every
 * possible action in the application.
 * <p>
 * Action: create an addMatchPanel.
 * <p>
 * Action: create an archivePanel.
 * <p>
 * Action: create an averageTablePanel.
 * <p>
 * Action: create a refund panel.
 * <p>
 * Action: create an addTrainingPanel.
 * <p>
 * Action: create an archiveTrainingPanel.
 * <p>
 * Action: create the performance test view.
 * 
 * 
 */
public class HomeView extends JPanel implements HomeViewInterface, ActionListener {

	/**
	 * Default serialization id. The panel is only laid out here and is not expected to be
	 * serialized across versions.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until attachObserver is called. Any button click before that throws a
	 * NullPointerException in actionPerformed.
	 */
	private HomeViewObserverInterface observer;

	private JButton addBtn;
	private JLabel addLbl;

	private JButton archiveBtn;
	private JLabel archiveLbl;

	private JButton averagesBtn;
	private JLabel averagesLbl;

	private JButton payBackBtn;
	private JLabel payBackLbl;

	private JButton addTrainingBtn;
	private JLabel addTrainingLbl;

	private JButton trainingBtn;
	private JLabel trainingLbl;

	private JButton testBtn;
	private JLabel testLbl;

	private JLabel homeLbl;

	public HomeView() {

		super();
		// With a null layout nothing is positioned automatically, so every component below needs
		// explicit bounds.
		this.setLayout(null);

		this.homeLbl = new JLabel("Home Utente");
		// add returns the label itself, so the bounds apply to the title. setUser later overwrites
		// its text.
		this.add(this.homeLbl).setBounds(300, 30, 300, 15);

		this.addLbl = new JLabel("Inserisci partita nel sistema");
		// Rows share one grid: labels at x=90, buttons at x=350, rows 40 px apart from y=100 to
		// y=340. A new row should continue at y=380.
		this.addLbl.setBounds(90, 100, 200, 15);
		this.addBtn = new JButton("Aggiungi");
		this.addBtn.setBounds(350, 100, 170, 20);

		this.archiveLbl = new JLabel("Apri archivio delle partite");
		this.archiveLbl.setBounds(90, 140, 200, 15);
		this.archiveBtn = new JButton("Archivio");
		this.archiveBtn.setBounds(350, 140, 170, 20);

		this.averagesLbl = new JLabel("Apri le statistiche");
		this.averagesLbl.setBounds(90, 180, 200, 15);
		this.averagesBtn = new JButton("Statistiche");
		this.averagesBtn.setBounds(350, 180, 170, 20);

		this.payBackLbl = new JLabel("Apri archivio rimborsi spese");
		this.payBackLbl.setBounds(90, 220, 200, 15);
		this.payBackBtn = new JButton("Rimborsi");
		this.payBackBtn.setBounds(350, 220, 170, 20);

		this.addTrainingLbl = new JLabel("Aggiungi un allenamento");
		this.addTrainingLbl.setBounds(90, 260, 200, 15);
		this.addTrainingBtn = new JButton("Aggiungi allenamento");
		this.addTrainingBtn.setBounds(350, 260, 170, 20);

		this.trainingLbl = new JLabel("Apri report allenamenti");
		this.trainingLbl.setBounds(90, 300, 200, 15);
		this.trainingBtn = new JButton("Allenamenti");
		this.trainingBtn.setBounds(350, 300, 170, 20);

		this.testLbl = new JLabel("Apri report test atletici");
		this.testLbl.setBounds(90, 340, 200, 15);
		this.testBtn = new JButton("Test");
		this.testBtn.setBounds(350, 340, 170, 20);

		this.add(this.addLbl);
		this.add(this.addBtn);

		this.add(this.archiveBtn);
		this.add(this.archiveLbl);

		this.add(this.averagesBtn);
		this.add(this.averagesLbl);

		this.add(this.payBackBtn);
		this.add(this.payBackLbl);

		this.add(this.trainingBtn);
		this.add(this.trainingLbl);

		this.add(this.testBtn);
		this.add(this.testLbl);

		this.add(this.addTrainingBtn);
		this.add(this.addTrainingLbl);

		/*
		 * Add a listener to this panel's button.
		 */
		this.addBtn.addActionListener(this);
		this.archiveBtn.addActionListener(this);
		this.averagesBtn.addActionListener(this);
		this.payBackBtn.addActionListener(this);
		this.trainingBtn.addActionListener(this);
		this.testBtn.addActionListener(this);
		this.addTrainingBtn.addActionListener(this);
	}

	/**
	 * Attach a {@link HomeViewObserverInterface} observer to this view.
	 * 
	 * @param observer
	 *            the observer to attach to the view.
	 */
	@Override
	public void attachObserver(final HomeViewObserverInterface observer) {
		this.observer = observer;
	}

	/**
	 * Events controller for every home panel's button.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {

		// Each check compares by identity with one button. A single event therefore triggers at
		// most one observer call.
		final Object eSource = e.getSource();

		if (eSource == this.addBtn) {
			this.observer.openAddMatchView();
		}

		if (eSource == this.archiveBtn) {
			this.observer.openArchiveChoose();
		}

		if (eSource == this.averagesBtn) {
			this.observer.openStatisticsChoose();
		}

		if (eSource == this.payBackBtn) {
			this.observer.openRefundView();
		}

		if (eSource == this.addTrainingBtn) {
			this.observer.openAddTrainingView();
		}

		if (eSource == this.trainingBtn) {
			this.observer.openTrainingArchiveView();
		}

		if (eSource == this.testBtn) {
			this.observer.openAddPerformanceTestview();
		}
	}

	@Override
	public void setUser(final String user) {
		// No space is inserted after the colon, so user "rossi" shows as "Home utente:rossi".
		this.homeLbl.setText("Home utente:"+user);
	}

}
