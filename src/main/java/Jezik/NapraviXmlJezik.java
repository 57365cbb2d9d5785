/*
 * Builds a language file as XML and writes it to disk. NapraviXmlJezik has one method. It creates
 * an empty DOM document with a root element, adds a single entry element, and fills that entry
 * with one child element per text key. Each child's text comes from the matching static getter on
 * JezikPostavke. The finished tree then goes through a default Transformer into
 * ./language/<Oznaka>.xml. No state is kept between calls, so the file is a snapshot of whatever
 * JezikPostavke returns at the moment the method runs. If the XML setup or the write fails, a
 * dialog is shown and the stack trace is printed.
 */
package Jezik;

import java.io.File;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The class has no fields, so each instance is interchangeable and calls do not affect one
 * another. An instance is needed only because NapraviJezik is an instance method; all the data it
 * writes comes from JezikPostavke statics.
 */
public class NapraviXmlJezik {

    /**
     * Oznaka is used only to build the output file name, as ./language/<Oznaka>.xml. Only
     * ParserConfigurationException and TransformerException are caught. Any runtime exception,
     * whether thrown by a JezikPostavke getter or by the DOM calls, propagates to the caller with
     * no dialog and no file written.
     */
    public void NapraviJezik(String Oznaka) {

        // Everything up to the transform only builds an in-memory tree. Nothing reaches disk until
        // transform runs at the end, so a failure while building leaves any existing file
        // untouched.
        try {

            // The factory's default settings are enough here because it is used only to create a
            // blank document, not to parse input.
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // newDocumentBuilder is the only call in this block that declares
            // ParserConfigurationException. If it throws, control jumps to the first catch before
            // any element exists.
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

            // root elements
            Document doc = docBuilder.newDocument();
            // The root and the entry below both use the tag name "jezik". A
            // getElementsByTagName("jezik") lookup on the result therefore matches two elements,
            // the root first and then the entry, and only the entry carries the id attribute.
            Element rootElement = doc.createElement("jezik");
            // A DOM Document may hold only one element child. This root is that child, and every
            // other element must hang below it; appending a second element directly to doc would
            // throw a DOMException.
            doc.appendChild(rootElement);

            // language entry element
            Element firma = doc.createElement("jezik");
            // The entry is appended to the root, not to doc. So the output nests as <jezik><jezik
            // id="1">...</jezik></jezik>, and every key element below lives one level deeper,
            // inside the entry.
            rootElement.appendChild(firma);
            
            // set id attribute on the language entry element
            Attr attr = doc.createAttribute("id");
            // The id is the fixed string "1", so each file written by this method has exactly one
            // entry and it always has id 1, whatever Oznaka is.
            attr.setValue("1");
            // Creating an Attr and attaching it with setAttributeNode gives the same result as
            // setAttribute("id", "1"). The attribute appears on the opening tag of the entry
            // element.
            firma.setAttributeNode(attr);


            // Each key follows the same three steps: create an element, give it a text node
            // holding the getter's value, and append it to the entry. The tag name and getter name
            // are kept identical by hand, so renaming one without the other silently writes a
            // mismatched key. Document order in the file is exactly the order of these appendChild
            // calls.
            Element Izlaz = doc.createElement("Izlaz");
            // On output, special characters in the text are escaped by the serializer. For
            // example, if getIzlaz returned "A & B", the file would contain <Izlaz>A &amp;
            // B</Izlaz>, and a reader parsing it gets "A & B" back.
            Izlaz.appendChild(doc.createTextNode(JezikPostavke.getIzlaz()));
            firma.appendChild(Izlaz);
            
            Element Spremi = doc.createElement("Spremi");
            Spremi.appendChild(doc.createTextNode(JezikPostavke.getSpremi()));
            firma.appendChild(Spremi);
            
            Element NapraviBackup = doc.createElement("NapraviBackup");
            NapraviBackup.appendChild(doc.createTextNode(JezikPostavke.getNapraviBackup()));
            firma.appendChild(NapraviBackup);
            
            Element RacunIspisi = doc.createElement("RacunIspisi");
            RacunIspisi.appendChild(doc.createTextNode(JezikPostavke.getRacunIspisi()));
            firma.appendChild(RacunIspisi);
            
            Element Blagajna = doc.createElement("Blagajna");
            Blagajna.appendChild(doc.createTextNode(JezikPostavke.getBlagajna()));
            firma.appendChild(Blagajna);
            

            // Blank lines between blocks have no effect. Only the sequence of appendChild calls on
            // firma decides where PregledPrometa sits among its siblings.
            Element PregledPrometa = doc.createElement("PregledPrometa");
            PregledPrometa.appendChild(doc.createTextNode(JezikPostavke.getPregledPrometa()));
            firma.appendChild(PregledPrometa);
            
            
            Element Obroto = doc.createElement("Obroto");
            Obroto.appendChild(doc.createTextNode(JezikPostavke.getObroto()));
            firma.appendChild(Obroto);
                        
            
            Element Postavke = doc.createElement("Postavke");
            Postavke.appendChild(doc.createTextNode(JezikPostavke.getPostavke()));
            firma.appendChild(Postavke);
            
            
            // XML tag names are case-sensitive and are compared exactly. IzmjeniKorisnika,
            // DodajKorisnika, ObrisiKorisnika and the later IzbrisiKorisnika are four separate
            // elements, each filled from its own getter.
            Element IzmjeniKorisnika = doc.createElement("IzmjeniKorisnika");
            IzmjeniKorisnika.appendChild(doc.createTextNode(JezikPostavke.getIzmjeniKorisnika()));
            firma.appendChild(IzmjeniKorisnika);
            
            Element DodajKorisnika = doc.createElement("DodajKorisnika");
            DodajKorisnika.appendChild(doc.createTextNode(JezikPostavke.getDodajKorisnika()));
            firma.appendChild(DodajKorisnika);
            
            Element ObrisiKorisnika = doc.createElement("ObrisiKorisnika");
            ObrisiKorisnika.appendChild(doc.createTextNode(JezikPostavke.getObrisiKorisnika()));
            firma.appendChild(ObrisiKorisnika);
            
            Element OtvoriNovuGodinu = doc.createElement("OtvoriNovuGodinu");
            OtvoriNovuGodinu.appendChild(doc.createTextNode(JezikPostavke.getOtvoriNovuGodinu()));
            firma.appendChild(OtvoriNovuGodinu);
            
       
            Element NastaviSaRadom = doc.createElement("NastaviSaRadom");
            NastaviSaRadom.appendChild(doc.createTextNode(JezikPostavke.getNastaviSaRadom()));
            firma.appendChild(NastaviSaRadom);
            
            // PostavkePrograma is a separate element from Postavke above; the two share only a
            // prefix. Each is filled by its own getter and read back independently.
            Element PostavkePrograma = doc.createElement("PostavkePrograma");
            PostavkePrograma.appendChild(doc.createTextNode(JezikPostavke.getPostavkePrograma()));
            firma.appendChild(PostavkePrograma);            
            
            Element PromjenaGodine = doc.createElement("PromjenaGodine");
            PromjenaGodine.appendChild(doc.createTextNode(JezikPostavke.getPromjenaGodine()));
            firma.appendChild(PromjenaGodine);
            
            
            Element PodaciOProdajnomMjestu = doc.createElement("PodaciOProdajnomMjestu");
            PodaciOProdajnomMjestu.appendChild(doc.createTextNode(JezikPostavke.getPodaciOProdajnomMjestu()));
            firma.appendChild(PodaciOProdajnomMjestu);
            
            
            Element PodaciOfirmi = doc.createElement("PodaciOfirmi");
            PodaciOfirmi.appendChild(doc.createTextNode(JezikPostavke.getPodaciOfirmi()));
            firma.appendChild(PodaciOfirmi);
            
            Element PrijavaProstora = doc.createElement("PrijavaProstora");
            PrijavaProstora.appendChild(doc.createTextNode(JezikPostavke.getPrijavaProstora()));
            firma.appendChild(PrijavaProstora);
            
            Element BackupPostavke = doc.createElement("BackupPostavke");
            BackupPostavke.appendChild(doc.createTextNode(JezikPostavke.getBackupPostavke()));
            firma.appendChild(BackupPostavke);                          
                        
            // Each element here gets exactly one text node. If a getter's value changes between
            // program runs, only the text changes; the set and order of tags stay the same,
            // because both are fixed in this method.
            Element Izbornik = doc.createElement("Izbornik");
            Izbornik.appendChild(doc.createTextNode(JezikPostavke.getIzbornik()));
            firma.appendChild(Izbornik);                                    
                        
            Element BlagajnaNaslov = doc.createElement("BlagajnaNaslov");
            BlagajnaNaslov.appendChild(doc.createTextNode(JezikPostavke.getBlagajnaNaslov()));
            firma.appendChild(BlagajnaNaslov);                                    
            
            Element IzvjestajKreiranjaNaslov = doc.createElement("IzvjestajKreiranjaNaslov");
            IzvjestajKreiranjaNaslov.appendChild(doc.createTextNode(JezikPostavke.getIzvjestajKreiranjaNaslov()));
            firma.appendChild(IzvjestajKreiranjaNaslov);                                    
            
            Element Korisnici = doc.createElement("Korisnici");
            Korisnici.appendChild(doc.createTextNode(JezikPostavke.getKorisnici()));
            firma.appendChild(Korisnici);                                    
            
            Element DodavanjeKorisnika = doc.createElement("DodavanjeKorisnika");
            DodavanjeKorisnika.appendChild(doc.createTextNode(JezikPostavke.getDodavanjeKorisnika()));
            firma.appendChild(DodavanjeKorisnika);                                    

            
            Element OtvaranjeNoveGodine = doc.createElement("OtvaranjeNoveGodine");
            OtvaranjeNoveGodine.appendChild(doc.createTextNode(JezikPostavke.getOtvaranjeNoveGodine()));
            firma.appendChild(OtvaranjeNoveGodine);                                    

            Element PorezneStope = doc.createElement("PorezneStope");
            PorezneStope.appendChild(doc.createTextNode(JezikPostavke.getPorezneStope()));
            firma.appendChild(PorezneStope);                                    

            Element PrinterPostavke = doc.createElement("PrinterPostavke");
            PrinterPostavke.appendChild(doc.createTextNode(JezikPostavke.getPrinterPostavke()));
            firma.appendChild(PrinterPostavke);                                    
            
            // The four numbered tags Pdv1 to Pdv4 are written one by one rather than in a loop,
            // each from its own getter. Adding a fifth needs a new getter on JezikPostavke and a
            // new block here.
            Element Pdv1 = doc.createElement("Pdv1");
            Pdv1.appendChild(doc.createTextNode(JezikPostavke.getPdv1()));
            firma.appendChild(Pdv1);                                                
            
            Element Pdv2 = doc.createElement("Pdv2");
            Pdv2.appendChild(doc.createTextNode(JezikPostavke.getPdv2()));
            firma.appendChild(Pdv2);                                 
            
            Element Pdv3 = doc.createElement("Pdv3");
            Pdv3.appendChild(doc.createTextNode(JezikPostavke.getPdv3()));
            firma.appendChild(Pdv3);                                
            
            Element Pdv4 = doc.createElement("Pdv4");
            Pdv4.appendChild(doc.createTextNode(JezikPostavke.getPdv4()));
            firma.appendChild(Pdv4);

            Element Potrosnja = doc.createElement("Potrosnja");
            Potrosnja.appendChild(doc.createTextNode(JezikPostavke.getPotrosnja()));
            firma.appendChild(Potrosnja);
            
            // Datum is written as plain text, like every other key. Whatever string getDatum
            // returns is stored as-is, with no date parsing or formatting in this method.
            Element Datum = doc.createElement("Datum");
            Datum.appendChild(doc.createTextNode(JezikPostavke.getDatum()));
            firma.appendChild(Datum);            
            
            Element Djelatnik = doc.createElement("Djelatnik");
            Djelatnik.appendChild(doc.createTextNode(JezikPostavke.getDjelatnik()));
            firma.appendChild(Djelatnik);                                        
            
            Element BrojRacuna = doc.createElement("BrojRacuna");
            BrojRacuna.appendChild(doc.createTextNode(JezikPostavke.getBrojRacuna()));
            firma.appendChild(BrojRacuna);                                        
            
            Element NacinPlacanja = doc.createElement("NacinPlacanja");
            NacinPlacanja.appendChild(doc.createTextNode(JezikPostavke.getNacinPlacanja()));
            firma.appendChild(NacinPlacanja);                 

            Element Iznos = doc.createElement("Iznos");
            Iznos.appendChild(doc.createTextNode(JezikPostavke.getIznos()));
            firma.appendChild(Iznos);                                 
            
            Element KorisnickoIme = doc.createElement("KorisnickoIme");
            KorisnickoIme.appendChild(doc.createTextNode(JezikPostavke.getKorisnickoIme()));
            firma.appendChild(KorisnickoIme);                                 
            
            Element Ime = doc.createElement("Ime");
            Ime.appendChild(doc.createTextNode(JezikPostavke.getIme()));
            firma.appendChild(Ime);                                 
            
            Element Prezime = doc.createElement("Prezime");
            Prezime.appendChild(doc.createTextNode(JezikPostavke.getPrezime()));
            firma.appendChild(Prezime);                                 
            
            // OIB here and Oib further down are two distinct elements because tag names are
            // case-sensitive. A lookup must use the exact case to get the intended value.
            Element OIB = doc.createElement("OIB");
            OIB.appendChild(doc.createTextNode(JezikPostavke.getOIB()));
            firma.appendChild(OIB);                                 
            
            Element IzborSkladista = doc.createElement("IzborSkladista");
            IzborSkladista.appendChild(doc.createTextNode(JezikPostavke.getIzborSkladista()));
            firma.appendChild(IzborSkladista);                                 
            
            Element ObrotoMaloprodaje = doc.createElement("ObrotoMaloprodaje");
            ObrotoMaloprodaje.appendChild(doc.createTextNode(JezikPostavke.getObrotoMaloprodaje()));
            firma.appendChild(ObrotoMaloprodaje);                                 
            
            Element ABCSifra = doc.createElement("ABCSifra");
            ABCSifra.appendChild(doc.createTextNode(JezikPostavke.getABCSifra()));
            firma.appendChild(ABCSifra);                                 
            
            Element Sifra = doc.createElement("Sifra");
            Sifra.appendChild(doc.createTextNode(JezikPostavke.getSifra()));
            firma.appendChild(Sifra);                                 
            
            Element Artikl = doc.createElement("Artikl");
            Artikl.appendChild(doc.createTextNode(JezikPostavke.getArtikl()));
            firma.appendChild(Artikl);                                 
            
            Element JedinicaMjere = doc.createElement("JedinicaMjere");
            JedinicaMjere.appendChild(doc.createTextNode(JezikPostavke.getJedinicaMjere()));
            firma.appendChild(JedinicaMjere);                                 
            
            Element Kolicina = doc.createElement("Kolicina");
            Kolicina.appendChild(doc.createTextNode(JezikPostavke.getKolicina()));
            firma.appendChild(Kolicina);                                 
            
            Element Cijena = doc.createElement("Cijena");
            Cijena.appendChild(doc.createTextNode(JezikPostavke.getCijena()));
            firma.appendChild(Cijena);                                 

            Element Popust = doc.createElement("Popust");
            Popust.appendChild(doc.createTextNode(JezikPostavke.getPopust()));
            firma.appendChild(Popust);                                             
            
            Element NemateOvlast = doc.createElement("NemateOvlast");
            NemateOvlast.appendChild(doc.createTextNode(JezikPostavke.getNemateOvlast()));
            firma.appendChild(NemateOvlast);
            
            // Each of these message keys is an ordinary child of the entry, like the labels above.
            // Nothing in the file's structure marks whether a key holds a label or a message.
            Element KorisnikJeIzmjenjen = doc.createElement("KorisnikJeIzmjenjen");
            KorisnikJeIzmjenjen.appendChild(doc.createTextNode(JezikPostavke.getKorisnikJeIzmjenjen()));
            firma.appendChild(KorisnikJeIzmjenjen);
            

            // The tag is written exactly as KorisnikJedDodan, matching the getter name. Any reader
            // of the file must ask for that exact spelling.
            Element KorisnikJedDodan = doc.createElement("KorisnikJedDodan");
            KorisnikJedDodan.appendChild(doc.createTextNode(JezikPostavke.getKorisnikJedDodan()));
            firma.appendChild(KorisnikJedDodan);
            
            Element KorisnikJeObrisan = doc.createElement("KorisnikJeObrisan");
            KorisnikJeObrisan.appendChild(doc.createTextNode(JezikPostavke.getKorisnikJeObrisan()));
            firma.appendChild(KorisnikJeObrisan);
            
            Element NepoznatoKorisnickoIme = doc.createElement("NepoznatoKorisnickoIme");
            NepoznatoKorisnickoIme.appendChild(doc.createTextNode(JezikPostavke.getNepoznatoKorisnickoIme()));
            firma.appendChild(NepoznatoKorisnickoIme);
            
            Element SpremanjePodaci = doc.createElement("SpremanjePodaci");
            SpremanjePodaci.appendChild(doc.createTextNode(JezikPostavke.getSpremanjePodaci()));
            firma.appendChild(SpremanjePodaci);            
            
            Element UzimanjePodataka = doc.createElement("UzimanjePodataka");
            UzimanjePodataka.appendChild(doc.createTextNode(JezikPostavke.getUzimanjePodataka()));
            firma.appendChild(UzimanjePodataka);                        
            
            // Twelve keys, F1TIPKA through F12TIPKA, follow. The first eight carry a suffix in
            // both tag and getter name, and the last four are bare. Each tag must be looked up by
            // its full name as written here.
            Element F1TIPKAPodaciOkupcu = doc.createElement("F1TIPKAPodaciOkupcu");
            F1TIPKAPodaciOkupcu.appendChild(doc.createTextNode(JezikPostavke.getF1TIPKAPodaciOkupcu()));
            firma.appendChild(F1TIPKAPodaciOkupcu);       
            
            Element F2TIPKANaciniplacanja = doc.createElement("F2TIPKANaciniplacanja");
            F2TIPKANaciniplacanja.appendChild(doc.createTextNode(JezikPostavke.getF2TIPKANaciniplacanja()));
            firma.appendChild(F2TIPKANaciniplacanja);       
            
            Element F3TIPKABrojParagona = doc.createElement("F3TIPKABrojParagona");
            F3TIPKABrojParagona.appendChild(doc.createTextNode(JezikPostavke.getF3TIPKABrojParagona()));
            firma.appendChild(F3TIPKABrojParagona);       
            
            Element F4TIPKAOtpremnica = doc.createElement("F4TIPKAOtpremnica");
            F4TIPKAOtpremnica.appendChild(doc.createTextNode(JezikPostavke.getF4TIPKAOtpremnica()));
            firma.appendChild(F4TIPKAOtpremnica);       
            
            Element F5TIPKAPredracun = doc.createElement("F5TIPKAPredracun");
            F5TIPKAPredracun.appendChild(doc.createTextNode(JezikPostavke.getF5TIPKAPredracun()));
            firma.appendChild(F5TIPKAPredracun);       
            
            Element F6TIPKAPonuda = doc.createElement("F6TIPKAPonuda");
            F6TIPKAPonuda.appendChild(doc.createTextNode(JezikPostavke.getF6TIPKAPonuda()));
            firma.appendChild(F6TIPKAPonuda);       
            
            Element F7TIPKAZaduznica = doc.createElement("F7TIPKAZaduznica");
            F7TIPKAZaduznica.appendChild(doc.createTextNode(JezikPostavke.getF7TIPKAZaduznica()));
            firma.appendChild(F7TIPKAZaduznica);       
            
            Element F8TIPKARacunZaduznica = doc.createElement("F8TIPKARacunZaduznica");
            F8TIPKARacunZaduznica.appendChild(doc.createTextNode(JezikPostavke.getF8TIPKARacunZaduznica()));
            firma.appendChild(F8TIPKARacunZaduznica);       
            
            // F9TIPKA to F12TIPKA have no suffix after TIPKA. Their tag names differ from F1 to F8
            // in form, so a reader cannot derive them by a common pattern.
            Element F9TIPKA = doc.createElement("F9TIPKA");
            F9TIPKA.appendChild(doc.createTextNode(JezikPostavke.getF9TIPKA()));
            firma.appendChild(F9TIPKA);       
            
            Element F10TIPKA = doc.createElement("F10TIPKA");
            F10TIPKA.appendChild(doc.createTextNode(JezikPostavke.getF10TIPKA()));
            firma.appendChild(F10TIPKA);       
            
            Element F11TIPKA = doc.createElement("F11TIPKA");
            F11TIPKA.appendChild(doc.createTextNode(JezikPostavke.getF11TIPKA()));
            firma.appendChild(F11TIPKA);       
            
            Element F12TIPKA = doc.createElement("F12TIPKA");
            F12TIPKA.appendChild(doc.createTextNode(JezikPostavke.getF12TIPKA()));
            firma.appendChild(F12TIPKA);       
            
            // The keys from Naziv onward are appended to the same entry element as all earlier
            // ones. There is no sub-grouping in the tree, so the whole file is one flat list of
            // siblings under <jezik id="1">.
            Element Naziv = doc.createElement("Naziv");
            Naziv.appendChild(doc.createTextNode(JezikPostavke.getNaziv()));
            firma.appendChild(Naziv);
                     
            Element Adresa = doc.createElement("Adresa");
            Adresa.appendChild(doc.createTextNode(JezikPostavke.getAdresa()));
            firma.appendChild(Adresa);
                                    
            Element Mjesto = doc.createElement("Mjesto");
            Mjesto.appendChild(doc.createTextNode(JezikPostavke.getMjesto()));
            firma.appendChild(Mjesto);

            // This is the second, mixed-case variant, distinct from the upper-case OIB element
            // written earlier. Each variant is filled from its own getter.
            Element Oib = doc.createElement("Oib");
            Oib.appendChild(doc.createTextNode(JezikPostavke.getOib()));
            firma.appendChild(Oib);

            // Iban1 and Iban2 are two independent numbered keys, written in that order.
            Element Iban1 = doc.createElement("Iban1");
            Iban1.appendChild(doc.createTextNode(JezikPostavke.getIban1()));
            firma.appendChild(Iban1);

            Element Iban2 = doc.createElement("Iban2");
            Iban2.appendChild(doc.createTextNode(JezikPostavke.getIban2()));
            firma.appendChild(Iban2);
            
            Element Telefon = doc.createElement("Telefon");
            Telefon.appendChild(doc.createTextNode(JezikPostavke.getTelefon()));
            firma.appendChild(Telefon);

            Element Telefaks = doc.createElement("Telefaks");
            Telefaks.appendChild(doc.createTextNode(JezikPostavke.getTelefaks()));
            firma.appendChild(Telefaks);            

            Element Opis1 = doc.createElement("Opis1");
            Opis1.appendChild(doc.createTextNode(JezikPostavke.getOpis1()));
            firma.appendChild(Opis1);                        

            Element Opis2 = doc.createElement("Opis2");
            Opis2.appendChild(doc.createTextNode(JezikPostavke.getOpis2()));
            firma.appendChild(Opis2);                        
            
            Element Vlasnik = doc.createElement("Vlasnik");
            Vlasnik.appendChild(doc.createTextNode(JezikPostavke.getVlasnik()));
            firma.appendChild(Vlasnik);                        
            
            Element OznakaRacuna = doc.createElement("OznakaRacuna");
            OznakaRacuna.appendChild(doc.createTextNode(JezikPostavke.getOznakaRacuna()));
            firma.appendChild(OznakaRacuna);

            Element Djelatnost = doc.createElement("Djelatnost");
            Djelatnost.appendChild(doc.createTextNode(JezikPostavke.getDjelatnost()));
            firma.appendChild(Djelatnost);
                                    
            Element Usustavu = doc.createElement("Usustavu");
            Usustavu.appendChild(doc.createTextNode(JezikPostavke.getUsustavu()));
            firma.appendChild(Usustavu);
                        
            Element Posta = doc.createElement("Posta");
            Posta.appendChild(doc.createTextNode(JezikPostavke.getPosta()));
            firma.appendChild(Posta); 
            
            Element PDVBroj = doc.createElement("PDVBroj");
            PDVBroj.appendChild(doc.createTextNode(JezikPostavke.getPDVBroj()));
            firma.appendChild(PDVBroj); 
            
            // The printer-related keys from PortIzaberi to Testiraj are ordinary text children
            // like the rest. Nothing here ties them to printer behaviour; they only store the
            // strings returned by the getters.
            Element PortIzaberi = doc.createElement("PortIzaberi");
            PortIzaberi.appendChild(doc.createTextNode(JezikPostavke.getPortIzaberi()));
            firma.appendChild(PortIzaberi); 
            
            Element NozUkljucen = doc.createElement("NozUkljucen");
            NozUkljucen.appendChild(doc.createTextNode(JezikPostavke.getNozUkljucen()));
            firma.appendChild(NozUkljucen); 
            
            Element LadicaUkljucena = doc.createElement("LadicaUkljucena");
            LadicaUkljucena.appendChild(doc.createTextNode(JezikPostavke.getLadicaUkljucena()));
            firma.appendChild(LadicaUkljucena); 
            
            Element Praznelinije = doc.createElement("Praznelinije");
            Praznelinije.appendChild(doc.createTextNode(JezikPostavke.getPraznelinije()));
            firma.appendChild(Praznelinije); 
            
            Element SirinaPapira = doc.createElement("SirinaPapira");
            SirinaPapira.appendChild(doc.createTextNode(JezikPostavke.getSirinaPapira()));
            firma.appendChild(SirinaPapira); 
                                                                        
            Element IzaberiNoz = doc.createElement("IzaberiNoz");
            IzaberiNoz.appendChild(doc.createTextNode(JezikPostavke.getIzaberiNoz()));
            firma.appendChild(IzaberiNoz); 
            
            Element Ladica = doc.createElement("Ladica");
            Ladica.appendChild(doc.createTextNode(JezikPostavke.getLadica()));
            firma.appendChild(Ladica); 

            Element Testiraj = doc.createElement("Testiraj");
            Testiraj.appendChild(doc.createTextNode(JezikPostavke.getTestiraj()));
            firma.appendChild(Testiraj); 
            
            // OznakaSljednosti, OznakaPoslovnogProstora and OznakaNaplatnogUredjaja are three
            // separate keys. Each is written from its own getter in this fixed order.
            Element OznakaSljednosti = doc.createElement("OznakaSljednosti");
            OznakaSljednosti.appendChild(doc.createTextNode(JezikPostavke.getOznakaSljednosti()));
            firma.appendChild(OznakaSljednosti);             

            Element OznakaPoslovnogProstora = doc.createElement("OznakaPoslovnogProstora");
            OznakaPoslovnogProstora.appendChild(doc.createTextNode(JezikPostavke.getOznakaPoslovnogProstora()));
            firma.appendChild(OznakaPoslovnogProstora);            
            
            Element OznakaNaplatnogUredjaja = doc.createElement("OznakaNaplatnogUredjaja");
            OznakaNaplatnogUredjaja.appendChild(doc.createTextNode(JezikPostavke.getOznakaNaplatnogUredjaja()));
            firma.appendChild(OznakaNaplatnogUredjaja);            

            // The address keys from Ulica to Opcina are written as separate flat siblings, not
            // nested under a common parent element.
            Element Ulica = doc.createElement("Ulica");
            Ulica.appendChild(doc.createTextNode(JezikPostavke.getUlica()));
            firma.appendChild(Ulica);                                    
                        
            Element KucniBroj = doc.createElement("KucniBroj");
            KucniBroj.appendChild(doc.createTextNode(JezikPostavke.getKucniBroj()));
            firma.appendChild(KucniBroj);                                    
            
            Element DodatakKucniBroj = doc.createElement("DodatakKucniBroj");
            DodatakKucniBroj.appendChild(doc.createTextNode(JezikPostavke.getDodatakKucniBroj()));
            firma.appendChild(DodatakKucniBroj);                                                
            
            Element PostanskiBroj = doc.createElement("PostanskiBroj");
            PostanskiBroj.appendChild(doc.createTextNode(JezikPostavke.getPostanskiBroj()));
            firma.appendChild(PostanskiBroj);                                                
            
            Element Naselje = doc.createElement("Naselje");
            Naselje.appendChild(doc.createTextNode(JezikPostavke.getNaselje()));
            firma.appendChild(Naselje);                                                
            
            Element Opcina = doc.createElement("Opcina");
            Opcina.appendChild(doc.createTextNode(JezikPostavke.getOpcina()));
            firma.appendChild(Opcina);                                                
                        
            Element RadnoVrijeme = doc.createElement("RadnoVrijeme");
            RadnoVrijeme.appendChild(doc.createTextNode(JezikPostavke.getRadnoVrijeme()));
            firma.appendChild(RadnoVrijeme);                                                
            
            Element OznakaZatvaranja = doc.createElement("OznakaZatvaranja");
            OznakaZatvaranja.appendChild(doc.createTextNode(JezikPostavke.getOznakaZatvaranja()));
            firma.appendChild(OznakaZatvaranja);                                                

            Element DatumPocetkaPrimjene = doc.createElement("DatumPocetkaPrimjene");
            DatumPocetkaPrimjene.appendChild(doc.createTextNode(JezikPostavke.getDatumPocetkaPrimjene()));
            firma.appendChild(DatumPocetkaPrimjene);                                                
            
            
            Element PrijaviProstor = doc.createElement("PrijaviProstor");
            PrijaviProstor.appendChild(doc.createTextNode(JezikPostavke.getPrijaviProstor()));
            firma.appendChild(PrijaviProstor);                                                
            
            // The local variable Firma (capital F) holds the element tagged "Firma". The
            // lower-case firma is the entry element everything is appended to. Swapping the two
            // variables would nest keys in the wrong place.
            Element Firma = doc.createElement("Firma");
            Firma.appendChild(doc.createTextNode(JezikPostavke.getFirma()));
            firma.appendChild(Firma);                                                

            Element IDBlagajne = doc.createElement("IDBlagajne");
            IDBlagajne.appendChild(doc.createTextNode(JezikPostavke.getIDBlagajne()));
            firma.appendChild(IDBlagajne);                                                

            Element DodajBlagajnu = doc.createElement("DodajBlagajnu");
            DodajBlagajnu.appendChild(doc.createTextNode(JezikPostavke.getDodajBlagajnu()));
            firma.appendChild(DodajBlagajnu);                                                
            
            Element PromjenaPodataka = doc.createElement("PromjenaPodataka");
            PromjenaPodataka.appendChild(doc.createTextNode(JezikPostavke.getPromjenaPodataka()));
            firma.appendChild(PromjenaPodataka);                                                
            
            // IzbrisiKorisnika is a separate tag from the earlier ObrisiKorisnika, and each has
            // its own getter. This is the last key appended, so it is the final child of the entry
            // in the output.
            Element IzbrisiKorisnika = doc.createElement("IzbrisiKorisnika");
            IzbrisiKorisnika.appendChild(doc.createTextNode(JezikPostavke.getIzbrisiKorisnika()));
            firma.appendChild(IzbrisiKorisnika);                                                
                        
                        
            
            
            // write the content into xml file
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // Calling newTransformer with no stylesheet gives an identity transformer, which
            // copies the DOM tree to the output unchanged. No output properties are set, so the
            // defaults for XML output apply: an XML declaration, UTF-8 encoding and no added
            // indentation. TransformerConfigurationException is a subclass of
            // TransformerException, so a failure here lands in the second catch.
            Transformer transformer = transformerFactory.newTransformer();
            // The DOMSource wraps the whole Document, so serialization starts at the document node
            // and includes the single root element with everything under it.
            DOMSource source = new DOMSource(doc);
            // The path is relative to the process's working directory, and Oznaka is inserted
            // verbatim. For example, Oznaka "hr" gives ./language/hr.xml, and a null Oznaka gives
            // ./language/null.xml through string concatenation. This method does not create the
            // language directory.
            StreamResult result = new StreamResult(new File("./language/" + Oznaka + ".xml"));

            // Only this call touches the file system, and it writes the serialized tree to the
            // file named above. A failure to open or write that file is reported as a
            // TransformerException and caught below.
            transformer.transform(source, result);

        } catch (ParserConfigurationException pce) {
            // showMessageDialog with a null parent uses a default frame and blocks the calling
            // thread until the user closes the dialog. The text is built from the SpremanjePodaci
            // getter's value twice in a row, followed by a fixed suffix, so it reflects whatever
            // that getter returns at the time of the failure.
            JOptionPane.showMessageDialog(null, JezikPostavke.getSpremanjePodaci()+JezikPostavke.getSpremanjePodaci()+"FirmaPodaci postavke.xml " );
            // The stack trace is printed and the method returns: no file is written and the
            // program goes on.
            pce.printStackTrace();

        } catch (TransformerException tfe) {
            // This branch covers failures both from creating the transformer and from transform
            // itself. It shows the same dialog text as the branch above, so the user cannot tell
            // the two cases apart; only the printed stack trace shows which one occurred.
            JOptionPane.showMessageDialog(null, JezikPostavke.getSpremanjePodaci()+JezikPostavke.getSpremanjePodaci()+"FirmaPodaci postavke.xml " );
            // After the trace is printed the method returns normally. The caller gets no exception
            // and no return value that would signal the file was not written.
            tfe.printStackTrace();
        }
    }


}
