/*
 * Collects a check-in comment and a keep-checked-out choice for one file, then calls the MATLAB
 * checkin function with them as name-value arguments. Callers use the shared CHECKINDLG instance
 * and must run init before the OK button reaches doOk, because fileName stays null until then.
 * init does not clear the comment text or the checkbox, so their last values carry over to the
 * next use.
 */
package com.mathworks.verctrl;

import com.mathworks.jmi.Matlab;
import com.mathworks.mwt.MWCheckbox;
import com.mathworks.mwt.MWLabel;
import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.MWTextArea;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * The checkin dialog.
 * 
 */
public class CheckInDlg extends VerctrlDlg
{
    private String fileName;
    private MWTextArea commentText = new MWTextArea();
    private MWCheckbox lockOption = new MWCheckbox("Keep checked out");
    private Matlab matlab = new Matlab();
    private boolean reload = false;

    /**
     * Create the dialog.
     */
    private CheckInDlg()
    {
        super("Check In");

        MWPanel panel = new MWPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);

        c.ipadx = 3;
        c.ipady = 3;

        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        layout.setConstraints(lockOption, c);
        panel.add(lockOption);

        c.gridx = 0;
        c.gridy = 1;
        MWLabel commentLabel = new MWLabel("Comments:");
        layout.setConstraints(commentLabel, c);
        panel.add(commentLabel);

        c.gridx = 0;
        c.gridy = 2;
        // Only the comment row gets vertical weight, so resizing grows the text area while the
        // checkbox and label rows keep their preferred heights; c is reused, so any row added
        // after this would inherit the weight.
        c.weighty = 1.0;
        layout.setConstraints(commentText, c);
        panel.add(commentText);

        add(panel, BorderLayout.CENTER);

        setSize(400, 400);
    }

    /**
     * Built once when the class loads; the private constructor leaves this as the only instance.
     */
    public static CheckInDlg CHECKINDLG = new CheckInDlg();

    /**
     * Initialize the files for checking in and the reload flag.
     */
    public void init(String fileToCheckin, boolean reloadChanged)
    {
        // Rejects null and empty names so that doOk never sends a missing file to checkin.
        if (fileToCheckin == null || fileToCheckin.equals("")) {
            throw new IllegalArgumentException("Invalid file " + fileToCheckin);
        }

        fileName = fileToCheckin;
        this.reload = reloadChanged;
        setSize(400, 400);
    }

    /**
     * Cancel the dialog.
     */
    public void doCancel()
    {
        dispose();
    }

    /**
     * Take the dialog option. Checkin the files.
     */
    public void doOk()
    {
        setVisible(false);
        String commentStr = commentText.getText();
        boolean doLock = lockOption.getState();

        // Name-value pairs; for example, file f.m with comment fix and the box ticked gives {f.m,
        // comments, fix, lock, on}.
        Object[] args = { fileName, "comments", commentStr, "lock",
                (doLock == true) ? "on" : "off" };
        matlab.fevalConsoleOutput("checkin", args, 0,
                new SCtrl_CompletionObsvr(fileName, this.reload));
        dispose();
    }
}
