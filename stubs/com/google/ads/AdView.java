/*
 * Stand-in for the ad service's AdView: the ad service is not rebuilt here. It only lets Main's
 * code run; it shows a plain grey box where the ad would be and loads nothing.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.GRAY);
	}

	/** Takes the request; no ad is fetched. */
	public void loadAd(AdRequest request) {
	}

	/** Releases the view when its activity is destroyed. */
	public void destroy() {
	}

	/** Pauses the view when its activity stops. */
	public void stopLoading() {
	}
}
