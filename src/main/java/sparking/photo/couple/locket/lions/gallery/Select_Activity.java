/*
 * Wires the main menu buttons to their listeners and starts ShuffleTask as the last step of
 * onCreate. The package-private fields apps, shuffledApps, usedIndexes, handler and holder are the
 * state shared with ShuffleTask and ListHandler. showApps binds any given list to the bottom grid,
 * and one interstitial at a time is held for loadInterstitial and showInterstitial.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

/**
 * Main menu: frames, my creations, the policy, and a list of other apps from the app-list server.
 * Back leads to the exit screen.
 */
public class Select_Activity extends Activity {
    String appsUrl = "http://www.exitapps.example/exit/list.php";
    ArrayList<AppItem> apps = new ArrayList<AppItem>();
    ArrayList<AppItem> shuffledApps = new ArrayList<AppItem>();
    ArrayList<Integer> usedIndexes = new ArrayList<Integer>();
    Handler handler = new ListHandler(this);
    ViewHolder holder;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.lovelocket).setOnClickListener(new FrameButtonListener(this));
        findViewById(R.id.mycreation).setOnClickListener(new CreationButtonListener(this));
        findViewById(R.id.policy).setOnClickListener(new PolicyClickListener(this));
        new ShuffleTask(this).execute();
    }

    /**
     * Runs on ShuffleTask's worker thread: reads the server's app list into apps, leaving out this
     * app itself. A failed request throws, and apps stays as it was.
     */
    void loadApps() throws Exception {
        HttpPost post = new HttpPost(appsUrl);
        // The form body carries this app's package name under the key packagename.
        post.setEntity(new UrlEncodedFormEntity(Collections.<NameValuePair>singletonList(
                new BasicNameValuePair("packagename", getPackageName()))));
        HttpResponse httpResponse = new DefaultHttpClient().execute(post);
        // The body must be a JSON object with a data array of objects holding AppName, PkgName and
        // AppIcon strings; any missing key throws before apps is touched.
        JSONArray data = new JSONObject(EntityUtils.toString(httpResponse.getEntity())).getJSONArray("data");
        ArrayList<AppItem> loaded = new ArrayList<AppItem>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            if (!entry.getString("PkgName").equals(getPackageName())) {
                AppItem item = new AppItem();
                item.setAppName(entry.getString("AppName"));
                item.setPackageName(entry.getString("PkgName"));
                item.setAppIcon(entry.getString("AppIcon"));
                loaded.add(item);
            }
        }
        // The finished list is swapped in with one assignment, so apps never holds a half-filled
        // list; 6 entries, one of them this app, leave 5.
        apps = loaded;
    }

    /**
     * Static, with the activity passed in; it changes a view, so it has to run on the main thread.
     */
    static void showApps(Select_Activity activity, ArrayList<AppItem> list) {
        GridView grid = (GridView) activity.findViewById(R.id.bottom_gridview);
        grid.setAdapter(new AppListAdapter(activity, activity, R.layout.list_app_item, list));
    }

    void loadInterstitial() {
        // Each call makes a new InterstitialAd, which replaces the earlier one and its listener.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        // Does nothing when no ad has been requested yet or the latest one has not finished
        // loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and finishes the menu, so the menu does not stay beneath it.
        startActivity(new Intent(this, Sparking_Back_Activity.class));
        finish();
    }
}
