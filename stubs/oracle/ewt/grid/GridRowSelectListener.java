// Stand-in for the widget toolkit's row-selection listener.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  void rowSelecting(GridEvent e);

  void rowSelected(GridEvent e);

  void rowDeselecting(GridEvent e);

  void rowDeselected(GridEvent e);
}
