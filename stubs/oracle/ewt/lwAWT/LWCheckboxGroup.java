// Stand-in for the widget toolkit's checkbox group: its checkboxes act as radio buttons.
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup extends ButtonGroup
{
}
