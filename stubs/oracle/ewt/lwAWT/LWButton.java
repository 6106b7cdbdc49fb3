// Stand-in for the widget toolkit's push button, a Swing button.
package oracle.ewt.lwAWT;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

public class LWButton extends JButton
{
  private boolean isDefault;

  public LWButton(String label)
  {
    super(label);
  }

  /** Makes this the default button of its window, the one Enter presses. */
  public void setDefault(boolean isDefault)
  {
    this.isDefault = isDefault;
    updateDefault();
  }

  public void addNotify()
  {
    super.addNotify();
    updateDefault();
  }

  private void updateDefault()
  {
    javax.swing.JRootPane root = SwingUtilities.getRootPane(this);
    if (root != null && isDefault)
      root.setDefaultButton(this);
  }
}
