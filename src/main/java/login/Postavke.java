/*
 * Holds the program's run-time settings as static fields that every class can read and change:
 * database locations and driver names, account defaults, user data, counters and mode flags. Each
 * field has a plain static getter and setter with no checks. A value set anywhere is therefore
 * seen everywhere else in the same JVM until it is set again. Several defaults are computed once,
 * while the class initializes, from fields declared above them. They do not follow later changes
 * to those source fields, so a caller that changes a source field must also set the derived one.
 */
package login;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * No constructor is declared and all state is static, so any instance Java creates from the
 * default constructor carries nothing of its own.
 */
public class Postavke {
	private static int zaustavi=0;
	private static int Verzija=118;
/**
 * A plain file path kept apart from DB_URL; setPutanjaDoBaze does not change the JDBC URL, and
 * setDB_URL does not change this path.
 */
static private String PutanjaDoBaze="C:/Info/01/obracuni2018.mdb";
/**
 * Holds only an executable name with no directory, unless a caller sets a full path through the
 * setter.
 */
private static String mysqldumppath="mysqldump.exe";
private static String mysqlIme="mysql";
private static String FormatDatumAccess="MM/dd/yyyy";
/**
 * Copied from FormatDatumAccess during class initialization. This works only because
 * FormatDatumAccess is initialized on the line above: static initializers run top to bottom, and a
 * field declared lower would still be null here. The copy is made once, so a later
 * setFormatDatumAccess leaves FormatDatuma unchanged.
 */
private static String FormatDatuma=getFormatDatumAccess();

/**
 * These package-visible fields must stay above imebaze, because its initializer reads them and
 * static fields initialize in textual order.
 */
static SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
static Calendar calendar = new GregorianCalendar();

/**
 * Evaluated once when the class loads: the calendar's current time is formatted as a four-digit
 * year, so a run in year YYYY gives firmYYYY.mdb. It is not recomputed if the year changes while
 * the program runs; only setImebaze replaces it.
 */
private static String imebaze="firm"+sdf.format(calendar.getTime())+".mdb";
	private static String SpremanjeUskladiste="0";
	private static String OsnovniNaziv="obracuni";
	private static String NapravljenaNovaBaza="";
	/**
	 * TrenutnaFirma and RadnaFirma start equal but have separate setters, and neither setter
	 * changes the other field.
	 */
	private static String TrenutnaFirma="obracuni2018";
	private static String RadnaFirma="obracuni2018";
	private static int ovlast=999;
	private static String IdDjelatnika="1";
	private static int ponovljeniobracun=0;
	/**
	 * Starts with a question mark, so appending it gives a valid URL only if the URL has no query
	 * part yet.
	 */
	private static String utf8="?useUnicode=true&characterEncoding=utf-8";
	/**
	 * The UCanAccess JDBC driver class for Access files, which matches the jdbc:ucanaccess scheme
	 * of DB_URL.
	 */
	private static String ClassForName="net.ucanaccess.jdbc.UcanaccessDriver";
	private static String JDBCDRIVER = "com.mysql.jdbc.Driver?useUnicode=true&characterEncoding=utf-8";
public static int getIdPromjenjeni() {
		return IdPromjenjeni;
	}

	public static void setIdPromjenjeni(int idPromjenjeni) {
		IdPromjenjeni = idPromjenjeni;
	}

	/**
	 * No initializer, so it holds 0 until setIdPromjenjeni runs; BrojRedKorisnika below behaves
	 * the same way.
	 */
	private static int IdPromjenjeni;
	public static int getBrojRedKorisnika() {
		return BrojRedKorisnika;
	}

	public static void setBrojRedKorisnika(int brojRedKorisnika) {
		BrojRedKorisnika = brojRedKorisnika;
	}

	private static int BrojRedKorisnika;
	public static int getOvlast() {
		return ovlast;
	}

	public static void setOvlast(int ovlast1) {
		ovlast = ovlast1;
	}
	public static String getIdDjelatnika() {
		return IdDjelatnika;
	}

	public static void setIdDjelatnika(String idDjelatnika1) {
		IdDjelatnika = idDjelatnika1;
	}
	public static int getPonovljeniobracun() {
		return ponovljeniobracun;
	}

	public static void setPonovljeniobracun(int ponovljeniobracun1) {
		ponovljeniobracun = ponovljeniobracun1;
	}

	public static String getDB_URL() {
		return DB_URL;
	}
    public static void setDB_URL(String dB_URL) {
		DB_URL = dB_URL;
	}
	/**
	 * Built once at class load from TrenutnaFirma, which is declared earlier and so already holds
	 * its default: the folder path plus the default firm name plus .mdb. setTrenutnaFirma does not
	 * rebuild this URL, so code that switches firms must also call setDB_URL.
	 */
	private static String DB_URL =  "jdbc:ucanaccess://C:/Info/01/"+ TrenutnaFirma+".mdb";	
	/**
	 * Names only the local host and ends in a slash, with no database segment.
	 */
	private static String DB_URL_PoIzboru =  "jdbc:mysql://localhost/";	
public static String getUSER() {
		return USER;
	}

	public static void setUSER(String uSER) {
		USER = uSER;
	}

	public static String getPASS() {
		return PASS;
	}

	public static void setPASS(String pASS) {
		PASS = pASS;
	}
	/**
	 * Default account values returned by getUSER and getPASS until the setters replace them for
	 * the whole process.
	 */
	private static String USER = "root";
    private static String PASS = "CHANGE_ME";
public static String getRadnoMjesto() {
		return RadnoMjesto;
	}

	public static void setRadnoMjesto(String radnoMjesto) {
		RadnoMjesto = radnoMjesto;
	}
public static String getViseMjesta() {
		return ViseMjesta;
	}
	public static void setViseMjesta(String viseMjesta) {
		ViseMjesta = viseMjesta;
	}
public static String getDatumSlanja() {
		return DatumSlanja;
	}
	public static void setDatumSlanja(String datumSlanja) {
		DatumSlanja = datumSlanja;
	}
public static String getRazlikaSlanja() {
		return RazlikaSlanja;
	}

	public static void setRazlikaSlanja(String razlikaSlanja) {
		RazlikaSlanja = razlikaSlanja;
	}
/**
 * Mode flags are stored as strings, such as "0" or "DA", rather than as booleans or ints, so
 * callers must compare them as text.
 */
private static String ModRada="0";
private static String SlanjeMaila="DA";
private static String RadnoMjesto="0";
private static String ViseMjesta="0";
private static String DatumSlanja="01.01.2017";
/**
 * Has no initializer, so getRazlikaSlanja returns null until setRazlikaSlanja runs.
 */
private static String RazlikaSlanja;

	public static String getBrojObracuna() {
		return brojObracuna;
	}

	public static void setBrojObracuna(String brojObracuna1) {
		brojObracuna = brojObracuna1;
	}

	public static String getBrojSanka() {
		return brojSanka;
	}

	public static void setBrojSanka(String brojSanka) {
		Postavke.brojSanka = brojSanka;
	}
public static String getBrojMjesta() {
		return brojMjesta;
	}

	public static void setBrojMjesta(String brojMjesta1) {
		brojMjesta = brojMjesta1;
	}

	/**
	 * These counts are held as strings, so a caller must parse them before doing arithmetic with
	 * them.
	 */
	private static String brojObracuna="2";
	private static String brojSanka="0";
	private static String brojMjesta="0";
	private static String radSaMjestima="0";

	public static String getRadSaMjestima() {
	return radSaMjestima;
}

	public static void setRadSaMjestima(String radSaMjestima1) {
	radSaMjestima = radSaMjestima1;
}
public static String getRadSasankovima() {
		return radSasankovima;
	}

	public static void setRadSasankovima(String radSasankovima) {
		Postavke.radSasankovima = radSasankovima;
	}

	private static String radSasankovima="0";
public static int getBrojacDuzina() {
		return BrojacDuzina;
	}

	public static void setBrojacDuzina(int brojacDuzina1) {
		BrojacDuzina = brojacDuzina1;
	}

	private static String iznosObracuna="";
	public static String getIznosObracuna() {
		return iznosObracuna;
	}

	public static void setIznosObracuna(String iznosObracuna) {
		Postavke.iznosObracuna = iznosObracuna;
	}

	public static void setRadnaFirma(String radnaFirma1) {
		RadnaFirma = radnaFirma1;
	}

	/**
	 * Changes only TrenutnaFirma; DB_URL, RadnaFirma and imebaze keep their earlier values.
	 */
	public static void setTrenutnaFirma(String trenutnaFirma) {
		TrenutnaFirma = trenutnaFirma;
	}
private static String NazivKorisnik="";
private static String AdresaKorisnik="";
private static String MjestoKorisnik="";
private static String OibKorisnik="";
private static String VlasnikKorisnik="";
private static String MailKorisnik="";
private static String TelefonKorisnik="";

private static int BrojacDuzina=5;


public static String getJDBCDRIVER() {
	return JDBCDRIVER;
}

public static void setJDBCDRIVER(String jDBCDRIVER) {
	JDBCDRIVER = jDBCDRIVER;
}
public static String getTrenutnaFirma(){
	
	return TrenutnaFirma;
}

public static String getRadnaFirma() {
	return RadnaFirma;
}
public static String getDB_URL_PoIzboru() {
	return DB_URL_PoIzboru;
}

public static void setDB_URL_PoIzboru(String dB_URL_PoIzboru) {
	DB_URL_PoIzboru = dB_URL_PoIzboru;
}
	public static String getPutanjaDoBaze() {
	return PutanjaDoBaze;
}

public static void setPutanjaDoBaze(String putanjaDoBaze) {
	PutanjaDoBaze = putanjaDoBaze;
}

public static String getMysqldumppath() {
	return mysqldumppath;
}

public static void setMysqldumppath(String mysqldumppath) {
	Postavke.mysqldumppath = mysqldumppath;
}

public static String getOsnovniNaziv() {
	return OsnovniNaziv;
}

public static void setOsnovniNaziv(String osnovniNaziv) {
	OsnovniNaziv = osnovniNaziv;
}
public static String getNazivKorisnik() {
	return NazivKorisnik;
}

public static void setNazivKorisnik(String nazivKorisnik) {
	NazivKorisnik = nazivKorisnik;
}

public static String getAdresaKorisnik() {
	return AdresaKorisnik;
}

public static void setAdresaKorisnik(String adresaKorisnik) {
	AdresaKorisnik = adresaKorisnik;
}

public static String getMjestoKorisnik() {
	return MjestoKorisnik;
}

public static void setMjestoKorisnik(String mjestoKorisnik) {
	MjestoKorisnik = mjestoKorisnik;
}

public static String getOibKorisnik() {
	return OibKorisnik;
}

public static void setOibKorisnik(String oibKorisnik) {
	OibKorisnik = oibKorisnik;
}

public static String getVlasnikKorisnik() {
	return VlasnikKorisnik;
}

public static void setVlasnikKorisnik(String vlasnikKorisnik) {
	VlasnikKorisnik = vlasnikKorisnik;
}

public static String getMailKorisnik() {
	return MailKorisnik;
}

public static void setMailKorisnik(String mailKorisnik) {
	MailKorisnik = mailKorisnik;
}

public static String getTelefonKorisnik() {
	return TelefonKorisnik;
}

public static void setTelefonKorisnik(String telefonKorisnik) {
	TelefonKorisnik = telefonKorisnik;
}
public static String getUtf8() {
	return utf8;
}

public static void setUtf8(String utf81) {
	utf8 = utf81;
}
public static String getModRada() {
	return ModRada;
}

public static void setModRada(String modRada1) {
	ModRada = modRada1;
}


public static String getNapravljenaNovaBaza() {
	return NapravljenaNovaBaza;
}

public static void setNapravljenaNovaBaza(String napravljenaNovaBaza1) {
	NapravljenaNovaBaza = napravljenaNovaBaza1;
}
/**
 * Starts at 9800, below the 10000 held in MaximalnaVelicinaBrojaca, but neither setter checks that
 * this order is kept.
 */
private static double MaxVelicinaBrojacaPrije=9800;

private static double MaximalnaVelicinaBrojaca=10000;



public static double getMaxVelicinaBrojacaPrije() {
	return MaxVelicinaBrojacaPrije;
}

public static void setMaxVelicinaBrojacaPrije(double maxVelicinaBrojacaPrije1) {
	MaxVelicinaBrojacaPrije = maxVelicinaBrojacaPrije1;
}

public static double getMaximalnaVelicinaBrojaca() {
	return MaximalnaVelicinaBrojaca;
}

public static void setMaximalnaVelicinaBrojaca(double maximalnaVelicinaBrojaca) {
	MaximalnaVelicinaBrojaca = maximalnaVelicinaBrojaca;
}
public static String getMysqlIme() {
	return mysqlIme;
}

public static void setMysqlIme(String mysqlIme) {
	Postavke.mysqlIme = mysqlIme;
}
public static String getClassForName() {
	return ClassForName;
}

public static void setClassForName(String classForName) {
	ClassForName = classForName;
}
public static String getFormatDatumAccess() {
	return FormatDatumAccess;
}

public static void setFormatDatumAccess(String formatDatumAccess) {
	FormatDatumAccess = formatDatumAccess;
}

public static String getFormatDatuma() {
	return FormatDatuma;
}

public static void setFormatDatuma(String formatDatuma) {
	FormatDatuma = formatDatuma;
}
public static int getVerzija() {
	return Verzija;
}

public static void setVerzija(int verzija) {
	Verzija = verzija;
}
public static String getSlanjeMaila() {
	return SlanjeMaila;
}

public static void setSlanjeMaila(String slanjeMaila) {
	SlanjeMaila = slanjeMaila;
}
public static int getZaustavi() {
	return zaustavi;
}

public static void setZaustavi(int zaustavixx) {
	zaustavi = zaustavixx;
}
public static String getKey() {
	return key;
}

public static void setKey(String key) {
	Postavke.key = key;
}

public static String getInitVector() {
	return initVector;
}

public static void setInitVector(String initVector) {
	Postavke.initVector = initVector;
}
public static String getImebaze() {
	return imebaze;
}

public static void setImebaze(String imebaze) {
	Postavke.imebaze = imebaze;
}

public static String getSpremanjeUskladiste() {
	return SpremanjeUskladiste;
}

public static void setSpremanjeUskladiste(String spremanjeUskladiste) {
	SpremanjeUskladiste = spremanjeUskladiste;
}
/**
 * Both values are kept as text, and the trailing notes give their intended sizes; setKey and
 * setInitVector accept a replacement of any length without checking it.
 */
private static String key="CHANGE_ME_16BYTE"; // 128 bit key
private static String initVector="RandomInitVector"; // 16 bytes IV
}
