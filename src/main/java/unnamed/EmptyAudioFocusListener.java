/*
 * Audio-focus listener whose callback does nothing, so every focus change is ignored.
 */
package unnamed;

import android.media.AudioManager;

final class EmptyAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
}
