/*
 * Builds plain-text printouts for a 42-character-wide POS printer from database tables: a
 * settlement for a given settlement number and a list of the items in stock. Each print method
 * writes header lines through WriteFile, then calls query helpers that each open their own JDBC
 * connection from the Postavke settings, append formatted rows to the same file and close again,
 * so the order of calls is the order of lines on paper. Table names are built from a fixed prefix
 * plus Postavke.getBrojMjesta() and Postavke.getBrojSanka(). Most failures are printed to the
 * console or swallowed; database errors in the row helpers also write to the error file and show a
 * dialog.
 */
package evroTra;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import login.Postavke;

/**
 * The class has no fields: every method reads connection settings and table suffixes from Postavke
 * on each call, so an instance carries no state between print jobs.
 */
public class kreirajObracun {        
    
     /* za formatiranje iz string - a u .00 ispisuje u posu oboje*/
    public String formatiraniString(String tekst){
        // The brackets make the dot a literal character class, so the split happens at real
        // decimal points. The input needs a dot and at least two digits after it: with no dot red
        // has one element and red[1] throws, and with one digit the substring end below becomes
        // negative.
        String delims = "[.]";
        String[] red = tekst.split(delims);
        String prvi = null;
        String drugi = null;
        for (int i= 0;i < 2 ;i++) {
            switch(i){
                case 0 : prvi = red[i];
                    break;
                case 1 : drugi = red[i];
                    // Dropping the last two characters of the fraction. For example "12.500" gives
                    // "500", cut to "5", then ".5", result "12.5"; "3.00" gives "00", cut to "",
                    // result "3".
                    int duzina = drugi.length() -2;
                    drugi =drugi.substring(0, duzina);
                    // A three-digit fraction of zeros, such as "7.000", leaves "0" after the cut;
                    // clearing it prints "7" instead of "7.0".
                    if(drugi.equals("0")){
                        drugi = "";
                    }
                        if (!drugi.isEmpty()) {
                            drugi = "."+drugi;
                        }
                
                     // The integer part and the optional fraction are joined only in the second
                     // pass of the loop, so prvi holds the final value when the loop ends.
                     prvi = prvi+drugi;
                    break;
            }
        }
        return prvi;
    }
     /*  za formatiranje iz string - a u decimalu ispis samo prvi dio (TEZINA)*/
    public String formatiraniBezNula(String tekst){
        // Keeps only the text before the first dot, so "12.50" becomes "12" and a value with no
        // dot comes back whole. A null argument throws from split. The loop acts only in its first
        // pass.
        String delims = "[.]";
        String[] red = tekst.split(delims);
        String prvi = null;
        String drugi = null;
        for (int i= 0;i < 2 ;i++) {
            switch(i){
                case 0 : prvi = red[i];
                    break;                                 
         }
        }
        return prvi;
    }
    /* METODA za ispis u pos printer */
  public void posTxtObracun(String path,String Tabla, String BrojObracuna) throws IOException{
        
        
     int DuzinaZapisa = 42;
        PostavkeIspis PosIspi = new PostavkeIspis();
        // PosIspi.obrisi(path) runs before any line is written; every later writer in this method
        // and its helpers appends to path.
        PosIspi.obrisi(path);
        WriteFile pisi = new WriteFile(path);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm"); 
        Calendar calendar = new GregorianCalendar();
        // The date printed comes from the stored settlement row through DatumObracuna, not from
        // the clock, so a reprint shows the original settlement date.
        String trenutni = DatumObracuna(BrojObracuna, Tabla);
        pisi.WritetoFile("DATUM:"+trenutni);
        pisi.WritetoFile("BROJ OBRAČUNA :"+BrojObracuna);
        // IDdjelatnika is queried twice, once for the printed ID and again to feed ImeDjelatnika;
        // each call opens its own connection.
        pisi.WritetoFile("DJELATNIK ID:"+IDdjelatnika(BrojObracuna, Tabla));
        pisi.WritetoFile("DJELATNIK : "+ImeDjelatnika(IDdjelatnika(BrojObracuna, Tabla)));
        pisi.WritetoFile("__________________________________________");
        pisi.WritetoFile("==========================================");
        pisi.WritetoFile("Naziv robe                                ");
        // Each header and rule line is 42 characters, the width the padding code in podaciObracun,
        // TroskoviPrint and PrintIznosa works against.
        pisi.WritetoFile("STANJE DONOS UKUPN PRODA OSTAT CIJEN IZNOS");
        pisi.WritetoFile("==========================================");          
        // Rows are appended here, after the header, so podaciObracun must stay between the column
        // header and the costs heading.
        podaciObracun(path, Tabla, BrojObracuna);
        pisi.WritetoFile("TROŠKOVI==================================");
      // TroskoviPrint and PrintIznosa always write to Putanje.getObracunEvroTra(), not to path.
      // Their lines only land in this receipt when path is that same file.
      TroskoviPrint(BrojObracuna);
      PrintIznosa(BrojObracuna);
        
        /*FOR PETLJA ZA BROJ SLOBODNIH REDOVA DOLJE */
        int prazniredovi =  PostavkeIspis.getBrojPraznihRedova();
        for (int i = 0; i < prazniredovi; i++) {
            pisi.WritetoFile("");
        }
       
       // The cutter sequence goes last, after the blank lines.
       EscSekvence(path); // {metoda koja sadrz esc sekvencu za seci papir}
      
    
        
    }
    /* METODA za ispis u pos printer POPISA ARTIKALA*/
  public void PopisArtikala() throws IOException{
      // Builds an item list for the printer at Putanje.getPopisArtikala(), stamped with the
      // current time and the logged-in employee from Postavke rather than values from a settlement
      // row.
      String ArtikliTabla = "artikli";
    String path = Putanje.getPopisArtikala();
     // The table suffix is the place number followed by the bar number, so place "1" and bar "2"
     // give "artikli12"; PopisPodaci builds the same name again on its own.
     ArtikliTabla = ArtikliTabla + Postavke.getBrojMjesta() + Postavke.getBrojSanka(); 
     int DuzinaZapisa = 42;
      PostavkeIspis PosIspi = new PostavkeIspis();

        PosIspi.obrisi(path);
      
        WriteFile pisi = new WriteFile(path);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm"); 
        Calendar calendar = new GregorianCalendar();
        // The printed date is the current time in the dd.MM.yyyy HH:mm pattern of sdf.
        String trenutni = sdf.format(calendar.getTime());
        pisi.WritetoFile("DATUM:"+trenutni);
        pisi.WritetoFile("DJELATNIK ID:"+Postavke.getIdDjelatnika());
        pisi.WritetoFile("DJELATNIK : "+ImeDjelatnika(Postavke.getIdDjelatnika()));
        // Three more header lines come straight from Postavke, printed as returned.
        pisi.WritetoFile(Postavke.getNazivKorisnik());
        pisi.WritetoFile(Postavke.getOibKorisnik());
        pisi.WritetoFile(Postavke.getMjestoKorisnik());
        pisi.WritetoFile("               KNJIGA ŠANKA                ");
        pisi.WritetoFile("NAZIV");
        pisi.WritetoFile("==========================================");           
        
    
        // Item rows are appended after the header, then blank lines and the cutter sequence
        // follow.
        PopisPodaci(path);
        
        /*FOR PETLJA ZA BROJ SLOBODNIH REDOVA DOLJE */
        int prazniredovi =  PostavkeIspis.getBrojPraznihRedova();
        for (int i = 0; i < prazniredovi; i++) {
            pisi.WritetoFile("");
        }
       
       EscSekvence(path); // {metoda koja sadrz esc sekvencu za seci papir}
      
        
    } 
   /* MEtoda za POS PRINTER*/
    public void NapraviObracunTXT(String path,String Tabla, String BrojObracuna) throws IOException{
       
        // Same layout as posTxtObracun, but the date is the current time and the employee is the
        // one held in Postavke, not the one stored with the settlement.
        int DuzinaZapisa = 42;
        PostavkeIspis PosIspi = new PostavkeIspis();
        PosIspi.obrisi(path);
        WriteFile pisi = new WriteFile(path);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm"); 
        Calendar calendar = new GregorianCalendar();
        String trenutni = sdf.format(calendar.getTime());
        pisi.WritetoFile("DATUM:"+trenutni);
        pisi.WritetoFile("DJELATNIK ID:"+Postavke.getIdDjelatnika());
        pisi.WritetoFile("DJELATNIK : "+ImeDjelatnika(Postavke.getIdDjelatnika()));
        pisi.WritetoFile("__________________________________________");
        pisi.WritetoFile("==========================================");
        pisi.WritetoFile("Naziv robe                                ");
        pisi.WritetoFile("STANJE DONOS UKUPN PRODA OSTAT CIJEN IZNOS");
        pisi.WritetoFile("==========================================");          
        podaciObracun(path, Tabla, BrojObracuna);
        pisi.WritetoFile("TROŠKOVI==================================");
      // As in posTxtObracun, these two helpers append to Putanje.getObracunEvroTra() whatever path
      // is passed in.
      TroskoviPrint(BrojObracuna);
      PrintIznosa(BrojObracuna);
        
        /*FOR PETLJA ZA BROJ SLOBODNIH REDOVA DOLJE */
        int prazniredovi =  PostavkeIspis.getBrojPraznihRedova();
        for (int i = 0; i < prazniredovi; i++) {
            pisi.WritetoFile("");
        }
       
       
       EscSekvence(path); // {metoda koja sadrz esc sekvencu za seci papir}
        
    }
    
   /**
    * Appends a cutter command only when PostavkeIspis.getNozDaNe() returns exactly "Da"; any other
    * answer leaves the file without one.
    */
   private void EscSekvence(String path) throws IOException{
         WriteFile pisi = new WriteFile(path);
       //ESC SEKVENCA DOLJE NA KRAJU ZA SEC PAPILA NA PRINTERU
        /* ispis u pos printer ESC sekvenca */
          if(PostavkeIspis.getNozDaNe().equals("Da")){
            
            String NazivNoza = PostavkeIspis.getNoz();
            // The name picks one of four sequences from postavkeNoz; a name not in the list writes
            // nothing, and a null name makes the switch throw NullPointerException.
            switch(NazivNoza) {
                case "NozEscV1":
                    pisi.WritetoFile(postavkeNoz.getNozEscV1());
                    break;
                case "NozEsdo":
                    pisi.WritetoFile(postavkeNoz.getNozEsdo());
                    break;
                case "NozESCi":
                    pisi.WritetoFile(postavkeNoz.getNozESCi());
                    break;
                case "NozESCm":
                    pisi.WritetoFile(postavkeNoz.getNozESCm());
                    break;            
                    }
                } 
    }
    
     /*!!! PRINT METODA  !!!!*/
   public void PopisPodaci(String path) throws IOException{
        // Appends one entry per item whose obrisano column is 0: the name, four spaces and the
        // quantity on one line, then a 42-character rule.
        String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                Statement stmt = null;
                
                try{
                    // Loads the JDBC driver class named in Postavke before the connection is
                    // opened.
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    stmt = conn.createStatement();
                    
                    String ArtikliTabla = "artikli";
        ArtikliTabla = ArtikliTabla + Postavke.getBrojMjesta() + Postavke.getBrojSanka();                              
                            String sql;
                            sql = "SELECT * FROM `"+ArtikliTabla+"` WHERE obrisano = 0";
                            ResultSet rs = stmt.executeQuery(sql);

                            while(rs.next()){
                            String sifra  = rs.getString("sifra");
                            // A sifra that is not an integer throws NumberFormatException here;
                            // the outer catch(Exception) prints it and the remaining rows are not
                            // written.
                            Integer ID = Integer.valueOf(sifra);
                            String artikl = rs.getString("naziv");
                           // The quantity goes through formatiraniString, so "4.500" prints as
                           // "4.5" and "2.00" as "2".
                           String kolicina = formatiraniString(rs.getString("kolicina"));
    
                    try {
                     
                            OutputStreamWriter writer = null;
                            BufferedWriter fbw= null;
                            // Each row opens its own writer in append mode and closes it at the
                            // end of the row; OutputStreamWriter with no charset uses the platform
                            // default encoding.
                            writer = new OutputStreamWriter(new FileOutputStream(path,true));
                            fbw = new BufferedWriter(writer);
               
                                fbw.write(artikl);
                                      fbw.write("    ");
                                        fbw.write(kolicina);  
                                  
                                  fbw.newLine();
                                    fbw.write("__________________________________________");
                                    fbw.newLine();                                     
                             fbw.close();           
                            } catch (Exception e) {
                                }
                            
                            
                            }
                } catch(SQLException se) {
                    // On a database error, a message is written through WriteFile to the error
                    // path and shown in a dialog before the stack trace is printed.
                    String pathEror = Putanje.getErrorPath();
                    WriteFile pisi = new WriteFile(pathEror);
                    pisi.WritetoFile("Greška pri uzimanju podataka za ispis u popis pos");
                    JOptionPane.showMessageDialog(null, "Greška pri uzimanju podataka za ispis u popis pos");
                    se.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing the statement also closes its ResultSet under JDBC rules; the
                    // connection is closed separately so a failure on one close does not skip the
                    // other.
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
    
    }
  
   
   /**
    * Appends one two-line entry per row of the given table whose brojobracuna matches: the item
    * name on its own line, then the seven numbers right-aligned in columns, then a rule.
    */
   public void podaciObracun(String path,String tabla, String BrojObracuna) throws IOException{
     String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                PreparedStatement stmt = null;
                
                try{
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    
                    
                     
                            String sql;
                            // The table name comes from the caller and is placed in the SQL text;
                            // only the settlement number is bound as a parameter.
                            sql = "SELECT * FROM `"+tabla+"` WHERE brojobracuna = ?";
                            String ArtikliTabla = "artikli";
                            ArtikliTabla = ArtikliTabla + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
                            stmt = conn.prepareStatement(sql);
                            stmt.setString(1, BrojObracuna);
                            ResultSet rs = stmt.executeQuery();

                            while(rs.next()){
                            String sifra  = rs.getString("sifra");
                            Integer ID = Integer.valueOf(sifra);
                            String artikl = rs.getString("naziv");
                            double stanjed = rs.getDouble("stanje");
                            double donosd = rs.getDouble("donos");
                            // String.valueOf on a double always shows at least one decimal, so 5
                            // prints as "5.0", and very large or small values switch to exponent
                            // form such as "1.0E7", which can exceed a column width.
                            String donos = String.valueOf(donosd);
                            double ukupnod = rs.getDouble("ukupno");
                            String ukupno = String.valueOf(ukupnod);
                            double prodanod = rs.getDouble("prodano");
                            String prodano = String.valueOf(prodanod);
                            double ostatakd = rs.getDouble("ostatak");
                            String ostatak = String.valueOf(ostatakd);
                            // Price is read as text and cut to its integer part, so "12.50" prints
                            // as "12".
                            String cijena = formatiraniBezNula(rs.getString("cijena"));
                           double iznosd = rs.getDouble("iznos");
                           String iznos = String.valueOf(iznosd);

                       
    
                    try {
                     
                            OutputStreamWriter writer = null;
                            BufferedWriter fbw= null;
                            writer = new OutputStreamWriter(new FileOutputStream(path,true));
                            fbw = new BufferedWriter(writer);
                                int i =0,razlika;
                                
                                fbw.write(artikl);
                                fbw.newLine();
                        String pretvoreni = String.valueOf(stanjed);
                        i = pretvoreni.length();
                            // stanje is right-aligned in 8 characters plus one separator space,
                            // and only when it fits in 8 characters.
                            if(i <= 8){
                                    for(;i<8;i++){
                                            fbw.write(" ");
                                    }
                                    fbw.write(pretvoreni);
                                    fbw.write(" ");
                            }    
                                
                                  i = 0;
                                  // With i at 0 the test means razlika is zero or more, that is
                                  // donos fits in 6 characters. For "5.0", razlika is 3, giving
                                  // three spaces, the value and a space: "   5.0 ".
                                  razlika = 6 - donos.length();
                                  if(i<=razlika){              
                                                for(i=0;i<razlika;i++){
                                                        fbw.write(" ");
                                                }
                                        fbw.write(donos);  
                                        fbw.write(" "); 
                                   }
                                
                                  i = 0;
                                  // The value is right-aligned in 6 characters plus one separator
                                  // space. For example "12.0" gets 2 spaces, 7 characters in all.
                                  // A value of more than 6 characters is skipped, column included.
                                  razlika = 6 - ukupno.length();
                                  if(i<=razlika){ 
                                                for(i=0;i<razlika;i++){
                                                        fbw.write(" ");
                                                }
                                        fbw.write(ukupno);  
                                        fbw.write(" ");
                                   }
                                  
                                  i = 0;
                                  // Same 6-character right alignment as donos and ukupno; a longer
                                  // value drops the whole column and shifts the rest of the line
                                  // left.
                                  razlika = 6 - prodano.length();
                                  if(i<=razlika){ 
                                                for(i=0;i<razlika;i++){
                                                        fbw.write(" ");
                                                }
                                        fbw.write(prodano);  
                                        fbw.write(" ");
                                   }
                                  
                                  i = 0;
                                  // ostatak gets 8 characters plus a space, like stanje; "125.0"
                                  // is padded with 3 spaces.
                                  razlika = 8 - ostatak.length();
                                  if(i<=razlika){ 
                                                for(i=0;i<razlika;i++){
                                                        fbw.write(" ");
                                                }
                                        fbw.write(ostatak);  
                                        fbw.write(" ");
                                   }
                                  
                                 i = 0;
                                 // cijena already holds only the integer part, so "12" gets 4
                                 // spaces to fill 6 characters.
                                 razlika = 6 - cijena.length();
                                  if(i<=razlika){ 
                                                for(i=0;i<razlika;i++){
                                                        fbw.write(" ");
                                                }
                                        fbw.write(cijena); 
                                        fbw.write(" ");
                                   }
                                  
                                  i = 0;
                                  // iznos is right-aligned in 8 characters with no trailing space,
                                  // since it ends the line; "1250.0" gets 2 spaces.
                                  razlika = 8 - iznos.length();
                                  if(i<=razlika){ 
                                                for(i=0;i<razlika;i++){
                                                        fbw.write(" ");
                                                }
                                        fbw.write(iznos);  
                                   }
                                
                                fbw.newLine();
                                
                                  // Each entry ends with a 42-character rule on its own line.
                                  fbw.write("__________________________________________");
                                    fbw.newLine();
                             fbw.close();           
                            } catch (Exception e) {
                                }
                            
                            
                            }
                } catch(SQLException se) {
                    // The same error path and dialog as PopisPodaci, with a message naming the
                    // settlement printout.
                    String pathEror = Putanje.getErrorPath();
                    WriteFile pisi = new WriteFile(pathEror);
                    pisi.WritetoFile("Greška pri uzimanju podataka za ispis u obracun pos");
                    JOptionPane.showMessageDialog(null, "Greška pri uzimanju podataka za ispis u obracun pos");
                    se.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
    
    
   }

    /**
     * Takes the table first and the settlement number second, the reverse of IDdjelatnika. Besides
     * returning the employee of the first matching row, it stores that value in Postavke through
     * setIdDjelatnika, so later calls that read Postavke.getIdDjelatnika() see it.
     */
    public String IdDjelatnika(String tabla, String BrojObracuna){
       String Djelatnik = null;
       
      String sql = "SELECT `djelatnik` FROM `"+tabla+"` WHERE brojobracuna = ?";
       String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                PreparedStatement stmt = null;
               
                try{
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    stmt = conn.prepareStatement(sql); 
                    stmt.setString(1, BrojObracuna);
                    
                    ResultSet rs = stmt.executeQuery();
                      // The result of next() is not checked; with no matching row the column read
                      // fails, the exception is printed, null is returned and Postavke is left
                      // unchanged.
                      rs.next();
                     Djelatnik = rs.getString("djelatnik");
                     Postavke.setIdDjelatnika(Djelatnik);
                     
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
          
          
          return Djelatnik;
 }
    
    /**
     * Returns the first and last name of the user with the given ID, joined by two spaces, or null
     * when the ID is null or not an integer, no row matches or the query fails.
     */
    public String ImeDjelatnika(String id){
        String Djelatnik = null;
       String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                Statement stmt = null;
               
                try{
      // The ID is parsed to an int first, so only its numeric value is placed in the SQL text.
      int idInt = Integer.valueOf(id);          
      String sql = "SELECT `Ime`,`Prezime`,`ID` FROM `korisnici` WHERE ID =" +idInt+"";
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    stmt = conn.createStatement(); 
                    
                    ResultSet rs = stmt.executeQuery(sql);
                      rs.next();
                     String ime = rs.getString("Ime");
                     String Prezime = rs.getString("Prezime");
                     Djelatnik = ime+"  "+Prezime;
                     
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
          
          
          return Djelatnik;
             
    }

    /**
     * Prints each cost row of the troskovi table for this settlement as "opis  iznos "
     * right-aligned to 42 characters, each followed by a rule.
     */
    public void TroskoviPrint(String BrojObracuna) throws IOException{
        String tabla = "troskovi";
        tabla = tabla + Postavke.getBrojMjesta() + Postavke.getBrojSanka(); 
        // The output path is fixed to Putanje.getObracunEvroTra() rather than taken from the
        // caller.
        String path = Putanje.getObracunEvroTra();
        String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                PreparedStatement stmt = null;
                
                try{
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    
                    String sql;
                            sql = "SELECT * FROM `"+tabla+"` WHERE brojobracUna = ?";
                            stmt = conn.prepareStatement(sql);
                            stmt.setString(1, BrojObracuna);
                            ResultSet rs = stmt.executeQuery();

                            while(rs.next()){
                            String opis = rs.getString("opis");
                            String iznos = rs.getString("Iznos");
                             // For opis "Struja" and iznos "150.00" the text is "Struja  150.00 ",
                             // 15 characters, so 27 spaces are written before it.
                             String trosak = opis+"  "+iznos+" ";

                        int duzina = 42;
                        int zapisduzina = trosak.length();
                        int razlika = duzina - zapisduzina;
                       
                            try {

                                    OutputStreamWriter writer = null;
                                    BufferedWriter fbw= null;
                                    writer = new OutputStreamWriter(new FileOutputStream(path,true));
                                    fbw = new BufferedWriter(writer);

                                    int i =0;
                                    // When the text is 42 characters or longer razlika is not
                                    // positive and the text is not written, but the empty line and
                                    // the rule below still are.
                                    if(i<razlika){  
                                            for(i=0;i<razlika;i++){
                                                    fbw.write(" ");
                                            }
                                            fbw.write(trosak);  
                                       }    
                                      fbw.newLine();

                                      fbw.write("__________________________________________");
                                      fbw.newLine();   
                                      fbw.close();           
                            } catch (Exception e) {
                            }
                            }
                } catch(SQLException se) {
                    String pathEror = Putanje.getErrorPath();
                    WriteFile pisi = new WriteFile(pathEror);
                    pisi.WritetoFile("Greška pri uzimanju podataka za ispis u obracun pos");
                    JOptionPane.showMessageDialog(null, "Greška pri uzimanju podataka za ispis u obracun pos");
                    se.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }

    
    }
    
    /**
     * Prints three total lines for this settlement from the obracuniznosi table, each a label, a
     * run of dashes and the value, filling 42 characters, with a rule after each.
     */
    public void PrintIznosa(String BrojObracuna){
        String tabla = "obracuniznosi";
        tabla = tabla + Postavke.getBrojMjesta() + Postavke.getBrojSanka(); 
        String path = Putanje.getObracunEvroTra();
        String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                PreparedStatement stmt = null;
                
                try{
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    
                    String sql;
                            sql = "SELECT * FROM `"+tabla+"` WHERE brojobracUna = ?";
                            stmt = conn.prepareStatement(sql);
                            stmt.setString(1, BrojObracuna);
                            ResultSet rs = stmt.executeQuery();

                            while(rs.next()){
                            String iznosobracuna  = rs.getString("iznosobracuna");
                            String troskoviObracuna = rs.getString("troskoviobracuna");
                            String razlikaobracuna = rs.getString("razlika");
                            
                            String naziviznos = "IZNOS UKUPNO";
                            String Nazivtrosak = "TROŠKOVI";
                            String nazivrazlika = "RAZLIKA";
                            
                            // The lengths are taken outside the inner try, so a null in any of the
                            // three columns throws NullPointerException, which the outer
                            // catch(Exception) prints, and the loop stops.
                            int iznos = iznosobracuna.length(),Srazlika,razlika;
                           int trosak = troskoviObracuna.length();
                           int i,razlika1 = razlikaobracuna.length(),duzina;
                        
                        
                       
                            try {

                                    OutputStreamWriter writer = null;
                                    BufferedWriter fbw= null;
                                    writer = new OutputStreamWriter(new FileOutputStream(path,true));
                                    fbw = new BufferedWriter(writer);

                                    i =0;
                                    duzina =42;
                                    // Srazlika is the label length: "IZNOS UKUPNO" has 12
                                    // characters, "TROŠKOVI" 8 and "RAZLIKA" 7.
                                    Srazlika = 12;
                                    // For an amount "1250.00" of 7 characters, razlika is 42 - (7
                                    // + 12) = 23, so label, 23 dashes and value make exactly 42.
                                    // If label and value reach 42 or more, neither is written,
                                    // only the newline and the rule.
                                    razlika = duzina - (iznos + Srazlika);
                                    if(i<razlika){ 
                                            fbw.write(naziviznos);
                                            for(i=0;i<razlika;i++){
                                                    fbw.write("-");
                                            }
                                            fbw.write(iznosobracuna);  
                                       } 
                                      fbw.newLine();

                                      fbw.write("__________________________________________");
                                      fbw.newLine();
                                    
                                    i=0;
                                    Srazlika = 8;
                                    razlika = duzina - (trosak + Srazlika);
                                    if(i<razlika){  
                                        fbw.write(Nazivtrosak);
                                            for(i=0;i<razlika;i++){
                                                    fbw.write("-");
                                            }
                                            fbw.write(troskoviObracuna);  
                                       } 
                                      fbw.newLine();

                                      fbw.write("__________________________________________");
                                      fbw.newLine();
                                    
                                    i=0;
                                    Srazlika = 7;
                                    // razlika1 is the length of the difference value, so this line
                                    // works like the two above with the 7-character label.
                                    razlika = duzina - (razlika1 + Srazlika);
                                    if(i<razlika){   
                                        fbw.write(nazivrazlika);
                                            for(i=0;i<razlika;i++){
                                                    fbw.write("-");
                                            }
                                            fbw.write(razlikaobracuna);  
                                       }
                                      fbw.newLine();
                                      
                                      fbw.write("__________________________________________");
                                      fbw.newLine();
                                      fbw.close();           
                            } catch (Exception e) {
                            }
                            }
                } catch(SQLException se) {
                    // Unlike the other helpers, only the dialog and the stack trace report the
                    // error here; no text is written through WriteFile.
                    String pathEror = Putanje.getErrorPath();
                    WriteFile pisi = new WriteFile(pathEror);
                    JOptionPane.showMessageDialog(null, "Greška pri uzimanju podataka za ispis u obracun pos");
                    se.printStackTrace();
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }

    
    }

    /**
     * Returns the brojcanik of the first row whose sifra equals the given number in the given
     * table, or null when no row matches or the query fails.
     */
    public String provjeraSifre(int sifra, String tabla){
        String brojcanik = null;
       
      String sql = "SELECT `sifra`,`brojcanik` FROM `"+tabla+"` WHERE sifra ="+sifra;
       String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                Statement stmt = null;
               
                try{
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    stmt = conn.createStatement(); 
                    
                    ResultSet rs = stmt.executeQuery(sql);
                      // The next() result is ignored; with no row the column read throws, the
                      // catch prints it and brojcanik stays null.
                      rs.next();
                     brojcanik = rs.getString("brojcanik");
                    
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
          
          
          return brojcanik;
 }
    
    /**
     * Takes the settlement number first and the table second. Returns the djelatnik of the first
     * matching row, or null on no match or any error, and unlike IdDjelatnika it does not change
     * Postavke.
     */
    public String IDdjelatnika(String brojobracuna, String tabla){
        String Djelatnik = null;
       
      String sql = "SELECT `djelatnik`,`brojobracuna` FROM `"+tabla+"` WHERE brojobracuna = ?";
       String DB_URL = Postavke.getDB_URL();
                String USER = Postavke.getUSER();
                String PASS = Postavke.getPASS();
                Connection conn = null;
                PreparedStatement stmt = null;
               
                try{
                    Class.forName(Postavke.getClassForName());
                    //dobavi konekciju da bi mi bila otvorena
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    stmt = conn.prepareStatement(sql); 
                    stmt.setString(1, brojobracuna);
                    
                    ResultSet rs = stmt.executeQuery();
                      rs.next();
                     Djelatnik = rs.getString("djelatnik");
                    
                    
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
          
          
          return Djelatnik;
 }
    
    /**
     * Returns the stored date of the settlement reformatted to day.month.year, or null when the
     * date is null or the read fails with an exception that is not an SQLException.
     */
    public String DatumObracuna(String BrojObracuna, String tabla){     
     String sql;
                    sql = "SELECT datum,brojobracuna FROM "+tabla+" WHERE brojobracuna=?";
                    String povratnavrijednost=null;
                    String DB_URL = Postavke.getDB_URL();
                    String USER = Postavke.getUSER();
                    String PASS = Postavke.getPASS();
                    Connection conn = null;
                    PreparedStatement stmt = null;

                try{
                    Class.forName(Postavke.getClassForName());
                    conn = DriverManager.getConnection(DB_URL,USER,PASS);
                    stmt = conn.prepareStatement(sql);
                    stmt.setString(1, BrojObracuna);
                    ResultSet rs = stmt.executeQuery();
                    // The loop runs exactly once, so only the first matching row is read.
                    for(int i=0;i<1;i++){
                   rs.next();
                    povratnavrijednost = rs.getString("datum");
                    // Expects the value to start with a year-month-day form such as yyyy-MM-dd:
                    // characters 0 to 3 are the year, 5 and 6 the month, 8 and 9 the day, rebuilt
                    // as dd.MM.yyyy. A shorter value throws StringIndexOutOfBoundsException,
                    // caught by the generic handler.
                    povratnavrijednost = povratnavrijednost.substring(8,10)+"."+povratnavrijednost.substring(5,7)+"."+povratnavrijednost.substring(0,4);
                
                    } 
                    } catch(SQLException se) {
                    JOptionPane.showMessageDialog(null, "Ne mogu uzeti datum za ispis na pos printer kreirajobracun"); 
                    // System.exit does not return, so an SQLException here, including a failed
                    // connection or query, ends the whole program with status 0 after the dialog,
                    // and the stack trace below is never printed.
                    System.exit(0);
                    se.printStackTrace();
                } catch(Exception e) {
                        
                    
                    e.printStackTrace();
                } finally {
                    try {
                        if(stmt!=null)stmt.close();
                    } catch(SQLException se) {}
                    try {
                        if(conn!=null)conn.close();
                    } catch(SQLException se) {
                        se.printStackTrace();
                    }
                }
    return povratnavrijednost;
    }
}
