package evroTra;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Appends lines to a text file, opening and closing it on every call; the file is never truncated.
 */
public class WriteFile {

	private String path;

	public WriteFile(String path) {
		this.path = path;
	}

	public void WritetoFile(String line) throws IOException {
		try (PrintWriter pisi = new PrintWriter(new FileWriter(path, true))) {
			pisi.println(line);
		}
	}
}
