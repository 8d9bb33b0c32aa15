/*
 * Tests drive the shared check-in and check-out dialogs by dispatching button and item events
 * straight to their components. They compare the commands that the host's command interface prints
 * on standard output, which each test captures. Each test calls init on the dialog first, because
 * the dialogs are static instances that keep their component states between tests. Reload runs as
 * ReloadDlg threads; any that are running are joined before the console is restored, so the test
 * fails if one still waits.
 */
package com.mathworks.verctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.mwt.dialog.MWAlert;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the shared dialogs as the host does and reads the commands that the host's stand-in
 * prints.
 */
public class VerctrlDlgTest
{
    /**
     * println ends each command with this separator, so every expected command appends it.
     */
    private static final String NL = System.lineSeparator();
    /**
     * JUnit makes a new instance per test, so this holds whatever stream was current before
     * captureConsole replaced it.
     */
    private PrintStream console = System.out;
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void captureConsole()
    {
        // Autoflush makes each printed command reach the buffer as soon as it is written.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreConsole() throws InterruptedException
    {
        joinReloads();
        System.setOut(console);
    }

    @Test
    public void checkInSendsCommentsAndLock()
    {
        CheckInDlg dlg = CheckInDlg.CHECKINDLG;
        dlg.init("models/engine.mdl", false);
        dlg.setVisible(true);
        // With no label, find returns the first text component in the tree, the comments field.
        find(dlg, TextComponent.class, null).setText("fixed it");
        find(dlg, Checkbox.class, "Keep checked out").setState(true);
        press(dlg, "OK");
        assertEquals("checkin('models/engine.mdl', 'comments', 'fixed it', 'lock', 'on')" + NL,
                out.toString());
        assertFalse(dlg.isVisible());
    }

    @Test
    public void checkInRejectsEmptyNameAndCancelSendsNothing()
    {
        CheckInDlg dlg = CheckInDlg.CHECKINDLG;
        dlg.init("models/engine.mdl", false);
        try {
            // This init throws. The OK below still sends models/engine.mdl, so the rejected call
            // left the file from the earlier init in place.
            dlg.init("", true);
            fail("an empty name is accepted");
        } catch (IllegalArgumentException e) {
        }
        dlg.setVisible(true);
        press(dlg, "Cancel");
        assertEquals("", out.toString());
        assertFalse(dlg.isVisible());

        dlg.setVisible(true);
        find(dlg, Checkbox.class, "Keep checked out").setState(false);
        press(dlg, "OK");
        assertTrue(out.toString().startsWith("checkin('models/engine.mdl', "));
        // No reload thread runs, so the rejected init did not leave the reload flag set.
        assertEquals(0, reloads().length);
    }

    @Test
    public void checkOutSendsSpecificVersionOrLatestWithLock()
    {
        CheckOutDlg dlg = CheckOutDlg.CHECKOUTDLG;
        // The components are looked up before init and used after it, so init keeps the same
        // component objects.
        TextComponent version = find(dlg, TextComponent.class, null);
        Checkbox lock = find(dlg, Checkbox.class, "Lock");
        dlg.init("models/engine.mdl", false);
        dlg.setVisible(true);
        // AWT's setState fires no item event, so choose dispatches one to update which fields are
        // enabled.
        choose(dlg, "Specific");
        assertFalse(lock.isEnabled());
        assertTrue(version.isEnabled());
        version.setText("1.4");
        press(dlg, "OK");
        assertEquals("checkout('models/engine.mdl', 'lock', 'off', 'revision', '1.4')" + NL,
                out.toString());

        // The buffer is cleared so the second assertion sees only the second command.
        out.reset();
        dlg.init("models/engine.mdl", false);
        dlg.setVisible(true);
        choose(dlg, "Latest");
        assertTrue(lock.isEnabled());
        assertFalse(version.isEnabled());
        lock.setState(false);
        press(dlg, "OK");
        assertEquals("checkout('models/engine.mdl', 'lock', 'off')" + NL, out.toString());
    }

    @Test
    public void reloadOnlyOnYes() throws InterruptedException
    {
        answerReload("No");
        assertEquals("", out.toString());
        answerReload("Yes");
        // The system name engine comes from models/engine.mdl, with its folder and extension
        // dropped.
        assertEquals("close_system('engine', 0);open_system('engine')" + NL, out.toString());
    }

    /**
     * Checks out with the reload flag set, clears the console once the reload thread waits on
     * the alert, and presses the button.
     */
    private void answerReload(String button) throws InterruptedException
    {
        CheckOutDlg dlg = CheckOutDlg.CHECKOUTDLG;
        dlg.init("models/engine.mdl", true);
        dlg.setVisible(true);
        press(dlg, "OK");
        // Polls up to 200 times at 25 ms, about five seconds, before failing.
        for (int i = 0; i < 200; i++) {
            for (Thread t : reloads()) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    // This frame means the thread is blocked in AWT's wait for the modal alert, so
                    // the alert is showing. The reset drops the checkout command printed earlier.
                    if (frame.getClassName().endsWith("WaitDispatchSupport")) {
                        out.reset();
                        press(Arrays.stream(Window.getWindows())
                                .filter(w -> w instanceof MWAlert && w.isShowing())
                                .findFirst().get(), button);
                        joinReloads();
                        return;
                    }
                }
            }
            Thread.sleep(25);
        }
        fail("no alert");
    }

    private static Thread[] reloads()
    {
        // Only live ReloadDlg threads count, so reloads that have already finished are ignored.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof ReloadDlg && t.isAlive()).toArray(Thread[]::new);
    }

    private static void joinReloads() throws InterruptedException
    {
        for (Thread t : reloads()) {
            t.join(5000);
            assertFalse("the reload thread still waits", t.isAlive());
        }
    }

    private static void press(Container root, String label)
    {
        Button button = find(root, Button.class, label);
        // dispatchEvent handles the event on the calling thread, so the command is printed before
        // press returns.
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
    }

    /**
     * Selects the radio button and delivers the event that a click does.
     */
    private static void choose(Container root, String label)
    {
        Checkbox box = find(root, Checkbox.class, label);
        box.setState(true);
        box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, label,
                ItemEvent.SELECTED));
    }

    /**
     * The first component of the type in the tree; with a label, the button or check box with
     * it.
     */
    private static <T> T find(Container root, Class<T> type, String label)
    {
        for (Component c : root.getComponents()) {
            // Button labels are trimmed before comparison, while check box labels must match
            // exactly.
            String text = c instanceof Button ? ((Button)c).getLabel().trim()
                    : c instanceof Checkbox ? ((Checkbox)c).getLabel() : null;
            // The search is depth-first in component order, and a container is tested before its
            // children.
            if (type.isInstance(c) && (label == null || label.equals(text))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container)c, type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
