/*
 * Sends text to the printer port stored in PostavkeIspis: COM1 to COM4 all call the same
 * PisiRacCom1 methods, and Lpt1 goes to lpt. Matching is case-sensitive, any other value prints
 * nothing, and a null port throws.
 */
package evroTra;

public class IzborIspisaPort {
	
	public void ispisi(String sadrzaj)

{
		
	
	
	new PostavkeIspis();
PisiRacCom1 pisi = new PisiRacCom1(); 

String port = PostavkeIspis.getPortOdaberi();
switch (port) {

case "COM1":  
    pisi.VidiPort();	
    pisi.IspisNaCom1(sadrzaj);  
            break;
case "COM2":  
    pisi.VidiPort();	
    pisi.IspisNaCom1(sadrzaj);   
            break;        
case "COM3":  
   	pisi.VidiPort();	
   	pisi.IspisNaCom1(sadrzaj);  
            break;        
          	
case "COM4":  
    	pisi.VidiPort();	
    	pisi.IspisNaCom1(sadrzaj);  
            break;
case "Lpt1":  
	
    		pisi.VidiPort();
    		lpt paralel = new lpt();
    		paralel.ispisLpt(null,sadrzaj);

    	
        break;
        
       
                               
}

}

}
