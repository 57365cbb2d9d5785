/*
 * Holds the file and folder locations under C:/Info. The settings XML files are built from the
 * settings folder on each call, while the print, log and archive locations are fixed strings. Only
 * the user-settings file can be changed at run time, and because every member is static, that
 * change is seen by the whole program.
 */
package evroTra;

/**
 * Paths of the program's files and folders. Folders end in '/'; they follow the folders that
 * Login.NapraviDirektorije makes under C:/Info.
 */
public class Putanje {

	private static String PostavkeXml = "C:/Info/postavke_xml/";
	/**
	 * Built once, when the class loads, from the settings folder, giving
	 * "C:/Info/postavke_xml/korisnik.xml" until the setter replaces it.
	 */
	private static String KorisnikPostavkeXml = PostavkeXml + "korisnik.xml";

	public static String getPostavkeXml() {
		return PostavkeXml;
	}

	public static String getPrinterPostavkeXml() {
		// Each call joins the folder and the file name, here giving
		// "C:/Info/postavke_xml/PrinterPostavke.xml".
		return PostavkeXml + "PrinterPostavke.xml";
	}

	public static String getPodacoOKorisnikuXml() {
		return PostavkeXml + "PodaciOKorisniku.xml";
	}

	public static String getRadnoMjestoXml() {
		return PostavkeXml + "RadnoMjesto.xml";
	}

	public static String getRadSaMjestimaSankovimaXml() {
		return PostavkeXml + "RadSaMjestimaSankovima.xml";
	}

	public static String getPodacioGodinama() {
		return PostavkeXml + "PodaciOGodinama.xml";
	}

	public static String getBackupXml() {
		return PostavkeXml + "BackupPostavke.xml";
	}

	public static String getServerLinkXml() {
		return PostavkeXml + "ServerLink.xml";
	}

	public static String getTelneRio() {
		return "C:/Info/print/A4/";
	}

	public static String getObracunEvroTra() {
		return "C:/Info/print/pos/obracun.txt";
	}

	public static String getPopisArtikala() {
		return "C:/Info/print/pos/popisartikala.txt";
	}

	public static String getTestIspis() {
		return "C:/Info/print/pos/testispis.txt";
	}

	/**
	 * The error log lives under ini, outside the settings folder.
	 */
	public static String getErrorPath() {
		return "C:/Info/ini/greske.txt";
	}

	public static String getMjestoNovaGodina() {
		return "C:/Info/arhiv/";
	}

	public static String getKorisnikPostavkeXml() {
		return KorisnikPostavkeXml;
	}

	/**
	 * Replaces the whole path, not just the file name, and every later call to
	 * getKorisnikPostavkeXml returns the new value.
	 */
	public static void setKorisnikPostavkeXml(String korisnikPostavkeXml) {
		KorisnikPostavkeXml = korisnikPostavkeXml;
	}
}
