/*
 * Recomputes the caption's remaining character count on every text change and writes it into the
 * host CaptionPanel's counter view, colouring it from the host's anchor resources.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.text.Editable;
import android.text.TextWatcher;

import sparking.photo.couple.locket.lions.gallery.R;
import sparking.photo.couple.locket.lions.llc.util.TextLengths;

/**
 * Updates the remaining-character counter of the caption input and turns
 * it red once the 33-character limit is exceeded.
 */
class CharLimitWatcher implements TextWatcher {

    final CaptionPanel host;

    CharLimitWatcher(CaptionPanel host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count comes from TextLengths, not s.length(); for example, 40 counted characters
        // give 33 - 40 = -7, shown in red.
        long remain = 33L
                - TextLengths.count(s);
        host.counter.setText(String.valueOf(remain));
        // Exactly 33 characters leaves 0, which stays grey.
        if (remain < 0) {
            host.counter.setTextColor(host.anchor.getResources().getColor(
                    R.color.red_e73a3d));
        } else {
            host.counter.setTextColor(host.anchor.getResources().getColor(
                    R.color.grey_8b8b8b));
        }
    }
}
