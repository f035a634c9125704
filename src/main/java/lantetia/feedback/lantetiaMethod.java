/*
 * Shared click listeners that take the Context from the clicked view and start an implicit intent:
 * one views the address in R.string.fans, the other sends mail to R.string.email through a mailto:
 * URI.
 */
package lantetia.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click actions shared by the screens: the fan page and a mail to the developers.
 */
public class lantetiaMethod {
	public static final View.OnClickListener fbAction = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final Context context = v.getContext();
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.fans))));
		}
	};

	public static final View.OnClickListener mailAction = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final Context context = v.getContext();
			// SENDTO with a mailto: URI is handled by mail apps.
			context.startActivity(new Intent(Intent.ACTION_SENDTO,
					Uri.parse("mailto:" + context.getString(R.string.email))));
		}
	};
}
