/*
 * Stand-in for the host's widget toolkit: a group of radio buttons, on AWT's CheckboxGroup.
 */
package com.mathworks.mwt;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;

public class MWExclusiveGroup extends CheckboxGroup
{
    /**
     * The selected box of the group, or null.
     */
    public Object getSelectedItem()
    {
        return getSelectedCheckbox();
    }

    /**
     * Select the box, clearing the others of the group.
     */
    public void setSelectedItem(Object item)
    {
        setSelectedCheckbox((Checkbox)item);
    }
}
