// Stand-in for the widget toolkit's appearance manager: an appearance for each column.
package oracle.ewt.grid;

import java.util.HashMap;
import java.util.Map;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager
{
  private final Map<Integer, Appearance> columns = new HashMap<Integer, Appearance>();

  /** The column's appearance; a new, plain one where none was set. */
  public Appearance getColumnAppearance(int column)
  {
    Appearance appearance = columns.get(column);
    return appearance == null ? new Appearance() : appearance;
  }

  public void setColumnAppearance(int column, Appearance appearance)
  {
    columns.put(column, appearance);
  }
}
