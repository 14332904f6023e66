/*
 * Shows every given training in a read-only table of date, description and vote, built once in the
 * constructor from the set.
 */
package dratenix.view.home;

import java.util.Calendar;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dratenix.model.TrainingInterface;

/**
 * Define the view that shows all trainings present into the system.
 *
 */
public class TrainingArchiveView extends JPanel {

    private static final long serialVersionUID = 1L;

    private Set<TrainingInterface> trainings;
    private JTable table;

    /**
     * Constructor used for build a view that shows all trainings.
     * 
     * @param trainings
     *          list of trainings present into the system
     */
    public TrainingArchiveView(final Set<TrainingInterface> trainings) {
        this.trainings = trainings;
        this.setLayout(null);

        this.add(new JLabel("Archivio degli allenamenti inseriti nel sistema.")).setBounds(240, 30, 300, 15);

        final Object[] columnNames = {"Data", "Descrizione", "Giudizio allenamento"};

        // Sized from the set so each training fills one row, in the set's iteration order; the 3
        // matches the three column names.
        final Object[][] data = new Object[this.trainings.size()][3];
        int i = 0;
        for (final TrainingInterface t: this.trainings) {
            // Date as day-month-year with MONTH moved up from zero-based, the same format the
            // refund table uses.
            data[i] = new Object[] {
                t.getDate().get(Calendar.DATE) + "-"
                    + (t.getDate().get(Calendar.MONTH) + 1) + "-" + t.getDate().get(Calendar.YEAR),
                t.getDescription(), t.getVote()
            };
            i++;
        }
        this.table = new JTable(data, columnNames);
        final JScrollPane scrollPane = new JScrollPane(this.table);
        scrollPane.setBounds(0, 60, 700, 500);
        // Disabling the table stops cell editing and row selection, so it only displays the data.
        this.table.setEnabled(false);
        this.add(scrollPane);
    }

}
