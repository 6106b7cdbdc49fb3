import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * Grid whose cells show a tool tip from the client given to setToolTipValue, so text cut off by
 * its column can be read whole.
 */
public class OiGrid extends Grid
{
  private GridToolTipClient toolTipClient;

  public void setToolTipValue(GridToolTipClient client)
  {
    toolTipClient = client;
  }

  public String getToolTipText(MouseEvent e)
  {
    int row = rowAtPoint(e.getPoint());
    int column = columnAtPoint(e.getPoint());
    if (toolTipClient == null || row < 0 || column < 0)
      return super.getToolTipText(e);
    return toolTipClient.getToolTipText(this, column, row);
  }
}
