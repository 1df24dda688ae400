/*
 * Plain data holder filled field by field through setters; every field stays null until it is set.
 * The two static lists are replaced wholesale by their setters, which store the caller's list
 * itself, so later changes to that list show here.
 */
package sparking.photo.couple.locket.lions.llc.model;

import java.util.ArrayList;

/**
 * One app of the app-list server: its name, its package and the address of its icon. The last
 * lists read for the exit screen are kept here too.
 */
public class AppItem {
    /**
     * Static, so one copy lives for the whole process and outlasts any single activity.
     */
    private static ArrayList<AppItem> exitApps = new ArrayList<AppItem>();
    private static ArrayList<AppItem> topApps = new ArrayList<AppItem>();

    private String appName;
    private String packageName;
    private String appIcon;

    public static void setExitApps(ArrayList<AppItem> apps) {
        exitApps = apps;
    }

    public static void setTopApps(ArrayList<AppItem> apps) {
        topApps = apps;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
