/*
 * Adds one banner to the layout for each non-null ad unit id, in the order kusogiId, secondId,
 * admodId; a null id leaves its banner out.
 */
package lantetia.feedback;

import android.app.Activity;
import android.widget.LinearLayout;

import adnetwork.AdView;

/**
 * Puts one ad banner into the layout for each ad unit id that is given.
 */
public class ADs {
	public void init(final String kusogiId, final String secondId, final String admodId,
			final Activity activity, final LinearLayout adsLayout) {
		for (String adUnitId : new String[] { kusogiId, secondId, admodId }) {
			if (adUnitId != null) {
				adsLayout.addView(new AdView(activity, adUnitId));
			}
		}
	}
}
