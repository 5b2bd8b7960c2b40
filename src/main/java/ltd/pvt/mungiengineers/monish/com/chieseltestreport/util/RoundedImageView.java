/*
 * Each draw resizes one reused RectF to the view, rebuilds one reused Path as a rounded rectangle
 * on it, and clips the canvas to that path before the normal ImageView drawing.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is drawn with rounded corners.
 */
public class RoundedImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is a sixth of the shorter side, so a 120 by 60 view gets a radius of
        // 10.
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the image itself is cut at the corners.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
