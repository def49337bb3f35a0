/*
 * Robolectric tests for the prank-call screen, CallPrankActivity_ZNFUJ. Before each test,
 * Phone.setUp registers a back camera 0, a front camera 1 and a five-second media for any source,
 * and Phone.start launches the screen with the video URI under the "Random" extra. Tests click
 * views by their id name through Phone.click, which idles the main looper, so the screen's
 * handlers have run before the asserts. The asserts read shadows of the camera, media player,
 * dialog and toast. Camera info is static shadow state, so tests that clear it must add back the
 * cameras they need.
 */
package com.calrenor.girls.videocall8.PrankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calrenor.girls.videocall8.Phone;
import com.calrenor.girls.videocall8.R;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallPrankActivityTest {
    /**
     * Only compared with the player's source; the media info provider from Phone.setUp answers for
     * any URI, so nothing is fetched.
     */
    private static final String VIDEO = "https://videos.example.org/call.mp4";
    /**
     * Kept so tests can drive lifecycle steps such as pause and resume on the same screen that the
     * field below holds.
     */
    private ActivityController<CallPrankActivity_ZNFUJ> controller;
    private CallPrankActivity_ZNFUJ activity;

    @Before
    public void start() {
        // Must run before the screen is built, because Phone.start takes the screen through its
        // whole setup, opening a camera and the media on the way.
        Phone.setUp();
        controller = Phone.start(CallPrankActivity_ZNFUJ.class,
                new Intent().putExtra("activity", "prank").putExtra("Random", VIDEO));
        activity = controller.get();
    }

    /**
     * Reads the player on each call, so after start() runs again it follows the new screen.
     */
    private ShadowMediaPlayer video() {
        return shadowOf(activity.player.mediaPlayer);
    }

    /**
     * Gives the resource id that the ImageView's current drawable came from, so icon swaps can be
     * compared with R.drawable ids.
     */
    private int drawable(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void openingPlaysTheVideoBesideTheFrontCameraAndLoadsTheBanner() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(Uri.parse(VIDEO), video().getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, video().getState());
        assertTrue(activity.dataSourceFactory.userAgent.startsWith("mediaPlayerSample/1.0 (Linux;Android "));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(activity.camera).isPreviewing());
        LinearLayout preview = activity.findViewById(R.id.cPreview);
        // The preview is 30% of the screen width, cut to an int, and its height uses integer
        // division first. For example, 480 px gives 144 wide and 144/2*3 = 216 tall, while a width
        // of 145 gives 72*3 = 216, not 217.5.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.3);
        assertEquals(width, preview.getLayoutParams().width);
        assertEquals(width / 2 * 3, preview.getLayoutParams().height);
        assertSame(activity.cameraPreview, preview.getChildAt(0));
        assertTrue(((RelativeLayout) activity.findViewById(R.id.adMobView11)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void swipeSwitchesToTheBackCameraAndBack() {
        Camera front = activity.camera;
        // The first swipe goes from the front id 1 to the back id 0, and the old camera must be
        // released.
        Phone.click(activity, "swipe");
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Checked by identity: the preview must be handed the newly opened camera, not keep the
        // released one.
        assertSame(activity.camera, activity.cameraPreview.camera);
        assertTrue(shadowOf(activity.camera).isPreviewing());
        Phone.click(activity, "swipe");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(activity.frontCamera);
    }

    @Test
    public void swipeDoesNothingOnAOneCameraDevice() {
        // The already open front camera is untouched. The swipe then sees a single camera and must
        // leave the current one open.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        Camera front = activity.camera;
        Phone.click(activity, "swipe");
        assertSame(front, activity.camera);
        assertFalse(shadowOf(front).isReleased());
    }

    @Test
    public void aOneCameraDeviceOpensItsOnlyCamera() {
        ShadowCamera.clearCameraInfo();
        // A default CameraInfo has facing 0, the back-facing value. With only id 0 present, the
        // screen must open it instead of the front id 1. The controller field still refers to the
        // first screen.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity = Phone.start(CallPrankActivity_ZNFUJ.class,
                new Intent().putExtra("activity", "prank").putExtra("Random", VIDEO)).get();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(activity.camera).isPreviewing());
    }

    @Test
    public void hideAndShowOwnVideoAlternate() {
        LinearLayout preview = activity.findViewById(R.id.cPreview);
        // Hiding takes the preview out of cPreview and swaps the button visibilities. Showing puts
        // back the same preview instance.
        Phone.click(activity, "visibleCall");
        assertEquals(0, preview.getChildCount());
        assertEquals(View.VISIBLE, activity.showVideoButton.getVisibility());
        assertEquals(View.GONE, activity.hideVideoButton.getVisibility());
        Phone.click(activity, "unvisibleCall");
        assertSame(activity.cameraPreview, preview.getChildAt(0));
        assertEquals(View.GONE, activity.showVideoButton.getVisibility());
        assertEquals(View.VISIBLE, activity.hideVideoButton.getVisibility());
    }

    @Test
    public void micIconToggles() {
        // Each click flips the icon, so two clicks return it to unmute_mic.
        Phone.click(activity, "unmuteCall");
        assertEquals(R.drawable.mute_mic, drawable(R.id.unmuteCall));
        Phone.click(activity, "unmuteCall");
        assertEquals(R.drawable.unmute_mic, drawable(R.id.unmuteCall));
    }

    @Test
    public void speakerSilencesThePlayerAndBringsBackItsOldVolume() {
        // A volume other than 0 or 1 shows that the second click restores the earlier level and
        // not a fixed one.
        activity.player.G(0.4f);
        Phone.click(activity, "speakerCall");
        assertEquals(0f, video().getLeftVolume(), 0f);
        assertEquals(R.drawable.mute_speaker, drawable(R.id.speakerCall));
        Phone.click(activity, "speakerCall");
        assertEquals(0.4f, activity.player.m, 0f);
        assertEquals(0.4f, video().getRightVolume(), 0f);
        assertEquals(R.drawable.unmute_speaker, drawable(R.id.speakerCall));
    }

    @Test
    public void disconnectAndBackStopThePlayerAndCloseTheScreen() {
        // END is the shadow state after release(), so both exits must release the player as well
        // as finish.
        activity.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, video().getState());
        assertTrue(activity.isFinishing());
        // Builds a second screen and reassigns activity, so the click and video() act on the fresh
        // one.
        start();
        Phone.click(activity, "disconectCall");
        assertEquals(ShadowMediaPlayer.State.END, video().getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportDialogCancelsOrBlocks() {
        // The buttons in the dialog below are found because Phone.click looks in the latest
        // showing dialog before the screen.
        Phone.click(activity, "privacy");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Phone.click(activity, "reno");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        Phone.click(activity, "privacy");
        // Confirming shows the "User block" toast, releases the player and finishes the screen,
        // while "reno" only closes the dialog.
        Phone.click(activity, "reyes");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("User block", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.END, video().getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseReleasesTheCameraAndResumeOpensItAgain() {
        Camera camera = activity.camera;
        // Pausing must release the camera and null the field. Resuming opens a camera again and
        // hands it to the preview.
        controller.pause();
        assertNull(activity.camera);
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        assertNotNull(activity.camera);
        assertSame(activity.camera, activity.cameraPreview.camera);
        assertTrue(shadowOf(activity.camera).isPreviewing());
    }

    @Test
    public void theScreenClosesWhenTheVideoEndsOrFails() {
        // Advancing the looper clock by the media's 5000 ms lets the shadow player finish and fire
        // completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Phone.VIDEO_MS));
        assertTrue(activity.isFinishing());
        start();
        // The first argument is 1, the MEDIA_ERROR_UNKNOWN code.
        video().invokeErrorListener(1, 0);
        assertTrue(activity.isFinishing());
    }
}
