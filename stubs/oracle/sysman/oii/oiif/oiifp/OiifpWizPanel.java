// Stand-in for the installer framework's wizard panel (the host program, served by no registry).
// It holds what the pages use: a title shown above the content, the content container under two
// names, and the highlight colour of the mark* methods.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

public class OiifpWizPanel extends LWContainer
{
  /** The page content. A component added to the panel itself takes its place. */
  protected LWContainer mainPanel = new LWContainer();
  /** Dialog pages fill the same content container under this name. */
  protected LWContainer dlgPanel = mainPanel;
  /** The colour that marks a field needing the user's attention. */
  protected Color _markColor = Color.yellow;

  private final LWLabel titleLabel = new LWLabel();

  public OiifpWizPanel()
  {
    this(null);
  }

  public OiifpWizPanel(String title)
  {
    setLayout(new BorderLayout());
    add(titleLabel, BorderLayout.NORTH);
    add(mainPanel, BorderLayout.CENTER);
    setTitleLabel(title);
  }

  public void setTitleLabel(String title)
  {
    titleLabel.setText(title);
    titleLabel.setVisible(title != null && title.length() != 0);
  }
}
