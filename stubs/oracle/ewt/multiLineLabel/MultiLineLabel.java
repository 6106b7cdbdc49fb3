// Stand-in for the widget toolkit's multi-line label: a read-only Swing text area whose text wraps
// to the width the layout gives it.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    super(text);
    setLineWrap(true);
    setWrapStyleWord(wrapper != null);
    setEditable(false);
    setFocusable(false);
    setBackground(UIManager.getColor("Label.background"));
    setFont(UIManager.getFont("Label.font"));
  }

  /** Asks for no width of its own, so the layout decides it, and for the height of the wrapped text. */
  public Dimension getPreferredSize()
  {
    return new Dimension(1, super.getPreferredSize().height);
  }
}
