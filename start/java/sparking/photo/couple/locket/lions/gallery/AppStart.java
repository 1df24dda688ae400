package sparking.photo.couple.locket.lions.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import exitapps.AppListServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app the way Android does, with Robolectric as the host: it launches the manifest's
 * launcher activity, lets the splash's 10 seconds pass, and opens each activity that the one in
 * front starts. The app-list stand-in serves start/catalogue.tsv on loopback, and the app's list
 * addresses point at it. Each screen shown is written to target/screens as a PNG.
 * Run: mvn -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * A relative path, so it resolves against the working directory the test runs in.
     */
    private final File screens = new File("target/screens");
    private AppListServer server;
    /**
     * Counts the screens saved so far; it numbers the PNG files in the order they appear.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        server = AppListServer.start(Paths.get("start/catalogue.tsv"), 0);
        screens.mkdirs();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity front = open(launch);
            // Ten seconds matches the splash delay that ScreensTest checks; after it, the splash's
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(front).getNextStartedActivity();
            // Only one step is followed. If nothing was started, the launch screen stays in front.
            if (next != null) {
                front = open(next);
            }
            System.out.println("In front: " + front.getClass().getName());
        } finally {
            server.stop();
        }
    }

    /** Creates, starts and shows the activity for the intent, as Android would, and saves its screen. */
    private Activity open(Intent intent) throws Exception {
        // The intent must name a component that is an Activity; otherwise this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Activity activity = controller.get();
        if (activity instanceof Select_Activity) {
            ((Select_Activity) activity).appsUrl = server.url("exit/list.php");
        } else if (activity instanceof Sparking_Back_Activity) {
            ((Sparking_Back_Activity) activity).exitUrl = server.url("exit/list.php");
            ((Sparking_Back_Activity) activity).exitTopUrl = server.url("exittop/list.php");
        }
        controller.setup();
        // lets the app's background work (list requests, icon loads) finish, as time passes
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = activity.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifiers give a 720 by 1280 pixel display. createBitmap throws
        // if the view's width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // ++shown starts the numbering at 01, so the second screen's file begins with 02- and file
        // names sort in the order the screens were shown.
        File png = new File(screens, String.format("%02d-%s.png", ++shown, type.getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + png);
        return activity;
    }
}
