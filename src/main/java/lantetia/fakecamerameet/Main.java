/*
 * Sets no layout of its own; it starts videoADSActivity with an intent for Main2 stored under the
 * "NextIntent" extra.
 */
package lantetia.fakecamerameet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import lantetia.feedback.videoADSActivity;

/**
 * 引き継ぎクラスです.
 */
public class Main extends Activity {
	protected static final String TAG = "FakeCamera";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Intent intent = new Intent(this, videoADSActivity.class);
		final Intent nextintent = new Intent(this, Main2.class);
		
		Bundle extras = new Bundle();
		// The key "NextIntent" must match the name videoADSActivity reads the extra under.
		extras.putParcelable("NextIntent", nextintent);
		intent.putExtras(extras);
		startActivity(intent);
	}
}
