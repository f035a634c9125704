/*
 * Runs a prank camera screen. A live preview from the Preview view fills the preview frame, and
 * tapping the photo view takes a picture. The shutter callback swaps the preview for a progress
 * bar. The JPEG callback saves the bytes to a file, shows the decoded photo, and reveals the ask
 * panel. The Yes and No buttons each reveal their own image and hide the question layout. Ads are
 * set up once per activity instance.
 */
package lantetia.fakecamerameet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

import lantetia.feedback.ADs;
import lantetia.feedback.lantetiaMethod;

public class CameraLantetia extends Activity {
	private static final String TAG = "CameraDemo";
	private ADs ads;
	Preview preview;
    Button buttonClick;
    public static final String PREFS_NAME = "CameraDemo"; 
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        preview = new Preview(this);
        ((FrameLayout) findViewById(R.id.preview)).addView(preview);
        ImageView photoView = findViewById(R.id.imageViewPhoto);
        photoView.setOnClickListener(new View.OnClickListener() {
        	 
            @Override
            public void onClick(View v) {
            	// The Camera API calls these in order: shutter, then raw, then JPEG. Only the JPEG
            	// callback saves and shows the photo.
            	preview.camera.takePicture(shutterCallback, rawCallback, jpegCallback);
            	
			}
        });
        
        ImageButton yes = findViewById(R.id.imageButtonYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Yes hides the No button with GONE, so the layout no longer reserves its space.
            	findViewById(R.id.imageViewYes).setVisibility(View.VISIBLE);
            	findViewById(R.id.imageButtonNo).setVisibility(View.GONE);
            	findViewById(R.id.relativeLayoutAsk).setVisibility(View.GONE);
            }
        });

        ImageButton no = findViewById(R.id.imageButtonNo);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	findViewById(R.id.imageViewNo).setVisibility(View.VISIBLE);
            	// No hides Yes with INVISIBLE instead, so the Yes button keeps its place in the
            	// layout.
            	findViewById(R.id.imageButtonYes).setVisibility(View.INVISIBLE);
            	findViewById(R.id.relativeLayoutAsk).setVisibility(View.GONE);
            }
        });
        
        Log.d(TAG, "onCreate'd");
        
        final String kusogi = getString(R.string.kusogi);
		final String admod	= getString(R.string.admod);
		
		// ads starts null on each new instance, so init runs once per onCreate, with both string
		// resources and this activity's ads container.
		if(ads == null) {
			final LinearLayout adsLayout = findViewById(R.id.ads);
			ads = new ADs();
			ads.init(kusogi, null, admod, this, adsLayout);		
		}
    
    // Both listeners are static objects shared from lantetiaMethod, not created per activity.
    findViewById(R.id.imageButtonFans).setOnClickListener(lantetiaMethod.fbAction);
    findViewById(R.id.imageButtonMail).setOnClickListener(lantetiaMethod.mailAction);
}
    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
		
		@Override
		public void onShutter() {
			Log.d(TAG, "onShutter'd");
			// The preview stays hidden until the JPEG callback shows the result or restores the
			// preview on failure.
			findViewById(R.id.previewlayout).setVisibility(View.GONE);
			findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		}
	};
	/** Handles data for raw picture */
	Camera.PictureCallback rawCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			
			// Only logs; the raw data is not used.
			Log.d(TAG, "onPictureTaken - raw");
		}
	};
	
	/** Handles data for jpeg picture */
	Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {	
			// The progress bar is hidden before writing; if the write fails, the error is shown and
			// the live preview comes back for another try.
			try {
				findViewById(R.id.progressBar).setVisibility(View.GONE);
				// A capture at 1700000000000 ms is saved as /sdcard/1700000000000.jpg. Two
				// captures in the same millisecond would share a name.
				String imageFile = String.format("/sdcard/%d.jpg",System.currentTimeMillis());
				FileOutputStream outStream = new FileOutputStream(imageFile);
				try {
					outStream.write(data);
				} finally {
					// Closing in finally runs even if write throws; that IOException then reaches
					// the catch below.
					outStream.close();
				}
				ImageView myImageView = findViewById(R.id.image);
				// Decodes from the saved file rather than from data.
				final Bitmap bitmap = BitmapFactory.decodeFile(imageFile);
				myImageView.setImageBitmap(bitmap);
				
				Log.d(TAG, "onPictureTaken - wrote bytes: " + data.length);
				// The ask panel appears only after a successful save.
				findViewById(R.id.ask).setVisibility(View.VISIBLE);
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(CameraLantetia.this, e.getMessage(), Toast.LENGTH_LONG).show();
				// The camera stops its preview after takePicture, so it must be restarted before
				// another shot.
				camera.startPreview();
				findViewById(R.id.previewlayout).setVisibility(View.VISIBLE);
			}
			
			
			Log.d(TAG, "onPictureTaken - jpeg");
		}
	};
}
