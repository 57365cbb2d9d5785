package evroTra;

public class EvroTra {

	public void ispisNaPosTermal(String path, String x) {
	}
}
