/*
 * Routes messages to Sparking_Back_Activity. A message with what 0 shows pendingApps through
 * displayGrid, and what 1 shows cachedApps through showTopBanner. Any other code is ignored.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.os.Handler;
import android.os.Message;

class ActivityMessageHandler extends Handler
{

    final Sparking_Back_Activity activity;

    ActivityMessageHandler(final Sparking_Back_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        // Every case returns at once, so no case falls through to the next. An empty list skips
        // the display call entirely.
        switch(message.what)
        {
            default:
                return;
            case 0:
                if (activity.pendingApps.size() > 0)
                {
                    activity.displayGrid(activity.pendingApps);
                }
                return;
            case 1:
                if (activity.cachedApps.size() > 0 )
                {
                    activity.showTopBanner(activity.cachedApps);
                }
                return;
        }
    }
}
