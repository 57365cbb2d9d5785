/*
 * Keeps the machine's name, IP address and drive serial in static fields that PopuniPelmeNex fills
 * through a CompName instance, next to a separate serial with a fixed default.
 */
package pelmeNex;

public class InfoKorisnikaPopis {
	private static String pcime;
	private static String ipPc;
	private static String serial="0000001";
	private static String SerialHard;//serial hard diska glavni C
		
	/**
	 * Although this is an instance method, it writes static fields, so every instance and caller
	 * sees the values from the last fill.
	 */
	public void PopuniPelmeNex(){//ovdje popunjavam korisnikove info postavke programa
			
		final CompName comp =new CompName();
		setIpPc(comp.ipAdrres());
		setPcime(comp.ime());
		setSerialHard(CompName.getSerialNumber("c"));
		return;
	}
	public static String getSerialHard() {
		return SerialHard;
	}
	public static void setSerialHard(String serialHard) {
		SerialHard = serialHard;
	}
	public static String getSerial() {
		return serial;
	}


	public static void setSerial(String serial) {
		InfoKorisnikaPopis.serial = serial;
	}


	public static String getIpPc() {
		return ipPc;
	}


	public static void setIpPc(String ipPc) {
		InfoKorisnikaPopis.ipPc = ipPc;
	}


	public static String getPcime() {
		return pcime;
	}


	public static void setPcime(String pcime) {
		InfoKorisnikaPopis.pcime = pcime;
		
	}
	
		
}
