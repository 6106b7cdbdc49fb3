// Stand-in for the widget toolkit's choice, a Swing combo box with java.awt.Choice's methods.
package oracle.ewt.lwAWT;

import javax.swing.JComboBox;

public class LWChoice extends JComboBox<String>
{
  public void removeAll()
  {
    removeAllItems();
  }

  public void insert(String item, int index)
  {
    insertItemAt(item, index);
  }

  public void select(int index)
  {
    setSelectedIndex(index);
  }

  public void select(String item)
  {
    setSelectedItem(item);
  }

  public String getItem(int index)
  {
    return getItemAt(index);
  }

  public String getSelectedItem()
  {
    return (String) super.getSelectedItem();
  }
}
