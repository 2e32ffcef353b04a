/*
 * Pauses the visualizer's music when the phone starts ringing and restarts it when the phone
 * returns to idle, using a call-active flag on the fragment to link the two events.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dravino.volumebooster.visualizer.fragment.FragmentVisualizer;

public class PhoneCallListener extends PhoneStateListener {

    final FragmentVisualizer visualizer;

    public PhoneCallListener(FragmentVisualizer visualizer) {
        super();
        this.visualizer = visualizer;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Only a ringing state while a player exists and is playing pauses and sets the flag; an
        // off-hook state changes nothing.
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            if (FragmentVisualizer.getMediaPlayer(visualizer) != null && FragmentVisualizer.getMediaPlayer(visualizer).isPlaying()) {
                FragmentVisualizer.pausePlayback(visualizer);
                FragmentVisualizer.setCallActive(visualizer, true);
            }
        } else {
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                // The call flag is cleared, so only the call that paused the music resumes it.
                if (FragmentVisualizer.isCallActive(visualizer)) {
                    FragmentVisualizer.setCallActive(visualizer, false);
                    FragmentVisualizer.setResumeFromPause(visualizer, true);
                    FragmentVisualizer.startPlayback(visualizer);
                }
            }
        }
        // The base listener is still notified for every state.
        super.onCallStateChanged(state, incomingNumber);
    }
}
