/*
 * Tests the partition page and the Edit dialog that changes one of its rows. Each row has six
 * values: disk, partition, size in MB, format type, drive letter and usage. getTable keeps them as
 * codes and the grid shows them as labels. Format codes 0, 1 and 2 show as Raw, CFS for Data and
 * CFS for Software. Usage codes 0, 1, 3 and 5 show as None, OCR, OCR and Voting Disk, and OCR
 * Mirror and Voting Disk. The dialog reads usage 2 as voting disk alone and usage 4 as OCR mirror
 * alone. An empty drive letter shows as N/A.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

import org.junit.After;
import org.junit.Test;

public class ClusterStorageTest
{
  private static final String DIALOG = "Partition Settings";

  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  /** The page as its main shows it, with the rows given (six entries each) as its initial table. */
  private OiClusterStorage page(String... rows) throws Exception
  {
    return Ui.get(() -> {
      OiClusterStorage page = new OiClusterStorage();
      // The initial table starts with the marker NO_VAL before the row values. Calling setTable
      // with NO_VAL alone leaves those rows in place.
      String[] initial = new String[rows.length + 1];
      initial[0] = "NO_VAL";
      System.arraycopy(rows, 0, initial, 1, rows.length);
      page.setInitialTable(initial);
      page.setTable(new String[] {"NO_VAL"});
      // The drive letters the edit dialog and getAvailableDriveLetters choose from.
      page.setDriveLetters(new String[] {"b:", "c:", "d:", "f:"});
      BufferedFrame frame = new BufferedFrame();
      frame.add(page);
      frame.setSize(630, 400);
      frame.setVisible(true);
      return page;
    });
  }

  /**
   * Four rows with disk, partition and size filled and format, drive and usage empty, which the
   * page shows as Raw, N/A and None.
   */
  private static final String[] MAIN_ROWS = {"1", "2", "3", "", "", "", "4", "5", "6", "", "", "",
                                             "7", "8", "9", "", "", "", "10", "11", "12", "", "", ""};

  /** Selects the row and presses Edit; returns the partition dialog's panel. */
  private OiifpWizPanel edit(OiClusterStorage page, int row) throws Exception
  {
    Grid grid = Ui.field(page, "grid");
    Ui.run(() -> grid.changeSelection(row, 0, false, false));
    // button0 is the Edit button, and it edits the row selected just before it is clicked.
    Ui.later(((AbstractButton) Ui.field(page, "button0"))::doClick);
    return Ui.find(Ui.window(DIALOG), OiifpWizPanel.class, p -> true);
  }

  private static AbstractButton box(OiifpWizPanel conf, String name) throws Exception
  {
    return Ui.field(conf, name);
  }

  private static String[] shown(OiClusterStorage page, int row) throws Exception
  {
    Grid grid = Ui.field(page, "grid");
    String[] cells = new String[6];
    for (int i = 0; i < 6; i++)
      cells[i] = String.valueOf(grid.getDataSource().getData(i, row));
    return cells;
  }

  private static String[] codes(OiClusterStorage page, int row)
  {
    // getTable is flat with six codes per row, so row 2 covers indices 12 to 17.
    return Arrays.copyOfRange(page.getTable(), row * 6, row * 6 + 6);
  }

  private void closeDialog(String button) throws Exception
  {
    Ui.press(DIALOG, button);
    Ui.waitFor("dialog closed", () -> Arrays.stream(java.awt.Window.getWindows())
        .noneMatch(w -> w.isShowing() && w instanceof java.awt.Dialog && DIALOG.equals(((java.awt.Dialog) w).getTitle())));
  }

  @Test
  public void editWritesTheRowsLabelsAndCodes() throws Exception
  {
    OiClusterStorage page = page(MAIN_ROWS);
    assertArrayEquals(new String[] {"7", "8", "9", "Raw", "N/A", "None"}, shown(page, 2));
    OiifpWizPanel conf = edit(page, 2);
    Ui.click(box(conf, "Checkbox2"));
    Ui.click(box(conf, "Checkbox0"));
    JComboBox<?> drive = Ui.field(conf, "Choice1");
    Ui.run(() -> drive.setSelectedItem("d:"));
    closeDialog("OK");
    // Checking Checkbox2 and then Checkbox0, with drive d:, stores format 1, drive d: and usage 1
    // for row 2 and leaves the other rows alone.
    assertArrayEquals(new String[] {"7", "8", "9", "1", "d:", "1"}, codes(page, 2));
    assertArrayEquals(new String[] {"7", "8", "9", "CFS for Data", "d:", "OCR"}, shown(page, 2));
    assertArrayEquals(new String[] {"4", "5", "6", "Raw", "N/A", "None"}, shown(page, 1));
  }

  @Test
  public void setTableShowsCodesAsLabelsAndLeavesDriveLetters() throws Exception
  {
    OiClusterStorage page = page(MAIN_ROWS);
    Ui.run(() -> page.setTable(new String[] {"1", "1", "10", "1", "c:", "3", "1", "2", "20", "2", "d:", "5",
                                             "2", "1", "30", "", "", "", "2", "2", "40", "0", "", "9"}));
    assertArrayEquals(new String[] {"1", "1", "10", "CFS for Data", "c:", "OCR and Voting Disk"}, shown(page, 0));
    assertArrayEquals(new String[] {"1", "2", "20", "CFS for Software", "d:", "OCR Mirror and Voting Disk"}, shown(page, 1));
    assertArrayEquals(new String[] {"2", "1", "30", "Raw", "N/A", "None"}, shown(page, 2));
    // An empty format and usage are stored as code 0, and an empty drive letter as N/A. An unknown
    // usage code such as 9 shows as None.
    assertArrayEquals(new String[] {"2", "1", "30", "0", "N/A", "0"}, codes(page, 2));
    assertEquals("None", shown(page, 3)[5]);
    // A row is offered the letters no other row uses, with its own letter last. Row 0 holds c: and
    // row 1 holds d:, so row 0 gets b:, f:, c:. Row 2 has no letter and gets b:, f:.
    assertArrayEquals(new String[] {"b:", "f:", "c:"}, page.getAvailableDriveLetters(0));
    assertArrayEquals(new String[] {"b:", "f:"}, page.getAvailableDriveLetters(2));

    Ui.run(() -> page.setTable(new String[] {"NO_VAL"}));
    assertEquals(24, page.getTable().length);
    assertArrayEquals(new String[] {"4", "5", "6", "Raw", "N/A", "None"}, shown(page, 1));
  }

  /** Enabled and checked states of the OCR, mirror and voting-disk boxes: +- enabled, x. checked. */
  private String usageBoxes(String usage, String... others) throws Exception
  {
    // rows[5] is row 0's usage and rows[11 + 6i] is the usage of row i + 1; row 0 is the row
    // edited.
    String[] rows = MAIN_ROWS.clone();
    rows[5] = usage;
    for (int i = 0; i < others.length; i++)
      rows[11 + 6 * i] = others[i];
    OiifpWizPanel conf = edit(page(rows), 0);
    AbstractButton ocr = box(conf, "Checkbox0"), mirror = box(conf, "Checkbox0_1"), vd = box(conf, "Checkbox1");
    String state = (ocr.isEnabled() ? "+" : "-") + (mirror.isEnabled() ? "+" : "-")
                   + (ocr.isSelected() ? "x" : ".") + (mirror.isSelected() ? "x" : ".") + (vd.isSelected() ? "x" : ".");
    closeDialog("Cancel");
    Ui.closeAll();
    return state;
  }

  @Test
  public void usageBoxesFollowTheRolesOtherRowsHold() throws Exception
  {
    assertEquals("++...", usageBoxes("0"));
    // With the OCR (code 1) and the mirror (code 4) held by other rows, both boxes are disabled. A
    // row holding code 5 disables only the mirror box.
    assertEquals("--...", usageBoxes("0", "1", "4"));
    assertEquals("+-...", usageBoxes("0", "5"));
    // A row's own role keeps its box enabled and checked; code 2 checks only the voting-disk box.
    assertEquals("+-x..", usageBoxes("1", "1", "4"));
    assertEquals("--..x", usageBoxes("2", "1", "4"));
    assertEquals("+-x.x", usageBoxes("3", "1", "4"));
    assertEquals("-+.x.", usageBoxes("4", "1", "4"));
    assertEquals("-+.xx", usageBoxes("5", "1", "4"));
  }

  @Test
  public void setSelectionPicksTheRowItsFiveCellsName() throws Exception
  {
    OiClusterStorage page = page(MAIN_ROWS);
    // setSelection needs only five cells and matches the format label regardless of case.
    Ui.run(() -> page.setSelection(new String[] {"7", "8", "9", "raw", "N/A"}));
    assertArrayEquals(codes(page, 2), page.getSelection());
    Ui.run(() -> page.setSelection(new String[] {"4", "5", "6", "Raw", "N/A", "None"}));
    assertArrayEquals(codes(page, 0), page.getSelection());
    assertArrayEquals(new String[] {"1", "2", "3", "Raw", "N/A", "None"}, shown(page, 0));
    Ui.run(() -> page.setSelection(new String[] {"1", "2", "3", "Raw", "N/A"}));
    assertArrayEquals(codes(page, 0), page.getSelection());
  }

  @Test
  public void votingDiskWithOcrNeedsCfsAndCancelKeepsTheRow() throws Exception
  {
    OiClusterStorage page = page(MAIN_ROWS);
    OiifpWizPanel conf = edit(page, 1);
    Ui.click(box(conf, "Checkbox0"));
    Ui.click(box(conf, "Checkbox1"));
    Ui.press(DIALOG, "OK");
    // An OCR with a voting disk on a Raw partition brings the alert, and the dialog stays open.
    assertTrue(Ui.alert("Disk Configuration").contains("only when the partition is formatted with CFS"));
    Ui.window(DIALOG);
    closeDialog("Cancel");
    // Cancel keeps the row's stored codes, which are 0, N/A and 0 even though the initial table
    // left them empty.
    assertArrayEquals(new String[] {"4", "5", "6", "0", "N/A", "0"}, codes(page, 1));
    assertArrayEquals(new String[] {"4", "5", "6", "Raw", "N/A", "None"}, shown(page, 1));
  }

  @Test
  public void softwareFormatClearsTheUsageBoxes() throws Exception
  {
    OiClusterStorage page = page(MAIN_ROWS);
    OiifpWizPanel conf = edit(page, 3);
    AbstractButton ocr = box(conf, "Checkbox0"), vd = box(conf, "Checkbox1");
    Ui.click(ocr);
    Ui.click(vd);
    Ui.click(box(conf, "Checkbox2"));
    Ui.click(box(conf, "cb1"));
    // Choosing software storage unchecks and disables the OCR and voting-disk boxes, even though
    // they were checked.
    assertTrue(!ocr.isSelected() && !vd.isSelected() && !ocr.isEnabled() && !vd.isEnabled());
    closeDialog("OK");
    // No drive was chosen, so row 3 gets b:, the first letter free.
    assertArrayEquals(new String[] {"10", "11", "12", "2", "b:", "0"}, codes(page, 3));
    assertArrayEquals(new String[] {"10", "11", "12", "CFS for Software", "b:", "None"}, shown(page, 3));
  }
}
