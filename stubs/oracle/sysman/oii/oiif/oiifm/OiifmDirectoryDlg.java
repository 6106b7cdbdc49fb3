// Stand-in for the installer framework's directory chooser, built on Swing's JFileChooser.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

import oracle.ewt.dialog.directory.DirectoryDrive;

public class OiifmDirectoryDlg
{
  private final Frame owner;
  private final String title;
  private DirectoryDrive[] drives;
  private boolean createAllowed;

  public OiifmDirectoryDlg(Frame owner, String title)
  {
    this.owner = owner;
    this.title = title;
  }

  /** The roots the chooser offers. */
  public void setDrives(DirectoryDrive[] drives)
  {
    this.drives = drives;
  }

  /** Whether the user may make a new folder from the chooser. */
  public void setCreateAllowed(boolean allowed)
  {
    createAllowed = allowed;
  }

  /** Opens the modal chooser at start; returns the chosen directory, or null when cancelled. */
  public File runDialog(File start)
  {
    final FileSystemView system = FileSystemView.getFileSystemView();
    FileSystemView view = new FileSystemView()
    {
      public File createNewFolder(File dir) throws IOException
      {
        if (!createAllowed)
          throw new IOException("New folders may not be made here");
        return system.createNewFolder(dir);
      }

      public File[] getRoots()
      {
        if (drives == null)
          return system.getRoots();
        File[] roots = new File[drives.length];
        for (int i = 0; i < drives.length; i++)
          roots[i] = drives[i].getRoot();
        return roots;
      }
    };
    JFileChooser chooser = new JFileChooser(start, view);
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    chooser.setDialogTitle(title);
    if (chooser.showDialog(owner, null) != JFileChooser.APPROVE_OPTION)
      return null;
    return chooser.getSelectedFile();
  }
}
