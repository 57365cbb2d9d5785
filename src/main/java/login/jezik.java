/*
 * Holds the program's user-facing labels, table headers and messages as private static String
 * fields, each with a Croatian default text, and exposes some of them through static getter and
 * setter pairs. There is no per-instance state: each field is one class-wide value, so a setter
 * call changes the text every later getter call returns, anywhere in the program. Getters return
 * the field's current value, so order matters: a caller that read a text before a setter ran keeps
 * the old String, and callers reading afterwards get the new one. No method here validates, copies
 * or synchronizes anything.
 */
package login;

/**
 * A static text table: all members are static, so creating an instance would give no separate set
 * of texts, and each caller works on the same shared fields.
 */
public class jezik {
    /**
     * None of these fields is final, so any field with a setter can be replaced at run time. A
     * field with no getter or setter below is private and can be read only inside this class, so
     * it always keeps its default text.
     */
    private static String Izlaz="Izlaz";
    private static String Brojcanik="Brojčanik";
    private static String Spremi="Spremi";
    private static String NapraviBackup="NAPRAVI BACKUP";
    private static String RacunIspisi="ISPIS RAČUNA";
    /**
     * The default ends with a space, so text joined directly after it by concatenation stays one
     * space apart.
     */
    private static String Izracunaj="Izračunaj ";
    private static String NapraviNovuGodinuCmb="NAPRAVI NOVU GODINU";
    private static String Obroto="Skladište";
    private static String Postavke="Postavke";
    private static String IspisiPopis="Ispiši popis";
    private static String IzmjeniKorisnika="Izmjeni korisnika";
    private static String DodajKorisnika="Dodaj korisnika";
    private static String ObrisiKorisnika="Obriši korisnika";
    private static String OtvoriNovuGodinu="OTVORI NOVU GODINU";
    private static String NastaviSaRadom="NASTAVI SA RADOM";
// postavkeprograma
    private static String PostavkePrograma="Postavke programa";
    private static String PromjenaGodine="Promjena poslovne godine";
    private static String PodaciOProdajnomMjestu="PODACI O PRODAJNOM MJESTU";
    private static String PodaciOfirmi="Podaci o firmi";
    private static String PrijavaProstora="PRIJAVA PROSTORA";
    private static String BackupPostavke="BACKUP POSTAVKE";
    private static String DodajArtikl="Dodaj artikl";
    private static String ObrisiArtikl="Obriši artikl";
    private static String NoviObracun="Novi obracun";
    private static String DodajRadnoMjesto="Dodaj radno mjesto ";
    private static String PregledObracuna="Pregled obracuna";
    private static String PromjenaPdataka="Promjena podataka";
    private static String IzbrisiKorisnik="Izbriši korisnika";
    private static String DodajTroskove="Dodaj troškove";
    private static String RadnaMjesta="Postavke radnih mjesta";
    private static String RadSaViseNjesta="Rad sa više mjesta";
    private static String RadSaviseSankova="Rad sa više šankova";
    private static String ObrisiSank="Obriši šank";
    private static String Pregledi="Pregledi";
    private static String da="DA";
    private static String ne="NE";
    private static String MjestoIzbor="Izbor mjesta";
    private static String SankIzbor="Izbor šanka";
    private static String PregledSankova="Pregled šankova";
    /**
     * Starts with the same text as DodajArtikl, but it is a separate field: setDodajArtikl leaves
     * this one unchanged, and setDodavanjeArtikla leaves DodajArtikl unchanged.
     */
    private static String DodavanjeArtikla="Dodaj artikl";
    private static String Izbornik="Izbornik";
    private static String OtvaranjeNoveGod="OTVARANJE NOVE GODINE";
    private static String IzvjestajKreiranjaNaslov="KREIRANJE NOVE GODINE";
    private static String Korisnici="Korisnici";
    /**
     * Same default text as DodajKorisnika, but a separate field. DodajKorisnika has no accessor,
     * so only this copy can be read or replaced from outside the class.
     */
    private static String DodavanjeKorisnika="Dodaj korisnika";
    /**
     * Same default as OtvaranjeNoveGod, but this field has no accessor, so setOtvaranjeNoveGod
     * never changes it.
     */
    private static String OtvaranjeNoveGodine="OTVARANJE NOVE GODINE";
    private static String PorezneStope="POREZNE STOPE";
    private static String PrinterPostavke="Printer postavke";
    private static String ObracunNazivMjesta="OBRAČUN NAZIV MJESTA :";
    private static String NazivSanka="NAZIV ŠANKA:";
    /**
     * The four tax-rate labels differ only in their digit, and each pads two spaces before the
     * colon, so they line up when printed one under another.
     */
    private static String Pdv1="PDV1  :";
    private static String Pdv2="PDV2  :";
    private static String Pdv3="PDV3  :";
    private static String Pdv4="PDV4  :";
    private static String Potrosnja="POTROŠNJA";
    private static String Datum="DATUM :";
    private static String Djelatnik="DJELATNIK:";
    private static String BrojRacuna="BROJ RAČUNA:";
    private static String NacinPlacanja="NAČIN PLAČANJA:";
    private static String Iznos="IZNOS :";
    private static String KorisnickoIme="KORISNIČKO IME:";
    private static String Ime="IME :";
    private static String Prezime="PREZIME:";
    private static String OIB="OIB:";
    private static String IzborSkladista="SKLADIŠTE IZBOR ARTIKALA";
    private static String ObrotoMaloprodaje="Skladište maloprodaje";
    private static String Kolicina="KOLIČINA";
    private static String NabavaR1="R1 ili SKLONIT";
    /**
     * The default starts with a space, so a value placed in front of it by concatenation stays
     * separated; for example "X" followed by this text gives "X KEŠ".
     */
    private static String Visak=" KEŠ";
    private static String VeznaSifra="VEZNA ŠIFRA";
    private static String OstatakOdJucer="OSTATAK STARI";
    private static String Sifra="ŠIFRA";
    private static String Artikl="ARTIKLI";
    private static String Donos="DONOS";
    /**
     * The trailing space keeps a number appended after the label apart from the word.
     */
    private static String Ukupno="UKUPNO ";
    private static String Cijena="CIJENA";
    private static String Prodano="PRODANO";
    private static String vrsta="VRSTA";
    private static String Ostatak="OSTATAK";
    private static String BrojSanka="BROJ ŠANKA";
    private static String Obrisano="OBRISANO";
    private static String Nabavna="NABAVNA:";
    private static String BrojObracuna="BROJ OBRAČUNA";
    /**
     * These table-header texts have no trailing colon, unlike the form labels such as Datum
     * ("DATUM :"). The two sets are separate fields, so changing one label does not change its
     * header twin.
     */
    private static String DatumTable="DATUM";
    private static String DjelatnikTable="DJELATNIK";
    private static String IznosTable="IZNOS";
    private static String TroskoviTable="TROŠKOVI";
    private static String ponovljeniObracunTable="PONOVLJENI OBRAČUN";
 //Poruke
    private static String NeSpajanjeNaBzu="Greška 001 provjerilogin ili ime baze nemogućnost spajanja na bazu";
    /**
     * The + joins the literals into a single String holding four \n breaks, the last at the very
     * end. A display that splits on \n therefore shows four text lines followed by an empty one.
     */
    private static String NovaGodina="DETEKTIRANA JE NOVA RADNA GODINA, \n DA BI NASTAVILI SIGURAN RAD TREBALI BI OTVORITI NOVU POSLOVNU GODINU \n" +
            "UKOLIKO NE ŽELITE OTVORITI NOVU GODINU NASTAVITE RAD U STAROJ . \n" +
            "PRITISNITE ODUSTANI \n" ;
    private static String NemateOvlast="NEMATE OVLAST ZA OVU RADNJU";
    private static String KorisnikJeIzmjenjen="KORISNIK JE IZMJENJEN";
    private static String KorisnikJedDodan="KORISNIK JE DODAN";
    private static String KorisnikJeObrisan="KORISNIK JE OBRISAN";
    private static String NepoznatoKorisnickoIme="NEPOZNATO KORISNIČKO IME ILI ŠIFRA";
    private static String SpremanjePodaci="GREŠKA SPREMANJE PODATAKA";
    private static String UzimanjePodataka="GREŠKA UZIMANJE PODATAKA";
    private static String NeispravniPodaci="NISU ISPRAVNO UPISANI SVI IZNOSI .MOLIMO ISPRAVITE UNOSE NA KOJE STE UPOZORENI I PONOVITE RADNJE";
    private static String UnosDonosa="UNOS DONOSA NE MOŽE BITI MINUS ";
    private static String NeispravanZnak="UNOS DONOSA NIJE VALJAN BROJ ILI JE ZNAK ";
    /**
     * This message and the three after it end with a space, so an item or counter name appended
     * after them reads naturally, e.g. "... UKUPNO KOD " plus "A1" gives "... UKUPNO KOD A1".
     */
    private static String VeciOstatak="OSTATAK NE MOŽE BITI VEĆI OD UKUPNO KOD ";
    private static String ProvjeriBrojcanik="UPOZORENJE PROVJERITE DALI STE DOBRO UPISALI BROJČANIK KOD ";
    private static String NeMozeBitiMinus="OSTATAK NE MOŽE --BITI MINUS KOD BROJAČA ";
    private static String NijeBrojBrojac="OSTATAK DONOSA NIJE BROJ KOD BROJAČA ";
    private static String NeMozeUzetiMjesto="Greška ne mogu učitati naziv mjesta";
    private static String NeMozeUzetiIDSanka="Greška ne mogu učitati ID Šanka";
    private static String IDmjesta="ID MJESTA";
    private static String DodajSank="DODAJ ŠANK";
    private static String NazivMjesta="NAZIV MJESTA";
    private static String PregledSkladista="PREGLED SKLADIŠTA";
    private static String PorukaOAzuriranju="Prilikom rada programa morate biti priključeni na internet  zbog ažuriranja programa";
    private static String BrisanjeSamkaUpozorenje="ŽELITE LI STVARNO OBRISATI ŠANK,OVO SE NE MOŽE PONIŠTITI";
    private static String Upozorenje="UPOZORENJE";
    private static String RadnoMjestoDodano="RADNO MJESTO JE DODANO !";
    /**
     * Ends with a colon and no space, so an appended item name follows the colon directly.
     */
    private static String PonoviteObracun="MOLIMO PONOVITE OBRAČUN UNOS MOŽE BITI SAMO BROJ 0-9 BEZ ZNAKA - ILI + ILI SLOVA GREŠKA KOD ARTIKLA :";
    private static String PonoviObracun="MORATE KLIKNUTI NA PONOVI OBRAČUN DA BI NASTAVILI SA RADOM !";
    private static String OstatakNeMozeBitiVeci="PONOVITE UNOS OSTATKA DANAS NE MOŽE BITI VEĆI OD UKUPNO NE VARAJTE!";
    private static String F1TIPKAPodaciOkupcu="F1 Podaci o kupcu";
    private static String F2TIPKANaciniplacanja="F2 Nacini plaćanja";
    private static String F3TIPKABrojParagona="F3 Broj Paragona";
    private static String F4TIPKAOtpremnica="F4 Otpremnica";
    private static String F5TIPKAPredracun="F5 Predračun";
    private static String F6TIPKAPonuda="F6 Ponuda";
    private static String F7TIPKAZaduznica="F7 Zadužnica";
    private static String F8TIPKARacunZaduznica="F8 Račun iz zadužnice";
    /**
     * The four reserved key labels share one default text but are independent fields with no
     * accessors, so each keeps "Rezerva".
     */
    private static String F9TIPKA="Rezerva";
    private static String F10TIPKA="Rezerva";
    private static String F11TIPKA="Rezerva";
    private static String F12TIPKA="Rezerva";
    /**
     * Holds two \n breaks and ends with two spaces after the last one, so a display that splits on
     * \n shows two text lines and then a line with just those spaces.
     */
    private static String NatpisOtvaranjeNoveGod="Detektirana je nova godina različita od radne godine trebali bi otvoriti novu godinu\n" +
            "želite li otvoriti novu godinu ?\n  ";
    private static String Naziv="NAZIV :";
    private static String Adresa="ADRESA  :";
    private static String Mjesto="MJESTO  :";
    /**
     * Has a different text from OIB above ("OIB  :" against "OIB:"); setOIB changes only the other
     * field, and this one has no setter.
     */
    private static String Oib="OIB  :";
    private static String Iban1="IBAN 1  :";
  private static String Iban2="IBAN 2  :";
    private static String Telefon="TELEFON  :";
    private static String Telefaks="TELEFAKS  :";
    private static String Opis="OPIS  :";
    private static String Opis2="OPIS2  :";
    private static String Vlasnik="VLASNIK  :";
    private static String OznakaRacuna="OZNAKA RAČUNA:";
    private static String Djelatnost="DJELATNOST  :";
    private static String Usustavu="USUSTAVU PDV :";
    private static String Posta="POŠTA:";
    private static String PDVBroj="PDV BROJ:";
    private static String PortIzaberi="IZABERI PORT:";
  private static String NozUkljucen="NOŽ UKLJUČEN:";
    private static String LadicaUkljucena="LADICA UKLJUČENA:";
    private static String Praznelinije="BROJ PRAZNIH LINIJA:";
    private static String SirinaPapira="ŠIRINA PAPIRA:";
    /**
     * Same default as NozUkljucen, but a separate field; neither has an accessor, so both keep
     * this text.
     */
    private static String IzaberiNoz="NOŽ UKLJUČEN:";
    private static String Ladica="LADICA :";
    private static String Testiraj="TESTIRAJ";
    private static String OznakaSljednosti="OZNAKA SLJEDNOSTI :";
    private static String OznakaPoslovnogProstora="OZNAKA POSLOVNOG PROSTORA :";
    private static String OznakaNaplatnogUredjaja="OZNAKA NAPLATNOG UREĐAJA :";
    private static String UlicaibROJ="ULICA I BROJ:";
    private static String KucniBroj="KUĆNI BROJ :";
    private static String DodatakKucniBroj="DODATAK KUĆNOM BROJU :";
    private static String PostanskiBroj="POŠTANSKI BROJ :";
    private static String Naselje="NASELJE:";
    private static String Opcina="OPĆINA:";
    private static String RadnoVrijeme="RADNO VRIJEME :";
    private static String OznakaZatvaranja="OZNAKA ZATVARANJA:";
    private static String DatumPocetkaPrimjene="DATUM POČETKA PRIMJENE:";
    private static String PrijaviProstor="PRIJAVI PROSTOR";
/**
 * The last four fields are also reachable only inside the class, so their defaults are what the
 * class holds.
 */
private static String Firma="FIRMA:";
private static String IDBlagajne="ID BLAGAJNE:";
private static String DodajBlagajnu="DODAJ BLAGAJNU";
private static String PromjenaPodataka="PROMJENA";



    /**
     * Returns the field's current value, which is the default until setDodajArtikl runs and the
     * last stored argument afterwards.
     */
    public static String getDodajArtikl() {
        return DodajArtikl;
    }

    /**
     * Stores the argument as given, with no check: passing null makes getDodajArtikl return null
     * afterwards. Because the field is static, the new text reaches every later caller, not just
     * the one that set it.
     */
    public static void setDodajArtikl(String dodajArtikl) {
        DodajArtikl = dodajArtikl;
    }

    public static String getObrisiArtikl() {
        return ObrisiArtikl;
    }

    public static void setObrisiArtikl(String obrisiArtikl) {
        ObrisiArtikl = obrisiArtikl;
    }

    public static String getIzlaz() {
        return Izlaz;
    }

    public static void setIzlaz(String izlaz) {
        Izlaz = izlaz;
    }

    /**
     * Reads DodavanjeArtikla, not DodajArtikl. Both start with the same text, so the two getters
     * agree only until one of the two setters is called.
     */
    public static String getDodavanjeArtikla() {
        return DodavanjeArtikla;
    }

    public static void setDodavanjeArtikla(String dodavanjeArtikla) {
        DodavanjeArtikla = dodavanjeArtikla;
    }

    public static String getSifra() {
        return Sifra;
    }

    public static void setSifra(String sifra) {
        Sifra = sifra;
    }

    /**
     * The label includes its colon and a space before it, so callers that add their own colon
     * would show two.
     */
    public static String getNaziv() {
        return Naziv;
    }

    public static void setNaziv(String naziv) {
        Naziv = naziv;
    }

    public static String getCijena() {
        return Cijena;
    }

    public static void setCijena(String cijena) {
        Cijena = cijena;
    }

    public static String getBrojcanik() {
        return Brojcanik;
    }

    public static void setBrojcanik(String brojcanik) {
        Brojcanik = brojcanik;
    }

    public static String getDa() {
        return da;
    }

    /**
     * The parameter has the same name as the static field, so the assignment must name the class.
     * A bare "da = da" would assign the parameter to itself and leave the field unchanged.
     */
    public static void setDa(String da) {
        jezik.da = da;
    }

    public static String getNe() {
        return ne;
    }

    /**
     * Same shadowing as setDa: the class prefix is what makes the assignment reach the field.
     */
    public static void setNe(String ne) {
        jezik.ne = ne;
    }

    public static String getNoviObracun() {
        return NoviObracun;
    }

    public static void setNoviObracun(String noviObracun) {
        NoviObracun = noviObracun;
    }

    public static String getPostavkePrograma() {
        return PostavkePrograma;
    }

    public static void setPostavkePrograma(String postavkePrograma) {
        PostavkePrograma = postavkePrograma;
    }

    public static String getKorisnici() {
        return Korisnici;
    }

    public static void setKorisnici(String korisnici) {
        Korisnici = korisnici;
    }

    public static String getPrinterPostavke() {
        return PrinterPostavke;
    }

    public static void setPrinterPostavke(String printerPostavke) {
        PrinterPostavke = printerPostavke;
    }

    public static String getDodajRadnoMjesto() {
        return DodajRadnoMjesto;
    }

    public static void setDodajRadnoMjesto(String dodajRadnoMjesto) {
        DodajRadnoMjesto = dodajRadnoMjesto;
    }

    public static String getPregledObracuna() {
        return PregledObracuna;
    }

    public static void setPregledObracuna(String pregledObracuna) {
        PregledObracuna = pregledObracuna;
    }

    public static String getIzbornik() {
        return Izbornik;
    }

    public static void setIzbornik(String izbornik) {
        Izbornik = izbornik;
    }

    /**
     * Returns the DodavanjeKorisnika copy; DodajKorisnika has the same default but is never
     * returned by any method here.
     */
    public static String getDodavanjeKorisnika() {
        return DodavanjeKorisnika;
    }

    public static void setDodavanjeKorisnika(String dodavanjeKorisnika) {
        DodavanjeKorisnika = dodavanjeKorisnika;
    }

    public static String getPromjenaPdataka() {
        return PromjenaPdataka;
    }

    public static void setPromjenaPdataka(String promjenaPdataka) {
        PromjenaPdataka = promjenaPdataka;
    }

    public static String getKorisnikJeObrisan() {
        return KorisnikJeObrisan;
    }

    public static void setKorisnikJeObrisan(String korisnikJeObrisan) {
        KorisnikJeObrisan = korisnikJeObrisan;
    }

    public static String getObrisiKorisnika() {
        return ObrisiKorisnika;
    }

    public static void setObrisiKorisnika(String obrisiKorisnika) {
        ObrisiKorisnika = obrisiKorisnika;
    }

    public static String getKorisnickoIme() {
        return KorisnickoIme;
    }

    public static void setKorisnickoIme(String korisnickoIme) {
        KorisnickoIme = korisnickoIme;
    }

    public static String getIme() {
        return Ime;
    }

    public static void setIme(String ime) {
        Ime = ime;
    }

    public static String getPrezime() {
        return Prezime;
    }

    public static void setPrezime(String prezime) {
        Prezime = prezime;
    }

    public static String getOIB() {
        return OIB;
    }

    /**
     * The parameter shadows the field of the same name, so jezik.OIB is needed to write the field.
     * This changes only OIB, not the separate Oib label.
     */
    public static void setOIB(String OIB) {
        jezik.OIB = OIB;
    }

    public static String getObracunNazivMjesta() {
        return ObracunNazivMjesta;
    }

    public static void setObracunNazivMjesta(String obracunNazivMjesta) {
        ObracunNazivMjesta = obracunNazivMjesta;
    }

    public static String getNazivSanka() {
        return NazivSanka;
    }

    public static void setNazivSanka(String nazivSanka) {
        NazivSanka = nazivSanka;
    }

    /**
     * Returns the colon form "DATUM :"; getDatumTable returns the bare "DATUM" from a separate
     * field.
     */
    public static String getDatum() {
        return Datum;
    }

    public static void setDatum(String datum) {
        Datum = datum;
    }

    /**
     * The returned default keeps its trailing space, so trimming it would join it to whatever a
     * caller appends.
     */
    public static String getIzracunaj() {
        return Izracunaj;
    }

    public static void setIzracunaj(String izracunaj) {
        Izracunaj = izracunaj;
    }

    public static String getIzbrisiKorisnik() {
        return IzbrisiKorisnik;
    }

    public static void setIzbrisiKorisnik(String izbrisiKorisnik) {
        IzbrisiKorisnik = izbrisiKorisnik;
    }

    public static String getDodajTroskove() {
        return DodajTroskove;
    }

    public static void setDodajTroskove(String dodajTroskove) {
        DodajTroskove = dodajTroskove;
    }

    public static String getRadnaMjesta() {
        return RadnaMjesta;
    }

    public static void setRadnaMjesta(String radnaMjesta) {
        RadnaMjesta = radnaMjesta;
    }

    public static String getArtikl() {
        return Artikl;
    }

    public static void setArtikl(String artikl) {
        Artikl = artikl;
    }

    public static String getPostavke() {
        return Postavke;
    }

    public static void setPostavke(String postavke) {
        Postavke = postavke;
    }

    public static String getRadSaViseNjesta() {
        return RadSaViseNjesta;
    }

    public static void setRadSaViseNjesta(String radSaViseNjesta) {
        RadSaViseNjesta = radSaViseNjesta;
    }

    public static String getRadSaviseSankova() {
        return RadSaviseSankova;
    }

    public static void setRadSaviseSankova(String radSaviseSankova) {
        RadSaviseSankova = radSaviseSankova;
    }

    public static String getSpremi() {
        return Spremi;
    }

    public static void setSpremi(String spremi) {
        Spremi = spremi;
    }

    public static String getOstatakOdJucer() {
        return OstatakOdJucer;
    }

    public static void setOstatakOdJucer(String ostatakOdJucer) {
        OstatakOdJucer = ostatakOdJucer;
    }

    public static String getDonos() {
        return Donos;
    }

    public static void setDonos(String donos) {
        Donos = donos;
    }

    /**
     * Returns the label with its trailing space; a caller appending a total, e.g. "150", gets
     * "UKUPNO 150".
     */
    public static String getUkupno() {
        return Ukupno;
    }

    public static void setUkupno(String ukupno) {
        Ukupno = ukupno;
    }

    public static String getProdano() {
        return Prodano;
    }

    public static void setProdano(String prodano) {
        Prodano = prodano;
    }

    public static String getIznos() {
        return Iznos;
    }

    public static void setIznos(String iznos) {
        Iznos = iznos;
    }

    public static String getVrsta() {
        return vrsta;
    }

    /**
     * The field name vrsta equals the parameter name, so the class prefix is needed for the
     * assignment to take effect.
     */
    public static void setVrsta(String vrsta) {
        jezik.vrsta = vrsta;
    }

    public static String getOstatak() {
        return Ostatak;
    }

    public static void setOstatak(String ostatak) {
        Ostatak = ostatak;
    }

    /**
     * The default is a whole instruction sentence rather than a label, so a replacement set here
     * should also be a full message.
     */
    public static String getNeispravniPodaci() {
        return NeispravniPodaci;
    }

    public static void setNeispravniPodaci(String neispravniPodaci) {
        NeispravniPodaci = neispravniPodaci;
    }

    public static String getUnosDonosa() {
        return UnosDonosa;
    }

    public static void setUnosDonosa(String unosDonosa) {
        UnosDonosa = unosDonosa;
    }

    public static String getNeispravanZnak() {
        return NeispravanZnak;
    }

    public static void setNeispravanZnak(String neispravanZnak) {
        NeispravanZnak = neispravanZnak;
    }

    /**
     * The returned text ends in "KOD ", so appending an item name such as "A1" yields "OSTATAK NE
     * MOŽE BITI VEĆI OD UKUPNO KOD A1".
     */
    public static String getVeciOstatak() {
        return VeciOstatak;
    }

    public static void setVeciOstatak(String veciOstatak) {
        VeciOstatak = veciOstatak;
    }

    public static String getProvjeriBrojcanik() {
        return ProvjeriBrojcanik;
    }

    public static void setProvjeriBrojcanik(String provjeriBrojcanik) {
        ProvjeriBrojcanik = provjeriBrojcanik;
    }

    /**
     * Like getVeciOstatak, the text ends with a space to take a counter name appended after it.
     */
    public static String getNeMozeBitiMinus() {
        return NeMozeBitiMinus;
    }

    public static void setNeMozeBitiMinus(String neMozeBitiMinus) {
        NeMozeBitiMinus = neMozeBitiMinus;
    }

    public static String getNijeBrojBrojac() {
        return NijeBrojBrojac;
    }

    public static void setNijeBrojBrojac(String nijeBrojBrojac) {
        NijeBrojBrojac = nijeBrojBrojac;
    }

    public static String getNeMozeUzetiMjesto() {
        return NeMozeUzetiMjesto;
    }

    public static void setNeMozeUzetiMjesto(String neMozeUzetiMjesto) {
        NeMozeUzetiMjesto = neMozeUzetiMjesto;
    }

    public static String getNeMozeUzetiIDSanka() {
        return NeMozeUzetiIDSanka;
    }

    public static void setNeMozeUzetiIDSanka(String neMozeUzetiIDSanka) {
        NeMozeUzetiIDSanka = neMozeUzetiIDSanka;
    }

    public static String getIDmjesta() {
        return IDmjesta;
    }

    /**
     * Parameter and field share the name IDmjesta, so the write goes through the class name.
     */
    public static void setIDmjesta(String IDmjesta) {
        jezik.IDmjesta = IDmjesta;
    }

    public static String getDodajSank() {
        return DodajSank;
    }

    public static void setDodajSank(String dodajSank) {
        DodajSank = dodajSank;
    }

    public static String getNazivMjesta() {
        return NazivMjesta;
    }

    public static void setNazivMjesta(String nazivMjesta) {
        NazivMjesta = nazivMjesta;
    }

    public static String getUlicaibROJ() {
        return UlicaibROJ;
    }

    public static void setUlicaibROJ(String ulicaibROJ) {
        UlicaibROJ = ulicaibROJ;
    }

    public static String getMjesto() {
        return Mjesto;
    }

    public static void setMjesto(String mjesto) {
        Mjesto = mjesto;
    }

    public static String getOpis() {
        return Opis;
    }

    public static void setOpis(String opis) {
        Opis = opis;
    }

    public static String getPregledSkladista() {
        return PregledSkladista;
    }

    public static void setPregledSkladista(String pregledSkladista) {
        PregledSkladista = pregledSkladista;
    }

    public static String getPorukaOAzuriranju() {
        return PorukaOAzuriranju;
    }

    public static void setPorukaOAzuriranju(String porukaOAzuriranju) {
        PorukaOAzuriranju = porukaOAzuriranju;
    }

    public static String getNepoznatoKorisnickoIme() {
        return NepoznatoKorisnickoIme;
    }

    public static void setNepoznatoKorisnickoIme(String nepoznatoKorisnickoIme) {
        NepoznatoKorisnickoIme = nepoznatoKorisnickoIme;
    }

    /**
     * Reads OtvaranjeNoveGod only; the same-text field OtvaranjeNoveGodine is not affected by
     * setOtvaranjeNoveGod.
     */
    public static String getOtvaranjeNoveGod() {
        return OtvaranjeNoveGod;
    }

    public static void setOtvaranjeNoveGod(String otvaranjeNoveGod) {
        OtvaranjeNoveGod = otvaranjeNoveGod;
    }

    /**
     * The returned text has embedded \n breaks and a trailing \n, so it shows as several lines
     * only where the display honors line breaks.
     */
    public static String getNovaGodina() {
        return NovaGodina;
    }

    public static void setNovaGodina(String novaGodina) {
        NovaGodina = novaGodina;
    }

    public static String getNapraviNovuGodinuCmb() {
        return NapraviNovuGodinuCmb;
    }

    public static void setNapraviNovuGodinuCmb(String napraviNovuGodinuCmb) {
        NapraviNovuGodinuCmb = napraviNovuGodinuCmb;
    }

    public static String getRadnoMjestoDodano() {
        return RadnoMjestoDodano;
    }

    public static void setRadnoMjestoDodano(String radnoMjestoDodano) {
        RadnoMjestoDodano = radnoMjestoDodano;
    }

    public static String getMjestoIzbor() {
        return MjestoIzbor;
    }

    public static void setMjestoIzbor(String mjestoIzbor) {
        MjestoIzbor = mjestoIzbor;
    }

    public static String getSankIzbor() {
        return SankIzbor;
    }

    public static void setSankIzbor(String sankIzbor) {
        SankIzbor = sankIzbor;
    }

    public static String getPregledSankova() {
        return PregledSankova;
    }

    public static void setPregledSankova(String pregledSankova) {
        PregledSankova = pregledSankova;
    }

    public static String getBrojSanka() {
        return BrojSanka;
    }

    public static void setBrojSanka(String brojSanka) {
        BrojSanka = brojSanka;
    }

    public static String getObrisano() {
        return Obrisano;
    }

    public static void setObrisano(String obrisano) {
        Obrisano = obrisano;
    }

    public static String getObrisiSank() {
        return ObrisiSank;
    }

    public static void setObrisiSank(String obrisiSank) {
        ObrisiSank = obrisiSank;
    }

    public static String getBrisanjeSamkaUpozorenje() {
        return BrisanjeSamkaUpozorenje;
    }

    public static void setBrisanjeSamkaUpozorenje(String brisanjeSamkaUpozorenje) {
        BrisanjeSamkaUpozorenje = brisanjeSamkaUpozorenje;
    }

    public static String getUpozorenje() {
        return Upozorenje;
    }

    public static void setUpozorenje(String upozorenje) {
        Upozorenje = upozorenje;
    }

    /**
     * Returns the message with its error code embedded; a caller cannot get the code apart from
     * the text.
     */
    public static String getNeSpajanjeNaBzu() {
        return NeSpajanjeNaBzu;
    }

    public static void setNeSpajanjeNaBzu(String neSpajanjeNaBzu) {
        NeSpajanjeNaBzu = neSpajanjeNaBzu;
    }

    /**
     * The text ends right after its colon, so an appended article name sits directly against it,
     * e.g. "...ARTIKLA :" plus "A1" gives "...ARTIKLA :A1".
     */
    public static String getPonoviteObracun() {
        return PonoviteObracun;
    }

    public static void setPonoviteObracun(String ponoviteObracun) {
        PonoviteObracun = ponoviteObracun;
    }

    public static String getPonoviObracun() {
        return PonoviObracun;
    }

    public static void setPonoviObracun(String ponoviObracun) {
        PonoviObracun = ponoviObracun;
    }

    public static String getOstatakNeMozeBitiVeci() {
        return OstatakNeMozeBitiVeci;
    }

    public static void setOstatakNeMozeBitiVeci(String ostatakNeMozeBitiVeci) {
        OstatakNeMozeBitiVeci = ostatakNeMozeBitiVeci;
    }

    public static String getBrojObracuna() {
        return BrojObracuna;
    }

    public static void setBrojObracuna(String brojObracuna) {
        BrojObracuna = brojObracuna;
    }

    public static String getDatumTable() {
        return DatumTable;
    }

    public static void setDatumTable(String datumTable) {
        DatumTable = datumTable;
    }

    public static String getDjelatnikTable() {
        return DjelatnikTable;
    }

    public static void setDjelatnikTable(String djelatnikTable) {
        DjelatnikTable = djelatnikTable;
    }

    public static String getIznosTable() {
        return IznosTable;
    }

    public static void setIznosTable(String iznosTable) {
        IznosTable = iznosTable;
    }

    public static String getTroskoviTable() {
        return TroskoviTable;
    }

    public static void setTroskoviTable(String troskoviTable) {
        TroskoviTable = troskoviTable;
    }

    public static String getPonovljeniObracunTable() {
        return ponovljeniObracunTable;
    }

    /**
     * The lowercase field name matches the parameter, so jezik. is what makes this write reach the
     * static field.
     */
    public static void setPonovljeniObracunTable(String ponovljeniObracunTable) {
        jezik.ponovljeniObracunTable = ponovljeniObracunTable;
    }

    public static String getNabavna() {
        return Nabavna;
    }

    public static void setNabavna(String nabavna) {
        Nabavna = nabavna;
    }

    public static String getKolicina() {
        return Kolicina;
    }

    public static void setKolicina(String kolicina) {
        Kolicina = kolicina;
    }

    public static String getNabavaR1() {
        return NabavaR1;
    }

    public static void setNabavaR1(String nabavaR1) {
        NabavaR1 = nabavaR1;
    }

    /**
     * Returns the text with its leading space, so prepending a value keeps a gap between the value
     * and the word.
     */
    public static String getVisak() {
        return Visak;
    }

    public static void setVisak(String visak) {
        Visak = visak;
    }

    public static String getIzborSkladista() {
        return IzborSkladista;
    }

    public static void setIzborSkladista(String izborSkladista) {
        IzborSkladista = izborSkladista;
    }

    public static String getObrotoMaloprodaje() {
        return ObrotoMaloprodaje;
    }

    public static void setObrotoMaloprodaje(String obrotoMaloprodaje) {
        ObrotoMaloprodaje = obrotoMaloprodaje;
    }

    public static String getVeznaSifra() {
        return VeznaSifra;
    }

    public static void setVeznaSifra(String veznaSifra) {
        VeznaSifra = veznaSifra;
    }
    /**
     * Returns the current shared text; like every getter here it does no lookup, just reads the
     * field.
     */
    public static String getIspisiPopis() {
        return IspisiPopis;
    }

    public static void setIspisiPopis(String ispisiPopis) {
        IspisiPopis = ispisiPopis;
    }
    public static String getPregledi() {
        return Pregledi;
    }

    /**
     * Only later getPregledi calls see the new text; any String a caller already read stays as it
     * was, since Strings cannot change.
     */
    public static void setPregledi(String pregledi) {
        Pregledi = pregledi;
    }
}
