/*
 * Robolectric test of Main2's five description panels. It taps each panel's arrow in turn and
 * checks the current position, the picture shown, and that no activity has started until the arrow
 * on the last panel opens CameraLantetia and finishes Main2.
 */
package lantetia.fakecamerameet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DescriptionPagerTest {
	private static final int[] IMAGES = { R.drawable.mvp0, R.drawable.mvp1, R.drawable.mvp2, R.drawable.mvp3, R.drawable.mvp4 };

	@Test
	public void arrowWalksTheFivePanelsThenOpensTheCamera() {
		final Main2 main2 = Robolectric.buildActivity(Main2.class).setup().get();
		final ViewPager pager = main2.findViewById(R.id.myfivepanelpager);
		for (int i = 0; i < IMAGES.length; i++) {
			assertEquals(i, pager.getCurrentItem());
			final View panel = panelAt(pager, i);
			final ImageView image = panel.findViewById(R.id.image_mvp);
			assertEquals(IMAGES[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			assertEquals(null, shadowOf(main2).getNextStartedActivity());
			panel.findViewById(R.id.imageViewGoRight).performClick();
			// Runs pending main-thread work so the page change is laid out before the next panel
			// is looked up.
			ShadowLooper.idleMainLooper();
		}
		// The last tap starts the next screen instead of moving, so the position stays 4.
		assertEquals(4, pager.getCurrentItem());
		assertEquals(CameraLantetia.class.getName(), shadowOf(main2).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main2.isFinishing());
	}

	/** The panel laid out at the given position. */
	private static View panelAt(final ViewPager pager, final int position) {
		for (int c = 0; c < pager.getChildCount(); c++) {
			// Panels sit side by side, one pager width apart; with a width of 480, position 2
			// starts at 960.
			if (pager.getChildAt(c).getLeft() == position * pager.getWidth()) {
				return pager.getChildAt(c);
			}
		}
		throw new AssertionError("no panel at " + position);
	}
}
