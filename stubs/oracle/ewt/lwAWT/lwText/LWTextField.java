// Stand-in for the widget toolkit's text field, a Swing text field.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

public class LWTextField extends JTextField
{
}
