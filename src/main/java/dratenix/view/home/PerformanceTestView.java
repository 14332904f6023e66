/*
 * Draws a JFreeChart bar chart of the performance tests, one bar per test, in chronological order.
 * printChart sorts the set by date with sortTests. It adds each result to a category dataset keyed
 * by the formatted day, then wraps the chart in a ChartPanel. The view is built once in the
 * constructor and keeps no other state.
 */
package dratenix.view.home;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import dratenix.model.PerformanceTestInterface;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * <p>
 * Pannello per la stampa dei test atletici all'utente
 * </p>
 *
 */
public class PerformanceTestView extends JPanel {

	private static final long serialVersionUID = 1L;

	private Set<PerformanceTestInterface> tests;

	/**
	 * <p>
	 * Costruttore
	 * </p>
	 * 
	 * @param tests
	 *            set di test da disegnare nel grafico
	 */
	public PerformanceTestView(Set<PerformanceTestInterface> tests) {
		this.tests = tests;

		setLayout(null);
		printChart();
	}

	private void printChart() {

		// The dd/MM/yyyy text becomes the column key. Two tests on the same day share a key, and
		// setValue replaces the earlier value, so the later one in sorted order is shown.
		SimpleDateFormat df = new SimpleDateFormat();
		df.applyPattern("dd/MM/yyyy");

		add(new JLabel("Grafico andamento test atletici.")).setBounds(250, 30,
				350, 15);

		// DefaultCategoryDataset keeps columns in insertion order, so sorting first is what puts
		// the bars in date order.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		for (PerformanceTestInterface p : sortTests(tests)) {
			dataset.setValue(p.getResult(), "Risultato",
					df.format(p.getDate().getTime()));
		}

		// The chart has an empty title and a vertical orientation. Its flags turn the legend off,
		// tooltips on and URLs off.
		JFreeChart chart = ChartFactory.createBarChart("", "Data", "Risultato",
				dataset, PlotOrientation.VERTICAL, false, true, false);

		ChartPanel chartPanel = new ChartPanel(chart);

		chartPanel.setBounds(45, 50, 600, 400);
		add(chartPanel);

	}

	private PerformanceTestInterface[] sortTests(
			Set<PerformanceTestInterface> set) {

		// A Set gives no usable order, so the tests are copied into an array and sorted there.
		PerformanceTestInterface[] sorted = set
				.toArray(new PerformanceTestInterface[0]);
		Arrays.sort(sorted, new Comparator<PerformanceTestInterface>() {

			@Override
			public int compare(PerformanceTestInterface o1,
					PerformanceTestInterface o2) {

				// Dates are compared ascending. Equal dates give 0, and Arrays.sort on objects is
				// stable, so those tests keep the set's iteration order.
				if (o1.getDate().before(o2.getDate())) {
					return -1;
				} else if (o1.getDate().after(o2.getDate())) {
					return 1;
				} else if (o1.getDate().equals(o2.getDate())) {
					return 0;
				}

				return 0;
			}
		});

		return sorted;
	}

}
