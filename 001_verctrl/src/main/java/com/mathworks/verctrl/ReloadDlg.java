/*
 * Asks on its own thread whether to reload a system that changed on disk; if the reply is 1, it
 * evaluates a MATLAB command that closes and reopens the system.
 */
package com.mathworks.verctrl;

import com.mathworks.jmi.CompletionObserver;
import com.mathworks.jmi.Matlab;
import com.mathworks.mwt.dialog.DummyFrame;
import com.mathworks.mwt.dialog.MWAlert;

/**
 * The reload dialog.
 * 
 */
public class ReloadDlg extends Thread
{
    private String sysname;

    private Matlab matlab = new Matlab();

    /**
     * Creates a reload dialog for the system
     */
    public ReloadDlg(String sysToReload)
    {
        this.sysname = sysToReload;
        // Starts run at once, so constructing the object is enough to show the alert.
        start();
    }

    /**
     * Initiate the reload process.
     */
    public void run()
    {
        MWAlert messageBox = new MWAlert(new DummyFrame("Reload"), "Reload",
                "The file has changed on disk. Would you like to reload?",
                3);
        if (messageBox.getReply() == 1) {
            // reload
            matlab.evalConsoleOutput("close_system('" + sysname
                    + "', 0);open_system('" + sysname + "')",
                    new CompletionObserver()
                    {
                        public void completed(int status, Object result)
                        {
                        }
                    });
        }
    }
}
