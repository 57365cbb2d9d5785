/*
 * Sends a file's raw bytes, with the format left to auto-sensing and no banner sheet, to the print
 * service whose name equals the printer chosen in the settings. If no service has that name, or
 * reading or printing fails, a dialog tells the user.
 */
package evroTra;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.JobSheets;
import javax.swing.JOptionPane;

/**
 * Print through a named printer: the file's bytes go raw to the print service named
 * PostavkeIspis.getPosIzabraniPrinter().
 */
public class EvroTra {

	public void ispisNaPosTermal(String path, String x) {
		String naziv = PostavkeIspis.getPosIzabraniPrinter();
		// Lists every installed print service, since neither a flavor nor attributes are given;
		// the name must match exactly, case included.
		for (PrintService printer : PrintServiceLookup.lookupPrintServices(null, null)) {
			if (printer.getName().equals(naziv)) {
				try {
					byte[] sadrzaj = Files.readAllBytes(Paths.get(path));
					// no banner page before the receipt
					printer.createPrintJob().print(new SimpleDoc(sadrzaj, DocFlavor.BYTE_ARRAY.AUTOSENSE, null),
							new HashPrintRequestAttributeSet(JobSheets.NONE));
				} catch (IOException | PrintException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(null, "Greška pri ispisu na printer " + naziv);
				}
				// Only the first service with that name is used, and the return keeps the
				// no-printer message below from also showing after an attempt, even a failed one.
				return;
			}
		}
		JOptionPane.showMessageDialog(null, "Nema printera " + naziv + ", izaberite ga u Printer postavke");
	}
}
