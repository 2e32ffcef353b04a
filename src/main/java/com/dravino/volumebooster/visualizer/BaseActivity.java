package com.dravino.volumebooster.visualizer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Sets the layout that getLayoutId names and binds its views; subclasses call setupViews when
 * their own state is ready.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The layout resource that onCreate sets; it is unboxed there, so returning null throws a
     * NullPointerException.
     */
    protected abstract Integer getLayoutId();

    /**
     * Not called by this class; each subclass calls it from its own onCreate.
     */
    protected abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding runs after setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
    }

    /**
     * The toolbar's up arrow closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
