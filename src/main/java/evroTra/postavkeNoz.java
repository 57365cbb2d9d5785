package evroTra;

/**
 * Paper cutter commands for the POS printer, chosen by PostavkeIspis.getNoz().
 */
public class postavkeNoz {

	private static final String ESC = "\u001B";
	private static final String GS = "\u001D";

	/** ESC i: full cut. */
	public static String getNozESCi() {
		return ESC + "i";
	}

	/** ESC m: partial cut. */
	public static String getNozESCm() {
		return ESC + "m";
	}

	/** ESC d 0: full cut (Star line mode). */
	public static String getNozEsdo() {
		return ESC + "d0";
	}

	/** GS V 1: partial cut. */
	public static String getNozEscV1() {
		return GS + "V1";
	}
}
