import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import oracle.ewt.UIManager;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This wizard page asks whether to enable automated backups. If so, it asks for file-system or
 * Automatic Storage Management recovery storage and for job credentials. Controls inside the
 * backup box are enabled only while backups are on.
 */
public class OiDbRecoveryOptions extends OiifpWizPanel
   implements ItemListener, ActionListener
{
   // default string constants
   //
   private static final String DEFAULT_TITLE            = "Specify Backup and Recovery Options";

   /**
    * These defaults show until the setters replace them. Every setter ignores null.
    */
   private static final String DEFAULT_PROMPT_0         = "Select whether or not to enable automated backups for your database. Backup Job, if selected, will use the specified recovery area storage.";

   private static final String DEFAULT_SUBPROMPT_0      = "Use the file system for files related to backup and recovery of your database. Use the file system for files related to backup and recovery of your database.";

   private static final String DEFAULT_SUBPROMPT_1      = "Use Automatic Storage Management for files related to backup and recovery of your database.Use the file system for files related to backup and recovery of your database.";

   private static final String DEFAULT_SUBPROMPT_2      = "Specify the operating system credentials for performing the backup job. Use the file system for files related to backup and recovery of your database.";

   private static final String DEFAULT_CHECK_BOX_0      = "Do not enable Automated backups";

   private static final String DEFAULT_CHECK_BOX_1      = "Enable Automated Backups";

   private static final String DEFAULT_CHECK_BOX_2      = "File System";

   private static final String DEFAULT_CHECK_BOX_3      = "Automatic Storage Management";

   private static final String DEFAULT_SUBTITLE_0       = "Recovery Area Storage";

   private static final String DEFAULT_SUBTITLE_1       = "Backup Job Credentials";

   private static final String DEFAULT_LABEL_0          = "Recovery Area Location:";

   private static final String DEFAULT_LABEL_1          = "Username:";

   private static final String DEFAULT_LABEL_2          = "Password:";

   private MultiLineLabel      prompt0                  = new MultiLineLabel(
                                                               WordWrapper.getTextWrapper(),
                                                               DEFAULT_PROMPT_0);

   /**
    * checkGroup0 makes checkbox0 and checkbox1 mutually exclusive. checkGroup1 does the same for
    * checkbox2 and checkbox3.
    */
   private LWCheckboxGroup     checkGroup0              = new LWCheckboxGroup();
   private LWCheckboxGroup     checkGroup1              = new LWCheckboxGroup();

   private LWCheckbox          checkbox0                = new LWCheckbox(
                                                               DEFAULT_CHECK_BOX_0,
                                                               checkGroup0, true);

   private LWCheckbox          checkbox1                = new LWCheckbox(
                                                               DEFAULT_CHECK_BOX_1,
                                                               checkGroup0, false);

   private LWCheckbox          checkbox2                = new LWCheckbox(
                                                               DEFAULT_CHECK_BOX_2,
                                                               checkGroup1, true);

   private LWCheckbox          checkbox3                = new LWCheckbox(
                                                               DEFAULT_CHECK_BOX_3,
                                                               checkGroup1, false);

   /**
    * subTitle0 and subTitle1 are never added to a container. They only hold the text that the
    * group-box borders of subpanel1 and subpanel2 draw.
    */
   private LWLabel             subTitle0                = new LWLabel(
                                                               DEFAULT_SUBTITLE_0);

   private LWLabel             subTitle1                = new LWLabel(
                                                               DEFAULT_SUBTITLE_1);

   private MultiLineLabel      subprompt0               = new MultiLineLabel(
                                                               WordWrapper.getTextWrapper(),
                                                               DEFAULT_SUBPROMPT_0);

   private MultiLineLabel      subprompt1               = new MultiLineLabel(
                                                               WordWrapper.getTextWrapper(),
                                                               DEFAULT_SUBPROMPT_1);

   private MultiLineLabel      subprompt2               = new MultiLineLabel(
                                                               WordWrapper.getTextWrapper(),
                                                               DEFAULT_SUBPROMPT_2);

   private LWLabel             label0                   = new LWLabel(
                                                               DEFAULT_LABEL_0);

   private LWLabel             label1                   = new LWLabel(
                                                               DEFAULT_LABEL_1);

   private LWLabel             label2                   = new LWLabel(
                                                               DEFAULT_LABEL_2);

   private LWTextField         text0                    = new LWTextField();

   private LWTextField         text1                    = new LWTextField();

   private LWPasswordField     text2                    = new LWPasswordField();

   /**
    * The label comes from OiStdDialogRes. A click opens the directory chooser in actionPerformed.
    */
   private LWButton            button0                  = new LWButton(
                                                               OiStdDialogRes.getString("Directory_Browse"));

   private LWContainer         panel0                   = null;

   private LWContainer         panel1                   = null;

   private LWContainer         panel2                   = null;

   private LWContainer         subpanel0                = null;

   private LWContainer         subpanel1                = null;

   private LWContainer         subpanel2                = null;

   /**
    * It starts as this panel. actionPerformed replaces it with the nearest Frame ancestor, which
    * owns the directory dialog.
    */
   private Container           frame;

   private GridBagLayout       gridBag;

   private GridBagConstraints  c;

   private Color               _defaultColor;

   /**
    * These are codes for makeSelection, one per checkbox. 0 and 1 are backup off and on in
    * checkGroup0; 2 and 3 are the storage choices in checkGroup1.
    */
   private static final int    CHECK_BOX_0              = 0;
   private static final int    CHECK_BOX_1              = 1;
   private static final int    CHECK_BOX_2              = 2;
   private static final int    CHECK_BOX_3              = 3;

   private static final int    MAX_CHARS                = 30;

   /**
    * The family comes from the resource bundle. This plain 11-point font is used for the
    * sub-prompts and both subpanels.
    */
   private Font                smallfont                = new Font(
                                                               OiixResourceBundle
                                                                     .getString(
                                                                           "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                           "S_DEFAULT_FONT"),
                                                               Font.PLAIN, 11);

   /**
    * It starts as false so that makeSelection in the constructor can read it. Only setRACInstall
    * replaces it.
    */
   private Boolean             RACInstall               = new Boolean(false);

   /**
    * Constructor for the OiDbRecoveryOptions.
    */
   public OiDbRecoveryOptions()
   {

      super(DEFAULT_TITLE);

      gridBag = new GridBagLayout();
      mainPanel.setLayout(gridBag);

      c = new GridBagConstraints(); // Used to generate default
                                    // GridBagConstraint values.
      frame = this;

      // The panels must be built before they are laid out below and before makeSelection runs.
      // Until then panel0 to panel2, subpanel1 and subpanel2 are null.
      createPanel0();
      createPanel1();
      createPanel2();

      // Gridbag and container layout
      addComponent(panel0, mainPanel, gridBag, c, GridBagConstraints.BOTH,
            GridBagConstraints.WEST, 0, 1, 4, 1, 1, 1.0, new Insets(0, 0, 0, 0));
      // Only panel0 and panel2 have vertical weight. Extra height goes to the prompt and the
      // backup box, while the checkbox row keeps its preferred height.
      addComponent(panel1, mainPanel, gridBag, c, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.WEST, 0, 2, 4, 1, 1, 0.0, new Insets(0, 0, 0, 0));
      addComponent(panel2, mainPanel, gridBag, c, GridBagConstraints.BOTH,
            GridBagConstraints.WEST, 0, 3, 4, 1, 1, 1.0, new Insets(3, 0, 0, 0));

      checkbox0.addItemListener(this);
      checkbox1.addItemListener(this);
      checkbox2.addItemListener(this);
      checkbox3.addItemListener(this);
      button0.addActionListener(this);

      subprompt0.setFont(smallfont);
      subprompt1.setFont(smallfont);
      subprompt2.setFont(smallfont);

      // checkbox0 starts selected, so a new panel shows backups off with the whole backup box
      // disabled. This call must come after createPanel2, which builds subpanel1 and subpanel2. It
      // also relies on RACInstall already holding false from its initializer.
      if (checkbox0.getState())
         makeSelection(CHECK_BOX_0);
      else
         makeSelection(CHECK_BOX_1);

      // The colour is captured once here. Every unmark method restores it, so all unmarked
      // components take label0's initial background.
      _defaultColor = label0.getBackground();

   }

   /**
    * Create top panel.
    */
   public void createPanel0()
   {

      GridBagLayout panelLayout = new GridBagLayout();
      GridBagConstraints panelConstraints = new GridBagConstraints();

      panel0 = new LWContainer();
      panel0.setLayout(panelLayout);

      addComponent(prompt0, panel0, panelLayout, panelConstraints,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 1, 1, 1, 1.0,
            new Insets(0, 0, 0, 0));

      return;

   }

   /**
    * Create 0-th panel.
    */
   public void createPanel1()
   {

      GridBagLayout panelLayout = new GridBagLayout();
      GridBagConstraints panelConstraints = new GridBagConstraints();

      panel1 = new LWContainer();
      panel1.setLayout(panelLayout);

      addComponent(checkbox0, panel1, panelLayout, panelConstraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 1, 1, 1, 0.0,
            new Insets(0, 15, 0, 0));

      return;

   }

   /**
    * Create 1-st panel.
    */
   public void createPanel2()
   {

      GridBagLayout panelLayout = new GridBagLayout();
      GridBagConstraints panelConstraints = new GridBagConstraints();

      panel2 = new LWContainer();
      panel2.setLayout(panelLayout);

      // Create the group box container for the checkbox1
      // panel, and then add it to this panel.
      GridBagLayout subpanelLayout = new GridBagLayout();
      GridBagConstraints subpanelConstraints = new GridBagConstraints();

      // This local box body is a different object from the subpanel0 field of the same name.
      LWComponent subpanel0 = new LWComponent();
      subpanel0.setLayout(subpanelLayout);

      // checkbox1 is the header of the group box, so the enable choice is drawn as the box title
      // above the storage and credential sections.
      GroupBoxContainer gbPanel = new GroupBoxContainer(checkbox1, subpanel0);

      addComponent(gbPanel, panel2, panelLayout, panelConstraints,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 1, 1, 1, 3.0,
            new Insets(0, 0, 0, 0));

      // These calls assign subpanel1 and subpanel2, which the setFont calls and the layout below
      // read.
      createSubpanel1();
      createSubpanel2();

      subpanel1.setFont(smallfont);
      subpanel2.setFont(smallfont);

      // Lay out the subpanel1 within the group box container
      //
      addComponent(subpanel1, subpanel0, subpanelLayout, subpanelConstraints,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 1, 1, 1, 2.0,
            new Insets(0, 5, 0, 0));

      // The weights 2.0 above and 1.0 here split spare height 2:1. For example, 90 spare pixels
      // give 60 to storage and 30 to credentials.
      addComponent(subpanel2, subpanel0, subpanelLayout, subpanelConstraints,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 1, 1, 1, 1, 1.0,
            new Insets(0, 5, 0, 0));
   }

   /**
    * Create panel 0 for the 0-th panel.
    */
   public void createSubpanel1()
   {

      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      subpanel1 = new LWContainer();
      subpanel1.setLayout(layout);

      // Set a border. Its label acts as a title.
      subpanel1.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle0()));

      // Add components to the checkbox2 panel.
      addComponent(checkbox2, subpanel1, layout, constraints,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 1, 3, 1, 1, 0.0,
            new Insets(-2, 10, 0, 0));
      addComponent(subprompt0, subpanel1, layout, constraints,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 2, 3, 1, 1, 2.0,
            new Insets(0, 10, 0, 0));
      addComponent(label0, subpanel1, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 3, 1, 1, 0, 0.0,
            new Insets(0, 10, 0, 0));
      // Only the text field has horizontal weight, so it takes the spare width between the
      // fixed-width label and the Browse button.
      addComponent(text0, subpanel1, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 3, 1, 1, 1, 0.0,
            new Insets(0, 5, 0, 0));
      addComponent(button0, subpanel1, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 3, 1, 1, 0, 0.0,
            new Insets(0, 5, 0, 0));
      addComponent(checkbox3, subpanel1, layout, constraints,
            GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 4, 3, 1, 1, 0.0,
            new Insets(0, 10, 0, 0));
      // The negative top inset draws the prompt 2 pixels up, closer to its checkbox above.
      addComponent(subprompt1, subpanel1, layout, constraints,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 5, 3, 1, 1, 2.0,
            new Insets(-2, 10, 0, 0));

   }

   /**
    * Create panel 1 for the 1-st panel.
    */
   public void createSubpanel2()
   {

      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      subpanel2 = new LWContainer();
      subpanel2.setLayout(layout);

      // Set a border. Its label acts as a title.
      subpanel2.setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle1()));

      // Add components to the panel.
      addComponent(subprompt2, subpanel2, layout, c,
            GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 4, 1, 1, 2.5,
            new Insets(-2, 10, 0, 0));
      addComponent(label1, subpanel2, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 1, 1, 1, 0, 0.0,
            new Insets(0, 10, 0, 0));
      // The 50-pixel right inset keeps space between the username field and the password label.
      addComponent(text1, subpanel2, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 1, 1, 1, 1, 0.0,
            new Insets(0, 5, 0, 50));
      addComponent(label2, subpanel2, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 1, 1, 1, 0, 0.0,
            new Insets(0, 5, 0, 0));
      addComponent(text2, subpanel2, layout, constraints,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 3, 1, 1, 1, 1, 0.0,
            new Insets(0, 5, 0, 0));

   }

   /**
    * Method itemStateChanged.
    * 
    * Used to process events generated by the checkboxes.
    */
   public void itemStateChanged(ItemEvent e)
   {

      // Take care of only the selected item.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
         // Only the newly selected box leads to makeSelection, so a switch within a group is
         // applied once rather than once per box.
         if (e.getSource() == checkbox0)
         {
            makeSelection(CHECK_BOX_0);
         }
         else if (e.getSource() == checkbox1)
         {
            makeSelection(CHECK_BOX_1);
         }
         else if (e.getSource() == checkbox2)
         {
            makeSelection(CHECK_BOX_2);
         }
         else if (e.getSource() == checkbox3)
         {
            makeSelection(CHECK_BOX_3);
         }
      }

   }

   /**
    * Method actionPerformed
    * 
    * Used to process events generated by button0 (assumed to be the Directory
    * dialog).
    */
   public void actionPerformed(ActionEvent e)
   {

      // The walk stops only at a Frame ancestor. If the panel is not inside a Frame, getParent
      // eventually returns null and the next step throws NullPointerException. The Frame found is
      // kept in the field, so later clicks skip the walk.
      while (!(frame instanceof Frame))
         frame = frame.getParent();

      // Directory Dialog properties
      String name = OiStdDialogRes.getString("Directory_Dialog");

      OiifmDirectoryDlg fd = new OiifmDirectoryDlg((Frame) frame, name);

      OiipgFileSystem pgFS = new OiipgFileSystem();
      DirectoryDrive[] volumes = pgFS.getDirectoryDrives();
      // With no drive list, the dialog keeps its own drives.
      if (volumes != null)
         fd.setDrives(volumes);
      fd.setCreateAllowed(true);

      // The working directory is used as the start only when the field yields null.
      String defaultLoc = getText0();
      if (defaultLoc == null)
      {
         defaultLoc = System.getProperty("user.dir");
      }

      File loc = new File(defaultLoc);

      File file = fd.runDialog(loc);
      // A null result leaves the field as it was. A chosen path goes through setText0, which trims
      // it.
      if (file != null && e.getSource() == button0)
      {
         setText0(file.getPath());
      }

   }

   /**
    * Method setSubTitle0.
    * 
    * @param text
    *           Sub-title in the box that encloses the checkbox1:2 panel.
    */
   public void setSubTitle0(String text)
   {

      if (text != null)
      {
         subTitle0.setText(text);
         // The border painter was built from the title string, so changing subTitle0's text alone
         // would not change the drawn title. The painter is recreated from the new text. A null
         // text leaves both unchanged.
         subpanel1
               .setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle0()));
      }

   }

   /**
    * Method setSubTitle1.
    * 
    * @param text
    *           Sub-title in the box that encloses the checkbox1:3 panel.
    */
   public void setSubTitle1(String text)
   {

      if (text != null)
      {
         subTitle1.setText(text);
         // The painter is rebuilt for the same reason as in setSubTitle0.
         subpanel2
               .setBorderPainter(UIManager.createGroupBoxPainter(getSubTitle1()));
      }

   }

   /**
    * Method getSubTitle0.
    * 
    * @return Sub-title in the box that encloses the checkbox1:2 panel.
    */
   public String getSubTitle0()
   {

      return subTitle0.getText();

   }

   /**
    * Method getSubTitle1.
    * 
    * @return Sub-title in the box that encloses the checkbox1:3 panel.
    */
   public String getSubTitle1()
   {

      return subTitle1.getText();

   }

   /**
    * Method setPrompt0.
    * 
    * @param text
    *           Explanatory text that appears in the top of the panel.
    */
   public void setPrompt0(String text)
   {

      if (text != null)
         prompt0.setText(text);

   }

   /**
    * Method getPrompt0.
    * 
    * @return Explanatory text that appears in the top of the panel.
    */
   public String getPrompt0()
   {

      return prompt0.getText();

   }

   /**
    * Method setSubPrompt0.
    * 
    * @param text
    *           Explanatory text that appears in the enclosure containing the
    *           checkbox1:2 panel.
    */
   public void setSubPrompt0(String text)
   {

      if (text != null)
         subprompt0.setText(text);

   }

   /**
    * Method getSubPrompt0.
    * 
    * @return Explanatory text that appears in the enclosure containing the
    *         checkbox1:2 panel.
    */
   public String getSubPrompt0()
   {

      return subprompt0.getText();

   }

   /**
    * Method setSubPrompt1.
    * 
    * @param text
    *           Explanatory text that appears in the enclosure containing the
    *           checkbox1:3 panel.
    */
   public void setSubPrompt1(String text)
   {

      if (text != null)
         subprompt1.setText(text);

   }

   /**
    * Method getSubPrompt1.
    * 
    * @return Explanatory text that appears in the enclosure containing the
    *         checkbox1:3 panel.
    */
   public String getSubPrompt1()
   {

      return subprompt1.getText();

   }

   /**
    * Method setSubPrompt2.
    * 
    * @param text
    *           Explanatory text that appears in the enclosure containing the
    *           checkbox1:3 panel.
    */
   public void setSubPrompt2(String text)
   {

      if (text != null)
         subprompt2.setText(text);

   }

   /**
    * Method getSubPrompt2.
    * 
    * @return Explanatory text that appears in the enclosure containing the
    *         checkbox1:3 panel.
    */
   public String getSubPrompt2()
   {

      return subprompt2.getText();

   }

   /**
    * Method setCheckBoxLabel0.
    * 
    * @param Text
    *           label for the installation checkbox0.
    */
   public void setCheckBoxLabel0(String text)
   {

      if (text != null)
         checkbox0.setLabel(text);

   }

   /**
    * Method setCheckBoxLabel1.
    * 
    * @param Text
    *           label for the browse checkbox1.
    */
   public void setCheckBoxLabel1(String text)
   {

      if (text != null)
         checkbox1.setLabel(text);

   }

   /**
    * Method setCheckBoxLabel2.
    * 
    * @param Text
    *           label for the browse checkbox1:2.
    */
   public void setCheckBoxLabel2(String text)
   {

      if (text != null)
         checkbox2.setLabel(text);

   }

   /**
    * Method setCheckBoxLabel3.
    * 
    * @param Text
    *           label for the browse checkbox1:3.
    */
   public void setCheckBoxLabel3(String text)
   {

      if (text != null)
         checkbox3.setLabel(text);

   }

   /**
    * Method getCheckBoxLabel0.
    * 
    * @return Text label for the installation checkbox0.
    */
   public String getCheckBoxLabel0()
   {

      return checkbox0.getLabel();

   }

   /**
    * Method getCheckBoxLabel1()
    * 
    * @return Text label for the browse checkbox1.
    */
   public String getCheckBoxLabel1()
   {

      return checkbox1.getLabel();

   }

   /**
    * Method getCheckBoxLabel2.
    * 
    * @return Text label for the checkbox1:2.
    */
   public String getCheckBoxLabel2()
   {

      return checkbox2.getLabel();

   }

   /**
    * Method getCheckBoxLabel3.
    * 
    * @return Text label for the checkbox1:3.
    */
   public String getCheckBoxLabel3()
   {

      return checkbox3.getLabel();

   }

   /**
    * Method setLabel0.
    * 
    * @param Text
    *           label for the text field0.
    */
   public void setLabel0(String text)
   {

      if (text != null)
         label0.setText(text);

   }

   /**
    * Method setLabel1.
    * 
    * @param Text
    *           label for the text field1.
    */
   public void setLabel1(String text)
   {

      if (text != null)
         label1.setText(text);

   }

   /**
    * Method setLabel2.
    * 
    * @param Text
    *           label for the text field2.
    */
   public void setLabel2(String text)
   {

      if (text != null)
         label2.setText(text);

   }

   /**
    * Method getLabel0.
    * 
    * @return Text label for the text field0.
    */
   public String getLabel0()
   {

      return label0.getText();

   }

   /**
    * Method getLabel1.
    * 
    * @return Text label for the text field1.
    */
   public String getLabel1()
   {

      return label1.getText();

   }

   /**
    * Method getLabel2.
    * 
    * @return Text label for the text field2.
    */
   public String getLabel2()
   {

      return label2.getText();

   }

   /**
    * Method setText0.
    * 
    * @param text
    *           Text to appear in the text field0 (trimmed).
    */
   public void setText0(String text)
   {

      // Leading and trailing white space is removed. For example, "  /u01/fra " is stored as
      // "/u01/fra". A null text leaves the field unchanged.
      if (text != null)
         text0.setText(text.trim());

   }

   /**
    * Method getText0.
    * 
    * @return Contents of the text field0.
    */
   public String getText0()
   {

      return text0.getText();

   }

   /**
    * Method setText1
    * 
    * @param text
    *           Text to appear in the text field1 (trimmed).
    */
   public void setText1(String text)
   {

      if (text != null)
         text1.setText(text.trim());

   }

   /**
    * Method getText1.
    * 
    * @return Contents of the text field1.
    */
   public String getText1()
   {

      return text1.getText();

   }

   /**
    * Method setText2
    * 
    * @param text
    *           Text to appear in the text field2 (trimmed).
    */
   public void setText2(String text)
   {

      // Trimming also strips leading and trailing spaces from the password.
      if (text != null)
         text2.setText(text.trim());

   }

   /**
    * Method getText2.
    * 
    * @return Contents of the text field2.
    */
   public String getText2()
   {

      return text2.getText();

   }

   /**
    * Method getSelection.
    * 
    * false if Do not enable Automated backups is selected, true otherwise.
    * 
    */
   public Boolean getSelection()
   {

      // The result is false only while checkbox0 is selected.
      if (checkbox0.getState())
         return new Boolean(false);
      else
         return new Boolean(true);

   }

   /**
    * Method setSelection().
    * 
    * @param Flag
    *           to set selection.
    */
   public void setSelection(Boolean state)
   {

      if (state != null)
      {
         if (!state)
         {
            checkbox0.setState(true);
            // makeSelection is called directly, so the enabled states follow the new selection
            // without relying on an item event from setState.
            makeSelection(CHECK_BOX_0);
         }
         else if (state)
         {
            checkbox1.setState(true);
            makeSelection(CHECK_BOX_1);
         }
      }

   }

   /**
    * Method getSubSelection.
    * 
    * true if checkbox2 (File System) is selected, false otherwise.
    * 
    */
   public Boolean getSubSelection()
   {

      // The result is true only while checkbox2 is selected. A RAC install selects checkbox3, so
      // it then reads false.
      if (checkbox2.getState())
         return new Boolean(true);
      else
         return new Boolean(false);

   }

   /**
    * Method setSubSelection().
    * 
    * @param Flag
    *           to set selection.
    */
   public void setSubSelection(Boolean state)
   {

      if (state != null)
      {
         if (state)
         {
            checkbox2.setState(true);
            // As in setSelection, enabled states are updated directly rather than through an item
            // event.
            makeSelection(CHECK_BOX_2);
         }
         else if (!state)
         {
            checkbox3.setState(true);
            makeSelection(CHECK_BOX_3);
         }
      }

   }

   /**
    * Method setRACInstall().
    * 
    * @param True
    *           if RAC install.
    */
   public void setRACInstall(Boolean flag)
   {
      // A null flag throws NullPointerException on the next line, and makeSelection reads this
      // value later. A true flag disables checkbox2 and selects checkbox3 without calling
      // makeSelection, so label0, text0 and button0 keep their enabled state until the next
      // makeSelection. A false flag changes no checkbox; checkbox2 is enabled again only by the
      // CHECK_BOX_1 branch.
      RACInstall = flag;

      if (RACInstall.booleanValue())
      {
         checkbox2.setEnabled(false);
         checkbox3.setState(true);
      }
   }

   /**
    * Method getRACInstall().
    * 
    * @return True
    *         if RAC install.
    */
   public Boolean getRACInstall()
   {
      return RACInstall;

   }

   /**
    * Method addComponent.
    */
   private void addComponent(Component src, Container dest, GridBagLayout gbl,
         GridBagConstraints gbc, int fill, int anchor, int x, int y, int w,
         int h, double weightx, double weighty, Insets insets)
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
      // setConstraints keeps a copy of gbc, and every field set above is overwritten on each call.
      // So one constraints object can be reused across components, as the constructor and
      // createSubpanel2 do with c. Fields not set here, such as padding, keep whatever value the
      // object already had.
      gbl.setConstraints(src, gbc);
      dest.add(src);

   }

   /**
    * Method will enable or disable components based on the selected checkbox
    */
   private void makeSelection(int number)
   {

      // With backups off, every control inside the backup box is disabled, including the storage
      // choice and the location row.
      if (number == CHECK_BOX_0)
      {
         subpanel1.setEnabled(false);
         subpanel2.setEnabled(false);

         checkbox2.setEnabled(false);
         checkbox3.setEnabled(false);

         subprompt0.setEnabled(false);
         subprompt1.setEnabled(false);
         subprompt2.setEnabled(false);

         label0.setEnabled(false);
         label1.setEnabled(false);
         label2.setEnabled(false);

         text0.setEnabled(false);
         text1.setEnabled(false);
         text2.setEnabled(false);

         button0.setEnabled(false);
      }
      else if (number == CHECK_BOX_1)
      {
         subpanel1.setEnabled(true);
         subpanel2.setEnabled(true);

         // In a RAC install the file-system choice and its prompt stay disabled. getRACInstall
         // must not return null here.
         checkbox2.setEnabled(!getRACInstall().booleanValue());
         checkbox3.setEnabled(true);

         subprompt0.setEnabled(!getRACInstall().booleanValue());
         subprompt1.setEnabled(true);
         subprompt2.setEnabled(true);

         label1.setEnabled(true);
         label2.setEnabled(true);

         text1.setEnabled(true);
         text2.setEnabled(true);

         // The CHECK_BOX_1 branch leaves label0, text0 and button0 alone; the storage branch
         // chosen here sets them. The recursion is only one level deep, since the CHECK_BOX_2 and
         // CHECK_BOX_3 branches never call back.
         if (checkbox2.getState())
         {
            makeSelection(CHECK_BOX_2);
         }
         else
         {
            makeSelection(CHECK_BOX_3);
         }
      }
      else if (number == CHECK_BOX_2)
      {
         // This guard keeps the location row disabled while backups are off, for example when
         // setSubSelection(true) is called with checkbox0 selected.
         if (checkbox1.getState())
         {
            label0.setEnabled(true);
            text0.setEnabled(true);
            button0.setEnabled(true);
         }
      }
      else if (number == CHECK_BOX_3)
      {
         // The location row is disabled whenever Automatic Storage Management is chosen,
         // regardless of the backup choice.
         label0.setEnabled(false);
         text0.setEnabled(false);
         button0.setEnabled(false);
      }

      return;

   }

   /**
    * Method markPrompt0 - mark page text with the mark color.
    */
   public void markPrompt0()
   {

      prompt0.setBackground(_markColor);

   }

   /**
    * Method markSubPrompt0 - mark page text with the mark color.
    */
   public void markSubPrompt0()
   {

      subprompt0.setBackground(_markColor);

   }

   /**
    * Method markSubPrompt1 - mark page text with the mark color.
    */
   public void markSubPrompt1()
   {

      subprompt1.setBackground(_markColor);

   }

   /**
    * Method markSubPrompt2 - mark page text with the mark color.
    */
   public void markSubPrompt2()
   {

      subprompt2.setBackground(_markColor);

   }

   /**
    * Method markSubTitle0 - mark page text with the mark color.
    */
   public void markSubTitle0()
   {

      subTitle0.setBackground(_markColor);

   }

   /**
    * Method markSubTitle1 - mark page text with the mark color.
    */
   public void markSubTitle1()
   {

      subTitle1.setBackground(_markColor);

   }

   /**
    * Method markLabel0 - mark page text with the mark color.
    */
   public void markLabel0()
   {

      label0.setBackground(_markColor);

   }

   /**
    * Method markLabel1 - mark page text with the mark color.
    */
   public void markLabel1()
   {

      label1.setBackground(_markColor);

   }

   /**
    * Method markLabel2 - mark page text with the mark color.
    */
   public void markLabel2()
   {

      label2.setBackground(_markColor);

   }

   /**
    * Method markCheckBoxLabel0 - mark page text with the mark color.
    */
   public void markCheckBoxLabel0()
   {

      checkbox0.setBackground(_markColor);

   }

   /**
    * Method markCheckBoxLabel1 - mark page text with the mark color.
    */
   public void markCheckBoxLabel1()
   {

      checkbox1.setBackground(_markColor);

   }

   /**
    * Method markCheckBoxLabel2 - mark page text with the mark color.
    */
   public void markCheckBoxLabel2()
   {

      checkbox2.setBackground(_markColor);

   }

   /**
    * Method markCheckBoxLabel3 - mark page text with the mark color.
    */
   public void markCheckBoxLabel3()
   {

      checkbox3.setBackground(_markColor);

   }

   /**
    * Method markText0 - mark page text with the mark color.
    */
   public void markText0()
   {

      text0.setBackground(_markColor);

   }

   /**
    * Method markText1 - mark page text with the mark color.
    */
   public void markText1()
   {

      text1.setBackground(_markColor);

   }

   /**
    * Method markText2 - mark page text with the mark color.
    */
   public void markText2()
   {

      text2.setBackground(_markColor);

   }

   /**
    * Method markSelection - mark page text with the mark color.
    */
   public void markSelection()
   {

      checkbox0.setBackground(_markColor);
      checkbox1.setBackground(_markColor);

   }

   /**
    * Method markSubSelection - mark page text with the mark color.
    */
   public void markSubSelection()
   {

      checkbox2.setBackground(_markColor);
      checkbox3.setBackground(_markColor);

   }

   /**
    * Method unmarkPrompt0 - mark page text with the default background color.
    */
   public void unmarkPrompt0()
   {

      prompt0.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSubPrompt0 - mark page text with the default background
    * color.
    */
   public void unmarkSubPrompt0()
   {

      subprompt0.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSubPrompt1 - mark page text with the default background
    * color.
    */
   public void unmarkSubPrompt1()
   {

      subprompt1.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSubPrompt2 - mark page text with the default background
    * color.
    */
   public void unmarkSubPrompt2()
   {

      subprompt2.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSubTitle0 - mark page text with the default background
    * color.
    */
   public void unmarkSubTitle0()
   {

      subTitle0.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSubTitle1 - mark page text with the default background
    * color.
    */
   public void unmarkSubTitle1()
   {

      subTitle1.setBackground(_defaultColor);

   }

   /**
    * Method unmarkLabel0 - mark page text with the default background color.
    */
   public void unmarkLabel0()
   {

      label0.setBackground(_defaultColor);

   }

   /**
    * Method unmarkLabel1 - mark page text with the default background color.
    */
   public void unmarkLabel1()
   {

      label1.setBackground(_defaultColor);

   }

   /**
    * Method unmarkLabel2 - mark page text with the default background color.
    */
   public void unmarkLabel2()
   {

      label2.setBackground(_defaultColor);

   }

   /**
    * Method unmarkCheckBoxLabel0 - mark page text with the default background
    * color.
    */
   public void unmarkCheckBoxLabel0()
   {

      checkbox0.setBackground(_defaultColor);

   }

   /**
    * Method unmarkCheckBoxLabel1 - mark page text with the default background
    * color.
    */
   public void unmarkCheckBoxLabel1()
   {

      checkbox1.setBackground(_defaultColor);

   }

   /**
    * Method unmarkCheckBoxLabel2 - mark page text with the default background
    * color.
    */
   public void unmarkCheckBoxLabel2()
   {

      checkbox2.setBackground(_defaultColor);

   }

   /**
    * Method unmarkCheckBoxLabel3 - mark page text with the default background
    * color.
    */
   public void unmarkCheckBoxLabel3()
   {

      checkbox3.setBackground(_defaultColor);

   }

   /**
    * Method unmarkText0 - mark page text with the default background color.
    */
   public void unmarkText0()
   {

      text0.setBackground(_defaultColor);

   }

   /**
    * Method unmarkText1 - mark page text with the default background color.
    */
   public void unmarkText1()
   {

      text1.setBackground(_defaultColor);

   }

   /**
    * Method unmarkText2 - mark page text with the default background color.
    */
   public void unmarkText2()
   {

      text2.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSelection - mark page text with the default background
    * color.
    */
   public void unmarkSelection()
   {

      checkbox0.setBackground(_defaultColor);
      checkbox1.setBackground(_defaultColor);

   }

   /**
    * Method unmarkSubSelection - mark page text with the default background
    * color.
    */
   public void unmarkSubSelection()
   {

      checkbox2.setBackground(_defaultColor);
      checkbox3.setBackground(_defaultColor);

   }

   /**
    * This shows the page in a 630x400 frame in RAC mode, so checkbox2 is disabled and checkbox3 is
    * selected.
    */
   public static void main(String args[])
   {

      Frame f = new Frame();
      OiDbRecoveryOptions panel1 = new OiDbRecoveryOptions();
      panel1.setRACInstall(new Boolean(true));
      f.add(panel1);
      f.setSize(630, 400);
      f.show();

   }

}
