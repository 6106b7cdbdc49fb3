// Stand-in for the installer framework's file-system service.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDrive;

public class OiipgFileSystem
{
  /** One drive for each file-system root of this machine. */
  public DirectoryDrive[] getDirectoryDrives()
  {
    File[] roots = File.listRoots();
    DirectoryDrive[] drives = new DirectoryDrive[roots.length];
    for (int i = 0; i < roots.length; i++)
      drives[i] = new DirectoryDrive(roots[i]);
    return drives;
  }
}
