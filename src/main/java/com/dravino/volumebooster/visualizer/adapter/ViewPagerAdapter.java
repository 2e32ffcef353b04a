/*
 * Provides the five main tabs of a ViewPager: a fragment, a title and a selector icon for each
 * position from 0 to 4. The three lookups are kept separately, so they must agree on the same
 * order, and getCount's fixed 5 must match them. FragmentStatePagerAdapter creates fragments on
 * demand through getItem.
 */
package com.dravino.volumebooster.visualizer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizer;
import com.dravino.volumebooster.visualizer.fragment.FragmentRecommend;
import com.dravino.volumebooster.visualizer.fragment.FragmentSettings;
import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

import unnamed.TabIconProvider;

public class ViewPagerAdapter extends FragmentStatePagerAdapter implements TabIconProvider {

    private final int[] tabIcons = {
            R.drawable.tab_volume_selector,
            R.drawable.tab_equalizer_selector,
            R.drawable.tab_visualizer_selector,
            R.drawable.tab_recommend_selector,
            R.drawable.tab_settings_selector
    };

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Commits an empty transaction on the given manager; commitAllowingStateLoss does not
        // throw even if the host's state was already saved.
        FragmentTransaction ft = fm.beginTransaction();
        ft.commitAllowingStateLoss();
    }

    @Override
    public int getTabIcon(int position) {
        // Throws ArrayIndexOutOfBoundsException outside 0 to 4, unlike getItem and getPageTitle,
        // which fall back to defaults.
        return tabIcons[position];
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result;
        // Each call builds a new fragment, e.g. position 3 gives FragmentRecommend, matching the
        // title RECOMMEND and the icon tab_recommend_selector.
        switch (position) {
            case 0: {
                result = FragmentAutoBooster.newInstance();
                break;
            }
            case 1: {
                result = FragmentEqualizer.newInstance();
                break;
            }
            case 2: {
                result = FragmentVisualizer.newInstance();
                break;
            }
            case 3: {
                result = FragmentRecommend.newInstance();
                break;
            }
            case 4: {
                result = FragmentSettings.newInstance();
                break;
            }
            default: {
                // Positions outside 0 to 4 fall back to the volume fragment, so an out-of-range
                // index still yields a page.
                result = FragmentAutoBooster.newInstance();
            }
        }
        return result;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String result;
        switch (position) {
            case 0: {
                result = "VOLUME";
                break;
            }
            case 1: {
                result = "EQUALIZER";
                break;
            }
            case 2: {
                result = "VISUALIZER";
                break;
            }
            case 3: {
                result = "RECOMMEND";
                break;
            }
            case 4: {
                result = "SETTINGS";
                break;
            }
            default: {
                // Unmatched positions get the literal title Unknown rather than null.
                result = "Unknown";
            }
        }
        return result;
    }
}
