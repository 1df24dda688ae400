/*
 * TextView with one optional decoration: setInEdit stores a flag and invalidates, and onDraw
 * paints a 2-pixel white outline on top of the normal text drawing.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A caption on the picture. In edit mode it shows a border around its text.
 */
public class BubbleTextView extends TextView {
    private boolean inEdit;
    private final Paint border = new Paint();

    public BubbleTextView(Context context) {
        // Passes null attrs on, so the border paint is set up only in the two-argument
        // constructor.
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            // Inset by 1 because a stroke is centred on its path; the 2-pixel line then falls
            // wholly inside the view instead of being half clipped.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, border);
        }
    }
}
