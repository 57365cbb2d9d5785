/*
 * Creates one directory at a given path, and when something already exists there asks the user
 * through a yes/no dialog whether to replace it; ObrisiDirektorij is the removal step used before
 * recreating.
 */
package cyneRen;

import java.io.File;

import javax.swing.JOptionPane;

public class NapraviDirektorije {

	public void NapraviFolder(String ImeFoldera)
	{
		

		File f = null;
		boolean bool = false;
		f = new File(ImeFoldera);
		// provjerava da li datoteka postoji ili ne
		bool = f.exists();

		// ako postoji datoteka pita treba li je zamijeniti
		if(bool)

		{
			int reply = JOptionPane.showConfirmDialog(null, "Direktorij već postoji želite ga zamjeniti", "upozorenje", JOptionPane.YES_NO_OPTION);
		    if (reply == JOptionPane.YES_OPTION) {
		    	// File.delete removes a directory only when it is empty, so if contents are left
		    	// inside, the delete fails and mkdir below returns false.
		    	ObrisiDirektorij(ImeFoldera);
			       
		        try
				{
				    // Create one directory
				    bool = f.mkdir();
				    
				    
				    if (bool)
				    {
				    JOptionPane.showMessageDialog(null,"direktorij je napravljen  " +ImeFoldera);
				    }
				    else if(!bool)
				    {
				    	JOptionPane.showMessageDialog(null,"direktorij nije napravljen imaju podaci u njemu obrišite ručno ako mislite da treba  " +ImeFoldera);
				
				    }

				} catch( Exception e) {
				    e.printStackTrace();
				}
		       
		    } 
		    
			
		
		
		}
		else
		{

			try
			{
			    // Create one directory
			    bool = f.mkdir();
			    // mkdir creates only the last path segment, so a missing parent directory also
			    // leads here.
			    if (!bool)
				{
					JOptionPane.showMessageDialog(null,"direktorij nije napravljen  " +ImeFoldera);

				}

			} catch( Exception e) {
			    e.printStackTrace();
			}

		}
	

	}

	public void ObrisiDirektorij(String ImeFoldera)
	{
		
		 File f = null;
		f = new File(ImeFoldera);
		
		f.delete();
		
	}
	
	
	
}
