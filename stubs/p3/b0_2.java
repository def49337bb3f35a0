// Stand-in for the media player library's player: hands the playing on to android.media.MediaPlayer.
package p3;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;

import g4.d_2;

public class b0_2 {
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Hears when the player is ready, when it has ended, and its errors. */
    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception error);
    }

    // The calls that the app makes through b go to this same player.
    public final b0_2 b = this;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public float m = 1.0f;
    private boolean playWhenReady;
    private boolean prepared;
    private EventListener listener;

    public b0_2(g_2 renderersFactory, t4.c_2 trackSelector, e_2 loadControl) {
        mediaPlayer.setOnPreparedListener(player -> {
            prepared = true;
            if (playWhenReady) {
                player.start();
            }
            // Only READY and ENDED are reported, unlike ExoPlayer, which also reports BUFFERING
            // and IDLE.
            listener.onPlayerStateChanged(playWhenReady, STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(player -> listener.onPlayerStateChanged(playWhenReady, STATE_ENDED));
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            listener.onPlayerError(new IOException("Media error " + what + ", " + extra));
            return true;
        });
    }

    public void e(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && playWhenReady) {
            mediaPlayer.start();
        }
    }

    public void k(EventListener listener) {
        this.listener = listener;
    }

    public void z(d_2 mediaSource) {
        try {
            mediaPlayer.setDataSource(mediaSource.dataSourceFactory.context, mediaSource.uri,
                    Collections.singletonMap("User-Agent", mediaSource.dataSourceFactory.userAgent));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // With no listener set through k, this and the other callbacks throw
            // NullPointerException, as the stub never checks for one.
            listener.onPlayerError(e);
        }
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void release() {
        mediaPlayer.release();
    }

    public void G(float volume) {
        m = volume;
        mediaPlayer.setVolume(volume, volume);
    }

    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }
}
