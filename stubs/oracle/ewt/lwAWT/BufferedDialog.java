// Stand-in for the widget toolkit's dialog, a Swing dialog; a modal one blocks setVisible(true)
// until it is hidden.
package oracle.ewt.lwAWT;

import java.awt.Frame;

import javax.swing.JDialog;

public class BufferedDialog extends JDialog
{
  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }
}
