package dratenix.view.home;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dratenix.view.observer.HomeViewObserverInterface;

/**
 * <p>
 * View che stampa il sottomenu per l'aggiunta di un test atletico
 * </p>
 *
 */

public class AddPerformanceTestView extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Lowest result offered in the combo. With 60 steps of 0.1 the choices run from 14.0 up to
	 * 19.9.
	 */
	private static final double MIN_RESULT = 14.0;

	private HomeViewObserverInterface observer;

	private JDateChooser date;
	private JComboBox<Double> result;
	private JButton submit;
	private JButton openChart;

	/**
	 * <p>
	 * Costruttore
	 * </p>
	 * 
	 * @param observer
	 *            l'observer passato dalla view di livello superiore
	 */
	public AddPerformanceTestView(final HomeViewObserverInterface observer) {
		this.observer = observer;

		setLayout(null);
		add(new JLabel("Crea il test atletico da inserire nel sistema."))
				.setBounds(225, 30, 350, 15);
		add(new JLabel("Data.")).setBounds(90, 150, 200, 15);

		date = new JDateChooser();
		date.setBounds(350, 150, 170, 20);
		add(date);

		add(new JLabel("Risultato test.")).setBounds(90, 200, 200, 15);

		Double[] values = new Double[60];
		for (int i = 0; i < 60; i++) {
			// Dividing by 10.0 keeps this a floating-point step, so i = 5 gives 14.5.
			values[i] = MIN_RESULT + i / 10.0;
		}
		result = new JComboBox<>(values);
		result.setBounds(350, 200, 170, 20);
		add(result);

		submit = new JButton("Inserisci");
		submit.setBounds(295, 300, 100, 35);
		submit.addActionListener(this);
		add(submit);
		
		openChart = new JButton("Apri grafico test");
		openChart.setBounds(20, 430, 150, 35);
		openChart.addActionListener(this);
		add(openChart);

	}

	/**
	 * @see ActionListener#actionPerformed(ActionEvent)
	 * 
	 *      <p>
	 *      Gestisce l'evento d'azione di un componente
	 *      </p>
	 * 
	 * @param e
	 *            l'evento sollevato da un qualunque componente della view
	 * 
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Both buttons share this listener, so the source is matched by identity.
		if (e.getSource() == submit) {
			// The calendar is null when no date was picked, and it is handed to the observer as it
			// is.
			observer.addTestCmd(date.getCalendar(), (Double) result
					.getSelectedItem());
		}
		if (e.getSource() == openChart) {
			observer.openPerformanceTestView();
		}
	}

}
