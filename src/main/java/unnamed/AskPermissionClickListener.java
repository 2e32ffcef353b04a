/*
 * Forwards a click on the grant-permission view to MainActivity.doAskPerm. The debouncing base
 * class drops further clicks until the main thread's next pass, so rapid taps call it once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.MainActivity;

class AskPermissionClickListener extends DebouncingOnClickListener {

    final MainActivityUnbinder binding;
    final MainActivity activity;

    AskPermissionClickListener(MainActivityUnbinder binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.doAskPerm();
    }
}
