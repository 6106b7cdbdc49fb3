// Stand-in for the widget toolkit's single-row selection: at most one row is selected.
package oracle.ewt.grid;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class SingleRowSelection extends DefaultListSelectionModel
{
  public SingleRowSelection()
  {
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  public void setRowSelected(int row, boolean selected)
  {
    if (selected)
      setSelectionInterval(row, row);
    else
      removeSelectionInterval(row, row);
  }

  public int[] getSelectedRows()
  {
    return isSelectionEmpty() ? new int[0] : new int[] {getMinSelectionIndex()};
  }
}
