package jalletec;

import javax.swing.JFrame;

public class GrafPregledPrometa extends JFrame {

	private static String PocetniDatum;
	private static String Zavrsnidatum;
	private static int Pretraga;
	private static String Sifra;

	public GrafPregledPrometa(String title) {
		super(title);
	}

	public static String getPocetniDatum() {
		return PocetniDatum;
	}

	public static void setPocetniDatum(String pocetniDatum) {
		PocetniDatum = pocetniDatum;
	}

	public static String getZavrsnidatum() {
		return Zavrsnidatum;
	}

	public static void setZavrsnidatum(String zavrsnidatum) {
		Zavrsnidatum = zavrsnidatum;
	}

	public static void setPretraga(int pretraga) {
		Pretraga = pretraga;
	}

	public static void setSifra(String sifra) {
		Sifra = sifra;
	}
}
