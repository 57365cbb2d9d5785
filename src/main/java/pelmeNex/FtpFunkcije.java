package pelmeNex;

public class FtpFunkcije {

	public void posalji() {
	}
}
