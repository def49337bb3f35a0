/*
 * A manual launcher run as a single JUnit test. It builds an Intent and AppConfig's settings from
 * system properties, starts the chosen screen with Phone.start, replays a comma-separated list of
 * actions, and lets the UI run. It then prints the visible views, call state, dialogs and latest
 * toast to standard out and writes the decor view to a PNG under target. Nothing is asserted; the
 * output is meant to be read by a person.
 */
package com.calrenor.girls.videocall8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenor.girls.videocall8.LiveCall.CallLiveActivity_ZNFUJ;
import com.calrenor.girls.videocall8.LiveCall.SignalingClient;
import com.calrenor.girls.videocall8.PrankCall.CallPrankActivity_ZNFUJ;

import config.AppConfig;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts a screen as the phone would, clicks the views named in -Dclick (or back, pause, resume, and
 * ok in an alert), lets the UI run for -Dwait seconds, then prints what the screen shows and saves a
 * PNG of it. The live call takes AppConfig's settings from -Dloopback, -DdirectCall and -DwssUrl.
 * Run by name only: mvn -B test -Dtest=CallLauncher -Dscreen=prank -Duri=... -Dclick=speakerCall
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallLauncher {
    @Test
    public void launch() throws Exception {
        Phone.setUp();
        String screen = System.getProperty("screen", "prank");
        // The activity extra defaults to the screen name. room stays null when -Droom is unset,
        // and the live screen then falls back to its default room.
        Intent intent = new Intent().putExtra("activity", System.getProperty("activity", screen))
                .putExtra("Random", System.getProperty("uri", "https://example.org/video.mp4"))
                .putExtra("room", System.getProperty("room"));
        // Each setting falls back to AppConfig's current value, so an unset property keeps the
        // default.
        AppConfig.loopback = Boolean.parseBoolean(System.getProperty("loopback", "" + AppConfig.loopback));
        AppConfig.directCall = Boolean.parseBoolean(System.getProperty("directCall", "" + AppConfig.directCall));
        AppConfig.wssUrl = System.getProperty("wssUrl", AppConfig.wssUrl);
        // Any screen name other than "live" starts the prank call.
        Class<? extends Activity> screenClass = screen.equals("live") ? CallLiveActivity_ZNFUJ.class : CallPrankActivity_ZNFUJ.class;
        ActivityController<? extends Activity> controller = Phone.start(screenClass, intent);
        Activity activity = controller.get();
        // An always-false condition is used only to pause for the given milliseconds, here letting
        // startup callbacks run.
        Phone.waitFor(() -> false, 500);
        // Splitting an empty string gives one empty name, which every branch below skips, so by
        // default nothing is clicked.
        for (String name : System.getProperty("click", "").split(",")) {
            if (name.equals("back")) {
                activity.onBackPressed();
            } else if (name.equals("pause")) {
                controller.pause();
            } else if (name.equals("resume")) {
                controller.resume();
            } else if (name.equals("ok")) {
                // Presses the neutral button of the latest alert; with no alert shown,
                // getLatestAlertDialog is null and this throws.
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            } else if (!name.isEmpty()) {
                Phone.click(activity, name);
            }
            Phone.waitFor(() -> false, 200);
        }
        // -Dwait is in seconds and may be fractional: 1.5 becomes 1500 ms.
        Phone.waitFor(() -> false, (long) (Double.parseDouble(System.getProperty("wait", "1")) * 1000));
        // The system destroys a screen that has finished.
        if (activity.isFinishing()) {
            // Drives the rest of the lifecycle by hand so onDestroy runs before the state is
            // printed; for the live call that closes the peer connection and signaling.
            controller.pause().stop().destroy();
            Phone.waitFor(() -> false, 1000);
        }

        System.out.println("== " + activity.getClass().getSimpleName());
        // FLAG_SECURE marks a window whose content the system keeps out of screenshots.
        System.out.println("window secure: " + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
        printViews(activity, activity.getWindow().getDecorView());
        if (activity instanceof CallPrankActivity_ZNFUJ) {
            CallPrankActivity_ZNFUJ prank = (CallPrankActivity_ZNFUJ) activity;
            System.out.println("video: " + shadowOf(prank.player.mediaPlayer).getState() + " " + shadowOf(prank.player.mediaPlayer).getSourceUri()
                    + ", volume " + prank.player.m + ", user agent " + prank.dataSourceFactory.userAgent);
            // A null camera field is printed as released; otherwise the id of the last opened
            // camera and whether it is previewing.
            System.out.println("camera: " + (prank.camera == null ? "released" : "id " + ShadowCamera.getLastOpenedCameraId()
                    + (shadowOf(prank.camera).isPreviewing() ? ", previewing" : "")));
        }
        if (activity instanceof CallLiveActivity_ZNFUJ) {
            SignalingClient client = ((CallLiveActivity_ZNFUJ) activity).signalingClient;
            // Prints the signaling and socket state numbers, and whether the signaling handler's
            // thread is still alive, which shows whether hang-up ended it.
            System.out.println("signaling: state " + client.state + ", socket state " + client.webSocketClient.state
                    + ", thread " + (client.handler.getLooper().getThread().isAlive() ? "running" : "ended")
                    + ", iceConnected " + ((CallLiveActivity_ZNFUJ) activity).iceConnected);
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Only a still-showing alert is printed, because a dismissed one is still returned as the
        // latest.
        if (alert != null && alert.isShowing()) {
            System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Any other dialog is printed as its own view tree; the alert is skipped because it was
        // printed above.
        if (dialog != null && dialog != alert && dialog.isShowing()) {
            System.out.println("dialog:");
            printViews(activity, dialog.getWindow().getDecorView());
        }
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("finishing: " + activity.isFinishing());

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
        // real pixels. A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name follows -Dscreen, so prank and live runs write separate files.
        String png = "target/screen-" + screen + ".png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void printViews(Activity activity, View view) {
        // Views that are invisible or gone are left out along with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with ids from the app's own resources are printed: app ids have package byte
        // 0x7f in the top eight bits. For example, 0x7f0a0012 >>> 24 is 0x7f, while framework ids
        // start with 0x01.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String line = "  " + activity.getResources().getResourceEntryName(view.getId()) + " " + view.getClass().getSimpleName();
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                // Names the image by the resource its drawable was created from, so the dump shows
                // which picture is on screen.
                line += " " + activity.getResources().getResourceEntryName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
            } else if (view instanceof TextView) {
                line += " \"" + ((TextView) view).getText() + "\"";
            } else if (view instanceof ViewGroup) {
                // A layout prints its size and its direct children's class names. The children are
                // then visited below whether or not the parent printed a line.
                line += " " + view.getWidth() + "x" + view.getHeight();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    line += " [" + ((ViewGroup) view).getChildAt(i).getClass().getSimpleName() + "]";
                }
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
