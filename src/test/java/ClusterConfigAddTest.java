/*
 * Tests the add-node dialog by typing into its text0, text1 and text2 fields and pressing its
 * buttons. When all three names are filled, OK closes the dialog with exit mode OK and returns the
 * names in field order. A blank name brings the Error alert instead.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;

public class ClusterConfigAddTest
{
  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  private OiClusterConfigAdd open() throws Exception
  {
    OiClusterConfigAdd dialog = Ui.get(() -> new OiClusterConfigAdd(0, 0));
    Ui.later(() -> dialog.showDialog(null));
    Ui.window("Add a Cluster Node");
    return dialog;
  }

  private void type(OiClusterConfigAdd dialog, String pub, String priv, String vip) throws Exception
  {
    Ui.type(dialog, "text0", pub);
    Ui.type(dialog, "text1", priv);
    Ui.type(dialog, "text2", vip);
  }

  @Test
  public void okReturnsTheThreeNames() throws Exception
  {
    OiClusterConfigAdd dialog = open();
    type(dialog, "node3", "node3-priv", "node3-vip");
    Ui.press("Add a Cluster Node", "OK");
    Ui.waitFor("dialog hidden", () -> !dialog.isShowing());
    assertEquals("OK", dialog.getExitMode());
    assertEquals("node3", dialog.getText0());
    assertEquals("node3-priv", dialog.getText1());
    assertEquals("node3-vip", dialog.getText2());
  }

  @Test
  public void blankNameShowsTheAlertAndCancelCloses() throws Exception
  {
    OiClusterConfigAdd dialog = open();
    // Two spaces count as blank: the private name is expected to be rejected even though its field
    // is not empty.
    type(dialog, "node3", "  ", "node3-vip");
    Ui.press("Add a Cluster Node", "OK");
    assertTrue(Ui.alert("Error").contains("must all be entered"));
    assertTrue(dialog.isShowing());
    // The rejected OK does not set the exit mode, which still reads CANCEL.
    assertEquals("CANCEL", dialog.getExitMode());

    Ui.press("Add a Cluster Node", "Cancel");
    Ui.waitFor("dialog closed", () -> !dialog.isShowing());
    assertEquals("CANCEL", dialog.getExitMode());
    // After Cancel, the addDialog window must be disposed and not merely hidden, so it can no
    // longer be displayed.
    assertFalse(((Window) Ui.field(dialog, "addDialog")).isDisplayable());
  }
}
