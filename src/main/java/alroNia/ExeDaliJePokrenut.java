package alroNia;

import java.io.IOException;

/**
 * Starts another Java program (the mailer, the updater) and does not wait for it.
 */
public class ExeDaliJePokrenut {

	public static void runApplication(String jar) throws IOException, InterruptedException {
		new ProcessBuilder("java", "-jar", jar).inheritIO().start();
	}
}
