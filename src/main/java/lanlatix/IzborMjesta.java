/*
 * A Swing frame for picking a place. It lists the names of places in radnomjesto whose obrisano is
 * 0, and selecting a name looks up that place's id with id() and stores it via
 * Postavke.setBrojMjesta. IzborSanka later reads that value to filter bars. The choose button
 * opens IzborSanka; the add-bar button is shown only when Postavke reports authority 999 and opens
 * dodajsank.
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import login.Postavke;
import login.jezik;

public class IzborMjesta extends JFrame {

	private JPanel contentPane;
	/**
	 * These are read from Postavke when the frame is constructed, so later changes to the settings
	 * do not reach this instance.
	 */
	String DB_URL =Postavke.getDB_URL();
	String USER =Postavke.getUSER();
	String PASS =Postavke.getPASS(); 
	Connection conn = null;
	Statement stmt = null;
	
	JComboBox izbormjesta = new JComboBox();		

	/**
	 * Holds the last selected place name; it starts at "1" until the combo fires.
	 */
	String Mjesto="1";
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					IzborMjesta frame = new IzborMjesta();
					frame.setLocationRelativeTo(null);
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
	public IzborMjesta() {
		setTitle(jezik.getMjestoIzbor());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JLabel lblMjesto = new JLabel("MJESTO :");
		lblMjesto.setBounds(29, 33, 105, 20);
		contentPane.add(lblMjesto);
		
		
		// Registered before the combo is filled. The first addItem selects that item and fires
		// this listener, so the first place's id is stored in Postavke even if the user never
		// touches the combo.
		izbormjesta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox) e.getSource();
				 Mjesto = (String) cb.getSelectedItem();
				 // id() returns the name itself when no row matches, so Postavke would then hold a
				 // name instead of an id.
				 Postavke.setBrojMjesta(id(Mjesto));
			}
		});
			
			
		try
		{    //odabir iz tablice RADNOMJESTO 
						String sql;	
						sql = "SELECT nazivmjesta FROM radnomjesto where obrisano =0";
					 Class.forName("com.mysql.jdbc.Driver"); 				    
					
					 conn = DriverManager.getConnection(DB_URL,USER,PASS);       
					 //Execute a query
					 
					 stmt = conn.createStatement(); 
					 ResultSet rs = stmt.executeQuery(sql); 
								  
					 //ubacujemo u combobox  
								  while(rs.next()){
									  // Names are added in the order the query returns them; the
									  // combo holds names only, and ids are looked up again on
									  // each selection.
									  izbormjesta.addItem(rs.getString("nazivmjesta")); 
								  }
								  rs.close();
					}		  
			catch(Exception ex){
			 ex.printStackTrace();  			 
			 // Any failure, including a missing driver, leaves the combo with the items added so
			 // far, possibly none.
			 JOptionPane.showMessageDialog(null, "Greška ne mogu učitati naziv mjesta");
			 } finally {
				 try { if (conn != null) conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
			 }
		izbormjesta.setBounds(159, 30, 254, 26);
		contentPane.add(izbormjesta);
		
		JButton izaberisank = new JButton("IZABERI  ŠANK");
		izaberisank.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				IzborSanka sank = new IzborSanka();
				sank.setVisible(true);
				setVisible(false);
			}
		});
		izaberisank.setFont(new Font("Tahoma", Font.BOLD, 16));
		izaberisank.setBounds(159, 122, 254, 45);
		contentPane.add(izaberisank);
		
		int ovlast = Postavke.getOvlast();
						JButton dodajsank = new JButton("DODAJ NOVI ŠANK"); 
						// Any authority other than 999 hides the add-bar button; its listener is
						// still attached.
						if(ovlast!=999){
						// gumb se prikazuje samo na
						// administratorovom računu
						dodajsank.setVisible(false);
			}
			
			dodajsank.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dodajsank sank =new dodajsank();
					sank.setVisible(true);
					setVisible(false);	
					}
			});
			dodajsank.setFont(new Font("Tahoma", Font.BOLD, 16));
			dodajsank.setBounds(159, 183, 254, 46);
			contentPane.add(dodajsank);
		}

	
	/**
	 * Looks up a place id by exact name. When several rows share a name, the loop keeps the id
	 * from the last row returned. With no match, or when an exception occurs before a row is read,
	 * the passed name comes back unchanged. It uses its own local connection, which the finally
	 * block closes.
	 */
	public String id(String naziv){
		Connection conn = null;
		 try {     
			 String sql = "SELECT id,nazivmjesta FROM radnomjesto WHERE nazivmjesta =?";
		//Register JDBC driver
		
			Class.forName("com.mysql.jdbc.Driver");  
		
		//Open a connection
	
			conn = DriverManager.getConnection(DB_URL,USER,PASS);      
		
		//Execute a query
				 
			PreparedStatement ps = conn.prepareStatement(sql);
			ps.setString(1, naziv);
			stmt = ps;
			ResultSet rs = ps.executeQuery(); 							  
			while(rs.next()){
				naziv  = rs.getString("id");							  
			}
				rs.close();
			
			 	}		  
			catch(Exception ex){
				ex.printStackTrace();  			 
				JOptionPane.showMessageDialog(null, "Greška ne mogu učitati ID");
				} finally {
					try { if (conn != null) conn.close(); } catch (Exception ex) { ex.printStackTrace(); }
				}
		 return naziv;
		}
	}
