package sparking.photo.couple.locket.lions.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import exitapps.AppListServer;

import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    private AppListServer server;

    @Before
    public void startServer() throws Exception {
        server = AppListServer.start(Paths.get(getClass().getResource("/catalogue.tsv").toURI()), 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static ListAdapter waitForAdapter(GridView grid) throws InterruptedException {
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid.getAdapter();
    }

    @Test
    public void mainMenuListsEachCatalogueAppOnce() throws Exception {
        ActivityController<Select_Activity> controller = Robolectric.buildActivity(Select_Activity.class);
        controller.get().appsUrl = server.url("exit/list.php");
        Select_Activity menu = controller.setup().get();
        ListAdapter adapter = waitForAdapter((GridView) menu.findViewById(R.id.bottom_gridview));
        Set<String> names = new HashSet<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((AppItem) adapter.getItem(i)).getAppName());
        }
        assertEquals(2, adapter.getCount());
        assertEquals(new HashSet<String>(java.util.Arrays.asList("First App", "Second App")), names);
    }
}
