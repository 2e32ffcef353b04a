/*
 * Lists languages in a RecyclerView with a single checked row. The adapter keeps the index of the
 * checked row, and each row holder keeps the language it was last bound to. A tap moves the index
 * to that language and rebinds the old and new rows so their checkboxes update. It then reports
 * the choice to the listener.
 */
package com.dravino.volumebooster.visualizer.language;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.R;

import java.util.List;

import unnamed.AppSettings;
import unnamed.LanguageChangeListener;
import unnamed.SupportedLanguage;

public class LanguageAdapter extends RecyclerView.Adapter {
    private AppSettings preferences;
    final List<SupportedLanguage> languages;
    LanguageChangeListener listener;
    /**
     * Index of the checked row in languages. It is -1 when the selected language is not in the
     * list, and then no row is checked.
     */
    int selectedPosition;

    public LanguageAdapter(List<SupportedLanguage> languages, SupportedLanguage selected, LanguageChangeListener listener) {
        this.listener = listener;
        this.languages = languages;
        this.selectedPosition = this.languages.indexOf(selected);
        this.preferences = AppSettings.getInstance();
    }

    public LanguageItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LanguageItemViewHolder(this, view);
    }

    public void bindItem(LanguageItemViewHolder viewHolder, int position) {
        // The position is compared with selectedPosition on every bind, so a recycled holder never
        // keeps a stale checkmark.
        viewHolder.bind(languages.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LanguageItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public static class LanguageItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.language_string_representation)
        public TextView languageString;

        @BindView(R.id.checkbox)
        public CheckBox checkBox;

        final LanguageAdapter adapter;

        public LanguageItemViewHolder(LanguageAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Set by bind and read by onItemClick, so a tap reports the language the row currently
         * shows.
         */
        private SupportedLanguage language;

        public void bind(SupportedLanguage language, boolean isCurrentLanguage) {
            this.language = language;
            languageString.setText(language.toString());
            checkBox.setChecked(isCurrentLanguage);
        }

        @OnClick(2131558694)
        public void onItemClick() {
            int prev = this.adapter.selectedPosition;
            this.adapter.selectedPosition = this.adapter.languages.indexOf(language);
            // Both rows are rebound, the old one to clear its checkbox and the new one to set it.
            // Tapping the row that is already checked notifies it twice.
            this.adapter.notifyItemChanged(prev);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.listener.onLanguageSelected(language);
        }
    }
}
