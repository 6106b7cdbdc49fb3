/*
 * Keeps the English texts of the dialogs and pages in one static table and serves them by key
 * through getString. The table is wrapped in a single ListResourceBundle that is built when the
 * class is first used. That bundle has no parent, so a key is found here or nowhere. Keys are
 * grouped by the prefix of the dialog or page that shows them. The tests in this document match on
 * several of these texts, so changing the wording changes what those tests expect.
 */
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Texts of the dialogs and pages, by key. A '&' marks the mnemonic letter of a text whose
 * component goes through OiifmMnemonicOps.processMnemonic.
 */
public class OiStdDialogRes
{
  /**
   * Each inner array is one {key, text} pair. ListResourceBundle needs both to be non-null, or it
   * throws NullPointerException when it first builds its lookup. The three OiClusterConfig names
   * come in two forms, a plain key without '&' and a _Mnemonic key with one, so a label can be
   * shown with or without a mnemonic letter. Dialogs may share a text, as the several "Error"
   * titles do.
   */
  private static final Object[][] CONTENTS = {
    {"Directory_Browse", "Browse..."},
    {"Directory_Dialog", "Choose a Directory"},
    {"File_Selection_Dialog", "Choose a File"},

    {"OiCS_DEFAULT_DRIVE", "N/A"},
    {"OiCS_DEFAULT_FORMAT_TYPE", "Raw"},
    {"OiCS_DATA_FORMAT_TYPE", "CFS for Data"},
    {"OiCS_SOFTWARE_FORMAT_TYPE", "CFS for Software"},
    {"OiCS_DEFAULT_USAGE", "None"},
    {"OiCS_OCR_USAGE", "OCR"},
    {"OiCS_OCR_MIRROR_USAGE", "OCR Mirror"},
    {"OiCS_VD_USAGE", "Voting Disk"},
    {"OiCS_VD_OCR_USAGE", "OCR and Voting Disk"},
    {"OiCS_VD_OCR_MIRROR_USAGE", "OCR Mirror and Voting Disk"},
    {"OiCS_EDIT", "Edit..."},
    {"OiCS_DSKNUM_COL_LABEL", "Disk"},
    {"OiCS_PARTNUM_COL_LABEL", "Partition"},
    {"OiCS_PARTSIZE_COL_LABEL", "Size (MB)"},
    {"OiCS_FMTTYPE_COL_LABEL", "Format Type"},
    {"OiCS_DRVLTR_COL_LABEL", "Drive Letter"},
    {"OiCS_USAGE_COL_LABEL", "Usage"},

    {"OiClusterConfig_PubNodeName", "Public Node Name:"},
    {"OiClusterConfig_PrivNodeName", "Private Node Name:"},
    {"OiClusterConfig_VirtualHostName", "Virtual Host Name:"},
    {"OiClusterConfig_PubNodeName_Mnemonic", "P&ublic Node Name:"},
    {"OiClusterConfig_PrivNodeName_Mnemonic", "P&rivate Node Name:"},
    {"OiClusterConfig_VirtualHostName_Mnemonic", "&Virtual Host Name:"},

    {"OiClusterConfigAdd_TITLE", "Add a Cluster Node"},
    {"OiClusterConfigAdd_PROMPT", "Enter the public, private and virtual host names of the new node."},
    {"OiClusterConfigAdd_ERROR_TITLE", "Error"},
    {"OiClusterConfigAdd_ERROR_MESSAGE", "The public, private and virtual host names must all be entered."},

    {"OiClusterConfigEdit_TITLE", "Edit a Cluster Node"},
    {"OiClusterConfigEdit_PROMPT", "Change the host names of this node."},
    {"OiClusterConfigEdit_ERROR_TITLE", "Error"},
    {"OiClusterConfigEdit_ERROR_MESSAGE", "Every host name that can be changed must be entered."},

    {"OiClusterConfigFileInput_CCF", "Cluster Configuration File"},
    {"OiClusterConfigFileInput_Location", "&Location:"},
    {"OiClusterConfigFileInput_OK", "&OK"},
    {"OiClusterConfigFileInput_Cancel", "&Cancel"},
    {"OiClusterConfigFileInput_Browse", "&Browse..."},
    {"OiClusterConfigFileInput_FileDlgTitle", "Choose the Cluster Configuration File"},
    {"OiClusterConfigFileInput_ALERT_ERROR_TITLE", "Error"},
    {"OiClusterConfigFileInput_ALERT_WARNING_TITLE", "Warning"},
    {"OiClusterConfigFileInput_INVALID_FILE_NAME", "No valid file name was entered."},
    {"OiClusterConfigFileInput_FILE_DOES_NOT_EXIST", "The file does not exist."},
    {"OiClusterConfigFileInput_DIRECTORY_MENTIONED", "The name entered is a directory, not a file."},
    {"OiClusterConfigFileInput_SECURITY_EXCEPTION", "Access to the file was refused."},
    {"OiClusterConfigFileInput_FILE_NOT_FOUND_EXCEPTION", "The file could not be found."},
    {"OiClusterConfigFileInput_IO_EXCEPTION", "The file could not be read because of an input or output error."},
    {"OiClusterConfigFileInput_FILE_NOT_READABLE_EXCEPTION", "The file cannot be read."},
    {"OiClusterConfigFileInput_THROWABLE_ERROR", "An unexpected error occurred while the file was read."},
    {"OiClusterConfigFileInput_NO_INFORMATION_RETRIEVED", "The file holds no cluster information."},
    {"OiClusterConfigFileInput_PUBNODE_NOTFOUND_EXCEPTION", "These nodes of the cluster are missing from the file:"},
    {"OiClusterConfigFileInput_PRIVNODE_MISMATCH_EXCEPTION", "The private names of these nodes differ from the cluster's:"},
    {"OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION", "The nodes in the file do not match the nodes of the cluster."},
    {"OiClusterConfigFileInput_INVALID_NODE_NAMES_GENERAL_ERROR", "Some node names in the file are not valid."},
    {"OiClusterConfigFileInput_NO_9IRAC_FOUND", "No node of the earlier cluster release was found."},
    {"OiClusterConfigFileInput_CLUSTER_NAME_NOT_SPECIFIED", "The first line of the file must hold the cluster name alone."},
    {"OiClusterConfigFileInput_LOCAL_NODE_MISSING_EXCEPTION", "The file does not name this node."},
    {"OiClusterConfigFileInput_CORRECTIVE_ACTION", "Correct the cluster configuration file and try again."},

    {"OiDiskConf_TITLE", "Partition Settings"},
    {"OiDiskConf_PROMPT0", "Choose what this partition holds and whether it is formatted with the cluster file system (CFS)."},
    {"OiDiskConf_PROMPT1", "The OCR and its mirror each take one partition. A voting disk may share a partition with either of them only when that partition is formatted with CFS."},
    {"OiDiskConf_DISK_LABEL", "Disk:"},
    {"OiDiskConf_PARTITION_LABEL", "Partition:"},
    {"OiDiskConf_SIZE_LABEL", "Size (MB):"},
    {"OiDiskConf_BUTTON_LABEL_1", "&OK"},
    {"OiDiskConf_BUTTON_LABEL_2", "Cancel"},
    {"OiDiskConf_ERROR_TITLE", "Disk Configuration"},
    {"OiDiskConf_ERROR_MESSAGE0", "A voting disk can share a partition with the OCR or its mirror only when the partition is formatted with CFS."},
    {"OiDiskConf_ERROR_MESSAGE2", "Another partition holds the OCR. Move the OCR here and make that partition the OCR mirror?"},
    {"OiDiskConf_ERROR_MESSAGE3", "Another partition holds the OCR mirror. Move the mirror here and make that partition the OCR?"},
    {"OiDiskConf_ERROR_MESSAGE4", "Other partitions hold the OCR and its mirror. Move the mirror here and take it off the partition that holds it now?"},
    {"OiDiskConf_ERROR_MESSAGE5", "Other partitions hold the OCR and its mirror. Move the OCR here and take it off the partition that holds it now?"},
    {"OiDiskConf_ERROR_MESSAGE6", "This partition holds the OCR. Make it the OCR mirror and make the mirror's partition the OCR?"},
    {"OiDiskConf_ERROR_MESSAGE7", "This partition holds the OCR mirror. Make it the OCR and make the OCR's partition the mirror?"},
    {"OiDiskConfring_USAGE_TITLE_LABEL", "Partition Usage"},
    {"OiDiskConfring_USAGE_OCR_LABEL", "O&CR"},
    {"OiDiskConfring_USAGE_OCR_MIRROR_LABEL", "OCR &mirror"},
    {"OiDiskConfring_USAGE_VD_LABEL", "&Voting disk"},
    {"OiDiskConfring_CFS_TITLE_LABEL", "&Format with CFS"},
    {"OiDiskConfring_CFS_DATA_LABEL", "&Data storage"},
    {"OiDiskConfring_CFS_SOFTWARE_LABEL", "&Software storage"},
    {"OiDiskConfring_DRIVE_LABEL", "Drive &letter:"},
  };

  /**
   * The bundle calls getContents on its first lookup and answers every later lookup from what it
   * read then, so an entry must be in CONTENTS before the first getString.
   */
  private static final ResourceBundle BUNDLE = new ListResourceBundle()
  {
    // Called by ListResourceBundle itself, not by code in this class.
    protected Object[][] getContents()
    {
      // The shared array itself is returned, not a copy; ListResourceBundle only reads it.
      return CONTENTS;
    }
  };

  public static String getString(String key)
  {
    // Every value in the table is a String, so the cast inside ResourceBundle.getString cannot
    // fail. A key missing from the table throws MissingResourceException and a null key throws
    // NullPointerException; no default text is given.
    return BUNDLE.getString(key);
  }
}
