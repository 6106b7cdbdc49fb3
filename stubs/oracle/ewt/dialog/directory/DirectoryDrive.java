// Stand-in for the widget toolkit's directory-chooser drive: one root the chooser offers.
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive
{
  private final File root;

  public DirectoryDrive(File root)
  {
    this.root = root;
  }

  public File getRoot()
  {
    return root;
  }
}
