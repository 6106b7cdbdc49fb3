// Stand-in for the widget toolkit's top-level frame, a Swing frame closed by its close box.
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
  public BufferedFrame()
  {
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }
}
