// Stand-in for the widget toolkit's grid, a Swing table. Each cell is edited with the control of
// its input handler and painted by its column's painter; the value goes back into the data source
// when editing ends. Tab asks the key navigator, where one is set, which cell to move to.
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;

public class Grid extends JTable
{
  private final Map<Integer, Integer> widths = new HashMap<Integer, Integer>();
  private final Map<Integer, CellInputHandler> handlers = new HashMap<Integer, CellInputHandler>();
  private final Map<Integer, TableCellRenderer> painters = new HashMap<Integer, TableCellRenderer>();
  private final TableCellRenderer textPainter = new DefaultTableCellRenderer();
  private final List<GridRowSelectListener> rowSelectListeners = new ArrayList<GridRowSelectListener>();
  private final List<GridEditListener> editListeners = new ArrayList<GridEditListener>();
  private final ListDataListener headerListener = new ListDataListener()
  {
    public void intervalAdded(ListDataEvent e)
    {
      applyHeaders();
    }

    public void intervalRemoved(ListDataEvent e)
    {
      applyHeaders();
    }

    public void contentsChanged(ListDataEvent e)
    {
      applyHeaders();
    }
  };
  private ArrayOneDDataSource columnHeader;
  private CellInputHandler defaultHandler;
  private ComplexAppearanceManager appearance;
  private GridKeyNavigator navigator;
  private boolean scrollByRow;
  private boolean scrollByColumn;
  private int selectedRow = -1;

  public Grid()
  {
    setAutoResizeMode(AUTO_RESIZE_OFF);
    getTableHeader().setReorderingAllowed(false);
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
  }

  /** Shows data under the items of columnHeader; used by the spread table. */
  public void setDataSources(ArrayTwoDDataSource data, ArrayOneDDataSource columnHeader)
  {
    if (this.columnHeader != null)
      this.columnHeader.removeListDataListener(headerListener);
    this.columnHeader = columnHeader;
    if (columnHeader != null)
      columnHeader.addListDataListener(headerListener);
    setModel(data);
    applyHeaders();
  }

  public ArrayTwoDDataSource getDataSource()
  {
    return (ArrayTwoDDataSource) getModel();
  }

  public void createDefaultColumnsFromModel()
  {
    super.createDefaultColumnsFromModel();
    if (widths == null)
      return;
    for (Map.Entry<Integer, Integer> width : widths.entrySet())
      setColumnWidth(width.getKey(), width.getValue());
    applyHeaders();
  }

  private void applyHeaders()
  {
    for (int i = 0; columnHeader != null && i < getColumnCount() && i < columnHeader.getSize(); i++)
      getColumnModel().getColumn(i).setHeaderValue(columnHeader.getData(i));
    getTableHeader().repaint();
  }

  public void setColumnWidth(int column, int pixels)
  {
    widths.put(column, pixels);
    if (column < getColumnCount())
      getColumnModel().getColumn(column).setPreferredWidth(pixels);
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    handlers.put(column, handler);
  }

  /** The handler of every column that has none of its own. */
  public void setDefaultInputHandler(CellInputHandler handler)
  {
    defaultHandler = handler;
  }

  private Component getEditControl(int row, int column)
  {
    CellInputHandler handler = handlers.containsKey(column) ? handlers.get(column) : defaultHandler;
    return handler == null ? null : handler.getEditControl(this, column, row);
  }

  public void setColumnPainter(int column, TableCellRenderer painter)
  {
    painters.put(column, painter);
  }

  public void setAppearanceManager(ComplexAppearanceManager appearance)
  {
    this.appearance = appearance;
    repaint();
  }

  public void setGridSelection(ListSelectionModel selection)
  {
    setRowSelectionAllowed(true);
    setColumnSelectionAllowed(false);
    setSelectionModel(selection);
  }

  public void addRowSelectListener(GridRowSelectListener listener)
  {
    rowSelectListeners.add(listener);
  }

  public void addEditListener(GridEditListener listener)
  {
    editListeners.add(listener);
  }

  public void setGridKeyNavigator(GridKeyNavigator navigator)
  {
    this.navigator = navigator;
  }

  /** The cell that has the keyboard focus. */
  public Cell getFocusCell()
  {
    return new Cell(getColumnModel().getSelectionModel().getLeadSelectionIndex(),
                    getSelectionModel().getLeadSelectionIndex());
  }

  public void setScrollByRow(boolean byRow)
  {
    scrollByRow = byRow;
  }

  public void setScrollByColumn(boolean byColumn)
  {
    scrollByColumn = byColumn;
  }

  /** Whole rows or columns where set, otherwise a few pixels. */
  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    boolean byCell = orientation == javax.swing.SwingConstants.VERTICAL ? scrollByRow : scrollByColumn;
    return byCell ? super.getScrollableUnitIncrement(visible, orientation, direction) : 8;
  }

  public boolean isCellEditable(int row, int column)
  {
    return isEnabled() && getEditControl(row, column) != null;
  }

  public TableCellEditor getCellEditor(int row, int column)
  {
    Component control = getEditControl(row, column);
    return control == null ? null : new ControlEditor(control);
  }

  public TableCellRenderer getCellRenderer(int row, int column)
  {
    TableCellRenderer painter = painters.get(column);
    return painter == null ? textPainter : painter;
  }

  public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
  {
    Component cell = super.prepareRenderer(renderer, row, column);
    Color background = null;
    if (appearance != null)
      background = appearance.getColumnAppearance(column).getBackground();
    if (isCellSelected(row, column))
      cell.setBackground(getSelectionBackground());
    else
      cell.setBackground(background == null ? getBackground() : background);
    return cell;
  }

  public void setEnabled(boolean enabled)
  {
    if (!enabled && isEditing())
      getCellEditor().stopCellEditing();
    super.setEnabled(enabled);
  }

  public boolean editCellAt(int row, int column, EventObject e)
  {
    if (!super.editCellAt(row, column, e))
      return false;
    for (GridEditListener listener : new ArrayList<GridEditListener>(editListeners))
      listener.cellEditing(new GridEvent(this, row, column));
    return true;
  }

  public void editingStopped(ChangeEvent e)
  {
    int row = getEditingRow();
    int column = getEditingColumn();
    super.editingStopped(e);
    for (GridEditListener listener : new ArrayList<GridEditListener>(editListeners))
      listener.cellEdited(new GridEvent(this, row, column));
  }

  /** Tells the row-select listeners when the selected row changes. */
  public void valueChanged(ListSelectionEvent e)
  {
    super.valueChanged(e);
    if (rowSelectListeners == null || e.getValueIsAdjusting())
      return;
    int row = getSelectionModel().isSelectionEmpty() ? -1 : getSelectionModel().getMinSelectionIndex();
    if (row == selectedRow)
      return;
    GridEvent deselected = new GridEvent(this, selectedRow, -1);
    GridEvent selected = new GridEvent(this, row, -1);
    for (GridRowSelectListener listener : new ArrayList<GridRowSelectListener>(rowSelectListeners))
    {
      if (selectedRow >= 0)
      {
        listener.rowDeselecting(deselected);
        listener.rowDeselected(deselected);
      }
      if (row >= 0)
      {
        listener.rowSelecting(selected);
        listener.rowSelected(selected);
      }
    }
    selectedRow = row;
  }

  protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
  {
    if (navigator == null || e.getKeyCode() != KeyEvent.VK_TAB || e.getID() != KeyEvent.KEY_PRESSED)
      return super.processKeyBinding(ks, e, condition, pressed);
    if (isEditing() && !getCellEditor().stopCellEditing())
      return true;
    Cell next = navigator.tab(this, getFocusCell(), e, e.isShiftDown());
    changeSelection(next.row, next.column, false, false);
    return true;
  }

  /** Edits a cell in its handler's control: a text component or a choice. */
  private static class ControlEditor extends AbstractCellEditor implements TableCellEditor
  {
    private final Component control;

    ControlEditor(Component control)
    {
      this.control = control;
      control.setFocusTraversalKeysEnabled(false);
      if (control instanceof JComboBox)
        ((JComboBox<?>) control).addActionListener(e -> stopCellEditing());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected,
                                                 int row, int column)
    {
      if (control instanceof JComboBox)
        ((JComboBox<?>) control).setSelectedItem(value);
      else
        ((JTextComponent) control).setText(value == null ? "" : value.toString());
      return control;
    }

    public Object getCellEditorValue()
    {
      if (control instanceof JComboBox)
        return ((JComboBox<?>) control).getSelectedItem();
      return ((JTextComponent) control).getText();
    }
  }
}
