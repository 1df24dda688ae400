/*
 * Background loader for the exit screen. fetchTopApps() fills exitTopApps, then up to two random,
 * distinct entries are copied into cachedApps while their indices go into loadedApps. The
 * activity's handler then gets message 1 on success or 99 on any exception, and the UI work
 * happens there on the main thread. These lists are written here on the worker thread and read by
 * the activity once the message has arrived.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class TopAppsLoadTask extends AsyncTask<Void, Void, Void> {
    final Sparking_Back_Activity activity;

    TopAppsLoadTask(final Sparking_Back_Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Runs on a worker thread; results reach the UI only through the handler message.
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {
            activity.fetchTopApps();

            // With an empty list nextInt(0) would throw, so the draw is skipped entirely.
            if (activity.exitTopApps.size() > 0) {
                Random random = new Random();
                // Both lists are replaced rather than cleared, so a new load discards the previous
                // pick as soon as there are entries.
                activity.cachedApps = new ArrayList<>(2);
                activity.loadedApps= new ArrayList<>(2);
                int i = 0;
                // pick up to two distinct entries at random
                while (i < 2 && i < activity.exitTopApps.size()) {
                    // Repeated indices are drawn again. The bound of two picks or the list size
                    // lets a one-entry list stop after one pick.
                    int j = random.nextInt(activity.exitTopApps.size());
                    // loadedApps holds boxed indices and contains(j) compares them by value.
                    // Example: size 3, draws 2, 2, 0 give indices [2, 0] after three draws.
                    if (!activity.loadedApps.contains(j)) {
                        activity.loadedApps.add(j);
                        AppItem app = activity.exitTopApps.get(j);
                        activity.cachedApps.add(app);
                        i++;
                    }
                }
            }
            // Message 1 is sent even when exitTopApps is empty, and cachedApps then keeps its
            // earlier contents.
            activity.handler.sendMessage(activity.handler.obtainMessage(1));
        } catch (Exception ex) {
            // Failures are reported as 99, which the handler ignores.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    /**
     * Both callbacks only defer to AsyncTask; no work happens before or after the background step.
     */
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


}
