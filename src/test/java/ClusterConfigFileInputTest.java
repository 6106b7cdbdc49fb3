/*
 * Tests how a cluster configuration file is read, from the dialog's path of text0 and OK down to
 * populateNodes, validateNodeNames and evaluateNodes. populateNodes turns a file into rows of
 * names or an error code. validateNodeNames checks the file's entries against the node table.
 * evaluateNodes adds a check for the local node. Errors come back as strings starting with ERROR0,
 * ERROR1 or ERROR2, followed by a code or message.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClusterConfigFileInputTest
{
  private static final String TITLE = "Cluster Configuration File";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  /**
   * Writes the text as UTF-8 into a new file in the temporary folder, which JUnit deletes after
   * the test, and returns its path.
   */
  private String write(String text) throws Exception
  {
    File file = folder.newFile();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file.getPath();
  }

  /**
   * The vendor flag is true and the same array serves as both node tables.
   */
  private OiClusterConfigFileInput open(String[] table, String path) throws Exception
  {
    OiClusterConfigFileInput dialog =
      Ui.get(() -> new OiClusterConfigFileInput(0, 0, true, table, table, new Vector()));
    Ui.later(() -> dialog.showDialog(null));
    Ui.window(TITLE);
    Ui.type(dialog, "text0", path);
    Ui.press(TITLE, "OK");
    return dialog;
  }

  @Test
  public void okReadsTheClusterNameAndNodes() throws Exception
  {
    // Comment lines and blank lines are skipped. The first remaining line is the cluster name.
    // Each later line gives public, private and virtual names separated by white space, and
    // leading spaces are allowed. Each node comes back as a five-field entry ending in N:Y.
    String path = write("# cluster file\n\nclus1\n# nodes\nnode1 node1-priv node1-vip\n  node2 node2-priv node2-vip\n");
    OiClusterConfigFileInput dialog = open(new String[] {"node1:a:b:N:Y", "node2:c:d:N:Y"}, path);
    Ui.waitFor("dialog closed", () -> !dialog.isShowing());
    assertEquals("OK", dialog.getExitMode());
    assertEquals("clus1", dialog.getClusterName());
    assertArrayEquals(new String[] {"node1:node1-priv:node1-vip:N:Y", "node2:node2-priv:node2-vip:N:Y"},
                      dialog.getSpreadTableValues());
    // The dialog is expected to be registered as one of its own mouse listeners.
    assertTrue(Arrays.asList(dialog.getMouseListeners()).contains(dialog));
  }

  @Test
  public void badFileShowsItsAlertAndKeepsTheDialogOpen() throws Exception
  {
    OiClusterConfigFileInput dialog = open(new String[] {"node1:a:b:N:Y"}, folder.getRoot() + "/none");
    assertEquals("The file does not exist.", Ui.alert("Error"));
    assertTrue(dialog.isShowing());
    assertEquals("CANCEL", dialog.getExitMode());
  }

  @Test
  public void readErrorShowsItsMessageAndKeepsTheDialogOpen() throws Exception
  {
    // Reading /proc/self/mem fails with an I/O error on Linux. The alert must hold the dialog's IO
    // error text, then a newline, then the exception's own message.
    OiClusterConfigFileInput dialog = open(new String[] {"node1:a:b:N:Y"}, "/proc/self/mem");
    assertEquals("The file could not be read because of an input or output error.\nInput/output error",
                 Ui.alert("Error"));
    assertTrue(dialog.isShowing());
  }

  @Test
  public void populateNodesErrorsAndNodeLines() throws Exception
  {
    OiClusterConfigFileInput input = new OiClusterConfigFileInput();
    assertEquals("ERROR0:20000", input.populateNodes(" ")[0][0]);
    assertEquals("ERROR0:20001", input.populateNodes(folder.getRoot() + "/none")[0][0]);
    assertEquals("ERROR0:20002", input.populateNodes(folder.getRoot().getPath())[0][0]);
    assertEquals("ERROR0:20014", input.populateNodes(write("clus1 extra\nnode1\n"))[0][0]);
    assertEquals("ERROR0:20008", input.populateNodes(write("# only\n\n   # comments\n"))[0][0]);
    // Row 0 holds the cluster name alone. A node line with fewer than three names is padded with
    // empty strings, and words after the third are dropped.
    String[][] rows = input.populateNodes(write("clus1\nn1\nn2 p2\nn3 p3 v3 extra\n"));
    assertArrayEquals(new String[][] {{"clus1"}, {"n1", "", ""}, {"n2", "p2", ""}, {"n3", "p3", "v3"}}, rows);
  }

  private static String[] validate(String[] table, String... file)
  {
    return new OiClusterConfigFileInput(true, table, table).validateNodeNames(file);
  }

  @Test
  public void validateNodeNamesAgainstTheTable()
  {
    String[] plain = {"n1:p1:v1:N:N", "n2:p2:v2:N:N"};
    // Names match regardless of case. A table whose fifth fields are all N comes back unchanged,
    // so the file's virtual names x and y are not taken.
    assertArrayEquals(plain, validate(plain.clone(), "n1:p1:x:N:Y", "N2:P2:y:N:Y"));
    assertArrayEquals(new String[] {"ERROR2:20010:n1"}, validate(plain.clone(), "n1:other:v:N:Y", "n2:p2:v:N:Y"));
    assertArrayEquals(new String[] {"ERROR2:20009:n2"}, validate(plain.clone(), "n1:p1:v:N:Y", "n3:p3:v:N:Y"));
    // A file with fewer nodes than the table is accepted when every node it leaves out has N in
    // its fourth field. With equal counts, an unknown node makes the missing table node be
    // reported instead.
    assertArrayEquals(plain, validate(plain.clone(), "n1:p1:v:N:Y"));
    assertTrue(validate(plain.clone(), "n1:p1:v:N:Y", "n2:p2:v:N:Y", "n3:p3:v:N:Y")[0]
               .startsWith("ERROR1:The nodes in the file do not match"));

    String[] all9i = {"n1:p1:v1:Y:N", "n2:p2:v2:Y:N"};
    assertArrayEquals(new String[] {"ERROR2:20009:n2"}, validate(all9i, "n1:p1:v:N:Y"));

    String[] mixed = {"n1:p1:v1:Y:N", "n2:p2:v2:N:N"};
    assertArrayEquals(mixed, validate(mixed.clone(), "n1:p1:v:N:Y"));
    assertArrayEquals(new String[] {"ERROR2:20009:n1"}, validate(mixed.clone(), "n2:p2:v:N:Y"));

    String[] editable = {"n1:p1:v1:N:Y"};
    // With Y in the fifth field, the file's private and virtual names replace the table's.
    assertArrayEquals(new String[] {"n1:new:vip:N:Y"}, validate(editable, "n1:new:vip:N:Y"));
  }

  private static String[][] nodes(String node)
  {
    return new String[][] {{"clus1"}, {node, node + "-priv", node + "-vip"}};
  }

  @Test
  public void nonVendorFileMustNameTheLocalNode() throws Exception
  {
    String[] api = {"localhost:localhost-priv:localhost-vip:N:Y"};
    OiClusterConfigFileInput input = new OiClusterConfigFileInput(false, null, api);
    assertTrue(input.evaluateNodes(nodes("127.0.0.1")));
    assertArrayEquals(new String[] {"127.0.0.1:127.0.0.1-priv:127.0.0.1-vip:N:Y"}, input.getSpreadTableValues());

    AtomicReference<Boolean> accepted = new AtomicReference<Boolean>();
    // The result is kept in an AtomicReference because evaluateNodes shows the Error alert before
    // it returns, and the test reads that alert first.
    Ui.later(() -> accepted.set(input.evaluateNodes(nodes("127.0.0.2"))));
    assertEquals("The file does not name this node.", Ui.alert("Error"));
    Ui.waitFor("evaluateNodes", () -> accepted.get() != null);
    assertFalse(accepted.get());
  }
}
