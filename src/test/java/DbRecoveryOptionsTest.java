/*
 * Tests the recovery-options page. It checks which controls checkbox0 and checkbox1 enable, how
 * checkbox2 and checkbox3 split them, how setRACInstall limits them, and how the mark and unmark
 * methods change backgrounds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;


import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DbRecoveryOptionsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void close() throws Exception
  {
    Ui.closeAll();
  }

  /** The page in a frame, as its main shows it. */
  static <T extends Component> T show(T page) throws Exception
  {
    Ui.run(() -> {
      Frame frame = new Frame();
      frame.add(page);
      frame.setSize(630, 400);
      frame.setVisible(true);
    });
    return page;
  }

  /** Which of the named controls are enabled, as a string of + and -. */
  static String enabled(Object page, String... names) throws Exception
  {
    StringBuilder states = new StringBuilder();
    // Each name is read as a field of the page that must be a Component. The result keeps the
    // order of the names, so "+-" means the first is enabled and the second is not.
    for (String name : names)
      states.append(((Component) Ui.field(page, name)).isEnabled() ? "+" : "-");
    return states.toString();
  }

  /**
   * The order the expected strings follow: checkbox2 and checkbox3, then label0, text0 and
   * button0, which follow checkbox2, then text1 and text2.
   */
  private static final String[] CONTROLS = {"checkbox2", "checkbox3", "label0", "text0", "button0", "text1", "text2"};

  @Test
  public void backupChoicesEnableTheirControls() throws Exception
  {
    OiDbRecoveryOptions page = show(Ui.get(OiDbRecoveryOptions::new));
    assertEquals("-------", enabled(page, CONTROLS));
    assertFalse(page.getSelection());

    Ui.click(Ui.field(page, "checkbox1"));
    // Checking checkbox1 enables every control and makes getSubSelection true, so checkbox2 starts
    // out chosen.
    assertEquals("+++++++", enabled(page, CONTROLS));
    assertTrue(page.getSelection());
    assertTrue(page.getSubSelection());

    Ui.type(page, "text1", "backup");
    Ui.type(page, "text2", "secret");
    assertEquals("backup", page.getText1());
    assertEquals("secret", page.getText2());

    File area = folder.newFolder("recovery");
    Ui.browse(page, "button0", area);
    Ui.waitFor("location", () -> area.getPath().equals(page.getText0()));

    Ui.click(Ui.field(page, "checkbox3"));
    // Choosing checkbox3 disables label0, text0 and button0 and makes getSubSelection false, while
    // text1 and text2 stay enabled.
    assertEquals("++---++", enabled(page, CONTROLS));
    assertFalse(page.getSubSelection());

    Ui.click(Ui.field(page, "checkbox0"));
    assertEquals("-------", enabled(page, CONTROLS));
  }

  @Test
  public void racInstallDisablesFileSystemUntilBackupsAreSwitchedAgain() throws Exception
  {
    OiDbRecoveryOptions page = show(Ui.get(OiDbRecoveryOptions::new));
    Ui.run(() -> page.setRACInstall(true));
    assertFalse(page.getSubSelection());
    Ui.click(Ui.field(page, "checkbox1"));
    // With setRACInstall(true), checkbox2 and subprompt0 stay disabled even after checkbox1 is
    // checked.
    assertEquals("-+---++", enabled(page, CONTROLS));
    assertFalse(((Component) Ui.field(page, "subprompt0")).isEnabled());

    Ui.run(() -> page.setRACInstall(false));
    Ui.click(Ui.field(page, "checkbox0"));
    Ui.click(Ui.field(page, "checkbox1"));
    // After setRACInstall(false), backups must be switched off and on again before checkbox2 is
    // enabled. checkbox3 stays chosen until checkbox2 is clicked.
    assertEquals("++---++", enabled(page, CONTROLS));
    Ui.click(Ui.field(page, "checkbox2"));
    assertEquals("+++++++", enabled(page, CONTROLS));
  }

  @Test
  public void markPaintsTheMarkColourAndUnmarkRestores() throws Exception
  {
    OiDbRecoveryOptions page = show(Ui.get(OiDbRecoveryOptions::new));
    Color mark = Ui.field(page, "_markColor");
    Component label = Ui.field(page, "label0"), prompt = Ui.field(page, "prompt0");
    Color labelBackground = label.getBackground(), promptBackground = prompt.getBackground();
    // The mark colour must differ from the label's own background, or the checks after marking
    // would prove nothing.
    assertNotEquals(mark, labelBackground);
    Ui.run(() -> {
      page.markLabel0();
      page.markPrompt0();
    });
    assertEquals(mark, label.getBackground());
    assertEquals(mark, prompt.getBackground());
    Ui.run(() -> {
      page.unmarkLabel0();
      page.unmarkPrompt0();
    });
    // Unmarking restores the background each component had before it was marked.
    assertEquals(labelBackground, label.getBackground());
    assertEquals(promptBackground, prompt.getBackground());
  }
}
