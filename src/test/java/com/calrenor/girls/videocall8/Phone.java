package com.calrenor.girls.videocall8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The phone's part under Robolectric: its cameras and media, the surfaces it creates, and time
 * passing on the UI thread.
 */
public final class Phone {
    /**
     * Five seconds of media duration; the tests advance the main looper by this much to reach the
     * end of the video.
     */
    public static final int VIDEO_MS = 5000;

    private Phone() {
    }

    /** A back camera 0, a front camera 1, and a player that plays any media for five seconds. */
    public static void setUp() {
        // Id 0 faces back and id 1 faces front, the ids the tests compare with
        // ShadowCamera.getLastOpenedCameraId.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
        // Every source gets the same duration and no preparation delay, so a started player
        // completes after VIDEO_MS of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 0));
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Robolectric's fake surface holders do not call surfaceCreated on their own, so it is
        // fired here before idling. Otherwise views that wait for a surface never get one.
        createSurfaces(controller.get().getWindow().getDecorView());
        idle();
        return controller;
    }

    private static void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(view)).getFakeSurfaceHolder();
            // toArray takes a copy first, so a callback that adds or removes callbacks does not
            // disturb this loop.
            for (Object callback : holder.getCallbacks().toArray()) {
                ((android.view.SurfaceHolder.Callback) callback).surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                createSurfaces(group.getChildAt(i));
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the UI thread run, in real time too, until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // Each step advances the paused looper clock and real time by 20 ms, so both delayed posts
        // and work from other threads can land. A condition that already holds returns at once,
        // and millis of zero or less never loops.
        for (long waited = 0; waited < millis && !condition.getAsBoolean(); waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs whatever the last step posted before the final check.
        idle();
        return condition.getAsBoolean();
    }

    /** Clicks the view with that id name, in the open dialog if it has one, else on the screen. */
    public static void click(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, and a closed or absent one falls back to the screen.
        // An unknown id name resolves to 0, and a view found nowhere throws NullPointerException.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        (view != null ? view : activity.findViewById(id)).performClick();
        idle();
    }
}
