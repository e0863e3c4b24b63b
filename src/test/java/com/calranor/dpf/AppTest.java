/*
 * Robolectric tests that start the app's home screen (Main2Activity) and reader (Main3Activity)
 * through their lifecycle, then check the intents they start, the dialog shown on back, the saved
 * page and ad counter in SaveData, and the log lines written by the stub ad SDK. Every test builds
 * its own activities with start and reads started intents with opened. Robolectric resets the
 * application and its preferences between tests, so each test begins with nothing saved.
 */
package com.calranor.dpf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected data strings of the view intents. The store page is the target of both the about
     * and rate menu items and of the rating dialog's positive button.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.calranor.dpf";
    static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=exampledev";
    static final String PRIVACY = "https://privacy.example/policy";

    /**
     * setup() runs create, start, resume and visible, so views are laid out and shown before any
     * assertion.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the oldest started intent from the queue, so successive
        // calls match successive clicks.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void homeShowsLayoutAndStartsAdsWithAppId() {
        // Checks that the manifest's launcher entry is the home activity before starting it.
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(Main2Activity.class.getName(), launch.getComponent().getClassName());
        Main2Activity home = start(Main2Activity.class);
        assertTrue(home.readButton.isShown());
        // The stub StartAppSDK logs "init " plus the app id. The first such line must therefore
        // come from home calling init with the idAds string during creation.
        assertEquals("init " + home.getString(R.string.idAds), ShadowLog.getLogsForTag("StartAppSDK").get(0).msg);
    }

    @Test
    public void startReadingOpensReader() {
        Main2Activity home = start(Main2Activity.class);
        home.readButton.performClick();
        assertEquals(Main3Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readerOpensAtSavedPageAndBackSavesIt() {
        SaveData save = new SaveData(getApplication());
        // The stub PDFView sets its page only from defaultPage, so the reader must pass it the
        // saved page: 0 with nothing saved, 2 after savepage(2).
        assertEquals(0, start(Main3Activity.class).pdfView.getCurrentPage());
        save.savepage(2);
        Main3Activity reader = start(Main3Activity.class);
        assertEquals(2, reader.pdfView.getCurrentPage());
        // Saving 0 first proves that the back press writes the reader's current page, 2, rather
        // than leaving an earlier value.
        save.savepage(0);
        reader.onBackPressed();
        assertEquals(2, save.getpage());
    }

    @Test
    public void menuOpensStoreDeveloperAndPrivacyPages() {
        Main2Activity home = start(Main2Activity.class);
        // A PopupMenu gives a real Menu to inflate into without needing an action bar.
        Menu menu = new PopupMenu(home, home.readButton).getMenu();
        home.onCreateOptionsMenu(menu);
        // pages[i] is the expected target of ids[i]. For example, the second item, rate, expects
        // the store page, the same as the first.
        String[] pages = {STORE, STORE, DEVELOPER, PRIVACY};
        int[] ids = {R.id.abawt, R.id.rate, R.id.morapp, R.id.prevety};
        assertEquals(4, menu.size());
        for (int i = 0; i < ids.length; i++) {
            home.onOptionsItemSelected(menu.findItem(ids[i]));
            assertEquals(pages[i], opened(home));
        }
    }

    @Test
    public void homeButtonsOpenDeveloperAndPrivacyPages() {
        Main2Activity home = start(Main2Activity.class);
        // The other buttons are found by their position in readButton's parent: child 1 must open
        // the developer page and child 2 the privacy page.
        ViewGroup buttons = (ViewGroup) home.readButton.getParent();
        buttons.getChildAt(1).performClick();
        assertEquals(DEVELOPER, opened(home));
        buttons.getChildAt(2).performClick();
        assertEquals(PRIVACY, opened(home));
    }

    @Test
    public void backAsksForRatingAndEachButtonFinishes() {
        // Each pass starts a new home, because the previous one has finished.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Main2Activity home = start(Main2Activity.class);
            home.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertFalse(home.isFinishing());
            dialog.getButton(which).performClick();
            // Runs the work that the click posted to the main looper before the checks.
            shadowOf(getMainLooper()).idle();
            assertTrue(home.isFinishing());
            Intent next = shadowOf(home).getNextStartedActivity();
            // Only the positive button opens the store. The negative and neutral buttons must
            // finish without starting anything, so next stays null.
            assertEquals(which == DialogInterface.BUTTON_POSITIVE ? STORE : null, next == null ? null : next.getDataString());
        }
    }

    @Test
    public void saveCyclesAdsValue() {
        SaveData save = new SaveData(getApplication());
        // Load gives 1 on fresh preferences, and each save advances the value through 2 and 3,
        // then back to 1.
        for (int ads : new int[] {1, 2, 3, 1}) {
            assertEquals(ads, save.Load());
            save.save();
        }
    }
}
