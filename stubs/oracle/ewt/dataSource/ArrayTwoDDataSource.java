// Stand-in for the widget toolkit's two-dimensional data source. It is a Swing table model, so a
// change shows in every grid that displays it.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ArrayTwoDDataSource extends AbstractTableModel
{
  private final int columns;
  private final List<Object[]> rows = new ArrayList<Object[]>();

  public ArrayTwoDDataSource(int columns, int rows)
  {
    this.columns = columns;
    addRows(0, rows);
  }

  public Object getData(int column, int row)
  {
    return rows.get(row)[column];
  }

  public void setData(int column, int row, Object value)
  {
    rows.get(row)[column] = value;
    fireTableCellUpdated(row, column);
  }

  public int getColumnCount()
  {
    return columns;
  }

  public int getRowCount()
  {
    return rows.size();
  }

  /** Inserts count rows of null cells before row start. */
  public void addRows(int start, int count)
  {
    for (int i = 0; i < count; i++)
      rows.add(start, new Object[columns]);
    if (count > 0)
      fireTableRowsInserted(start, start + count - 1);
  }

  public void removeRows(int start, int count)
  {
    for (int i = 0; i < count; i++)
      rows.remove(start);
    if (count > 0)
      fireTableRowsDeleted(start, start + count - 1);
  }

  public Object getValueAt(int row, int column)
  {
    return getData(column, row);
  }

  public void setValueAt(Object value, int row, int column)
  {
    setData(column, row, value);
  }
}
