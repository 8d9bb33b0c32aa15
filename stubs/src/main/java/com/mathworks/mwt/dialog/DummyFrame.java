/*
 * Stand-in for the host's widget toolkit: a frame that is never shown, an owner for alerts.
 */
package com.mathworks.mwt.dialog;

import java.awt.Frame;

public class DummyFrame extends Frame
{
    public DummyFrame(String title)
    {
        super(title);
    }
}
