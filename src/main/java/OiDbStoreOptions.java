/*
 * Builds an installer wizard panel where the user picks one of three database storage modes
 * through a group of mutually exclusive checkboxes and enters a location for the chosen mode.
 * Every mode change, whether it comes from a click, setSelection, setRACInstall or the
 * constructor, goes through makeSelection, which enables the label, field and browse button of
 * that mode and disables the rest. The browse buttons open a directory chooser or an AWT file
 * dialog parented on the enclosing Frame and write the pick back through the trimming text
 * setters. Callers fill prompts and labels through setters that ignore null, and can highlight or
 * restore single components with the mark and unmark methods.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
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

import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/*
 * @(#) OiDbStoreOptions.java  - Implement a customized wizard panel which can be used
 *                            to get information of the Database Storage Options.
 *
 */
public class OiDbStoreOptions extends OiifpWizPanel
        implements ActionListener, ItemListener {

    // static constants for the OiDbStoreOptions
    private final static String DEFAULT_TITLE = "Title";
    /**
     * Placeholder texts shown until a caller replaces them through the matching setters.
     */
    private final static String DEFAULT_PROMPT_0 = "Prompt 0";
    private final static String DEFAULT_PROMPT_1 = "Prompt 1";
    private final static String DEFAULT_PROMPT_2 = "Prompt 2";
    private final static String DEFAULT_PROMPT_3 = "Prompt 3";
    private final static String DEFAULT_LABEL_0 = "Label 0";
    private final static String DEFAULT_LABEL_1 = "Label 1";
    private final static String DEFAULT_LABEL_2 = "Label 2";
    private final static String DEFAULT_CHECKBOX_LABEL_0 = "Checkbox Label 0";
    private final static String DEFAULT_CHECKBOX_LABEL_1 = "Checkbox Label 1";
    private final static String DEFAULT_CHECKBOX_LABEL_2 = "Checkbox Label 2";


    // define member components
    private MultiLineLabel prompt0 = new MultiLineLabel(
            WordWrapper.getTextWrapper(), DEFAULT_PROMPT_0);
    private MultiLineLabel prompt1 = new MultiLineLabel(
            WordWrapper.getTextWrapper(), DEFAULT_PROMPT_1);
    private MultiLineLabel prompt2 = new MultiLineLabel(
            WordWrapper.getTextWrapper(), DEFAULT_PROMPT_2);
    private MultiLineLabel prompt3 = new MultiLineLabel(
            WordWrapper.getTextWrapper(), DEFAULT_PROMPT_3);
    /**
     * Putting all three checkboxes in one group makes checking one uncheck the others, so at most
     * one storage mode is selected at a time.
     */
    private LWCheckboxGroup checkGroup = new LWCheckboxGroup();
    /**
     * checkbox0 starts checked, so a freshly built panel is always in file system mode.
     */
    private LWCheckbox checkbox0 = new LWCheckbox(
            DEFAULT_CHECKBOX_LABEL_0, checkGroup, true);
    private LWCheckbox checkbox1 = new LWCheckbox(
            DEFAULT_CHECKBOX_LABEL_1, checkGroup, false);
    private LWCheckbox checkbox2 = new LWCheckbox(
            DEFAULT_CHECKBOX_LABEL_2, checkGroup, false);
    private LWLabel label0 = new LWLabel(DEFAULT_LABEL_0);
    private LWLabel label2 = new LWLabel(DEFAULT_LABEL_2);
    private LWTextField text0 = new LWTextField();
    private LWTextField text1 = new LWTextField();
    private LWTextField text2 = new LWTextField();
    /**
     * All three buttons share one browse caption from the dialog resource bundle; actionPerformed
     * tells them apart by event source, not by label.
     */
    private LWButton button0 = new LWButton(OiStdDialogRes.getString("Directory_Browse"));
    private LWButton button1 = new LWButton(OiStdDialogRes.getString("Directory_Browse"));
    private LWButton button2 = new LWButton(OiStdDialogRes.getString("Directory_Browse"));


    /**
     * Starts as the panel itself and is replaced by the nearest Frame ancestor on the first button
     * press, so later presses skip the parent walk.
     */
    private Container frame;
    /**
     * Background captured at the end of the constructor, which every unmark method restores.
     */
    private Color _defaultColor;

    /**
     * Mode codes understood only by makeSelection; they are not the 1 to 3 values used by
     * setSelection and getSelection.
     */
    private static final int FILE_SYSTEM_CHECK_BOX = 0;
    private static final int ASM_CHECK_BOX = 1;
    private static final int RAW_DEVICES_CHECK_BOX = 2;
    private static final int ASM_CHECK_BOX_FOR_RAC = 3 ;
    /**
     * Stays false unless setRACInstall is called; while true the panel is locked to the ASM mode.
     */
    private Boolean RACInstall  = new Boolean(false);

    /**
     * OiDbStoreOptions constructor
     */
    public OiDbStoreOptions() {
        // The default prompt is passed on, then the title is set again after the full
        // constructor has run.
        this(DEFAULT_PROMPT_0);

        // Runs after the delegated constructor has already set the title, so the default title
        // label is applied last.
        setTitleLabel(DEFAULT_TITLE);
    }

    /**
     * OiDbStoreOptions panel constructor taking the prompt string
     */
    public OiDbStoreOptions(String promptString) {
        // The superclass is given the default title here, and the prompt argument goes to the top
        // multi-line label instead.
        super(DEFAULT_TITLE);
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        // mainPanel comes from the superclass; all rows below are added to it, not to this panel
        // directly.
        mainPanel.setLayout(gridbag);
        setPrompt0(promptString);
        // Holds the starting point for the Frame search done in actionPerformed.
        frame = this;

        // set font of MultiLineLabels to be smaller
        Font smallfont = new Font(OiixResourceBundle.
                getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_DEFAULT_FONT"),
                Font.PLAIN, 11);
        // prompt0 keeps its original font; only the three explanatory prompts under the checkboxes
        // use the smaller one.
        prompt1.setFont(smallfont);
        prompt2.setFont(smallfont);
        prompt3.setFont(smallfont);

        // lay out the components of this panel
        // first row
        addComponent(prompt0, mainPanel, gridbag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, 3, 1, 1, 1, new Insets(0, 0, 0, 0));

        // second row
        addComponent(checkbox0, mainPanel, gridbag, c, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 1, 3, 1, 1, 0, new Insets(0, 10, 0, 0));

        // third row
        addComponent(prompt1, mainPanel, gridbag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 2, 3, 1, 1, 1.3, new Insets(0, 20, 0, 0));

        // fourth row
        addComponent(label0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 3, 1, 1, 0.01, 0, new Insets(0, 20, 0, 0));
        // Rows with weighty 0 never grow, so extra height goes only to the prompt rows in
        // proportion 1 : 1.3 : 1 : 2.5. For example, 58 spare pixels give rows 0, 2, 5 and 8 about
        // 10, 13, 10 and 25 pixels.
        addComponent(text0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 3, 1, 1, 1.5, 0, new Insets(0, 0, 0, 0));
        // The 0.01 weights on the label and button columns against 1.5 on the text column mean the
        // text field takes nearly all spare width in this row and in row 9.
        addComponent(button0, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 3, 1, 1, 0.01, 0, new Insets(0, 10, 0, 0));


        //fifth row
        addComponent(checkbox1, mainPanel, gridbag, c, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 4, 3, 1, 1, 0, new Insets(5, 10, 0, 0));

        // sixth row
        addComponent(prompt2, mainPanel, gridbag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 5, 3, 1, 1, 1, new Insets(0, 20, 0, 0));

        //skip the seventh row
        // 8th row
        addComponent(checkbox2, mainPanel, gridbag, c, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 7, 3, 1, 1, 0, new Insets(5, 10, 0, 0));

        // 9th row
        addComponent(prompt3, mainPanel, gridbag, c, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 8, 3, 1, 1, 2.5, new Insets(0, 20, 0, 0));

        //10th row
        addComponent(label2, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 9, 1, 1, 0.01, 0, new Insets(0, 20, 0, 0));
        // Same three-column pattern as row 3, placed in row 9 because row 6 is left empty.
        addComponent(text2, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 9, 1, 1, 1.5, 0, new Insets(0, 0, 0, 0));
        addComponent(button2, mainPanel, gridbag, c, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 2, 9, 1, 1, 0.01, 0, new Insets(0, 10, 0, 0));


        // add action and item listener
        checkbox0.addItemListener(this);
        // All three checkboxes report to itemStateChanged and all three buttons to
        // actionPerformed, so each handler must branch on the event source.
        checkbox1.addItemListener(this);
        checkbox2.addItemListener(this);

        // The first selection below is applied before _defaultColor is read, so enabling and
        // disabling is done before the colour is captured.
        button0.addActionListener(this);
        button1.addActionListener(this);
        button2.addActionListener(this);

        // make the first selection
        if (checkbox0.getState())
            makeSelection(FILE_SYSTEM_CHECK_BOX);
        else if (checkbox1.getState())
            makeSelection(ASM_CHECK_BOX);
        else if (checkbox2.getState())
            makeSelection(RAW_DEVICES_CHECK_BOX);


        // save the default color for use when unmarking components
        _defaultColor = label0.getBackground();
    }

    /**
     * Method to add a component to the given container given the layout mananger and
     * gridbagconstraints
     */
    private void addComponent(Component src, Container dest, GridBagLayout gbl,
                              GridBagConstraints gbc,
                              int fill, int anchor, int x, int y,
                              int w, int h, double weightx, double weighty,
                              Insets insets) {
        // Every constraint field used for layout is overwritten on each call, so the single
        // constraints object shared by the constructor carries nothing over between components.
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        // GridBagLayout keeps its own copy of the constraints, which is what makes reusing gbc for
        // the next component work.
        gbl.setConstraints(src, gbc);
        dest.add(src);
    }

    /**
     * Method to set prompt0 string
     *
     * @param text String
     */
    public void setPrompt0(String text) {
        // A null argument leaves the current text unchanged; the same null check guards every
        // setter in this panel.
        if (text != null) {
            prompt0.setText(text);
        }
    }

    /**
     * Method to set prompt1 string
     *
     * @param text String
     */
    public void setPrompt1(String text) {
        if (text != null) {
            prompt1.setText(text);
        }
    }

    /**
     * Method to set prompt2 string
     *
     * @param text String
     */
    public void setPrompt2(String text) {
        if (text != null) {
            prompt2.setText(text);
        }
    }

    /**
     * Method to set prompt3 string
     *
     * @param text String
     */
    public void setPrompt3(String text) {
        if (text != null) {
            prompt3.setText(text);
        }
    }

    /**
     * Method to get prompt0 string
     *
     */
    public String getPrompt0() {
        return prompt0.getText();
    }

    /**
     * Method to get prompt1 string
     *
     */
    public String getPrompt1() {
        return prompt1.getText();
    }

    /**
     * Method to get prompt2 string
     *
     */
    public String getPrompt2() {
        return prompt2.getText();
    }

    /**
     * Method to get prompt3 string
     *
     */
    public String getPrompt3() {
        return prompt3.getText();
    }

    /**
     * Method to set the checkbox label 0
     *
     * @param text String
     */
    public void setCheckBoxLabel0(String text) {
        if (text != null) {
            // re-layout
            invalidate();
            // Wrapped in invalidate and validate so a longer or shorter label makes the grid
            // recompute the checkbox width straight away.
            checkbox0.setLabel(text);
            validate();
        }
    }

    /**
     * Method to set the checkbox label 1
     *
     * @param text String
     */
    public void setCheckBoxLabel1(String text) {
        if (text != null) {
            // re-layout
            invalidate();
            checkbox1.setLabel(text);
            validate();
        }
    }

    /**
     * Method to set the checkbox label 2
     *
     * @param text String
     */
    public void setCheckBoxLabel2(String text) {
        if (text != null) {
            // re-layout
            invalidate();
            checkbox2.setLabel(text);
            validate();
        }
    }

    /**
     * Method to get the checkbox label 0
     *
     */
    public String getCheckBoxLabel0() {
        return checkbox0.getLabel();
    }

    /**
     * Method to get the checkbox label 1
     *
     */
    public String getCheckBoxLabel1() {
        return checkbox1.getLabel();
    }

    /**
     * Method to get the checkbox label 2
     *
     */
    public String getCheckBoxLabel2() {
        return checkbox2.getLabel();
    }

    /**
     * Method to set label0 string
     *
     * @param text String
     */
    public void setLabel0(String text) {
        if (text != null) {
            label0.setText(text);
        }
    }

    /**
     * Method to set label 2 string
     *
     * @param text String
     */
    public void setLabel2(String text) {
        if (text != null) {
            label2.setText(text);
        }
    }

    /**
     * Method to get label0 string
     *
     */
    public String getLabel0() {
        return label0.getText();
    }

    /**
     * Method to get label2 string
     *
     */
    public String getLabel2() {
        return label2.getText();
    }


    /**
     * Method to set text0 string
     */
    public void setText0(String text) {
        if (text != null) {
            // Input is trimmed before display, so " /u01/data " is stored as "/u01/data"; the
            // getters return the trimmed value.
            text0.setText(text.trim());
        }
    }

    /**
     * Method to get text0 string
     *
     */
    public String getText0() {
        return text0.getText();
    }

    /**
     * Method to set text1 string
     */
    public void setText1(String text) {
        if (text != null) {
            text1.setText(text.trim());
        }
    }

    /**
     * Method to get text1 string
     *
     */
    public String getText1() {
        return text1.getText();
    }
    /**
     * Method to set text2 string
     */
    public void setText2(String text) {
        if (text != null) {
            text2.setText(text.trim());
        }
    }

    /**
     * Method to get text2 string
     *
     */
    public String getText2() {
        return text2.getText();
    }

    public void setRACInstall (Boolean flag) {
            RACInstall = flag;

            // The Boolean field is unboxed for this comparison.
            if (RACInstall==true) {
                makeSelection(ASM_CHECK_BOX_FOR_RAC);
            }
            else {
                   checkbox0.setEnabled(true);
                   checkbox2.setEnabled(true);
                   prompt1.setEnabled(true);
                   prompt3.setEnabled(true);

                    // Leaving RAC mode re-enables the checkboxes and prompts first, then reapplies
                    // the mode of whichever checkbox is still checked; after a RAC lock that is
                    // checkbox1, the ASM mode.
                    if (checkbox0.getState())
                        makeSelection(FILE_SYSTEM_CHECK_BOX);
                    else if (checkbox1.getState())
                        makeSelection(ASM_CHECK_BOX);
                    else if (checkbox2.getState())
                        makeSelection(RAW_DEVICES_CHECK_BOX);
            }
    }

    public Boolean getRACInstall () {
            return RACInstall;
    }
    
    /**
     * Method to set the selection
     *
     * @param sequence Integer
     * <br>
     *                 1 file system
     * <br>
     *                 2 ASM
     * <br>
     *                 3 raw devices
     */
    public void setSelection(Integer sequence) {
        // Only 1, 2 and 3 are acted on; any other value leaves the selection as it is.
        // makeSelection is called directly so the fields follow the new state whether or not
        // setState fires an item event.
        if (sequence.intValue() == 1) {
            checkbox0.setState(true);
            makeSelection(FILE_SYSTEM_CHECK_BOX);
        } else if (sequence.intValue() == 2) {
            checkbox1.setState(true);
            makeSelection(ASM_CHECK_BOX);
        } else if (sequence.intValue() == 3) {
            checkbox2.setState(true);
            makeSelection(RAW_DEVICES_CHECK_BOX);
        }
    }

    /**
     * Method to get the selection
     *
     * @return Integer
     * <br>
     *         1 file system
     * <br>
     *         2 ASM
     * <br>
     *         3 raw devices
     */
    public Integer getSelection() {
        // Maps the checked box back to 1, 2 or 3 and falls back to 1 when none is checked, so the
        // result is never null.
        if (checkbox0.getState())
            return new Integer(1);
        else if (checkbox1.getState())
            return new Integer(2);
        else if (checkbox2.getState())
            return new Integer(3);
        else
            return new Integer(1);
    }

    /**
     * Method from ActionListener for handling button push
     *
     */
    public void actionPerformed(ActionEvent e) {
        // Walks up the parent chain until it reaches a Frame, which both dialog constructors below
        // need as their owner.
        while (!(frame instanceof Frame))
            frame = frame.getParent();
        // A press on button0 opens the directory chooser; a press on any other button takes the
        // file dialog branch below.
        if (e.getSource() == button0) {
            String name = OiStdDialogRes.getString("Directory_Dialog");
            OiifmDirectoryDlg fd = new OiifmDirectoryDlg((Frame) frame, name);
            OiipgFileSystem pgFS = new OiipgFileSystem();
            // The drive list is passed on only when the file system helper returns one; otherwise
            // the chooser keeps its own drive setting.
            DirectoryDrive[] volumes = pgFS.getDirectoryDrives();
            if (volumes != null)
                fd.setDrives(volumes);
            fd.setCreateAllowed(true);
            String defaultLoc = getText0();
            // The current directory of the process is used only if the text field yields null; an
            // empty field is passed on unchanged.
            if (defaultLoc == null) {
                defaultLoc = System.getProperty("user.dir");
            }
            File loc = new File(defaultLoc);
            // runDialog blocks until the user closes the chooser and starts it at the directory
            // taken from text0.
            File file = fd.runDialog(loc);
            // A null result means nothing was chosen, and the text field then keeps its earlier
            // value.
            if (file != null) {
                if (e.getSource() == button0)
                    setText0(file.getPath());
                else if (e.getSource() == button1)
                    setText1(file.getPath());
            }
        } else {
            // Uses the standard AWT FileDialog, starting in the directory taken from text2 or in
            // the process's current directory.
            String name = OiStdDialogRes.getString("File_Selection_Dialog");
            FileDialog fld = new FileDialog((Frame) frame, name);
            String defaultLoc = getText2();
            if (defaultLoc == null) {
                defaultLoc = System.getProperty("user.dir");
            }
            fld.setDirectory(defaultLoc);
            // show blocks until the dialog closes, so the directory and file read next are the
            // user's final choice.
            fld.show();
            // A directory with no file stores just the directory; a directory and a file are
            // joined by plain concatenation, so the directory string must already end with a
            // separator, for example "/dev/" plus "raw1" gives "/dev/raw1".
            if (fld.getDirectory() != null && fld.getFile() == null)
                setText2(fld.getDirectory());
            else if (fld.getDirectory() != null && fld.getFile() != null)
                setText2(fld.getDirectory() + fld.getFile());
            // Frees the native dialog, since a new one is built on every press.
            fld.dispose();
        }

    }


    /**
     * Method from ItemListener
     *
     */
    public void itemStateChanged(ItemEvent e) {
        // A group switch also fires a DESELECTED event for the box that was unchecked; only the
        // SELECTED event is handled, so each click applies one mode once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == checkbox0)
                makeSelection(FILE_SYSTEM_CHECK_BOX);
            else if (e.getSource() == checkbox1)
                makeSelection(ASM_CHECK_BOX);
            else if (e.getSource() == checkbox2)
                makeSelection(RAW_DEVICES_CHECK_BOX);
        }
    }

    /**
     * Method to disable/enable corresponding components according to current selection
     *
     */
    private void makeSelection(int number) {
        // Each branch sets all eight controls, so the result depends only on the mode passed in
        // and not on the mode before it.
        if (number == FILE_SYSTEM_CHECK_BOX) {
            label0.setEnabled(true);
            text0.setEnabled(true);
            button0.setEnabled(true);
            text1.setEnabled(false);
            button1.setEnabled(false);
            label2.setEnabled(false);
            text2.setEnabled(false);
            button2.setEnabled(false);
        } else if (number == ASM_CHECK_BOX) {
            label0.setEnabled(false);
            text0.setEnabled(false);
            button0.setEnabled(false);
            // text1 and button1 are enabled here even though the constructor does not place them
            // in the grid.
            text1.setEnabled(true);
            button1.setEnabled(true);
            label2.setEnabled(false);
            text2.setEnabled(false);
            button2.setEnabled(false);
        } else if (number == RAW_DEVICES_CHECK_BOX) {
            label0.setEnabled(false);
            text0.setEnabled(false);
            button0.setEnabled(false);
            text1.setEnabled(false);
            button1.setEnabled(false);
            label2.setEnabled(true);
            text2.setEnabled(true);
            button2.setEnabled(true);
        } else if (number == ASM_CHECK_BOX_FOR_RAC) {
            // Checks the ASM box, applies the normal ASM enabling by a recursive call, then
            // disables the other two checkboxes and the prompts under them so the user cannot
            // leave the ASM mode.
            checkbox1.setState(true);
            makeSelection(ASM_CHECK_BOX);
            prompt1.setEnabled(false);
            prompt3.setEnabled(false);
            checkbox0.setEnabled(false);
            checkbox2.setEnabled(false);
        }
    }

    /**
     * Mark AWT selections
     */
    public void markPrompt0() {
        // _markColor is inherited from the superclass; each mark method only changes one
        // background, and the matching unmark method puts back _defaultColor.
        prompt0.setBackground(_markColor);
    }

    public void markPrompt1() {
        prompt1.setBackground(_markColor);
    }

    public void markPrompt2() {
        prompt2.setBackground(_markColor);
    }

    public void markPrompt3() {
        prompt3.setBackground(_markColor);
    }

    public void markCheckBoxLabel0() {
        checkbox0.setBackground(_markColor);
    }

    public void markCheckBoxLabel1() {
        checkbox1.setBackground(_markColor);
    }

    public void markCheckBoxLabel2() {
        checkbox2.setBackground(_markColor);
    }

    public void markLabel0() {
        label0.setBackground(_markColor);
    }

    public void markLabel2() {
        label2.setBackground(_markColor);
    }

    public void markText0() {
        text0.setBackground(_markColor);
    }

    public void markText1() {
        text1.setBackground(_markColor);
    }

    public void markText2() {
        text2.setBackground(_markColor);
    }

    /**
     * Marks all three checkboxes together, whichever of them is checked.
     */
    public void markSelection() {
        checkbox0.setBackground(_markColor);
        checkbox1.setBackground(_markColor);
        checkbox2.setBackground(_markColor);
    }

    /**
     * Unmark selections
     */
    public void unmarkPrompt0() {
        // Every unmark method uses the single colour read from label0, not the original colour of
        // the component being restored.
        prompt0.setBackground(_defaultColor);
    }

    public void unmarkPrompt1() {
        prompt1.setBackground(_defaultColor);
    }

    public void unmarkPrompt2() {
        prompt2.setBackground(_defaultColor);
    }

    public void unmarkPrompt3() {
        prompt3.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel0() {
        checkbox0.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel1() {
        checkbox1.setBackground(_defaultColor);
    }

    public void unmarkCheckBoxLabel2() {
        checkbox2.setBackground(_defaultColor);
    }

    public void unmarkLabel0() {
        label0.setBackground(_defaultColor);
    }

    public void unmarkLabel2() {
        label2.setBackground(_defaultColor);
    }

    public void unmarkText0() {
        text0.setBackground(_defaultColor);
    }

    public void unmarkText1() {
        text1.setBackground(_defaultColor);
    }

    public void unmarkText2() {
        text2.setBackground(_defaultColor);
    }

    public void unmarkSelection() {
        checkbox0.setBackground(_defaultColor);
        checkbox1.setBackground(_defaultColor);
        checkbox2.setBackground(_defaultColor);
    }

    /**
     * Shows the panel with its default texts in a bare frame so the layout can be seen without
     * running the wizard.
     */
    public static void main(String[] args) {
        Frame f = new Frame();

        OiifpWizPanel panel1 = new OiDbStoreOptions();
        f.add(panel1);
        // The fixed 630 by 400 size gives the weighted rows and columns spare room to spread into.
        f.setSize(630, 400);
        f.show();
    }
}
