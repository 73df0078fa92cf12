/*
 * Drives the exit screen's buttons from a single class. The link buttons open a URL in a viewing
 * app, try a fallback URL when no app handles it, and then close the screen. The more-apps button
 * also logs an analytics event that carries the URL.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.r0_2;

import lanrilio.truyen.offline.tienhiep.trachthienky.ExitActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.R;

/**
 * kind 0 exits the app. kind 1 opens moreAppsUrl, falling back to moreAppsFallbackUrl. Any other
 * value opens rateUrl, falling back to rateFallbackUrl.
 */
public final class ExitButtonListener implements View.OnClickListener {
	public final ExitActivity activity;
	public final int kind;

	public ExitButtonListener(ExitActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0 -> {
				// finishAffinity closes this task's activities, and System.exit(0) then ends the
				// process.
				activity.finishAffinity();
				System.exit(0);
			}
			case 1 -> {
				Uri uri = Uri.parse(activity.moreAppsUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				Bundle bundle = new Bundle();
				bundle.putString("URI_MORE_APP", activity.moreAppsUrl);
				// For example, a resource prefix "x" gives the event name
				// "x_event_imageButtonMoreApp".
				String eventName = activity.getString(R.string.event_prefix) + "_event_imageButtonMoreApp";
				h0_2 measurement = activity.analytics.a;
				measurement.f(new r0_2(measurement, null, eventName, bundle, false));
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// This runs when no installed app handles moreAppsUrl.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.moreAppsFallbackUrl)));
				}

				// finish runs whether the main URL or the fallback opened. If the fallback also
				// has no handler, its exception escapes and finish is not reached.
				activity.finish();
			}
			default -> {
				Uri uri = Uri.parse(activity.rateUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.rateFallbackUrl)));
				}
				activity.finish();
			}
		}
	}
}
