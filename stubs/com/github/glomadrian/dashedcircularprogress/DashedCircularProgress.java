// Stand-in for the dashed circular progress library, which no registry serves: a RelativeLayout
// that draws a plain arc for its value out of 100 and animates changes to it.
package com.github.glomadrian.dashedcircularprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

public class DashedCircularProgress extends RelativeLayout {
	public interface OnValueChangeListener {
		void onValueChange(float value);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private Interpolator interpolator;
	private OnValueChangeListener listener;
	private ValueAnimator animator;
	private float value;

	public DashedCircularProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(12);
		paint.setColor(Color.rgb(46, 160, 67));
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	public void setOnValueChangeListener(OnValueChangeListener listener) {
		this.listener = listener;
	}

	// Animates from the current value to the new one, telling the listener each step
	public void setValue(float newValue) {
		if (animator != null) animator.cancel();
		animator = ValueAnimator.ofFloat(value, newValue);
		animator.setDuration(1000);
		animator.setInterpolator(interpolator);
		animator.addUpdateListener(animation -> {
			value = (float) animation.getAnimatedValue();
			if (listener != null) listener.onValueChange(value);
			invalidate();
		});
		animator.start();
	}

	public void reset() {
		if (animator != null) animator.cancel();
		value = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		bounds.set(6, 6, getWidth() - 6, getHeight() - 6);
		canvas.drawArc(bounds, -90, value * 3.6f, false, paint);
	}
}
