// Stand-in for the widget toolkit's scroll box, a Swing scroll pane. A spread table is scrolled
// through its grid, so its column header stays in view.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.ewt.table.SpreadTable;

public class ScrollBox extends JScrollPane
{
  /** The two ints are the host's scroll-bar settings; bars show where the content needs them. */
  public ScrollBox(Component content, int horizontal, int vertical)
  {
    super(content instanceof SpreadTable ? ((SpreadTable) content).getGrid() : content);
  }
}
