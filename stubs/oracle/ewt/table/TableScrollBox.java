// Stand-in for the widget toolkit's spread-table scroll box.
package oracle.ewt.table;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox(SpreadTable table, int horizontal, int vertical)
  {
    super(table, horizontal, vertical);
  }
}
