/*
 * A menu that opens the match archive through one of five filters. Each button builds an anonymous
 * ViewStrategy whose filter(m, comparer) decides whether match m is listed. The button passes that
 * strategy and a comparer value to observer.openArchiveView. The comparer is null for the complete
 * view and the refund view, the chosen Calendar for the date view, the selected team String and
 * the selected Category for the other two. The date-direction and refund radio buttons are not
 * captured at click time. The filters read them from static fields each time filter runs.
 */
package dratenix.view.home;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import dratenix.model.Category;
import dratenix.model.MatchInterface;
import dratenix.util.ViewStrategy;
import dratenix.view.observer.HomeViewObserverInterface;

/**
 * <p>
 * Menu per la scelta della modalità di visualizzazione dell'archivio
 * </p>
 *
 */
public class ArchiveChooseView extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	private static final String ERR_MSG = "Errore";
	/**
	 * These four radio buttons are static and reassigned by every constructor. The anonymous
	 * filters therefore read the buttons of the most recently built instance, at the moment filter
	 * is called.
	 */
	private static JRadioButton afterRadioButton;
	private static JRadioButton beforeRadioButton;
	private static JRadioButton refundedRadioButton;
	private static JRadioButton notRefundedRadioButton;

	private HomeViewObserverInterface observer;

	private JButton overallViewBtn;
	private JButton dateViewBtn;
	private JButton byTeamViewBtn;
	private JButton byCategoryViewBtn;
	private JButton byRefundViewBtn;

	private JDateChooser date;
	private JComboBox<String> teams;
	private JComboBox<Category> categories;

	/**
	 * <p>
	 * Costruttore
	 * </p>
	 * 
	 * @param observer
	 *            l'observer passato dalla view di livello superiore
	 */
	public ArchiveChooseView(final HomeViewObserverInterface observer) {
		this.observer = observer;

		setLayout(null);
		add(new JLabel("Scegli opzione di vista archivio preferita."))
				.setBounds(230, 30, 300, 15);
		add(new JLabel("Archivio completo")).setBounds(30, 100, 200, 20);
		overallViewBtn = new JButton("Completo");
		overallViewBtn.setBounds(300, 100, 250, 20);

		add(new JLabel("Estrai le partite per data.")).setBounds(30, 150, 200,
				20);
		date = new JDateChooser();
		date.setBounds(300, 150, 120, 20);

		dateViewBtn = new JButton("Estrai");
		dateViewBtn.setBounds(430, 150, 120, 20);
		afterRadioButton = new JRadioButton("Dopo la data");
		// Selecting "after" up front means the date filter always has a direction, even if the
		// user never touches the radio buttons.
		afterRadioButton.setSelected(true);

		beforeRadioButton = new JRadioButton("Prima della data");
		afterRadioButton.setBounds(300, 170, 120, 20);
		beforeRadioButton.setBounds(430, 170, 120, 20);

		// The group keeps exactly one of the two selected. The filter treats any state other than
		// "after" as "before".
		ButtonGroup dateGroup = new ButtonGroup();
		dateGroup.add(afterRadioButton);
		dateGroup.add(beforeRadioButton);

		add(new JLabel("Estrai partite per squadra")).setBounds(30, 200, 200,
				20);
		// The team list is read from the observer once, here. Teams added later show up only in a
		// newly built instance.
		teams = new JComboBox<String>(this.observer.getTeams());
		teams.setBounds(300, 200, 120, 20);
		byTeamViewBtn = new JButton("Estrai");
		byTeamViewBtn.setBounds(430, 200, 120, 20);

		add(new JLabel("Estrai partite per categoria")).setBounds(30, 250, 200,
				20);
		// The options come from Category.values(), listed in declaration order. The selected
		// constant is later compared by identity.
		categories = new JComboBox<>(Category.values());
		categories.setBounds(300, 250, 120, 20);
		byCategoryViewBtn = new JButton("Estrai");
		byCategoryViewBtn.setBounds(430, 250, 120, 20);

		add(new JLabel("Estrai partite per rimborso")).setBounds(30, 300, 200,
				20);
		byRefundViewBtn = new JButton("Estrai");
		byRefundViewBtn.setBounds(300, 320, 120, 20);

		refundedRadioButton = new JRadioButton("Rimborsate");
		refundedRadioButton.setSelected(true);
		notRefundedRadioButton = new JRadioButton("Non rimborsate");
		refundedRadioButton.setBounds(300, 300, 120, 20);
		notRefundedRadioButton.setBounds(430, 300, 120, 20);

		ButtonGroup refundGroup = new ButtonGroup();
		refundGroup.add(refundedRadioButton);
		refundGroup.add(notRefundedRadioButton);

		// The layout is null, so each component shows only with the bounds set above. Every
		// component is added only after it is configured.
		add(overallViewBtn);
		add(date);
		add(dateViewBtn);
		add(afterRadioButton);
		add(beforeRadioButton);
		add(teams);
		add(byTeamViewBtn);
		add(categories);
		add(byCategoryViewBtn);
		add(byRefundViewBtn);
		add(refundedRadioButton);
		add(notRefundedRadioButton);

		// Only the five buttons fire actions. The combo boxes, date chooser and radio buttons are
		// read when a button is pressed or a filter runs.
		overallViewBtn.addActionListener(this);
		dateViewBtn.addActionListener(this);
		byTeamViewBtn.addActionListener(this);
		byCategoryViewBtn.addActionListener(this);
		byRefundViewBtn.addActionListener(this);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object eSource = e.getSource();
		// This strategy accepts every match and ignores its null comparer. The return skips the
		// remaining source checks.
		if (eSource == overallViewBtn) {
			observer.openArchiveView(new ViewStrategy() {

				@Override
				public boolean filter(MatchInterface m, Object comparer) {
					return true;
				}
			}, null);
			return;
		}
		if (eSource == dateViewBtn) {

			// With no date chosen the calendar is null. A dialog is shown and the archive is not
			// opened.
			if (date.getCalendar() == null) {
				JOptionPane.showMessageDialog(this, "Selezionare una data",
						ERR_MSG, JOptionPane.ERROR_MESSAGE);
			} else {

				observer.openArchiveView(new ViewStrategy() {

					@Override
					public boolean filter(MatchInterface m, Object comparer) {
						// Calendar.after and before are strict comparisons. A match whose date
						// equals the comparer exactly passes neither option.
						if (afterRadioButton.isSelected()) {
							if (m.getDate().after((Calendar) comparer)) {
								return true;
							} else {
								return false;
							}
						} else {
							if (m.getDate().before((Calendar) comparer)) {
								return true;
							} else {
								return false;
							}
						}

					}
				}, date.getCalendar());
			}
		}
		if (eSource == byTeamViewBtn) {
			observer.openArchiveView(new ViewStrategy() {

				@Override
				public boolean filter(MatchInterface m, Object comparer) {
					// A match passes when either its away team or its home team is equal to the
					// selected name under String.compareTo. That comparison is case-sensitive.
					if (m.getAwayTeam().compareTo((String) comparer) == 0
							|| m.getHomeTeam().compareTo((String) comparer) == 0) {
						return true;
					} else {
						return false;
					}
				}
			}, teams.getSelectedItem());
		}
		if (eSource == byCategoryViewBtn) {
			observer.openArchiveView(new ViewStrategy() {

				@Override
				public boolean filter(MatchInterface m, Object comparer) {
					// The comparer is a constant from Category.values(), so == selects matches of
					// exactly that category.
					if (m.getCategory() == comparer) {
						return true;
					} else {
						return false;
					}
				}
			}, categories.getSelectedItem());
		}
		if (eSource == byRefundViewBtn) {
			observer.openArchiveView(new ViewStrategy() {

				@Override
				public boolean filter(MatchInterface m, Object comparer) {
					// The match is kept when isPaybacked agrees with the choice. "Rimborsate"
					// keeps true and "Non rimborsate" keeps false.
					if (refundedRadioButton.isSelected()) {
						if (m.isPaybacked() == true) {
							return true;
						} else {
							return false;
						}
					} else {
						if (m.isPaybacked() == true) {
							return false;
						} else {
							return true;
						}
					}
				}
			}, null);
		}
	}
}
