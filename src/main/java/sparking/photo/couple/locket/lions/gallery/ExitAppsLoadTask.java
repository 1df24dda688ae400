/*
 * Fills the exit screen's app list in the background: fetchExitApps loads activity.exitApps, the
 * entries are then dealt into pendingApps in random order while selectedApps records which indices
 * were taken, and message 0 goes to the activity's handler. All three lists belong to the
 * activity; the task keeps nothing but its activity reference. onPreExecute and onPostExecute only
 * call the AsyncTask defaults.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class ExitAppsLoadTask extends AsyncTask<Void, Void, Void> {
    final Sparking_Back_Activity activity;

    ExitAppsLoadTask(final Sparking_Back_Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Runs on a worker thread; results reach the UI only through the handler message.
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {

            activity.fetchExitApps();

            // With no entries, the lists from any earlier run stay in place, but message 0 is
            // still sent.
            if (activity.exitApps.size() > 0) {
                Random random = new Random();
                // Both lists are replaced, not cleared, and sized to the entry count; with 5
                // entries selectedApps ends as a permutation of 0 to 4 and pendingApps holds the
                // entries in that same order.
                activity.pendingApps = new ArrayList<>(activity.exitApps.size());
                activity.selectedApps = new ArrayList<>(activity.exitApps.size());
                int i = 0;
                // shuffle all entries into pendingApps without repeats
                while (i < activity.exitApps.size()) {
                    // Indices already in selectedApps are drawn again, so the loop ends after a
                    // full permutation. contains(j) boxes j to Integer, matching the stored
                    // indices.
                    int j = random.nextInt(activity.exitApps.size());
                    if (!activity.selectedApps.contains(j)) {
                        activity.selectedApps.add(j);

                        AppItem myApp = activity.exitApps.get(j);
                        activity.pendingApps.add(myApp);

                        i++;
                    }
                }
            }
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception ex) {
            // Any exception, including one from fetchExitApps, is reported as message 99, which
            // the handler ignores.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        // The task's result type is Void, so it always returns null and carries nothing.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


}
