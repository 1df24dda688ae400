/*
 * Keeps the photo's state as scale, quarterTurns and a pixel offset dx, dy, and rebuilds the
 * drawing from them on every onDraw, so nothing accumulates in a matrix; setPhoto resets all
 * three. Pinches go to ViewScaleListener, which is given this view, while one-finger drags are
 * handled here. setup must be called with the slot's index before touches arrive, since every
 * touch writes that index into the static Set_Image_Activity.selectedIndex.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import sparking.photo.couple.locket.lions.gallery.Set_Image_Activity;

/**
 * A photo slot of the frame. The photo first fills the slot; a drag moves it, a pinch or zoom()
 * scales it and rotate() turns it a quarter turn a step. Touching the slot makes it the
 * editor's selected slot.
 */
public class ViewCustom extends View {
    /** Each zoom step changes the scale by this much. */
    static final float ZOOM_STEP = 0.1f;
    /**
     * Lower bound for scale in zoom(), so zoom-out steps stop at a tenth of the size that fills
     * the slot.
     */
    static final float MIN_SCALE = 0.1f;

    /**
     * Multiplier on top of the fill factor in onDraw; 1 means the photo just covers the slot.
     */
    float scale = 1f;
    private int quarterTurns;
    private float dx, dy;
    private float lastX, lastY;
    private int index;
    private Bitmap photo;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;

    public ViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ViewScaleListener(this));
    }

    public void setup(Set_Image_Activity activity, int index) {
        // Only the index is kept; the activity argument is not stored.
        this.index = index;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
        scale = 1f;
        quarterTurns = 0;
        dx = dy = 0;
        invalidate();
    }

    public void zoom(int steps) {
        scale = Math.max(MIN_SCALE, scale + steps * ZOOM_STEP);
        invalidate();
    }

    public void rotate(int steps) {
        // The double modulo keeps the result in 0..3 for negative steps too: 0 + (-1) gives -1 % 4
        // = -1, then (-1 + 4) % 4 = 3.
        quarterTurns = ((quarterTurns + steps) % 4 + 4) % 4;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo == null) {
            return;
        }
        // An odd number of quarter turns swaps the photo's sides, so the fill is computed for the
        // turned size.
        boolean sideways = quarterTurns % 2 == 1;
        float width = sideways ? photo.getHeight() : photo.getWidth();
        float height = sideways ? photo.getWidth() : photo.getHeight();
        // max makes the photo cover the slot and crop the longer side. Example: slot 300x300,
        // photo 40x20: max(7.5, 15) = 15, giving 600x300.
        float fill = Math.max(getWidth() / width, getHeight() / height);
        canvas.save();
        // Translate, then scale, then rotate: the bitmap, drawn centred on the origin, turns about
        // its own middle, and the offset stays in slot pixels whatever the scale.
        canvas.translate(getWidth() / 2f + dx, getHeight() / 2f + dy);
        canvas.scale(fill * scale, fill * scale);
        canvas.rotate(quarterTurns * 90);
        canvas.drawBitmap(photo, -photo.getWidth() / 2f, -photo.getHeight() / 2f, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Written first on every event, so even a touch that only starts a pinch selects this
        // slot.
        Set_Image_Activity.selectedIndex = index;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags pause during a pinch or with several fingers, but lastX/lastY still update
                // below, so the drag resumes without a jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    dx += event.getX() - lastX;
                    dy += event.getY() - lastY;
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // a drag goes on from a finger that stays
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                // getX(stays) reads the remaining finger from this same event, so the next MOVE's
                // change is measured from it.
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
        }
        // Always true, so this slot gets the whole gesture once touched.
        return true;
    }
}
