// Stand-in for the widget toolkit's check painter: a Boolean cell shows as a check box, ticked
// when true.
package oracle.ewt.grid;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class CheckPainter extends JCheckBox implements TableCellRenderer
{
  private static final CheckPainter PAINTER = new CheckPainter();

  private CheckPainter()
  {
    setHorizontalAlignment(CENTER);
  }

  public static CheckPainter getPainter()
  {
    return PAINTER;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                 boolean focused, int row, int column)
  {
    setSelected(Boolean.TRUE.equals(value));
    return this;
  }
}
