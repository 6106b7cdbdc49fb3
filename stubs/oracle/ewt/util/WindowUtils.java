// Stand-in for the widget toolkit's window helpers.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WindowUtils
{
  /** The nearest Frame that holds the component, or null. */
  public static Frame parentFrame(Component c)
  {
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    return (Frame) c;
  }

  /** From now on the window's close box hides it. */
  public static void registerWindow(Window window)
  {
    window.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        e.getWindow().setVisible(false);
      }
    });
  }

  /** Centres the window over the component, or over the screen when it is null or not showing. */
  public static void centerWindow(Window window, Component over)
  {
    window.setLocationRelativeTo(over != null && over.isShowing() ? over : null);
  }
}
