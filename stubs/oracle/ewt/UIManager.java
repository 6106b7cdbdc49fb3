// Stand-in for the widget toolkit's look manager: the group-box painter the pages ask for.
package oracle.ewt;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class UIManager
{
  /** A group-box frame with the title drawn in its top edge. */
  public static Border createGroupBoxPainter(String title)
  {
    return BorderFactory.createTitledBorder(title);
  }
}
