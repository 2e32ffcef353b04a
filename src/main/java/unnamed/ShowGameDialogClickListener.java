/*
 * Forwards a click on the suggest-game layout to MainActivity.doShowDialogGame. The debouncing
 * base class ignores repeat clicks that arrive before the main thread's next pass.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravino.volumebooster.visualizer.MainActivity;

class ShowGameDialogClickListener extends DebouncingOnClickListener {

    final MainActivityUnbinder binding;
    final MainActivity activity;

    ShowGameDialogClickListener(MainActivityUnbinder binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.doShowDialogGame();
    }
}
