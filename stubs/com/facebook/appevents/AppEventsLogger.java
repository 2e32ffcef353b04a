package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook analytics logger: it sends nothing and only records the events it is
 * given.
 */
public class AppEventsLogger {

    private final List<String> events = new ArrayList<>();

    /**
     * The context is ignored here, unlike the real logger.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        events.add(eventName);
    }

    public List<String> getLoggedEvents() {
        return events;
    }
}
