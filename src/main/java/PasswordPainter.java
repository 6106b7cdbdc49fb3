import javax.swing.table.DefaultTableCellRenderer;

/**
 * Paints a cell's value masked: one echo character for each character, nothing of the text.
 */
public class PasswordPainter extends DefaultTableCellRenderer
{
  protected void setValue(Object value)
  {
    setText(value == null ? "" : "*".repeat(value.toString().length()));
  }
}
