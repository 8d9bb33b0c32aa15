package com.mathworks.verctrl;

import com.mathworks.mwt.MWButton;
import com.mathworks.mwt.MWPanel;
import com.mathworks.mwt.dialog.MWDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/**
 * An abstract dialog that provides the ok and cancel button.
 * 
 */
public abstract class VerctrlDlg extends MWDialog
{
    /**
     * Create the dialog.
     */
    public VerctrlDlg(String name)
    {
        super(name, false);

        setLayout(new BorderLayout());

        MWPanel panel = new MWPanel(new FlowLayout());
        // The spaces in the labels widen the buttons.
        MWButton okBtn = new MWButton("   OK   ");
        MWButton cancelBtn = new MWButton(" Cancel ");
        panel.add(okBtn);
        panel.add(cancelBtn);
        // Buttons sit in the SOUTH region; subclasses put their content in CENTER.
        add(panel, BorderLayout.SOUTH);

        okBtn.addActionListener(new OkBtnListener());
        cancelBtn.addActionListener(new CancelBtnListener());
    }

    /**
     * Button listeners only forward to the subclass, so all hiding and disposing is done in doOk
     * and doCancel.
     */
    class OkBtnListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            doOk();
        }
    }

    class CancelBtnListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            doCancel();
        }
    }

    /**
     * Method to call if the Ok button is pressed.
     */
    public abstract void doOk();

    /**
     * Method to call if the Cancel button is pressed.
     */
    public abstract void doCancel();

    /**
     * Method called when the user presses the close button in the window
     * system's frame. Processed the same as pressing the Cancel button.
     */
    public void windowClosing(WindowEvent we)
    {
        doCancel();
    }
}
