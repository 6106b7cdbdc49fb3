// Stand-in for the widget toolkit's handler of cells that cannot be edited.
package oracle.ewt.grid;

public class NullInputHandler extends CellInputHandler
{
  private static final NullInputHandler HANDLER = new NullInputHandler();

  public static NullInputHandler getCellInputHandler()
  {
    return HANDLER;
  }
}
