/*
 * Stand-in for the host's widget toolkit: a dialog with no owner, on AWT's Dialog.
 */
package com.mathworks.mwt.dialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MWDialog extends Dialog
{
    public MWDialog(String title, boolean modal)
    {
        super((Frame)null, title, modal);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent we)
            {
                MWDialog.this.windowClosing(we);
            }
        });
    }

    /**
     * Called when the user presses the close button in the window's frame; disposes the dialog.
     */
    public void windowClosing(WindowEvent we)
    {
        dispose();
    }
}
