/*
 * MainActivity shows it when AppStore reports a newer version, passing that version, which is put
 * into the update text.
 */
package com.dravino.volumebooster.visualizer.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.R;

import unnamed.PlaybackHelper;

/**
 * Tells of a newer version in the store. Update opens the app's store page; later only closes.
 */
public class UpdateDialog extends AppCompatDialog {

    @BindView(R.id.update_desc)
    public TextView updateDesc;

    public UpdateDialog(Context context, String version) {
        super(context);
        setContentView(R.layout.dialog_update);
        // Binding must follow setContentView, or updateDesc is not found and the next line fails.
        ButterKnife.bind(this);
        updateDesc.setText(context.getString(R.string.update_desc, version));
    }

    @OnClick(R.id.bt_update)
    public void update() {
        // The same store-opening call as the rate button on the result screen, with this app's
        // package name.
        PlaybackHelper.rateApp(getContext(), getContext().getPackageName());
        dismiss();
    }

    @OnClick(R.id.text_later)
    public void later() {
        dismiss();
    }
}
