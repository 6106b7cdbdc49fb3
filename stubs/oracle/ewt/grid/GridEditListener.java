// Stand-in for the widget toolkit's cell-edit listener: told before and after a cell is edited.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridEditListener extends EventListener
{
  void cellEditing(GridEvent e);

  void cellEdited(GridEvent e);
}
