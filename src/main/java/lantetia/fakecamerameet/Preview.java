/*
 * Camera preview surface: the view registers itself as its own holder callback, so the camera
 * opens and its preview starts when the surface is created, and the preview stops and the camera
 * is released when the surface is destroyed; size changes are ignored.
 */
package lantetia.fakecamerameet;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live camera preview: opens the camera when its surface exists and releases it when the surface goes.
 */
class Preview extends SurfaceView implements SurfaceHolder.Callback {
	private static final String TAG = "Preview";
	Camera camera;

	Preview(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			Log.e(TAG, "setPreviewDisplay failed", e);
		}
		// Runs even when setPreviewDisplay failed and the failure was only logged.
		camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		camera.stopPreview();
		camera.release();
	}
}
