/*
 * A SurfaceView that shows a camera's live preview and registers itself as its own surface
 * callback. The preview starts at whichever comes later: the surface being created or a camera
 * being set. surfaceReady, set in surfaceCreated and cleared in surfaceDestroyed, decides whether
 * setCamera starts the preview at once.
 */
package preview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview. The preview starts when the surface exists; setCamera moves it to
 * another camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public boolean surfaceReady;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        // Before the surface exists, surfaceCreated starts the preview instead.
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so a later setCamera does not target a surface that is gone; the running preview
        // itself is not stopped here.
        surfaceReady = false;
    }

    /**
     * camera must be non-null. A failed setPreviewDisplay is only logged, so the preview stays off
     * and the caller sees no error.
     */
    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.d("CameraPreview", "Preview failed: " + e.getMessage());
        }
    }
}
