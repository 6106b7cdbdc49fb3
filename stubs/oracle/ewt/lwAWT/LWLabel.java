// Stand-in for the widget toolkit's label, a Swing label whose background shows.
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
  public LWLabel()
  {
    this(null);
  }

  public LWLabel(String text)
  {
    super(text);
    setOpaque(true);
  }
}
