/*
 * Stand-in for the host's widget toolkit: a push button, on AWT's Button.
 */
package com.mathworks.mwt;

import java.awt.Button;

public class MWButton extends Button
{
    public MWButton(String label)
    {
        super(label);
    }
}
