// Stand-in for the installer framework's runtime resource bundle: the keys the pages read.
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

public class OiirRuntimeRes extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[][] {
      {"S_DEFAULT_FONT", "Dialog"},
    };
  }
}
