package evroTra;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JOptionPane;

/**
 * Direct print: the file's bytes go to the port the settings name (PostavkeIspis.getPortOdaberi()),
 * opened as a file of that name: on Windows the device COM1..COM4 or LPT1, elsewhere a file of
 * that name in the working directory.
 */
public class PisiRacCom1 {

	private String port;

	/** Takes the port the settings name. */
	public void VidiPort() {
		port = PostavkeIspis.getPortOdaberi();
	}

	/** Sends the file to the port VidiPort took. */
	public void IspisNaCom1(String path) {
		ispisNaPort(path, port);
	}

	/** Copies the file's bytes to the port; a failure is shown in a dialog. */
	static void ispisNaPort(String path, String port) {
		try (OutputStream izlaz = new FileOutputStream(port)) {
			Files.copy(Paths.get(path), izlaz);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška pri ispisu na port " + port);
		}
	}
}
