/*
 * Wires the model, view and controller, runs the controller's data command before the window is
 * shown, then opens the login panel.
 */
package dratenix.main;

import dratenix.controller.Controller;
import dratenix.model.IModel;
import dratenix.model.Model;
import dratenix.view.MainView;

public class Main {
	
	public static void main(String[] args){ 
		IModel model=new Model();
		MainView mv=new MainView();
		Controller c=new Controller(model,mv);
		c.initDataCommand();
		mv.setVisible(true);
		c.createLoginPanel();
	}
}
