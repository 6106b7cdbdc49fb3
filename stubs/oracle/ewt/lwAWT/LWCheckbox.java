// Stand-in for the widget toolkit's checkbox, a Swing checkbox. As with AWT's Checkbox, setState
// fires no ItemEvent, while a click by the user fires SELECTED and DESELECTED events.
package oracle.ewt.lwAWT;

import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;

public class LWCheckbox extends JCheckBox
{
  private static boolean quiet;

  public LWCheckbox(String label, boolean state)
  {
    this(label, null, state);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    super(label);
    if (group != null)
      group.add(this);
    setState(state);
  }

  public boolean getState()
  {
    return isSelected();
  }

  public void setState(boolean state)
  {
    quiet = true;
    try
    {
      setSelected(state);
    }
    finally
    {
      quiet = false;
    }
  }

  protected void fireItemStateChanged(ItemEvent event)
  {
    if (!quiet)
      super.fireItemStateChanged(event);
  }
}
