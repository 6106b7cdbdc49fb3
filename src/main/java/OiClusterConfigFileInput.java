/*
 * Shows a panel in which the user types or browses for a cluster configuration file, reads it, and
 * checks the node names it lists before handing them back to the caller. Pressing OK runs
 * populateNodes, which turns the file into rows: a cluster name first, then up to three names per
 * node line. evaluateNodes then turns those rows into colon-separated spread-table entries. For a
 * non-vendor cluster it checks that one listed node resolves to the local node's address.
 * Otherwise validateNodeNames matches the entries against currentSpreadTable. Failures travel as
 * strings prefixed ERROR0, ERROR1 or ERROR2 and end in an alert from a handleFileError overload,
 * while exitMode, clusterName and fillSpreadTable hold the outcome once the dialog closes.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Uses the six-argument constructor to build the visible layout. showDialog must run before any
 * button or mouse event, because those handlers use dispDialog, which only showDialog creates.
 */
public class OiClusterConfigFileInput extends OiifpWizPanel implements
		ActionListener, MouseListener {
	/**
	 * These codes must match the keys in ERROR_MESSAGE.
	 */
	private static final int INVALID_FILE_NAME             = 20000;
	private static final int FILE_DOES_NOT_EXIST           = 20001;
	private static final int DIRECTORY_MENTIONED           = 20002;
	private static final int SECURITY_EXCEPTION            = 20003;
	private static final int FILE_NOT_FOUND_EXCEPTION      = 20004;
	private static final int IO_EXCEPTION                  = 20005;
	private static final int FILE_NOT_READABLE_EXCEPTION   = 20006;
	private static final int THROWABLE_ERROR               = 20007;
	private static final int NO_INFORMATION_RETRIEVED      = 20008;
	private static final int PUBNODE_NOTFOUND_EXCEPTION    = 20009;
	private static final int PRIVNODE_MISMATCH_EXCEPTION   = 20010;
	private static final int INVALID_NODE_NAMES_EXCEPTION  = 20011;
	private static final int INVALID_NODE_NAMES_GENERAL_ERROR  = 20012;
	private static final int NO_9IRAC_FOUND  = 20013;
	private static final int CLUSTER_NAME_NOT_SPECIFIED  = 20014;
	
	private static final int INSETS = 5;
	private static final String DEFAULT_TITLE = OiStdDialogRes.getString("OiClusterConfigFileInput_CCF");
	private static final String DEFAULT_LABEL_0 = OiStdDialogRes.getString("OiClusterConfigFileInput_Location");
	private static final String DEF_BUTTON_LABEL_0 = OiStdDialogRes.getString("OiClusterConfigFileInput_OK");
	private static final String DEF_BUTTON_LABEL_1 = OiStdDialogRes.getString("OiClusterConfigFileInput_Cancel");
	private static final String DEF_BUTTON_LABEL_2 = OiStdDialogRes.getString("OiClusterConfigFileInput_Browse");
	private static final String CHOOSE_DIR = OiStdDialogRes.getString("OiClusterConfigFileInput_FileDlgTitle");
	
	/**
	 * Each row pairs a code, written as text, with its localized message. The handleFileError
	 * overloads parse the first column with Integer.parseInt and compare it to the code, so a code
	 * missing from this table shows an empty message.
	 */
	private static final String[][] ERROR_MESSAGE = {
		{"20000",OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_FILE_NAME")},
		{"20001",OiStdDialogRes.getString("OiClusterConfigFileInput_FILE_DOES_NOT_EXIST")},
		{"20002",OiStdDialogRes.getString("OiClusterConfigFileInput_DIRECTORY_MENTIONED")},
		{"20003",OiStdDialogRes.getString("OiClusterConfigFileInput_SECURITY_EXCEPTION")},
		{"20004",OiStdDialogRes.getString("OiClusterConfigFileInput_FILE_NOT_FOUND_EXCEPTION")},
		{"20005",OiStdDialogRes.getString("OiClusterConfigFileInput_IO_EXCEPTION")},
		{"20006",OiStdDialogRes.getString("OiClusterConfigFileInput_FILE_NOT_READABLE_EXCEPTION")},
		{"20007",OiStdDialogRes.getString("OiClusterConfigFileInput_THROWABLE_ERROR")},
		{"20008",OiStdDialogRes.getString("OiClusterConfigFileInput_NO_INFORMATION_RETRIEVED")},
		{"20009",OiStdDialogRes.getString("OiClusterConfigFileInput_PUBNODE_NOTFOUND_EXCEPTION")},
		{"20010",OiStdDialogRes.getString("OiClusterConfigFileInput_PRIVNODE_MISMATCH_EXCEPTION")},
		{"20011",OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION")},
		{"20012",OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_GENERAL_ERROR")},
		{"20013",OiStdDialogRes.getString("OiClusterConfigFileInput_NO_9IRAC_FOUND")},
		{"20014",OiStdDialogRes.getString("OiClusterConfigFileInput_CLUSTER_NAME_NOT_SPECIFIED")}
	};
	
	private static final String ERROR_TITLE = OiStdDialogRes.getString("OiClusterConfigFileInput_ALERT_ERROR_TITLE");
	private static final String WARNING_TITLE = OiStdDialogRes.getString("OiClusterConfigFileInput_ALERT_WARNING_TITLE");

	/**
	 * Prompt for the file location; label0 is tied to text0, which holds the path that OK reads.
	 */
	private LWLabel label0 = new LWLabel(DEFAULT_LABEL_0);
	private LWTextField text0 = new LWTextField(); 
	/**
	 * OK button: actionPerformed reads and checks the file when it is pressed.
	 */
	private LWButton button0 = new LWButton(DEF_BUTTON_LABEL_0);
	/**
	 * Cancel button: clears the path and closes with exit mode CANCEL.
	 */
	private LWButton button1 = new LWButton(DEF_BUTTON_LABEL_1);
	/**
	 * Browse button: opens a file chooser whose choice replaces the text in text0.
	 */
	private LWButton button2 = new LWButton(DEF_BUTTON_LABEL_2);
	private Color m_promptColor;
	private Color m_textLabelColor;
	private Color m_textFieldColor;
	private GridBagLayout gridbag;
	private GridBagConstraints c;
	/**
	 * Pixel size that showDialog gives the dialog.
	 */
	private int WIDTH  = 500;
	private int HEIGHT = 150;
	private int TOP_VAL = 0;
	private int LEFT_VAL = 0;
	/**
	 * Created in showDialog and disposed in cleanUp; the button handlers and mouseExited depend on
	 * it existing.
	 */
	private BufferedDialog dispDialog = null;
	/**
	 * Filled by evaluateNodes and returned by getSpreadTableValues; after a failed check it can
	 * hold ERROR strings rather than node entries.
	 */
	private String fillSpreadTable[] = null;

	private String clusterName = null;
	
	private boolean isVendorCluster = false;

	/**
	 * Entries are colon-separated with at least five fields: public node, private node, a third
	 * field, a flag at index 3 whose value "Y" marks a 9i RAC node, and a flag at index 4 whose
	 * value "Y" lets a file entry replace the table entry. validateNodeNames may rewrite entries
	 * in place.
	 */
	private String[] currentSpreadTable = null;
	/**
	 * Only the first field of element 0 is read, as the local node name in evaluateNodes.
	 */
	private String[] nodeListFromAPI    = null;
	private boolean isValidNodeSet = true;
	private String[] invalidNodes = null;

	/**
	 * Stays CANCEL unless OK succeeds, so closing by any other path also reports CANCEL.
	 */
	private String exitMode = "CANCEL";
	private Cursor dCursor = null;
	private Component parentComponent = null;

	FileDialog awtFileDlg = null;
	
	public OiClusterConfigFileInput() {
		super();
	}

	/**
	 * Builds no layout. When no table is given, the table becomes a copy of apiNodeList made by
	 * copyArray, which itself assigns currentSpreadTable.
	 */
	public OiClusterConfigFileInput(boolean isVendor, String[] curSpreadTable, String[] apiNodeList){
		super();
		this.isVendorCluster = isVendor;

		if (curSpreadTable == null){
			this.currentSpreadTable = copyArray(apiNodeList);
		} else {
			this.currentSpreadTable = curSpreadTable;
		}

		this.nodeListFromAPI = apiNodeList;
	}
	/**
	 * removedList must be non-null, since its size is read. If it has any elements, the table is a
	 * fresh copy of apiNodeList whatever curSpreadTable holds. If it is empty, a given
	 * curSpreadTable is kept as the same array, which validateNodeNames can then change in place.
	 * A null table with an empty list leaves currentSpreadTable null.
	 */
	public OiClusterConfigFileInput(int top, int left, boolean isVendor, String[] curSpreadTable, String[] apiNodeList, Vector removedList) {
		super(DEFAULT_TITLE);

		TOP_VAL  = top;
		LEFT_VAL = left;
		this.isVendorCluster = isVendor;

		if (curSpreadTable == null && removedList.size()!=0){
			this.currentSpreadTable = copyArray(apiNodeList);
		} else if (curSpreadTable!=null && removedList.size()!=0){
			this.currentSpreadTable = copyArray(apiNodeList);
		} else if (curSpreadTable!=null && removedList.size()==0){
			this.currentSpreadTable = curSpreadTable;
		}

		this.nodeListFromAPI = apiNodeList;

		// Row 0 holds the label, the text field spanning columns 1 to 3, and Browse in column 4.
		// Row 1 holds OK in column 3 and Cancel in column 4, both anchored east.
		gridbag = new GridBagLayout();
		mainPanel.setLayout(gridbag);
		c = new GridBagConstraints();

		addComponent(label0, mainPanel, gridbag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST,
				0, 0, 1, 1, 1.0, 1.0, new Insets(0,0,0,0));
		addComponent(text0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
				1, 0, 3, 1, 1.0, 1.0, new Insets(0,0,0,0));
		addComponent(button2, mainPanel, gridbag, c, GridBagConstraints.NONE, GridBagConstraints.EAST,
				4, 0, 1, 1, 1.0, 1.0, new Insets(0,0,0,0));
		addComponent(button0, mainPanel, gridbag, c, GridBagConstraints.NONE, GridBagConstraints.EAST,
				3, 1, 1, 1, 80.0, 1.0, new Insets(0,0,0,0));
		addComponent(button1, mainPanel, gridbag, c, GridBagConstraints.NONE, GridBagConstraints.EAST,
				4, 1, 1, 1, 1.0, 1.0, new Insets(0,0,0,0));

		// All three buttons share one listener; actionPerformed tells them apart by comparing the
		// event source.
		button0.addActionListener(this);
		button1.addActionListener(this);
		button2.addActionListener(this);

		OiifmMnemonicOps.processMnemonic(button0);
		OiifmMnemonicOps.processMnemonic(button1);
		OiifmMnemonicOps.processMnemonic(button2);
		OiifmMnemonicOps.processMnemonic(label0);

		label0.setLabelFor(text0);
		// mouseExited raises the dialog when the pointer leaves this panel.
		addMouseListener(this);
	}

	/**
	 * The component passed in is used to centre the dialog and is kept in parentComponent.
	 */
	public void showDialog(Component c) {
		parentComponent = c;

		dispDialog = new BufferedDialog(WindowUtils.parentFrame(this), DEFAULT_TITLE, true);
		WindowUtils.registerWindow(dispDialog);
		dispDialog.add(this);
		dispDialog.setSize(WIDTH, HEIGHT);
		WindowUtils.centerWindow(dispDialog, c);
		dispDialog.setVisible(true);
		dispDialog.toFront();
		dispDialog.setFocusable(true);
	}

	/**
	 * One GridBagConstraints object is shared by every call. Each field is overwritten before
	 * setConstraints, which stores its own copy, so no setting carries over from the previous
	 * component.
	 */
	private void addComponent(Component src, Container dest, GridBagLayout gbl, 
			GridBagConstraints gbc, int fill, int anchor, int x, int y, int w, int h, 
			double weightx, double weighty, Insets insets) {
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.insets = insets;
		gbl.setConstraints(src, gbc);
		dest.add(src);
	}

	/**
	 * On success, row 0 is a one-element array holding the cluster name, and each later row holds
	 * exactly three names, padded with empty strings. For example, the lines "c1", "n1 p1" and "n2
	 * p2 v2 x" give [["c1"], ["n1","p1",""], ["n2","p2","v2"]]. On failure the result is one cell,
	 * "ERROR0:code" or "ERROR0:code:exception message".
	 */
	public String[][] populateNodes(String s){
		String[][] resultStr = new String[1][1];
		// Left as the result when the file has no lines other than blank or '#' ones, because
		// rowCounter then stays 0.
		resultStr[0][0] = "ERROR0" + ":" + NO_INFORMATION_RETRIEVED;
		String curLine = null;
		Vector vectorObj = new Vector();
		String[] lineTokens = null;		
		int rowCounter = 0;
		try {
			// Checks run in a fixed order, and each returns its own code: blank name, missing
			// path, directory, not a regular file, unreadable.
			if (s == null || s.trim().length() == 0){
				resultStr[0][0] = "ERROR0" + ":" + INVALID_FILE_NAME;
				return resultStr;
			} else {
				File fileObj = new File(s);
				if (!fileObj.exists()){
					resultStr[0][0] = "ERROR0" + ":" + FILE_DOES_NOT_EXIST;
					return resultStr;
				} else if (fileObj.isDirectory()){
					resultStr[0][0] = "ERROR0" + ":" + DIRECTORY_MENTIONED;
					return resultStr;
				} else if (!fileObj.isFile()){
					resultStr[0][0] = "ERROR0" + ":" + INVALID_FILE_NAME;
					return resultStr;
				} else if (!fileObj.canRead()) {
					resultStr[0][0] = "ERROR0" + ":" + FILE_NOT_READABLE_EXCEPTION;
					return resultStr;
				} else {
					// The reader, and the file under it, are closed however the reading ends.
					try (FileInputStream fileInputStreamObj = new FileInputStream(s);
					BufferedReader bufReaderObj = new BufferedReader(new InputStreamReader(fileInputStreamObj))) {
					
					int indexCounter = 0;
					boolean clusterNameParsed = false;
					while ((curLine = bufReaderObj.readLine()) != null){
						curLine = curLine.trim();
						// Lines are trimmed first, so a '#' after leading spaces still marks a
						// comment.
						if (!curLine.startsWith("#") && curLine.length()!=0){
						    lineTokens = curLine.split("\\s+");
						    if (lineTokens != null) {
							// The first remaining line must hold exactly one token, the cluster
							// name; otherwise reading stops with CLUSTER_NAME_NOT_SPECIFIED.
							if (!clusterNameParsed){
							    if (lineTokens.length!=1){
								resultStr[0][0] = "ERROR0" + ":" + CLUSTER_NAME_NOT_SPECIFIED;
								return resultStr;
							    } else {
								vectorObj.add(indexCounter++, lineTokens[0]);					
								clusterNameParsed = true;
							    }
							} else if (lineTokens.length < 3){
							    // Lines with one or two tokens are padded to three values, because
							    // evaluateNodes reads indices 0 to 2 of every node row.
							    if (lineTokens.length==1){
								vectorObj.add(indexCounter++, lineTokens[0]);
								vectorObj.add(indexCounter++, "");
								vectorObj.add(indexCounter++, "");
							    } else {
								vectorObj.add(indexCounter++, lineTokens[0]);
								vectorObj.add(indexCounter++, lineTokens[1]);
								vectorObj.add(indexCounter++, "");					
							    }
							} else if (lineTokens.length >= 3) {
							    // Only the first three tokens are kept; anything after them on the
							    // line is dropped.
							    for (int i = 0; i < 3; i++){
								if (lineTokens[i] == null || lineTokens[i].trim().length() == 0) {
								} else {
								    vectorObj.add(indexCounter++, lineTokens[i]);					
								}
							    }   						
							}
						    	// The sentinel closes each row in the flat vector, and rowCounter
						    	// counts these sentinels, so the rebuild below finds exactly one
						    	// per row.
						    	vectorObj.add(indexCounter++, "END_OF_LINE");					
							rowCounter++;
						    }
						}					
					}
					if (rowCounter != 0){
						resultStr = new String[rowCounter][];
						String tempVal = null;
						Vector tempVector = null;
						int vectorIndex = 0;
						// Second pass: copies values up to each sentinel into a row of its own
						// length, then steps past the sentinel.
						for (int i=0; i < rowCounter; i++){
							int k = 0;
							tempVector = new Vector();
							while (!(tempVal = (String)vectorObj.elementAt(vectorIndex)).equals("END_OF_LINE")){
								tempVector.add(k++, tempVal);
								vectorIndex++;
							}
							vectorIndex++;
							resultStr[i] = new String[tempVector.size()];
							for (int j = 0; j < tempVector.size(); j++){
								resultStr[i][j] = (String)tempVector.elementAt(j);
							}
						}
					}
					}
				}
			}
		} catch ( FileNotFoundException fnfe) {
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:"+ FILE_NOT_FOUND_EXCEPTION + ":" + fnfe.getMessage();
			return resultStr;
		} catch (SecurityException se){
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:"+ SECURITY_EXCEPTION + ":" + se.getMessage();
			return resultStr;
		} catch (IOException ie){
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:"+ IO_EXCEPTION + ":" + ie.getMessage();
			return resultStr;
		} catch (Throwable t){
			resultStr = new String[1][1];
			resultStr[0][0] = "ERROR0:"+ THROWABLE_ERROR + ":" + t.getMessage();
			return resultStr;	
		}
		return resultStr;
	}

	/**
	 * Entries are "public:private:third:N:Y" strings built by evaluateNodes. With no problems
	 * found, it returns currentSpreadTable with matching entries possibly replaced. A rule break
	 * gives one "ERROR1:message" cell, and node problems give a list of "ERROR2:code:node"
	 * strings. When currentSpreadTable is null, a non-null input is returned unchanged.
	 */
	public String[] validateNodeNames(String[] listReadFromFile){
		Vector inValidNodeVector = new Vector();
		Vector inValidPubNodesFromSpreadTable = new Vector();
		Vector inValidPubNodesFromFile = new Vector();
		int idx = 0;
		int count9iRACNodesFromAPI = 0;
		boolean areFileNodesSubset = true;
		boolean areAllNodes9i = false;
		boolean comboCase = false;
		Vector pickUp9iNodesFromSpreadTable = new Vector();

		if (currentSpreadTable!=null){

			for (int i = 0; i < listReadFromFile.length; i++){			
				if (listReadFromFile[i] != null){
					// Both leftover lists start with every public name; each matched name is
					// removed below, so what remains is unmatched.
					inValidPubNodesFromFile.add(i, listReadFromFile[i].split(":")[0]);
				}
			}

			for (int i = 0; i < currentSpreadTable.length; i++){
				if (currentSpreadTable[i]!=null){
					inValidPubNodesFromSpreadTable.add(i, currentSpreadTable[i].split(":")[0]);
					if (currentSpreadTable[i].split(":")[3].equalsIgnoreCase("Y")){
						pickUp9iNodesFromSpreadTable.add(count9iRACNodesFromAPI, currentSpreadTable[i].split(":")[0]);
						count9iRACNodesFromAPI++;
					}
				}
			}

			// Example: flags Y, Y, N in field 3 of a three-entry table give a count of 2, which is
			// not all nodes, so this is the mixed case.
			if (count9iRACNodesFromAPI == currentSpreadTable.length){
				areAllNodes9i = true;
			}
			if (count9iRACNodesFromAPI > 0 && areAllNodes9i == false){
				comboCase = true;   // case of a mixed bag cluster
			}

			if (listReadFromFile!=null){
				// A file listing more nodes than the table is rejected at once with a single
				// ERROR1 entry.
				if (listReadFromFile.length > currentSpreadTable.length ){
					areFileNodesSubset = false;
					listReadFromFile = new String[1];
					listReadFromFile[0] = "ERROR1:" + OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION"); 
					return listReadFromFile;
				}
			}

			String curSpreadTablePubNode = null;
			String curSpreadTablePrivNode = null;
			String curPubNode = null;
			String curPrivNode = null;
			String[] fileEntryFields = new String[5];
			String[] tableEntryFields = new String[5];		
			boolean isNodeSetValid = false;
			boolean isPubNodeFound = false;
			int matchingNodeIndex = -1;
			String matchingNode = "";	

			for (int i = 0; i < listReadFromFile.length; i++){
				isNodeSetValid = false;
				isPubNodeFound = false;
				if (listReadFromFile[i]!=null){
					fileEntryFields = listReadFromFile[i].split(":");
					curPubNode = fileEntryFields[0];
					curPrivNode = fileEntryFields[1];
				} else {
					listReadFromFile = new String[1];
					listReadFromFile[0] = "ERROR1:" + OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION");
					return listReadFromFile;
				}
				// The first table entry whose public name equals the file's, ignoring case,
				// decides the outcome.
				for (int j = 0; j < currentSpreadTable.length; j++){
					if (currentSpreadTable[j]!=null){  
						tableEntryFields = currentSpreadTable[j].split(":");
						curSpreadTablePubNode = tableEntryFields[0];						
						curSpreadTablePrivNode = (tableEntryFields[1] == null) ? "" : tableEntryFields[1];
						if (curPubNode.equalsIgnoreCase(curSpreadTablePubNode)){
							isPubNodeFound = true;
							matchingNode = curSpreadTablePubNode;					
							// If that entry's field 4 is "Y", it is replaced by the file's first
							// three fields followed by the table's own fields 3 and 4, and it is
							// accepted whatever the private name. Otherwise it is accepted only
							// when the private names match, ignoring case.
							if (tableEntryFields[4].equalsIgnoreCase("Y")) {
								currentSpreadTable[j] = fileEntryFields[0] + ":" + fileEntryFields[1] + ":" + fileEntryFields[2] 
								+ ":" + currentSpreadTable[j].split(":")[3] + ":" +currentSpreadTable[j].split(":")[4];
								isNodeSetValid = true;
								break;
							} else {
								if (curPrivNode.equalsIgnoreCase(curSpreadTablePrivNode)){
									isNodeSetValid = true;
								}
								break;
							}
						}
					}
				}
				if (isPubNodeFound && isNodeSetValid){
					inValidPubNodesFromSpreadTable.removeElement(matchingNode);	
					inValidPubNodesFromFile.removeElement(curPubNode);
				}
				// A public match with a different private name still removes the pair from both
				// leftover lists, so the node is reported only as a mismatch, under the table's
				// public name.
				if ((isPubNodeFound && !isNodeSetValid)){
					inValidPubNodesFromFile.removeElement(curPubNode);
					inValidPubNodesFromSpreadTable.removeElement(matchingNode);				
					inValidNodeVector.add(idx++, PRIVNODE_MISMATCH_EXCEPTION + ":" + tableEntryFields[0]);						   
				}
			}
			// Outside the mixed case, any unmatched file node causes every leftover table node to
			// be reported. The names reported are table nodes, not the unmatched file nodes.
			if (!comboCase){ 
				int counter = 0;
				if (inValidPubNodesFromFile.size() > 0){
					counter = inValidNodeVector.size();
					for (int i = 0; i < inValidPubNodesFromSpreadTable.size(); i++){
						inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION + ":" + inValidPubNodesFromSpreadTable.elementAt(i));
					}
				}
			}

			// When every table node is 9i, the file must cover them all; leftover table nodes are
			// reported even though each file node matched. With no 9i nodes and all file nodes
			// matched, leftovers pass, so the file may list a subset.
			if (!comboCase){    
				int counter = 0;
				if (areAllNodes9i && inValidPubNodesFromFile.size() == 0 && inValidPubNodesFromSpreadTable.size() > 0){
					counter = inValidNodeVector.size();
					for (int i = 0; i < inValidPubNodesFromSpreadTable.size(); i++){
						inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION + ":" + inValidPubNodesFromSpreadTable.elementAt(i));
					}
				}		
			}

			// In the mixed case, an unmatched file node reports all leftover table nodes.
			// Otherwise only leftover table nodes flagged 9i are reported, so non-9i nodes may be
			// left out of the file.
			if(comboCase){   
				int counter = 0;
				if (inValidPubNodesFromFile.size()>0){
					counter = inValidNodeVector.size();
					for (int i = 0; i < inValidPubNodesFromSpreadTable.size(); i++){
						inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION + ":" + inValidPubNodesFromSpreadTable.elementAt(i));
					}
				} else 	if (inValidPubNodesFromSpreadTable.size()>0){
					counter = inValidNodeVector.size();					
					for (int i = 0; i < inValidPubNodesFromSpreadTable.size(); i++){
						String leftoverNode = (String)inValidPubNodesFromSpreadTable.elementAt(i);
						for (int j = 0; j < pickUp9iNodesFromSpreadTable.size(); j++ ){
							String node9i = (String)pickUp9iNodesFromSpreadTable.elementAt(j);
							if (leftoverNode.equalsIgnoreCase(node9i)){
								inValidNodeVector.add(counter++, PUBNODE_NOTFOUND_EXCEPTION + ":" + inValidPubNodesFromSpreadTable.elementAt(i));
							}
						}
					}
				}
			}
			if (inValidNodeVector.size() == 0){
				return currentSpreadTable;
			} else {
				// Each problem becomes "ERROR2:" plus "code:node", for example "ERROR2:20009:n3",
				// which evaluateNodes splits into three parts.
				String[] errorArray = new String[inValidNodeVector.size()];
				for (int i = 0; i < inValidNodeVector.size(); i++){
					errorArray[i] = "ERROR2:" +inValidNodeVector.elementAt(i);
				}

				return errorArray;
			}
		}
		if (listReadFromFile != null){
			return listReadFromFile;
		}
		listReadFromFile = new String[1];
		listReadFromFile[0] = "ERROR1:" + OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_EXCEPTION");
		return listReadFromFile;
	}
	/**
	 * Also stores the copy in currentSpreadTable and returns that field. A null input leaves the
	 * field as it was and returns it.
	 */
	public String[] copyArray(String[] curArray){
		if (curArray!=null){
			currentSpreadTable =  new String[curArray.length];
			for (int i = 0; i < curArray.length; i++){
				currentSpreadTable[i] = curArray[i];
			}
		}
		return currentSpreadTable;
	}
	public void mouseClicked(MouseEvent me){}

	/**
	 * Keeps the dialog in front whenever the pointer leaves this panel while the dialog is shown.
	 */
	public void mouseExited(MouseEvent me){
		if (dispDialog.isVisible()){
			dispDialog.toFront();
		}
	}	

	public void mousePressed(MouseEvent me){}	

	public void mouseReleased(MouseEvent me){}	

	public void mouseEntered(MouseEvent me) {}

	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == button2) {
			// Browse is disabled while the file chooser is open so it cannot be pressed again,
			// then re-enabled.
			button2.setEnabled(false);	
			onBrowse();
			button2.setEnabled(true);	
		} else if (source == button1) {
			setText0("");
			setExitMode("CANCEL");
			setVisible(false);
			dispDialog.setVisible(false);
			cleanUp();
		} else if (source == button0) {
			String configFileName = getText0();
			String[][] nodeList = populateNodes(configFileName);
			// On failure an alert has already been shown and the dialog stays open, so the user
			// can correct the path and press OK again.
			if (evaluateNodes(nodeList)){
				setExitMode("OK");
				setVisible(false);
				dispDialog.setVisible(false);
				cleanUp();
			}		
		}
	}
	/**
	 * Reflects the last evaluateNodes call; read it after getExitMode returns OK.
	 */
	public String[] getSpreadTableValues(){
		return this.fillSpreadTable;
	}
	public void setClusterName(String s){
		clusterName = s;
	}
	
	public String getClusterName(){
		return clusterName;
	}
	
	public void cleanUp(){   
		dispDialog.dispose();	
	}

	/**
	 * Returns true only when the file passes. For a non-vendor cluster the only check is that one
	 * listed public node resolves to the local node's address, and validateNodeNames is not
	 * called. For a vendor cluster the entries go through validateNodeNames.
	 */
	public boolean evaluateNodes(String[][] nodeList){

		boolean areNodesValid = false;

		String localNodeFromAPI_IP = null;
		String localNodeFromFile_IP = null;
		InetAddress inetObjLocalNodeFromAPI = null;
		InetAddress inetObjLocalNodeFromFile = null;

		// ERROR0 rows from populateNodes carry the numeric code after the first colon and, when
		// reading raised an exception, its message after the second.
		if (nodeList[0][0].startsWith("ERROR0")){
			// A limit of 3 keeps any colons inside the exception message within error[2].
			String[] error = nodeList[0][0].split(":",3);
			int errorCode = Integer.parseInt(error[1]);
			return (error.length > 2) ? handleFileError(errorCode, error[2]) : handleFileError(errorCode);
		} else {
			setClusterName(nodeList[0][0]);	
		    // Row 0 is the cluster name, so node entries start from row 1. Each row gets "N" and
		    // "Y" appended as fields 3 and 4; for example ["n1","p1",""] becomes "n1:p1::N:Y".
		    fillSpreadTable = new String[nodeList.length-1];
		    
 		    for (int i = 1; i < nodeList.length; i++){
				if (!isVendorCluster){
					fillSpreadTable[i-1] = nodeList[i][0] +  ":" + nodeList[i][1] + ":" 
					+ nodeList[i][2] + ":" +  "N" + ":" +  "Y";
				} else { 
					fillSpreadTable[i-1] = nodeList[i][0] +  ":" + nodeList[i][1] + ":" + nodeList[i][2] 
					                                                                                + ":" +  "N" + ":" +  "Y";
				}       
 		    }

			if (!isVendorCluster){
				String localNode = nodeListFromAPI[0].split(":")[0];
				for (int i = 0; i < fillSpreadTable.length; i++){  
					String currentPubNodeFromFile = fillSpreadTable[i].split(":")[0];
					try {
						// Names are compared by resolved host address, so different spellings of
						// the same host match. A name that cannot be resolved is logged and
						// skipped, and the loop moves on to the next one.
						inetObjLocalNodeFromAPI = InetAddress.getByName(localNode);
						inetObjLocalNodeFromFile = InetAddress.getByName(currentPubNodeFromFile);
						localNodeFromAPI_IP = inetObjLocalNodeFromAPI.getHostAddress();
						localNodeFromFile_IP = inetObjLocalNodeFromFile.getHostAddress();
						if (localNodeFromAPI_IP.equalsIgnoreCase(localNodeFromFile_IP)){
							areNodesValid = true;
							break; // from for loop
						}
					} catch (UnknownHostException unkhe){
					    String errorText = "Exception Occurred while comparing the localNode from install flow:" + localNode +
					        " and " + "the localNode retrieved from the CCF file:"+ currentPubNodeFromFile;
					    OiiolTextLogger.appendText(errorText);
					    OiiolTextLogger.appendText(unkhe.getMessage());
					}
				}
				if (!areNodesValid) {
				    String message = OiStdDialogRes.getString("OiClusterConfigFileInput_LOCAL_NODE_MISSING_EXCEPTION");
				    return handleFileError(message);
				} else {
				    return areNodesValid;
				}
			}
			// The table entries or error list replaces the file-built entries in fillSpreadTable.
			fillSpreadTable = validateNodeNames(fillSpreadTable);
			if (fillSpreadTable[0].startsWith("ERROR1")){
				// A limit of 2 keeps colons inside the message.
				return handleFileError(fillSpreadTable[0].split(":",2)[1]);
			} else {
				if (fillSpreadTable[0].startsWith("ERROR2")){
					String errorMessage = null;
					
					String unavailablePublicNodes = "";
					String invalidPubPrivNodes = "";
					// Example: "ERROR2:20009:n3" and "ERROR2:20010:n1" place n3 under the
					// missing-public-node heading and n1 under the mismatch heading, each list
					// separated by spaces.
					for (int i = 0; i<fillSpreadTable.length; i++){
						if (fillSpreadTable[i].split(":",3)[1].equals(String.valueOf(PUBNODE_NOTFOUND_EXCEPTION))){
							unavailablePublicNodes = unavailablePublicNodes + fillSpreadTable[i].split(":",3)[2] + " ";
						} else {
							invalidPubPrivNodes = invalidPubPrivNodes + fillSpreadTable[i].split(":",3)[2] + " ";
						}
					}					
					errorMessage = OiStdDialogRes.getString("OiClusterConfigFileInput_INVALID_NODE_NAMES_GENERAL_ERROR");  
					errorMessage = errorMessage + "\n\n";
					
					if (unavailablePublicNodes.trim().length()!=0){						
						errorMessage = errorMessage + OiStdDialogRes.getString("OiClusterConfigFileInput_PUBNODE_NOTFOUND_EXCEPTION");
						errorMessage = errorMessage + "\n";
						errorMessage = errorMessage + "\t" + unavailablePublicNodes;
						errorMessage = errorMessage + "\n";
					}
					
					if (invalidPubPrivNodes.trim().length()!=0){
						errorMessage = errorMessage + OiStdDialogRes.getString("OiClusterConfigFileInput_PRIVNODE_MISMATCH_EXCEPTION");
						errorMessage = errorMessage + "\n";
						errorMessage = errorMessage + "\t" + invalidPubPrivNodes;
						errorMessage = errorMessage + "\n";
					}
					
					errorMessage = errorMessage + OiStdDialogRes.getString("OiClusterConfigFileInput_CORRECTIVE_ACTION"); 
					
					return handleFileError(errorMessage);
				} else if(fillSpreadTable[0].startsWith("ERROR3")){
					return handleFileError(fillSpreadTable[0].split(":",2)[1]);				
				}
			}	
		}
		// Reached when validateNodeNames returned table entries rather than an error.
		areNodesValid = true;
		return areNodesValid;
	}
	/**
	 * Shows the localized message for the code, which is empty if the code is unknown. It always
	 * returns false so callers can return its result directly.
	 */
	private boolean handleFileError(int c){
		String currentErrorMessage = "";
		for (int i = 0; i < ERROR_MESSAGE.length; i++){
			if (c == Integer.parseInt(ERROR_MESSAGE[i][0])){
				currentErrorMessage = ERROR_MESSAGE[i][1];
				break;
			}
		}
        OiifmAlert.displayAlert(ERROR_TITLE, currentErrorMessage, 50, 1, 1, 20);
		return false;
	}
	private boolean handleFileError(String errorMessage){
		OiifmAlert.displayAlert(ERROR_TITLE, errorMessage, 50, 1, 1, 20);
		return false;
	}

	/**
	 * Adds the detail text on a new line below the coded message.
	 */
	private boolean handleFileError(int c, String s){
		String currentErrorMessage = "";
		for (int i = 0; i < ERROR_MESSAGE.length; i++){
			if (c == Integer.parseInt(ERROR_MESSAGE[i][0])){
				currentErrorMessage = ERROR_MESSAGE[i][1];
				break;
			}
		}
        OiifmAlert.displayAlert(ERROR_TITLE, currentErrorMessage + "\n" + s, 50, 1, 1, 20);
		return false;
	}
	/**
	 * Uses the same lookup, but severity 2 switches to the warning title and different alert
	 * arguments.
	 */
	private boolean handleFileError(int c, int sev){
		String currentErrorMessage = "";
		for (int i = 0; i < ERROR_MESSAGE.length; i++){
			if (c == Integer.parseInt(ERROR_MESSAGE[i][0])){
				currentErrorMessage = ERROR_MESSAGE[i][1];
				break;
			}
		}
		// severity 2 is shown as a warning
		if (sev == 2){
			OiifmAlert.displayAlert(WARNING_TITLE, currentErrorMessage, 30, 1, 1, 20);
		} else {
			OiifmAlert.displayAlert(ERROR_TITLE, currentErrorMessage, 50, 1, 1, 20);
		}
		return false;
	}
	/**
	 * Opens a file chooser owned by the panel's parent frame and centred on the dialog, then joins
	 * the chosen directory and file name directly. If either is missing, for example when the
	 * chooser is cancelled, the empty path that results clears the text field.
	 */
	private void onBrowse /*for file*/(){
		awtFileDlg = new FileDialog(WindowUtils.parentFrame(this), CHOOSE_DIR, FileDialog.LOAD);
		awtFileDlg.setModal(true);
		WindowUtils.centerWindow(awtFileDlg, dispDialog);
		
		awtFileDlg.toFront();
		awtFileDlg.setVisible(true);

		String dirLocation = awtFileDlg.getDirectory();
		String fileName = awtFileDlg.getFile();
		String absolutePath = "";

		if ( (dirLocation != null && dirLocation.trim().length()!=0) && 
				(fileName != null && fileName.trim().length() != 0) ) {
			absolutePath = dirLocation + fileName;
		}
		setText0(absolutePath);
	}	

	public String getLabel0() {
		return label0.getText();
	}

	public void setExitMode(String s){
		exitMode = s;
	}
	public String getExitMode(){
		return exitMode;
	}

	public void setLabel0(String text) {
		// Invalidating before the text change and validating after lets the layout resize to the
		// new label.
		invalidate();
		label0.setText(text);
		validate();
	}

	/**
	 * A null argument leaves the field as it was; other text is trimmed before it is shown.
	 */
	public void setText0(String text) {
		if (text != null){
			text0.setText(text.trim());
		}
	}

	public String getText0() {
		return text0.getText();
	}

	public void markLabel0() {
		// _markColor comes from the superclass, since it is not declared here.
		label0.setBackground(_markColor);
	}

	public void unmarkLabel0() {
		label0.setBackground(m_textLabelColor);
	}  

	/**
	 * Uses the no-argument constructor, which adds none of this class's components to the frame.
	 */
	public static void main(String[] args) {
		BufferedFrame p = new BufferedFrame();
		OiClusterConfigFileInput panel1 = new OiClusterConfigFileInput();
		p.add(panel1);

		p.setSize(430, 200);
		p.show();
	}
}
