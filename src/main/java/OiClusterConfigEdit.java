/*
 * Shows a modal form for changing one node entry, which arrives as a colon-separated string, and
 * rebuilds that entry from the form when OK is pressed. The constructor splits the entry and
 * decides, row by row, whether to show an editable text field or a fixed LWLabel. The public name
 * is fixed for a vendor cluster, and the private name is fixed when the fifth part is N.
 * showDialog puts the panel in a modal dialog; actionPerformed checks the editable fields and, on
 * success, hides the dialog, sets exitMode to OK and stores the rebuilt five-part string for
 * getChangedValue.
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

public class OiClusterConfigEdit extends OiifpWizPanel implements ActionListener 
{

  /**
   * Each row has a plain and a mnemonic label resource. The constructor switches to the mnemonic
   * form only for rows that get a text field, and label2 always starts with its mnemonic form.
   */
  private static final String DEFAULT_TITLE       = OiStdDialogRes.getString("OiClusterConfigEdit_TITLE");
  private static final String DEFAULT_PROMPT      = OiStdDialogRes.getString("OiClusterConfigEdit_PROMPT");
  private static final String DEFAULT_LABEL_0     = OiStdDialogRes.getString("OiClusterConfig_PubNodeName");
  private static final String DEFAULT_LABEL_1     = OiStdDialogRes.getString("OiClusterConfig_PrivNodeName");
  private static final String DEFAULT_LABEL_2     = OiStdDialogRes.getString("OiClusterConfig_VirtualHostName");
  private static final String DEFAULT_LABEL_0_Mnemonic     = OiStdDialogRes.getString("OiClusterConfig_PubNodeName_Mnemonic");
  private static final String DEFAULT_LABEL_1_Mnemonic     = OiStdDialogRes.getString("OiClusterConfig_PrivNodeName_Mnemonic");
  private static final String DEFAULT_LABEL_2_Mnemonic     = OiStdDialogRes.getString("OiClusterConfig_VirtualHostName_Mnemonic");
  private static final String DEF_BUTTON_LABEL_0  = OiStdDialogRes.getString( "OiClusterConfigFileInput_OK");
  private static final String DEF_BUTTON_LABEL_1  = OiStdDialogRes.getString( "OiClusterConfigFileInput_Cancel");
  private static final String ERROR_MESSAGE       = OiStdDialogRes.getString("OiClusterConfigEdit_ERROR_MESSAGE");
  private static final String ERROR_TITLE         = OiStdDialogRes.getString("OiClusterConfigEdit_ERROR_TITLE");


  private LWLabel      label0         = new LWLabel(DEFAULT_LABEL_0);
  private LWLabel      label1         = new LWLabel(DEFAULT_LABEL_1);
  private LWLabel      label2         = new LWLabel(DEFAULT_LABEL_2_Mnemonic);
  /**
   * Set only when the text field of the same row was nulled; actionPerformed reads their text back
   * into the rebuilt entry.
   */
  private LWLabel      nonEditableText0  = null;
  private LWLabel      nonEditableText1  = null;
  private LWLabel      nonEditableText2  = null;
  private MultiLineLabel prompt0        = new MultiLineLabel( WordWrapper.getTextWrapper(), DEFAULT_PROMPT);
   
  private LWTextField  text0          = new  LWTextField();
  private LWTextField  text1          = new  LWTextField();
  private LWTextField  text2          = new  LWTextField();
  private LWButton     button0        = new  LWButton( DEF_BUTTON_LABEL_0);
  private LWButton     button1        = new  LWButton( DEF_BUTTON_LABEL_1);
  private GridBagLayout gridbag=null;
  private GridBagConstraints c=null;
  
  
  private int                   WIDTH       = 450;
  private int                   HEIGHT      = 250;
  private int                   TOP_VAL     = 0;
  private int                   LEFT_VAL    = 0;

  
  
  /**
   * Each showDialog call creates this dialog anew; cleanUp and actionPerformed dereference it, so
   * showDialog must run first.
   */
  BufferedDialog editDialog = null;
  private String exitMode = "CANCEL";
  /**
   * Empty until an OK press passes validation, after which it holds the rebuilt five-part entry.
   */
  private String editedValue = "";
  private boolean isVendorCluster = false;
  /**
   * Parts of the entry passed to the constructor. For a vendor cluster, index 3 is copied
   * unchanged into the rebuilt entry.
   */
  private String[] selectedNodeValues=null;
 
  
  /**
   * Adds no components and leaves selectedNodeValues null; only the four-argument constructor
   * builds a working form.
   */
  public OiClusterConfigEdit() 
  {
  }

 
  /**
   * selectedNodeValueString must be non-null and split into at least five parts with a non-empty
   * fifth part, because index 4 is read. String.split drops trailing empty strings, so "a:b:c:d:"
   * yields only four parts. For example, "pub1:priv1:vip1:X:Y" gives five parts and keeps the
   * private row editable.
   */
  public OiClusterConfigEdit(int topVal, int leftVal,boolean isVendorBasedCluster, String selectedNodeValueString )
  {
    TOP_VAL  = topVal;
    LEFT_VAL = leftVal;
    isVendorCluster = isVendorBasedCluster;
    gridbag = new GridBagLayout();
    dlgPanel.setLayout(gridbag);
    c = new GridBagConstraints();
    
    // colon separated node entry; the fifth field tells whether the private name may be edited
    selectedNodeValues = selectedNodeValueString.split(":");

    
    // A nulled field marks its row read-only both for the rest of the constructor and for
    // actionPerformed, which test these references rather than the flags.
    if (isVendorCluster)
       text0 = null;
    
    // Any fifth part other than N or n keeps the private name editable.
    if ( selectedNodeValues[4].equalsIgnoreCase("N") )
      text1 = null;
    
    // label0 is replaced, not edited, so only an editable row gets the mnemonic label; a read-only
    // row keeps the plain one.
    if (text0 != null )
      label0 = new LWLabel(DEFAULT_LABEL_0_Mnemonic);
    
    // Rows are filled from the top: the prompt at y 0, the public name at 1, the private name at
    // 2, the virtual host at 3 and the buttons at 4.
    addComponent(prompt0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0,  0, 5, 1, 1, 1, new Insets(0, 0, 0, 0) );
    addComponent(label0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  0,1, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
 
    if (text0 != null ) 
    {
      // Editable fields start with the current value, so pressing OK with no changes rebuilds the
      // same names.
      text0.setText(selectedNodeValues[0]);
      addComponent(text0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,1, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0));
      
      OiifmMnemonicOps.processMnemonic(label0);
      label0.setLabelFor(text0);
    }
    else
    {
      // A read-only value appears as a plain label, with no mnemonic and no setLabelFor pairing.
      nonEditableText0 =  new LWLabel(selectedNodeValues[0]);
      addComponent(nonEditableText0,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,1, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0));
    }
    
   
    
    if (text1 != null )  
      label1 = new LWLabel(DEFAULT_LABEL_1_Mnemonic);
    
    addComponent(label1,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  0,2, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
    
    if (text1 != null ) 
    {
      text1.setText(selectedNodeValues[1]);
      addComponent(text1,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,2, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0)); 
      
      OiifmMnemonicOps.processMnemonic(label1);
      label1.setLabelFor(text1);

    }
    else
    {
      nonEditableText1 = new LWLabel(selectedNodeValues[1]);
      addComponent(nonEditableText1,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,2, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0)); 
    }
    
    
  
    addComponent(label2,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  0,3, 1, 1, 1, 1, new Insets(0, 0, 0, 0)); 
    
    if (text2 != null ) 
    {
      text2.setText(selectedNodeValues[2]);
      addComponent(text2,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,3, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0));
      
      OiifmMnemonicOps.processMnemonic(label2);
      label2.setLabelFor(text2);
    }
    else
    {
      nonEditableText2 = new LWLabel(selectedNodeValues[2]);
      addComponent(nonEditableText2,dlgPanel, gridbag, c,GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,  1,3, GridBagConstraints.REMAINDER, 1, 1, 1, new Insets(0, 0, 0, 0));
    }
    
    addComponent(button0,dlgPanel, gridbag, c,GridBagConstraints.NONE, GridBagConstraints.EAST,  3,4, 1, 1, 10, 1, new Insets(0, 0, 0, 0));
    addComponent(button1,dlgPanel, gridbag, c,GridBagConstraints.NONE, GridBagConstraints.EAST,  4,4, 1, 1, 1, 1, new Insets(0, 0, 0, 0));
    
    button0.addActionListener(this);
    button1.addActionListener(this);

    OiifmMnemonicOps.processMnemonic(button0);
    OiifmMnemonicOps.processMnemonic(button1);

  }

  
  /**
   * Same setup as the add form: a new modal BufferedDialog around this panel, sized WIDTH by
   * HEIGHT and centred over the Component parameter c, which hides the constraints field.
   */
  public void showDialog(Component c) 
  {
    editDialog = new BufferedDialog(WindowUtils.parentFrame(this), DEFAULT_TITLE, true);
    WindowUtils.registerWindow(editDialog);
    editDialog.add(this);
    editDialog.setSize(WIDTH,HEIGHT);
    WindowUtils.centerWindow(editDialog,c);
    editDialog.setVisible(true);
    editDialog.toFront();
    
  }
  

  /**
   * Only Cancel calls this; OK merely hides the dialog.
   */
  public void cleanUp()
  {
    editDialog.dispose();
  }
  /**
   * The shared GridBagConstraints is refilled for each component; setConstraints stores a copy, so
   * later changes do not reach components already added.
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
   * Blank checks run only for rows that have a text field, so the flag of a read-only row stays
   * false. The vendor branch skips getText0 because text0 is null there.
   */
  public void actionPerformed(ActionEvent event) 

  {
    Object source = event.getSource();

    boolean textField0 = false, textField1 = false, textField2 = false;
    boolean hasErrors=false;
    String returnValue="";

    if (source == button0) 
    {

      if (isVendorCluster)
      {
        if (text1 !=  null )
          textField1=(getText1()==null ||(getText1().trim()).length()==0);
        
        textField2=(getText2()==null ||(getText2().trim()).length()==0);

      }
      else
      {
        textField0=(getText0()==null ||(getText0().trim()).length()==0);
        if (text1 !=  null )
          textField1=(getText1()==null ||(getText1().trim()).length()==0);
        
        textField2=(getText2()==null ||(getText2().trim()).length()==0);
      }

      // A blank public or virtual host name is reported before the private name is checked, and
      // every failure leads to the same alert. For example, "pub1", "priv2" and "vip1" give
      // "pub1:priv2:vip1:N:Y"; with a read-only private row showing "priv1", the result is
      // "pub1:priv1:vip1:N:N".
      if (!isVendorCluster) 
      {
        if (textField0 ||textField2)
        {
          hasErrors=true;
        }
        else 
        {     
          if (textField1 )
          {
            hasErrors=true;
          }  
          else 
          {
            
            if (text1==null)
              returnValue=getText0()+":"+nonEditableText1.getText()+":"+getText2()+":"+ "N"+":"+"N";
            else
              returnValue=getText0()+":"+getText1()+":"+getText2()+":"+ "N"+":"+"Y";
            
          }
        }
      } 
      else 
      {

        // The vendor branch builds the string piece by piece. An error partway leaves a partial
        // returnValue, which is never stored because hasErrors blocks setChangedValue. For
        // example, parts "pub1:priv1:vip1:X:Y" with "priv2" and "vip2" typed give
        // "pub1:priv2:vip2:X:Y".
        returnValue=nonEditableText0.getText()+":";
        
        if ( text1 != null ) 
        {  
          if (!textField1) 
            returnValue=returnValue+getText1()+":";
          else
            hasErrors=true;
        } 
        else
          returnValue=returnValue+nonEditableText1.getText()+":"; 
        
        if ( !textField2)
        {
          // The last part is Y exactly when the private row had a text field, so the rebuilt entry
          // reopens with the same editability.
          if (text1==null)
            returnValue=returnValue+getText2()+":"+selectedNodeValues[3]+":"+ "N";
          else 
            returnValue=returnValue+getText2()+":"+selectedNodeValues[3]+":"+ "Y";
        } 
        else 
        { 
          hasErrors=true;
        }
      }

      // Only a fully valid entry changes exitMode and editedValue. On error the alert shows, and
      // the dialog stays open with both values unchanged.
      if (!hasErrors) 
      {
        editDialog.setVisible(false);
        setExitMode("OK");
        setChangedValue(returnValue);
      } 
      else {
        OiifmAlert.displayAlert(ERROR_TITLE, ERROR_MESSAGE, 50, 1, 1, 20);
        
      }
    } 
    
    else if (source == button1) 
    {
      // editedValue is left alone here, so it may still hold the value from an earlier OK;
      // getExitMode tells the two cases apart.
      setExitMode("CANCEL");
      editDialog.setVisible(false);
      cleanUp();
    }
  }

  
  public void setChangedValue(String string) 
  {
    editedValue = string;
  }

  public String getChangedValue() 
  {
    return editedValue;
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
    * A null argument is ignored and other input is trimmed. text0 must be non-null, but it is null
    * for a vendor cluster.
    */
   public void setText0(String txt) 
   {
     if (txt!= null)
       text0.setText(txt.trim());
     
   }
   
   public String getText0() 
   {
     return text0.getText();
   }

   
   
   /**
    * Needs text1, which is null when the fifth part of the entry was N.
    */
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
   
   /**
    * Returns the untrimmed text. actionPerformed trims only to test for blankness, so the rebuilt
    * entry keeps any surrounding spaces.
    */
   public String getText2() 
   {
     return text2.getText();
   }
   
 }
