/*
 * Stand-in for the host's widget toolkit: a panel drawn with a frame and its title.
 */
package com.mathworks.mwt;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

public class MWGroupbox extends Panel
{
    private String title;

    public MWGroupbox(String title)
    {
        this.title = title;
    }

    /**
     * Keeps the children inside the frame, below the title.
     */
    public Insets getInsets()
    {
        return new Insets(20, 10, 10, 10);
    }

    public void paint(Graphics g)
    {
        FontMetrics metrics = g.getFontMetrics();
        int middle = metrics.getHeight() / 2;
        g.drawRect(3, middle, getWidth() - 7, getHeight() - middle - 4);
        g.clearRect(8, 0, metrics.stringWidth(title) + 6, metrics.getHeight());
        g.drawString(title, 11, metrics.getAscent());
        super.paint(g);
    }
}
