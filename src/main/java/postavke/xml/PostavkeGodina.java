package postavke.xml;

/**
 * Process-wide year settings kept as strings; both read "2018" until a setter runs, and
 * GodinaPodaci saves whatever values are current.
 */
public class PostavkeGodina {


	
	private static String RadnaGodnia="2018";
	private static String TrenutnaGodnia="2018";

	
	/**
	 * @return the radnaGodnia
	 */
	public static String getRadnaGodnia() {
		return RadnaGodnia;
	}
	/**
	 * @param radnaGodnia the radnaGodnia to set
	 */
	public static void setRadnaGodnia(String radnaGodnia) {
		RadnaGodnia = radnaGodnia;
	}
	/**
	 * @return the trenutnaGodnia
	 */
	public static String getTrenutnaGodnia() {
		return TrenutnaGodnia;
	}
	/**
	 * @param trenutnaGodnia the trenutnaGodnia to set
	 */
	public static void setTrenutnaGodnia(String trenutnaGodnia) {
		TrenutnaGodnia = trenutnaGodnia;
	}


}
