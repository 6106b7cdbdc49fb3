/*
 * Builds a wizard panel that stacks a prompt, a table title and a scrolling grid. The grid's cells
 * come from a flat string array read row by row, and each column's behaviour comes from a parallel
 * keyword array. setColHeaders and setReadWrite only store their arrays, and setTable(String[])
 * rebuilds the whole layout and grid from them, so both must be set before it. setPrompt and
 * setTableTitle change the labels in place at any time. getTable reads the grid back in the same
 * row-major order, and the nested handlers supply per-row choice lists and a shared password
 * editor.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

 public class OiDynamicXYSpreadTable extends OiifpWizPanel
 {
 
 	
 	/**
 	 * Header labels for the grid; its length fixes the column count at each rebuild.
 	 */
 	ArrayOneDDataSource myHeader;
 	/**
 	 * Grid cells addressed as (column, row); holds Strings, or Booleans for check cells.
 	 */
 	ArrayTwoDDataSource myData;
 	ExSpreadTable MyTable;
 	GridBagConstraints mc = new GridBagConstraints();
 	GridBagLayout mgridbag = new GridBagLayout();
 	/**
 	 * Column count of the last rebuild, read by findMyColumnWidth.
 	 */
 	int newColumns = 0;
 	OiGrid grid;
 	/**
 	 * True once a checkbox column has been configured in the current rebuild; lets
 	 * findMyColumnWidth subtract 25 pixels in its larger-table cases.
 	 */
 	boolean theresACheckbox = false;
 	private MultiLineLabel myPrompt;
 	private MultiLineLabel myTableTitle;
 	private ScrollBox tableScroll;
 
 	
 	private static final String DEFAULT_PROMPT = "This is the defaultPrompt";
 	private static final String DEFAULT_TITLE = "This is the main Title";
 	private static final String DEFAULT_TABLE_TITLE = "This is the table title.";
 
 	private static final String[] setColHeadersArray = new String[]{"default1", "default2", "default3", "default4"};
 	private static final String[] setDefaultData = new String[]{"defaultA", "defaultB", "defaultC", "defaultD"};
 	private static final String[] setReadWriteable = new String[]{"checkbox", "readonly", "secure", "writeable"};
 
 	/**
 	 * Stored by setColHeaders; the grid picks it up only at the next setTable rebuild.
 	 */
 	String[] headerList;
 	String promptString;
 	String tableTitleString;
 	/**
 	 * One keyword per column, matched ignoring case: checkbox, secure, writeable, choices, or
 	 * anything else for a grey read-only column.
 	 */
 	String[] readWriteable;
 	/**
 	 * Flat cell values in row-major order; its length divided by the column count gives the row
 	 * count.
 	 */
 	String[] tableContents;
 	private int choiceIndex;
 	String[] choicesArray;
 	private ExSpreadTable myTable;
 	LWPasswordField pw = new LWPasswordField();
 
 	LWContainer mainPanel = new LWContainer();
 
 	/**
 	 * Builds the panel with built-in placeholder headers, keywords and one row of data, then sets
 	 * the default wizard title.
 	 */
 	public OiDynamicXYSpreadTable() 
 	{
 		this(DEFAULT_PROMPT);
 		setTitleLabel(DEFAULT_TITLE);
 
 		System.out.println("\nOiDynamicXYSpreadTable version 1.0.3.0.0 - May 12, 2003\n");
 	}
 
 	
 	public OiDynamicXYSpreadTable(String promptString)
 	{
 		super(DEFAULT_TITLE);
 
 		myPrompt = new MultiLineLabel(WordWrapper.getTextWrapper(), promptString);
 		// tableTitleString has not been assigned at this point, so this label holds no real text
 		// until setTableTitle below fills it.
 		myTableTitle = new MultiLineLabel(WordWrapper.getTextWrapper(),tableTitleString);
 
 		
 		// The defaults give four columns and four cells, so the first rebuild yields a single row.
 		setTableTitle(DEFAULT_TABLE_TITLE);
 		setPrompt(promptString);
 		setColHeaders(setColHeadersArray);
 		setReadWrite(setReadWriteable);
 		setTable(setDefaultData);
 	}
 
 	
 	public void setColHeaders(String[] list)
 	{
 		headerList = list;
 	}
 
 
 	public void setReadWrite(String[] readWrite)
 	{
 		readWriteable = readWrite;
 	}
 
 	
 	/**
 	 * Stores the new cells and rebuilds with whatever headers and keywords are stored at the
 	 * moment of this call.
 	 */
 	public void setTable(String[] myTableContents)
 	{
 		tableContents = myTableContents;
 		setTable(tableContents, readWriteable, headerList);
 	}
 	
 		
 	/**
 	 * Clears the panel and rebuilds it from scratch, so calling it again replaces the previous
 	 * grid rather than adding a second one.
 	 */
 	private void setTable(String[] tableContents, String[] readWriteable, String[] list)
 	{
 
 		mainPanel.removeAll();
 		theresACheckbox = false;
 		mainPanel.setLayout(mgridbag);
 		// A fresh local set of constraints that hides the field of the same name, so no settings
 		// carry over from an earlier rebuild.
 		GridBagConstraints mc = new GridBagConstraints();	
 		mc.fill = GridBagConstraints.BOTH;
 		mainPanel.setLayout(mgridbag);
 			mc.gridx = 0;		//starting column
 			mc.gridy = 0;		//starting row
 			mc.weightx=1.0;
 			mc.weighty=4.0;
 			mc.anchor = GridBagConstraints.NORTHWEST;
 			// The prompt and the title each end their row next to the last column.
 			mc.gridwidth = GridBagConstraints.RELATIVE;
 		mgridbag.setConstraints(myPrompt,mc);
 		mainPanel.add(myPrompt);
 		
 		mc.gridx = 0;		//starting column
 		mc.gridy = 1;		//starting row
 		mc.weightx=1.0;
 		mc.weighty=1.0;
 		mc.anchor = GridBagConstraints.WEST;
 		mc.gridwidth = GridBagConstraints.RELATIVE;
 		mc.fill = GridBagConstraints.HORIZONTAL;
 		mgridbag.setConstraints(myTableTitle,mc);
 		mainPanel.add(myTableTitle);
 		
 
 		// Needs at least one header, because the integer divisions below by newColumns throw
 		// ArithmeticException on zero. Cells beyond a whole number of rows are dropped: 10 cells
 		// over 4 columns give 2 rows.
 		newColumns = list.length;
 		myHeader = new ArrayOneDDataSource(list);
 		int cellIdx=0;
 		
 		myData = new ArrayTwoDDataSource(newColumns,tableContents.length/newColumns);
 		
 		System.err.println("\nData as it is fed into the table starts here: ");
 		for(int rowIdx=0; rowIdx < tableContents.length/newColumns; rowIdx++)
 			for(int colIdx=0; colIdx < newColumns; colIdx++)
 			{
 				// Row-major fill: the cell index equals row times column count plus column, so
 				// with 8 columns tableContents[10] lands in column 2 of row 1.
 				myData.setData(colIdx,rowIdx,tableContents[cellIdx++]);
 
 				System.err.println(tableContents[cellIdx-1]);
 				String cellText = myData.getData(colIdx,rowIdx).toString();
 				if(cellText.equalsIgnoreCase("checked")) myData.setData(colIdx,rowIdx,new Boolean(true));
 				if(cellText.equalsIgnoreCase("notchecked")) myData.setData(colIdx,rowIdx,new Boolean(false));
 			}
 
 		System.err.println("End of data filling table for this go-round.\n");
 
 		myTable = new ExSpreadTable(myData, myHeader, null);
 		grid = (OiGrid)myTable.getGrid();
 		ComplexAppearanceManager am = new ComplexAppearanceManager();
 		grid.setAppearanceManager(am);
 		grid.setToolTipValue(GridToolTipClient.getToolTipClient());
 
 
 		// Index of the last row, hence the inclusive bound in the choices loop.
 		int newRows = tableContents.length/newColumns - 1;
 
 		// Walks the keyword array rather than the headers, so a column is configured only if the
 		// keyword array reaches it.
 		for(int column = 0; column < readWriteable.length; column++)
 		{
 			if(readWriteable[column].equalsIgnoreCase("writeable"))
 			{
 				grid.setColumnCellInputHandler(column, TextFieldInputHandler.getCellInputHandler());
 				findMyColumnWidth(column);
 			}
 			else if(readWriteable[column].equalsIgnoreCase("secure"))
 			{
 				grid.setColumnCellInputHandler(column, PasswordFieldInputHandler.getCellInputHandler());
 				grid.setColumnPainter(column, new PasswordPainter());
 				findMyColumnWidth(column);
 			}
 			else if(readWriteable[column].equalsIgnoreCase("checkbox"))
 			{
 				// This flag is set only when its column is reached, so columns to the left of the
 				// first checkbox column are sized without the 25-pixel allowance. Each setTable
 				// call clears it first.
 				theresACheckbox = true;
 				myTable.setColumnWidth(column,25); 
 
 				// Turns off selection for the whole grid, not just this column, whenever any
 				// checkbox column exists.
 				grid.setGridSelection(NullGridSelection.getGridSelection());
 				grid.setColumnPainter(column, CheckPainter.getPainter());
 
 				grid.setColumnCellInputHandler(column, ReadOnlyBooleanInputHandler.getCellInputHandler());
 			}
 			else if(readWriteable[column].equalsIgnoreCase("choices"))		//each cell holds its choices separated by ':'
 			{
 				CustomInputHandler2 handler = new CustomInputHandler2(this);
 				grid.setColumnCellInputHandler(column, handler);
 
 
 				// Each cell of this column holds its own colon-separated list;
 				// "Choice1:Choice2:Choice3" shows Choice1 and offers all three. A cell with no
 				// text between colons yields no tokens, and index 0 below then throws.
 				for(int row = 0;row <= newRows;row++)
 				{
 					ArrayList stringToArray = new ArrayList();							
 					String  beforeTokenizedString = myData.getData(column,row).toString();
 					System.out.println("beforeTokenizedString is "+beforeTokenizedString);
 
 					StringTokenizer sT = new StringTokenizer(beforeTokenizedString,":");
 					
 					while(sT.hasMoreTokens())
 					{
 						stringToArray.add(sT.nextElement());
 					}
 
 					String comboBoxListArray[] = (String [])(stringToArray.toArray(new String[0]));
 
 					//Show the first choice in the cell
 					myData.setData(column,row,(comboBoxListArray[0]));
 
 					// The cast holds because CustomInputHandler2 only ever returns
 					// ChoiceInputHandler instances, one per row.
 					ChoiceInputHandler cHandler = (ChoiceInputHandler)handler.getCellInputHandler(grid,column,row);
 					cHandler.setItems(comboBoxListArray);
 				}
 
 				myTable.setColumnWidth(column,160); 
 			}
 			else 	//standard, readonly as well
 			{	
 				// Any keyword not matched above, such as "readonly", lands here, and only the grey
 				// background marks the column.
 				findMyColumnWidth(column);
 
 				//Grey out read only fields
 				Appearance appearance = am.getColumnAppearance(column);	//the orig appearance
 				appearance.setBackground(Color.lightGray);
 				am.setColumnAppearance(column,appearance); // new appearance
 
 			}
 
 			// A new scroll box is made on each pass; the one from the final pass is the one placed
 			// in row 2 below.
 			tableScroll = new ScrollBox(myTable, 0, 0);
 
 			myTable.setHorizontalSeparatorsVisible(true);
 			myTable.setVerticalSeparatorsVisible(true);
 			mgridbag.setConstraints(tableScroll,mc);
 		}
 
 		
 		//turn checked/true and notchecked/false cells into Boolean values
 
 		for(int rowIdx=0; rowIdx < myData.getRowCount(); rowIdx++)
 		{
 
 			for(int colIdx=0; colIdx < myData.getColumnCount(); colIdx++)
 			{
 				// Runs after the choices pass and also accepts "true" and "false", so a displayed
 				// choice matching these words becomes a Boolean too; the earlier fill loop handled
 				// only "checked" and "notchecked".
 				String cellText = myData.getData(colIdx,rowIdx).toString();
 				if(cellText.equalsIgnoreCase("checked")||cellText.equalsIgnoreCase("true")) myData.setData(colIdx,rowIdx,new Boolean(true));
 				if(cellText.equalsIgnoreCase("notchecked")||cellText.equalsIgnoreCase("false")) myData.setData(colIdx,rowIdx,new Boolean(false));
 			}
 		}
 		
 		
 		// Gives the scroll box the rest of its row and the largest vertical weight, 6 against 4
 		// for the prompt and 1 for the title, so it takes most of the extra height.
 		mc.gridwidth = GridBagConstraints.REMAINDER;
 		mc.fill = GridBagConstraints.BOTH;
 		mc.gridy = 2;
 		mc.weightx=1.0;
 		mc.weighty=6.0;
 		mgridbag.setConstraints(tableScroll,mc);
 		mainPanel.add(tableScroll);
 		// mainPanel is added again on each rebuild, and validate lays out its new children.
 		add(mainPanel);
 		validate();
 	}	//end setTable
 
 
 
 	/**
 	 * Sets one column's width from the column and row counts; checkbox columns (fixed at 25) and
 	 * choices columns (fixed at 160) never call it.
 	 */
 	private void findMyColumnWidth(int column)
 	{
 
 		int checkBoxSize;
 		if(theresACheckbox)
 		{
 			checkBoxSize = 25;
 		}
 		else checkBoxSize = 0;
 
 		// There are three cases. With at most 4 columns and at most 7 rows, 595 is split evenly
 		// and checkboxes are ignored, so the 4 default columns get 148 each. With at most 4
 		// columns and more rows, 580 less the checkbox allowance is split evenly. With more than 4
 		// columns each gets a quarter of that, so about four fit and the rest scroll: the demo's 8
 		// columns with a checkbox first get (580 - 25) / 4 = 138.
 		if(newColumns <= 4 && (tableContents.length/newColumns <= 7))
 		{
 			myTable.setColumnWidth(column, 595/newColumns);
 		}
 		else if(newColumns <= 4 && (tableContents.length/newColumns > 7))
 		{
 			myTable.setColumnWidth(column, (580 - checkBoxSize)/newColumns);
 		}
 		else
 		{
 			myTable.setColumnWidth(column, (580 - checkBoxSize)/4); //max is 4 without scrolling here
 		}
 
 	}	//end findMyColumnWidth
 
 
 	/**
 	 * Updates the label in place; null is ignored and the current text stays.
 	 */
 	public void setPrompt(String text)
 	{
 		if(text != null) myPrompt.setText(text);
 	}
 	
 
 	public void setTableTitle(String text)
 	{
 		if(text != null) myTableTitle.setText(text);
 	}
 
 	
 	/**
 	 * Takes the row count from the data source and the column count from the grid, then reads
 	 * cells back as strings in row-major order. A check cell comes back as "true" or "false", not
 	 * "checked", and a choices cell as the single entry stored in it rather than the colon list
 	 * passed in.
 	 */
 	public String[] getTable()
 	{
 		int selIdx = 0;
 		int RowCount = myData.getRowCount();
 		int Colcount = grid.getColumnCount();
 
 		String[] selections = new String[RowCount * Colcount];
 
 		for(int rowIdx=0; rowIdx < RowCount; rowIdx++)
 			for(int colIdx=0; colIdx < Colcount; colIdx++)
 				selections[selIdx++] = myData.getData(colIdx,rowIdx).toString();
 
 		return selections;
 	}
 	
 	
 	public String[] getColumnHeaders()
 	{
 		// Returns the same array given to setColHeaders, or the built-in defaults.
 		return headerList;
 	}
 
 	
 	/**
 	 * Password-field handler whose edit control is one LWPasswordField, created on first use and
 	 * then reused for every cell.
 	 */
 	static class CustomInputHandler extends PasswordFieldInputHandler
 	{
 		private LWPasswordField _passwdField;
 		private final OiDynamicXYSpreadTable owner;
 
 		
 		protected CustomInputHandler(OiDynamicXYSpreadTable owner)
 		{
 			this.owner = owner;
 			_passwdField = null;
 		}
 
 	/**
 	 * Synchronized so two first calls cannot each create a separate field.
 	 */
 	public synchronized Component getEditControl(Grid grid, int column, int row)
 	{
 		if(_passwdField == null)
 			_passwdField = new LWPasswordField();
 
 		return _passwdField;
 	}
 
 	}
 
 	/**
 	 * Per-row choice handlers for one choices column. The column argument is ignored, so setTable
 	 * gives each choices column its own instance.
 	 */
 	private static class CustomInputHandler2 extends ProxyInputHandler
 	{
 		
 
 		private ChoiceInputHandler _choice0;
 		private ChoiceInputHandler _choice1;
 		private ChoiceInputHandler _choice2;
 		private ChoiceInputHandler _choice3;
 		private ChoiceInputHandler _choice4;
 		private ChoiceInputHandler _choice5;
 		private ChoiceInputHandler _choice6;
 		private ChoiceInputHandler _choice7;
 		private ChoiceInputHandler _choice8;
 		private ChoiceInputHandler _choice9;
 		private ChoiceInputHandler _choice10;
 		private final ArrayList _moreChoices = new ArrayList();
 
 		private final OiDynamicXYSpreadTable owner;
 
 		private CustomInputHandler2(OiDynamicXYSpreadTable owner)
 		{
 			this.owner = owner;
 
 			_choice0 = new ChoiceInputHandler();
 			_choice1 = new ChoiceInputHandler();
			   _choice2 = new ChoiceInputHandler();
			  _choice3 = new ChoiceInputHandler();
			  _choice4 = new ChoiceInputHandler();
			  _choice5 = new ChoiceInputHandler();
			  _choice6 = new ChoiceInputHandler();
			  _choice7 = new ChoiceInputHandler();
			  _choice8 = new ChoiceInputHandler();

			  _choice9 = new ChoiceInputHandler();
			  _choice10= new ChoiceInputHandler();
		}
	
	
      // one choice handler per row; rows past 10 get theirs from _moreChoices
      public CellInputHandler getCellInputHandler(Grid grid, int column,int row)
      {
        // Rows 0 to 10 map to the fixed fields.
        switch (row)
		  {
		 case 0: return (_choice0);
		 case 1: return (_choice1);
			case 2: return (_choice2);
			case 3: return (_choice3);

			   case 4: return (_choice4);
			   case 5: return (_choice5);
			   case 6: return (_choice6);
			   case 7: return (_choice7);
			   case 8: return (_choice8);
			   case 9: return (_choice9);

			   case 10: return (_choice10);
		  }
		  // Higher rows grow the list on demand: row 13 adds any missing slots up to index 2 and
		  // returns slot 2, so a row gets the same handler on every call.
		  while (_moreChoices.size() <= row - 11)
		    _moreChoices.add(new ChoiceInputHandler());
		  return (ChoiceInputHandler)_moreChoices.get(row - 11);
		}
		
 	}

 	/**
 	 * Demo frame with eight columns covering every keyword and four rows of data, built in the
 	 * required order: headers, then keywords, then cells.
 	 */
 	public static void main(String[] args)
 	{
 		BufferedFrame frame = new BufferedFrame();
 		int columns = 8;
 
 		OiDynamicXYSpreadTable table = new OiDynamicXYSpreadTable();
 		String[] headerArray = new String[columns];
 
 		for(int i = 0; i < columns; i++)headerArray[i] = "Test header that's too long to fit"+i;
 
 		table.setColHeaders(headerArray);
 
 		String[] readWrite = new String[columns];
 		
 		readWrite[0] = "checkbox";
 		readWrite[1] = "readonly";
 		readWrite[2] = "secure";
 		readWrite[3] = "writeable";
 		readWrite[4] = "writeable";
 		readWrite[5] = "readonly";
 		readWrite[6] = "choices";
 		readWrite[7] = "writeable";
 
 		
 		String[] dataArray = new String[columns*4];
 
 		dataArray[0] = "checked";
 		dataArray[1] = "This is readonly";
 		dataArray[2] = "password";
 		dataArray[3] = "test";
 		dataArray[4] = "This is writeable and too long";
 		dataArray[5] = "This is a too long read only field";
 		dataArray[6] = "Choice1:Choice2:Choice3:Choice4";
 		dataArray[7] = "This is writeable and too long also";

 		dataArray[8] = "notchecked";	//no check mark
 		dataArray[9] = "This is 2 readonly";
 		dataArray[10] = "password";
 		dataArray[11] = "testtext";
 		dataArray[12] = "This is writeable and too long";
 		dataArray[13] = "This is a too long read only field";
 		dataArray[14] = "Choice5:Choice6:Choice7:Choice8";
 		dataArray[15] = "This is writeable and too long also";

 		dataArray[16] = "checked";	
 		dataArray[17] = "This is 3 readonly";
 		dataArray[18] = "password";
 		dataArray[19] = "test";
 		dataArray[20] = "This is writeable and too long";
 		dataArray[21] = "This is a too long read only field";
 		dataArray[22] = "Choice9:Choice10:Choice11:Choice12";
 		dataArray[23] = "This is writeable and too long also";

 		dataArray[24] = "checked";	
 		dataArray[25] = "This is 4 readonly";
 		dataArray[26] = "password";
 		dataArray[27] = "test";
 		dataArray[28] = "This is writeable and too long";
 		dataArray[29] = "This is a too long read only field";
 		dataArray[30] = "Choice13:Choice14:Choice15:Choice16";
 		dataArray[31] = "This is writeable and too long also";
 
 		table.setReadWrite(readWrite);
 		table.setTable(dataArray);
 		// The prompt and title can follow setTable because they change the labels directly.
 		table.setPrompt("This is the standard prompt from Main");
 		table.setTableTitle("This is the table title from the Main");
 		frame.add(table);
 		frame.setSize(600,400);
 		frame.show();
 	}

 }
