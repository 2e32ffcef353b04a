/*
 * Click handler for the boost image. The debouncing base class filters rapid repeat taps, and each
 * click it lets through starts a boost by calling doBoost on the auto-booster fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

class BoostClickListener extends DebouncingOnClickListener {
    final FragmentAutoBoosterBinding binding;
    final FragmentAutoBooster booster;

    BoostClickListener(FragmentAutoBoosterBinding fragmentAutoBoosterBinding, FragmentAutoBooster fragmentAutoBooster) {
        this.binding = fragmentAutoBoosterBinding;
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void doClick(View view) {
        // Reached only through the base class's onClick, after its debounce check passes.
        this.booster.doBoost();
    }
}
