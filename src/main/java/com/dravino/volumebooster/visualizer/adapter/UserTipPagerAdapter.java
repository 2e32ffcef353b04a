/*
 * Supplies four tip pages, each a UserTipFragment built from the same position in several parallel
 * resource arrays. FragmentStatePagerAdapter calls getItem when a page is needed and can destroy
 * and later recreate fragments, so each page is rebuilt from these static arrays every time.
 */
package com.dravino.volumebooster.visualizer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.fragment.UserTipFragment;

public class UserTipPagerAdapter extends FragmentStatePagerAdapter {
    private static final int[] tipImages = {
            R.drawable.tip1,
            R.drawable.tip2,
            R.drawable.ic_wave,
            R.drawable.tip4
    };

    private static final int[] pageLayouts = {
            R.layout.user_tips_1,
            R.layout.user_tips_1,
            R.layout.user_tips_1,
            R.layout.user_tips_1
    };

    private static final int[] tipIcons = {
            R.drawable.on_boarding_ic_volume,
            R.drawable.on_boarding_ic_equalizer,
            R.drawable.on_boarding_ic_visualizer,
            R.drawable.on_boarding_ic_face
    };

    private static final int[] tipDescriptions = {
            R.string.user_tip_1_des,
            R.string.user_tip_2_des,
            R.string.user_tip_3_des,
            R.string.user_tip_4_des
    };

    private static final int[] tipTitles = {
            R.string.user_tip_1_subtitle,
            R.string.user_tip_2_title,
            R.string.user_tip_3_title,
            R.string.user_tip_4_title
    };

    public UserTipPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The page count comes from pageLayouts, so every array read in getItem must be at least
        // this long or getItem throws ArrayIndexOutOfBoundsException.
        return pageLayouts.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Arguments go in image, icon, title, description order, e.g. position 2 passes ic_wave,
        // on_boarding_ic_visualizer, user_tip_3_title and user_tip_3_des.
        return UserTipFragment.newInstance(tipImages[position], tipIcons[position], tipTitles[position], tipDescriptions[position]);
    }
}
