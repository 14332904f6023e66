/*
 * Builds a fixed-layout Swing panel that totals match refunds and lists the matches still unpaid,
 * and lets the user mark a listed match as paid. The constructor stores the match array, adds
 * static captions and the confirm button, then calls updateView for the two totals and updateTable
 * for the unpaid rows. Both methods read the same array and run only once. When the button fires,
 * actionPerformed maps the selected row back to matches by comparing formatted dates and hands
 * each confirmed match to the observer.
 */
package dratenix.view.home;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import dratenix.model.MatchInterface;
import dratenix.view.observer.HomeViewObserverInterface;

/**
 * This class represent the view used by the user to view the refund.
 *
 */
public class RefundView extends JPanel implements ActionListener {

    /**
     * Source for the totals, the table rows and the click handler's lookup from a selected row
     * back to a match.
     */
    private final MatchInterface[] matches;
    private static final long serialVersionUID = 1L;
    /**
     * Width of each table row: date, home team, away team and refund amount.
     */
    private static final int COLUMN_NUMBER = 4;
    /**
     * Column holding the formatted date, which actionPerformed uses to find the match behind the
     * selected row.
     */
    private static final int DATE_INDEX = 0;
    private HomeViewObserverInterface observer;

    private JTable table;
    private JButton cashed;

    /**
     * Constructor used for build a refund view.
     * 
     * @param matches
     *          the matches to show in the table
     * @param observer
     *          listener of actions
     */
    public RefundView(final MatchInterface[] matches, final HomeViewObserverInterface observer) {
        this.matches = matches;
        this.observer = observer;
        // With no layout manager, every component is placed and sized through setBounds, and one
        // added without bounds stays at zero size.
        this.setLayout(null);
        this.add(new JLabel("Rimborsi spese.")).setBounds(280, 20, 300, 15);
        this.add(new JLabel("Rimborsi incassati:")).setBounds(20, 80, 150, 15);
        this.add(new JLabel("Rimborsi non incassati:")).setBounds(20, 110, 150, 15);
        this.add(new JLabel("Lista partite in attesa di rimborso.")).setBounds(260, 135, 300, 15);
        this.add(new JLabel("Selezionare il match e premere conferma per indicare l'avvenuto pagamento."))
            .setBounds(20, 430, 450, 15);

        this.cashed = new JButton("Conferma");
        this.cashed.setBounds(500, 425, 120, 25);
        this.cashed.addActionListener(this);
        this.add(this.cashed);

        /* Method that update the refunds label in the view */
        this.updateView();
        /* Method that update the table */
        this.updateTable();
    }

    /**
     * Method that update the view with the data of refunds.
     */
    private void updateView() {
        // Refunds are split by paid status: for example, refunds of 10 and 20 on paid matches and
        // 5 on an unpaid one give totals of 30 and 5.
        Integer collectedCont = 0;
        Integer notCollectedCont = 0;
        for (final MatchInterface m: this.matches) {
            if (m.isPaybacked()) {
                collectedCont += m.getRefund();
            } else {
                notCollectedCont += m.getRefund();
            }
        }
        final JLabel collected = new JLabel(collectedCont.toString());
        final JLabel notCollected = new JLabel(notCollectedCont.toString());
        // Placed to the right of the two captions added in the constructor, at the same heights of
        // 80 and 110.
        collected.setBounds(130, 80, 100, 15);
        notCollected.setBounds(160, 110, 100, 15);

        this.add(collected);
        this.add(notCollected);
    }

    /**
     * Method used to update the table with data of the matches.
     */
    private void updateTable() {
        // The first pass counts unpaid matches so the row array can be sized exactly.
        int cont = 0;
    /* Count the number of the match to show */
        for (final MatchInterface m: this.matches) {
            if (!m.isPaybacked()) {
                cont++;
            }
        }
    /* Initialize labels of columns */
        final Object[] columnNames = {"Data", "Team casa", "Team trasferta", "Importo"};
    /* Inserting rows in the table with data of the match */
        final Object[][] data = new Object[cont][COLUMN_NUMBER];
        // Reset so the second pass reuses it as the next free row index. Both passes apply the
        // same filter, so every row of the array is filled.
        cont = 0;
        for (final MatchInterface m: this.matches) {
            if (!m.isPaybacked()) {
                // Date as day-month-year with MONTH moved up from zero-based, so DATE 5 with MONTH
                // 2 gives "5-3-" followed by the year. actionPerformed builds the same string to
                // match rows back.
                data[cont] = new Object[] {
                        m.getDate().get(Calendar.DATE) + "-"
                        + (m.getDate().get(Calendar.MONTH) + 1) + "-" + m.getDate().get(Calendar.YEAR),
                    m.getHomeTeam(), m.getAwayTeam(), m.getRefund()
                };
                cont++;
            }
        }
        this.table = new JTable(data, columnNames);
        final JScrollPane scrollPane = new JScrollPane(this.table);
        scrollPane.setBounds(20, 160, 660, 250);
        this.add(scrollPane);

    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final Object eSource = e.getSource();
        if (eSource == this.cashed) {
            try {
                // With no row selected this is -1, and reading row -1 from the table's default
                // model throws the index exception caught below.
                final int selectedRow = this.table.getSelectedRow();
                final String date = (String) this.table.getModel().getValueAt(selectedRow, DATE_INDEX);
                for (final MatchInterface m: this.matches) {
                    final String matchDate = m.getDate().get(Calendar.DATE) + "-"
                        + (m.getDate().get(Calendar.MONTH) + 1) + "-" + m.getDate().get(Calendar.YEAR);
                    // Rows are tied to matches only through this date string, so each match in the
                    // array with the same formatted date, paid or not, gets its own confirmation
                    // dialog.
                    if (date.compareTo(matchDate) == 0) {
                        final int ret = JOptionPane.showConfirmDialog(this, "Vuoi confermare l'azione?", "Conferma",
                            JOptionPane.YES_NO_OPTION);
                        if (ret == JOptionPane.YES_OPTION) {
                            // The totals and table were built once in the constructor and are not
                            // rebuilt here; the observer records the payment and is then asked to
                            // open the refund view.
                            this.observer.setMatchAsPaid(m);
                            this.observer.openRefundView();
                        }
                    }
                }
            } catch (final ArrayIndexOutOfBoundsException ex) {
                JOptionPane.showMessageDialog(this, "Seleziona una partita");
            }
        }
    }

}
