/*
 * Debounced tap handler for the equalizer's on/off image. The base class filters repeat taps, and
 * each accepted tap calls onOffService on the equalizer fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.fragment.FragmentEqualizer;

class OnOffClickListener extends DebouncingOnClickListener {
    final FragmentEqualizerBinding binding;
    final FragmentEqualizer equalizer;

    OnOffClickListener(FragmentEqualizerBinding fragmentEqualizerBinding, FragmentEqualizer fragmentEqualizer) {
        this.binding = fragmentEqualizerBinding;
        this.equalizer = fragmentEqualizer;
    }

    @Override
    public void doClick(View view) {
        this.equalizer.onOffService();
    }
}
