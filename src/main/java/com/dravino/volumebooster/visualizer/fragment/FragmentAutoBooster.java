/*
 * setupViews gets the AudioManager, starts the curve animation and places a FragmentVolumeControl
 * in the volume area. doBoost, reached from the boost button and from MainActivity for the
 * notification's boost action, checks a flag, starts a progress runnable on its own thread and
 * posts a finish runnable on the handler. The popup's six listeners each get this fragment.
 * Outside code reaches the counter, handler, flag, type, popup and stream helpers through static
 * methods that take the fragment.
 */
package com.dravino.volumebooster.visualizer.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravino.volumebooster.visualizer.R;
import com.dravino.volumebooster.visualizer.view.CurveView;
import com.shinelw.library.ColorArcProgressBar;

import unnamed.BoostWithTypeFinishRunnable;
import unnamed.BoostFinishRunnable;
import unnamed.BoostProgressRunnable;
import unnamed.BoostProgressWithTypeRunnable;
import unnamed.BoostTypeAccessibilityClickListener;
import unnamed.BoostTypeSystemClickListener;
import unnamed.BoostTypeRingtoneClickListener;
import unnamed.BoostTypeMusicClickListener;
import unnamed.BoostTypeAlarmClickListener;
import unnamed.BoostTypeNotificationClickListener;

/**
 * Booster page: the boost button runs an eight-step progress and then raises every stream, or only
 * the stream chosen in the type popup, to its maximum. The per-stream volume bars sit below.
 */
public class FragmentAutoBooster extends BaseFragment {
    @BindView(R.id.text_message)
    public TextView mTextMessage;
    @BindView(R.id.boost_iv)
    public ImageView mBoost;
    @BindView(R.id.main_flow_line)
    public CurveView mCurveView;
    @BindView(R.id.progressbar)
    public ColorArcProgressBar mCircular;
    @BindView(R.id.layout_choose_type)
    public LinearLayout mLayoutChooseType;
    @BindView(R.id.type_choose_boost)
    public TextView mTypeChooseBoost;

    // Boost types are AudioManager stream numbers; 0 means no type chosen, so every stream that
    // the volume bars show is raised (the accessibility stream exists only from API 26).
    public static final int[] STREAMS = {AudioManager.STREAM_SYSTEM, AudioManager.STREAM_RING,
            AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION};
    /**
     * Step counter, read and changed only through the static accessors below.
     */
    private int counter;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed it;
     * doBoost uses it for the delayed finish.
     */
    private final Handler handler = new Handler();
    private boolean boosting;
    private int boostType;
    private PopupWindow popup;
    /**
     * Null until setupViews runs, so the stream helpers below need the view to have been created
     * first.
     */
    private AudioManager audioManager;

    public static FragmentAutoBooster newInstance() {
        return new FragmentAutoBooster();
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.fragment_auto_booster;
    }

    @Override
    protected void setupViews(View view) {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        mCurveView.startAnim();
        // replace rather than add, so a view that the pager rebuilds still holds a single volume
        // control.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_volume_control, FragmentVolumeControl.newInstance()).commit();
    }

    @OnClick(R.id.boost_iv)
    public void doBoost() {
        // A tap while a boost runs is ignored; the finish runnable clears the flag.
        if (boosting) {
            return;
        }
        // Set before the thread starts, so any later call returns early until the finish runnable
        // clears it.
        boosting = true;
        mBoost.setImageResource(R.drawable.boost_btn_pressed);
        // The finish runs one step after the eighth, once "Done!" has been shown.
        if (boostType == 0) {
            new Thread(new BoostProgressRunnable(this)).start();
            // 9 × 800 = 7200 ms when every stream is boosted; the typed path below waits 9 × 650 =
            // 5850 ms.
            handler.postDelayed(new BoostFinishRunnable(this), 9 * 800);
        } else {
            new Thread(new BoostProgressWithTypeRunnable(this, boostType)).start();
            handler.postDelayed(new BoostWithTypeFinishRunnable(this), 9 * 650);
        }
    }

    @OnClick(R.id.layout_choose_type)
    public void doChooseType() {
        // Each tap builds a fresh popup and overwrites the field, which getPopup then returns.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_boost_type, null);
        view.findViewById(R.id.type_system).setOnClickListener(new BoostTypeSystemClickListener(this));
        view.findViewById(R.id.type_ringtone).setOnClickListener(new BoostTypeRingtoneClickListener(this));
        view.findViewById(R.id.type_music).setOnClickListener(new BoostTypeMusicClickListener(this));
        view.findViewById(R.id.type_alarm).setOnClickListener(new BoostTypeAlarmClickListener(this));
        view.findViewById(R.id.type_notification).setOnClickListener(new BoostTypeNotificationClickListener(this));
        view.findViewById(R.id.type_accessibility).setOnClickListener(new BoostTypeAccessibilityClickListener(this));
        // The last argument makes the popup focusable, so it takes touches and back presses first.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup close it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.showAsDropDown(mLayoutChooseType);
    }

    public static int getCounter(FragmentAutoBooster booster) {
        return booster.counter;
    }

    public static void setCounter(FragmentAutoBooster booster, int counter) {
        booster.counter = counter;
    }

    public static void incrementCounter(FragmentAutoBooster booster) {
        booster.counter++;
    }

    public static Handler getHandler(FragmentAutoBooster booster) {
        return booster.handler;
    }

    public static void setBoosting(FragmentAutoBooster booster, boolean boosting) {
        booster.boosting = boosting;
    }

    public static int getBoostType(FragmentAutoBooster booster) {
        return booster.boostType;
    }

    public static void setBoostType(FragmentAutoBooster booster, int boostType) {
        booster.boostType = boostType;
    }

    public static PopupWindow getPopup(FragmentAutoBooster booster) {
        return booster.popup;
    }

    /**
     * Raises the five STREAMS in the order listed, each one through applyStreamMax.
     */
    public static void runMaxAllStreams(FragmentAutoBooster booster) {
        for (int stream : STREAMS) {
            applyStreamMax(booster, stream);
        }
    }

    public static void applyStreamMax(FragmentAutoBooster booster, int stream) {
        // Uses each stream's own maximum, e.g. 15 on a device whose music range is 0 to 15; flag 0
        // shows no volume panel.
        booster.audioManager.setStreamVolume(stream, booster.audioManager.getStreamMaxVolume(stream), 0);
    }
}
