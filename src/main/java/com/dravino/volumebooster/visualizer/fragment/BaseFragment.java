/*
 * Subclasses only name a layout and fill in setupViews, and the bound fields are ready by then.
 * openActivity starts another screen from the fragment's context.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Inflates the layout that getLayoutId names, binds its views, then calls setupViews.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract Integer getLayoutId();

    protected abstract void setupViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        setupViews(view);
        return view;
    }

    public void openActivity(Class<?> activityClass) {
        // Only while the fragment is attached; getContext is null otherwise.
        startActivity(new Intent(getContext(), activityClass));
    }
}
