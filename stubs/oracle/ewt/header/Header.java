// Stand-in for the widget toolkit's header: the items of a grid's columns.
package oracle.ewt.header;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.Grid;

public class Header
{
  private final ArrayOneDDataSource items;
  private final Grid grid;

  public Header(ArrayOneDDataSource items, Grid grid)
  {
    this.items = items;
    this.grid = grid;
  }

  public ArrayOneDDataSource getDataSource()
  {
    return items;
  }

  /** An item is as wide as its column. */
  public void setItemSize(int item, int pixels)
  {
    grid.setColumnWidth(item, pixels);
  }
}
