/*
 * On a background thread, has Select_Activity load its apps, copies them into shuffledApps in
 * random order, and posts to the activity's handler: what 0 when done, 99 if anything threw. The
 * activity's shuffledApps and usedIndexes fields are written here off the main thread, and
 * ListHandler reads shuffledApps once what 0 arrives.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

class ShuffleTask extends AsyncTask<Void, Void, Void>
{

    final Select_Activity activity;

    ShuffleTask(Select_Activity select_activity)
    {
        activity = select_activity;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        try
        {
            activity.loadApps();
            if (activity.apps.size() > 0)
            {
                Random random = new Random();
                activity.shuffledApps = new ArrayList<>(activity.apps.size());
                activity.usedIndexes = new ArrayList<>(activity.apps.size());
                // copies the entries in random order, each index used once
                for (int i = 0; i < activity.apps.size();)
                {
                    int j = random.nextInt(activity.apps.size());
                    // A repeated draw goes back to the loop without advancing i, so the loop ends
                    // only once every index is used; for example, with 3 apps the draws 1, 1, 0, 2
                    // give the order 1, 0, 2.
                    if (activity.usedIndexes.contains(j))
                    {
                        continue;
                    }
                    activity.usedIndexes.add(j);
                    AppItem entry = activity.apps.get(j);
                    activity.shuffledApps.add(entry);
                    i++;
                }

            }
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
            return null;
        }
        catch (Exception exception)
        {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }
}
