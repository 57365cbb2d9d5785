/*
 * Tests that language texts written to a file by NapraviJezik come back through OdabraniJezik. It
 * also tests that a missing file or folder gives one message without stopping the program. Three
 * static texts are saved before each test and restored after it, so the values set here do not
 * leak into other tests.
 */
package Jezik;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import podrska.TestPodrska;

/** Language files: NapraviJezik writes ./language/<code>.xml, OdabraniJezik reads it back. */
class JezikTest {

	private String izlaz, dodaj, obrisi;

	@BeforeEach
	void zapamti() {
		izlaz = JezikPostavke.getIzlaz();
		dodaj = JezikPostavke.getDodajKorisnika();
		obrisi = JezikPostavke.getObrisiKorisnika();
	}

	@AfterEach
	void vrati() {
		JezikPostavke.setIzlaz(izlaz);
		JezikPostavke.setDodajKorisnika(dodaj);
		JezikPostavke.setObrisiKorisnika(obrisi);
	}

	@Test
	void jezikSeSpremaIVraca() throws Exception {
		Files.createDirectories(Paths.get("language"));
		JezikPostavke.setIzlaz("Exit");
		JezikPostavke.setDodajKorisnika("Add user");
		JezikPostavke.setObrisiKorisnika("Delete user");
		new NapraviXmlJezik().NapraviJezik("en");

		// The texts are overwritten before reading, so the asserts can pass only if the values
		// came from en.xml.
		JezikPostavke.setIzlaz("?");
		JezikPostavke.setDodajKorisnika("?");
		JezikPostavke.setObrisiKorisnika("?");
		new UzmiJezik().OdabraniJezik("en");

		assertEquals("Exit", JezikPostavke.getIzlaz());
		assertEquals("Add user", JezikPostavke.getDodajKorisnika());
		assertEquals("Delete user", JezikPostavke.getObrisiKorisnika());
	}

	@Test
	void bezDatotekePorukaIStariTekstovi() throws Exception {
		Files.deleteIfExists(Paths.get("language/xx.xml"));
		// TestPodrska is set to answer message boxes with OK, and the messages it recorded are
		// read after pricekaj.
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		new UzmiJezik().OdabraniJezik("xx");
		TestPodrska.pricekaj();
		assertEquals(List.of(JezikPostavke.getUzimanjePodataka() + "dizanje sistema podaciofirmi"), TestPodrska.poruke());
		assertEquals(izlaz, JezikPostavke.getIzlaz());
	}

	@Test
	void bezMapePorukaIProgramIdeDalje() throws Exception {
		// Removing the language folder makes the write fail: exactly one message is expected and
		// no en.xml.
		TestPodrska.obrisi(Paths.get("language"));
		TestPodrska.odgovaraj(JOptionPane.OK_OPTION);
		new NapraviXmlJezik().NapraviJezik("en");
		TestPodrska.pricekaj();
		assertEquals(1, TestPodrska.poruke().size());
		assertFalse(Files.exists(Paths.get("language/en.xml")));
	}
}
