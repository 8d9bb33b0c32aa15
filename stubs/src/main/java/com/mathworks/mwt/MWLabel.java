/*
 * Stand-in for the host's widget toolkit: a label, on AWT's Label.
 */
package com.mathworks.mwt;

import java.awt.Label;

public class MWLabel extends Label
{
    public MWLabel(String text)
    {
        super(text);
    }
}
