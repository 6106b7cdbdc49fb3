import java.net.InetAddress;
import java.util.Vector;

/**
 * Does the installer's part for the three cluster dialogs: opens one, waits for it to close and
 * prints what it returns.
 *
 *   add                        add a node
 *   edit ENTRY [vendor]        edit a node entry such as node1:node1-priv:node1-vip:x:Y
 *   file [vendor] [ENTRY...]   read a cluster configuration file against these node entries,
 *                              by default one for this machine
 */
public class ClusterConfigExample
{
  public static void main(String[] args) throws Exception
  {
    String mode = args.length == 0 ? "" : args[0];
    if (mode.equals("add"))
    {
      OiClusterConfigAdd dialog = new OiClusterConfigAdd(0, 0);
      dialog.showDialog(null);
      System.out.println(dialog.getExitMode());
      if (dialog.getExitMode().equals("OK"))
      {
        System.out.println(dialog.getText0());
        System.out.println(dialog.getText1());
        System.out.println(dialog.getText2());
      }
      dialog.cleanUp();
    }
    else if (mode.equals("edit") && args.length > 1)
    {
      boolean vendor = args.length > 2 && args[2].equals("vendor");
      OiClusterConfigEdit dialog = new OiClusterConfigEdit(0, 0, vendor, args[1]);
      dialog.showDialog(null);
      System.out.println(dialog.getExitMode());
      if (dialog.getExitMode().equals("OK"))
        System.out.println(dialog.getChangedValue());
      dialog.cleanUp();
    }
    else if (mode.equals("file"))
    {
      int first = args.length > 1 && args[1].equals("vendor") ? 2 : 1;
      String[] entries = new String[Math.max(args.length - first, 1)];
      if (args.length > first)
        System.arraycopy(args, first, entries, 0, entries.length);
      else
      {
        String host = InetAddress.getLocalHost().getHostName();
        entries[0] = host + ":" + host + "-priv:" + host + "-vip:N:Y";
      }
      OiClusterConfigFileInput dialog =
        new OiClusterConfigFileInput(0, 0, first == 2, entries, entries, new Vector());
      dialog.showDialog(null);
      System.out.println(dialog.getExitMode());
      if (dialog.getExitMode().equals("OK"))
      {
        System.out.println(dialog.getClusterName());
        for (String entry : dialog.getSpreadTableValues())
          System.out.println(entry);
      }
    }
    else
    {
      System.err.println("usage: ClusterConfigExample add | edit ENTRY [vendor] | file [vendor] [ENTRY...]");
      System.exit(2);
    }
    System.exit(0);
  }
}
