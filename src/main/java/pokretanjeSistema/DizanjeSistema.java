/*
 * Loads saved settings into static settings classes at start-up. Each public method parses one XML
 * file through ucitaj and returns quietly when the file is missing or unreadable. It then passes
 * the text of each element found to a setter through postavi, so absent elements keep their
 * current values. Smail.xml, written by the mail settings window, is read twice: once for the
 * DA/NE switch and once for the date of the last save.
 */
package pokretanjeSistema;

import java.io.File;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import evroTra.PostavkeIspis;
import evroTra.Putanje;
import login.Postavke;
import pelmeNex.RacunanjeVremena;
import postavke.xml.PostavkeGodina;

/**
 * Start-up loaders: each reads the XML file its writer makes and hands the values to the static
 * settings. A missing file, or a missing element, leaves the defaults.
 */
public class DizanjeSistema {

	private static final String SMAIL_XML = "C:/Info/postavke_xml/Smail.xml";

	/** Reads the file, or gives null when it is missing or cannot be read. */
	private Document ucitaj(String putanja) {
		File f = new File(putanja);
		if (!f.exists()) {
			return null;
		}
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// External general and parameter entities are turned off, so the parser does not load
			// content from outside the file.
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = dbFactory.newDocumentBuilder().parse(f);
			// Normalising joins adjacent text nodes in the tree before elements are searched.
			doc.getDocumentElement().normalize();
			return doc;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Text of the first element of that name, or null. */
	private String tekst(Document doc, String ime) {
		NodeList n = doc.getElementsByTagName(ime);
		// The search covers the whole document by tag name and only the first match counts, so a
		// name used at two depths yields the earlier one in document order.
		return n.getLength() > 0 ? n.item(0).getTextContent() : null;
	}

	/** Hands the element's text to the setter where the element is there. */
	private void postavi(Document doc, String ime, Consumer<String> setter) {
		String vrijednost = tekst(doc, ime);
		if (vrijednost != null) {
			setter.accept(vrijednost);
		}
	}

	public void PodaciOkorisniku() {
		Document doc = ucitaj(Putanje.getPodacoOKorisnikuXml());
		if (doc == null) return;
		postavi(doc, "naziv", Postavke::setNazivKorisnik);
		postavi(doc, "Adresa", Postavke::setAdresaKorisnik);
		postavi(doc, "Mjesto", Postavke::setMjestoKorisnik);
		postavi(doc, "oib", Postavke::setOibKorisnik);
		postavi(doc, "Vlasnik", Postavke::setVlasnikKorisnik);
		postavi(doc, "mail", Postavke::setMailKorisnik);
		postavi(doc, "telefon", Postavke::setTelefonKorisnik);
	}

	public void PodaciORadnimMjestima() {
		Document doc = ucitaj(Putanje.getRadnoMjestoXml());
		if (doc == null) return;
		postavi(doc, "RadnoMjesto", Postavke::setBrojMjesta);
	}

	public void PodaciORadnimMjestimaSankovima() {
		Document doc = ucitaj(Putanje.getRadSaMjestimaSankovimaXml());
		if (doc == null) return;
		postavi(doc, "mjesta", Postavke::setRadSaMjestima);
		postavi(doc, "Lanlatix", Postavke::setRadSasankovima);
	}

	/** All the elements postavke.xml.Printer_postavke writes. */
	public void InicirajPrinter() {
		Document doc = ucitaj(Putanje.getPrinterPostavkeXml());
		if (doc == null) return;
		try {
			postavi(doc, "kodnastranica", PostavkeIspis::setKodnastranica);
			postavi(doc, "PortOdaberi", PostavkeIspis::setPortOdaberi);
			postavi(doc, "NozDaNe", PostavkeIspis::setNozDaNe);
			postavi(doc, "noz", PostavkeIspis::setNoz);
			postavi(doc, "LadicaIzabrana", PostavkeIspis::setLadicaIzabrana);
			postavi(doc, "ladicaDaNe", PostavkeIspis::setLadicaDaNe);
			// Both counts are trimmed and parsed. Text such as abc throws NumberFormatException,
			// which is caught below, and the elements after it are then not read (for
			// BrojPraznihRedova, SirinaPapira onward).
			postavi(doc, "BrojPraznihRedova", v -> PostavkeIspis.setBrojPraznihRedova(Integer.parseInt(v.trim())));
			postavi(doc, "SirinaPapira", v -> PostavkeIspis.setSirinaPapira(Integer.parseInt(v.trim())));
			postavi(doc, "ModPrintanja", PostavkeIspis::setModPrintanja);
			postavi(doc, "PosIzabraniPrinter", PostavkeIspis::setPosIzabraniPrinter);
			postavi(doc, "A4IzabraniPrinter", PostavkeIspis::setA4IzabraniPrinter);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	public void GodineDizanje() {
		Document doc = ucitaj(Putanje.getPodacioGodinama());
		if (doc == null) return;
		postavi(doc, "TrenutnaFirma", PostavkeGodina::setTrenutnaGodnia);
		postavi(doc, "RadnaGodina", PostavkeGodina::setRadnaGodnia);
	}

	public void OmoguciSlanjeMaila() {
		Document doc = ucitaj(SMAIL_XML);
		if (doc == null) return;
		postavi(doc, "SlanjeMaila", Postavke::setSlanjeMaila);
	}

	public void PodaciOMailu() {
		Document doc = ucitaj(SMAIL_XML);
		// The date setter and the time calculation run only when the file has a DatumSlanja
		// element, and razlika runs after setDatumSlanja has stored the date.
		if (doc != null && tekst(doc, "DatumSlanja") != null) {
			Postavke.setDatumSlanja(tekst(doc, "DatumSlanja"));
			new RacunanjeVremena().razlika();
		}
	}
}
