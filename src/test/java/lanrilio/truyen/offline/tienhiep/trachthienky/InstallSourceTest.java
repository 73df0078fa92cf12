/*
 * Checks the warning the main screen shows about where the app was installed from.
 * startMainChecked starts MainActivity, waits for its loader threads and drains the main looper,
 * so the dialog exists before the assertions read it. The first test keeps Robolectric's default
 * install source and expects a warning that cannot be cancelled. The second test names the store
 * as installer and expects no dialog, then turns the SETTING_INSTALL_SOURCE preference on and
 * expects the warning anyway.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import V0.DataLoaderThread;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The install-source check that the main screen's background step runs at each start. */
public class InstallSourceTest extends AppTestBase {

    /** Starts the main screen and waits for its background step to hand the check over. */
    public MainActivity startMainChecked() throws InterruptedException {
        MainActivity main = startMain();
        // Joins every live DataLoaderThread so its work has ended before idle() runs what it
        // posted to the main looper; without this the dialog may not exist yet.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof DataLoaderThread) {
                thread.join();
            }
        }
        idle();
        return main;
    }

    @Test
    public void unknownInstallerGetsTheWarningWhoseOkOpensTheInstallLink() throws Exception {
        MainActivity main = startMainChecked();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Thông báo", shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.SETTING_INSTALL_SOURCE_MESSAGE_VALUE), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("market://details?id="), shadowOf(app).getNextStartedActivity().getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void storeInstallGetsNoWarningUnlessSwitchedOn() throws Exception {
        // Names the store package as both the initiating and the installing package, the case in
        // which no warning is shown unless the preference forces it.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        startMainChecked();
        assertNull(ShadowAlertDialog.getLatestDialog());
        prefs().edit().putString("SETTING_INSTALL_SOURCE", "ON").commit();
        startMainChecked();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
