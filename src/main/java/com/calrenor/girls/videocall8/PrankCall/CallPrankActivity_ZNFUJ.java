/*
 * Plays a video from the intent's "Random" extra full screen as if it were the caller, with a
 * small live camera preview in a corner and a row of call controls. onCreate builds the player and
 * opens the camera. onPause releases the camera, and onResume reopens the one in cameraId, which
 * the switch button keeps up to date. Hang-up, back and the confirmed block dialog stop and
 * release the player before finishing, while the mute, speaker and hide-video buttons toggle state
 * and icons.
 */
package com.calrenor.girls.videocall8.PrankCall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.calrenor.girls.videocall8.R;
import com.google.android.exoplayer2.ui.PlayerView;

import ads.AdLoader;

import listener.PlayerListener;

import preview.CameraPreview;

import p3.b0_2;
import p3.e_2;
import p3.g_2;

import t4.c_2;

import v4.d_2;
import v4.k_2;
import v4.m_2;
import v4.x_2;

public class CallPrankActivity_ZNFUJ extends Activity {
    /**
     * Null between onPause and onResume; onResume uses null as the sign to reopen.
     */
    public Camera camera;
    public CameraPreview cameraPreview;
    public ImageView disconnectButton;
    public Dialog privacyDialog;
    /**
     * Value of player.m saved when the speaker is muted, passed back to G on unmute.
     */
    public float savedVolume;
    public ImageView speakerButton;
    public Boolean speakerMuted;

    public PlayerView videoView;
    public b0_2 player;
    public boolean playing;
    public m_2 dataSourceFactory;
    public d_2 bandwidthMeter;
    public String videoUrl;
    public Context context;
    public ImageView unmuteButton;
    public ImageView blockButton;
    public ImageView hideVideoButton;
    public ImageView showVideoButton;
    public Boolean muted;
    /**
     * Tracks which way the open camera faces, so each switch looks for the other facing.
     */
    public boolean frontCamera = true;
    /**
     * Index of the open camera; onResume reopens this index, so a switched lens survives pause.
     */
    public int cameraId;
    public LinearLayout previewContainer;

    public CallPrankActivity_ZNFUJ() {
        // Set here so the Boolean fields never unbox from null in the click handlers.
        muted = Boolean.FALSE;
        speakerMuted = Boolean.FALSE;
    }

    /**
     * On back pressed.
     *
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the player when leaving by back, as hang-up and block do.
        player.b.stop();
        player.release();
        finish();
    }

    /**
     * On resume.
     *
     */
    @Override
    public void onResume() {
        super.onResume();
        String nu = "no null";
        // Reopens the camera in use only when onPause released it. On the first resume the camera
        // opened in onCreate is reused.
        if (camera == null) {
            // Reopens cameraId with the same 90-degree turn as onCreate and hands it to the
            // existing preview view.
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            nu = "null";
        }

        Log.d("nu", nu);
    }

    /**
     * On pause.
     *
     */
    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            // Stops the preview and clears the callback before release; the camera is set to null
            // so onResume knows to reopen it.
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }

    }

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recording.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_call_pranks_znfuj);
        RelativeLayout adContainer = findViewById(R.id.adMobView11);
        AdLoader adLoader = new AdLoader(this, adContainer);
        adLoader.load();
        getIntent().getExtras().getString("activity");
        context = this;
        videoUrl = getIntent().getStringExtra("Random");
        bandwidthMeter = new k_2();
        // Falls back to "?" if the package info can't be found, so the user agent still builds.
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        // Built from a fixed label, the app's version name, the Android release and a fixed player
        // library tag; it goes to dataSourceFactory below.
        String userAgent = "mediaPlayerSample" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.7.0";
        dataSourceFactory = new m_2(this, userAgent, (x_2) bandwidthMeter);
        playing = true;
        videoView = findViewById(R.id.video_viewCall);
        videoView.requestFocus();
        c_2 trackSelector = new c_2(bandwidthMeter);
        g_2 renderersFactory = new g_2(this);
        e_2 loadControl = new e_2();
        player = new b0_2(renderersFactory, trackSelector, loadControl);
        videoView.setPlayer(player);
        player.b.e(playing);
        player.b.k(new PlayerListener(this));
        // The media source is built from the parsed URL and dataSourceFactory, and the same
        // bandwidthMeter is shared by that factory and the track selector.
        player.b.z(new g4.d_2(Uri.parse(videoUrl), dataSourceFactory, new t3.c_2(), null, null));

        // xem truoc camera
        // Camera 1 is the front camera; a device with one camera has only camera 0.
        cameraId = Camera.getNumberOfCameras() > 1 ? 1 : 0;
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(90);

        previewContainer = findViewById(R.id.cPreview);
        ViewGroup.LayoutParams params = previewContainer.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Preview is 30% of screen width with a 2:3 width-to-height shape. Integer halving
        // truncates, so width 324 gives 162*3 = 486, and width 325 also gives 486.
        params.width = (int) (screenWidth * 0.3);
        params.height = params.width / 2 * 3;

        previewContainer.setLayoutParams(params);

        cameraPreview = new CameraPreview(context, camera);
        previewContainer.addView(cameraPreview);

        ImageView swipe = findViewById(R.id.swipe);
        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one camera the click does nothing.
                if (Camera.getNumberOfCameras() > 1) {
                    // The current camera is released before another is opened.
                    if (camera != null) {
                        camera.stopPreview();
                        camera.setPreviewCallback(null);
                        camera.release();
                        camera = null;
                    }
                    // When front-facing, looks for the first back-facing camera by index; the flag
                    // flips only when one is found, and without one the click returns.
                    if (frontCamera) {
                        int indexCam = -1;
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                frontCamera = false;
                                indexCam = i;
                                break;
                            }
                        }
                        if (indexCam < 0) {
                            return;
                        }
                        // The new index is stored in cameraId so onPause and onResume reopen the
                        // same lens, and the preview view is pointed at the new camera.
                        camera = Camera.open(indexCam);
                        cameraId = indexCam;
                        camera.setDisplayOrientation(90);
                        cameraPreview.setCamera(camera);
                    } else {
                        // Mirror of the branch above, looking for the first front-facing camera.
                        int indexCam = -1;

                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                frontCamera = true;
                                indexCam = i;
                                break;
                            }
                        }
                        if (indexCam < 0) {
                            return;
                        }

                        camera = Camera.open(indexCam);
                        cameraId = indexCam;
                        camera.setDisplayOrientation(90);
                        cameraPreview.setCamera(camera);

                    }
                }
            }
        });
        camera.startPreview();

        unmuteButton = findViewById(R.id.unmuteCall);
        blockButton = findViewById(R.id.blockCall);
        hideVideoButton = findViewById(R.id.visibleCall);
        showVideoButton = findViewById(R.id.unvisibleCall);


        disconnectButton = findViewById(R.id.disconectCall);
        speakerButton = findViewById(R.id.speakerCall);
        hideVideoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hiding detaches the preview view from its container without closing the camera,
                // and showing adds the same view back. Each click hides its own button and shows
                // the other, so removal and adding take turns.
                previewContainer.removeView(cameraPreview);
                showVideoButton.setVisibility(View.VISIBLE);
                hideVideoButton.setVisibility(View.GONE);

            }
        });

        showVideoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                previewContainer.addView(cameraPreview);
                hideVideoButton.setVisibility(View.VISIBLE);
                showVideoButton.setVisibility(View.GONE);

            }
        });

        unmuteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips muted and swaps the mic icon to match.
                if (muted) {
                    muted = Boolean.FALSE;
                    unmuteButton.setImageResource(R.drawable.unmute_mic);
                } else {
                    muted = Boolean.TRUE;
                    unmuteButton.setImageResource(R.drawable.mute_mic);
                }
            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Guards against a null player before stopping and releasing it, then finishes.
                if (player != null) {
                    player.b.stop();
                    player.release();
                }
                finish();
            }
        });
        speakerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Muting saves player.m in savedVolume and passes 0.0f to G; unmuting passes the
                // saved value back, so the level from before muting returns.
                if (speakerMuted) {
                    speakerMuted = Boolean.FALSE;
                    player.G(savedVolume);
                    speakerButton.setImageResource(R.drawable.unmute_speaker);
                } else {
                    savedVolume = player.m;
                    speakerMuted = Boolean.TRUE;
                    player.G(0.0f);
                    speakerButton.setImageResource(R.drawable.mute_speaker);
                }
            }
        });


        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // A new dialog is built on each click; both of its buttons dismiss it, and reyes
                // also shows a toast, stops and releases the player and finishes.
                privacyDialog = new Dialog(CallPrankActivity_ZNFUJ.this, R.style.Transparent);
                privacyDialog.setContentView(R.layout.report_dailog_znfuj);
                privacyDialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyDialog.isShowing()) {
                            privacyDialog.dismiss();
                        }
                    }
                });
                privacyDialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyDialog.isShowing()) {
                            privacyDialog.dismiss();
                        }
                        Toast.makeText(context, "User block", Toast.LENGTH_SHORT).show();
                        if (player != null) {
                            player.b.stop();
                            player.release();
                        }
                        finish();
                    }
                });
                privacyDialog.show();
            }
        });
    }

}
