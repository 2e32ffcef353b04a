/*
 * Reads and writes booleans, ints and strings in one private preferences file named app_settings.
 * Each write goes through apply(), so a read straight after it sees the new value while the disk
 * write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravino.volumebooster.visualizer.MyApp;

/**
 * The app's one preferences store, backed by SharedPreferences.
 */
public class AppSettings {

    private final SharedPreferences preferences;

    private AppSettings(Context context) {
        // The application context is used, so a store made from an activity does not keep that
        // activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences keeps one store per name, so every instance reads and writes the same one.
     */
    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    public static AppSettings getInstance() {
        // MyApp.instance must already be set, since getInstance(Context) calls
        // getApplicationContext on it.
        return getInstance(MyApp.instance);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Stores an int under the key exactly as putInt does.
     */
    public void put(String key, int value) {
        putInt(key, value);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
