/*
 * All geometry lives in one Matrix from bitmap pixels to view pixels. Drawing concatenates it,
 * corners() maps the bitmap corners through it to place the border and controls, and onSticker()
 * inverts it to hit-test touches. place() fits the first matrix lazily, on the first draw or touch
 * after the view has a size, and setImageBitmap resets it. Touches run a small mode machine that
 * reports to a StickerCallback, so the listener must be set before a touch lands on the sticker or
 * a control; returning false on ACTION_DOWN lets a touch fall through to views underneath.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import sparking.photo.couple.locket.lions.gallery.R;

/**
 * An image sticker over the picture. It starts centred; a drag moves it. In edit mode it shows
 * its border and three controls: delete (top left), flip (top right) and resize (bottom right),
 * which scales and turns it about its centre. Touches outside the sticker pass to the views below.
 */
public class StickerView extends View {
    /**
     * NONE between gestures, DRAG after a down on the sticker body, RESIZE after a down on the
     * resize control.
     */
    private static final int NONE = 0, DRAG = 1, RESIZE = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * False until place() has fitted the current bitmap; setImageBitmap clears it so a new bitmap
     * is fitted again.
     */
    private boolean placed;
    /**
     * Mirrors only the drawn bitmap; the matrix, corners and hit tests ignore it, so a flip never
     * moves the controls.
     */
    private boolean flipped;
    private boolean inEdit;
    private int mode = NONE;
    /**
     * Position of the previous event, so each MOVE applies only the change since then.
     */
    private float lastX, lastY;
    private StickerCallback listener;
    private final Bitmap deleteIcon, flipIcon, resizeIcon;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint border = new Paint();

    public StickerView(Context context) {
        super(context);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_delete);
        flipIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_flip);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_resize);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
        border.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setOperationListener(StickerCallback listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The sticker's corners on the view: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        // Flat x,y pairs, x at even indices; they follow the sticker's own corners, so after a
        // half turn the first pair is drawn at the bottom right on screen. The flip is not applied
        // here.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private void place() {
        // Before layout the width is 0 and a fit would give scale 0; returning keeps placed false
        // so the next draw or touch tries again.
        if (placed || getWidth() == 0) {
            return;
        }
        // Fits the longer bitmap side into half the view's shorter side, never enlarging. Example:
        // view 1080x1500, bitmap 120x120: 1080 / 2 / 120 = 4.5, capped to 1, so the sticker keeps
        // its 120 pixels; a 1000x500 bitmap gets 540 / 1000 = 0.54.
        float scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f
                / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap: a 120-pixel bitmap at scale 1 in a view 1080 wide gets x =
        // (1080 - 120) / 2 = 480.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Fitting here covers the first draw after layout.
        place();
        canvas.save();
        canvas.concat(matrix);
        // Mirrored about the bitmap's centre in bitmap space, so the sticker keeps its place and
        // only its image reverses.
        if (flipped) {
            canvas.scale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // Restored before the border and icons, so these are drawn in view pixels, neither scaled
        // nor turned.
        canvas.restore();
        if (inEdit) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                // (i + 2) % 8 wraps the last edge from bottom left back to top left, closing the
                // outline.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], border);
            }
            // drawIcon centres each icon on its corner, so half of each icon reaches outside the
            // sticker.
            drawIcon(canvas, deleteIcon, c[0], c[1]);
            drawIcon(canvas, flipIcon, c[2], c[3]);
            drawIcon(canvas, resizeIcon, c[4], c[5]);
        }
    }

    private void drawIcon(Canvas canvas, Bitmap icon, float x, float y) {
        canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, paint);
    }

    private static boolean onIcon(Bitmap icon, float x, float y, float ix, float iy) {
        // An upright box the size of the icon, centred on its corner; it does not turn with the
        // sticker, matching how drawIcon draws it.
        return Math.abs(x - ix) <= icon.getWidth() / 2f && Math.abs(y - iy) <= icon.getHeight() / 2f;
    }

    private boolean onSticker(float x, float y) {
        Matrix inverse = new Matrix();
        // When the matrix cannot be inverted (scale 0), invert() returns false and leaves inverse
        // as the identity a new Matrix starts with.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Inclusive bounds in bitmap pixels, so the hit area scales and turns with the sticker.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Also fitted here, since a touch can arrive before the first draw.
        place();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // Controls count only in edit mode and are tested in this order, so where icons
                // overlap on a small sticker delete wins over flip, and flip over resize.
                if (inEdit && onIcon(deleteIcon, x, y, c[0], c[1])) {
                    listener.onClear();
                    // Returns before mode and lastX/lastY are set; the rest of the gesture still
                    // comes here, MOVE does nothing with mode NONE, and UP reports no edit.
                    return true;
                } else if (inEdit && onIcon(flipIcon, x, y, c[2], c[3])) {
                    flipped = !flipped;
                    invalidate();
                    return true;
                } else if (inEdit && onIcon(resizeIcon, x, y, c[4], c[5])) {
                    // Tested before the body, so the control works where it sticks out past the
                    // sticker's edge.
                    mode = RESIZE;
                } else if (onSticker(x, y)) {
                    mode = DRAG;
                    listener.onStickerSelected(this);
                } else {
                    // false on DOWN means the framework sends no more of this gesture here, so it
                    // goes to the views below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Moves by the finger's change since the last event, in view pixels.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    // The centre is mapped afresh on each move, so it follows earlier drags; both
                    // the scale and the turn are about it.
                    float[] centre = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(centre);
                    // Example: centre (500, 500), finger from (560, 500) to (500, 620): distance
                    // 60 to 120 scales by 2, and angle 0° to 90° turns by 90°.
                    double before = Math.hypot(lastX - centre[0], lastY - centre[1]);
                    double after = Math.hypot(x - centre[0], y - centre[1]);
                    double turn = Math.toDegrees(Math.atan2(y - centre[1], x - centre[0])
                            - Math.atan2(lastY - centre[1], lastX - centre[0]));
                    // Skips the scale when the last point sat exactly on the centre, where the
                    // ratio would divide by zero.
                    if (before > 0) {
                        matrix.postScale((float) (after / before), (float) (after / before), centre[0], centre[1]);
                    }
                    // Crossing the left of the centre can make the atan2 difference jump by ±360°,
                    // a full turn that draws the same.
                    matrix.postRotate((float) turn, centre[0], centre[1]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only gestures that began on the body or the resize control are reported; delete
                // and flip taps never set a mode.
                if (mode != NONE) {
                    listener.onStickerEdited(this);
                }
                mode = NONE;
                break;
        }
        // Saved for every handled event, DOWN included, so the first MOVE measures from where the
        // finger landed.
        lastX = x;
        lastY = y;
        return true;
    }
}
