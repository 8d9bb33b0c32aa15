/*
 * Stand-in for the host's widget toolkit: a one-line text field, on AWT's TextField.
 */
package com.mathworks.mwt;

import java.awt.TextField;

public class MWTextField extends TextField
{
}
