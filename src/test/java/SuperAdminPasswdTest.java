/*
 * Tests the page that takes a password and a confirmation for each of several accounts, entered
 * either per row in a grid or once for all accounts. The page is placed in a shown 600 by 480
 * BufferedFrame on the event thread, and its grid is reached through the private stable field. The
 * tests type into grid cells, switch between samePwd and diffPwd, replace the user and password
 * lists, send Tab keys through the grid, and listen to the page's item events.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.After;
import org.junit.Test;

public class SuperAdminPasswdTest
{
  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  private OiSuperAdminPasswd page() throws Exception
  {
    return Ui.get(() -> {
      OiSuperAdminPasswd page = new OiSuperAdminPasswd();
      BufferedFrame frame = new BufferedFrame();
      frame.add(page);
      frame.setSize(600, 480);
      frame.setVisible(true);
      return page;
    });
  }

  private static Grid grid(OiSuperAdminPasswd page) throws Exception
  {
    return ((oracle.ewt.table.SpreadTable) Ui.field(page, "stable")).getGrid();
  }

  @Test
  public void typedPasswordsComeBackPerAccount() throws Exception
  {
    OiSuperAdminPasswd page = page();
    Grid grid = grid(page);
    assertEquals(4, grid.getRowCount());
    assertFalse(grid.isCellEditable(0, 0));
    // Each row gets "pwN" in column 1 and "cpwN" in column 2; editCellAt must succeed for every
    // one of these cells, while column 0 stays uneditable.
    for (int row = 0; row < 4; row++)
      for (int column = 1; column < 3; column++)
      {
        int r = row, c = column;
        Ui.run(() -> {
          assertTrue(grid.editCellAt(r, c));
          ((JTextComponent) grid.getEditorComponent()).setText((c == 1 ? "pw" : "cpw") + r);
          grid.getCellEditor().stopCellEditing();
        });
      }
    assertArrayEquals(new String[] {"pw0", "pw1", "pw2", "pw3"}, page.getPasswords());
    assertArrayEquals(new String[] {"cpw0", "cpw1", "cpw2", "cpw3"}, page.getCpasswords());
    // The painted text has one asterisk per character, so "pw1" shows as "***".
    assertEquals("***", ((JLabel) DynamicXYSpreadTableTest.painted(grid, 1, 1)).getText());
    // getData takes the column first, so this reads the user name in column 0 of row 2.
    assertEquals("SYSMAN", grid.getDataSource().getData(0, 2));

    Ui.click(Ui.field(page, "samePwd"));
    assertTrue(page.getPasswordType());
    // With samePwd chosen, the single password and confirm fields are enabled and the grid is not;
    // getText2 reads what was typed into singlePwd.
    assertEquals("++-", DbRecoveryOptionsTest.enabled(page, "singlePwd", "singleCPwd", "stable"));
    assertFalse(grid.isEnabled());
    Ui.type(page, "singlePwd", "same");
    assertEquals("same", page.getText2());
    Ui.click(Ui.field(page, "diffPwd"));
    assertFalse(page.getPasswordType());
    assertEquals("--+", DbRecoveryOptionsTest.enabled(page, "singlePwd", "singleCPwd", "stable"));
  }

  @Test
  public void usersAndPasswordListsRebuildAndFillTheRows() throws Exception
  {
    OiSuperAdminPasswd page = page();
    Ui.run(() -> page.setUserNameLabel("User Account"));
    Ui.run(() -> page.setPasswords(new String[] {"a", "b", "c", "d"}));
    // The shorter list overwrites only the first two rows, so rows 2 and 3 keep "c" and "d".
    Ui.run(() -> page.setPasswords(new String[] {"x", "y"}));
    assertArrayEquals(new String[] {"x", "y", "c", "d"}, page.getPasswords());

    Ui.run(() -> {
      try
      {
        // setUsers throws a checked exception, which is wrapped so the call fits in a Runnable.
        page.setUsers(new String[] {"ADMIN", "OPERATOR"});
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    Grid grid = grid(page);
    // The rows are rebuilt to match the two users and their passwords reset to empty strings,
    // while the header label set earlier is kept.
    assertEquals(2, grid.getRowCount());
    assertEquals("OPERATOR", grid.getDataSource().getData(0, 1));
    assertArrayEquals(new String[] {"", ""}, page.getPasswords());
    assertEquals("User Account", grid.getColumnModel().getColumn(0).getHeaderValue());
    assertTrue(grid.isCellEditable(1, 2) && !grid.isCellEditable(1, 0));
  }

  private static Cell tab(Grid grid, int row, int column, boolean shift) throws Exception
  {
    return Ui.get(() -> {
      // changeSelection moves the focus cell first, so the Tab key that follows starts from the
      // given row and column.
      grid.changeSelection(row, column, false, false);
      grid.dispatchEvent(new KeyEvent(grid, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                      shift ? InputEvent.SHIFT_DOWN_MASK : 0, KeyEvent.VK_TAB, '\t'));
      return grid.getFocusCell();
    });
  }

  @Test
  public void tabStopsAtTheLastCell() throws Exception
  {
    Grid grid = grid(page());
    // Tab on the last cell, row 3 column 2, stays there; Shift+Tab moves back to column 1; Tab
    // from the end of row 0 wraps to row 1 column 0.
    Cell last = tab(grid, 3, 2, false);
    assertEquals(3, last.row);
    assertEquals(2, last.column);
    Cell back = tab(grid, 3, 2, true);
    assertEquals(1, back.column);
    Cell next = tab(grid, 0, 2, false);
    assertEquals(1, next.row);
    assertEquals(0, next.column);
  }

  @Test
  public void itemListenerHearsTheSwitch() throws Exception
  {
    OiSuperAdminPasswd page = page();
    List<ItemEvent> heard = new ArrayList<ItemEvent>();
    // heard collects every item event; one click on samePwd must give exactly one SELECTED event
    // whose source is that button.
    page.addItemListener(heard::add);
    Ui.click(Ui.field(page, "samePwd"));
    assertEquals(1, heard.size());
    assertEquals(ItemEvent.SELECTED, heard.get(0).getStateChange());
    assertEquals(Ui.field(page, "samePwd"), heard.get(0).getSource());
  }
}
