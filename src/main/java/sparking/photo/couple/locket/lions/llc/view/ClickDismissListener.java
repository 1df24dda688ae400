/*
 * Routes a click on whichever view it is attached to into the shared CaptionPanel's dismiss call.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.view.View;

/** Dismisses the panel on click. */
class ClickDismissListener implements View.OnClickListener {

    final CaptionPanel host;

    ClickDismissListener(CaptionPanel host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dismiss();
    }
}
