/*
 * Shows a modal form that collects three node names (public, private and virtual host) and offers
 * OK and Cancel buttons. The constructor lays the labels, fields and buttons out on the inherited
 * dlgPanel grid and registers the panel as the listener of both buttons. showDialog then wraps the
 * panel in a modal BufferedDialog centred on a given component. actionPerformed refuses OK while
 * any field is blank; otherwise it hides the dialog and records the exit mode, which the caller
 * reads back with getExitMode and the getText methods.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

public class OiClusterConfigAdd extends OiifpWizPanel implements ActionListener 
{
  
  
  /**
   * Each string is looked up once, when the class loads. The three field labels use the mnemonic
   * resource keys, and the constructor passes those labels through
   * OiifmMnemonicOps.processMnemonic.
   */
  private static final String DEFAULT_TITLE       = OiStdDialogRes.getString("OiClusterConfigAdd_TITLE");
  private static final String DEFAULT_PROMPT      = OiStdDialogRes.getString("OiClusterConfigAdd_PROMPT");
  private static final String DEFAULT_LABEL_0     = OiStdDialogRes.getString("OiClusterConfig_PubNodeName_Mnemonic");
  private static final String DEFAULT_LABEL_1     = OiStdDialogRes.getString("OiClusterConfig_PrivNodeName_Mnemonic");
  private static final String DEFAULT_LABEL_2     = OiStdDialogRes.getString("OiClusterConfig_VirtualHostName_Mnemonic");
  private static final String DEF_BUTTON_LABEL_0  = OiStdDialogRes.getString( "OiClusterConfigFileInput_OK");
  private static final String DEF_BUTTON_LABEL_1  = OiStdDialogRes.getString( "OiClusterConfigFileInput_Cancel");
  private static final String ERROR_MESSAGE       = OiStdDialogRes.getString("OiClusterConfigAdd_ERROR_MESSAGE");
  private static final String ERROR_TITLE         = OiStdDialogRes.getString("OiClusterConfigAdd_ERROR_TITLE");

  
  private LWLabel      label0         = new LWLabel(DEFAULT_LABEL_0);
  private LWLabel      label1         = new LWLabel(DEFAULT_LABEL_1);
  private LWLabel      label2         = new LWLabel(DEFAULT_LABEL_2);
  private MultiLineLabel prompt0        = new MultiLineLabel( WordWrapper.getTextWrapper(), DEFAULT_PROMPT);
   
  private LWTextField  text0          = new  LWTextField();
  private LWTextField  text1          = new  LWTextField();
  private LWTextField  text2          = new  LWTextField();
  private LWButton     button0        = new  LWButton( DEF_BUTTON_LABEL_0);
  private LWButton     button1        = new  LWButton( DEF_BUTTON_LABEL_1);
  private GridBagLayout gridbag=null;
  private GridBagConstraints c=null;
  
  
  /**
   * Width and height in pixels, handed to setSize when showDialog builds the window.
   */
  private int                   WIDTH       = 450;
  private int                   HEIGHT      = 250;
  private int                   TOP_VAL     = 0;
  private int                   LEFT_VAL    = 0;

  
  
  /**
   * showDialog creates a new dialog on each call, while cleanUp and actionPerformed dereference
   * this field, so neither may run before showDialog.
   */
  BufferedDialog addDialog = null;
  /**
   * Starts as CANCEL, and only an OK press that passes the blank check sets it to OK, so a caller
   * sees CANCEL unless all three fields were filled.
   */
  private String exitMode = "CANCEL";

  
  /**
   * Adds no components to dlgPanel and registers no listeners; only the two-argument constructor
   * builds a working form.
   */
  public OiClusterConfigAdd() 
  {
  }

  
  /**
   * Lays out a prompt row, three label and field rows and a button row on a five-column grid, then
   * wires the buttons and mnemonics; topVal and leftVal are kept in TOP_VAL and LEFT_VAL.
   */
  public OiClusterConfigAdd(int topVal, int leftVal)
  {
    TOP_VAL  = topVal;
    LEFT_VAL = leftVal;
    gridbag = new GridBagLayout();
    dlgPanel.setLayout(gridbag);
    c = new GridBagConstraints();
    // Each text field runs to the end of its row, while the prompt spans five columns.
    addComponent(prompt0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0,  0, 5, 1, 1, 1, new Insets(0, 0, 0, 0) );
    addComponent(label0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  0,1, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
    addComponent(text0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,1, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0)); 
    addComponent(label1,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  0,2, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
    addComponent(text1,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,2, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0)); 
    addComponent(label2,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  0,3, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
    addComponent(text2,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,3, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0));
    // The buttons keep their natural size and align right. OK's weightx of 10 against Cancel's 1
    // gives column 3 most of the spare width.
    addComponent(button0,dlgPanel, gridbag, c,GridBagConstraints.NONE, GridBagConstraints.EAST,  3,4, 1, 1, 10, 1, new Insets(0, 0, 0, 0));
    addComponent(button1,dlgPanel, gridbag, c,GridBagConstraints.NONE, GridBagConstraints.EAST,  4,4, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
    
    // Both buttons report to this panel, and actionPerformed tells them apart by comparing the
    // event source with each button field.
    button0.addActionListener(this);
    button1.addActionListener(this);

    OiifmMnemonicOps.processMnemonic(button0);
    OiifmMnemonicOps.processMnemonic(button1);
    
    // After its mnemonic is processed, each label is paired through setLabelFor with the text
    // field on its own row.
    OiifmMnemonicOps.processMnemonic(label0);
    label0.setLabelFor(text0);
    
    OiifmMnemonicOps.processMnemonic(label1);
    label1.setLabelFor(text1);
    
    OiifmMnemonicOps.processMnemonic(label2);
    label2.setLabelFor(text2);

  }

  
  /**
   * Each call builds a new modal BufferedDialog owned by the frame that holds this panel, sizes it
   * to WIDTH by HEIGHT and centres it over c. Here c is the Component parameter, not the
   * GridBagConstraints field of the same name.
   */
  public void showDialog(Component c) 
  {
    addDialog = new BufferedDialog(WindowUtils.parentFrame(this), DEFAULT_TITLE, true);
    WindowUtils.registerWindow(addDialog);
    addDialog.add(this);
    addDialog.setSize(WIDTH,HEIGHT);
    WindowUtils.centerWindow(addDialog,c);
    addDialog.setVisible(true);
    addDialog.toFront();
    
  }
  

  /**
   * Only the Cancel path calls this; the OK path merely hides the dialog.
   */
  public void cleanUp()
  {
    addDialog.dispose();
  }

  public void setExitMode(String forwardOrBackward)
  {
    exitMode = forwardOrBackward;
  }
  
  public String getExitMode()
  {
    return exitMode;
  }


  /**
   * Fills every setting of the one shared GridBagConstraints before registering it.
   * GridBagLayout.setConstraints stores a copy, so reusing gbc for the next component leaves
   * earlier ones unchanged.
   */
  private void addComponent(Component c, Container p, GridBagLayout gbl, GridBagConstraints gbc, int fill, int anchor,
                            int gx, int gy, int gwi, int ghi, double wx, double wy, Insets inset) 
  {

    gbc.fill = fill;
    gbc.anchor= anchor;
    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.gridwidth = gwi;
    gbc.gridheight = ghi;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.insets = inset;
    gbl.setConstraints(c,gbc);
    p.add(c);
  }


 

  /**
   * OK trims each field only to test whether it is blank; the stored text stays as typed. For
   * example, text0 holding two spaces trims to length 0, so the alert shows and exitMode stays
   * unchanged.
   */
  public void actionPerformed(ActionEvent event) 
  {
    Object source = event.getSource();
    if (source == button0)
    {
      boolean textField0=(getText0()==null ||(getText0().trim()).length()==0);
        boolean textField1=(getText1()==null ||(getText1().trim()).length()==0);
        boolean textField2=(getText2()==null ||(getText2().trim()).length()==0);
        
       // One blank field is enough to block OK, and the return leaves the dialog visible so the
       // user can correct it.
       if (textField0 ||textField1 ||textField2) {
         OiifmAlert.displayAlert(ERROR_TITLE, ERROR_MESSAGE, 50, 1, 1, 20);
         
         return;
       }
                 
        addDialog.setVisible(false);
        setExitMode("OK");
       }

        else if (source == button1) 
       {
        // Cancel skips validation, resets exitMode to CANCEL even after an earlier OK, and
        // disposes the dialog.
        setExitMode("CANCEL");
        addDialog.setVisible(false);
        cleanUp();
      

    }
  }
   
   /**
    * A null argument leaves the field untouched; any other input is stored trimmed, so " node1 "
    * becomes "node1".
    */
   public void setText0(String txt) 
   {
     if (txt!= null)
       text0.setText(txt.trim());
     
   }
   
   /**
    * Returns the text as typed, untrimmed and possibly empty.
    */
   public String getText0() 
   {
     return text0.getText();
   }

   
   
   public void setText1(String txt) 
   {
     if (txt!= null)
       text1.setText(txt.trim());
     
   }
   
   public String getText1() 
   {
     return text1.getText();
   }
   
   
   
   
   public void setText2(String txt) 
   {
     if (txt!= null)
       text2.setText(txt.trim());
     
   }
   
   public String getText2() 
   {
     return text2.getText();
   }
   
 }
