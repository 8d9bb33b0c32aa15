/*
 * Stand-in for the host's widget toolkit: a text area, on AWT's TextArea.
 */
package com.mathworks.mwt;

import java.awt.TextArea;

public class MWTextArea extends TextArea
{
}
