// Stand-in for the widget toolkit's text handler: a cell is edited in a text field.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends CellInputHandler
{
  private static final TextFieldInputHandler HANDLER = new TextFieldInputHandler();

  public static TextFieldInputHandler getCellInputHandler()
  {
    return HANDLER;
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    return new LWTextField();
  }
}
