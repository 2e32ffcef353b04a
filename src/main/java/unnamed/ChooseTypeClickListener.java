/*
 * Debounced click handler for the boost-type row. The base class filters rapid repeat taps, and
 * each accepted click calls doChooseType on the auto-booster fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;

class ChooseTypeClickListener extends DebouncingOnClickListener {
    final FragmentAutoBoosterBinding binding;
    final FragmentAutoBooster booster;

    ChooseTypeClickListener(FragmentAutoBoosterBinding fragmentAutoBoosterBinding, FragmentAutoBooster fragmentAutoBooster) {
        this.binding = fragmentAutoBoosterBinding;
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void doClick(View view) {
        this.booster.doChooseType();
    }
}
