package com.mathworks.verctrl;

import com.mathworks.jmi.CompletionObserver;
import com.mathworks.jmi.Matlab;
import com.mathworks.mwt.dialog.DummyFrame;
import com.mathworks.mwt.dialog.MWAlert;

/**
 * Creates a Reload dialog that runs in its own Thread so that the rest of the UI thread won't be
 * locked up while it's displayed.
 */
public class ReloadDlg extends Thread {
	private String sysname;
	private Matlab matlab = new Matlab();

	public ReloadDlg(String s) {
		sysname = s;
		// Starting here means sysname must already be assigned, since run() may begin at once.
		start();
	}
	
	public void run() {		
		int reply = new MWAlert(new DummyFrame("Reload"), 
													"Reload",
													"The file has changed on disk. Would you like to reload?",
													3).getReply();
		// Only reply 1 (Yes) reloads; any other reply leaves the system open as it is.
		if (reply == 1) {
			// Closing with 0 drops unsaved edits before reopening from disk.
			matlab.evalConsoleOutput("close_system('" + sysname + "', 0);open_system('"
				+ sysname + "')", new CompletionObserver() { 
					public void completed(int error, Object msg) {
					}
			});
		}		
	}
}
