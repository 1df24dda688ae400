/*
 * Exit-screen activity: onCreate sets up a full-screen layout with a banner ad and yes/no buttons,
 * then starts the two load tasks if a network is connected, and otherwise shows a blocking alert.
 * fetchExitApps and fetchTopApps each POST this app's package name to a server. Each parses the
 * "data" array of the JSON reply into AppItem objects, drops the entry for this app, and publishes
 * its list through AppItem's static setters. displayGrid and showTopBanner turn such lists into a
 * clickable grid and a single banner. Both fetchers store the raw reply in the shared response
 * field before parsing it.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.photo.couple.locket.lions.llc.model.AppItem;

@SuppressLint("NewApi")
public class Sparking_Back_Activity extends Activity {
    /**
     * Assigned in onCreate; both fetchers read it, so they must not run before onCreate.
     */
    Context context;
    String currentPackage;
    ArrayList<Integer> selectedApps, loadedApps;
    GridView gridView;
    TextView yesButton, noButton;
    String packageName;
    ExitAdHelper adHelper;
    /**
     * If this is empty, fetchExitApps returns without sending any request.
     */
    String exitUrl = "http://www.exitapps.example/exit/list.php";
    String exitTopUrl = "http://www.exitapps.example/exittop/list.php";
    /**
     * exitApps and exitTopApps are only appended to in the shown code, so each further fetch adds
     * its entries after the earlier ones.
     */
    ArrayList<AppItem> exitApps = new ArrayList<AppItem>();
    ArrayList<AppItem> pendingApps = new ArrayList<AppItem>();
    ArrayList<AppItem> exitTopApps = new ArrayList<AppItem>();
    ArrayList<AppItem> cachedApps = new ArrayList<AppItem>();
    String response;
    Handler handler = new ActivityMessageHandler(this);

    // Loads the exit-screen app list from the server, leaving out this app itself.
    final void fetchExitApps() {
        if (!exitUrl.equals("")) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(3);
            HttpPost postWithParams = new HttpPost(exitUrl);
            try {
                // The form body carries a single field, packagename, holding this app's package
                // name.
                nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
                postWithParams.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                try {
                    // Any failure while sending or reading returns here, before parsing, so
                    // exitApps is left exactly as it was.
                    HttpResponse httpResponse = httpClient.execute(postWithParams);
                    response = EntityUtils.toString(httpResponse.getEntity());
                } catch (Exception e) {
                    e.toString();
                    return;
                }
                // The reply must be a JSON object with a "data" array. A missing key ends the loop
                // with a JSONException, but entries added before it stay: if the third entry lacks
                // "AppIcon", the first two are kept.
                JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String appName = jsonObject.getString("AppName");
                    String pkgName = jsonObject.getString("PkgName");
                    String appIcon = jsonObject.getString("AppIcon");
                    // Only the local package name is trimmed; the server's PkgName must match it
                    // exactly to be skipped.
                    currentPackage = getApplicationContext().getPackageName().trim();
                    if (!pkgName.equals(currentPackage)) {
                        AppItem appItem = new AppItem();
                        appItem.setAppName(appName);
                        appItem.setPackageName(pkgName);
                        appItem.setAppIcon(appIcon);
                        exitApps.add(appItem);
                        // The same list object is published again after every add, so readers of
                        // AppItem see it grow entry by entry.
                        AppItem.setExitApps(exitApps);
                    }
                }
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    /**
     * Needs a non-empty list, since get(0) throws on an empty one, and needs the nice_activity
     * layout, because the views are looked up there.
     */
    final void showTopBanner(ArrayList<AppItem> apps) {
        RelativeLayout banner = (RelativeLayout) findViewById(R.id.superb_lay);
        ImageView icon = (ImageView) findViewById(R.id.superb_icon);
        TextView txtName = (TextView) findViewById(R.id.superb_appname);
        AppItem data = apps.get(0);
        // Picasso fetches the icon in the background and fills the ImageView when the download
        // completes.
        Picasso.with(this).load(data.getAppIcon()).into(icon);
        txtName.setText(data.getAppName());
        banner.setOnClickListener(new PlayStoreButtonListener(this, apps));
    }

    // Loads the featured app list shown at the top of the exit screen.
    final void fetchTopApps() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(3);
        // Unlike fetchExitApps, there is no empty-URL check here, so a request is always
        // attempted.
        HttpPost postWithParams = new HttpPost(exitTopUrl);
        try {
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
            postWithParams.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                HttpResponse httpResponse = httpClient.execute(postWithParams);
                response = EntityUtils.toString(httpResponse.getEntity());
            } catch (Exception e) {
                e.toString();
                return;
            }
            Log.i("Response : ", response);
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appName = jsonObject.getString("AppName");
                String pkgName = jsonObject.getString("PkgName");
                String appIcon = jsonObject.getString("AppIcon");
                packageName = getApplicationContext().getPackageName().trim();
                if (!pkgName.equals(packageName)) {
                    AppItem appItem = new AppItem();
                    appItem.setAppName(appName);
                    appItem.setPackageName(pkgName);
                    appItem.setAppIcon(appIcon);
                    exitTopApps.add(appItem);
                    AppItem.setTopApps(exitTopApps);
                }
            }
        } catch (JSONException e) {
        } catch (IOException e) {
        }
    }

    void displayGrid(ArrayList<AppItem> apps) {
        if (0 <= apps.size()) {
            gridView = (GridView) findViewById(R.id.nice_gridlist);
            // The adapter and the click listener share the list passed in, so a click position
            // indexes the same entries the grid shows.
            AppGridAdapter adapter = new AppGridAdapter(this, this, R.layout.nice_list_appstore, apps);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new ExitAppClickListener(this, apps));
        }
    }

    /**
     * The AdView lives in the content layout, so this must run after setContentView.
     */
    private void loadAdBanner() {
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
    }

    public void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(message);
        // Non-cancelable, so back and outside taps can't dismiss it; the OK button below gets a
        // DialogDismissListener.
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogDismissListener(this, alertDialog));
        alertDialog.show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, which avoids a null dereference;
        // otherwise the active network must be connecting or connected, available, and connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the task goes to the background and the app's own
        // process is ended.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.nice_activity);
        // Set before the load tasks start, because the fetchers read it.
        context = this;
        loadAdBanner();
        yesButton = (TextView) findViewById(R.id.btnYes);
        noButton = (TextView) findViewById(R.id.btnNo);
        yesButton.setOnClickListener(new YesClickListener(this));
        noButton.setOnClickListener(new SelectActivityOpener(this));
        // With a network, both load tasks are started and the method returns before the alert;
        // without one, only the alert is shown.
        if (isNetworkAvailable()) {
            new ExitAppsLoadTask(this).execute();
            new TopAppsLoadTask(this).execute();
            return;
        }
        showAlert("Please Connect Internet !!!!");
    }
}
