// Stand-in for the widget toolkit's password field: shows echo characters, getText returns what
// was typed.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends JPasswordField
{
  public String getText()
  {
    return new String(getPassword());
  }
}
