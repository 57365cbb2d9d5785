package mail;

import javax.swing.JFrame;

public class MaliForm extends JFrame {
}
