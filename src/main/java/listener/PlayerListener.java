package listener;

import android.app.Activity;

import p3.b0_2;

/**
 * Closes the call screen when its video ends or can't be played.
 */
public class PlayerListener implements b0_2.EventListener {
    public final Activity activity;

    public PlayerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the ended state closes the screen; buffering, ready and paused leave it open.
        if (playbackState == b0_2.STATE_ENDED) {
            activity.finish();
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        // Any playback error closes the screen, with no message shown.
        activity.finish();
    }
}
