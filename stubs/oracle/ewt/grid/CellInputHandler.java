// Stand-in for the widget toolkit's cell input handler: gives the control that edits a cell.
package oracle.ewt.grid;

import java.awt.Component;

public class CellInputHandler
{
  /** The control that edits the cell; null where the cell cannot be edited. */
  public Component getEditControl(Grid grid, int column, int row)
  {
    return null;
  }
}
