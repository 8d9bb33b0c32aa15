package com.mathworks.verctrl;

import com.mathworks.jmi.CompletionObserver;

import java.io.File;

/**
 * Told when a checkin or checkout is done; offers to reload the file's system.
 * 
 */
public class SCtrl_CompletionObsvr implements CompletionObserver
{
    private String fileName;
    private boolean reload;

    /**
     * Observe the command on the file; reload tells whether to offer a reload.
     */
    public SCtrl_CompletionObsvr(String fileName, boolean reload)
    {
        this.fileName = fileName;
        this.reload = reload;
    }

    /**
     * On success, with reload set, ask to reload the system: the file's name without its folder
     * and extension.
     */
    public void completed(int status, Object result)
    {
        if (status == 0 && reload) {
            String system = new File(fileName).getName();
            int dot = system.lastIndexOf('.');
            new ReloadDlg(dot < 0 ? system : system.substring(0, dot));
        }
    }
}
