// Stand-in for the widget toolkit's lightweight container, a Swing panel with a border painter.
package oracle.ewt.lwAWT;

import java.awt.Dimension;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class LWContainer extends LWComponent
{
  /** Draws the painter, such as a titled group box from UIManager, round the container. */
  public void setBorderPainter(Border painter)
  {
    setBorder(painter);
  }

  /** Wide enough for the group-box title too. */
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    if (getBorder() instanceof TitledBorder)
      size.width = Math.max(size.width, ((TitledBorder) getBorder()).getMinimumSize(this).width);
    return size;
  }
}
