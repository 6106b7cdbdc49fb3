/*
 * Tests the edit-node dialog on entries of five colon-separated fields: the public, private and
 * virtual names, then two flags. Which names can be edited depends on the vendor flag and on the
 * fifth field. OK returns the entry, rebuilt with the edited names, through getChangedValue.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

public class ClusterConfigEditTest
{
  private static final String TITLE = "Edit a Cluster Node";

  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  private OiClusterConfigEdit open(boolean vendor, String entry) throws Exception
  {
    OiClusterConfigEdit dialog = Ui.get(() -> new OiClusterConfigEdit(0, 0, vendor, entry));
    Ui.later(() -> dialog.showDialog(null));
    Ui.window(TITLE);
    return dialog;
  }

  private String ok(OiClusterConfigEdit dialog) throws Exception
  {
    Ui.press(TITLE, "OK");
    Ui.waitFor("dialog hidden", () -> !dialog.isShowing());
    assertEquals("OK", dialog.getExitMode());
    return dialog.getChangedValue();
  }

  @Test
  public void editedNamesComeBackAsOneEntry() throws Exception
  {
    OiClusterConfigEdit dialog = open(false, "pub1:priv1:vip1:x:Y");
    Ui.type(dialog, "text0", "pub2");
    Ui.type(dialog, "text1", "priv2");
    Ui.type(dialog, "text2", "vip2");
    // Without the vendor flag, the fourth field comes back as N whatever it held (here x), and the
    // fifth field Y is kept.
    assertEquals("pub2:priv2:vip2:N:Y", ok(dialog));
  }

  @Test
  public void vendorClusterKeepsThePublicNameAndFourthField() throws Exception
  {
    // With the vendor flag, there is no text0 field: the public name is shown in the
    // nonEditableText0 label. The fourth field x is kept as given.
    OiClusterConfigEdit dialog = open(true, "pub1:priv1:vip1:x:Y");
    assertNull(Ui.field(dialog, "text0"));
    assertEquals("pub1", ((JLabel) Ui.field(dialog, "nonEditableText0")).getText());
    Ui.type(dialog, "text2", "vip2");
    assertEquals("pub1:priv1:vip2:x:Y", ok(dialog));
  }

  @Test
  public void fifthFieldNMakesThePrivateNameReadOnly() throws Exception
  {
    OiClusterConfigEdit dialog = open(false, "pub1:priv1:vip1:x:n");
    assertNull(Ui.field(dialog, "text1"));
    Ui.type(dialog, "text0", "pub2");
    // A lowercase n in the fifth field still removes the text1 field, and that field comes back
    // uppercased as N.
    assertEquals("pub2:priv1:vip1:N:N", ok(dialog));
  }

  @Test
  public void blankEditableNameShowsTheAlert() throws Exception
  {
    OiClusterConfigEdit dialog = open(true, "pub1:priv1:vip1:x:Y");
    Ui.type(dialog, "text1", " ");
    Ui.press(TITLE, "OK");
    assertTrue(Ui.alert("Error").contains("must be entered"));
    assertTrue(dialog.isShowing());
    assertEquals("CANCEL", dialog.getExitMode());
    // After a rejected OK, getChangedValue returns the empty string, not the original entry.
    assertEquals("", dialog.getChangedValue());
  }
}
