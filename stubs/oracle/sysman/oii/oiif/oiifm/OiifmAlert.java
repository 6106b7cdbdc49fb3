// Stand-in for the installer framework's alert box, built on Swing's JOptionPane.
package oracle.sysman.oii.oiif.oiifm;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class OiifmAlert
{
  /**
   * Shows a modal message box and returns the number of the button pressed, 1 for the first.
   * severity 50 is an error, anything else a warning; buttons 3 offers Yes and No, anything else
   * OK alone; defaultButton is the number of the button Enter presses. The last argument is the
   * host's own setting and is not used here. Closing the box counts as the last button.
   */
  public static int displayAlert(String title, String message, int severity, int buttons,
                                 int defaultButton, int setting)
  {
    JTextArea text = new JTextArea(message);
    text.setEditable(false);
    text.setOpaque(false);
    String[] options = buttons == 3 ? new String[] {"Yes", "No"} : new String[] {"OK"};
    int type = severity == 50 ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE;
    JOptionPane pane = new JOptionPane(text, type, JOptionPane.DEFAULT_OPTION, null, options,
                                       options[Math.min(Math.max(defaultButton, 1), options.length) - 1]);
    JDialog dialog = pane.createDialog(null, title);
    dialog.setVisible(true);
    dialog.dispose();
    for (int i = 0; i < options.length; i++)
      if (options[i].equals(pane.getValue()))
        return i + 1;
    return options.length;
  }
}
