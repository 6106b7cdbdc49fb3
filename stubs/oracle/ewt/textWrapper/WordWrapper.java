// Stand-in for the widget toolkit's word-wrapping policy: lines break between words.
package oracle.ewt.textWrapper;

public class WordWrapper
{
  private static final WordWrapper WRAPPER = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return WRAPPER;
  }
}
