package login;

/**
 * Tells how the program works: "0" one place and one bar, "1" more places, "2" more bars,
 * "3" both.
 */
public class Provjere {

	public String ProvjeraMJiSankova() {
		boolean mjesta = "1".equals(Postavke.getRadSaMjestima());
		boolean sankovi = "1".equals(Postavke.getRadSasankovima());
		if (mjesta && sankovi) return "3";
		if (sankovi) return "2";
		if (mjesta) return "1";
		return "0";
	}
}
