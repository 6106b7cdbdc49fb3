import oracle.ewt.grid.CellInputHandler;

/**
 * Handler of check-box cells the user cannot change: it gives no edit control.
 */
public class ReadOnlyBooleanInputHandler extends CellInputHandler
{
  private static final ReadOnlyBooleanInputHandler HANDLER = new ReadOnlyBooleanInputHandler();

  public static ReadOnlyBooleanInputHandler getCellInputHandler()
  {
    return HANDLER;
  }
}
