/*
 * Lets the user check out one file, either at the latest version with an optional lock or at a
 * revision typed into a text field, then calls the MATLAB checkout function with matching
 * name-value arguments. The Latest and Specific boxes share an exclusive group, and an item
 * listener on both decides whether the Lock box or the revision field can be edited. Callers use
 * the shared CHECKOUTDLG instance and run init to set the file and reload flag before the OK
 * button reaches doOk.
 */
package com.mathworks.verctrl;

import com.mathworks.jmi.Matlab;
import com.mathworks.mwt.MWCheckbox;
import com.mathworks.mwt.MWExclusiveGroup;
import com.mathworks.mwt.MWGroupbox;
import com.mathworks.mwt.MWTextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The checkout dialog.
 * 
 */
public class CheckOutDlg extends VerctrlDlg
{
    /**
     * Enables Lock and disables the revision field only for an event that reports Latest switched
     * on; any other event from either box does the reverse.
     */
    class CheckboxItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            MWCheckbox source = (MWCheckbox)e.getItem();
            boolean on = source.getState();
            if (source.equals(latest) && on) {
                lock.setEnabled(true);
                version.setEnabled(false);
            } else {
                lock.setEnabled(false);
                version.setEnabled(true);
            }
        }
    }

    private MWExclusiveGroup group = new MWExclusiveGroup();
    private MWCheckbox latest = new MWCheckbox("Latest", true);
    private MWCheckbox lock = new MWCheckbox("Lock", true);
    private MWCheckbox specific = new MWCheckbox("Specific", false);
    private MWTextField version = new MWTextField();
    private Matlab matlab = new Matlab();
    /**
     * Starts empty. init assigns it without the null or empty check that CheckInDlg.init makes, so
     * whatever value it is given reaches the checkout call.
     */
    private String fileName = new String();
    private boolean reload = false;

    /**
     * Create the checkout dialog box.
     */
    private CheckOutDlg()
    {
        super("Check-Out");

        // register an item listener on the version radio buttons.
        CheckboxItemListener itemListener = new CheckboxItemListener();
        latest.setGroup(group);
        latest.setBehavior(1);
        lock.setBehavior(0);
        version.setEnabled(false); // default to latest version.
        latest.addItemListener(itemListener);

        specific.setGroup(group);
        specific.setBehavior(1);
        specific.addItemListener(itemListener);

        // doOk relies on the group always having a selected box, which this guarantees
        // from the start.
        group.setSelectedItem(latest);

        MWGroupbox panel = new MWGroupbox("Version");
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        panel.setLayout(layout);

        c.ipadx = 10;
        c.ipady = 3;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        layout.setConstraints(latest, c);
        panel.add(latest);

        c.gridx = 1;
        c.gridy = 0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        layout.setConstraints(lock, c);
        panel.add(lock);

        c.gridx = 0;
        // Row 1 holds nothing, so GridBagLayout gives it no height and Specific sits directly
        // under Latest.
        c.gridy = 2;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        layout.setConstraints(specific, c);
        panel.add(specific);

        c.gridx = 1;
        c.gridy = 2;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        layout.setConstraints(version, c);
        panel.add(version);

        add(panel, BorderLayout.CENTER);

        // Sizes the dialog to the preferred sizes of its components instead of a fixed size.
        pack();
    }

    public static CheckOutDlg CHECKOUTDLG = new CheckOutDlg();

    /**
     * Initialize the dialog box with files to check out and reload flag.
     */
    public void init(String fileToCheckout, boolean reloadChanged)
    {

        fileName = fileToCheckout;
        this.reload = reloadChanged;
    }

    /**
     * Take the dialog option.
     */
    public void doOk()
    {
        setVisible(false);
        // The Lock box is read only on this branch; for example, with Lock ticked the arguments
        // are {file, lock, on}.
        if (group.getSelectedItem().equals(latest)) {
            boolean doLock = lock.getState();
            Object[] args = { fileName, "lock", (doLock == true) ? "on"
                    : "off" };
            matlab.fevalConsoleOutput("checkout", args, 0,
                    new SCtrl_CompletionObsvr(fileName, this.reload));
        } else {
            // The typed text is passed unchecked, including when it is empty, and lock is set to
            // off whatever the Lock box shows.
            String specificVersion = version.getText();
            Object[] args = { fileName, "lock", "off", "revision",
                    specificVersion };
            matlab.fevalConsoleOutput("checkout", args, 0,
                    new SCtrl_CompletionObsvr(fileName, this.reload));
        }
        dispose();
    }

    /**
     * Cancel the dialog option.
     */
    public void doCancel()
    {
        setVisible(false);
        dispose();
    }
}
