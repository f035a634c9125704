/*
 * openVideoAdScreen resolves the package's launch intent, builds Main with it, takes the intent
 * Main starts and builds the video ad screen from that intent, so each test begins on that screen.
 * The tests check that NextIntent targets Main2, that the button starts it and finishes, and which
 * banners are shown; assertBanners is shared with CameraLantetiaTest.
 */
package lantetia.fakecamerameet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lantetia.feedback.videoADSActivity;

/** The launch chain: launcher → Main → video ad screen → Main2. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Starts Main as a phone's launcher does and follows it to the screen that it opens. */
	static videoADSActivity openVideoAdScreen() {
		final Application app = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry, so the check below fails if the launcher
		// activity is not Main.
		final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		final Main main = Robolectric.buildActivity(Main.class, launch).setup().get();
		// The test expects Main to have started the ad screen during setup; this call takes that
		// intent.
		final Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(videoADSActivity.class.getName(), started.getComponent().getClassName());
		// Building from the started intent carries its NextIntent extra into the screen.
		return Robolectric.buildActivity(videoADSActivity.class, started).setup().get();
	}

	@Test
	public void launcherStartsMainWhichOpensTheVideoAdScreen() {
		final videoADSActivity screen = openVideoAdScreen();
		final Intent next = screen.getIntent().getParcelableExtra("NextIntent");
		assertEquals(Main2.class.getName(), next.getComponent().getClassName());
		System.out.println("Main opened " + screen.getLocalClassName() + ", which leads on to " + next.getComponent().getClassName());
	}

	@Test
	public void adButtonOpensTheNextIntentAndFinishes() {
		final videoADSActivity screen = openVideoAdScreen();
		screen.findViewById(R.id.imageButtonAds).performClick();
		assertEquals(Main2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void videoAdScreenShowsOneBannerForEachGivenAdUnitId() {
		final videoADSActivity screen = openVideoAdScreen();
		assertBanners(screen.findViewById(R.id.layout_video), screen.getString(R.string.kusogi), screen.getString(R.string.admod));
	}

	/** The layout holds exactly one stand-in banner for each id, in order. */
	static void assertBanners(final LinearLayout layout, final String... adUnitIds) {
		// The count is checked first, so a missing or extra banner fails even if the listed ones
		// match; each child is then read as a TextView whose text must contain its id.
		assertEquals(adUnitIds.length, layout.getChildCount());
		for (int i = 0; i < adUnitIds.length; i++) {
			assertTrue(((TextView) layout.getChildAt(i)).getText().toString().contains(adUnitIds[i]));
		}
	}
}
