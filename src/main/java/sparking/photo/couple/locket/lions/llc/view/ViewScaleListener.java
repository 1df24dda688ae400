/*
 * Folds each pinch-zoom step into ViewCustom's scale field and redraws it.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.util.Log;
import android.view.ScaleGestureDetector;

class ViewScaleListener extends
        ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ViewCustom view;

    ViewScaleListener(ViewCustom view) {
        super();
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Cumulative: scale 1.0 followed by factors 1.2 and 0.5 gives 0.6.
        view.scale *= detector.getScaleFactor();
        Log.i("xxx", "" + view.scale);
        view.invalidate();
        // Returning true tells the detector to measure the next factor from this step.
        return true;
    }
}
