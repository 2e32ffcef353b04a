package com.dravino.volumebooster.visualizer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Sets the layout that getLayoutId names and binds its views; subclasses call setupViews when
 * their own state is ready.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract Integer getLayoutId();

    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
