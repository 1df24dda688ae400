/*
 * Item handler that records the chosen sticker in the default shared preferences and closes the
 * picker after showing an interstitial. The position is stored one-based, so position 0 saves 1,
 * and a second key is set to 1.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class StickerSelectListener implements AdapterView.OnItemClickListener
{
    final Select_Sticker_Activity activity;

    StickerSelectListener(final Select_Sticker_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        activity.showInterstitial();
        activity.finish();
        // finish only schedules the close, so the preference writes below still run. apply commits
        // the writes asynchronously.
        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences((activity)).edit();
        edit.putInt("com.vt.ringpattern.sticker_id", position + 1);
        edit.putInt("com.vt.ringpattern.sticker_id.true", 1);
        edit.apply();
    }
}
