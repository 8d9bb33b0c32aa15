/*
 * Stand-in for the host's widget toolkit: a modal alert with a message and Yes and No buttons.
 */
package com.mathworks.mwt.dialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MWAlert extends Dialog
{
    private volatile int reply = 0;

    /**
     * Each bit of buttons adds a button: 1 Yes, 2 No.
     */
    public MWAlert(Frame owner, String title, String message, int buttons)
    {
        super(owner, title, true);
        add(new Label(message), BorderLayout.CENTER);
        Panel panel = new Panel(new FlowLayout());
        String[] labels = { "Yes", "No" };
        for (int i = 0; i < labels.length; i++) {
            int value = 1 << i;
            if ((buttons & value) != 0) {
                Button button = new Button(labels[i]);
                button.addActionListener(e -> {
                    reply = value;
                    setVisible(false);
                });
                panel.add(button);
            }
        }
        add(panel, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent we)
            {
                setVisible(false);
            }
        });
        pack();
    }

    /**
     * Show the alert and wait; the value of the button pressed, or 0 when it was closed without
     * one. The alert and a DummyFrame owner are disposed after.
     */
    public int getReply()
    {
        setVisible(true);
        dispose();
        if (getOwner() instanceof DummyFrame) {
            getOwner().dispose();
        }
        return reply;
    }
}
