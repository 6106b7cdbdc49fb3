// Stand-in for the widget toolkit's grid tool-tip client: a cell's tool tip is its text.
package oracle.ewt.grid;

public class GridToolTipClient
{
  private static final GridToolTipClient CLIENT = new GridToolTipClient();

  public static GridToolTipClient getToolTipClient()
  {
    return CLIENT;
  }

  /** The cell's text, or null for an empty cell. */
  public String getToolTipText(Grid grid, int column, int row)
  {
    Object value = grid.getDataSource().getData(column, row);
    return value == null ? null : value.toString();
  }
}
