package sparking.photo.couple.locket.lions.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends WithAppListServer {
    private static String started(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns. If nothing was started, it returns
        // null and this line throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensMainMenuAfterTenSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 9900 ms of main-looper time stays just under the delay, so nothing has started yet; the
        // next 100 ms reaches 10 seconds exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Select_Activity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        Select_Activity menu = openMenu();
        // performClick returns true only when a click listener ran, so each assertTrue also shows
        // that the view has one.
        assertTrue(menu.findViewById(R.id.lovelocket).performClick());
        assertEquals(Select_Frame_Activity.class.getName(), started(menu));
        assertTrue(menu.findViewById(R.id.mycreation).performClick());
        assertEquals(MyCreation.class.getName(), started(menu));
        assertTrue(menu.findViewById(R.id.policy).performClick());
        assertEquals(Activity_Policy.class.getName(), started(menu));
    }

    @Test
    public void frameTapOpensEditorWithNextNumber() {
        Select_Frame_Activity frames = Robolectric.buildActivity(Select_Frame_Activity.class).setup().get();
        GridView grid = (GridView) frames.findViewById(R.id.gridView);
        // The grid holds 100 frames; position 6 is the seventh.
        assertEquals(100, grid.getAdapter().getCount());
        ImageView thumb = (ImageView) grid.getAdapter().getView(6, null, grid);
        assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
        grid.performItemClick(null, 6, 0);
        IntentForResult editor = shadowOf(frames).getNextStartedActivityForResult();
        assertEquals(Set_Image_Activity.class.getName(), editor.intent.getComponent().getClassName());
        // number_frame is the position plus one, so 6 gives 7. The default of 0 would mean the
        // extra is missing.
        assertEquals(7, editor.intent.getIntExtra("number_frame", 0));
        assertEquals(2000, editor.requestCode);
    }

    @Test
    public void thumbnailsAreDecodedSmallAndCached() {
        Select_Frame_Activity frames = Robolectric.buildActivity(Select_Frame_Activity.class).setup().get();
        ImageView first = new ImageView(frames);
        // Asking for size 40 yields a 45 by 60 bitmap, so the loader does not produce exactly 40.
        ImageLoader.with(frames).load("ThumbFrame/t1_99.jpg", first, 40);
        android.graphics.Bitmap small = ((BitmapDrawable) first.getDrawable()).getBitmap();
        assertEquals(45, small.getWidth());
        assertEquals(60, small.getHeight());
        // The first load writes the image into FileCache under a key taken from the asset path.
        assertTrue(new FileCache(frames).getFile("ThumbFrame/t1_99.jpg").exists());
        ImageView again = new ImageView(frames);
        ImageLoader.with(frames).load("ThumbFrame/t1_99.jpg", again, 40);
        // A second load of the same path gives the same pixels as the first.
        assertTrue(small.sameAs(((BitmapDrawable) again.getDrawable()).getBitmap()));
        ImageView missing = new ImageView(frames);
        ImageLoader.with(frames).load("ThumbFrame/none.jpg", missing, 40);
        // A missing asset leaves a BitmapDrawable with no bitmap instead of throwing.
        assertNull(((BitmapDrawable) missing.getDrawable()).getBitmap());
    }

    @Test
    public void policyScreenLoadsItsPage() throws Exception {
        Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/policy.html", url);
        // Opening the asset throws if policy.html is not packaged, which shows the loaded address
        // names a real file.
        policy.getAssets().open("policy.html").close();
    }

    @Test
    public void backOnMenuOpensExitScreen() {
        Select_Activity menu = openMenu();
        // Back on the menu starts the exit screen and finishes the menu.
        menu.onBackPressed();
        assertEquals(Sparking_Back_Activity.class.getName(), started(menu));
        assertTrue(menu.isFinishing());
    }
}
