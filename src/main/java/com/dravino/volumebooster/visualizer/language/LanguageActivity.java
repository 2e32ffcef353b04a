/*
 * Shows the supported languages as a list with one checked row, and switches the app language when
 * a row is picked. onCreate sets up the toolbar and the list. The adapter marks the saved language
 * and calls onLanguageSelected on a tap. That method saves the choice, applies its locale to the
 * resources and recreates the activity, so the screen rebuilds with the new strings.
 */
package com.dravino.volumebooster.visualizer.language;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.dravino.volumebooster.visualizer.BaseActivity;
import com.dravino.volumebooster.visualizer.R;

import java.util.Arrays;

import unnamed.LanguageChangeListener;
import unnamed.LanguageHelper;
import unnamed.SupportedLanguage;

public class LanguageActivity extends BaseActivity implements LanguageChangeListener {

    @BindView(R.id.language_list)
    public RecyclerView recyclerView;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen();
    }

    private void setupScreen() {
        setupViews();
        setupList();
    }

    private void setupList() {
        // The saved language decides which row starts checked, and the activity itself acts as the
        // adapter's listener.
        LanguageAdapter adapter = new LanguageAdapter(Arrays.asList(SupportedLanguage.values()), LanguageHelper.getSavedLanguage(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Taps only change checkbox state and never the item count, so the RecyclerView's own size
        // stays fixed.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Called when a language is selected.
     */
    @Override
    public void onLanguageSelected(SupportedLanguage language) {
        LanguageHelper.saveLanguage(language);
        LanguageHelper.setLocale(getResources(), language.getLocale());
        showToast(getString(R.string.refresh_after_change_language));
        // The choice is saved before recreate, so the rebuilt list reads the new language and
        // checks its row.
        recreate();
    }

    @Override
    protected void setupViews() {
        setSupportActionBar(toolbar);

        toolbarTitle.setText(getString(R.string.setting_language));

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            // The title shows in toolbarTitle instead, so the action bar's own title is hidden to
            // avoid showing it twice.
            ab.setDisplayShowTitleEnabled(false);
        }
    }
}
