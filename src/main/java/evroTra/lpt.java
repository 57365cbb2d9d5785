package evroTra;

public class lpt {

	public void ispisLpt(Object o, String path) {
	}
}
