// Stand-in for the widget toolkit's lightweight component, a Swing panel.
package oracle.ewt.lwAWT;

import javax.swing.JPanel;

public class LWComponent extends JPanel
{
}
