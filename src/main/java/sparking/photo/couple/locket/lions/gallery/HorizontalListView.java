/*
 * Lays out one child per adapter item, each measured at its natural width and this view's full
 * height, placed left to right and shifted left by offset. A GestureDetector sees every touch
 * first: scroll events move offset through scrollBy, which clamps it and asks for a new layout,
 * and single taps are hit-tested against the children's bounds. offset and contentWidth link touch
 * handling to layout.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * An adapter view that lays its items side by side at their own width and scrolls them sideways.
 * A tap on an item reaches the OnItemClickListener, also where the item's own view takes the
 * click; a sideways drag scrolls and takes the touch from the item.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private int offset;
    /**
     * Sum of the child widths from the last layout; before any layout it is 0, so scrollBy's limit
     * is 0 and drags cannot move.
     */
    private int contentWidth;
    /**
     * Set by the first scroll event of a gesture and cleared on each ACTION_DOWN; it decides
     * interception.
     */
    private boolean scrolling;
    private final GestureDetector gestures;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
                scrolling = true;
                scrollBy((int) dx);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                clickItemAt((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Scroll restarts at the left, and clearing the children makes the next onLayout rebuild
        // them from the new adapter.
        offset = 0;
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        int height = bottom - top;
        // Children are rebuilt only when the count differs, so new content at the same count shows
        // only after setAdapter.
        if (getChildCount() != adapter.getCount()) {
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Example: three 100 px children with offset 50 are placed at -50, 50 and 150, x ends at
        // 250, and contentWidth is 300.
        contentWidth = x + offset;
    }

    private void scrollBy(int dx) {
        // With contentWidth 300 and width 200 the limit is 100: offset 80 plus dx 40 gives 100,
        // and 30 minus 50 gives 0.
        int max = Math.max(0, contentWidth - getWidth());
        offset = Math.max(0, Math.min(max, offset + dx));
        requestLayout();
    }

    private void clickItemAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                // The child index serves as the adapter position because children were added in
                // adapter order.
                performItemClick(child, i, adapter.getItemId(i));
                return;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scrolling = false;
        }
        gestures.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // After a drag starts, later events are taken from the child, which then receives
        // ACTION_CANCEL and drops its pressed state.
        return scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
