/*
 * Builds a PDF report for one BrojObracuna by reading three database tables whose names end in the
 * place and bar numbers from Postavke, then writing four iText tables into a new file. Both public
 * methods take the same path: open the document, fill a header table, run three queries in turn
 * over fresh JDBC connections made from the instance's URL, user and password fields, add the
 * tables in order, and close. They differ only in where the header date comes from, the system
 * clock or the caller. Any failure lands in one outer catch that removes the partial file and
 * shows a dialog, and the static iddjel must be set before either call because it picks the
 * employee name.
 */
package telneRio;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import login.Postavke;
import login.obracun;

import welritec.ImeDjelatnika;

public class KreatePdfObracun{
private static DecimalFormat df2 = new DecimalFormat(".##");
/**
 * Shared by every instance and read by both report methods to look up the employee name, so it has
 * to be set before either method is called.
 */
public static String iddjel;



/**
 * Chains ten replace calls, each mapping one Croatian letter, upper or lower case, to the
 * character given by its Unicode escape; all other characters pass through unchanged. A null
 * argument throws NullPointerException at the first replace, and in the report methods that ends
 * in the outer catch.
 */
public String formatiranibarcod(String tekst) {
	String prvi = tekst.replace("Ć", "\u0106");
	String drugi = prvi.replace("ć","\u0107");
	String treci = drugi.replace("Č", "\u010C");
	String cetvrti = treci.replace("č", "\u010D");
	String peti = cetvrti.replace("Đ","\u0110");
	String sesti = peti.replace("đ", "\u0111");
	String sedmi = sesti.replace("Š", "\u0160");
	String osmi = sedmi.replace("š", "\u0161");
	String deveti = osmi.replace("Ž", "\u017D");
	String deseti = deveti.replace("ž", "\u017E");
	return deseti; }

// Keeps the integer part and the fractional part without its last two digits.
public String formatiraniString(String tekst) {
	// The dot is a regex metacharacter, so it sits inside a character class to split on a literal
	// dot only.
	String delims = "[.]";
	String[] red = tekst.split(delims);
	String prvi = null;
	String drugi = null;
// Example: "12.3400" splits into "12" and "3400"; case 0 gives "12.", case 1 cuts "3400" to "34",
// and the result is "12.34". Input with no dot leaves one element, so red[1] throws
// ArrayIndexOutOfBoundsException. A fraction of one digit makes duzina negative and substring
// throws. Exactly two digits, as in "5.00", returns "5.". Parts after a second dot are ignored.
for (int i = 0; i < 2; i++) {
	switch (i) {
	case 0:
	prvi = red[i];
	prvi = prvi + ".";
	break;
	case 1:
	drugi = red[i];
	int duzina = drugi.length() - 2;
	drugi = drugi.substring(0, duzina);
	prvi = prvi + drugi;
	break;
	}
	}
	return prvi;
}

public static final String FONT = "resources/fonts/FreeSans.ttf";
/**
 * These three are read from Postavke once, when the instance is built, and every query in both
 * methods connects with them, so later changes in Postavke are not seen by this instance.
 */
String DB_URL = Postavke.getDB_URL();
String USER = Postavke.getUSER();
String PASS = Postavke.getPASS();

/**
 * Writes the file Putanja + BrojObracuna + ".pdf" with today's date in the header. Putanja is
 * joined without a separator, so it must already end in one for the file to land inside that
 * directory. The method returns nothing, and failures surface only as a stack trace and a dialog.
 */
public void NapraviPdfObracun (String BrojObracuna, String Putanja){
// Each table name is a fixed prefix followed by the place and bar numbers, for example prefix
// "obracun" with place 2 and bar 1 gives "obracun21". These names are concatenated into the SQL
// text, while the report number is bound as a parameter.
String tabla = "obracun" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
String troskovi = "troskovi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
String iznos = "obracuniznosi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
// Only rows of the first table whose pokusaj equals "0" are read, and the value is bound as a
// string.
int pokusaj = 0;
OutputStream outputStream = null;
try {
	Document document = new Document();
	document.setMargins(0, 0, 5, 5);
		// Opening the stream creates or truncates the file, so an earlier PDF with the same path
		// and number is replaced even if this run later fails and the catch deletes it.
		outputStream = new FileOutputStream(new File (Putanja + BrojObracuna + ".pdf"));
		PdfWriter.getInstance(document, outputStream);
		document.open();
		// Three-column header with width ratio 1:2:4. Each label and value pair is followed by an
		// empty cell, so every header row fills exactly three cells.
		PdfPTable djelatnik = new PdfPTable(3);
		djelatnik.setWidths(new int[] { 1, 2, 4});
		djelatnik.addCell(new Phrase("BROJ OBRAČUNA:", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
		Connection conn = null;
		Statement stmt = null;
		djelatnik.addCell(BrojObracuna);
		djelatnik.addCell("");
		djelatnik.addCell(new Phrase("DJELATNIK:", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9))); 
		ImeDjelatnika ime = new ImeDjelatnika();
		String id = String.valueOf(Postavke.getIdPromjenjeni());
		// The name shown in the header is looked up by the static iddjel.
		String imeiprezime = ime.ImePrezime(iddjel);
		djelatnik.addCell(new Phrase(imeiprezime, FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
		djelatnik.addCell("");
		djelatnik.addCell(new Phrase("DATUM:", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9))); 
		obracun obracun = new obracun();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		Calendar calendar = new GregorianCalendar(); 
		// The current date from the system clock, as a two-digit day, two-digit month and
		// four-digit year separated by dots.
		String trenutni = sdf.format(calendar.getTime());
		djelatnik.addCell(trenutni);
		djelatnik.addCell("");
	// Eight columns with the first twice as wide. The header is eight cells and each result row
	// adds eight, so PdfPTable keeps them aligned. The first OSTATAK heading sits over the stanje
	// column and the second over ostatak.
	PdfPTable Table = new PdfPTable(8);
	Table.setWidths(new int[] {2,1,1,1,1,1,1,1});
			Table.addCell(new Phrase("NAZIV", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("OSTATAK", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("DONOS", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("UKUPNO", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("PRODANO", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("OSTATAK", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("CIJENA", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("IZNOS", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			
			  // conn and stmt are shared by all three query blocks. Each block opens its own
			  // connection, and its finally closes the statement, which by JDBC also closes its
			  // ResultSet, and then the connection.
			  conn = null;
			  stmt = null;
			  try {
			     // Loads the driver class named in Postavke before connecting; if the class is
			     // missing, ClassNotFoundException reaches the outer catch.
			     Class.forName(Postavke.getClassForName());
			     conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     String sql;
			     sql = "SELECT naziv,stanje,donos,ukupno,prodano,ostatak,cijena,iznos,djelatnik,datum,brojobracuna,pokusaj,radnomjesto,brojsanka FROM " + tabla + " WHERE pokusaj = ?" 
			    		 + " and brojobracuna = ?";
			     PreparedStatement pstmt = conn.prepareStatement(sql);
			     stmt = pstmt;
			     pstmt.setString(1, String.valueOf(pokusaj));
			     pstmt.setString(2, BrojObracuna);

					ResultSet rs = pstmt.executeQuery();
					      // Each result row becomes one table row: the name passed through
					      // formatiranibarcod, then seven numeric columns trimmed by
					      // formatiraniString. With no matching rows, only the heading row is
					      // printed.
					      while(rs.next()){

					      final Font bf = FontFactory.getFont(FONT,BaseFont.CP1250,true);
					        final Font font9 = FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9);
					       	String naziv =rs.getString("naziv"); 
					       	naziv = formatiranibarcod(naziv);
					        PdfPCell Cell = new PdfPCell(new Phrase());
					        Table.addCell(new Phrase(naziv,FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        // If formatiraniString throws for any column, the catch below passes
					        // it on, and no PDF is written.
					        Table.addCell(new Phrase(formatiraniString((rs.getString("stanje"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("donos"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("ukupno"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("prodano"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("ostatak"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));		
					        Table.addCell(new Phrase(formatiraniString((rs.getString("cijena"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));		
					        Table.addCell(new Phrase(formatiraniString((rs.getString("iznos"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        }
			     } catch(Exception e) {
			     // The exception is rethrown to the outer catch only after the finally below has
			     // closed the statement and the connection.
			     throw e;
			     } finally {
			     try {
			        // A failure while closing the statement is swallowed, so the connection close
			        // below still runs.
			        if(stmt!=null)
			           stmt.close();
			     } catch(SQLException se2) { }
			     try {
			        if(conn!=null)
			           conn.close();
			     } catch(SQLException se) {
			        se.printStackTrace();
			     }
			     }
				// Three columns with ratio 4:2:1. Each cost row adds the fixed label "Trosak", the
				// opis text and the iznos value exactly as the driver returns it, without
				// formatiraniString.
				PdfPTable Troskovi = new PdfPTable(3);
				Troskovi.setWidths(new int[] {4,2,1});
			  try {
			     Class.forName(Postavke.getClassForName());
			     conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     String sql;
			     // Costs are selected by report number alone, without the pokusaj filter used for
			     // the first table.
			     sql = "SELECT brojobracuna,radnomjesto,brojsanka,opis,iznos,idradnika FROM " + troskovi + " WHERE brojobracuna = ?";
			     PreparedStatement pstmt = conn.prepareStatement(sql);
			     stmt = pstmt;
			     pstmt.setString(1, BrojObracuna);
					ResultSet rs = pstmt.executeQuery();
					      while(rs.next()){
					    	  Troskovi.addCell("Trosak");
					    	  Troskovi.addCell(new Phrase(rs.getString("opis"),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  Troskovi.addCell(rs.getString("iznos"));
					    }
			     } catch(Exception e) { 
			     throw e;
			     } finally {
			     try {
			        if(stmt!=null)
			           stmt.close();
			     } catch(SQLException se2) { }
			     try {
			        if(conn!=null)
			           conn.close();
			     } catch(SQLException se) {
			        se.printStackTrace();
			     }
			     }
				// Totals table in the same 4:2:1 layout. Each row of the amounts table becomes
				// three rows here (total, costs and remaining money), and each begins with an
				// empty cell.
				PdfPTable Iznosi = new PdfPTable(3);
				Iznosi.setWidths(new int[] {4,2,1});
			  try {
			     Class.forName(Postavke.getClassForName());
			     conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     String sql;
			     sql = "SELECT brojobracuna,iznosobracuna,troskoviobracuna,razlika,iddjelatnika FROM " + iznos + " WHERE brojobracuna = ?";
			     PreparedStatement pstmt = conn.prepareStatement(sql);
			     stmt = pstmt;
			     pstmt.setString(1, BrojObracuna);
					ResultSet rs = pstmt.executeQuery();
					      while(rs.next()){
					    	  Iznosi.addCell("");
					    	  Iznosi.addCell(new Phrase("Ukupno obračun",FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  // All three amounts go through formatiraniString, so a null value, a
					    	  // value without a dot or one with fewer than two decimals throws and
					    	  // ends in the outer catch.
					    	  Iznosi.addCell(formatiraniString(rs.getString("iznosobracuna")));
					    	  Iznosi.addCell("");
					    	  Iznosi.addCell(new Phrase("Ukupno troškovi",FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  Iznosi.addCell(formatiraniString(rs.getString("troskoviobracuna")));
					    	  Iznosi.addCell("");
					    	  Iznosi.addCell(new Phrase("Ostatak novaca",FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  Iznosi.addCell(formatiraniString(rs.getString("razlika")));
					    }
			     } catch(Exception e) { 
			     throw e;
			     } finally {
			     try {
			        if(stmt!=null)
			           stmt.close();
			     } catch(SQLException se2) { }
			     try {
			        if(conn!=null)
			           conn.close();
			     } catch(SQLException se) {
			        se.printStackTrace();
			     }
			     }
		    // The tables go into the document in this order, after all queries have run. A failed
		    // query has already ended the method in the outer catch.
		    document.add(djelatnik);
		    document.add(Table);
		    document.add(Troskovi);
		    document.add(Iznosi);
		    // The document is closed before the stream so that iText finishes writing the PDF
		    // first.
		    document.close();
		    outputStream.close();
} catch (Exception e) {
	e.printStackTrace();
	// No PDF is left half written: the stream is closed, its file removed, and the user told.
	try { if (outputStream != null) { outputStream.close(); new File(Putanja + BrojObracuna + ".pdf").delete(); } } catch (IOException io) { }
	// With a null parent component the dialog is not tied to any window. The method then returns
	// normally, and the caller gets no exception.
	JOptionPane.showMessageDialog(null, "Greška PDF obračuna " + BrojObracuna + " nije napravljen"); } }

/**
 * Builds the same report as NapraviPdfObracun, with the same three queries and layout, except that
 * the header date is the caller's datum string. It writes to the same Putanja + BrojObracuna +
 * ".pdf" name, so either method replaces a file the other made for the same number and path.
 */
public void NapraviPregledObracunaPf (String BrojObracuna, String Putanja,String datum){
String tabla = "obracun" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
String troskovi = "troskovi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
String iznos = "obracuniznosi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka();
// As in the first method, only rows with pokusaj "0" are listed from the first table.
int pokusaj = 0;
OutputStream outputStream = null;
try {
	Document document = new Document();
	document.setMargins(0, 0, 5, 5);
		outputStream = new FileOutputStream(new File (Putanja + BrojObracuna + ".pdf"));
		PdfWriter.getInstance(document, outputStream);
		document.open();
		PdfPTable djelatnik = new PdfPTable(3);
		djelatnik.setWidths(new int[] { 1, 2, 4});
		djelatnik.addCell(new Phrase("BROJ OBRAČUNA:", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
		Connection conn = null;
		Statement stmt = null;
		djelatnik.addCell(BrojObracuna);
		djelatnik.addCell("");
		djelatnik.addCell(new Phrase("DJELATNIK:", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9))); 
		ImeDjelatnika ime = new ImeDjelatnika();
		String id = String.valueOf(Postavke.getIdPromjenjeni());
		String imeiprezime = ime.ImePrezime(iddjel);
		djelatnik.addCell(new Phrase(imeiprezime, FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
		djelatnik.addCell("");
		djelatnik.addCell(new Phrase("DATUM:", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9))); 
		obracun obracun = new obracun();
		// The date is printed as given, without parsing or reformatting, so its format is whatever
		// the caller passes.
		djelatnik.addCell(datum);
		djelatnik.addCell("");
	PdfPTable Table = new PdfPTable(8);
	Table.setWidths(new int[] {2,1,1,1,1,1,1,1});
			Table.addCell(new Phrase("NAZIV", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("OSTATAK", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("DONOS", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("UKUPNO", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("PRODANO", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("OSTATAK", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("CIJENA", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));
			Table.addCell(new Phrase("IZNOS", FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9)));

			  // The query, cleanup and rethrow steps match NapraviPdfObracun block for block, and
			  // a failure in any of the three blocks reaches the catch at the end.
			  conn = null;
			  stmt = null;
			  try {
			     Class.forName(Postavke.getClassForName());
			     conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     String sql;
			     sql = "SELECT naziv,stanje,donos,ukupno,prodano,ostatak,cijena,iznos,djelatnik,datum,brojobracuna,pokusaj,radnomjesto,brojsanka FROM " + tabla + " WHERE pokusaj = ?" 
			    		 + " and brojobracuna = ?";
			     PreparedStatement pstmt = conn.prepareStatement(sql);
			     stmt = pstmt;
			     pstmt.setString(1, String.valueOf(pokusaj));
			     pstmt.setString(2, BrojObracuna);
					ResultSet rs = pstmt.executeQuery();
					      // Adds the same eight cells per row as the first method; a null or
					      // dotless numeric column throws out of formatiraniString and stops the
					      // report.
					      while(rs.next()){

					      final Font bf = FontFactory.getFont(FONT,BaseFont.CP1250,true);
					        final Font font9 = FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,9);
					       	String naziv =rs.getString("naziv");
					       	naziv = formatiranibarcod(naziv);
					        PdfPCell Cell = new PdfPCell(new Phrase());
					        Table.addCell(new Phrase(naziv,FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("stanje"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("donos"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("ukupno"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("prodano"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));
					        Table.addCell(new Phrase(formatiraniString((rs.getString("ostatak"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));		
					        Table.addCell(new Phrase(formatiraniString((rs.getString("cijena"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));		
					        Table.addCell(new Phrase(formatiraniString((rs.getString("iznos"))),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250,10)));		
   
					        }
			     } catch(Exception e) { 
			     throw e;
			     } finally {
			     try {
			        if(stmt!=null)
			           stmt.close();
			     } catch(SQLException se2) { }
			     try {
			        if(conn!=null)
			           conn.close();
			     } catch(SQLException se) {
			        se.printStackTrace();
			     }
			     }
				PdfPTable Troskovi = new PdfPTable(3);
				Troskovi.setWidths(new int[] {4,2,1});
			  try {
			     Class.forName(Postavke.getClassForName());
			     conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     String sql;
			     sql = "SELECT brojobracuna,radnomjesto,brojsanka,opis,iznos,idradnika FROM " + troskovi + " WHERE brojobracuna = ?";
			     PreparedStatement pstmt = conn.prepareStatement(sql);
			     stmt = pstmt;
			     pstmt.setString(1, BrojObracuna);
					ResultSet rs = pstmt.executeQuery();
					      while(rs.next()){
					    	  // Here too the cost amount stays unformatted, unlike the totals
					    	  // below.
					    	  Troskovi.addCell("Trosak");
					    	  Troskovi.addCell(new Phrase(rs.getString("opis"),FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  Troskovi.addCell(rs.getString("iznos"));
					    }
			     } catch(Exception e) { 
			     throw e;
			     } finally {
			     try {
			        if(stmt!=null)
			           stmt.close();
			     } catch(SQLException se2) { }
			     try {
			        if(conn!=null)
			           conn.close();
			     } catch(SQLException se) {
			        se.printStackTrace();
			     }
			     }
				PdfPTable Iznosi = new PdfPTable(3);
				Iznosi.setWidths(new int[] {4,2,1});
			  try {
			     Class.forName(Postavke.getClassForName());
			     conn = DriverManager.getConnection(DB_URL, USER, PASS);
			     String sql;
			     sql = "SELECT brojobracuna,iznosobracuna,troskoviobracuna,razlika,iddjelatnika FROM " + iznos + " WHERE brojobracuna = ?";
			     PreparedStatement pstmt = conn.prepareStatement(sql);
			     stmt = pstmt;
			     pstmt.setString(1, BrojObracuna);
					ResultSet rs = pstmt.executeQuery();
					      // If the amounts table holds several rows for this number, each row
					      // prints its own set of three label and value rows.
					      while(rs.next()){
					    	  Iznosi.addCell("");
					    	  Iznosi.addCell(new Phrase("Ukupno obračun",FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  Iznosi.addCell(formatiraniString(rs.getString("iznosobracuna")));
					    	  Iznosi.addCell("");
					    	  Iznosi.addCell(new Phrase("Ukupno troškovi",FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));
					    	  Iznosi.addCell(formatiraniString(rs.getString("troskoviobracuna")));
					    	  Iznosi.addCell("");
					    	  // Two statements share this line, the label cell and then the
					    	  // razlika value, which keeps three cells per row.
					    	  Iznosi.addCell(new Phrase("Ostatak novaca",FontFactory.getFont(FontFactory.TIMES_ROMAN,BaseFont.CP1250)));					    	  Iznosi.addCell(formatiraniString(rs.getString("razlika")));
					    }
			     } catch(Exception e) { 
			     throw e;
			     } finally {
			     try {
			        if(stmt!=null)
			           stmt.close();
			     } catch(SQLException se2) { }
			     try {
			        if(conn!=null)
			           conn.close();
			     } catch(SQLException se) {
			        se.printStackTrace();
			     }
			     }
		    // The tables are added only after all three queries succeed, in the same order as in
		    // NapraviPdfObracun.
		    document.add(djelatnik);
		    document.add(Table);
		    document.add(Troskovi);
		    document.add(Iznosi);
		    document.close();
		    outputStream.close();
} catch (Exception e) {
	// Prints the trace to standard error before cleanup; nothing is rethrown to the caller.
	e.printStackTrace();
	// No PDF is left half written: the stream is closed, its file removed, and the user told.
	try { if (outputStream != null) { outputStream.close(); new File(Putanja + BrojObracuna + ".pdf").delete(); } } catch (IOException io) { }
	JOptionPane.showMessageDialog(null, "Greška PDF obračuna " + BrojObracuna + " nije napravljen"); } }
}
