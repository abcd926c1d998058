// Stand-in for the radar scan view library, which no registry serves: a plain View that shows
// whatever background its layout gives it.
package com.kongqw.radarscanviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RadarScanView extends View {
	public RadarScanView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
