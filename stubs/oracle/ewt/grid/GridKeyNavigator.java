// Stand-in for the widget toolkit's key navigator: where Tab moves the grid's focus.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public interface GridKeyNavigator
{
  Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown);
}
