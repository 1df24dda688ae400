/*
 * Robolectric tests for the app lists on the main menu and on the exit screen, with its grid and
 * top banner, served by the local AppListServer that WithAppListServer provides. The loads run on
 * real worker threads, so each test polls the main looper until the adapter arrives before reading
 * it. Taps are checked through the dialog they open and the VIEW intent with a market URI that the
 * dialog's positive button starts.
 */
package sparking.photo.couple.locket.lions.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import exitapps.AppListServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

@RunWith(RobolectricTestRunner.class)
public class AppListTest extends WithAppListServer {
    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each round so
     * handler messages from the worker get delivered; returns null if no adapter appears.
     */
    static ListAdapter waitForAdapter(GridView grid) throws InterruptedException {
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid.getAdapter();
    }

    @Test
    public void mainMenuListsEachCatalogueAppOnce() throws Exception {
        Select_Activity menu = openMenu();
        ListAdapter adapter = waitForAdapter((GridView) menu.findViewById(R.id.bottom_gridview));
        Set<String> names = new HashSet<String>();
        // Names go into a set, so the count check and the set comparison together catch both a
        // duplicate and a missing app.
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((AppItem) adapter.getItem(i)).getAppName());
        }
        assertEquals(2, adapter.getCount());
        assertEquals(new HashSet<String>(Arrays.asList("First App", "Second App")), names);
    }

    /**
     * The addresses are set on the unstarted activity, so the onCreate that setup() runs already
     * sees the test server.
     */
    private Sparking_Back_Activity openExitScreen() {
        ActivityController<Sparking_Back_Activity> controller = Robolectric.buildActivity(Sparking_Back_Activity.class);
        controller.get().exitUrl = server.url("exit/list.php");
        controller.get().exitTopUrl = server.url("exittop/list.php");
        return controller.setup().get();
    }

    /**
     * Idles first so a start posted to the looper has happened; getNextStartedActivity removes the
     * intent it returns, so each call sees the next one.
     */
    private static String marketOf(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        return open.getData().toString();
    }

    @Test
    public void exitScreenShowsCatalogueAppsAndTopBanner() throws Exception {
        Sparking_Back_Activity exit = openExitScreen();
        ListAdapter adapter = waitForAdapter((GridView) exit.findViewById(R.id.nice_gridlist));
        Set<String> names = new HashSet<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Reads the bound name views rather than the items, so the adapter's view binding is
            // covered too.
            View item = adapter.getView(i, null, (GridView) exit.findViewById(R.id.nice_gridlist));
            names.add(((TextView) item.findViewById(R.id.txtname)).getText().toString());
        }
        assertEquals(new HashSet<String>(Arrays.asList("First App", "Second App")), names);
        ImageView icon = (ImageView) exit.findViewById(R.id.superb_icon);
        // Same 5-second bound, but idleFor also moves the looper clock forward for work posted
        // with a delay.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(25);
            // Picasso hands on its results after a delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        assertEquals("Top App", ((TextView) exit.findViewById(R.id.superb_appname)).getText().toString());

        // the top list's request fails (nothing listens there): the apps are listed, the banner stays empty
        AppListServer gone = AppListServer.start(Paths.get("start/catalogue.tsv"), 0);
        gone.stop();
        ActivityController<Sparking_Back_Activity> failing = Robolectric.buildActivity(Sparking_Back_Activity.class);
        failing.get().exitUrl = server.url("exit/list.php");
        // Only the top list points at the dead address; the exit list still uses the live server.
        failing.get().exitTopUrl = gone.url("exittop/list.php");
        Sparking_Back_Activity noTop = failing.setup().get();
        assertEquals(2, waitForAdapter((GridView) noTop.findViewById(R.id.nice_gridlist)).getCount());
        // the lists load one after the other: once this runs, the top list's load is over
        CountDownLatch loaded = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so the countdown runs only after
        // every task queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // Length 0 means the banner's name was never filled after the failed load.
        assertEquals(0, ((TextView) noTop.findViewById(R.id.superb_appname)).length());
    }

    @Test
    public void tappedAppAsksThenOpensPlayStore() throws Exception {
        Sparking_Back_Activity exit = openExitScreen();
        GridView grid = (GridView) exit.findViewById(R.id.nice_gridlist);
        AppItem first = (AppItem) waitForAdapter(grid).getItem(0);
        // A null view still reaches the grid's item click listener, for position 0.
        grid.performItemClick(null, 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(first.getAppName(), shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + first.getPackageName(), marketOf(exit));

        // The banner loads apart from the grid; its name is awaited, up to about 5 seconds, before
        // the banner is tapped.
        for (int i = 0; i < 200 && ((TextView) exit.findViewById(R.id.superb_appname)).length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        exit.findViewById(R.id.superb_lay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.example.top", marketOf(exit));
    }

    @Test
    public void mainMenuAppAsksThenOpensPlayStore() throws Exception {
        Select_Activity menu = openMenu();
        GridView grid = (GridView) menu.findViewById(R.id.bottom_gridview);
        AppItem first = (AppItem) waitForAdapter(grid).getItem(0);
        // The menu's click handler sits on the item's app_lay view, so a fresh item view from the
        // adapter is clicked instead of the grid row.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.app_lay).performClick();
        // This dialog is a support-library AlertDialog, not an android.app.AlertDialog, so the
        // latest dialog of any kind is fetched and cast.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + first.getPackageName(), marketOf(menu));
    }

    @Test
    public void exitQuestionYesClosesNoReturnsToMenu() {
        Sparking_Back_Activity yes = openExitScreen();
        yes.findViewById(R.id.btnYes).performClick();
        assertTrue(yes.isFinishing());

        // A second exit screen is needed because the first is already finishing.
        Sparking_Back_Activity no = openExitScreen();
        no.findViewById(R.id.btnNo).performClick();
        assertEquals(Select_Activity.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());
        assertTrue(no.isFinishing());
    }

    @Test
    public void exitScreenWithoutNetworkAsksForIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen sees no connection while it is being created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openExitScreen();
        assertEquals("Please Connect Internet !!!!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
