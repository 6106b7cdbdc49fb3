/*
 * Shows shared-disk partitions in a six-column spreadsheet table and lets the user edit one row's
 * usage, format type and drive letter through a modal dialog. The model behind the table is a flat
 * String array with six entries per row: disk, partition, size, format code, drive letter and
 * usage code. setTable turns those codes into display labels. actionPerformed opens OiDiskConf for
 * the selected row and then writes the result into both the display cell and the flat array.
 * rowSelected keeps Row in step with the grid, and setInitialTable must precede a setTable call
 * that passes "NO_VAL", while setDriveLetters must run before the edit button is pressed.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiClusterStorage extends OiifpWizPanel implements ActionListener,
		GridEditListener, GridRowSelectListener {

	/**
	 * Passed to the wizard panel superclass as the panel title.
	 */
	private static final String DEFAULT_TITLE = "Configure Cluster Storage";

	private static final String DEFAULT_PROMPT_0 = "Below is a list of available shared disks on the cluster. Designate which disks should be used for storing the Oracle Cluster Registry(OCR) and Cluster Synchronization Services (CSS) Voting disk. Unless your disks are already redundant, you should specify two partitions for the OCR and three partitions for the CSS Voting Disk. \n\n In addition you may specify which disks you wish to format with the Oracle Cluster File System (CFS), the format type and a drive letter to mount the formatted disk.";

	private static final String DEFAULT_SUBTITLE_0 = "Available Disks";

	/**
	 * The three label strings are resolved once, at class load, from OiStdDialogRes; setTable uses
	 * the same resource keys as placeholder values for empty cells.
	 */
	private static final String DEFAULT_LABEL_0 = OiStdDialogRes
			.getString("OiCS_DEFAULT_DRIVE");

	private static final String DEFAULT_LABEL_1 = OiStdDialogRes
			.getString("OiCS_DEFAULT_FORMAT_TYPE");

	private static final String DEFAULT_LABEL_2 = OiStdDialogRes
			.getString("OiCS_DEFAULT_USAGE");

	private static final String DEFAULT_BUTTON_LABEL_0 = OiStdDialogRes
			.getString("OiCS_EDIT");

	/**
	 * The prompt is word-wrapped by the shared WordWrapper so the long default text fits the panel
	 * width.
	 */
	private MultiLineLabel prompt0 = new MultiLineLabel(WordWrapper
			.getTextWrapper(), DEFAULT_PROMPT_0);

	private LWLabel subTitle0 = new LWLabel(DEFAULT_SUBTITLE_0);

	private LWButton button0 = new LWButton(DEFAULT_BUTTON_LABEL_0);

	/**
	 * Stays null until the constructor calls createPanel0, so setSubTitle0 can only be used on a
	 * fully built panel.
	 */
	private LWContainer panel0 = null;

	// Table grid
	private SingleRowSelection gridSel;

	/**
	 * Emptied at the start of each setTable call.
	 */
	private Vector vecSelectable = new Vector();

	/**
	 * Holds six entries per row. setTable stores the caller's array itself, not a copy, and writes
	 * normalised values back into it; actionPerformed then updates its code entries in place.
	 */
	private String gridData[] = null;

	/**
	 * Built by setInitialTable as the caller's list minus its leading marker entry; setTable falls
	 * back to it when given "NO_VAL".
	 */
	private String[] initialGridData = null;

	/**
	 * The number of headers fixes the column count of the data source, which the rest of the class
	 * assumes is six.
	 */
	private static String[] DEF_COL_HEADERS = {
			OiStdDialogRes.getString("OiCS_DSKNUM_COL_LABEL"),
			OiStdDialogRes.getString("OiCS_PARTNUM_COL_LABEL"),
			OiStdDialogRes.getString("OiCS_PARTSIZE_COL_LABEL"),
			OiStdDialogRes.getString("OiCS_FMTTYPE_COL_LABEL"),
			OiStdDialogRes.getString("OiCS_DRVLTR_COL_LABEL"),
			OiStdDialogRes.getString("OiCS_USAGE_COL_LABEL") };

	private static int S_EMPTY_COLWIDTH = 20;

	/**
	 * The widths below are applied to columns 0 to 5 in createPanel0, in header order.
	 */
	private static int S_DISKNUM_COLWIDTH = 60;

	private static int S_PARTNUM_COLWIDTH = 90;

	private static int S_PARTSIZE_COLWIDTH = 70;

	private static int S_FORMAT_TYPE_COLWIDTH = 120;

	private static int S_DRIVE_LETTER_COLWIDTH = 100;

	private static int S_USAGE_COLWIDTH = 160;

	private static int totRows = 0;

	private SpreadTable sTable;

	private ArrayTwoDDataSource data;

	private ArrayOneDDataSource header;

	private ScrollBox tableScroll;

	private GridBagLayout gridbag;

	private GridBagConstraints c;

	/**
	 * Full list of drive letters the caller offers. It is stored by reference, and
	 * getAvailableDriveLetters iterates it, so it must be set before the edit button is used.
	 */
	private String[] Availdrives = null;

	private String strSelectionIndex0 = "";

	/**
	 * Grid row last reported by rowSelected. actionPerformed uses it as the row index for display
	 * cells, while it derives array offsets from the selection model.
	 */
	private int Row;

	/**
	 * Taken from sTable in createPanel0 and fetched again in getAvailableDriveLetters.
	 */
	private Grid grid;

	// *******************************************************************
	// Function:
	// public OiClusterStorage()
	// Detailed Description:
	// Creates and lays out the cluster storage panel
	// *******************************************************************

	public OiClusterStorage() {

		// The superclass builds mainPanel, which the layout below fills.
		super(DEFAULT_TITLE);

		// setup the layout for this panel
		gridbag = new GridBagLayout();
		// mainPanel is inherited from the wizard panel superclass.
		mainPanel.setLayout(gridbag);
		c = new GridBagConstraints();

		// The prompt sits at cell (0,0) with full weight in both directions, so it shares spare
		// space with the table panel below it.
		addComponent(prompt0, mainPanel, gridbag, c, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 0, 0, 1, 1, 1.0, 1.0,
				new Insets(0, 0, 0, 0));

		// panel0 is null until createPanel0 runs, so this call has to come before panel0 is added.
		createPanel0();
		// The table panel goes on grid row 1 and spans two columns.
		addComponent(panel0, mainPanel, gridbag, c,
				GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 1, 2, 1,
				1.0, 1.0, new Insets(0, 0, 0, 0));

	}

	/**
	 * Builds the titled group box that holds the scrolling table and the edit button, and
	 * registers this object for grid and button events.
	 */
	private void createPanel0() {

		GridBagLayout gridBag1 = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();

		// initialize panel0
		panel0 = new LWContainer();
		panel0.setLayout(gridBag1);
		panel0.setFont(new Font(OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
				Font.BOLD, 12));
		// The border caption is taken from the subtitle label, which is why setSubTitle0 later
		// replaces both.
		panel0.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle0()));

		// The data source is sized from the header count; setTable later removes all of its rows
		// and adds one row for every six array entries.
		int colLength = DEF_COL_HEADERS.length;
		header = new ArrayOneDDataSource(DEF_COL_HEADERS);
		data = new ArrayTwoDDataSource(colLength, 5);
		sTable = new SpreadTable(data, header, null);
		sTable.setFont(new Font(OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
				Font.PLAIN, 10));
		button0.setFont(new Font(OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
				Font.PLAIN, 12));

		// Column order matches the flat array layout: disk, partition, size, format type, drive
		// letter, usage.
		sTable.setColumnWidth(0, S_DISKNUM_COLWIDTH);
		sTable.setColumnWidth(1, S_PARTNUM_COLWIDTH);
		sTable.setColumnWidth(2, S_PARTSIZE_COLWIDTH);
		sTable.setColumnWidth(3, S_FORMAT_TYPE_COLWIDTH);
		sTable.setColumnWidth(4, S_DRIVE_LETTER_COLWIDTH);
		sTable.setColumnWidth(5, S_USAGE_COLWIDTH);
		sTable.setHorizontalSeparatorsVisible(true);
		sTable.setVerticalSeparatorsVisible(true);

		// A single-row selection model is installed because getSelection and actionPerformed read
		// only the first entry of getSelectedRows.
		grid = sTable.getGrid();
		gridSel = new SingleRowSelection();
		grid.setGridSelection(gridSel);
		// Row selection events feed rowSelected, which updates Row; the edit listener callbacks
		// further down do nothing.
		grid.addRowSelectListener(this);
		grid.addEditListener(this);

		// The table is wrapped in a scroll box so that long partition lists scroll inside the
		// group box.
		tableScroll = new ScrollBox(sTable, 0, 0);

		// The table spans the remaining columns and gets a vertical weight of 1.5, so it takes
		// most of the extra height.
		addComponent(tableScroll, panel0, gridBag1, c1, GridBagConstraints.BOTH,
				GridBagConstraints.WEST, 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 1.50,
				new Insets(0, 0, 0, 0));

		// The edit button sits at grid row 2, anchored to the right, with extra space below it.
		addComponent(button0, panel0, gridBag1, c1, GridBagConstraints.NONE,
				GridBagConstraints.EAST, 0, 2, 1, 1, 1.0, 0.0,
				new Insets(1, 1, 5, 1));

		// Pressing the button runs actionPerformed, which opens the edit dialog for the selected
		// row.
		button0.addActionListener(this);

	}

	/**
	 * A null argument is ignored and the current text is kept.
	 */
	public void setPrompt0(String text) {
		if (text != null)
			prompt0.setText(text);
	}

	public String getPrompt0() {
		return prompt0.getText();
	}

	/**
	 * A null argument is ignored. Otherwise the label and the panel border caption are updated
	 * together so they stay in step.
	 */
	public void setSubTitle0(String text) {
		if (text != null) {
			subTitle0.setText(text);
			panel0.setBorderPainter(UIManager.createGroupBoxPainter(text));
		}
	}

	public String getSubTitle0() {
		return subTitle0.getText();
	}

	public void setButtonLabel(String text) {
		if (text != null)
			button0.setLabel(text);
	}

	public String getButtonLabel() {
		return button0.getLabel();
	}

	/**
	 * Stores the caller's array reference without copying it.
	 */
	public void setDriveLetters(String[] drives) {
		Availdrives = drives;
	}

	public String[] getDriveLetters() {
		return Availdrives;
	}

	/**
	 * Returns the drive letters that no row uses, plus the selected row's own letter. For example,
	 * with Availdrives {b:, c:, d:} and the selected row 0 holding c:, the loop removes c: and
	 * then appends it again, giving {b:, d:, c:}.
	 */
	public String[] getAvailableDriveLetters(int selectedRow) {
		// Reads gridData, so setTable must have run before this is called.
		String[] currentGridTable = this.getTable();
		Vector v = new Vector();

		// The letters are copied into a Vector so that the removals below leave Availdrives
		// unchanged.
		for (int i = 0; i < Availdrives.length; i++) {
			v.add(i, Availdrives[i]);
		}

		String[] Availabledrives = null;
		grid = sTable.getGrid();
		int colCount = data.getColumnCount();
		int rowCount = currentGridTable.length / colCount;

		// Gives the index of the selected row's drive-letter cell. For row 2 with six columns,
		// (2+1)*6-2 = 16, which is 2*6+4.
		int selectedRowDriveIndex = (selectedRow + 1) * colCount - 2;

		// Starts at 4 and steps by 6 to visit the drive-letter entry of every row. Each row
		// removes at most one matching letter, and the comparison ignores case.
		for (int idx = 4; idx < currentGridTable.length; idx += 6) {
			for (int j = 0; j < v.size(); j++) {
				String curDrive = (String) v.elementAt(j);
				if (currentGridTable[idx] != null
						&& currentGridTable[idx].equalsIgnoreCase(curDrive)) {
					// remove(Object) deletes the first equal element; the loop breaks straight
					// after it because the vector has just shrunk.
					v.remove(curDrive);
					break;
				}
			}

		}
		// The selected row's own letter is returned to the list so the dialog can keep it; the
		// placeholder drive text is never offered as a choice.
		if (currentGridTable[selectedRowDriveIndex] != null) {
			String defaultDrive = OiStdDialogRes.getString("OiCS_DEFAULT_DRIVE");
			if (!currentGridTable[selectedRowDriveIndex]
					.equalsIgnoreCase(defaultDrive))
				v.add(currentGridTable[selectedRowDriveIndex]);
		}

		// Copies the vector into an array, keeping vector order, so a re-added letter ends up
		// last.
		Availabledrives = new String[v.size()];

		for (int i = 0; i < v.size(); i++) {
			Availabledrives[i] = (String) v.elementAt(i);
		}

		return Availabledrives;
	}

	public String[] getInitialTable() {
		return initialGridData;
	}

	/**
	 * Drops the first element of list; the list must hold at least one entry.
	 */
	public void setInitialTable(String[] list) {
		initialGridData = copyArrayToArray(list, initialGridData);
	}

	/**
	 * Returns the live array that setTable and actionPerformed modify, not a snapshot.
	 */
	public String[] getTable() {
		return gridData;
	}

	/**
	 * Rebuilds the grid from a flat list whose length is expected to be a multiple of six,
	 * decoding the format and usage codes into labels. Empty code cells are written back into the
	 * array as defaults.
	 */
	public void setTable(String[] list) {

		int selRow = 0; // default selected row

		// When the first entry equals "NO_VAL" (in any case), the stored initial table is used,
		// and gridData, list and initialGridData then all name the same array.
		if (list != null && list[0].equalsIgnoreCase("NO_VAL")) {
			gridData = initialGridData;
			list = gridData;
		} else {
			gridData = list;
		}

		// invalidate here and validate at the end bracket the rebuild so the layout is recomputed
		// once.
		invalidate();
		// delete all rows
		vecSelectable.removeAllElements();
		// All rows are removed first, so a shorter list leaves no stale rows behind.
		data.removeRows(0, data.getRowCount());

		// add rows
		int rows = list.length / 6;

		// For example, 24 entries give 4 rows.
		data.addRows(0, rows);

		// set grid contents
		int rowIdx = -1, colIdx;

		// listIdx advances only inside the column loop, so each pass of the outer loop consumes
		// exactly six entries, one per column.
		for (int listIdx = 0; listIdx < list.length;) {
			rowIdx++;
			for (colIdx = 0; colIdx < data.getColumnCount(); colIdx++) {
				switch (colIdx) {
				// Format column: an empty value becomes "0" in the array so later parseInt calls
				// succeed. Code 0 shows as no format, 1 as data, and any other number as software;
				// a non-numeric value throws NumberFormatException.
				case (3):
					if (list[listIdx] == null || list[listIdx].length() == 0) {
						list[listIdx] = "0";
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DEFAULT_FORMAT_TYPE"));
						break;
					}
					if (Integer.parseInt(list[listIdx]) == 0)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DEFAULT_FORMAT_TYPE"));
					else if (Integer.parseInt(list[listIdx]) == 1)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DATA_FORMAT_TYPE"));
					else
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_SOFTWARE_FORMAT_TYPE"));
					break;
				case (4):
					// Drive column: an empty value is replaced with the placeholder drive text in
					// both the array and the cell.
					if (list[listIdx] == null || list[listIdx].length() == 0) {
						list[listIdx] = OiStdDialogRes
								.getString("OiCS_DEFAULT_DRIVE");
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DEFAULT_DRIVE"));
						break;
					}
					data.setData(colIdx, rowIdx, list[listIdx]);
					break;
				// Usage column: 0 means none, 1 OCR, 2 voting disk, 3 voting disk plus OCR, 4 OCR
				// mirror, and 5 voting disk plus OCR mirror; any other number shows as none. An
				// empty value becomes "0".
				case (5):
					if (list[listIdx] == null || list[listIdx].length() == 0) {
						list[listIdx] = "0";
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DEFAULT_USAGE"));
						break;
					}
					if (Integer.parseInt(list[listIdx]) == 0)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DEFAULT_USAGE"));
					else if (Integer.parseInt(list[listIdx]) == 1)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_OCR_USAGE"));
					else if (Integer.parseInt(list[listIdx]) == 2)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_VD_USAGE"));
					else if (Integer.parseInt(list[listIdx]) == 3)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_VD_OCR_USAGE"));
					else if (Integer.parseInt(list[listIdx]) == 4)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_OCR_MIRROR_USAGE"));
					else if (Integer.parseInt(list[listIdx]) == 5)
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_VD_OCR_MIRROR_USAGE"));
					else
						data.setData(colIdx, rowIdx, OiStdDialogRes
								.getString("OiCS_DEFAULT_USAGE"));
					break;
				// Disk, partition and size are shown as given.
				default:
					data.setData(colIdx, rowIdx, list[listIdx]);
				}
				listIdx++;
			}

		}

		// The data sources are reattached so the table picks up the new row count; row 0 is then
		// selected by default.
		sTable.setDataSources(data, header, null);

		// default row
		gridSel.setRowSelected(selRow, true);

		// re-layout the display
		validate();

	}

	/**
	 * Selects the first row whose first five cells equal the five answer entries, ignoring case.
	 * If the length is wrong or no row matches, row 0 is selected instead.
	 */
	public void setSelection(String[] answer) {

		int rowIdx, colIdx, match = 0;
		int anslen = answer.length;

		// The empty branch skips the search when the answer does not hold exactly five entries, so
		// match stays 0 and the default selection applies.
		if (anslen == 0 || anslen != (data.getColumnCount() - 1)) {
		} else {
			// The answer is matched against the first five cells of each row.
			for (rowIdx = 0; rowIdx < data.getRowCount(); rowIdx++) {
				for (colIdx = 0; colIdx < anslen; colIdx++) {
					// match both counts consecutive hits and indexes the answer. One mismatch
					// resets it to 0, so only a row whose five cells match in order reaches five.
					if (answer[match].equalsIgnoreCase((String) (data.getData(
							colIdx, rowIdx)))) {
						match++;
					} else
						match = 0;
				}
				if (match == (data.getColumnCount() - 1)) {
					// found, set selection to this row
					gridSel.setRowSelected(rowIdx, true);
					break;
				}
				match = 0;
			}
		}

		if (match == 0) { // none found, set default selection to row 0
			gridSel.setRowSelected(match, true);
		}

	}

	/**
	 * Returns the six raw entries of the first selected row from gridData. These are codes such as
	 * "0" rather than display labels; the offset (r+1)*6-6 equals r*6, so row 2 gives entries 12
	 * to 17.
	 */
	public String[] getSelection() {
		String[] selections = new String[data.getColumnCount()];

		int[] rowSel = gridSel.getSelectedRows();

		int selStartIndex = (rowSel[0] + 1) * 6 - 6;

		for (int cellIdx = 0; cellIdx < 6; cellIdx++)
			selections[cellIdx] = gridData[selStartIndex++];

		return selections;

	}

	/**
	 * Opens OiDiskConf for the selected row, waits for it to close, and then writes the chosen
	 * usage, format and drive into both the table cell and gridData.
	 */
	public void actionPerformed(ActionEvent e) {

		// The panel location is passed on as the dialog position, although display later overrides
		// it with centred bounds.
		Point pt = mainPanel.getLocation();
		int top = (int) pt.getY();
		int left = (int) pt.getX();

		String[] AvailDrvLtrs = null;
		OiDiskConf DiskConf = null;

		// Columns are counted back from the end: usage is 5, drive letter 4 and format type 3.
		int UsageCol = data.getColumnCount() - 1;
		int DrvLtrCol = UsageCol - 1;
		int FmtTypCol = DrvLtrCol - 1;
		Boolean fmtCfs = new Boolean(false);
		String StoreType = null;
		String DriveLetter = "";

		String partSel[] = this.getSelection(); // get the gridTable rows

		int[] selRow = gridSel.getSelectedRows(); // get the selected row
		// Offset of the selected row in gridData; for example, row 3 starts at 18.
		int selStartIndex = (selRow[0] + 1) * 6 - 6;
		// Computed before the dialog opens, so the choice offers letters that are free plus this
		// row's own letter.
		AvailDrvLtrs = getAvailableDriveLetters(selRow[0]);
		DiskConf = new OiDiskConf(this, top + 30, left + 100, partSel,
				AvailDrvLtrs, gridData);
		// display shows a modal dialog, so the getters below run only after it is hidden. On
		// cancel, the dialog restores its earlier checkbox states, so these reads return the
		// previous values.
		DiskConf.display();
		Boolean OcrUsage = DiskConf.getSelection0();
		Boolean OcrMirrorUsage = DiskConf.getSelection0_1();
		Boolean VdskUsage = DiskConf.getSelection1();
		fmtCfs = DiskConf.getSelection2();

		// Store type and drive are read only when CFS formatting is checked. Otherwise StoreType
		// stays null, and the checks below test fmtCfs first so equals is never called on it.
		if (fmtCfs) {
			StoreType = DiskConf.getSelection3();
			DriveLetter = DiskConf.getSelection4();
		}

		// Disposes the dialog and its owner frame once every value has been read.
		DiskConf.Dlgdispose();

		// Now set the displayed grid values.

		if (OcrUsage && !OcrMirrorUsage && !VdskUsage) { // OCR is checked
			// The usage code comes from the three boxes: OCR alone gives 1, mirror alone 4, voting
			// disk alone 2, OCR with voting disk 3, and mirror with voting disk 5. Any other mix,
			// including none or both OCR boxes, gives 0.
			data.setData(UsageCol, Row, OiStdDialogRes.getString("OiCS_OCR_USAGE"));
			gridData[selStartIndex + 5] = "1"; // OCR

		} else if (OcrMirrorUsage && !OcrUsage && !VdskUsage) {
			data.setData(UsageCol, Row, OiStdDialogRes
					.getString("OiCS_OCR_MIRROR_USAGE"));
			gridData[selStartIndex + 5] = "4"; // OCRMirror

		} else if (VdskUsage && !OcrMirrorUsage && !OcrUsage) {
			data.setData(UsageCol, Row, OiStdDialogRes.getString("OiCS_VD_USAGE"));
			gridData[selStartIndex + 5] = "2"; // Voting Disk
		} else if ((OcrUsage && VdskUsage) && !OcrMirrorUsage) {
			data.setData(UsageCol, Row, OiStdDialogRes
					.getString("OiCS_VD_OCR_USAGE"));
			gridData[selStartIndex + 5] = "3"; // OCR & VD
		} else if ((OcrMirrorUsage && VdskUsage) && !OcrUsage) {
			data.setData(UsageCol, Row, OiStdDialogRes
					.getString("OiCS_VD_OCR_MIRROR_USAGE"));
			gridData[selStartIndex + 5] = "5"; // OCRMirror & VD
		} else {
			data.setData(UsageCol, Row, OiStdDialogRes
					.getString("OiCS_DEFAULT_USAGE"));
			gridData[selStartIndex + 5] = "0"; // None
		}

		// "cb0" maps to data format code 1 and "cb1" to software code 2, and each stores the
		// chosen drive letter. When CFS is unchecked, the code is 0 and the drive is the
		// placeholder.
		if ((fmtCfs) && (StoreType.equals("cb0"))) {
			data.setData(FmtTypCol, Row, OiStdDialogRes
					.getString("OiCS_DATA_FORMAT_TYPE"));
			gridData[selStartIndex + 3] = "1"; // Data
			data.setData(DrvLtrCol, Row, DriveLetter);
			gridData[selStartIndex + 4] = DriveLetter;
		}
		if ((fmtCfs) && (StoreType.equals("cb1"))) {
			data.setData(FmtTypCol, Row, OiStdDialogRes
					.getString("OiCS_SOFTWARE_FORMAT_TYPE"));
			gridData[selStartIndex + 3] = "2"; // Software
			data.setData(DrvLtrCol, Row, DriveLetter);
			gridData[selStartIndex + 4] = DriveLetter;
		}
		if (!fmtCfs) {
			data.setData(FmtTypCol, Row, OiStdDialogRes
					.getString("OiCS_DEFAULT_FORMAT_TYPE"));
			gridData[selStartIndex + 3] = "0"; // None
			data.setData(DrvLtrCol, Row, OiStdDialogRes
					.getString("OiCS_DEFAULT_DRIVE"));
			gridData[selStartIndex + 4] = OiStdDialogRes
					.getString("OiCS_DEFAULT_DRIVE");

		}

	}

	public void itemStateChanged(ItemEvent e) {
	}

	public void cellEditing(GridEvent e) {
	}

	public void cellEdited(GridEvent e) {
	}

	public void rowSelecting(GridEvent e) {
	}

	public void rowDeselecting(GridEvent e) {
	}

	public void rowDeselected(GridEvent e) {
	}

	/**
	 * Keeps Row equal to the grid's selected row for use by actionPerformed.
	 */
	public void rowSelected(GridEvent e) {
		Row = e.getRow();
	}

	/**
	 * Ignores the toArr it receives and returns a new array without the first element; 25 entries
	 * give 24, which is four rows. An empty fromArr gives a negative size and throws
	 * NegativeArraySizeException.
	 */
	private String[] copyArrayToArray(String[] fromArr, String[] toArr) {

		toArr = new String[fromArr.length - 1];

		// skip the leading entry
		for (int i = 1; i < fromArr.length; i++) {
			toArr[i - 1] = fromArr[i];
		}

		return toArr;

	}

	// addComponent -- UTIL
	// Add a component to the panel given the GridBagLayout and GridBagCostraints
	private void addComponent(Component src, Container dest,
			GridBagLayout gbl, GridBagConstraints gbc, int fill, int anchor,
			int x, int y, int w, int h, double weightx, double weighty,
			Insets insets) {
		// A single constraints object can be reused for every component because
		// GridBagLayout.setConstraints stores a copy of it.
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

	// Private OiDiskConf class

	private static class OiDiskConf extends OiifpWizPanel implements
			ActionListener, ItemListener {

		/**
		 * OiDiskConf is the edit dialog for one row. It sets its checkbox states from the row's
		 * codes and from the OCR rows found in the grid, enforces the usage rules on OK, and
		 * restores its earlier states on cancel.
		 */
		private GridBagLayout gridbag;

		private GridBagConstraints c;

		private String title;

		private String subTitle0;

		private String myPrompt0;

		private String myPrompt1;

		private MultiLineLabel prompt0;

		private MultiLineLabel prompt1;

		private LWLabel ChoiceLabel;

		private String label0Str;

		private String label1Str;

		private String label2Str;

		private String[] DEF_CHOICES = { "c:", "d:" };

		private LWButton button1;

		private LWButton button2;

		private LWContainer topPanel;

		private LWContainer panel0;

		private LWContainer panel1;

		private LWContainer panel2;

		private LWCheckboxGroup checkGroup;

		private LWCheckbox Checkbox0;

		private LWCheckbox Checkbox0_1;

		private LWCheckbox Checkbox1;

		private LWCheckbox cb0;

		private LWCheckbox cb1;

		private LWCheckbox Checkbox2;

		private LWChoice Choice1;

		private BufferedDialog dlg;

		/**
		 * Used by display in setLocation before setBounds replaces the position.
		 */
		private int top = 0, left = 0;

		/**
		 * The dialog is shown at 485 by 370.
		 */
		private int WIDTH = 485;

		private int HEIGHT = 370;

		/**
		 * The old_ values form the snapshot that cancel restores. They are seeded from the row's
		 * codes and refreshed each time a getSelection method is read.
		 */
		private boolean oldOcrUsage_val;

		private boolean oldOcrMirrorUsage_val;

		private boolean oldVdskUsage_val;

		private boolean oldfmtCfs_val;

		private String oldDriveLetter_val;

		private String oldStoreType_val;

		/**
		 * The start index in currentGridData of the first row holding OCR primary (codes 1 or 3),
		 * or -1 when there is none.
		 */
		private int startIndexOCRPrimary = -1;

		/**
		 * The start index of the first row holding the OCR mirror (codes 4 or 5), or -1 when there
		 * is none.
		 */
		private int startIndexOCRMirror = -1;

		private String[] selectedDiskData = null;

		private String[] currentAvailableDrives = null;

		private String[] currentGridData = null;

		/**
		 * Filled by OCRChecks with the six replacement entries for the other row that already
		 * holds an OCR role.
		 */
		private String[] alsoToBeChangedRow = null;

		boolean doesOCRPrimaryExist = false;

		boolean doesOCRMirrorExist = false;

		/**
		 * The enabled states of the two OCR boxes as createPanel0 left them. makeSelection and
		 * makeOCRSelection use them to restore access later.
		 */
		private boolean trapCboxStatusOCRPrimary = false;

		private boolean trapCboxStatusOCRMirror = false;

		/**
		 * Needed because the nested class is static; addComponent is reached through this
		 * reference.
		 */
		private final OiClusterStorage outer;

		// Constructors
		private OiDiskConf(OiClusterStorage outer) {
			this(outer, 0, 0, null, null, null);
		}

		/**
		 * DiskSel holds the selected row's six raw entries, DrvLtrs the drive letters to offer,
		 * and curGridData the full flat table.
		 */
		private OiDiskConf(OiClusterStorage outer, int top, int left,
				String[] DiskSel, String[] DrvLtrs, String[] curGridData) {

			this.outer = outer;
			this.top = top;
			this.left = left;

			title = OiStdDialogRes.getString("OiDiskConf_TITLE");
			subTitle0 = OiStdDialogRes.getString("OiDiskConfring_USAGE_TITLE_LABEL");
			myPrompt0 = OiStdDialogRes.getString("OiDiskConf_PROMPT0");
			myPrompt1 = OiStdDialogRes.getString("OiDiskConf_PROMPT1");
			prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(),
					myPrompt0);
			prompt1 = new MultiLineLabel(WordWrapper.getTextWrapper(),
					myPrompt1);
			ChoiceLabel = new LWLabel();
			label0Str = OiStdDialogRes.getString("OiDiskConf_DISK_LABEL");
			label1Str = OiStdDialogRes.getString("OiDiskConf_PARTITION_LABEL");
			label2Str = OiStdDialogRes.getString("OiDiskConf_SIZE_LABEL");

			button1 = new LWButton(OiStdDialogRes.getString("OiDiskConf_BUTTON_LABEL_1"));
			button2 = new LWButton(OiStdDialogRes.getString("OiDiskConf_BUTTON_LABEL_2"));

			topPanel = null;
			panel0 = null;
			panel1 = null;
			panel2 = null;

			// setup the layout for this panel
			gridbag = new GridBagLayout();
			mainPanel.setLayout(gridbag);
			c = new GridBagConstraints();
			// Must be set before createPanel0, because determineOCRStateInGrid scans it there.
			this.currentGridData = curGridData;
			button1.setDefault(true);

			selectedDiskData = DiskSel;
			currentAvailableDrives = DrvLtrs;
			// Choice1 is created and filled before createPanel1, so that setChoiceSelection can
			// find the row's current letter.
			Choice1 = new LWChoice(); // instantiate the Choice1 field
			setChoice(currentAvailableDrives);
			createTopPanel();
			createPanel0();
			createPanel1();

			// The top panel spans six columns on grid row 0, the usage and format panels share
			// grid row 5, and the two buttons sit on grid row 6.
			outer.addComponent(topPanel, mainPanel, gridbag, c,
					GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 6,
					1, 10.0, 5.0, new Insets(0, 0, 0, 0));
			outer.addComponent(panel0, mainPanel, gridbag, c,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0,
					5, 3, 1, 1.0, 0.0, new Insets(5, 0, 0, 0));
			outer.addComponent(panel1, mainPanel, gridbag, c,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 3,
					5, 3, 1, 20.0, 0.0, new Insets(3, 0, 0, 0));
			outer.addComponent(button1, mainPanel, gridbag, c,
					GridBagConstraints.NONE, GridBagConstraints.EAST, 4,
					6, 1, 1, 2.0, 0.0, new Insets(10, 0, 0, 0));
			outer.addComponent(button2, mainPanel, gridbag, c,
					GridBagConstraints.NONE, GridBagConstraints.EAST, 5,
					6, 1, 1, 0.0, 0.0, new Insets(10, 0, 0, 0));

			button1.addActionListener(this);
			button2.addActionListener(this);
			OiifmMnemonicOps
					.processMnemonic(button1);

		}

		/**
		 * Builds the header area: the two prompts, then label and value pairs for disk, partition
		 * and size, taken from entries 0 to 2 of the selected row.
		 */
		private void createTopPanel() {

			GridBagLayout gridBag1 = new GridBagLayout();
			GridBagConstraints c1 = new GridBagConstraints();

			// initialize topPanel
			topPanel = new LWContainer();
			topPanel.setLayout(gridBag1);
			LWLabel label0 = new LWLabel(label0Str);
			LWLabel label0Value = new LWLabel(selectedDiskData[0]);
			LWLabel label1 = new LWLabel(label1Str);
			LWLabel label1Value = new LWLabel(selectedDiskData[1]);
			LWLabel label2 = new LWLabel(label2Str);
			LWLabel label2Value = new LWLabel(selectedDiskData[2]);
			topPanel.setFont(new Font(OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
					Font.PLAIN, 12));

			outer.addComponent(prompt0, topPanel, gridBag1, c1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST, 0, 0, 6, 1, 1.0, 1.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(prompt1, topPanel, gridBag1, c1, GridBagConstraints.BOTH,
					GridBagConstraints.WEST, 0, 1, 6, 1, 1.0, 2.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(label0, topPanel, gridBag1, c1, GridBagConstraints.NONE,
					GridBagConstraints.WEST, 0, 2, 1, 1, 1.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(label0Value, topPanel, gridBag1, c1, GridBagConstraints.NONE,
					GridBagConstraints.WEST, 1, 2, 1, 1, 4.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(label1, topPanel, gridBag1, c1, GridBagConstraints.NONE,
					GridBagConstraints.WEST, 0, 3, 1, 1, 1.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(label1Value, topPanel, gridBag1, c1, GridBagConstraints.NONE,
					GridBagConstraints.WEST, 1, 3, 1, 1, 4.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(label2, topPanel, gridBag1, c1, GridBagConstraints.NONE,
					GridBagConstraints.WEST, 0, 4, 1, 1, 1.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(label2Value, topPanel, gridBag1, c1, GridBagConstraints.NONE,
					GridBagConstraints.WEST, 1, 4, 1, 1, 4.0, 0.0, new Insets(
							0, 0, 0, 0));

		}

		/**
		 * Creates the usage checkboxes with their checked state taken from the row's usage code.
		 * Each OCR box is enabled or disabled according to whether another row already holds that
		 * role.
		 */
		private void createPanel0() {

			GridBagLayout gridBag1 = new GridBagLayout();
			GridBagConstraints c1 = new GridBagConstraints();

			// initialize panel0
			panel0 = new LWContainer();
			panel0.setLayout(gridBag1);
			String OcrPart = OiStdDialogRes.getString("OiDiskConfring_USAGE_OCR_LABEL");
			String OcrMirrorPart = OiStdDialogRes.getString("OiDiskConfring_USAGE_OCR_MIRROR_LABEL");
			String VdskPart = OiStdDialogRes.getString("OiDiskConfring_USAGE_VD_LABEL");

			// Sets doesOCRPrimaryExist and doesOCRMirrorExist, which every branch below depends
			// on.
			determineOCRStateInGrid();

			if (Integer.parseInt(selectedDiskData[5]) == 0) {
				Checkbox0 = new LWCheckbox(OcrPart, false);
				Checkbox0_1 = new LWCheckbox(OcrMirrorPart, false);
				Checkbox1 = new LWCheckbox(VdskPart, false);
				oldOcrUsage_val = false;
				oldVdskUsage_val = false;
				oldOcrMirrorUsage_val = false;

				// For a row with no usage, an OCR role already held by another row is greyed out;
				// for example, a primary elsewhere disables the primary box.
				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0_1.setEnabled(false);
					Checkbox0.setEnabled(false);
				} else if (doesOCRPrimaryExist && !doesOCRMirrorExist) {
					Checkbox0.setEnabled(false);
				} else if (!doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0_1.setEnabled(false);
				} else {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				}

			} else if (Integer.parseInt(selectedDiskData[5]) == 1) {
				Checkbox0 = new LWCheckbox(OcrPart, true);
				Checkbox0_1 = new LWCheckbox(OcrMirrorPart, false);
				Checkbox1 = new LWCheckbox(VdskPart, false);
				oldOcrUsage_val = true;
				oldOcrMirrorUsage_val = false;
				oldVdskUsage_val = false;

				// The scanned grid includes this row, so the primary flag is always set here; the
				// mirror box is disabled only when a mirror also exists.
				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(false);
				} else if (doesOCRPrimaryExist && !doesOCRMirrorExist) {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				} else {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				}
			} else if (Integer.parseInt(selectedDiskData[5]) == 2) {
				Checkbox0 = new LWCheckbox(OcrPart, false);
				Checkbox0_1 = new LWCheckbox(OcrMirrorPart, false);
				Checkbox1 = new LWCheckbox(VdskPart, true);
				oldOcrUsage_val = false;
				oldOcrMirrorUsage_val = false;
				oldVdskUsage_val = true;

				// A voting-disk-only row follows the same enabling rules as a row with no usage.
				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(false);
					Checkbox0_1.setEnabled(false);
				} else if (doesOCRPrimaryExist && !doesOCRMirrorExist) {
					Checkbox0.setEnabled(false);
				} else if (!doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0_1.setEnabled(false);
				} else {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				}
			} else if (Integer.parseInt(selectedDiskData[5]) == 3) {
				Checkbox0 = new LWCheckbox(OcrPart, true);
				Checkbox1 = new LWCheckbox(VdskPart, true);
				Checkbox0_1 = new LWCheckbox(OcrMirrorPart, false);
				oldOcrUsage_val = true;
				oldVdskUsage_val = true;
				oldOcrMirrorUsage_val = false;

				// OCR plus voting disk follows the same enabling rules as OCR alone.
				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(false);
				} else if (doesOCRPrimaryExist && !doesOCRMirrorExist) {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				} else {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				}
			} else if (Integer.parseInt(selectedDiskData[5]) == 4) {
				Checkbox0 = new LWCheckbox(OcrPart, false);
				Checkbox0_1 = new LWCheckbox(OcrMirrorPart, true);
				Checkbox0_1.setEnabled(true);
				Checkbox1 = new LWCheckbox(VdskPart, false);
				oldOcrUsage_val = false;
				oldOcrMirrorUsage_val = true;
				oldVdskUsage_val = false;

				// For a mirror row, the primary box is disabled only when a primary exists
				// elsewhere; the mirror box stays enabled.
				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(false);
					Checkbox0_1.setEnabled(true);
				} else if (!doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				} else {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				}
			} else if (Integer.parseInt(selectedDiskData[5]) == 5) {
				Checkbox0 = new LWCheckbox(OcrPart, false);
				Checkbox0_1 = new LWCheckbox(OcrMirrorPart, true);
				Checkbox0_1.setEnabled(true);
				Checkbox1 = new LWCheckbox(VdskPart, true);
				oldOcrUsage_val = false;
				oldOcrMirrorUsage_val = true;
				oldVdskUsage_val = true;

				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(false);
					Checkbox0_1.setEnabled(true);
				} else if (!doesOCRPrimaryExist && doesOCRMirrorExist) {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				} else {
					Checkbox0.setEnabled(true);
					Checkbox0_1.setEnabled(true);
				}
			}

			// The states are captured after the branches so that later toggling of CFS can return
			// the boxes to exactly these states.
			trapCboxStatusOCRPrimary = Checkbox0.isEnabled();
			trapCboxStatusOCRMirror = Checkbox0_1.isEnabled();

			Checkbox0.addItemListener(this);
			Checkbox0_1.addItemListener(this);
			Checkbox1.addItemListener(this);

			OiifmMnemonicOps
					.processMnemonic(Checkbox0);
			OiifmMnemonicOps
					.processMnemonic(Checkbox0_1);
			OiifmMnemonicOps
					.processMnemonic(Checkbox1);
			panel0.setFont(new Font(OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
					Font.PLAIN, 12));
			// The border caption is the usage title that getSubTitle0 returns.
			panel0
					.setBorderPainter(UIManager
							.createGroupBoxPainter(getSubTitle0()));
			// The three boxes sit on grid rows 0, 2 and 4; the voting-disk box gets a 10-pixel top
			// inset and takes the extra height.
			outer.addComponent(Checkbox0, panel0, gridBag1, c1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST, 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(Checkbox0_1, panel0, gridBag1, c1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST, 0, 2, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets(
							0, 0, 0, 0));
			outer.addComponent(Checkbox1, panel0, gridBag1, c1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST, 0, 4, GridBagConstraints.REMAINDER, 1, 1.0, 2.0, new Insets(
							10, 0, 0, 0));

		}

		/**
		 * Builds the CFS group: a header checkbox that is checked when the format code is nonzero,
		 * two grouped type boxes (cb0 for data, cb1 for software) and the drive-letter choice.
		 */
		private void createPanel1() {

			String FmtCfs = OiStdDialogRes.getString("OiDiskConfring_CFS_TITLE_LABEL");
			String DEFAULT_CHECKBOX_LABEL_0 = OiStdDialogRes.getString("OiDiskConfring_CFS_DATA_LABEL");
			String DEFAULT_CHECKBOX_LABEL_1 = OiStdDialogRes.getString("OiDiskConfring_CFS_SOFTWARE_LABEL");

			if (Integer.parseInt(selectedDiskData[3]) == 0) {
				Checkbox2 = new LWCheckbox(FmtCfs, false);
				oldfmtCfs_val = false;
			} else {
				Checkbox2 = new LWCheckbox(FmtCfs, true);
				oldfmtCfs_val = true;
			}

			Checkbox2.addItemListener(this);
			OiifmMnemonicOps
					.processMnemonic(Checkbox2);

			// outer panel

			GridBagLayout gridBag1 = new GridBagLayout();
			GridBagConstraints c1 = new GridBagConstraints();

			// initialize panel1
			panel1 = new LWContainer();
			panel1.setLayout(gridBag1);
			panel1.setFont(new Font(OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
					Font.PLAIN, 12));

			// supanel to hold the checkboxes

			GridBagLayout gridBag2 = new GridBagLayout();
			GridBagConstraints c2 = new GridBagConstraints();

			LWComponent subpanel0 = new LWComponent();
			subpanel0.setLayout(gridBag2);

			// Checkbox2 is the group box header, and subpanel0 holds the controls it governs.
			GroupBoxContainer gbPanel = new GroupBoxContainer(Checkbox2,
					subpanel0);

			outer.addComponent(gbPanel, panel1, gridBag1, c1, GridBagConstraints.BOTH,
					GridBagConstraints.WEST, 0, 0, 1, 1, 0.0, 0.0, new Insets(0,
							1, 0, 1));

			checkGroup = new LWCheckboxGroup();

			// Code 1 selects cb0, code 2 selects cb1, and any other nonzero code falls back to
			// cb0. The choice is then moved to the row's current letter.
			if (Checkbox2.getState()) {

				if (Integer.parseInt(selectedDiskData[3]) == 1) {
					cb0 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_0, checkGroup,
							true);
					cb1 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_1, checkGroup,
							false);
					oldStoreType_val = "cb0";
				} else if (Integer.parseInt(selectedDiskData[3]) == 2) {
					cb0 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_0, checkGroup,
							false);
					cb1 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_1, checkGroup,
							true);
					oldStoreType_val = "cb1";
				} else {
					cb0 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_0, checkGroup,
							true);
					cb1 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_1, checkGroup,
							false);
					oldStoreType_val = "cb0";

				}
				setChoiceSelection(selectedDiskData[4]);
				oldDriveLetter_val = selectedDiskData[4];
			} else {
				// With CFS off, the cancel snapshot becomes data type with the placeholder drive,
				// and every control in the group is disabled.
				oldStoreType_val = "cb0";
				oldDriveLetter_val = OiStdDialogRes
						.getString("OiCS_DEFAULT_DRIVE");
				cb0 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_0, checkGroup, true);
				cb1 = new LWCheckbox(DEFAULT_CHECKBOX_LABEL_1, checkGroup, false);
				cb0.setEnabled(false);
				cb1.setEnabled(false);
				ChoiceLabel.setEnabled(false);
				Choice1.setEnabled(false);
			}

			// Listeners are attached after the initial states are set.
			cb0.addItemListener(this);
			cb1.addItemListener(this);
			Choice1.addItemListener(this);

			outer.addComponent(cb0, subpanel0, gridBag2, c2,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 0, GridBagConstraints.RELATIVE,
					1, 1.0, 1.0, new Insets(1, 1, 1, 1));
			outer.addComponent(cb1, subpanel0, gridBag2, c2,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 1, GridBagConstraints.RELATIVE,
					1, 1.0, 1.0, new Insets(1, 1, 1, 1));
			OiifmMnemonicOps
					.processMnemonic(cb0);
			OiifmMnemonicOps
					.processMnemonic(cb1);
			// The label text is set before the label is added and linked to the choice.
			setLabel(OiStdDialogRes.getString("OiDiskConfring_DRIVE_LABEL"));

			outer.addComponent(ChoiceLabel, subpanel0, gridBag2, c2,
					GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 2, GridBagConstraints.RELATIVE,
					1, 1.0, 1.0, new Insets(1, 1, 1, 1));
			OiifmMnemonicOps
					.processMnemonic(ChoiceLabel);
			outer.addComponent(Choice1, subpanel0, gridBag2, c2,
					GridBagConstraints.NONE, GridBagConstraints.EAST, 0, 2,
					GridBagConstraints.REMAINDER, 1, 1.0, 1.0, new Insets(1, 1, 1, 1));

			// Links the label to the choice, so the label's mnemonic moves focus there.
			ChoiceLabel.setLabelFor(Choice1);

		}

		private void setLabel(String text) {

			if (text != null)
				ChoiceLabel.setText(text);
		}

		/**
		 * Clears the choice and inserts the items in order, reselecting item 0 each time so the
		 * first letter ends up selected. An empty list leaves the choice with no items.
		 */
		private void setChoice(String[] list) {

			invalidate();

			// delete all choices
			Choice1.removeAll();

			for (int i = 0; i < list.length; i++) { // insert items and set
				// default to item 0
				Choice1.insert(list[i], i);
				Choice1.select(0);
			}

			validate(); // revalidate the drive letter choice

		}

		/**
		 * Matching ignores case; when no item matches, the earlier selection from setChoice, item
		 * 0, remains.
		 */
		private void setChoiceSelection(String selDrive) {

			invalidate();

			for (int i = 0; i < Choice1.getItemCount(); i++) { // select the
																// matching
																// drive
				if (Choice1.getItem(i) != null
						&& Choice1.getItem(i).equalsIgnoreCase(selDrive)) {
					Choice1.select(i);
					break;
				}
			}

			validate(); // revalidate the drive letter choice

		}

		// get checkbox 'Checkbox0' selection value
		private Boolean getSelection0() {
			// Reading the box also refreshes oldOcrUsage_val, so values read after the dialog
			// closes become the snapshot for the next cancel.
			oldOcrUsage_val = Checkbox0.getState();
			if (Checkbox0.getState())
				return new Boolean(true);
			else
				return new Boolean(false);

		}

		// set checkbox 'Checkbox0' state
		private void setSelection0(boolean state) {
			Checkbox0.setState(state);
		}

		// get checkbox 'Checkbox0_1' selection value
		private Boolean getSelection0_1() {
			// Like getSelection0, this also records the mirror box state in oldOcrMirrorUsage_val.
			oldOcrMirrorUsage_val = Checkbox0_1.getState();
			if (Checkbox0_1.getState())
				return new Boolean(true);
			else
				return new Boolean(false);

		}

		// set checkbox 'Checkbox0_1' state
		private void setSelection0_1(boolean state) {
			Checkbox0_1.setState(state);
		}

		// get checkbox 'Checkbox1' selection value
		private Boolean getSelection1() {
			// Records the voting-disk box state in oldVdskUsage_val as it is read.
			oldVdskUsage_val = Checkbox1.getState();
			if (Checkbox1.getState())
				return new Boolean(true);
			else
				return new Boolean(false);

		}

		// set checkbox 'Checkbox1' state
		private void setSelection1(boolean state) {
			Checkbox1.setState(state);
		}

		// get checkbox 'Checkbox2' selection value
		private Boolean getSelection2() {
			// Records the CFS box state in oldfmtCfs_val as it is read.
			oldfmtCfs_val = Checkbox2.getState();

			if (Checkbox2.getState())
				return new Boolean(true);
			else
				return new Boolean(false);
		}

		// set checkbox 'Checkbox2' selection value
		private void setSelection2(boolean state) {
			Checkbox2.setState(state);
		}

		// get the selected store type ("cb0" or "cb1")
		private String getSelection3() {
			// Returns "cb1" whenever cb0 is unchecked, including when neither box is checked.
			if (cb0.getState())
				return "cb0";
			else
				return "cb1";
		}

		// set checkbox 'cb0' selection value
		private void setSelection3(boolean state) {
			// Sets the pair as opposites: true selects the data type and false the software type.
			if (state) {
				cb0.setState(true);
				cb1.setState(false);
			} else {
				cb1.setState(true);
				cb0.setState(false);
			}
		}

		private String getSelection4() {
			// Records the current choice in oldDriveLetter_val as it is read.
			oldDriveLetter_val = Choice1.getSelectedItem();
			return Choice1.getSelectedItem();

		}

		private void setSelection4(String text) {
			// A null argument leaves the current selection unchanged.
			if (text != null)
				Choice1.select(text);
		}

		public String getSubTitle0() {
			return subTitle0;
		}

		public String[] getChangedRow() {
			return null;
		}

		/**
		 * Returns the start index only when exactly one of the two OCR indexes is set; if both or
		 * neither are set, it returns -1. For example, a primary at 0 and no mirror gives 0.
		 */
		public int getToBeModifiedRowIndex() {
			if (startIndexOCRPrimary == -1 && startIndexOCRMirror != -1)
				return startIndexOCRMirror;
			else if (startIndexOCRPrimary != -1 && startIndexOCRMirror == -1)
				return startIndexOCRPrimary;
			else
				return -1;
		}

		/**
		 * Creates a new owner frame for each call and a modal dialog holding this panel, then
		 * shows it centred.
		 */
		private void display() {

			// create and disply
			BufferedFrame f = new BufferedFrame();

			dlg = new BufferedDialog(f, title, true);

			dlg.add(this);

			// centre the dialog on the screen
			dlg.setLocation(top, left);
			// Centring uses fixed offsets: on a 1920 by 1080 screen, x = 960-250 = 710 and y =
			// 540-75 = 465.
			int maxWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
			int maxHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
			int x = (maxWidth / 2) - 250;
			int y = (maxHeight / 2) - 75;

			dlg.setBounds(x, y, WIDTH, HEIGHT);
			// Because the dialog is modal, show blocks the caller until one of the buttons hides
			// it.
			dlg.show();

		}

		/**
		 * Disposes the dialog and the frame created in display, so display must have run first.
		 */
		private void Dlgdispose() {
			dlg.dispose();
			dlg.getOwner().dispose();
		}

		public void actionPerformed(ActionEvent e) {

			// Cancel puts back the snapshot states, and the store type and drive only when CFS was
			// on, so the caller reading the boxes afterwards sees the earlier values.
			if (e.getSource() == button2) { // cancel: restore previous values
				dlg.hide();
				setSelection0(oldOcrUsage_val);
				setSelection0_1(oldOcrMirrorUsage_val);
				setSelection1(oldVdskUsage_val);
				setSelection2(oldfmtCfs_val);
				if (oldfmtCfs_val) {
					setSelection3(oldStoreType_val.equals("cb0"));
					setSelection4(oldDriveLetter_val);
				}
			} else if (e.getSource() == button1) {
				// voting disk together with OCR or OCR mirror is only
				// allowed when the partition is formatted with CFS

				if ((!this.Checkbox2.getState()) && 
					((Checkbox1.getState() && Checkbox0.getState()) || 
					(Checkbox1.getState() && Checkbox0_1.getState()))) {
					
					// The early return leaves the dialog open so the user can correct the
					// combination.
					OiifmAlert
							.displayAlert(OiStdDialogRes
									.getString("OiDiskConf_ERROR_TITLE"),
									OiStdDialogRes
											.getString("OiDiskConf_ERROR_MESSAGE0"),
									50,
									1,
									1,
									20);
					return;
				}
				dlg.hide();

			}

		}

		/**
		 * Scans the usage entry of each row (index 5, stepping by 6) for the first primary (1 or
		 * 3) and the first mirror (4 or 5), and stops once both are found. Usage codes 0, 3, 4
		 * give a primary start of 6 and a mirror start of 12. The flags are only ever set, never
		 * cleared, so later calls keep earlier results.
		 */
		public void determineOCRStateInGrid() {

			for (int i = 5; i < currentGridData.length; i += 6) {
				if (!doesOCRPrimaryExist) {

					if (currentGridData[i].trim().equals("1")
							|| currentGridData[i].trim().equals("3")) {
						doesOCRPrimaryExist = true;
						startIndexOCRPrimary = i - 5;
					}
				}

				if (!doesOCRMirrorExist) {

					if (currentGridData[i].trim().equals("4")
							|| currentGridData[i].trim().equals("5")) {
						doesOCRMirrorExist = true;
						startIndexOCRMirror = i - 5;
					}
				}
				if (doesOCRPrimaryExist && doesOCRMirrorExist) {
					break;
				}
			}

		}

		/**
		 * Returns 100 when this row holds the OCR primary, 200 when it holds the mirror, and 300
		 * otherwise, comparing the raw usage code.
		 */
		public int getToBeModifiedRowStatus() {

			if ((selectedDiskData[5].equalsIgnoreCase("1"))
					|| (selectedDiskData[5].equalsIgnoreCase("3")))
				return 100; // OCR primary on this partition
			else if ((selectedDiskData[5].equalsIgnoreCase("4"))
					|| (selectedDiskData[5].equalsIgnoreCase("5")))
				return 200; // OCRMirror on this partition
			else
				return 300; // Neither

		}

		/**
		 * Checks the chosen OCR role against rows that already hold one. Rows are matched by disk
		 * and partition, ignoring case. When the user agrees, the other row's new values go into
		 * alsoToBeChangedRow; the method returns false only when the user keeps the earlier
		 * choice.
		 */
		public boolean OCRChecks() {

			determineOCRStateInGrid();

			if ((!doesOCRPrimaryExist) && (!doesOCRMirrorExist))
				return true;
			else if ((doesOCRPrimaryExist) && (!doesOCRMirrorExist)) {

				if (this.Checkbox0.getState()) {

					boolean doesToBeModifiedRowContainPrimaryOCR = false;

					// The selected row is compared with the existing primary row; if they are the
					// same row, nothing needs to move.
					if (selectedDiskData[0]
							.equalsIgnoreCase(currentGridData[startIndexOCRPrimary])
							&& selectedDiskData[1]
									.equalsIgnoreCase(currentGridData[(startIndexOCRPrimary + 1)])) {
						doesToBeModifiedRowContainPrimaryOCR = true;
					}

					if (doesToBeModifiedRowContainPrimaryOCR)
						return true;

					int usersResponse = OiifmAlert
							.displayAlert(
									OiStdDialogRes
											.getString("OiDiskConf_ERROR_TITLE"),
									OiStdDialogRes
											.getString("OiDiskConf_ERROR_MESSAGE2"),
									30,
									3,
									2,
									10);
					if (usersResponse == 2)
						return false; // user wishes to retain his decision

					// user wishes to make the changes
					// need to create the String[] that has been modified

					alsoToBeChangedRow = new String[6];

					alsoToBeChangedRow[0] = currentGridData[startIndexOCRPrimary];
					alsoToBeChangedRow[1] = currentGridData[startIndexOCRPrimary + 1];
					alsoToBeChangedRow[2] = currentGridData[startIndexOCRPrimary + 2];
					alsoToBeChangedRow[3] = currentGridData[startIndexOCRPrimary + 3];
					alsoToBeChangedRow[4] = currentGridData[startIndexOCRPrimary + 4];

					// The existing primary row is demoted to mirror: code 1 becomes 4, and 3
					// becomes 5, keeping its voting-disk part.
					if (currentGridData[startIndexOCRPrimary + 5].equals("1"))
						alsoToBeChangedRow[5] = "4";
					else if (currentGridData[startIndexOCRPrimary + 5]
							.equals("3"))
						alsoToBeChangedRow[5] = "5";

					return true;

				} else
					return true;

			} else if ((!doesOCRPrimaryExist) && (doesOCRMirrorExist)) {

				if (this.Checkbox0_1.getState()) {

					boolean doesToBeModifiedRowContainMirrorOCR = false;

					if (selectedDiskData[0]
							.equalsIgnoreCase(currentGridData[startIndexOCRMirror])
							&& selectedDiskData[1]
									.equalsIgnoreCase(currentGridData[(startIndexOCRMirror + 1)])) {
						doesToBeModifiedRowContainMirrorOCR = true;
					}

					if (doesToBeModifiedRowContainMirrorOCR)
						return true;

					int usersResponse = OiifmAlert
							.displayAlert(
									OiStdDialogRes
											.getString("OiDiskConf_ERROR_TITLE"),
									OiStdDialogRes
											.getString("OiDiskConf_ERROR_MESSAGE3"),
									30,
									3,
									2,
									10);
					if (usersResponse == 2)
						return false; // user wishes to retain his decision

					// user wishes to make the changes
					// need to create the String[] that has been modified

					alsoToBeChangedRow = new String[6];

					alsoToBeChangedRow[0] = currentGridData[startIndexOCRMirror];
					alsoToBeChangedRow[1] = currentGridData[startIndexOCRMirror + 1];
					alsoToBeChangedRow[2] = currentGridData[startIndexOCRMirror + 2];
					alsoToBeChangedRow[3] = currentGridData[startIndexOCRMirror + 3];
					alsoToBeChangedRow[4] = currentGridData[startIndexOCRMirror + 4];

					// The existing mirror row is promoted to primary: code 4 becomes 1, and 5
					// becomes 3.
					if (currentGridData[startIndexOCRMirror + 5].equals("4"))
						alsoToBeChangedRow[5] = "1";
					else if (currentGridData[startIndexOCRMirror + 5]
							.equals("5"))
						alsoToBeChangedRow[5] = "3";

					return true;

				} else
					return true;

			} else if ((doesOCRPrimaryExist) && (doesOCRMirrorExist)) {

				boolean doesToBeModifiedRowContainPrimaryOCR = false;
				boolean doesToBeModifiedRowContainMirrorOCR = false;

				if (selectedDiskData[0]
						.equalsIgnoreCase(currentGridData[startIndexOCRPrimary])
						&& selectedDiskData[1]
								.equalsIgnoreCase(currentGridData[(startIndexOCRPrimary + 1)])) {
					doesToBeModifiedRowContainPrimaryOCR = true;
				}

				if (selectedDiskData[0]
						.equalsIgnoreCase(currentGridData[startIndexOCRMirror])
						&& selectedDiskData[1]
								.equalsIgnoreCase(currentGridData[(startIndexOCRMirror + 1)])) {
					doesToBeModifiedRowContainMirrorOCR = true;
				}

				// With both roles taken elsewhere and the mirror checked on a third row, the old
				// mirror row loses its role: code 4 becomes no format, the placeholder drive and
				// usage 0, while code 5 becomes voting disk only, keeping its format and drive.
				if (this.Checkbox0_1.getState()) {

					if ((!doesToBeModifiedRowContainPrimaryOCR)
							&& (!doesToBeModifiedRowContainMirrorOCR)) {

						int usersResponse = OiifmAlert
								.displayAlert(
										OiStdDialogRes
												.getString("OiDiskConf_ERROR_TITLE"),
										OiStdDialogRes
												.getString("OiDiskConf_ERROR_MESSAGE4"),
										30,
										3,
										2,
										10);
						if (usersResponse == 2)
							return false; // user wishes to retain his decision

						// user wishes to make the changes
						// need to create the String[] that has been modified

						alsoToBeChangedRow = new String[6];

						alsoToBeChangedRow[0] = currentGridData[startIndexOCRMirror];
						alsoToBeChangedRow[1] = currentGridData[startIndexOCRMirror + 1];
						alsoToBeChangedRow[2] = currentGridData[startIndexOCRMirror + 2];

						if (currentGridData[startIndexOCRMirror + 5]
								.equals("4")) {
							alsoToBeChangedRow[3] = "0";
							alsoToBeChangedRow[4] = OiStdDialogRes
									.getString("OiCS_DEFAULT_DRIVE");
							alsoToBeChangedRow[5] = "0";
						} else if (currentGridData[startIndexOCRMirror + 5]
								.equals("5")) {
							alsoToBeChangedRow[3] = currentGridData[startIndexOCRMirror + 3];
							alsoToBeChangedRow[4] = currentGridData[startIndexOCRMirror + 4];
							alsoToBeChangedRow[5] = "2";
						}

						// Clearing the primary index makes getToBeModifiedRowIndex return the
						// mirror row's index.
						this.startIndexOCRPrimary = -1;
						return true;

					} else if (doesToBeModifiedRowContainPrimaryOCR) {

						int usersResponse = OiifmAlert
								.displayAlert(
										OiStdDialogRes
												.getString("OiDiskConf_ERROR_TITLE"),
										OiStdDialogRes
												.getString("OiDiskConf_ERROR_MESSAGE6"),
										30,
										3,
										2,
										10);
						if (usersResponse == 2)
							return false; // user wishes to retain his decision

						// user wishes to make the changes
						// need to create the String[] that has been modified

						alsoToBeChangedRow = new String[6];

						// This row holds the primary and the mirror is now chosen here, so the old
						// mirror row takes the primary role: 4 becomes 1, and 5 becomes 3.
						alsoToBeChangedRow[0] = currentGridData[startIndexOCRMirror];
						alsoToBeChangedRow[1] = currentGridData[startIndexOCRMirror + 1];
						alsoToBeChangedRow[2] = currentGridData[startIndexOCRMirror + 2];
						alsoToBeChangedRow[3] = currentGridData[startIndexOCRMirror + 3];
						alsoToBeChangedRow[4] = currentGridData[startIndexOCRMirror + 4];

						if (currentGridData[startIndexOCRMirror + 5]
								.equals("4")) {
							alsoToBeChangedRow[5] = "1";
						} else if (currentGridData[startIndexOCRMirror + 5]
								.equals("5")) {
							alsoToBeChangedRow[5] = "3";
						}

						this.startIndexOCRPrimary = -1;
						return true;

					} else {
						return true;
					}
				} else {
					if (this.Checkbox0.getState()) {
						if ((!doesToBeModifiedRowContainPrimaryOCR)
								&& (!doesToBeModifiedRowContainMirrorOCR)) {

							int usersResponse = OiifmAlert
									.displayAlert(
											OiStdDialogRes
													.getString("OiDiskConf_ERROR_TITLE"),
											OiStdDialogRes
													.getString("OiDiskConf_ERROR_MESSAGE5"),
											30,
											3,
											2,
											10);
							if (usersResponse == 2)
								return false; // user wishes to retain his
							// decision

							// user wishes to make the changes
							// need to create the String[] that has been
							// modified

							alsoToBeChangedRow = new String[6];

							// The mirror case mirrored: the old primary row is cleared (code 1) or
							// reduced to voting disk (code 3 becomes 2).
							alsoToBeChangedRow[0] = currentGridData[startIndexOCRPrimary];
							alsoToBeChangedRow[1] = currentGridData[startIndexOCRPrimary + 1];
							alsoToBeChangedRow[2] = currentGridData[startIndexOCRPrimary + 2];

							if (currentGridData[startIndexOCRPrimary + 5]
									.equals("1")) {
								alsoToBeChangedRow[3] = "0";
								alsoToBeChangedRow[4] = OiStdDialogRes
										.getString("OiCS_DEFAULT_DRIVE");
								alsoToBeChangedRow[5] = "0";
							} else if (currentGridData[startIndexOCRPrimary + 5]
									.equals("3")) {
								alsoToBeChangedRow[3] = currentGridData[startIndexOCRPrimary + 3];
								alsoToBeChangedRow[4] = currentGridData[startIndexOCRPrimary + 4];
								alsoToBeChangedRow[5] = "2";
							}

							this.startIndexOCRMirror = -1;
							return true;

						} else if (doesToBeModifiedRowContainMirrorOCR) {

							int usersResponse = OiifmAlert
									.displayAlert(
											OiStdDialogRes
													.getString("OiDiskConf_ERROR_TITLE"),
											OiStdDialogRes
													.getString("OiDiskConf_ERROR_MESSAGE7"),
											30,
											3,
											2,
											10);
							if (usersResponse == 2)
								return false; // user wishes to retain his
							// decision

							// user wishes to make the changes
							// need to create the String[] that has been
							// modified

							alsoToBeChangedRow = new String[6];

							// This row holds the mirror and the primary is now chosen here, so the
							// old primary row becomes the mirror: 1 becomes 4, and 3 becomes 5.
							alsoToBeChangedRow[0] = currentGridData[startIndexOCRPrimary];
							alsoToBeChangedRow[1] = currentGridData[startIndexOCRPrimary + 1];
							alsoToBeChangedRow[2] = currentGridData[startIndexOCRPrimary + 2];
							alsoToBeChangedRow[3] = currentGridData[startIndexOCRPrimary + 3];
							alsoToBeChangedRow[4] = currentGridData[startIndexOCRPrimary + 4];

							if (currentGridData[startIndexOCRPrimary + 5]
									.equals("1")) {
								alsoToBeChangedRow[5] = "4";
							} else if (currentGridData[startIndexOCRPrimary + 5]
									.equals("3")) {
								alsoToBeChangedRow[5] = "5";
							}

							this.startIndexOCRMirror = -1;
							return true;

						} else {
							return true;
						}
					}
				}

			}
			// Reached when both roles exist and neither OCR box is checked.
			return true;

		}

		/**
		 * Turns checkbox events into makeSelection modes: 2 for the CFS box, 21 and 22 for the two
		 * format types, and 100 and 101 for the primary and mirror boxes.
		 */
		public void itemStateChanged(ItemEvent e) {

			if (e.getSource() == Checkbox2) {
				if (Checkbox2.getState()) // Checked
					this.makeSelection(2, true);
				else
					// Unchecked
					this.makeSelection(2, false);
			}

			else if (e.getSource() == cb0) { // cb0 selected
				makeSelection(21, true);
			} else if (e.getSource() == cb1) { // cb1 selected
				makeSelection(22, true);
			} else if (e.getSource() == Checkbox0) {

				// The two OCR boxes exclude each other only while both are enabled.
				if (Checkbox0.isEnabled() && Checkbox0_1.isEnabled()) // only
																		// if
																		// enabled
					this.makeSelection(100, Checkbox0.getState());
			}

			else if (e.getSource() == Checkbox0_1) {
				// Mode 101 is always given true, so a change to the mirror box in either direction
				// unchecks the primary box.
				if (Checkbox0.isEnabled() && Checkbox0_1.isEnabled()) // only
																		// if
																		// enabled
					this.makeSelection(101, true);
			}
		}

		/**
		 * Applies the enabling rules for each mode. Mode 2 gates the whole CFS group, 21 and 22
		 * react to the format type, and 100 and 101 keep the two OCR boxes from both being
		 * checked.
		 */
		private void makeSelection(int mode, boolean state) {

			// checkbox2 selected
			if (mode == 2) { // only if mode == 2 , state can be true or false

				// if state == true , checkbox is checked, so the store type
				// and drive letter are selectable
				// if state == false , checkbox is unchecked, so they are
				// un-selectable

				cb0.setEnabled(state);
				// The format type boxes and the drive choice follow the CFS box's state.
				cb1.setEnabled(state);
				ChoiceLabel.setEnabled(state);
				Choice1.setEnabled(state);

				// the usage checkboxes depend on the selected store type and
				// on the disks already marked in the grid

				if (state) {

					// With the data type selected, makeOCRSelection decides which usage boxes are
					// available; with the software type, every usage box is cleared and disabled.
					if (this.cb0.getState()) {
						this.makeOCRSelection(state);

					} else if (cb1.getState()) {
						// check what have already been checked and uncheck them

						if (this.Checkbox0.getState())
							this.Checkbox0.setState(!state); // if OCR already
															// checked,
															// uncheck it
						if (this.Checkbox0_1.getState())
							this.Checkbox0_1.setState(!state); // if OCRMirror
																// already
																// checked,
																// uncheck it
						if (this.Checkbox1.getState())
							this.Checkbox1.setState(!state); // If VD has
																// already been
																// checked,
																// uncheck it

						// Now disable them

						this.Checkbox0.setEnabled(!state);
						this.Checkbox0_1.setEnabled(!state);
						this.Checkbox1.setEnabled(!state);
					}

				} else {
					// With CFS unchecked, the OCR boxes return to the states captured in
					// createPanel0, and the voting disk is re-enabled.
					this.Checkbox0.setEnabled(trapCboxStatusOCRPrimary);
					this.Checkbox0_1.setEnabled(trapCboxStatusOCRMirror);
					this.Checkbox1.setEnabled(true);  // VD always enabled
				}
			}

			else if (mode == 22) {

				// The software type clears and disables all three usage boxes, just as mode 2 does
				// when cb1 is selected.
				if (this.Checkbox0.getState())
					this.Checkbox0.setState(!state);
				if (this.Checkbox0_1.getState())
					this.Checkbox0_1.setState(!state);
				if (this.Checkbox1.getState())
					this.Checkbox1.setState(!state);

				this.Checkbox0.setEnabled(!state);
				this.Checkbox0_1.setEnabled(!state);
				this.Checkbox1.setEnabled(!state);

			}

			else if (mode == 21) {

				// The data type re-enables the usage boxes according to the captured OCR
				// availability.
				this.makeOCRSelection(state); // can be both , OCR
															// and
				// OCRMirror
			}

			else if (mode == 100) { // Simple checkbox selectability or
									// un-selectability

				if (state) // only for changes in the current checked state
					this.Checkbox0_1.setState(!state);
			}

			else if (mode == 101) {
				if (state) // only for changes in the current checked state
					this.Checkbox0.setState(!state);
			}

		}

		/**
		 * With state true, each OCR box is enabled only if it was enabled after createPanel0, and
		 * the voting disk is enabled. With state false, the pattern is inverted, so an OCR box
		 * that was enabled becomes disabled and one that was disabled becomes enabled.
		 */
		public void makeOCRSelection(boolean state) {

			if ((trapCboxStatusOCRPrimary) && (trapCboxStatusOCRMirror)) {

				this.Checkbox0.setEnabled(state); // Make primary enabled
													// or disabled
				this.Checkbox0_1.setEnabled(state); // Make mirror enabled
													// or disabled
				this.Checkbox1.setEnabled(state);
			} else if ((trapCboxStatusOCRPrimary) && (!trapCboxStatusOCRMirror)) {

				this.Checkbox0.setEnabled(state);
				this.Checkbox0_1.setEnabled(!state);
				this.Checkbox1.setEnabled(state);
			} else if ((!trapCboxStatusOCRPrimary) && (trapCboxStatusOCRMirror)) {

				this.Checkbox0.setEnabled(!state);
				this.Checkbox0_1.setEnabled(state);
				this.Checkbox1.setEnabled(state);
			} else if ((!trapCboxStatusOCRPrimary) && (!trapCboxStatusOCRMirror)) {

				this.Checkbox0.setEnabled(!state);
				this.Checkbox0_1.setEnabled(!state);
				this.Checkbox1.setEnabled(state); // only VD
			}
		}

	}

	// for testing purpose
	public static void main(String[] args) {

		// Standalone harness that shows the panel in a frame.
		BufferedFrame p = new BufferedFrame();
		OiClusterStorage obj = new OiClusterStorage();
		String[] setTableArgs = { "NO_VAL" };
		// The leading "NO_VAL" is dropped by setInitialTable, leaving 24 entries, which is four
		// rows with empty format, drive and usage entries that setTable fills with defaults.
		String[] setInitialTableArgs = { "NO_VAL", "1", "2", "3", "", "", "",
				"4", "5", "6", "", "", "", "7", "8", "9", "", "", "", "10",
				"11", "12", "", "", "" };
		String[] setSelArgs = { "7", "8", "9", "Raw", "N/A", "None" };
		String[] Drvs = { "b:", "c:", "d:", "f:", "g:", "h:" };

		obj.setInitialTable(setInitialTableArgs);
		// Passing "NO_VAL" makes setTable load the initial table stored just before.
		obj.setTable(setTableArgs);
		// Drive letters are set before the frame is shown, so the edit button has a list to
		// filter.
		obj.setDriveLetters(Drvs);
		p.add(obj);
		p.setSize(630, 400);
		p.show();
	}

}
