package com.dravino.volumebooster.visualizer;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        assertNotNull(MyApp.instance);
        assertNotNull(MyApp.instance.getString(R.string.app_name));
    }
}
