package jalletec;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import login.Postavke;

/**
 * Shows three sums from table Prihod over the stored date range: sales total, purchase total and
 * net income.
 */
public class PrihodRashod extends JFrame {

	private JPanel contentPane;
	private JTextField txtukupno;
	private JTextField txtnabava;
	private JTextField txtZarada;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					PrihodRashod frame = new PrihodRashod();
					frame.setVisible(true);
					frame.popuni();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	//データベース接続のための定数
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection conn = null;
	Statement stmt = null;
	private JButton btnIzlaz;
	/**
	 * Create the frame.
	 */
	public PrihodRashod() {
		// Closing this window with the title-bar button ends the whole program; IZLAZ only hides
		// it.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 688, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("ukupni prihod");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 12));
		lblNewLabel.setBounds(10, 11, 110, 14);
		contentPane.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel("Nabavni Iznos");
		lblNewLabel_1.setFont(new Font("Tahoma", Font.BOLD, 12));
		lblNewLabel_1.setBounds(228, 11, 110, 14);
		contentPane.add(lblNewLabel_1);
		
		JLabel lblNewLabel_2 = new JLabel("Čisti Prihod");
		lblNewLabel_2.setFont(new Font("Tahoma", Font.BOLD, 12));
		lblNewLabel_2.setBounds(468, 11, 110, 14);
		contentPane.add(lblNewLabel_2);
		
		txtukupno = new JTextField();
		txtukupno.setHorizontalAlignment(SwingConstants.RIGHT);
		txtukupno.setFont(new Font("Tahoma", Font.BOLD, 14));
		txtukupno.setBounds(10, 36, 180, 25);
		contentPane.add(txtukupno);
		txtukupno.setColumns(10);
		
		txtnabava = new JTextField();
		txtnabava.setHorizontalAlignment(SwingConstants.RIGHT);
		txtnabava.setFont(new Font("Tahoma", Font.BOLD, 14));
		txtnabava.setBounds(228, 36, 180, 25);
		contentPane.add(txtnabava);
		txtnabava.setColumns(10);
		
		txtZarada = new JTextField();
		txtZarada.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZarada.setFont(new Font("Tahoma", Font.BOLD, 14));
		txtZarada.setBounds(468, 36, 180, 25);
		contentPane.add(txtZarada);
		txtZarada.setColumns(10);
		
		btnIzlaz = new JButton("IZLAZ");
		btnIzlaz.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				setVisible(false);
			}
		});
		btnIzlaz.setFont(new Font("Tahoma", Font.BOLD, 14));
		btnIzlaz.setBounds(10, 171, 652, 46);
		contentPane.add(btnIzlaz);
	}

	/**
	 * NazivPrihoda is joined into the SQL text as a column name, so it must come from code. Only
	 * the dates are bound parameters. Both ends of the range are inclusive.
	 */
	public String IznosPrihoda(String NazivPrihoda){
		
		String sum = null;
		String Prihod = "Prihod";
		try {		
			String sql;
			
			sql = "select sum(" + NazivPrihoda + ") " + "from " + Prihod + " where datum >= ?" + " and " + "datum <= ?";
			Class.forName(Postavke.getClassForName());
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			PreparedStatement ps = conn.prepareStatement(sql);
			// The prepared statement is kept in stmt so the finally block closes it along with the
			// connection.
			stmt = ps;
			ps.setDate(1, datumZaUpit(GrafPregledPrometa.getPocetniDatum()));
			ps.setDate(2, datumZaUpit(GrafPregledPrometa.getZavrsnidatum()));
			ResultSet rs = ps.executeQuery();
			// An aggregate without GROUP BY returns exactly one row. With no rows in range SUM is
			// SQL NULL, which is a sum of zero. The method returns null after any exception.
			rs.next();
			sum = rs.getString(1); 
			if (sum == null) sum = "0.0000";
			
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
		         if(stmt!=null) stmt.close();
		      } catch(SQLException se2) {
		      } // nothing we can do
		      try {
		         if(conn!=null) conn.close();
		      } catch(SQLException se){
		         se.printStackTrace();
		      }
		}		
		return sum;
		
	}

	/**
	 * Expects "MM/dd/yyyy", as produced by GrafPregled.formatDatum. For example "03/05/2018" is 5
	 * March 2018. SimpleDateFormat is lenient by default, so "13/01/2018" rolls into January of
	 * the next year.
	 */
	public static java.sql.Date datumZaUpit(String datum) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		return new java.sql.Date(sdf.parse(datum).getTime());
	}
	
	/**
	 * Drops the last two characters of each sum string, e.g. "12345" shows as "123". A null sum (a
	 * failed query) or one shorter than two characters throws here. That exception is caught
	 * below with a message, leaving that field and the ones after it empty.
	 */
	public void popuni(){
		
			try {
			String ukupno;
			String nabava;
			String zarada; 
			int cutIndex = 0;
			ukupno = IznosPrihoda("ProdajniIznos");
			 cutIndex = ukupno.length() - 2; 
			ukupno = ukupno.substring(0, cutIndex);
			txtukupno.setText(ukupno);
			nabava = IznosPrihoda("NabavniIznos");
			 cutIndex = nabava.length() - 2; 
			nabava = nabava.substring(0, cutIndex);
			txtnabava.setText(nabava);
			// Sums the Prihod column of table Prihod.
			zarada = IznosPrihoda("Prihod");
			 cutIndex = zarada.length() - 2; 
			zarada = zarada.substring(0, cutIndex);
			txtZarada.setText(zarada);
			
			
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Greška pri čitanju prihoda");
		}
	}

}
