/*
 * Robolectric tests of the CameraLantetia screen, each run on a freshly built activity. The
 * picture tests first fire surfaceCreated on every callback of the preview's fake holder and then
 * tap the photo view. They then check either the saved /sdcard/<milliseconds>.jpg and the image
 * shown, or, with /sdcard removed, a toast and the return to the preview. The other tests press
 * the yes, no, fan and mail buttons and check the resulting visibilities or started intents, and
 * they check the ad banners.
 */
package lantetia.fakecamerameet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraLantetiaTest {
	private CameraLantetia camera;

	@Before
	public void openCameraScreen() {
		// setup() runs the activity through create, start and resume, so its views are ready.
		camera = Robolectric.buildActivity(CameraLantetia.class).setup().get();
	}

	private int visibility(final int id) {
		return camera.findViewById(id).getVisibility();
	}

	/** The device's part: the preview surface exists; then the user taps the photo view. */
	private void takePicture() {
		// Robolectric's fake holder creates no surface, so the callbacks are called by hand;
		// Preview's callback opens the camera, and this must happen before the click.
		for (SurfaceHolder.Callback callback : shadowOf(camera.preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(camera.preview.getHolder());
		}
		camera.findViewById(R.id.imageViewPhoto).performClick();
	}

	@Test
	public void tappingThePhotoSavesTheJpegAndShowsIt() {
		final File sdcard = new File("/sdcard");
		assertTrue(sdcard.isDirectory() || sdcard.mkdirs());
		final long before = System.currentTimeMillis();
		takePicture();
		final long after = System.currentTimeMillis();

		File saved = null;
		// The test expects the name to be a millisecond time taken during takePicture, so every
		// value from before to after is probed; for example, before 1000 and after 1002 checks
		// 1000.jpg, 1001.jpg and 1002.jpg.
		for (long ms = before; ms <= after && saved == null; ms++) {
			final File file = new File(sdcard, ms + ".jpg");
			saved = file.exists() ? file : null;
		}
		assertNotNull("no /sdcard/<milliseconds>.jpg written", saved);
		// The file is removed so /sdcard is left empty; otherwise the failure test could not
		// delete the directory.
		saved.delete();
		assertEquals(View.GONE, visibility(R.id.previewlayout));
		assertEquals(View.GONE, visibility(R.id.progressBar));
		assertNotNull(((ImageView) camera.findViewById(R.id.image)).getDrawable());
		assertEquals(View.VISIBLE, visibility(R.id.ask));
	}

	@Test
	public void aFailedSaveSaysWhyAndReturnsToThePreview() {
		// No storage at /sdcard, so the JPEG can't be written.
		final File sdcard = new File("/sdcard");
		// File.delete removes a directory only when it is empty, hence the check that follows.
		sdcard.delete();
		assertFalse("/sdcard holds files", sdcard.exists());
		takePicture();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, visibility(R.id.previewlayout));
		assertEquals(View.GONE, visibility(R.id.progressBar));
		assertEquals(View.GONE, visibility(R.id.ask));
	}

	@Test
	public void yesShowsTheYesMarkAndRemovesNo() {
		camera.findViewById(R.id.imageButtonYes).performClick();
		assertEquals(View.VISIBLE, visibility(R.id.imageViewYes));
		assertEquals(View.GONE, visibility(R.id.imageButtonNo));
		assertEquals(View.GONE, visibility(R.id.relativeLayoutAsk));
		assertEquals(View.GONE, visibility(R.id.imageViewNo));
	}

	@Test
	public void noShowsTheNoMarkAndHidesYes() {
		camera.findViewById(R.id.imageButtonNo).performClick();
		assertEquals(View.VISIBLE, visibility(R.id.imageViewNo));
		assertEquals(View.INVISIBLE, visibility(R.id.imageButtonYes));
		assertEquals(View.GONE, visibility(R.id.relativeLayoutAsk));
		assertEquals(View.GONE, visibility(R.id.imageViewYes));
	}

	@Test
	public void adsHoldOneBannerForEachGivenAdUnitId() {
		LaunchTest.assertBanners(camera.findViewById(R.id.ads), camera.getString(R.string.kusogi), camera.getString(R.string.admod));
	}

	@Test
	public void fansButtonOpensTheFanPage() {
		camera.findViewById(R.id.imageButtonFans).performClick();
		final Intent intent = shadowOf(camera).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(camera.getString(R.string.fans), intent.getDataString());
	}

	@Test
	public void mailButtonWritesToTheEmailAddress() {
		camera.findViewById(R.id.imageButtonMail).performClick();
		final Intent intent = shadowOf(camera).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("mailto:" + camera.getString(R.string.email), intent.getDataString());
	}
}
