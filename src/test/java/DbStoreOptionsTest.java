/*
 * Checks that the storage options page enables only the controls that belong to the chosen storage
 * choice, and that it reports that choice as 1, 2 or 3. It also checks that setRACInstall(true)
 * disables all eight controls and prompt1 and selects choice 2, and that setRACInstall(false)
 * enables the choices again. Enabled state is read as a string of + and - marks, one mark per
 * control in the order given.
 */
import static org.junit.Assert.assertEquals;

import java.awt.FileDialog;
import java.io.File;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DbStoreOptionsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Every window is disposed after each test, so a page or a dialog left open cannot match a title
   * lookup in the next test.
   */
  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  /**
   * Order matters: each mark in the enabled string belongs to the control at the same index, so
   * "+++++---" means checkbox0 through button0 are enabled and label2, text2 and button2 are
   * disabled.
   */
  private static final String[] CONTROLS = {"checkbox0", "checkbox2", "label0", "text0", "button0", "label2", "text2", "button2"};

  private static String enabled(OiDbStoreOptions page) throws Exception
  {
    return DbRecoveryOptionsTest.enabled(page, CONTROLS);
  }

  @Test
  public void eachChoiceEnablesItsOwnRow() throws Exception
  {
    OiDbStoreOptions page = DbRecoveryOptionsTest.show(Ui.get(OiDbStoreOptions::new));
    assertEquals("+++++---", enabled(page));
    assertEquals(1, (int) page.getSelection());

    File location = folder.newFolder("data");
    Ui.browse(page, "button0", location);
    // The chooser fills text0 only after it closes, so this polls up to 200 times, 25 ms apart
    // (about 5 s), instead of reading once.
    Ui.waitFor("location", () -> location.getPath().equals(page.getText0()));

    Ui.click(Ui.field(page, "checkbox1"));
    assertEquals("++------", enabled(page));
    assertEquals(2, (int) page.getSelection());

    Ui.click(Ui.field(page, "checkbox2"));
    assertEquals("++---+++", enabled(page));
    assertEquals(3, (int) page.getSelection());
    // The click goes through later because the modal FileDialog it opens would block a waiting
    // call; the dialog is then found by its title and disposed without choosing a file.
    Ui.later(((AbstractButton) Ui.field(page, "button2"))::doClick);
    FileDialog files = (FileDialog) Ui.window("Choose a File");
    Ui.run(files::dispose);

    Ui.click(Ui.field(page, "checkbox0"));
    assertEquals("+++++---", enabled(page));
    assertEquals(1, (int) page.getSelection());
  }

  @Test
  public void racInstallForcesAsmAndFalseRestoresTheChoices() throws Exception
  {
    OiDbStoreOptions page = DbRecoveryOptionsTest.show(Ui.get(OiDbStoreOptions::new));
    Ui.run(() -> page.setRACInstall(true));
    assertEquals("--------", enabled(page));
    assertEquals(2, (int) page.getSelection());
    assertEquals("-", DbRecoveryOptionsTest.enabled(page, "prompt1"));
    Ui.run(() -> page.setRACInstall(false));
    // The selection stays at choice 2 after the RAC install is turned off, but checkbox0 and
    // checkbox2 work again, as the click on checkbox2 below shows.
    assertEquals("++------", enabled(page));
    assertEquals("+", DbRecoveryOptionsTest.enabled(page, "prompt1"));
    Ui.click(Ui.field(page, "checkbox2"));
    assertEquals("++---+++", enabled(page));
  }
}
