// Stand-in for the widget toolkit's empty selection: no row can be selected.
package oracle.ewt.grid;

import javax.swing.DefaultListSelectionModel;

public class NullGridSelection extends DefaultListSelectionModel
{
  public static NullGridSelection getGridSelection()
  {
    return new NullGridSelection();
  }

  public void setSelectionInterval(int index0, int index1)
  {
  }

  public void addSelectionInterval(int index0, int index1)
  {
  }
}
