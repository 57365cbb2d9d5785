/*
 * Holds print settings in static fields shared by the whole application. Instances carry no state,
 * so the new PostavkeIspis() calls elsewhere neither reset nor copy anything. InicirajPrinter
 * fills the fields from XML and the print code reads them; until then the initializers below
 * apply. Setters store any value unchecked, including null.
 */
package evroTra;

import java.io.File;
import java.io.IOException;

public class PostavkeIspis  {

	/**
	 * Default text values: the cp852 code page, the cutter enabled with NozEsdo, and an empty
	 * port, which matches no case in IzborIspisaPort, so nothing is printed until a port is set.
	 */
	private static String kodnastranica = "cp852";
	private static String ModPrintanja ="Da";
	private static String PosIzabraniPrinter  = "";
	private static String A4IzabraniPrinter  = "";
	private static String PortOdaberi="";
	private static String NozDaNe = "Da";
	private static String noz = "NozEsdo";
	private static String LadicaIzabrana = "";
	private static String ladicaDaNe = "";
	/**
	 * By default 5 blank lines are written before the cutter; paper width starts at 0.
	 */
	private static int BrojPraznihRedova = 5;
	private static int SirinaPapira = 0;
	
	public static String getKodnastranica() {
		return kodnastranica;
	}

	public static void setKodnastranica(String kodnastranica) {
		PostavkeIspis.kodnastranica = kodnastranica;
	}
	
	
	public static String getPortOdaberi() {
		return PortOdaberi;
	}

	public static void setPortOdaberi(String portOdaberi) {
		PortOdaberi = portOdaberi;
	}

	public static String getNoz() {
		return noz;
	}

	public static void setNoz(String noz) {
		PostavkeIspis.noz = noz;
	}

	public static String getNozDaNe() {
		return NozDaNe;
	}

	public static void setNozDaNe(String nozDaNe) {
		NozDaNe = nozDaNe;
	}

	public static String getLadicaIzabrana() {
		return LadicaIzabrana;
	}

	public static void setLadicaIzabrana(String ladicaIzabrana) {
		LadicaIzabrana = ladicaIzabrana;
	}

	/**
	 * File.delete returns false instead of throwing when the file is missing, and that result is
	 * ignored, so deleting an absent file quietly does nothing.
	 */
	public void obrisi(String path) throws IOException {
	
		try {	
		    File file = new File(path);
		    file.delete();
		} catch (Exception e) {
		    e.printStackTrace();
		  }
		}

	public static String getLadicaDaNe() {
		return ladicaDaNe;
	}

	public static void setLadicaDaNe(String ladicaDaNe) {
		PostavkeIspis.ladicaDaNe = ladicaDaNe;
	}

	public static int getBrojPraznihRedova() {
		return BrojPraznihRedova;
	}

	public static void setBrojPraznihRedova(int brojPraznihRedova) {
		BrojPraznihRedova = brojPraznihRedova;
	}

	public static int getSirinaPapira() {  
		return SirinaPapira;
	}

	public static void setSirinaPapira(int sirinaPapira) {
		SirinaPapira = sirinaPapira;
	}

	public static String getModPrintanja() {
		return ModPrintanja;
	}

	public static void setModPrintanja(String modPrintanja) {
		ModPrintanja = modPrintanja;
	}

	public static String getPosIzabraniPrinter() {
		return PosIzabraniPrinter;
	}

	public static void setPosIzabraniPrinter(String posIzabraniPrinter) {
		PosIzabraniPrinter = posIzabraniPrinter;
	}

	public static String getA4IzabraniPrinter() {
		return A4IzabraniPrinter;
	}

	public static void setA4IzabraniPrinter(String a4IzabraniPrinter) {
		A4IzabraniPrinter = a4IzabraniPrinter;
	}

}
