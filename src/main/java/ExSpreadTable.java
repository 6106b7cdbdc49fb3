import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;

/**
 * Spread table whose grid is an OiGrid, so its cells can show tool tips.
 */
public class ExSpreadTable extends SpreadTable
{
  public ExSpreadTable(ArrayTwoDDataSource data, ArrayOneDDataSource columnHeader,
                       ArrayOneDDataSource rowHeader)
  {
    super(data, columnHeader, rowHeader);
  }

  protected Grid createGrid()
  {
    return new OiGrid();
  }
}
