/*
 * Saves a Model whose team list holds a chart dataset from outside the program and loads that
 * file, expecting the load error and that "anna", signed up before, can still log in.
 */
package dratenix.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.List;

import org.jfree.data.category.DefaultCategoryDataset;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dratenix.App;
import dratenix.model.Model;

class SaveFileTest {

	@TempDir
	Path dir;

	@Test
	void aSavedModelHoldingAClassOutsideTheProgramIsRefusedAndTheDataKept() throws Exception {
		App app = new App();
		app.signUp("anna");
		String path = dir.resolve("foreign.dat").toString();
		Model foreign = new Model();
		// The raw cast lets an object that is not a String into the team list before the model is
		// written out.
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<Object> teams = (List) foreign.getTeams();
		teams.add(new DefaultCategoryDataset());
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
			out.writeObject(foreign);
		}
		assertEquals(List.of("Errore nel caricamento"), App.run(() -> app.controller.loadDataCommand(path)));
		app.enter("anna");
		assertEquals("Home utente:anna", App.label(app.center(), 300, 30));
		app.close();
	}
}
