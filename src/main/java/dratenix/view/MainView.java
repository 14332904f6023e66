package dratenix.view;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import dratenix.view.observer.MainViewObserverInterface;

/**
 * Frame's main container, this class hold every panel of the application, the
 * menu bar, and the logout button. It give to the user the possibility to move
 * across all the scenes of the GUI and is the interface that permits the user
 * to execute the save/load data command from the file.
 * <p>
 * 
 */
public class MainView extends JFrame implements MainViewInterface, ActionListener, WindowListener {

	private static final String TITLE = "Referee managment system";

	private static final long serialVersionUID = 1L;

	/**
	 * Positions in optionMenuItems and in the Option menu. The loops below add items in index
	 * order, so Load, Save, Exit appear top to bottom.
	 */
	private static final int EXIT_IDX = 2;
	private static final int SAVE_IDX = 1;
	private static final int LOAD_IDX = 0;

	/**
	 * Index of "About jRef" in descriptionMenu. It is its only item, so getItem(0) finds it in
	 * actionPerformed.
	 */
	private static final int ABOUT_IDX = 0;

	/**
	 * Relative name, so getResourceAsStream looks it up next to MainView's class in
	 * dratenix/view.
	 */
	private static final String DESCRIPTION_FILE_PATH = "description.txt";

	/**
	 * Must be attached before any menu, button or window-close event, and before
	 * setHomeBtnEnabled, which calls it directly.
	 */
	private MainViewObserverInterface observer;

	private JLabel title;
	private JMenuBar menuBar;
	private JMenu optionMenu;
	private JMenu descriptionMenu;
	private JMenuItem[] optionMenuItems;
	private JButton homeBtn;
	private JButton logoutBtn;
	private JPanel pNorth;
	private JPanel pSouth;
	private JFileChooser fileChooser;

	public MainView() {

		super();

		this.addWindowListener(this);
		this.setResizable(false);
		this.setBounds(new Rectangle(700, 600));
		this.setLayout(new BorderLayout());

		this.optionMenuItems = new JMenuItem[3];

		this.optionMenu = new JMenu("Option");
		this.descriptionMenu = new JMenu("Description");

		this.optionMenuItems[LOAD_IDX] = new JMenuItem("Load");
		this.optionMenuItems[SAVE_IDX] = new JMenuItem("Save");
		this.optionMenuItems[EXIT_IDX] = new JMenuItem("Exit");

		for (int i = 0; i < 3; i++) {
			this.optionMenuItems[i].addActionListener(this);
		}

		for (int i = 0; i < 3; i++) {
			this.optionMenu.add(this.optionMenuItems[i]);
		}

		this.descriptionMenu.add(new JMenuItem("About jRef")).addActionListener(this);

		this.menuBar = new JMenuBar();
		this.menuBar.add(this.optionMenu);
		this.menuBar.add(this.descriptionMenu);

		this.setJMenuBar(this.menuBar);

		this.homeBtn = new JButton("Home");
		this.homeBtn.addActionListener(this);
		// Home and Logout start disabled. They stay disabled until the observer enables them
		// through setHomeBtnEnabled and setLogOutBtnEnabled.
		this.homeBtn.setEnabled(false);

		this.title = new JLabel(TITLE);

		this.pNorth = new JPanel();
		this.pNorth.add(this.homeBtn).setBounds(5, 5, 100, 20);
		this.pNorth.add(this.title).setBounds(250, 10, 100, 20);

		/*
		 * South panel of the JFrame with a logout button.
		 */
		this.logoutBtn = new JButton("Logout");
		this.logoutBtn.addActionListener(this);
		this.setLogOutBtnEnabled(false);
		this.pSouth = new JPanel();
		this.logoutBtn.setBounds(600, 650, 70, 20);
		this.pSouth.add(this.logoutBtn);

		/*
		 * Prevent the application to close if X is pressed, now we can save the
		 * model data.
		 */
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		/*
		 * JFilechooser to load and save data.
		 */
		this.fileChooser = new JFileChooser();
	}

	/**
	 * All the MainView's buttons have a relative ActionListener.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {

		final Object eSource = e.getSource();

		/*
		 * Chose exit from Option's menu, terminate the applicaiton.
		 */
		if (eSource == this.optionMenuItems[EXIT_IDX]) {
			// Exit only delegates to the observer. It does not go through windowClosing.
			this.observer.exitCommand();
		}

		/*
		 * By pressing home the user will be redirect to the home panel.
		 */
		if (eSource == this.homeBtn) {
			this.observer.createHomePanel();
		}

		/*
		 * Logout by pressing the relative button, after asking the user for a
		 * confirmation.
		 */
		if (eSource == this.logoutBtn) {
			final int ret = JOptionPane.showConfirmDialog(this, "Vuoi davvero uscire?", "Logout",
					JOptionPane.YES_NO_OPTION);
			if (ret == JOptionPane.YES_OPTION) {
				// The login panel is shown before the buttons are disabled. setHomeBtnEnabled also
				// passes an empty user name to the observer.
				this.observer.createLoginPanel();
				/*
				 * Set the logout button as disable and the home button as
				 * disable.
				 */
				this.setHomeBtnEnabled(false, "");
				this.setLogOutBtnEnabled(false);
			}
		}

		/*
		 * Save the model information into a chosen file, a filechooser is
		 * open to select the file.
		 */
		if ((eSource == this.optionMenuItems[SAVE_IDX])
				&& (this.fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)) {
			this.observer.saveDataCommand(this.fileChooser.getSelectedFile().getPath());
		}
		/*
		 * Load the model informations from a file chosen with the filechooser.
		 */
		if ((eSource == this.optionMenuItems[LOAD_IDX])
				&& (this.fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)) {
			this.observer.loadDataCommand(this.fileChooser.getSelectedFile().getPath());
		}

		/*
		 * Display aplication's description from the description menu. It is
		 * readed from a .txt file.
		 */
		if (eSource == this.descriptionMenu.getItem(ABOUT_IDX)) {
			try {

				String text = "";

				// If the file is missing this returns null and the reader fails. The catch below
				// then shows the error dialog instead of the text.
				InputStream inputFile = MainView.class.getResourceAsStream(DESCRIPTION_FILE_PATH);
				BufferedReader input = new BufferedReader(new InputStreamReader(inputFile));

				final StringBuffer buffer = new StringBuffer();

				while ((text = input.readLine()) != null) {
					// readLine strips line endings, so each line gets a newline back to keep the
					// file's line breaks in the dialog.
					buffer.append(text + '\n');
				}
				input.close();
				JOptionPane.showMessageDialog(this, buffer.toString(), "Description", JOptionPane.INFORMATION_MESSAGE);
			} catch (final Exception ex) {
				JOptionPane.showMessageDialog(this, "Errore nel caricamento", "Error", JOptionPane.ERROR_MESSAGE);
			}

		}
	}

	@Override
	public void attachObserver(final MainViewObserverInterface observer) {
		this.observer = observer;
	}

	@Override
	public void setCentralPanel(final JPanel panel) {

		// removeAll also drops the north and south bars, so both are re-added on every panel
		// switch.
		this.getContentPane().removeAll();

		this.getContentPane().add(this.pNorth, BorderLayout.NORTH);
		this.getContentPane().add(this.pSouth, BorderLayout.SOUTH);
		this.getContentPane().add(panel, BorderLayout.CENTER);

		this.repaint();

		// Refreshes the new panel's look after the content pane was rebuilt.
		panel.updateUI();
	}

	@Override
	public void setHomeBtnEnabled(final boolean value, String username) {
		this.homeBtn.setEnabled(value);
		this.observer.setUserLogged(username);
	}

	@Override
	public void setLogOutBtnEnabled(final boolean value) {
		this.logoutBtn.setEnabled(value);
	}

	@Override
	public void windowActivated(final WindowEvent e) {
	}

	@Override
	public void windowClosed(final WindowEvent e) {
	}

	/**
	 * On application's termination save the model information, then close the
	 * window.
	 */
	@Override
	public void windowClosing(final WindowEvent e) {
		// Because the default close operation is DO_NOTHING_ON_CLOSE, this handler is the only way
		// the window's close button ends the frame. Data is saved before the window is hidden and
		// disposed.
		this.observer.saveOnCloseCommand();
		e.getWindow().setVisible(false);
		e.getWindow().dispose();
	}

	@Override
	public void windowDeactivated(final WindowEvent e) {
	}

	@Override
	public void windowDeiconified(final WindowEvent e) {
	}

	@Override
	public void windowIconified(final WindowEvent e) {
	}

	@Override
	public void windowOpened(final WindowEvent e) {
	}
}
