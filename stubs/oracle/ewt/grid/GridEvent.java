// Stand-in for the widget toolkit's grid event: the row and column it concerns.
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject
{
  private final int row;
  private final int column;

  public GridEvent(Grid source, int row, int column)
  {
    super(source);
    this.row = row;
    this.column = column;
  }

  public int getRow()
  {
    return row;
  }

  public int getColumn()
  {
    return column;
  }
}
