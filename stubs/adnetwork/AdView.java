/*
 * Stand-in for the ad network's banner view. The ad network is a service that is not rebuilt here:
 * this view only shows a plain placeholder that names the ad unit id it was given.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, String adUnitId) {
		super(context);
		setText("Ad: " + adUnitId);
		setGravity(Gravity.CENTER);
		setPadding(0, 16, 0, 16);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}
}
