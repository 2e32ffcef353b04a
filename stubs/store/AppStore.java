package store;

import android.content.Context;

/**
 * Stand-in for the app store's listing of this app. It knows of no newer version unless a test's
 * own call to setNewerVersion gives one.
 */
public final class AppStore {

    private static String newerVersion;

    public static void setNewerVersion(String version) {
        newerVersion = version;
    }

    /**
     * The name of a version newer than the installed one, or null when the installed one is the
     * latest.
     */
    public static String getNewerVersion(Context context) {
        return newerVersion;
    }
}
