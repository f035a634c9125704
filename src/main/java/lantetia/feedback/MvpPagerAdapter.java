/*
 * Pager adapter for the description panels: runOpenDesc installs it on the activity's pager, which
 * then asks for last + 1 panels, each inflated with the picture for its position. Each panel's
 * arrow moves the pager to the next position; on the final panel it starts the given intent and
 * finishes the activity.
 */
package lantetia.feedback;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Description panels 0 to last: each shows its picture, and its arrow moves to the next panel; the
 * arrow on the last panel starts the next screen.
 */
public class MvpPagerAdapter extends PagerAdapter {
	/**
	 * Indexed by position, so last may be at most 4.
	 */
	private static final int[] IMAGES = { R.drawable.mvp0, R.drawable.mvp1, R.drawable.mvp2,
			R.drawable.mvp3, R.drawable.mvp4 };

	private final Activity activity;
	private final int last;
	private final Intent next;

	public MvpPagerAdapter(final Activity activity, final int last, final Intent next) {
		this.activity = activity;
		this.last = last;
		this.next = next;
	}

	public static void runOpenDesc(final Activity activity, final int last, final Intent next) {
		// The activity's content view must already be set, since the pager is looked up in it.
		final ViewPager pager = activity.findViewById(R.id.myfivepanelpager);
		pager.setAdapter(new MvpPagerAdapter(activity, last, next));
	}

	@Override
	public int getCount() {
		// Positions run from 0 to last, so last = 4 gives five panels.
		return last + 1;
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		final View panel = activity.getLayoutInflater().inflate(R.layout.mvp_image, container, false);
		((ImageView) panel.findViewById(R.id.image_mvp)).setImageResource(IMAGES[position]);
		panel.findViewById(R.id.imageViewGoRight).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (position < last) {
					((ViewPager) container).setCurrentItem(position + 1);
				} else {
					activity.startActivity(next);
					activity.finish();
				}
			}
		});
		container.addView(panel);
		return panel;
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position, final Object object) {
		// The panel is the key that instantiateItem returned, so it can be removed directly.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}
}
