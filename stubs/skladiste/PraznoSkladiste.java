/*
 * Stand-in for another program's stock database, which PREGLED PIĆA (login.Nabava) reads: makes an
 * empty Access file C:/EXAMPLEPOS/EPOS/01/firm<year>.mdb (Postavke.getImebaze()) holding only the
 * table SkladisteMP1 (ABCSifra, Artikl, Kol, Normativ) that Nabava queries. The rows are that
 * program's; fill them by hand or in a test. Run: java -cp <class path> skladiste.PraznoSkladiste
 */
package skladiste;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import login.Postavke;

public class PraznoSkladiste {

    public static final String MAPA = "C:/EXAMPLEPOS/EPOS/01/";

    /** Makes the file where it is missing and gives its UCanAccess URL. */
    public static String napravi() throws Exception {
        File baza = new File(MAPA + Postavke.getImebaze());
        String url = "jdbc:ucanaccess://" + baza.getPath().replace('\\', '/');
        if (baza.exists()) {
            return url;
        }
        baza.getParentFile().mkdirs();
        Class.forName(Postavke.getClassForName());
        try (Connection conn = DriverManager.getConnection(url + ";newdatabaseversion=V2010", "", "");
                Statement stmt = conn.createStatement()) {
            stmt.execute("CREATE TABLE SkladisteMP1 (ABCSifra VARCHAR(20), Artikl VARCHAR(100), Kol DOUBLE, Normativ INTEGER DEFAULT 0)");
        }
        return url;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(napravi());
    }
}
