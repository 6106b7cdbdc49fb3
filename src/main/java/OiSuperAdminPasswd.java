/*
 * Builds a wizard page that collects new passwords for a list of database accounts, four by
 * default, either as one password shared by every account or as a separate password per account.
 * The constructor stacks three rows: a wrapped description, a group box holding a three-column
 * table (account, password, confirmation), and a group box holding a single password pair. One
 * radio group ties the two group boxes together, and selecting either one enables its controls and
 * disables the other's. Callers read the table through getPasswords and getCpasswords, the single
 * pair through getText2 and getText3, and the chosen mode through getPasswordType.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.WrappingNavigator;
import oracle.ewt.header.Header;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * The panel registers itself as item listener on both radio boxes, so every mode switch passes
 * through itemStateChanged before any external listener hears of it.
 */
public class OiSuperAdminPasswd extends OiifpWizPanel implements ItemListener
{
    private static final String DEFAULT_TITLE = "Title";
    private static final String DEFAULT_LABEL_0 = "UserName: ";
    private static final String DEFAULT_LABEL_1 = "Password: ";
    private static final String DEFAULT_LABEL_2 = "The 10i database provides default Super Administrator accounts SYS, SYSTEM, SYSMAN and DBSNMP.  Specify new passwords for these accounts.";
    private static final String DEFAULT_LABEL_3 = "Password: ";
    private static final String DEFAULT_LABEL_4 = "Confirm Password: ";
    private static final String DEFAULT_PROMPT_0 = "Prompt 0";
    private static final String DEFAULT_PROMPT_1 = "Prompt 1";
    private static final String SAMEPWD = "Use the same password for all the accounts";
    private static final String DIFFPWD = "Use different passwords for these accounts";

    /**
     * These are the accounts shown until setUsers replaces them; each name fills both column 0 and
     * the row-header model.
     */
    private static final String[] DEF_USERS = { "SYS", "SYSTEM", "SYSMAN", "DBSNMP" };

    /**
     * Its length sets the table's row count and the loop bound of every password getter and
     * setter, so it must stay in step with the model installed by setDataSources.
     */
    private String[] users;
    /**
     * This holds the last array returned by getPasswords or passed to setPasswords; the live
     * values sit in the table model, not here.
     */
    private String[] passwords;
    private String[] cpasswords;
    /**
     * The heading texts start as null, so the table is first built with null headings; the label
     * setters later patch the header model and store the text here for any rebuild.
     */
    private String userNameLabel;
    private String passwdLabel;
    private String passwdAgainLabel;
    private SpreadTable stable;
    private TableScrollBox scrollBox;
    /**
     * This group makes samePwd and diffPwd mutually exclusive.
     */
    private LWCheckboxGroup m_radioButtonGroup;
    private String samePwdLabel = SAMEPWD; 
    private String diffPwdLabel = DIFFPWD; 
    private LWContainer m_panel1;
    private LWContainer m_panel2;
    private LWContainer m_panel3;
    private LWContainer m_subPanel1;
    private LWContainer m_subPanel2;
    GroupBoxContainer gbPanel1;
    GroupBoxContainer gbPanel2;
    private GridBagLayout gridbag;
    private GridBagConstraints c;
    private GridBagLayout gb1 = null;
    private GridBagConstraints gc1 = null;
    private GridBagLayout gb2 = null;
    private GridBagConstraints gc2 = null;

    private MultiLineLabel prompt0;
    private LWLabel label0;
    private LWLabel label1;
    private MultiLineLabel label2;
    private LWLabel label3;
    private LWLabel label4;
    private LWPasswordField singlePwd;
    private LWPasswordField singleCPwd;
    private LWTextField text0;
    private LWPasswordField text1;
    private LWCheckbox samePwd;
    private LWCheckbox diffPwd;
    private boolean isNT;
    int nextRow = 0;
    /**
     * This is the single external listener, told of each SELECTED change after the panel has
     * switched its own controls.
     */
    private ItemListener m_itemListener;
    /**
     * These backgrounds are captured when the components are created so that the unmark methods
     * can undo a mark.
     */
    private Color labelColor;
    private Color promptColor;
    private Color checkboxLabelColor;

    public OiSuperAdminPasswd()
    {
        super(DEFAULT_TITLE);
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        m_radioButtonGroup = new LWCheckboxGroup();
        
        mainPanel.setLayout(gridbag); 
        
        label2 = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                    DEFAULT_LABEL_2);
        // The rows come from the shared counter nextRow. The description is row 0, the per-account
        // table is row 1 and the same-password box is row 2. The weighty of 2.0 gives the
        // description twice the spare vertical space of each other row.
        labelColor = label2.getBackground();
        AddComponent (label2, mainPanel, gridbag, c, 
                      GridBagConstraints.BOTH, 
                      GridBagConstraints.WEST, 
                      0, nextRow++, 1, 1, 1.0, 2.0, new Insets (0,0,10,0) );
        try
        {
            // users must be assigned before createTable, because setDataSources sizes the model
            // from this field rather than from its argument.
            users = DEF_USERS;
            createTable(users);
        }
        catch(Exception ex){}
       
        // m_panel2 is created inside createTable, so this add must come after that call.
        AddComponent(m_panel2,  mainPanel, gridbag, c, 
                     GridBagConstraints.BOTH, 
                     GridBagConstraints.WEST, 
                     0, nextRow++, 1, 1, 1.0, 1.0, new Insets (0,0,0,0) ); 
        // createPanel creates samePwd and the single password fields, which setPasswordType below
        // needs to exist.
        createPanel();
        AddComponent(m_panel1,  mainPanel, gridbag, c, 
                     GridBagConstraints.HORIZONTAL, 
                     GridBagConstraints.WEST, 
                     0, nextRow++, 1, 1, 1.0, 1.0, new Insets (0,0,0,0) ); 
        m_itemListener = null;
        
        // The page starts in per-account mode: diffPwd selected, the table enabled and the single
        // fields disabled.
        setPasswordType(new Boolean(false));
    }

    /**
     * Lays a user-name field and a password field out in one row of m_panel3, at grid columns 0 to
     * 3, with the last field taking the rest of the row. The local gb2 and gc2 hide the fields of
     * the same name, so the layouts stored in those fields are not touched.
     */
    private void createNTPanel()
    {
        GridBagLayout gb2 = new GridBagLayout();
        GridBagConstraints gc2 = new GridBagConstraints();
        m_panel3 = new LWContainer();
        m_panel3.setLayout(gb2);

        label0 = new LWLabel(DEFAULT_LABEL_0);
        AddComponent(label0,  m_panel3, gb2, gc2, 
                     GridBagConstraints.HORIZONTAL, 
                     GridBagConstraints.WEST, 
                     0, 1, 1, 1, 1.0, 0.0, new Insets (0,10,0,0) ); 

        text0 = new LWTextField();
        AddComponent (text0, m_panel3, gb2, gc2, 
                      GridBagConstraints.HORIZONTAL, 
                      GridBagConstraints.WEST, 
                      1, 1, 1, 1, 1.0, 0.0, new Insets (0,10,0,0) ); 

        label1 = new LWLabel(DEFAULT_LABEL_1);
        AddComponent(label1,  m_panel3, gb2, gc2, 
                     GridBagConstraints.HORIZONTAL, 
                     GridBagConstraints.WEST, 
                     2, 1, 1, 1, 1.0, 0.0, new Insets (0,10,0,0) ); 

        text1 = new LWPasswordField();
        AddComponent (text1, m_panel3, gb2, gc2, 
                      GridBagConstraints.HORIZONTAL, 
                      GridBagConstraints.WEST, 
                      3, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, new Insets (0,10,0,0) ); 

    }

    /**
     * GridBagLayout.setConstraints stores a copy of gbc. This lets every caller reuse and
     * overwrite one constraints object for many components.
     */
    private  void AddComponent (Component src, Container dest, GridBagLayout gbl, GridBagConstraints gbc, 
                                int fill, int anchor, int x, int y, int w, int h, double weightx, double weighty,
                                Insets insets)
    {
          gbc.fill = fill;
          gbc.anchor = anchor;
          gbc.gridx = x;
          gbc.gridy = y;
          gbc.gridwidth = w;
          gbc.gridheight = h;
          gbc.weightx = weightx;
          gbc.weighty = weighty;
	  gbc.insets = insets;

          gbl.setConstraints (src, gbc);
          dest.add (src);
    }
    /**
     * Builds the same-password group: samePwd is the group box title, and the subpanel holds a
     * password and a confirmation field side by side in columns 0 to 3. It reassigns the gb2 and
     * gc2 fields, but the subpanel made by createTable keeps the layout it was given.
     */
    private void createPanel()
    {
        gb1 = new GridBagLayout();
        gc1 = new GridBagConstraints();

        gb2 = new GridBagLayout();
        gc2 = new GridBagConstraints();
        m_panel1 = new LWContainer();
        m_panel1.setLayout(gb1);
        
        m_subPanel1 = new LWContainer();
        m_subPanel1.setLayout(gb2);
        
        samePwd = new LWCheckbox(samePwdLabel, m_radioButtonGroup, false);
        // This color is reused by unmarkLabel3, unmarkLabel4 and both choice unmark methods, not
        // only by samePwd.
        checkboxLabelColor = samePwd.getBackground();
        samePwd.addItemListener(this);
        GroupBoxContainer gbPanel = new GroupBoxContainer(samePwd, m_subPanel1);
        
        AddComponent(gbPanel,  m_panel1, gb1, gc1, 
                     GridBagConstraints.HORIZONTAL, 
                     GridBagConstraints.WEST, 
                     0, 0, 1, 1, 1.0, 1.0, new Insets (0,0,0,0) ); 

        label3 = new LWLabel(DEFAULT_LABEL_3);
        AddComponent(label3,  m_subPanel1, gb2, gc2, 
                     GridBagConstraints.HORIZONTAL, 
                     GridBagConstraints.WEST, 
                     0, 0, 1, 1, 1.0, 1.0, new Insets (0,10,0,0) ); 

        singlePwd = new LWPasswordField();
        AddComponent (singlePwd, m_subPanel1, gb2, gc2, 
                      GridBagConstraints.HORIZONTAL, 
                      GridBagConstraints.WEST, 
                      1, 0, 1, 1, 1.0, 1.0, new Insets (0,10,0,0) ); 

        label4 = new LWLabel(DEFAULT_LABEL_4);
        AddComponent(label4,  m_subPanel1, gb2, gc2, 
                     GridBagConstraints.HORIZONTAL, 
                     GridBagConstraints.WEST, 
                     2, 0, 1, 1, 1.0, 1.0, new Insets (0,10,0,0) ); 

        singleCPwd = new LWPasswordField();
        AddComponent (singleCPwd, m_subPanel1, gb2, gc2, 
                      GridBagConstraints.HORIZONTAL, 
                      GridBagConstraints.WEST, 
                      3, 0, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, new Insets (0,10,0,10) ); 
    }

    /**
     * A null text leaves the label unchanged; every setter here that checks for null follows the
     * same rule.
     */
    public void setLabel2(String text)
    {
        if (text != null)
        {
            label2.setText(text);
        }
    }
    /**
     * _markColor comes from the superclass; unmarkLabel2 reverses this.
     */
    public void markLabel2()
    { label2.setBackground(_markColor); }

    /**
     * This restores the background that was captured from label2 when it was created.
     */
    public void unmarkLabel2()
    { label2.setBackground(labelColor); }

    public void setLabel3(String text)
    {
        if (text != null){
            label3.setText(text);
        }
    }
    public void markLabel3()
    { label3.setBackground(_markColor); }

    /**
     * This restores the checkbox background captured in createPanel, not a color read from label3
     * itself.
     */
    public void unmarkLabel3()
    { label3.setBackground(checkboxLabelColor); }
    
    public void setLabel4(String text)
    {
        if (text != null){
            label4.setText(text);
        }
    }
    public void markLabel4()
    { label4.setBackground(_markColor); }

    public void unmarkLabel4()
    { label4.setBackground(checkboxLabelColor); }

    /**
     * The input is trimmed before display, so " abc " shows as "abc"; getText2 returns the field
     * text as it stands.
     */
    public void setText2(String text)
    {
        if (text != null){
            singlePwd.setText(text.trim());
        }
    }

    public void setText3(String text)
    {
        if (text != null){
            singleCPwd.setText(text.trim());
        }
    }

    public String getText2()
    {
        return singlePwd.getText();
    }

    public String getText3()
    {
        return singleCPwd.getText();
    }
    
    /**
     * Builds the per-account group: diffPwd titles the group box and a scrollable SpreadTable
     * fills its subpanel. The weighty of 0.75 applies inside m_panel2 only.
     */
    private void createTable(String[] rowData)
        throws Exception
    {
        m_panel2 = new LWContainer();
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        gb2 = new GridBagLayout();
        gc2 = new GridBagConstraints();
        m_subPanel2 = new LWContainer();
        m_subPanel2.setLayout(gb2);
        m_panel2.setLayout(gb);
        // diffPwd joins the same group as samePwd, so selecting one clears the other.
        diffPwd = new LWCheckbox(diffPwdLabel, m_radioButtonGroup, false);
        diffPwd.addItemListener(this);
        GroupBoxContainer gbPanel = new GroupBoxContainer(diffPwd, m_subPanel2);
        
        AddComponent(gbPanel,  m_panel2, gb, gc, 
                     GridBagConstraints.BOTH, 
                     GridBagConstraints.WEST, 
                     0, 0, 1, 1, 1.0, 0.75, new Insets (0,0,0,0) ); 

        stable = new SpreadTable();
        Grid grid = stable.getGrid();
        // This replaces the grid's key navigator so that Tab stops on the last cell; see Wrap.
        Wrap w = new Wrap( this );
        grid.setGridKeyNavigator(w);
        // stable must already exist here, since setDataSources installs models on it and reads its
        // grid.
        setDataSources(rowData);
        scrollBox = new TableScrollBox(stable, 1, 1); 

        // The scroll box takes the whole subpanel and, with BOTH fill, grows with the group box.
        gc2.fill = GridBagConstraints.BOTH;
        gc2.anchor = GridBagConstraints.NORTHWEST;
        gc2.gridx = 0;
        gc2.gridy = 0;
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.gridheight = GridBagConstraints.REMAINDER;
        gc2.weightx = 1.0;
        gc2.weighty = 1.0;
        gc2.insets = new Insets(5,5,5,5);
        gb2.setConstraints(scrollBox, gc2);
        
        m_subPanel2.add(scrollBox);
    }
    
    /**
     * Builds a fresh model with 3 columns and users.length rows. Column 0 holds the account name,
     * and columns 1 and 2 start as empty strings, so untouched rows read back as "" rather than
     * null. With the default four users this gives a 3 by 4 grid. The header model takes the
     * stored heading texts, so headings set through the label setters survive a rebuild by
     * setUsers. The row count comes from the users field while the values come from rowData, so
     * the two must be equally long.
     */
    private void setDataSources(String[] rowData)
    {
        int columns = 3;
        int rows = users.length;
        ArrayTwoDDataSource model = new ArrayTwoDDataSource(columns, rows); 
        int i=0;

        for (int j=0; j<rows; j++)
        {
            model.setData(0,j,rowData[j]);
            model.setData(1,j, "");
            model.setData(2,j, "");
        }
 // set column heading
        
        ArrayOneDDataSource cmodel = new ArrayOneDDataSource(columns);
        cmodel.setData(0, getUserNameLabel());
        cmodel.setData(1, getPasswdLabel());
        cmodel.setData(2, getPasswdAgainLabel());
        ArrayOneDDataSource rmodel = new ArrayOneDDataSource(rowData.length);
        for(i=0; i<rows; i++)
            rmodel.setData(i, rowData[i]);
        stable.setDataSources(model, cmodel, rmodel);

        Grid grid = stable.getGrid();
        // Text-field editing is the default, overridden per column: column 0 gets
        // NullInputHandler, and columns 1 and 2, the ones read by getPasswords and getCpasswords,
        // get the password input handler and painter.
        grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler (0, NullInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(1,  PasswordFieldInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(2,  PasswordFieldInputHandler.getCellInputHandler());
        grid.setColumnPainter (1, new PasswordPainter());
        grid.setColumnPainter (2, new PasswordPainter());

        Header header      = stable.getColumnHeader();
                stable.setScrollByColumn(true);
                stable.setScrollByRow(true);
                // The row header is hidden because column 0 already shows each account name.
                stable.setRowHeaderVisible(false);

		header.setItemSize(0,182);
		header.setItemSize(1,188);
		header.setItemSize(2,188);
		grid.setColumnWidth(0, 181);
		grid.setColumnWidth(1, 187);
		grid.setColumnWidth(2, 187);
        

    }
    
    /**
     * Replaces the account list and rebuilds every model, so any passwords already typed are lost
     * and the rows restart as empty strings.
     */
    public void setUsers(String[] users) throws Exception
    {
        
        this.users = users;
        setDataSources(users);
    }
    
    public String[] getUsers()
    {
        return users;
    }

    /**
     * Reads column 1 of the live model for each user, so the result reflects edits made in the
     * table; the new array also replaces the passwords field.
     */
    public String[] getPasswords()
    {
        passwords = new String[users.length];
        Grid myGrid = stable.getGrid();
        ArrayTwoDDataSource dsource = (ArrayTwoDDataSource)myGrid.getDataSource();
        for (int i = 0; i<users.length; i++)
        {
            passwords[i] = dsource.getData(1,i).toString();
        }
        return passwords;
    }
    /**
     * A null or empty list changes nothing. Extra entries beyond users.length are ignored. A
     * shorter list fills the leading rows before the index exception is caught and printed, which
     * leaves the later rows unchanged.
     */
    public void setPasswords(String[] list)
    {
        try{
            if (list == null || list.length == 0)
                return;
            this.passwords = list;
            Grid myGrid = stable.getGrid();
            ArrayTwoDDataSource dsource = (ArrayTwoDDataSource)myGrid.getDataSource();
            for (int i = 0; i<users.length; i++)
            {
                dsource.setData(1,i,list[i]);
            }
        }catch(ArrayIndexOutOfBoundsException ex){ex.printStackTrace();}
    }

    /**
     * Works like getPasswords but reads column 2, the confirmation column.
     */
    public String[] getCpasswords()
    {
        cpasswords = new String[users.length];
        Grid myGrid = stable.getGrid();
        ArrayTwoDDataSource dsource = (ArrayTwoDDataSource)myGrid.getDataSource();
        for (int i = 0; i<users.length; i++)
        {
            cpasswords[i] = dsource.getData(2,i).toString();
        }
        return cpasswords;
    }

    /**
     * Follows the same rules as setPasswords for null, empty, short and long lists, but writes to
     * column 2.
     */
    public void setCpasswords(String[] list)
    {
        try{
            if (list == null || list.length == 0)
                return;
            this.cpasswords = list;
            Grid myGrid = stable.getGrid();
            ArrayTwoDDataSource dsource = (ArrayTwoDDataSource)myGrid.getDataSource();
            for (int i = 0; i<users.length; i++)
            {
                dsource.setData(2,i,list[i]);
            }
        }catch(ArrayIndexOutOfBoundsException ex){ex.printStackTrace();}
    }

    public String getChoice1()
    {
        return samePwd.getLabel();
    }

    public void setChoice1(String text)
    {
        if (text != null){
            samePwd.setLabel(text);
        }
    }

    public void markChoice1()
    { samePwd.setBackground(_markColor); }


    public void unmarkChoice1()
    { samePwd.setBackground(checkboxLabelColor); }

    public String getChoice2()
    {
        return diffPwd.getLabel();
    }

    public void setChoice2(String text)
    {
        if (text != null){
            diffPwd.setLabel(text);
        }
    }
   
    public void markChoice2()
    { diffPwd.setBackground(_markColor); }


    public void unmarkChoice2()
    { diffPwd.setBackground(checkboxLabelColor); }


    /**
     * Returns true only when the same-password box is selected, and false otherwise.
     */
    public Boolean getPasswordType()
    {
        if (samePwd.getState())
            return new Boolean(true);
        return new Boolean(false);
    }
    
    /**
     * A null state is treated as true and selects the same-password mode. Each branch sets both
     * radio states and then enables one group's controls while disabling the other's.
     */
    public void setPasswordType(Boolean state)
    {
        if (state == null || state.booleanValue() == true)
        {
            diffPwd.setState(false);
            samePwd.setState(true);
            enableSamePasswd();
        }
        else
        {
            diffPwd.setState(true);
            samePwd.setState(false);
            enableDiffPasswd();
        }
        
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null stops
     * forwarding.
     */
    public synchronized void addItemListener(ItemListener listener)
    {
        m_itemListener = listener;
    }

    /**
     * The scroll box and the table are both disabled, so the per-account grid takes no input while
     * the shared password is in use.
     */
    private void enableSamePasswd()
    {
        label3.setEnabled(true);
        label4.setEnabled(true);
        singlePwd.setEnabled(true);
        singleCPwd.setEnabled(true);
        scrollBox.setEnabled(false);
        stable.setEnabled(false);
    }
    
    private void enableDiffPasswd()
    {
        label3.setEnabled(false);
        label4.setEnabled(false);
        singlePwd.setEnabled(false);
        singleCPwd.setEnabled(false);
        scrollBox.setEnabled(true);
        stable.setEnabled(true);
    }

    /**
     * Only SELECTED events act. The DESELECTED event that the group raises for the other box is
     * ignored, so each switch is handled once. The external listener receives the same event after
     * the controls have been switched.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        if( e.getStateChange() == ItemEvent.SELECTED )
        {
            if(source == samePwd)
            {
                setPasswordType(new Boolean(true));
            }
            else if(source == diffPwd)
            {
                setPasswordType(new Boolean(false));
            }
            if (m_itemListener != null)
                m_itemListener.itemStateChanged(e);
        }
    }

    /**
     * Stores the text so that a later setUsers rebuild keeps it, and also writes it straight into
     * the live header model at column 0. stable must already be built.
     */
    public void setUserNameLabel(String text)
    {
        userNameLabel = text;
        Header header = stable.getColumnHeader();
        ArrayOneDDataSource cmodel = (ArrayOneDDataSource)header.getDataSource();
        cmodel.setData(0, text);
    }

    /**
     * Does the same for the password heading at column 1.
     */
    public void setPasswdLabel(String text)
    {
        passwdLabel = text;
        Header header = stable.getColumnHeader();
        ArrayOneDDataSource cmodel = (ArrayOneDDataSource)header.getDataSource();
        cmodel.setData(1, text);
    }
    /**
     * Does the same for the confirmation heading at column 2.
     */
    public void setPasswdAgainLabel(String text)
    {
        passwdAgainLabel = text;
        Header header = stable.getColumnHeader();
        ArrayOneDDataSource cmodel = (ArrayOneDDataSource)header.getDataSource();
        cmodel.setData(2, text);
    }
    private String getUserNameLabel()
    {
        return userNameLabel;
    }

    private String getPasswdLabel()
    {
        return passwdLabel;
    }
    private String getPasswdAgainLabel()
    {
        return passwdAgainLabel;
    }

    /**
     * Shows the panel alone in a fixed-size frame, as a standalone demo.
     */
    public static void main(String[] args)
    {
        BufferedFrame f = new BufferedFrame();
        OiSuperAdminPasswd panel1 = new OiSuperAdminPasswd();
        f.add(panel1);
        f.setSize(600, 480);
        f.setResizable(false);
        f.show();
        // The headings are set after construction because the constructor built them from null
        // labels.
        panel1.setUserNameLabel("User Account");
        panel1.setPasswdLabel("Password");
        panel1.setPasswdAgainLabel("Confirm Password");
    }

    // Tab navigation that stops at the last cell instead of wrapping around
    static class Wrap extends WrappingNavigator
    implements GridKeyNavigator
    {
       private final OiSuperAdminPasswd owner;
       Wrap(      OiSuperAdminPasswd owner)
       {
          this.owner = owner;
       }
 
       /**
        * The focus sits on the last cell only when (column+1)*(row+1) equals rowCount*colCount,
        * since both factors reach their maximum only there. With 4 rows and 3 columns the target
        * is 12: focus at row 3, column 2 gives 4*3=12 and stays put, while row 2, column 2 gives
        * 3*3=9 and moves on. The check reads grid.getFocusCell() rather than the focusCell
        * argument.
        */
       public Cell tab( Grid grid, Cell focusCell, KeyEvent e,
             boolean shiftDown )
       {
          int rowCount = grid.getRowCount();
          int colCount = grid.getColumnCount();
          int lastCellWeight = rowCount*colCount;
          if ((grid.getFocusCell().column+1)*(grid.getFocusCell().row+1)
               == lastCellWeight  && !shiftDown)
             return focusCell;
          // Every other case, including any Shift+Tab, goes to the library's wrapping navigator.
          return WrappingNavigator.getTabKeyNavigator().tab( grid,
                focusCell, e, shiftDown );
       }
       
    }



}
