/*
 * Stand-in for the host's widget toolkit: a check box or radio button, on AWT's Checkbox.
 */
package com.mathworks.mwt;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;

public class MWCheckbox extends Checkbox
{
    private MWExclusiveGroup group;

    public MWCheckbox(String label)
    {
        super(label);
    }

    public MWCheckbox(String label, boolean state)
    {
        super(label, state);
    }

    /**
     * The group that the box joins as a radio button.
     */
    public void setGroup(MWExclusiveGroup group)
    {
        this.group = group;
    }

    /**
     * 1 makes the box a radio button of its group, 0 a plain check box.
     */
    public void setBehavior(int behavior)
    {
        setCheckboxGroup(behavior == 1 ? group : null);
    }

    /**
     * Delivers the event with the box itself as its item, in place of AWT's label.
     */
    protected void processItemEvent(ItemEvent e)
    {
        super.processItemEvent(new ItemEvent(this, e.getID(), this, e.getStateChange()));
    }
}
