/*
 * Holds the program's display texts as mutable static strings, each read through a static getter
 * and replaced through a static setter that share its name. Every field gets a Croatian default
 * text when the class is initialized, so a getter called before any setter returns that default.
 * Because the fields are static, a setter changes the value that every later getter call sees
 * within the same loaded class; there is no instance state and no required call order. No method
 * checks its input: a setter stores whatever reference it gets, including null or an empty string,
 * and the matching getter returns it unchanged.
 */
package Jezik;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance adds
 * nothing because every member is static and is reached through the class name. The fields are not
 * final, which is what lets the setters swap texts at run time. Nothing groups them or loads them
 * in bulk, so replacing a whole set of texts means calling each setter in turn.
 */
public class JezikPostavke {
    
    //GUMBI
    private static String Izlaz="IZLAZ";
    /**
     * Each text is stored exactly as written, including case, inner spaces and trailing colons. No
     * code here trims, pads or changes case, so the caller receives the characters of the literal
     * or of the last value set, and nothing else.
     */
    private static String Spremi="SPREMI";
    private static String NapraviBackup="NAPRAVI BACKUP";
    private static String RacunIspisi="ISPIS RAČUNA";
    /**
     * Blagajna holds a mixed-case text, while BlagajnaNaslov further down holds the same word in
     * capitals. They are separate fields with separate accessors, so setting one leaves the other
     * at its own value.
     */
    private static String Blagajna="Blagajna";
    private static String PregledPrometa="PREGLED PROMETA";
    /**
     * The field named Obroto holds the text Skladište, and getObroto returns that text until it is
     * replaced. ObrotoMaloprodaje among the labels is a different field with its own default, and
     * the two are never linked.
     */
    private static String Obroto="Skladište";
    private static String Postavke="POSTAVKE";
    private static String IzmjeniKorisnika="Izmjeni korisnika";
    /**
     * DodajKorisnika here and DodavanjeKorisnika among the titles start with the same text but
     * stay independent. A caller that changes only one of them will see the two return different
     * strings afterwards.
     */
    private static String DodajKorisnika="Dodaj korisnika";
    private static String ObrisiKorisnika="Obriši korisnika";
    private static String OtvoriNovuGodinu="Otvori novu godinu";
    private static String NastaviSaRadom="Nastavi sa radom";
    private static String PostavkePrograma="Postavke programa";
    private static String PromjenaGodine="Promjena poslovne godine";
    private static String PodaciOProdajnomMjestu="Podaci o prodajnom mjestu";
    private static String PodaciOfirmi="Podaci o firmi";
    private static String PrijavaProstora="Prijava prostora";
    private static String BackupPostavke="Backup postavke";
    private static String Izbornik="Izbornik";
    //NASLOV
    private static String BlagajnaNaslov="BLAGAJNA";
    /**
     * Title texts are kept apart from the button texts even where the words overlap. For example,
     * OtvaranjeNoveGodine and OtvoriNovuGodinu are separate fields, so a change to one title never
     * changes a button.
     */
    private static String IzvjestajKreiranjaNaslov="KREIRANJE NOVE GODINE";
    private static String Korisnici="Korisnici";
    private static String DodavanjeKorisnika="Dodaj korisnika";
    private static String OtvaranjeNoveGodine="Otvaranje nove godine";
    private static String PorezneStope="Porezne stope";
    private static String PrinterPostavke="Printer postavke";
    //LABELE
    private static String Pdv1="PDV1  :";
    /**
     * Pdv1 to Pdv4 follow the same pattern of name, two spaces and a colon. Nothing indexes them
     * by number, so code that needs all four must call getPdv1 through getPdv4 one by one, and
     * each needs its own setter call to change.
     */
    private static String Pdv2="PDV2  :";
    private static String Pdv3="PDV3  :";
    private static String Pdv4="PDV4  :";
    private static String Potrosnja="POTROŠNJA";
    private static String Datum="DATUM :";
    private static String Djelatnik="DJELATNIK:";
    private static String BrojRacuna="BROJ RAČUNA:";
    private static String NacinPlacanja="NAČIN PLAČANJA:";
    private static String Iznos="IZNOS :";
    private static String KorisnickoIme="Korisničko ime:";
    private static String Ime="IME :";
    private static String Prezime="PREZIME:";
    /**
     * Java names are case-sensitive, so OIB here and Oib among the point-of-sale labels are two
     * fields with two accessor pairs, getOIB and getOib. Their defaults differ in spacing ("OIB:"
     * against "OIB  :"), and setting one does not touch the other.
     */
    private static String OIB="OIB:";
    /**
     * The setter for this field names its parameter with a non-ASCII letter, IzborSkladišta. Java
     * identifiers allow that, and the assignment still targets this ASCII-named field.
     */
    private static String IzborSkladista="S izbor artikala";
    private static String ObrotoMaloprodaje="Obroto maloprodaje";
    private static String ABCSifra="ABC ŠIFRA";
    private static String Sifra="ŠIFRA :";
    private static String Artikl="ARTIKLI :";
    private static String JedinicaMjere="JED.MJ :";
    private static String Kolicina="KOLIČINA :";
    private static String Cijena="CJENA :";
    private static String Popust="POPUST :";
    private static String Nabavna="NABAVNA:";
    private static String VeznaSifra="VEZNA ŠIFRA";
    
    //NOTIFIKACIJE
    private static String NemateOvlast="NEMATE OVLAST ZA OVU RADNJU";
    /**
     * The notification texts are whole upper-case messages rather than labels ending in a colon.
     * Each one is returned exactly as stored, so a replacement should be a complete message.
     */
    private static String KorisnikJeIzmjenjen="KORISNIK JE IZMJENJEN";
    private static String KorisnikJedDodan="KORISNIK JE DODAN";
    private static String KorisnikJeObrisan="KORISNIK JE OBRISAN";
    private static String NepoznatoKorisnickoIme="NEPOZNATO KORISNIČKO IME ILI ŠIFRA";
    private static String SpremanjePodaci="GREŠKA SPREMANJE PODATAKA";
    private static String UzimanjePodataka="GREŠKA UZIMANJE PODATAKA";
    
    /*F1F12 TIPKE*/
    private static String F1TIPKAPodaciOkupcu="F1 Podaci o kupcu";
    /**
     * The F-key defaults carry the key name as their first word. Since setters store their
     * argument as is, a replacement without that prefix is returned without it.
     */
    private static String F2TIPKANaciniplacanja="F2 Nacini plačanja";
    private static String F3TIPKABrojParagona="F3 Broj Paragona";
    private static String F4TIPKAOtpremnica="F4 Otpremnica";
    private static String F5TIPKAPredracun="F5 Predračun";
    private static String F6TIPKAPonuda="F6 Ponuda";
    private static String F7TIPKAZaduznica="F7 Zadužnica";
    private static String F8TIPKARacunZaduznica="F8 Račun iz zadužnice";
    /**
     * F9TIPKA to F12TIPKA all start with the same text, each in its own field. Giving one key a
     * new label through its setter leaves the other three at the shared default.
     */
    private static String F9TIPKA="Rezerva";
    private static String F10TIPKA="Rezerva";
    private static String F11TIPKA="Rezerva";
    private static String F12TIPKA="Rezerva";
    
    
    /**
     * The two literals joined with + form one string that holds two line feeds, the last one
     * followed by two spaces. A replacement passed to setNatpisOtvaranjeNoveGod must include its
     * own line feeds if the same line layout is wanted, because nothing here adds them.
     */
    private static String NatpisOtvaranjeNoveGod="Detektirana je nova godina različita od radne godine trebali bi otvoriti novu godinu\n"
            + "Želite li otvoriti novu godinu ?\n  ";
    
    /*LABELE OD PODACIOPRODAJNOMMJESTU*/
    private static String Naziv="NAZIV :";
    /**
     * Spacing before the colon differs from label to label, for example one space in NAZIV and two
     * in ADRESA. Text lengths therefore vary, and any alignment a caller gets comes only from
     * these literal widths.
     */
    private static String Adresa="ADRESA  :";
    private static String Mjesto="MJESTO  :";
    private static String Oib="OIB  :";
    private static String Iban1="IBAN 1  :";
    private static String Iban2="IBAN 2  :";
    private static String Telefon="TELEFON  :";
    private static String Telefaks="TELEFAKS  :";
    private static String Opis1="OPIS1  :";
    private static String Opis2="OPIS2  :";
    private static String Vlasnik="VLASNIK  :";
    private static String OznakaRacuna="OZNAKA RAČUNA:";
    private static String Djelatnost="DJELATNOST  :";
    private static String Usustavu="USUSTAVU PDV :";
    /**
     * Posta here and PostanskiBroj among the premises labels are separate fields with different
     * defaults; each must be set on its own.
     */
    private static String Posta="POŠTA:";
    private static String PDVBroj="PDV BROJ:";
     /*LABELE OD PRINTER POSTAVKI*/
    private static String PortIzaberi="IZABERI PORT:";
    /**
     * NozUkljucen and IzaberiNoz start with identical text, yet each has its own getter and
     * setter. Changing the text of one leaves the other returning the default.
     */
    private static String NozUkljucen="NOŽ UKLJUČEN:";
    private static String LadicaUkljucena="LADICA UKLJUČENA:";
    private static String Praznelinije="BROJ PRAZNIH LINIJA:";
    private static String SirinaPapira="ŠIRINA PAPIRA:";
    private static String IzaberiNoz="NOŽ UKLJUČEN:";
    /**
     * Ladica and LadicaUkljucena are two fields with different defaults; a caller reading one is
     * unaffected by changes to the other.
     */
    private static String Ladica="LADICA :";
    private static String Testiraj="TESTIRAJ";
    /*LABELE OD PRIJAVAPROSTORA*/
    private static String OznakaSljednosti="OZNAKA SLJEDNOSTI :";
    private static String OznakaPoslovnogProstora="OZNAKA POSLOVNOG PROSTORA :";
    private static String OznakaNaplatnogUredjaja="OZNAKA NAPLATNOG UREĐAJA :";
    private static String Ulica="ULICA :";
    private static String KucniBroj="KUĆNI BROJ :";
    private static String DodatakKucniBroj="DODATAK KUĆNOM BROJU :";
    private static String PostanskiBroj="POŠTANSKI BROJ :";
    private static String Naselje="NASELJE:";
    private static String Opcina="OPČINA:";
    private static String RadnoVrijeme="RADNO VRIJEME :";
    private static String OznakaZatvaranja="OZNAKA ZATVARANJA:";
    private static String DatumPocetkaPrimjene="DATUM POČETKA PRIMJENE:";
    /**
     * PrijaviProstor and DodajBlagajnu are upper-case action texts placed among the premises
     * labels, but they are stored and accessed like every other field here.
     */
    private static String PrijaviProstor="PRIJAVI PROSTOR";
    private static String Firma="FIRMA:";
    private static String IDBlagajne="ID BLAGAJNE:";
    private static String DodajBlagajnu="DODAJ BLAGAJNU";
    
    /**
     * PromjenaPodataka and IzbrisiKorisnika sit outside the commented groups. IzbrisiKorisnika is
     * a different field from ObrisiKorisnika among the buttons, with different default case, so
     * changing one does not change the other.
     */
    private static String PromjenaPodataka="PROMJENA";
    private static String IzbrisiKorisnika="IZBRIŠI KORISNIKA";



    /**
     * Returns the reference currently in the static field. A caller that keeps the returned string
     * keeps the old text even after a later setIzlaz, because strings are immutable and the setter
     * only points the field at a new object.
     */
    public static String getIzlaz() {
        return Izlaz;
    }

    /**
     * Replaces the text for all later getIzlaz calls, with no check: setIzlaz(null) makes getIzlaz
     * return null. The field is not volatile and the method is not synchronized, so a value set on
     * one thread is only guaranteed visible on another if something else orders the two, for
     * example setting texts before other threads start.
     */
    public static void setIzlaz(String Izlaz) {
        JezikPostavke.Izlaz = Izlaz;
    }

    public static String getSpremi() {
        return Spremi;
    }

    public static void setSpremi(String Spremi) {
        JezikPostavke.Spremi = Spremi;
    }

    public static String getNapraviBackup() {
        return NapraviBackup;
    }

    public static void setNapraviBackup(String NapraviBackup) {
        JezikPostavke.NapraviBackup = NapraviBackup;
    }

    /**
     * Returns the F1 text; the same get and set pattern repeats for each key through F12, one
     * independent field per key.
     */
    public static String getF1TIPKAPodaciOkupcu() {
        return F1TIPKAPodaciOkupcu;
    }

    public static void setF1TIPKAPodaciOkupcu(String F1TIPKAPodaciOkupcu) {
        JezikPostavke.F1TIPKAPodaciOkupcu = F1TIPKAPodaciOkupcu;
    }

    public static String getF2TIPKANaciniplacanja() {
        return F2TIPKANaciniplacanja;
    }

    public static void setF2TIPKANaciniplacanja(String F2TIPKANaciniplacanja) {
        JezikPostavke.F2TIPKANaciniplacanja = F2TIPKANaciniplacanja;
    }

    public static String getF3TIPKABrojParagona() {
        return F3TIPKABrojParagona;
    }

    public static void setF3TIPKABrojParagona(String F3TIPKABrojParagona) {
        JezikPostavke.F3TIPKABrojParagona = F3TIPKABrojParagona;
    }

    public static String getF4TIPKAOtpremnica() {
        return F4TIPKAOtpremnica;
    }

    public static void setF4TIPKAOtpremnica(String F4TIPKAOtpremnica) {
        JezikPostavke.F4TIPKAOtpremnica = F4TIPKAOtpremnica;
    }

    public static String getF5TIPKAPredracun() {
        return F5TIPKAPredracun;
    }

    public static void setF5TIPKAPredracun(String F5TIPKAPredracun) {
        JezikPostavke.F5TIPKAPredracun = F5TIPKAPredracun;
    }

    public static String getF6TIPKAPonuda() {
        return F6TIPKAPonuda;
    }

    public static void setF6TIPKAPonuda(String F6TIPKAPonuda) {
        JezikPostavke.F6TIPKAPonuda = F6TIPKAPonuda;
    }

    public static String getF7TIPKAZaduznica() {
        return F7TIPKAZaduznica;
    }

    public static void setF7TIPKAZaduznica(String F7TIPKAZaduznica) {
        JezikPostavke.F7TIPKAZaduznica = F7TIPKAZaduznica;
    }

    public static String getF8TIPKARacunZaduznica() {
        return F8TIPKARacunZaduznica;
    }

    public static void setF8TIPKARacunZaduznica(String F8TIPKARacunZaduznica) {
        JezikPostavke.F8TIPKARacunZaduznica = F8TIPKARacunZaduznica;
    }

    /**
     * Returns the default text Rezerva until setF9TIPKA stores something else; getF10TIPKA to
     * getF12TIPKA behave the same way on their own fields.
     */
    public static String getF9TIPKA() {
        return F9TIPKA;
    }

    public static void setF9TIPKA(String F9TIPKA) {
        JezikPostavke.F9TIPKA = F9TIPKA;
    }

    public static String getF10TIPKA() {
        return F10TIPKA;
    }

    public static void setF10TIPKA(String F10TIPKA) {
        JezikPostavke.F10TIPKA = F10TIPKA;
    }

    public static String getF11TIPKA() {
        return F11TIPKA;
    }

    public static void setF11TIPKA(String F11TIPKA) {
        JezikPostavke.F11TIPKA = F11TIPKA;
    }

    public static String getF12TIPKA() {
        return F12TIPKA;
    }

    public static void setF12TIPKA(String F12TIPKA) {
        JezikPostavke.F12TIPKA = F12TIPKA;
    }
    
    /**
     * Datum and DatumPocetkaPrimjene are different fields, so this getter keeps returning its own
     * value even after the premises date label is changed.
     */
    public static String getDatum() {
        return Datum;
    }

    public static void setDatum(String Datum) {
        JezikPostavke.Datum = Datum;
    }

    public static String getDjelatnik() {
        return Djelatnik;
    }

    public static void setDjelatnik(String Djelatnik) {
        JezikPostavke.Djelatnik = Djelatnik;
    }



    public static String getBrojRacuna() {
        return BrojRacuna;
    }

    public static void setBrojRacuna(String BrojRacuna) {
        JezikPostavke.BrojRacuna = BrojRacuna;
    }

    public static String getNacinPlacanja() {
        return NacinPlacanja;
    }

    public static void setNacinPlacanja(String NacinPlacanja) {
        JezikPostavke.NacinPlacanja = NacinPlacanja;
    }

    public static String getIznos() {
        return Iznos;
    }

    public static void setIznos(String Iznos) {
        JezikPostavke.Iznos = Iznos;
    }

    public static String getSifra() {
        return Sifra;
    }

    public static void setSifra(String Sifra) {
        JezikPostavke.Sifra = Sifra;
    }

    public static String getArtikl() {
        return Artikl;
    }

    public static void setArtikl(String Artikl) {
        JezikPostavke.Artikl = Artikl;
    }

    public static String getJedinicaMjere() {
        return JedinicaMjere;
    }

    public static void setJedinicaMjere(String JedinicaMjere) {
        JezikPostavke.JedinicaMjere = JedinicaMjere;
    }

    public static String getKolicina() {
        return Kolicina;
    }

    public static void setKolicina(String Kolicina) {
        JezikPostavke.Kolicina = Kolicina;
    }

    public static String getCijena() {
        return Cijena;
    }

    public static void setCijena(String Cijena) {
        JezikPostavke.Cijena = Cijena;
    }

    public static String getPopust() {
        return Popust;
    }

    public static void setPopust(String Popust) {
        JezikPostavke.Popust = Popust;
    }

    public static String getRacunIspisi() {
        return RacunIspisi;
    }

    public static void setRacunIspisi(String RacunIspisi) {
        JezikPostavke.RacunIspisi = RacunIspisi;
    }

    public static String getIzbornik() {
        return Izbornik;
    }

    public static void setIzbornik(String Izbornik) {
        JezikPostavke.Izbornik = Izbornik;
    }

    public static String getBlagajna() {
        return Blagajna;
    }

    public static void setBlagajna(String Blagajna) {
        JezikPostavke.Blagajna = Blagajna;
    }

    public static String getPregledPrometa() {
        return PregledPrometa;
    }

    public static void setPregledPrometa(String PregledPrometa) {
        JezikPostavke.PregledPrometa = PregledPrometa;
    }

    public static String getNemateOvlast() {
        return NemateOvlast;
    }

    public static void setNemateOvlast(String NemateOvlast) {
        JezikPostavke.NemateOvlast = NemateOvlast;
    }

    /**
     * Returns the text Skladište by default, whatever the field's name suggests, until setObroto
     * replaces it.
     */
    public static String getObroto() {
        return Obroto;
    }

    public static void setObroto(String Obroto) {
        JezikPostavke.Obroto = Obroto;
    }

    public static String getPostavke() {
        return Postavke;
    }

    public static void setPostavke(String Postavke) {
        JezikPostavke.Postavke = Postavke;
    }

    public static String getBlagajnaNaslov() {
        return BlagajnaNaslov;
    }

    public static void setBlagajnaNaslov(String BlagajnaNaslov) {
        JezikPostavke.BlagajnaNaslov = BlagajnaNaslov;
    }

    public static String getIzvjestajKreiranjaNaslov() {
        return IzvjestajKreiranjaNaslov;
    }

    public static void setIzvjestajKreiranjaNaslov(String IzvjestajKreiranjaNaslov) {
        JezikPostavke.IzvjestajKreiranjaNaslov = IzvjestajKreiranjaNaslov;
    }

    public static String getKorisnici() {
        return Korisnici;
    }

    public static void setKorisnici(String Korisnici) {
        JezikPostavke.Korisnici = Korisnici;
    }

    public static String getIzmjeniKorisnika() {
        return IzmjeniKorisnika;
    }

    public static void setIzmjeniKorisnika(String IzmjeniKorisnika) {
        JezikPostavke.IzmjeniKorisnika = IzmjeniKorisnika;
    }

    public static String getDodajKorisnika() {
        return DodajKorisnika;
    }

    public static void setDodajKorisnika(String DodajKorisnika) {
        JezikPostavke.DodajKorisnika = DodajKorisnika;
    }

    public static String getObrisiKorisnika() {
        return ObrisiKorisnika;
    }

    public static void setObrisiKorisnika(String ObrisiKorisnika) {
        JezikPostavke.ObrisiKorisnika = ObrisiKorisnika;
    }

    public static String getKorisnikJeIzmjenjen() {
        return KorisnikJeIzmjenjen;
    }

    public static void setKorisnikJeIzmjenjen(String KorisnikJeIzmjenjen) {
        JezikPostavke.KorisnikJeIzmjenjen = KorisnikJeIzmjenjen;
    }

    /**
     * The accessor names repeat the field name KorisnikJedDodan exactly, so callers must use that
     * spelling to reach the added-user message.
     */
    public static String getKorisnikJedDodan() {
        return KorisnikJedDodan;
    }

    public static void setKorisnikJedDodan(String KorisnikJedDodan) {
        JezikPostavke.KorisnikJedDodan = KorisnikJedDodan;
    }

    public static String getKorisnikJeObrisan() {
        return KorisnikJeObrisan;
    }

    public static void setKorisnikJeObrisan(String KorisnikJeObrisan) {
        JezikPostavke.KorisnikJeObrisan = KorisnikJeObrisan;
    }

    public static String getDodavanjeKorisnika() {
        return DodavanjeKorisnika;
    }

    public static void setDodavanjeKorisnika(String DodavanjeKorisnika) {
        JezikPostavke.DodavanjeKorisnika = DodavanjeKorisnika;
    }

    public static String getKorisnickoIme() {
        return KorisnickoIme;
    }

    public static void setKorisnickoIme(String KorisnickoIme) {
        JezikPostavke.KorisnickoIme = KorisnickoIme;
    }

    public static String getIme() {
        return Ime;
    }

    public static void setIme(String Ime) {
        JezikPostavke.Ime = Ime;
    }

    public static String getPrezime() {
        return Prezime;
    }

    public static void setPrezime(String Prezime) {
        JezikPostavke.Prezime = Prezime;
    }

    /**
     * getOIB reads the upper-case field; getOib further down reads a different one. Calling the
     * wrong one compiles fine but returns the other label.
     */
    public static String getOIB() {
        return OIB;
    }

    public static void setOIB(String OIB) {
        JezikPostavke.OIB = OIB;
    }

    public static String getNepoznatoKorisnickoIme() {
        return NepoznatoKorisnickoIme;
    }

    public static void setNepoznatoKorisnickoIme(String NepoznatoKorisnickoIme) {
        JezikPostavke.NepoznatoKorisnickoIme = NepoznatoKorisnickoIme;
    }

    public static String getOtvaranjeNoveGodine() {
        return OtvaranjeNoveGodine;
    }

    public static void setOtvaranjeNoveGodine(String OtvaranjeNoveGodine) {
        JezikPostavke.OtvaranjeNoveGodine = OtvaranjeNoveGodine;
    }

    public static String getOtvoriNovuGodinu() {
        return OtvoriNovuGodinu;
    }

    public static void setOtvoriNovuGodinu(String OtvoriNovuGodinu) {
        JezikPostavke.OtvoriNovuGodinu = OtvoriNovuGodinu;
    }

    public static String getNastaviSaRadom() {
        return NastaviSaRadom;
    }

    public static void setNastaviSaRadom(String NastaviSaRadom) {
        JezikPostavke.NastaviSaRadom = NastaviSaRadom;
    }

    /**
     * Returns the multi-line prompt with its embedded line feeds and trailing spaces intact, or
     * whatever setNatpisOtvaranjeNoveGod last stored.
     */
    public static String getNatpisOtvaranjeNoveGod() {
        return NatpisOtvaranjeNoveGod;
    }

    public static void setNatpisOtvaranjeNoveGod(String NatpisOtvaranjeNoveGod) {
        JezikPostavke.NatpisOtvaranjeNoveGod = NatpisOtvaranjeNoveGod;
    }

    public static String getNaziv() {
        return Naziv;
    }

    public static void setNaziv(String Naziv) {
        JezikPostavke.Naziv = Naziv;
    }

    public static String getAdresa() {
        return Adresa;
    }

    public static void setAdresa(String Adresa) {
        JezikPostavke.Adresa = Adresa;
    }

    public static String getMjesto() {
        return Mjesto;
    }

    public static void setMjesto(String Mjesto) {
        JezikPostavke.Mjesto = Mjesto;
    }

    /**
     * Reads the point-of-sale Oib field, whose default has two spaces before the colon, not the
     * OIB field used among the general labels.
     */
    public static String getOib() {
        return Oib;
    }

    public static void setOib(String Oib) {
        JezikPostavke.Oib = Oib;
    }

    public static String getIban1() {
        return Iban1;
    }

    public static void setIban1(String Iban1) {
        JezikPostavke.Iban1 = Iban1;
    }

    public static String getIban2() {
        return Iban2;
    }

    public static void setIban2(String Iban2) {
        JezikPostavke.Iban2 = Iban2;
    }

    public static String getTelefon() {
        return Telefon;
    }

    public static void setTelefon(String Telefon) {
        JezikPostavke.Telefon = Telefon;
    }

    public static String getTelefaks() {
        return Telefaks;
    }

    public static void setTelefaks(String Telefaks) {
        JezikPostavke.Telefaks = Telefaks;
    }

    public static String getOpis1() {
        return Opis1;
    }

    public static void setOpis1(String Opis1) {
        JezikPostavke.Opis1 = Opis1;
    }

    public static String getOpis2() {
        return Opis2;
    }

    public static void setOpis2(String Opis2) {
        JezikPostavke.Opis2 = Opis2;
    }

    public static String getVlasnik() {
        return Vlasnik;
    }

    public static void setVlasnik(String Vlasnik) {
        JezikPostavke.Vlasnik = Vlasnik;
    }

    public static String getOznakaRacuna() {
        return OznakaRacuna;
    }

    public static void setOznakaRacuna(String OznakaRacuna) {
        JezikPostavke.OznakaRacuna = OznakaRacuna;
    }

    public static String getDjelatnost() {
        return Djelatnost;
    }

    public static void setDjelatnost(String Djelatnost) {
        JezikPostavke.Djelatnost = Djelatnost;
    }

    public static String getUsustavu() {
        return Usustavu;
    }

    public static void setUsustavu(String Usustavu) {
        JezikPostavke.Usustavu = Usustavu;
    }

    public static String getPosta() {
        return Posta;
    }

    public static void setPosta(String Posta) {
        JezikPostavke.Posta = Posta;
    }

    public static String getPDVBroj() {
        return PDVBroj;
    }

    public static void setPDVBroj(String PDVBroj) {
        JezikPostavke.PDVBroj = PDVBroj;
    }

    public static String getSpremanjePodaci() {
        return SpremanjePodaci;
    }

    public static void setSpremanjePodaci(String SpremanjePodaci) {
        JezikPostavke.SpremanjePodaci = SpremanjePodaci;
    }

    public static String getUzimanjePodataka() {
        return UzimanjePodataka;
    }

    public static void setUzimanjePodataka(String UzimanjePodataka) {
        JezikPostavke.UzimanjePodataka = UzimanjePodataka;
    }

    public static String getPdv1() {
        return Pdv1;
    }

    public static void setPdv1(String Pdv1) {
        JezikPostavke.Pdv1 = Pdv1;
    }

    public static String getPdv2() {
        return Pdv2;
    }

    public static void setPdv2(String Pdv2) {
        JezikPostavke.Pdv2 = Pdv2;
    }

    public static String getPdv3() {
        return Pdv3;
    }

    public static void setPdv3(String Pdv3) {
        JezikPostavke.Pdv3 = Pdv3;
    }

    public static String getPotrosnja() {
        return Potrosnja;
    }

    public static void setPotrosnja(String Potrosnja) {
        JezikPostavke.Potrosnja = Potrosnja;
    }

    public static String getPdv4() {
        return Pdv4;
    }

    public static void setPdv4(String Pdv4) {
        JezikPostavke.Pdv4 = Pdv4;
    }

    public static String getPorezneStope() {
        return PorezneStope;
    }

    public static void setPorezneStope(String PorezneStope) {
        JezikPostavke.PorezneStope = PorezneStope;
    }

    public static String getPostavkePrograma() {
        return PostavkePrograma;
    }

    public static void setPostavkePrograma(String PostavkePrograma) {
        JezikPostavke.PostavkePrograma = PostavkePrograma;
    }

    public static String getPromjenaGodine() {
        return PromjenaGodine;
    }

    public static void setPromjenaGodine(String PromjenaGodine) {
        JezikPostavke.PromjenaGodine = PromjenaGodine;
    }

    public static String getPodaciOProdajnomMjestu() {
        return PodaciOProdajnomMjestu;
    }

    public static void setPodaciOProdajnomMjestu(String PodaciOProdajnomMjestu) {
        JezikPostavke.PodaciOProdajnomMjestu = PodaciOProdajnomMjestu;
    }

    public static String getPrinterPostavke() {
        return PrinterPostavke;
    }

    public static void setPrinterPostavke(String PrinterPostavke) {
        JezikPostavke.PrinterPostavke = PrinterPostavke;
    }

    public static String getPortIzaberi() {
        return PortIzaberi;
    }

    public static void setPortIzaberi(String PortIzaberi) {
        JezikPostavke.PortIzaberi = PortIzaberi;
    }

    /**
     * Returns the NozUkljucen field only; getIzaberiNoz reads a separate field that starts with
     * the same text.
     */
    public static String getNozUkljucen() {
        return NozUkljucen;
    }

    public static void setNozUkljucen(String NozUkljucen) {
        JezikPostavke.NozUkljucen = NozUkljucen;
    }

    public static String getLadicaUkljucena() {
        return LadicaUkljucena;
    }

    public static void setLadicaUkljucena(String LadicaUkljucena) {
        JezikPostavke.LadicaUkljucena = LadicaUkljucena;
    }

    public static String getPraznelinije() {
        return Praznelinije;
    }

    public static void setPraznelinije(String Praznelinije) {
        JezikPostavke.Praznelinije = Praznelinije;
    }

    public static String getSirinaPapira() {
        return SirinaPapira;
    }

    public static void setSirinaPapira(String SirinaPapira) {
        JezikPostavke.SirinaPapira = SirinaPapira;
    }

    public static String getIzaberiNoz() {
        return IzaberiNoz;
    }

    public static void setIzaberiNoz(String IzaberiNoz) {
        JezikPostavke.IzaberiNoz = IzaberiNoz;
    }

    public static String getLadica() {
        return Ladica;
    }

    public static void setLadica(String Ladica) {
        JezikPostavke.Ladica = Ladica;
    }

    public static String getTestiraj() {
        return Testiraj;
    }

    public static void setTestiraj(String Testiraj) {
        JezikPostavke.Testiraj = Testiraj;
    }

    public static String getPodaciOfirmi() {
        return PodaciOfirmi;
    }

    public static void setPodaciOfirmi(String PodaciOfirmi) {
        JezikPostavke.PodaciOfirmi = PodaciOfirmi;
    }

    public static String getPrijavaProstora() {
        return PrijavaProstora;
    }

    public static void setPrijavaProstora(String PrijavaProstora) {
        JezikPostavke.PrijavaProstora = PrijavaProstora;
    }

    public static String getBackupPostavke() {
        return BackupPostavke;
    }

    public static void setBackupPostavke(String BackupPostavke) {
        JezikPostavke.BackupPostavke = BackupPostavke;
    }

    public static String getOznakaSljednosti() {
        return OznakaSljednosti;
    }

    public static void setOznakaSljednosti(String OznakaSljednosti) {
        JezikPostavke.OznakaSljednosti = OznakaSljednosti;
    }

    public static String getOznakaPoslovnogProstora() {
        return OznakaPoslovnogProstora;
    }

    public static void setOznakaPoslovnogProstora(String OznakaPoslovnogProstora) {
        JezikPostavke.OznakaPoslovnogProstora = OznakaPoslovnogProstora;
    }

    public static String getUlica() {
        return Ulica;
    }

    public static void setUlica(String Ulica) {
        JezikPostavke.Ulica = Ulica;
    }

    public static String getKucniBroj() {
        return KucniBroj;
    }

    public static void setKucniBroj(String KucniBroj) {
        JezikPostavke.KucniBroj = KucniBroj;
    }

    public static String getDodatakKucniBroj() {
        return DodatakKucniBroj;
    }

    public static void setDodatakKucniBroj(String DodatakKucniBroj) {
        JezikPostavke.DodatakKucniBroj = DodatakKucniBroj;
    }

    public static String getPostanskiBroj() {
        return PostanskiBroj;
    }

    public static void setPostanskiBroj(String PostanskiBroj) {
        JezikPostavke.PostanskiBroj = PostanskiBroj;
    }

    public static String getNaselje() {
        return Naselje;
    }

    public static void setNaselje(String Naselje) {
        JezikPostavke.Naselje = Naselje;
    }

    public static String getOpcina() {
        return Opcina;
    }

    public static void setOpcina(String Opcina) {
        JezikPostavke.Opcina = Opcina;
    }

    public static String getRadnoVrijeme() {
        return RadnoVrijeme;
    }

    public static void setRadnoVrijeme(String RadnoVrijeme) {
        JezikPostavke.RadnoVrijeme = RadnoVrijeme;
    }

    public static String getOznakaZatvaranja() {
        return OznakaZatvaranja;
    }

    public static void setOznakaZatvaranja(String OznakaZatvaranja) {
        JezikPostavke.OznakaZatvaranja = OznakaZatvaranja;
    }

    public static String getDatumPocetkaPrimjene() {
        return DatumPocetkaPrimjene;
    }

    public static void setDatumPocetkaPrimjene(String DatumPocetkaPrimjene) {
        JezikPostavke.DatumPocetkaPrimjene = DatumPocetkaPrimjene;
    }

    public static String getPrijaviProstor() {
        return PrijaviProstor;
    }

    public static void setPrijaviProstor(String PrijaviProstor) {
        JezikPostavke.PrijaviProstor = PrijaviProstor;
    }

    public static String getFirma() {
        return Firma;
    }

    public static void setFirma(String Firma) {
        JezikPostavke.Firma = Firma;
    }

    public static String getIDBlagajne() {
        return IDBlagajne;
    }

    public static void setIDBlagajne(String IDBlagajne) {
        JezikPostavke.IDBlagajne = IDBlagajne;
    }

    public static String getDodajBlagajnu() {
        return DodajBlagajnu;
    }

    public static void setDodajBlagajnu(String DodajBlagajnu) {
        JezikPostavke.DodajBlagajnu = DodajBlagajnu;
    }

    public static String getIzborSkladista() {
        return IzborSkladista;
    }

    /**
     * Assigns the argument to IzborSkladista. The parameter name differs from the field name by
     * one letter, so no this-style qualification is needed, but the class name is still used, as
     * in every setter here.
     */
    public static void setIzborSkladista(String IzborSkladišta) {
        JezikPostavke.IzborSkladista = IzborSkladišta;
    }

    public static String getObrotoMaloprodaje() {
        return ObrotoMaloprodaje;
    }

    public static void setObrotoMaloprodaje(String ObrotoMaloprodaje) {
        JezikPostavke.ObrotoMaloprodaje = ObrotoMaloprodaje;
    }

    public static String getABCSifra() {
        return ABCSifra;
    }

    public static void setABCSifra(String ABCSifra) {
        JezikPostavke.ABCSifra = ABCSifra;
    }

    public static String getOznakaNaplatnogUredjaja() {
        return OznakaNaplatnogUredjaja;
    }

    public static void setOznakaNaplatnogUredjaja(String OznakaNaplatnogUredjaja) {
        JezikPostavke.OznakaNaplatnogUredjaja = OznakaNaplatnogUredjaja;
    }

    /**
     * Returns the PROMJENA text, which is independent of PromjenaGodine and of every other field
     * that shares part of its name.
     */
    public static String getPromjenaPodataka() {
        return PromjenaPodataka;
    }

    public static void setPromjenaPodataka(String PromjenaPodataka) {
        JezikPostavke.PromjenaPodataka = PromjenaPodataka;
    }

    public static String getIzbrisiKorisnika() {
        return IzbrisiKorisnika;
    }

    public static void setIzbrisiKorisnika(String IzbrisiKorisnika) {
        JezikPostavke.IzbrisiKorisnika = IzbrisiKorisnika;
    }

    public static String getNabavna() {
        return Nabavna;
    }

    public static void setNabavna(String Nabavna) {
        JezikPostavke.Nabavna = Nabavna;
    }

    public static String getVeznaSifra() {
        return VeznaSifra;
    }

    /**
     * Like every setter above, this one stores the argument without copying or checking it, so
     * getVeznaSifra afterwards returns the very reference that was passed in.
     */
    public static void setVeznaSifra(String VeznaSifra) {
        JezikPostavke.VeznaSifra = VeznaSifra;
    }
}
