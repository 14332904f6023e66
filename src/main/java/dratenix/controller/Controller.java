/*
 * Receives main-window events, shows the login or home panel, and saves or loads the whole model
 * as one serialized object in a file. Each panel gets its own sub-controller, built with the model
 * that the model field holds at that moment. A sub-controller keeps that model, so replacing the
 * field affects only panels built later. The userLogged field, set through setUserLogged, is the
 * name handed to a HomeController when createHomePanel builds one. Loading goes through
 * openModelStream, which limits which classes the stream may create.
 */
package dratenix.controller;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

import dratenix.model.IModel;
import dratenix.view.HomeView;
import dratenix.view.LoginView;
import dratenix.view.MainViewInterface;
import dratenix.view.observer.MainViewObserverInterface;

public class Controller implements MainViewObserverInterface {

    private static final String DEFAULT_FILE_PATH = "data.dat";

    private static final String ERROR = "Error";

    /**
     * Filter pattern: classes in dratenix and java packages and their subpackages are allowed,
     * plus the JDK time zone class that a serialized Calendar can hold; the final "!*" rejects
     * every other class.
     */
    private static final String MODEL_CLASSES = "dratenix.**;java.**;sun.util.calendar.ZoneInfo;!*";
    
    private IModel model;    
    private MainViewInterface mainView;
    
    /**
     * Null until setUserLogged is called; createHomePanel passes whatever it holds at that moment.
     */
    private String userLogged;
    
    public Controller(IModel model, MainViewInterface mainView) {
        this.model = model;
        this.mainView = mainView;
        // Registers this controller so the main view's menu and button events arrive here.
        this.mainView.attachObserver(this);
    }
    
    @Override
    public void createLoginPanel() {
        LoginView lv = new LoginView();
        new LoginController(mainView, model, lv);
        mainView.setCentralPanel(lv);
    }
    
    @Override
    public void exitCommand() {
        // The save runs first; if it fails, the error dialog is shown and the process still exits
        // afterwards.
        this.saveDataCommand(DEFAULT_FILE_PATH);
        System.exit(0);
    }
    
    @Override
    public void saveDataCommand(String path) {
        try (FileOutputStream file = new FileOutputStream(path);
        		ObjectOutputStream out = new ObjectOutputStream(file)) {
            // Writes the model and every object it reaches; any object that is not Serializable
            // makes this throw, and the error dialog is shown instead.
            out.writeObject(model);
        }  catch ( Exception ex ) {
            JOptionPane.showMessageDialog((Component) mainView, "Errore nel salvataggio", ERROR, JOptionPane.ERROR_MESSAGE);
        }
    }

    @Override
    public void createHomePanel() {
        HomeView hv = new HomeView();
        new HomeController(mainView, model, hv, userLogged);
        mainView.setCentralPanel(hv);
    }
    
    @Override
    public void loadDataCommand(String path) {
        try (ObjectInputStream in = openModelStream(path)) {
            // The loaded model replaces the field, and the login panel is built anew on it, as
            // after a logout. On any failure the previous model and panel are kept.
            model =  (IModel) in.readObject();
            createLoginPanel();
            mainView.setHomeBtnEnabled(false, "");
            mainView.setLogOutBtnEnabled(false);
        } catch ( Exception ex ) {
            JOptionPane.showMessageDialog((Component) mainView, "Errore nel caricamento", ERROR, JOptionPane.ERROR_MESSAGE);
        }
    }

	/**
	 * Reads the default file into the model field. When the file is missing or unreadable, an
	 * error dialog is shown and the model given to the constructor stays in place.
	 */
	public void initDataCommand() {
		try (ObjectInputStream in = openModelStream(DEFAULT_FILE_PATH)) {
            model =  (IModel) in.readObject();
        } catch ( Exception ex ) {
        	JOptionPane.showMessageDialog((Component) mainView, "Errore nel caricamento iniziale", ERROR, JOptionPane.ERROR_MESSAGE);
        }
	}
	
	@Override
	public void saveOnCloseCommand() {
		 try (FileOutputStream file = new FileOutputStream(DEFAULT_FILE_PATH);
	            		ObjectOutputStream out = new ObjectOutputStream(file)) {
	            out.writeObject(model);
	        }  catch ( Exception ex ) {
	        	JOptionPane.showMessageDialog((Component) mainView, "Errore nel salvataggio in chiusura", ERROR, JOptionPane.ERROR_MESSAGE);
	        }
		
	}

	@Override
	public void setUserLogged(String username) {
		this.userLogged = username;
	}

	/**
	 * The stream is returned with the class filter already set, so every readObject on it is
	 * checked, including nested objects.
	 */
	private static ObjectInputStream openModelStream(String path) throws IOException {
		FileInputStream file = new FileInputStream(path);
		try {
			ObjectInputStream in = new ObjectInputStream(file);
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(MODEL_CLASSES));
			return in;
		} catch (IOException ex) {
			// A file too short or without the stream header fails here, before any caller holds it.
			file.close();
			throw ex;
		}
	}
}
