package sparking.photo.couple.locket.lions.gallery;

import exitapps.AppListServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the app-list stand-in with the start's catalogue, so that no test calls the host the code names. */
public abstract class WithAppListServer {
    AppListServer server;

    @Before
    public void startServer() throws Exception {
        // The port argument is 0; server.url builds addresses on whatever port the server reports.
        server = AppListServer.start(Paths.get("start/catalogue.tsv"), 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    Select_Activity openMenu() {
        ActivityController<Select_Activity> controller = Robolectric.buildActivity(Select_Activity.class);
        controller.get().appsUrl = server.url("exit/list.php");
        return controller.setup().get();
    }
}
