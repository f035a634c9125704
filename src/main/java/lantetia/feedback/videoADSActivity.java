/*
 * Ad screen: fills the video layout with banners for the kusogi and admod ids, and its button
 * moves on to the intent passed in.
 */
package lantetia.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the video ad; its button opens the intent handed on under "NextIntent".
 */
public class videoADSActivity extends Activity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_ads);

		final LinearLayout videoLayout = findViewById(R.id.layout_video);
		// The null second id leaves two banners.
		new ADs().init(getString(R.string.kusogi), null, getString(R.string.admod), this, videoLayout);

		final Intent nextintent = getIntent().getParcelableExtra("NextIntent");
		findViewById(R.id.imageButtonAds).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing keeps this screen off the back stack once the next screen is open.
				startActivity(nextintent);
				finish();
			}
		});
	}
}
