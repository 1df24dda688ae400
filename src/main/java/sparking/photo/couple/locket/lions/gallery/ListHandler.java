/*
 * Calls showApps with shuffledApps when ShuffleTask posts what 0 and the list is non-empty; an
 * empty list, and the 99 sent after a failure, show nothing.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.os.Handler;
import android.os.Message;

class ListHandler extends Handler
{
    final Select_Activity activity;

    ListHandler(Select_Activity select_activity)
    {
        super();
        activity = select_activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        case 0:
            if (activity.shuffledApps.size() > 0)
            {
                Select_Activity.showApps(activity, activity.shuffledApps);
                return;
            }
            break;
        }
    }
}
