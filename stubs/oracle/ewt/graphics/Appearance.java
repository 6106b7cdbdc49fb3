// Stand-in for the widget toolkit's appearance: the background cells paint with.
package oracle.ewt.graphics;

import java.awt.Color;

public class Appearance
{
  private Color background;

  public void setBackground(Color background)
  {
    this.background = background;
  }

  public Color getBackground()
  {
    return background;
  }
}
