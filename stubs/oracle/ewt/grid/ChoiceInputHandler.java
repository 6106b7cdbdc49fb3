// Stand-in for the widget toolkit's choice handler: a cell is edited by choosing one of its items.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.lwAWT.LWChoice;

public class ChoiceInputHandler extends CellInputHandler
{
  private String[] items = new String[0];

  public void setItems(String[] items)
  {
    this.items = items;
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    LWChoice choice = new LWChoice();
    for (int i = 0; i < items.length; i++)
      choice.insert(items[i], i);
    return choice;
  }
}
