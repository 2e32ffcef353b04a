/*
 * Builds a view that suggests the color game. Its close button dismisses the view, and its play
 * button opens the game's start screen and then dismisses. buildView inflates the layout and
 * registers this object as the click handler for both buttons, so onClick tells them apart by view
 * id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.dravino.volumebooster.visualizer.game.GColorStartActivity;
import com.dravino.volumebooster.visualizer.R;

public class GameNotification extends BaseNotification implements View.OnClickListener {
    public GameNotification(Context context) {
        super(context);
    }

    @Override protected View buildView() {
        // The layout must contain the btn_close and play_game ids.
        View result = LayoutInflater.from(getContext()).inflate(R.layout.dialog_game_suggestion, null, false);
        result.findViewById(R.id.btn_close).setOnClickListener(this);
        result.findViewById(R.id.play_game).setOnClickListener(this);
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.play_game:
                // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an activity;
                // starting an activity from such a context without the flag throws.
                getContext().startActivity(new Intent(getContext(), GColorStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dismiss();
                break;
        }
    }
}
