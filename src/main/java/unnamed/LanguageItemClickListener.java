/*
 * Debounced click handler that the language row binding puts on each row's container. A click
 * calls the view holder's onItemClick, and quick repeat clicks are dropped by the debouncing base
 * class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.language.LanguageAdapter;

class LanguageItemClickListener extends DebouncingOnClickListener {
    final LanguageItemViewHolderBinding binding;
    final LanguageAdapter.LanguageItemViewHolder holder;
    LanguageItemClickListener(LanguageItemViewHolderBinding binding, LanguageAdapter.LanguageItemViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onItemClick();
    }
}
