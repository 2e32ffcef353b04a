package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.R;

public class RateAppDialog extends BaseNotification {
    public RateAppDialog(Context context) {
        super(context);
    }

    @Override
    protected View buildView() {
        // The layout id comes from com.facebook.R and the button ids from the app's R. The layout
        // must contain both buttons.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.notification_template_big_media,null,false);
        view.findViewById(com.dravino.volumebooster.visualizer.R.id.btn_cancel).setOnClickListener(new RateCancelClickListener(this));
        view.findViewById(com.dravino.volumebooster.visualizer.R.id.btn_rate_app).setOnClickListener(new RateDialogRateClickListener(this));
        return view;
    }
}
