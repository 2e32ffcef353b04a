package com.dravino.volumebooster.visualizer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.R;

import unnamed.AppSettings;
import unnamed.AudioEffectsManager;

/**
 * Equalizer page with one seek bar per band of AudioEffectsManager's equalizer and a button that
 * turns the effects on and off. The on/off state is kept under AUTOSTART_KEY.
 */
public class FragmentEqualizer extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.view_clickable)
    public View mViewClickable;
    @BindView(R.id.equalizer_bands)
    public LinearLayout mBandsContainer;
    @BindView(R.id.image_on_off)
    public ImageView mBtnOnOff;

    private AudioEffectsManager audioEffectsManager;
    private AppSettings preferences;
    /**
     * This is the lowest band level. It is subtracted so band levels map onto seek bar progress
     * from 0 to max - min. For example, levels from -1500 to 1500 give a max of 3000, and level 0
     * shows as progress 1500.
     */
    private int minLevel;

    public static FragmentEqualizer newInstance() {
        return new FragmentEqualizer();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_equalizer;
    }

    @Override
    protected void setupViews(View view) {
        preferences = AppSettings.getInstance(getContext());
        audioEffectsManager = AudioEffectsManager.getInstance();
        // Session 0 attaches the effects to the global output mix.
        audioEffectsManager.init(0);
        minLevel = audioEffectsManager.getMinBandLevel();
        for (int band = 0; band < audioEffectsManager.getNumberOfBands(); band++) {
            TextView label = new TextView(getContext());
            // The centre frequency is given in milliHertz.
            label.setText(getString(R.string.equalizer_band_frequency, audioEffectsManager.getCenterFreq(band) / 1000));
            SeekBar seekBar = new SeekBar(getContext());
            seekBar.setTag(band);
            // A seek bar starts at 0, so its progress is the band level shifted by the minimum.
            seekBar.setMax(audioEffectsManager.getMaxBandLevel() - minLevel);
            seekBar.setProgress(audioEffectsManager.getBandLevel(band) - minLevel);
            // The listener is attached after the progress is set, so the current level is not
            // written back.
            seekBar.setOnSeekBarChangeListener(this);
            mBandsContainer.addView(label);
            mBandsContainer.addView(seekBar);
        }
        // The saved switch is applied on every setup, so the effects follow what was stored. A
        // missing key counts as off.
        showOnOff(preferences.getBoolean(AudioEffectsManager.AUTOSTART_KEY, false));
    }

    @OnClick(R.id.image_on_off)
    public void onOffService() {
        // The button's selected state holds the current on/off value, so a tap flips whatever is
        // showing.
        boolean on = !mBtnOnOff.isSelected();
        // The state is stored before it is applied, so the next setupViews restores the same
        // state.
        preferences.putBoolean(AudioEffectsManager.AUTOSTART_KEY, on);
        showOnOff(on);
    }

    private void showOnOff(boolean on) {
        audioEffectsManager.setEnabled(on);
        mBtnOnOff.setSelected(on);
        // While off, the clickable cover over the bands takes their touches.
        mViewClickable.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The tag holds the band index set in setupViews, and adding minLevel undoes the shift.
        // This also runs for changes made in code, because fromUser is not checked.
        audioEffectsManager.setBandLevel((Integer) seekBar.getTag(), progress + minLevel);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
