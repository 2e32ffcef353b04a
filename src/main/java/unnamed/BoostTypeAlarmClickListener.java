package unnamed;

import android.view.View;

import com.dravino.volumebooster.visualizer.fragment.FragmentAutoBooster;
import com.facebook.R;

/**
 * Handles the popup row for boost type 4: sets the chooser label, stores type 4 on the fragment,
 * then dismisses the popup.
 */
public class BoostTypeAlarmClickListener implements View.OnClickListener {
    final FragmentAutoBooster booster;

    public BoostTypeAlarmClickListener(FragmentAutoBooster fragmentAutoBooster) {
        this.booster = fragmentAutoBooster;
    }

    @Override
    public void onClick(View view) {
        // The label is looked up via the fragment's resources, so the fragment must be attached.
        this.booster.mTypeChooseBoost.setText(this.booster.getResources().getString(R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large));
        FragmentAutoBooster.setBoostType(this.booster, 4);
        FragmentAutoBooster.getPopup(this.booster).dismiss();
    }
}
