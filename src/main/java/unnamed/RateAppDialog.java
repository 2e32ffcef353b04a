/*
 * Rate-the-app dialog on BaseNotification: its content is the dialog_rate_app layout, whose cancel
 * button dismisses and whose rate button calls PlaybackHelper.rateApp and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dravino.volumebooster.visualizer.R;

public class RateAppDialog extends BaseNotification {
    public RateAppDialog(Context context) {
        super(context);
    }

    @Override
    protected View buildView() {
        // The layout must contain both buttons.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rate_app,null,false);
        // Listeners are created anew each time buildView runs, which happens on every show.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new RateCancelClickListener(this));
        view.findViewById(R.id.btn_rate_app).setOnClickListener(new RateDialogRateClickListener(this));
        return view;
    }
}
