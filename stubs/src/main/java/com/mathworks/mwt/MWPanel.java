/*
 * Stand-in for the host's widget toolkit: a panel, on AWT's Panel.
 */
package com.mathworks.mwt;

import java.awt.LayoutManager;
import java.awt.Panel;

public class MWPanel extends Panel
{
    public MWPanel()
    {
    }

    public MWPanel(LayoutManager layout)
    {
        super(layout);
    }
}
