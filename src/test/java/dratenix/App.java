package dratenix;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.toedter.calendar.JDateChooser;

import dratenix.controller.Controller;
import dratenix.main.Main;
import dratenix.model.Model;
import dratenix.view.MainView;

/**
 * Test helper: the program joined as Main joins it, and a way to press its buttons on the event
 * thread while a watcher answers the modal dialogs they open.
 */
public class App {

	public Model model;
	public MainView mainView;
	public Controller controller;

	/** The file a file chooser gets when one opens. */
	public static File chosenFile;

	public App() {
		model = new Model();
		mainView = new MainView();
		controller = new Controller(model, mainView);
		run(() -> controller.createLoginPanel());
	}

	private App(MainView shown) {
		mainView = shown;
	}

	/** Starts the program through Main, adds the messages it showed to said, and gives its window. */
	public static App start(List<String> said) {
		said.addAll(run(() -> Main.main(new String[0])));
		for (Frame f : Frame.getFrames()) {
			if (f instanceof MainView && f.isShowing()) {
				return new App((MainView) f);
			}
		}
		throw new AssertionError("no window shown");
	}

	/**
	 * Runs the action on the event thread; every dialog it opens is answered Yes (or, for a file
	 * chooser, with chosenFile), and the messages shown are handed back in order.
	 */
	public static List<String> run(Runnable action) {
		List<String> said = new CopyOnWriteArrayList<>();
		AtomicBoolean done = new AtomicBoolean();
		Thread watcher = new Thread(() -> {
			while (!done.get()) {
				try {
					SwingUtilities.invokeAndWait(() -> answerDialogs(said));
					Thread.sleep(30);
				} catch (Exception e) {
					return;
				}
			}
		});
		watcher.start();
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			done.set(true);
		}
		return said;
	}

	private static void answerDialogs(List<String> said) {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				for (JOptionPane pane : all((Container) w, JOptionPane.class)) {
					said.add(String.valueOf(pane.getMessage()));
					pane.setValue(JOptionPane.YES_OPTION);
				}
				for (JFileChooser chooser : all((Container) w, JFileChooser.class)) {
					chooser.setSelectedFile(chosenFile);
					chooser.approveSelection();
				}
			}
		}
	}

	/** Components of a type under c, in the order they were added, not looking inside a match. */
	public static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			} else if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	public JPanel center() {
		return (JPanel) ((BorderLayout) mainView.getContentPane().getLayout())
				.getLayoutComponent(BorderLayout.CENTER);
	}

	public AbstractButton button(String text, int index) {
		return all(mainView.getContentPane(), AbstractButton.class).stream()
				.filter(b -> text.equals(b.getText())).skip(index).findFirst().get();
	}

	public List<String> click(String text) {
		return click(text, 0);
	}

	/** Presses the index-th button (or radio button) with that text in the window. */
	public List<String> click(String text, int index) {
		return run(() -> button(text, index).doClick());
	}

	/** Types the texts into the text fields of the shown panel, in order. */
	public void type(String... texts) {
		List<JTextComponent> fields = all(center(), JTextComponent.class);
		for (int i = 0; i < texts.length; i++) {
			fields.get(i).setText(texts[i]);
		}
	}

	/** Picks the date in the shown panel's date chooser. */
	public void date(Calendar day) {
		all(center(), JDateChooser.class).get(0).setCalendar(day);
	}

	/** Selects the item in the shown panel's index-th combo box. */
	public void choose(int index, Object item) {
		all(center(), JComboBox.class).get(index).setSelectedItem(item);
	}

	/** The text of the label placed at (x, y) in the panel, or null when there is none. */
	public static String label(Container panel, int x, int y) {
		return all(panel, JLabel.class).stream()
				.filter(l -> l.getX() == x && l.getY() == y).map(JLabel::getText).findFirst().orElse(null);
	}

	public Object[][] table() {
		JTable table = all(center(), JTable.class).get(0);
		Object[][] rows = new Object[table.getRowCount()][table.getColumnCount()];
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				rows[r][c] = table.getValueAt(r, c);
			}
		}
		return rows;
	}

	public List<String> menu(int menu, int item) {
		return run(() -> mainView.getJMenuBar().getMenu(menu).getItem(item).doClick());
	}

	/** Signs the user up with password "pw", through the login and sign-up panels. */
	public void signUp(String user) {
		click("Registrati");
		type("Nome", "Cognome", user, "pw", "pw");
		click("Registrati");
		click("Back");
	}

	/** Logs in a user signed up with password "pw". */
	public void enter(String user) {
		type(user, "pw");
		click("Accedi");
	}

	/** Signs the user up and logs in. */
	public void logIn(String user) {
		signUp(user);
		enter(user);
	}

	public static Calendar day(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day, 12, 0);
		return c;
	}

	public JButton homeButton() {
		return (JButton) button("Home", 0);
	}

	public void close() {
		run(() -> mainView.dispose());
	}
}
