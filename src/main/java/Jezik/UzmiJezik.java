/*
 * Loads one language file from the language folder and copies its labels into the static setters
 * of JezikPostavke, so the rest of the program can read UI strings through that class. The caller
 * passes a code, which becomes the file name; the file is parsed with DOM, every "jezik" element
 * is visited, and for each one a fixed list of child tags is read in order and pushed into a
 * matching setter. Nothing is returned: the only effect is the shared state held by JezikPostavke.
 * Any failure is logged and reported in a dialog instead of being thrown.
 */
package Jezik;

import java.io.File;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps no fields of its own; all loaded text goes into JezikPostavke, so any instance can be used
 * and the last successful call decides which labels the program shows.
 */
public class UzmiJezik {

    /**
     * Reads the file named by Oznaka and applies its labels; the setters run one by one, so if a
     * tag is missing partway, the labels set before it already hold the new language while the
     * rest keep their earlier values.
     */
    public void OdabraniJezik(String Oznaka) {
        try {
            // The path is relative to the process working directory, not to the class or jar:
            // Oznaka "hr" gives ./language/hr.xml, and a missing file makes parse throw, which
            // ends in the dialog below.
            File fXmlFile = new File("./language/" + Oznaka + ".xml");
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // external entities and DTDs are not resolved
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // Parses the whole file into memory at once; malformed XML throws here and no setter
            // is called.
            Document doc = dBuilder.parse(fXmlFile);
            // Merges adjacent text nodes under the root, so each label's text sits in as few nodes
            // as possible; getTextContent would join them anyway, so this only tidies the tree.
            doc.getDocumentElement().normalize();
            // Searches the whole document, not just the root's children, so a "jezik" element at
            // any depth is found; if none exists the loop does not run and no label changes, with
            // no error shown.
            NodeList nList = doc.getElementsByTagName("jezik");
            // With several "jezik" elements each one runs the full list of setters, so the values
            // from the last element in document order are the ones left in place.
            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);
                // Elements returned by getElementsByTagName are always element nodes, so this
                // check passes for each item; it only guards the cast on the next line.
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element eElement = (Element) nNode;

                    // Each lookup takes item(0), the first matching descendant in document order;
                    // if the tag is absent item(0) returns null and getTextContent throws
                    // NullPointerException, which stops the remaining setters and goes to the
                    // catch.
                    JezikPostavke.setIzlaz(eElement.getElementsByTagName("Izlaz").item(0).getTextContent());
                    JezikPostavke.setSpremi(eElement.getElementsByTagName("Spremi").item(0).getTextContent());
                    JezikPostavke.setNapraviBackup(eElement.getElementsByTagName("NapraviBackup").item(0).getTextContent());
                    JezikPostavke.setRacunIspisi(eElement.getElementsByTagName("RacunIspisi").item(0).getTextContent());
                    JezikPostavke.setBlagajna(eElement.getElementsByTagName("Blagajna").item(0).getTextContent());
                    JezikPostavke.setPregledPrometa(eElement.getElementsByTagName("PregledPrometa").item(0).getTextContent());
                    JezikPostavke.setObroto(eElement.getElementsByTagName("Obroto").item(0).getTextContent());
                    JezikPostavke.setPostavke(eElement.getElementsByTagName("Postavke").item(0).getTextContent());
                    JezikPostavke.setIzmjeniKorisnika(eElement.getElementsByTagName("IzmjeniKorisnika").item(0).getTextContent());
                    JezikPostavke.setDodajKorisnika(eElement.getElementsByTagName("DodajKorisnika").item(0).getTextContent());
                    JezikPostavke.setObrisiKorisnika(eElement.getElementsByTagName("ObrisiKorisnika").item(0).getTextContent());
                    JezikPostavke.setOtvoriNovuGodinu(eElement.getElementsByTagName("OtvoriNovuGodinu").item(0).getTextContent());
                    JezikPostavke.setNastaviSaRadom(eElement.getElementsByTagName("NastaviSaRadom").item(0).getTextContent());
                    JezikPostavke.setPostavkePrograma(eElement.getElementsByTagName("PostavkePrograma").item(0).getTextContent());
                    JezikPostavke.setPromjenaGodine(eElement.getElementsByTagName("PromjenaGodine").item(0).getTextContent());
                    JezikPostavke.setPodaciOProdajnomMjestu(eElement.getElementsByTagName("PodaciOProdajnomMjestu").item(0).getTextContent());
                    JezikPostavke.setPodaciOfirmi(eElement.getElementsByTagName("PodaciOfirmi").item(0).getTextContent());
                    JezikPostavke.setPrijavaProstora(eElement.getElementsByTagName("PrijavaProstora").item(0).getTextContent());
                    JezikPostavke.setBackupPostavke(eElement.getElementsByTagName("BackupPostavke").item(0).getTextContent());
                    JezikPostavke.setIzbornik(eElement.getElementsByTagName("Izbornik").item(0).getTextContent());
                    JezikPostavke.setBlagajnaNaslov(eElement.getElementsByTagName("BlagajnaNaslov").item(0).getTextContent());
                    JezikPostavke.setIzvjestajKreiranjaNaslov(eElement.getElementsByTagName("IzvjestajKreiranjaNaslov").item(0).getTextContent());
                    JezikPostavke.setKorisnici(eElement.getElementsByTagName("Korisnici").item(0).getTextContent());
                    JezikPostavke.setDodavanjeKorisnika(eElement.getElementsByTagName("DodavanjeKorisnika").item(0).getTextContent());
                    JezikPostavke.setOtvaranjeNoveGodine(eElement.getElementsByTagName("OtvaranjeNoveGodine").item(0).getTextContent());
                    JezikPostavke.setPorezneStope(eElement.getElementsByTagName("PorezneStope").item(0).getTextContent());
                    JezikPostavke.setPrinterPostavke(eElement.getElementsByTagName("PrinterPostavke").item(0).getTextContent());
                    // The four Pdv tags are read as separate labels, one per setter, so a file
                    // must provide all four even if fewer are shown.
                    JezikPostavke.setPdv1(eElement.getElementsByTagName("Pdv1").item(0).getTextContent());
                    JezikPostavke.setPdv2(eElement.getElementsByTagName("Pdv2").item(0).getTextContent());
                    JezikPostavke.setPdv3(eElement.getElementsByTagName("Pdv3").item(0).getTextContent());
                    JezikPostavke.setPdv4(eElement.getElementsByTagName("Pdv4").item(0).getTextContent());
                    
                    // getTextContent returns the text of the element and all its descendants
                    // joined together, so any nested markup inside a label is flattened to plain
                    // text.
                    JezikPostavke.setPotrosnja(eElement.getElementsByTagName("Potrosnja").item(0).getTextContent());
                    JezikPostavke.setDatum(eElement.getElementsByTagName("Datum").item(0).getTextContent());
                    JezikPostavke.setDjelatnik(eElement.getElementsByTagName("Djelatnik").item(0).getTextContent());
                    JezikPostavke.setBrojRacuna(eElement.getElementsByTagName("BrojRacuna").item(0).getTextContent());
                    JezikPostavke.setNacinPlacanja(eElement.getElementsByTagName("NacinPlacanja").item(0).getTextContent());
                    
                    JezikPostavke.setIznos(eElement.getElementsByTagName("Iznos").item(0).getTextContent());
                    JezikPostavke.setKorisnickoIme(eElement.getElementsByTagName("KorisnickoIme").item(0).getTextContent());
                    JezikPostavke.setIme(eElement.getElementsByTagName("Ime").item(0).getTextContent());
                    JezikPostavke.setPrezime(eElement.getElementsByTagName("Prezime").item(0).getTextContent());
                    // Tag lookup is case-sensitive: "OIB" here and "Oib" further down are
                    // different tags, and the file must contain both.
                    JezikPostavke.setOIB(eElement.getElementsByTagName("OIB").item(0).getTextContent());
                    
                    JezikPostavke.setIzborSkladista(eElement.getElementsByTagName("IzborSkladista").item(0).getTextContent());
                    JezikPostavke.setObrotoMaloprodaje(eElement.getElementsByTagName("ObrotoMaloprodaje").item(0).getTextContent());
                    JezikPostavke.setABCSifra(eElement.getElementsByTagName("ABCSifra").item(0).getTextContent());
                    JezikPostavke.setSifra(eElement.getElementsByTagName("Sifra").item(0).getTextContent());
                    JezikPostavke.setArtikl(eElement.getElementsByTagName("Artikl").item(0).getTextContent());
                    JezikPostavke.setJedinicaMjere(eElement.getElementsByTagName("JedinicaMjere").item(0).getTextContent());
                    JezikPostavke.setKolicina(eElement.getElementsByTagName("Kolicina").item(0).getTextContent());
                    JezikPostavke.setCijena(eElement.getElementsByTagName("Cijena").item(0).getTextContent());
                    JezikPostavke.setPopust(eElement.getElementsByTagName("Popust").item(0).getTextContent());
                    
                    // These labels are message texts; they are read the same way as the menu
                    // labels, with the same rule that each tag must be present.
                    JezikPostavke.setNemateOvlast(eElement.getElementsByTagName("NemateOvlast").item(0).getTextContent());
                    JezikPostavke.setKorisnikJeIzmjenjen(eElement.getElementsByTagName("KorisnikJeIzmjenjen").item(0).getTextContent());
                    // The tag name must match exactly as written, KorisnikJedDodan, or the lookup
                    // finds nothing and the load stops here.
                    JezikPostavke.setKorisnikJedDodan(eElement.getElementsByTagName("KorisnikJedDodan").item(0).getTextContent());
                    JezikPostavke.setKorisnikJeObrisan(eElement.getElementsByTagName("KorisnikJeObrisan").item(0).getTextContent());
                    JezikPostavke.setNepoznatoKorisnickoIme(eElement.getElementsByTagName("NepoznatoKorisnickoIme").item(0).getTextContent());
                    
                    JezikPostavke.setSpremanjePodaci(eElement.getElementsByTagName("SpremanjePodaci").item(0).getTextContent());
                    // UzimanjePodataka is also the prefix of the error dialog in the catch below,
                    // so it only reflects this file once this line has run.
                    JezikPostavke.setUzimanjePodataka(eElement.getElementsByTagName("UzimanjePodataka").item(0).getTextContent());
                    
                    // Each F-key label is its own tag, F1 through F12, and all twelve must exist
                    // even where the text after the key is empty.
                    JezikPostavke.setF1TIPKAPodaciOkupcu(eElement.getElementsByTagName("F1TIPKAPodaciOkupcu").item(0).getTextContent());
                    JezikPostavke.setF2TIPKANaciniplacanja(eElement.getElementsByTagName("F2TIPKANaciniplacanja").item(0).getTextContent());
                    JezikPostavke.setF3TIPKABrojParagona(eElement.getElementsByTagName("F3TIPKABrojParagona").item(0).getTextContent());
                    JezikPostavke.setF4TIPKAOtpremnica(eElement.getElementsByTagName("F4TIPKAOtpremnica").item(0).getTextContent());
                    JezikPostavke.setF5TIPKAPredracun(eElement.getElementsByTagName("F5TIPKAPredracun").item(0).getTextContent());
                    JezikPostavke.setF6TIPKAPonuda(eElement.getElementsByTagName("F6TIPKAPonuda").item(0).getTextContent());
                    JezikPostavke.setF7TIPKAZaduznica(eElement.getElementsByTagName("F7TIPKAZaduznica").item(0).getTextContent());
                    JezikPostavke.setF8TIPKARacunZaduznica(eElement.getElementsByTagName("F8TIPKARacunZaduznica").item(0).getTextContent());
                    JezikPostavke.setF9TIPKA(eElement.getElementsByTagName("F9TIPKA").item(0).getTextContent());
                    JezikPostavke.setF10TIPKA(eElement.getElementsByTagName("F10TIPKA").item(0).getTextContent());
                    JezikPostavke.setF11TIPKA(eElement.getElementsByTagName("F11TIPKA").item(0).getTextContent());
                    JezikPostavke.setF12TIPKA(eElement.getElementsByTagName("F12TIPKA").item(0).getTextContent());
                    // Because lookups search all descendants of the "jezik" element, a tag such as
                    // Naziv nested inside another label element would still be found, and the
                    // first occurrence wins.
                    JezikPostavke.setNaziv(eElement.getElementsByTagName("Naziv").item(0).getTextContent());
                    JezikPostavke.setAdresa(eElement.getElementsByTagName("Adresa").item(0).getTextContent());
                    JezikPostavke.setMjesto(eElement.getElementsByTagName("Mjesto").item(0).getTextContent());
                    
                    
                    
                    // Matches only the tag spelled "Oib", distinct from the "OIB" label read
                    // earlier.
                    JezikPostavke.setOib(eElement.getElementsByTagName("Oib").item(0).getTextContent());
                    JezikPostavke.setIban1(eElement.getElementsByTagName("Iban1").item(0).getTextContent());
                    JezikPostavke.setIban2(eElement.getElementsByTagName("Iban2").item(0).getTextContent());
                    JezikPostavke.setTelefon(eElement.getElementsByTagName("Telefon").item(0).getTextContent());
                    JezikPostavke.setTelefaks(eElement.getElementsByTagName("Telefaks").item(0).getTextContent());
                    JezikPostavke.setOpis1(eElement.getElementsByTagName("Opis1").item(0).getTextContent());
                    JezikPostavke.setOpis2(eElement.getElementsByTagName("Opis2").item(0).getTextContent());
                    JezikPostavke.setVlasnik(eElement.getElementsByTagName("Vlasnik").item(0).getTextContent());
                    JezikPostavke.setOznakaRacuna(eElement.getElementsByTagName("OznakaRacuna").item(0).getTextContent());
                    JezikPostavke.setDjelatnost(eElement.getElementsByTagName("Djelatnost").item(0).getTextContent());
                    JezikPostavke.setUsustavu(eElement.getElementsByTagName("Usustavu").item(0).getTextContent());
                    JezikPostavke.setPosta(eElement.getElementsByTagName("Posta").item(0).getTextContent());
                    JezikPostavke.setPDVBroj(eElement.getElementsByTagName("PDVBroj").item(0).getTextContent());
                    
                    
                    // The printer labels follow the same pattern; their order matters only in that
                    // an earlier missing tag stops these from being read.
                    JezikPostavke.setPortIzaberi(eElement.getElementsByTagName("PortIzaberi").item(0).getTextContent());
JezikPostavke.setNozUkljucen(eElement.getElementsByTagName("NozUkljucen").item(0).getTextContent());
JezikPostavke.setLadicaUkljucena(eElement.getElementsByTagName("LadicaUkljucena").item(0).getTextContent());
JezikPostavke.setPraznelinije(eElement.getElementsByTagName("Praznelinije").item(0).getTextContent());
JezikPostavke.setSirinaPapira(eElement.getElementsByTagName("SirinaPapira").item(0).getTextContent());
JezikPostavke.setIzaberiNoz(eElement.getElementsByTagName("IzaberiNoz").item(0).getTextContent());
JezikPostavke.setLadica(eElement.getElementsByTagName("Ladica").item(0).getTextContent());
JezikPostavke.setTestiraj(eElement.getElementsByTagName("Testiraj").item(0).getTextContent());



// This group of labels is read in the same way; each lookup repeats a full descendant search of
// the "jezik" element, so reading many tags scans the same subtree many times.
JezikPostavke.setOznakaSljednosti(eElement.getElementsByTagName("OznakaSljednosti").item(0).getTextContent());
JezikPostavke.setOznakaPoslovnogProstora(eElement.getElementsByTagName("OznakaPoslovnogProstora").item(0).getTextContent());
JezikPostavke.setOznakaNaplatnogUredjaja(eElement.getElementsByTagName("OznakaNaplatnogUredjaja").item(0).getTextContent());
JezikPostavke.setUlica(eElement.getElementsByTagName("Ulica").item(0).getTextContent());
JezikPostavke.setKucniBroj(eElement.getElementsByTagName("KucniBroj").item(0).getTextContent());
JezikPostavke.setDodatakKucniBroj(eElement.getElementsByTagName("DodatakKucniBroj").item(0).getTextContent());
JezikPostavke.setPostanskiBroj(eElement.getElementsByTagName("PostanskiBroj").item(0).getTextContent());
JezikPostavke.setNaselje(eElement.getElementsByTagName("Naselje").item(0).getTextContent());
JezikPostavke.setOpcina(eElement.getElementsByTagName("Opcina").item(0).getTextContent());
JezikPostavke.setRadnoVrijeme(eElement.getElementsByTagName("RadnoVrijeme").item(0).getTextContent());
JezikPostavke.setOznakaZatvaranja(eElement.getElementsByTagName("OznakaZatvaranja").item(0).getTextContent());
JezikPostavke.setDatumPocetkaPrimjene(eElement.getElementsByTagName("DatumPocetkaPrimjene").item(0).getTextContent());
JezikPostavke.setPrijaviProstor(eElement.getElementsByTagName("PrijaviProstor").item(0).getTextContent());

// Firma is a single label read on its own, under the same rule that a missing tag ends the load.
JezikPostavke.setFirma(eElement.getElementsByTagName("Firma").item(0).getTextContent());
                    
JezikPostavke.setIDBlagajne(eElement.getElementsByTagName("IDBlagajne").item(0).getTextContent());
                    
JezikPostavke.setDodajBlagajnu(eElement.getElementsByTagName("DodajBlagajnu").item(0).getTextContent());
JezikPostavke.setPromjenaPodataka(eElement.getElementsByTagName("PromjenaPodataka").item(0).getTextContent());
// IzbrisiKorisnika is a separate tag from ObrisiKorisnika read earlier; both must be present.
JezikPostavke.setIzbrisiKorisnika(eElement.getElementsByTagName("IzbrisiKorisnika").item(0).getTextContent());
                                        

                }
            }

        } catch (Exception e) {
            // Catches every exception type, so file, parse, configuration and missing-tag errors
            // all end here and the caller never sees a failure.
            e.printStackTrace();
            // The dialog text starts with whatever JezikPostavke holds for UzimanjePodataka at
            // this moment, which comes from this file only if the load got past that setter, and
            // from earlier state otherwise; the fixed suffix is appended with no space between
            // them.
            JOptionPane.showMessageDialog(null, JezikPostavke.getUzimanjePodataka() + "dizanje sistema podaciofirmi");
        }
    }

}
