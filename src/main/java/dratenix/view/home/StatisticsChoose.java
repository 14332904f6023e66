/*
 * Builds a panel with two independent pickers, one for a team and one for a category, each with
 * its own confirm button. Team names are fetched from the observer when the panel is built, and
 * the categories are every Category constant. A confirm click passes the current choice back to
 * the observer, which decides what to show next.
 */
package dratenix.view.home;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dratenix.model.Category;
import dratenix.view.observer.HomeViewObserverInterface;

/**
 * Define the view used to choose which statistics to show.
 */
public class StatisticsChoose extends JPanel implements ActionListener {

    private static final long serialVersionUID = 1L;
    private HomeViewObserverInterface observer;
    private JComboBox<String> teamChooser;
    private JComboBox<Category> categoryChooser;
    private JButton teamConfirm;
    private JButton categoryConfirm;

    /**
     * Constructor that create a statistics chooser view.
     * 
     * @param observer
     *          listener of actions
     */
    public StatisticsChoose(final HomeViewObserverInterface observer) {
        this.observer = observer;
        this.setLayout(null);
        this.add(new JLabel("Scegli la squadra.")).setBounds(300, 30, 300, 15);
        // Filled once from the observer's team names while the panel is being built.
        this.teamChooser = new JComboBox<String>(this.observer.getTeams());
        this.teamConfirm = new JButton("Conferma");
        this.teamChooser.setBounds(280, 100, 140, 30);
        this.teamConfirm.setBounds(300, 150, 100, 20);
        this.add(this.teamChooser);
        this.add(this.teamConfirm);
        this.add(new JLabel("Scegli la categoria.")).setBounds(300, 180, 300, 15);
        this.categoryChooser = new JComboBox<Category>(Category.values());
        this.categoryConfirm = new JButton("Conferma");
        this.categoryChooser.setBounds(280, 250, 140, 30);
        this.categoryConfirm.setBounds(300, 300, 100, 20);
        this.add(this.categoryChooser);
        this.add(this.categoryConfirm);
        // Both buttons share this panel as their listener, so actionPerformed tells them apart by
        // the event source.
        this.teamConfirm.addActionListener(this);
        this.categoryConfirm.addActionListener(this);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final Object eSource = e.getSource();
        if (eSource == this.categoryConfirm) {
            // The cast matches the category combo's element type, and the selected item is passed
            // on as is.
            this.observer.showCategoryStatistics((Category) this.categoryChooser.getSelectedItem());
        }
        if (eSource == this.teamConfirm) {
            // If the team list is empty, getSelectedItem returns null and that null is passed on
            // to the observer.
            this.observer.showTeamStatistics((String) this.teamChooser.getSelectedItem());
        }
    }

}
