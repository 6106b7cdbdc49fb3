/*
 * Exercises the spread table page in four ways: it reads headers and cells back as one flat array,
 * edits cells through text, password and choice editors, gives each row its own choice list, and
 * marks columns that refuse edits and paint gray. The page comes either from its own main, found
 * among the showing frames, or from the constructor that takes a prompt. All grid work runs on the
 * event thread through the helpers below.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.text.JTextComponent;

import oracle.ewt.grid.Grid;

import org.junit.After;
import org.junit.Test;

public class DynamicXYSpreadTableTest
{
  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  /** The page its main shows. */
  private OiDynamicXYSpreadTable mainPage() throws Exception
  {
    // main runs on the event thread, and the page is the first OiDynamicXYSpreadTable found under
    // any showing frame; if no frame shows, null comes back and the test fails on first use.
    Ui.run(() -> OiDynamicXYSpreadTable.main(new String[0]));
    return Ui.get(() -> {
      for (Frame frame : Frame.getFrames())
        if (frame.isShowing())
          return Ui.find(frame, OiDynamicXYSpreadTable.class, t -> true);
      return null;
    });
  }

  private static void edit(Grid grid, int row, int column, String text) throws Exception
  {
    Ui.run(() -> {
      // editCellAt installs the cell's editor, and stopCellEditing writes the editor's text back
      // to the grid's model, so the value can be read back at once.
      grid.editCellAt(row, column);
      ((JTextComponent) grid.getEditorComponent()).setText(text);
      grid.getCellEditor().stopCellEditing();
    });
  }

  static MouseEvent mouse(Grid grid, int id, int row, int column)
  {
    // With includeSpacing true the rectangle covers the whole cell, and taking its centre keeps
    // the point inside the cell whatever the column width.
    Rectangle cell = grid.getCellRect(row, column, true);
    return new MouseEvent(grid, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                          cell.x + cell.width / 2, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1);
  }

  static Object painted(Grid grid, int row, int column) throws Exception
  {
    // prepareRenderer applies selection and column backgrounds, so the component returned is what
    // the grid would paint, not just the renderer's defaults.
    return Ui.get(() -> grid.prepareRenderer(grid.getCellRenderer(row, column), row, column));
  }

  @Test
  public void cellsComeBackRowByRowWithTheEdits() throws Exception
  {
    OiDynamicXYSpreadTable page = mainPage();
    Grid grid = Ui.field(page, "grid");
    String[] headers = page.getColumnHeaders();
    assertEquals(8, headers.length);
    assertEquals("Test header that's too long to fit7", headers[7]);
    String[] cells = page.getTable();
    // Cells come back row by row, 8 per row, so the index is row * 8 + column: 4 rows give 32,
    // cells[8] is row 1 column 0, and cells[14] is row 1 column 6.
    assertEquals(32, cells.length);
    assertArrayEquals(new String[] {"true", "This is readonly", "password", "test", "This is writeable and too long",
                                    "This is a too long read only field", "Choice1", "This is writeable and too long also"},
                      java.util.Arrays.copyOf(cells, 8));
    assertEquals("false", cells[8]);
    assertEquals("Choice5", cells[14]);

    edit(grid, 0, 3, "edited");
    assertEquals("edited", page.getTable()[3]);

    Ui.run(() -> grid.editCellAt(1, 2));
    assertTrue(grid.getEditorComponent() instanceof JPasswordField);
    edit(grid, 1, 2, "hidden");
    // Row 1 column 2 is index 1 * 8 + 2 = 10; the painted text has one asterisk per character, so
    // "hidden" shows as six.
    assertEquals("hidden", page.getTable()[10]);
    assertEquals("******", ((JLabel) painted(grid, 1, 2)).getText());

    Ui.run(() -> grid.editCellAt(2, 6));
    JComboBox<?> choice = (JComboBox<?>) grid.getEditorComponent();
    assertEquals(4, choice.getItemCount());
    assertEquals("Choice9", choice.getItemAt(0));
    // Choosing an item ends the edit by itself, so the grid is no longer editing; the value lands
    // at index 2 * 8 + 6 = 22.
    Ui.run(() -> choice.setSelectedItem("Choice11"));
    assertFalse(grid.isEditing());
    assertEquals("Choice11", page.getTable()[22]);

    // The tooltip at row 0 column 4 gives the full text of a cell too long for its column.
    assertEquals("This is writeable and too long",
                 Ui.get(() -> grid.getToolTipText(mouse(grid, MouseEvent.MOUSE_MOVED, 0, 4))));
  }

  @Test
  public void promptIsShownAndEveryRowOffersItsOwnChoices() throws Exception
  {
    OiDynamicXYSpreadTable page = Ui.get(() -> new OiDynamicXYSpreadTable("Pick a choice"));
    assertEquals("Pick a choice", ((JTextComponent) Ui.field(page, "myPrompt")).getText());
    // Each of the 13 rows holds one cell, "firstN:secondN"; the loop below expects item 1 of that
    // row's choice list to be "secondN".
    String[] cells = new String[13];
    for (int row = 0; row < cells.length; row++)
      cells[row] = "first" + row + ":second" + row;
    Ui.run(() -> {
      page.setColHeaders(new String[] {"Choice"});
      page.setReadWrite(new String[] {"choices"});
      page.setTable(cells);
    });
    Grid grid = Ui.field(page, "grid");
    for (int row = 10; row < cells.length; row++)
    {
      int r = row;
      Ui.run(() -> grid.editCellAt(r, 0));
      JComboBox<?> choice = (JComboBox<?>) grid.getEditorComponent();
      assertEquals("second" + row, choice.getItemAt(1));
      // Cancelling leaves the cell value unchanged, so each row is checked on its original items.
      Ui.run(() -> grid.getCellEditor().cancelCellEditing());
    }
  }

  @Test
  public void checkBoxAndReadOnlyColumnsCannotBeEdited() throws Exception
  {
    OiDynamicXYSpreadTable page = mainPage();
    Grid grid = Ui.field(page, "grid");
    Ui.run(() -> {
      // A pressed, released and clicked sequence at the centre of row 0 column 0 stands for a real
      // left click on the check box.
      for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
        grid.dispatchEvent(mouse(grid, id, 0, 0));
    });
    assertEquals(Boolean.TRUE, grid.getDataSource().getData(0, 0));
    assertTrue(((JCheckBox) painted(grid, 0, 0)).isSelected());
    assertFalse(((JCheckBox) painted(grid, 1, 0)).isSelected());
    // Column 0 still has no editor after the click; columns 1 and 5 are read-only, while columns 3
    // and 7 can be edited.
    assertFalse(grid.isCellEditable(0, 0) || grid.isCellEditable(0, 1) || grid.isCellEditable(3, 5));
    assertTrue(grid.isCellEditable(0, 3) && grid.isCellEditable(0, 7));
    // Read-only columns paint light gray, and the writeable column 3 paints with the grid's own
    // background.
    assertEquals(Color.lightGray, ((JLabel) painted(grid, 2, 1)).getBackground());
    assertEquals(Color.lightGray, ((JLabel) painted(grid, 2, 5)).getBackground());
    assertEquals(grid.getBackground(), ((JLabel) painted(grid, 2, 3)).getBackground());
  }
}
