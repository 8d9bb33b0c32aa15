import com.mathworks.verctrl.CheckInDlg;
import com.mathworks.verctrl.CheckOutDlg;
import com.mathworks.verctrl.VerctrlDlg;

/**
 * Does the host's part: java VerctrlExample.java checkin|checkout FILE [true|false]
 * initializes that dialog with the file and reload flag, and shows it.
 */
public class VerctrlExample
{
    public static void main(String[] args)
    {
        boolean reload = args.length > 2 && Boolean.parseBoolean(args[2]);
        VerctrlDlg dlg;
        if (args[0].equals("checkin")) {
            CheckInDlg.CHECKINDLG.init(args[1], reload);
            dlg = CheckInDlg.CHECKINDLG;
        } else {
            CheckOutDlg.CHECKOUTDLG.init(args[1], reload);
            dlg = CheckOutDlg.CHECKOUTDLG;
        }
        dlg.setVisible(true);
    }
}
