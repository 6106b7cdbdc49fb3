// Stand-in for the widget toolkit's group box whose title is a component (a checkbox here).
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class GroupBoxContainer extends JPanel
{
  public GroupBoxContainer(Component header, Component body)
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEtchedBorder());
    add(header, BorderLayout.NORTH);
    add(body, BorderLayout.CENTER);
  }
}
