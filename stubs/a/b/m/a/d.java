// Replacement of the appcompat drawer indicator drawable (a.b.m.a.d): three white bars that turn into an arrow as progress goes to 1.
package a.b.m.a;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public d() {
        // Always white, unlike appcompat's DrawerArrowDrawable, which takes its colour from the
        // theme.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float left = r.left + r.width() / 5f;
        float right = r.right - r.width() / 5f;
        float y = r.exactCenterY();
        float gap = r.height() / 5f;
        float p = progress;
        paint.setStrokeWidth(r.height() / 10f);
        canvas.drawLine(left, y, right, y, paint);
        // The outer bars keep one end at the left edge and move it to the centre line, and their
        // other end shrinks to the arrow head.
        float end = right - (right - left - gap) * p;
        canvas.drawLine(left, y - gap * (1 - p), end, y - gap, paint);
        canvas.drawLine(left, y + gap * (1 - p), end, y + gap, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (24 * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
