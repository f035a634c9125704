/*
 * Shows the mvp_main layout, then hands this activity, the number 4 and an intent for
 * CameraLantetia to MvpPagerAdapter.runOpenDesc.
 */
package lantetia.fakecamerameet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import lantetia.feedback.MvpPagerAdapter;

public class Main2 extends Activity {
	protected static final String TAG = "FakeCamera";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mvp_main);
		Intent nextintent = new Intent(Main2.this,CameraLantetia.class);
		MvpPagerAdapter.runOpenDesc(this, 4, nextintent);
	}
}
