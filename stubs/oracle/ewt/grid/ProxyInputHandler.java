// Stand-in for the widget toolkit's proxy handler: each cell is handled by the handler that
// getCellInputHandler names for it.
package oracle.ewt.grid;

import java.awt.Component;

public abstract class ProxyInputHandler extends CellInputHandler
{
  public abstract CellInputHandler getCellInputHandler(Grid grid, int column, int row);

  public Component getEditControl(Grid grid, int column, int row)
  {
    CellInputHandler handler = getCellInputHandler(grid, column, row);
    return handler == null ? null : handler.getEditControl(grid, column, row);
  }
}
