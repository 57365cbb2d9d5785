package pelmeNex;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Facts of this computer: the disk's serial number (it names the user's settings file and the
 * upload), the computer's name and IP address.
 */
public class CompName {

	/**
	 * The volume serial of the drive ("C") on Windows, elsewhere this machine's id; "0" where
	 * neither can be read. Never throws.
	 */
	public static String getSerialNumber(String drive) {
		try {
			if (System.getProperty("os.name").startsWith("Windows")) {
				Process p = new ProcessBuilder("cmd", "/c", "vol", drive + ":").start();
				String red, serial = "0";
				try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
					while ((red = in.readLine()) != null) {
						if (red.trim().length() > 0) {
							serial = red.substring(red.lastIndexOf(' ') + 1);
						}
					}
				}
				return serial;
			}
			return new String(Files.readAllBytes(Paths.get("/etc/machine-id"))).trim();
		} catch (Exception e) {
			return "0";
		}
	}

	public String serial() {
		return getSerialNumber("C");
	}

	public String ipAdrres() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Exception e) {
			return "";
		}
	}

	public String ime() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			return "";
		}
	}
}
