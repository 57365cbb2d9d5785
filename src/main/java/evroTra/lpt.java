package evroTra;

/**
 * Direct print on the parallel port: the file's bytes go to the port the settings name.
 */
public class lpt {

	public void ispisLpt(Object o, String path) {
		PisiRacCom1.ispisNaPort(path, PostavkeIspis.getPortOdaberi());
	}
}
