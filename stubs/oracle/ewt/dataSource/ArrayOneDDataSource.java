// Stand-in for the widget toolkit's one-dimensional data source, the items of a header. It is a
// Swing list model, so its listeners hear each change.
package oracle.ewt.dataSource;

import javax.swing.DefaultListModel;

public class ArrayOneDDataSource extends DefaultListModel<Object>
{
  public ArrayOneDDataSource(Object[] items)
  {
    for (Object item : items)
      addElement(item);
  }

  public ArrayOneDDataSource(int size)
  {
    setSize(size);
  }

  public Object getData(int index)
  {
    return get(index);
  }

  public void setData(int index, Object value)
  {
    set(index, value);
  }
}
