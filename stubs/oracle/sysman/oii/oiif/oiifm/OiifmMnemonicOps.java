// Stand-in for the installer framework's mnemonic helper, working on Swing's buttons and labels.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class OiifmMnemonicOps
{
  /**
   * Takes the '&' out of the component's text and makes the letter after it the mnemonic. A
   * label's mnemonic moves the focus to the component given to its setLabelFor.
   */
  public static void processMnemonic(Component c)
  {
    String text = null;
    if (c instanceof AbstractButton)
      text = ((AbstractButton) c).getText();
    else if (c instanceof JLabel)
      text = ((JLabel) c).getText();
    int at = text == null ? -1 : text.indexOf('&');
    if (at < 0 || at == text.length() - 1)
      return;
    String shown = text.substring(0, at) + text.substring(at + 1);
    char key = shown.charAt(at);
    if (c instanceof AbstractButton)
    {
      AbstractButton button = (AbstractButton) c;
      button.setText(shown);
      button.setMnemonic(key);
      button.setDisplayedMnemonicIndex(at);
    }
    else
    {
      JLabel label = (JLabel) c;
      label.setText(shown);
      label.setDisplayedMnemonic(key);
      label.setDisplayedMnemonicIndex(at);
    }
  }
}
