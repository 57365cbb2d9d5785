/*
 * The second step of choosing where to work. The constructor reads the current place number from
 * Postavke and lists the opis of every lanlatix row for that place whose obrisano is "0". Each
 * selection resolves the opis to brojsanka through id() and stores it via Postavke.setBrojSanka.
 * The button creates obracun and calls PopuniTablu, NovObracun and PuniObracun1 in that order
 * before showing it.
 */
package lanlatix;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import login.Postavke;
import login.jezik;
import login.obracun;

/**
 * Lists the bars (lanlatix) of the current place from Postavke and stores the selected bar's
 * brojsanka in Postavke before opening obracun.
 */
public class IzborSanka extends JFrame {

	private JPanel contentPane;
	String DB_URL =Postavke.getDB_URL();
	String USER =Postavke.getUSER();
	String PASS =Postavke.getPASS(); 
	Connection conn = null;
	Statement stmt = null;
	
	JComboBox izborsanka = new JComboBox();	
	

	/**
	 * Holds the last selected bar description; it starts at "1" until the combo fires.
	 */
	String Sank="1";
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					IzborSanka frame = new IzborSanka();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public IzborSanka() {
		setTitle(jezik.getSankIzbor());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		// Added before the combo is filled, so selecting the first added item already stores that
		// bar's brojsanka in Postavke.
		izborsanka.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox) e.getSource();
				Sank = (String) cb.getSelectedItem();
				 Postavke.setBrojSanka(id(Sank));
			}
		});
			
			
		try
		{    //odabir iz tablice LANLATIX 
						// Must already have been set, by IzborMjesta or DodajRadnoMjesto, before
						// this frame is built; otherwise the list uses whatever Postavke holds.
						String sifra= Postavke.getBrojMjesta();
						// Only bars not marked deleted are listed.
						String obrisano ="0";
						String sql;	
						 sql ="SELECT opis  FROM lanlatix WHERE siframjesta=? AND obrisano =?";
					 Class.forName("com.mysql.jdbc.Driver"); 				    
					
					 conn = DriverManager.getConnection(DB_URL,USER,PASS);       
					 //Execute a query
					 
					 PreparedStatement ps = conn.prepareStatement(sql);
					 ps.setString(1, sifra);
					 ps.setString(2, obrisano);
					 stmt = ps;
					 ResultSet rs = ps.executeQuery(); 
								  
					 //ubacujemo u combobox  
								  while(rs.next()){
									  // Only descriptions go into the combo; brojsanka is looked
									  // up again by id() on each selection.
									  izborsanka.addItem(rs.getString("opis")); 
								  }
								  rs.close();
					}		  
			catch(Exception ex){
			 ex.printStackTrace();  			 
			 // Shown for any failure, including a missing driver or an empty place number, and the
			 // combo is left with whatever was added before it.
			 JOptionPane.showMessageDialog(null, "Greška ne mogu učitati naziv mjesta");
			 } finally {
				 try { if (conn != null) conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
			 }
		izborsanka.setBounds(64, 60, 288, 26);
		contentPane.add(izborsanka);
		
		
		JButton obracun = new JButton("OTVORI OBRAČUN");
		obracun.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// The three setup calls run in this order on a new obracun before it becomes
					// visible, and this frame is then hidden.
					obracun obr = new obracun();
					obr.PopuniTablu();
					obr.NovObracun();
					obr.PuniObracun1();
					obr.setVisible(true);
					setVisible(false);
			}
		});
		obracun.setFont(new Font("Tahoma", Font.BOLD, 16));
		obracun.setBounds(64, 115, 288, 50);
		contentPane.add(obracun);
	}
	
	/**
	 * Resolves a bar description to its brojsanka within the current place, ignoring rows whose
	 * obrisano is not "0". Duplicate descriptions give the last row's brojsanka. With no match, or
	 * on an error before a row is read, the description itself is returned and would then be
	 * stored as the bar number.
	 */
	public String id(String naziv){
		String obrisano ="0";
		Connection conn = null;
		 try {     
			 String sql = "SELECT brojsanka,opis  FROM lanlatix WHERE siframjesta =? AND opis =? AND obrisano =?";
			 
		//Register JDBC driver
		
			Class.forName("com.mysql.jdbc.Driver");  
		
		//Open a connection
	
			conn = DriverManager.getConnection(DB_URL,USER,PASS);      
		
		//Execute a query
				 
			PreparedStatement ps = conn.prepareStatement(sql);
			// Reads Postavke at call time, so the lookup follows the place current when the
			// selection happens.
			ps.setString(1, Postavke.getBrojMjesta());
			ps.setString(2, naziv);
			ps.setString(3, obrisano);
			stmt = ps;
			ResultSet rs = ps.executeQuery(); 							  
			while(rs.next()){
				naziv  = rs.getString("brojsanka");							  
			}
				rs.close();
			
			 	}		  
			catch(Exception ex){
				ex.printStackTrace();  			 
				JOptionPane.showMessageDialog(null, "Greška ne mogu učitati ID Šanka");
				} finally {
					try { if (conn != null) conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
				}
		 return naziv;
		}

}
