/*
 * Closes the caption panel from the keyboard by calling the host CaptionPanel's dismiss when the
 * editor reports the Done action.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Fires on the IME "Done" key press and dismisses the panel. */
class EditorDoneListener implements TextView.OnEditorActionListener {

    final CaptionPanel host;

    EditorDoneListener(CaptionPanel host) {
        this.host = host;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            host.dismiss();
            // True consumes the action; other actions return false and keep their default
            // handling.
            return true;
        }
        return false;
    }
}
