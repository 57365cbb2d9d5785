/*
 * Holds static FTP connection settings, plus the name and local path of an XML file to upload;
 * both are built from what CompName.getSerialNumber returns for "C", followed by .xml.
 */
package pelmeNex;

public class FtpPostavke {
	private static String hostname="ftp.host.example";
	/**
	 * Starts and ends with a slash, so a file name can be appended directly.
	 */
	private static String direktorij="/klijenti/";//direktorij na ftp serveru
	private static int port=21;
	private static String username ="korisnik@ftp.host.example";
	private static String password="FTP_PASSWORD";
	//treba mi serial pc-a za ime i dodati .xml na ime
	private static String podaciOKorisniku=(CompName.getSerialNumber("C"))+".xml";
	/**
	 * Computed once when the class loads; StvoriIme and setPodaciOKorisniku do not touch it, so it
	 * changes only through setPutanjaFileaZaUpload.
	 */
	private static String PutanjaFileaZaUpload="C:/Info/postavke_xml/"+(CompName.getSerialNumber("C")+".xml");
	//metoda koja vraca ista ka serijski pc na ime xml file
	public static String StvoriIme(){
		String imeXml=CompName.getSerialNumber("C")+".xml";
		setPodaciOKorisniku(imeXml);
		return imeXml;
	}
	
	public static String getHostname() {
		return hostname;
	}
	public static void setHostname(String hostname) {
		FtpPostavke.hostname = hostname;
	}
	public static String getUsername() {
		return username;
	}
	public static void setUsername(String username) {
		FtpPostavke.username = username;
	}
	public static String getPassword() {
		return password;
	}
	public static void setPassword(String password) {
		FtpPostavke.password = password;
	}
	public static int getPort() {
		return port;
	}
	public static void setPort(int port) {
		FtpPostavke.port = port;
	}
	public static String getPodaciOKorisniku(){
		return podaciOKorisniku;
	}
	public static void setPodaciOKorisniku(String podaciOKorisniku2) {
		podaciOKorisniku = podaciOKorisniku2;
	}
	public static String getPutanjaFileaZaUpload() {
		return PutanjaFileaZaUpload;
	}
	public static void setPutanjaFileaZaUpload(String PutanjaFileaZaUpload2) {
		PutanjaFileaZaUpload = PutanjaFileaZaUpload2;
	}
	public static String getDirektorij() {
		return direktorij;
	}
	public static void setDirektorij(String direktorij) {
		FtpPostavke.direktorij = direktorij;
	}
}
