// Stand-in for the widget toolkit's wrapping navigator: Tab goes to the next cell in row order,
// from the last cell back to the first; Shift+Tab goes backwards.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class WrappingNavigator implements GridKeyNavigator
{
  private static final WrappingNavigator TAB_NAVIGATOR = new WrappingNavigator();

  public static GridKeyNavigator getTabKeyNavigator()
  {
    return TAB_NAVIGATOR;
  }

  public Cell tab(Grid grid, Cell focusCell, KeyEvent e, boolean shiftDown)
  {
    int columns = grid.getColumnCount();
    int cells = grid.getRowCount() * columns;
    if (cells == 0)
      return focusCell;
    int at = focusCell.row < 0 || focusCell.column < 0 ? (shiftDown ? 0 : -1)
                                                        : focusCell.row * columns + focusCell.column;
    at = (at + (shiftDown ? cells - 1 : 1)) % cells;
    return new Cell(at % columns, at / columns);
  }
}
