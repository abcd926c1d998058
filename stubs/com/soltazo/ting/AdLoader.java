// Stand-in for the ad service's loader: it loads and shows no ad.
package com.soltazo.ting;

import android.content.Context;

public class AdLoader {
	public AdLoader(Context context, boolean autoShow) {
	}

	public void loadNextAd() {
	}

	public void destroy() {
	}
}
