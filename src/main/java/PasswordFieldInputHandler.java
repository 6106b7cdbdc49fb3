import oracle.ewt.grid.TextFieldInputHandler;

/**
 * Handler of password cells: a cell is edited in a password field, and what is typed becomes its
 * value. OiDynamicXYSpreadTable.CustomInputHandler gives that field.
 */
public abstract class PasswordFieldInputHandler extends TextFieldInputHandler
{
  private static PasswordFieldInputHandler handler;

  public static synchronized PasswordFieldInputHandler getCellInputHandler()
  {
    if (handler == null)
      handler = new OiDynamicXYSpreadTable.CustomInputHandler(null);
    return handler;
  }
}
