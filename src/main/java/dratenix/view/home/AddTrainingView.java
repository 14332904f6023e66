package dratenix.view.home;

import com.toedter.calendar.JDateChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import dratenix.view.observer.HomeViewObserverInterface;

/**
 * <p>
 * View che gestisce l'aggiunta di un allenamento
 * </p>
 *
 */
public class AddTrainingView extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

	private HomeViewObserverInterface observer;

	private JDateChooser date;
	private JTextArea description;
	private JComboBox<Integer> vote;
	private JButton submit;

	/**
	 * <p>
	 * Costruttore view
	 * </p>
	 * 
	 * @param observer
	 *            l'observer passato dal pannello di livello superiore
	 * 
	 */
	public AddTrainingView(final HomeViewObserverInterface observer) {
		this.observer = observer;

		// With a null layout, every component must get explicit bounds or it has zero size and is
		// not shown.
		setLayout(null);
		add(
				new JLabel(
						"Crea la sessione di allenamento da inserire nel sistema."))
				.setBounds(200, 30, 350, 15);
		add(new JLabel("Data.")).setBounds(90, 100, 200, 15);

		date = new JDateChooser();
		date.setBounds(350, 100, 170, 20);

		add(new JLabel("Descrizione allenamento.")).setBounds(90, 150, 200, 15);
		description = new JTextArea();
		description.setBounds(350, 150, 170, 100);

		add(new JLabel("Voto allenamento.")).setBounds(90, 300, 200, 15);
		// Votes are limited to the whole numbers 0 to 10.
		vote = new JComboBox<Integer>(new Integer[] { 0, 1, 2, 3, 4, 5, 6, 7,
				8, 9, 10 });
		vote.setBounds(350, 300, 170, 20);

		submit = new JButton("Inserisci");
		submit.setBounds(295, 430, 100, 35);
		submit.addActionListener(this);
		add(submit);
		
		// These are added after the button. The bounds do not overlap, so the add order does not
		// change what is shown.
		add(description);
		add(date);
		add(vote);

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
		Object eSource = e.getSource();
		if (eSource == submit) {

			// The date may be null and the description may be empty. Both are passed on unchanged,
			// and the cast holds because the combo holds only Integers.
			observer.addTrainingCmd(date.getCalendar(), description.getText(),
					(Integer) vote.getSelectedItem());
		}
	}
}
