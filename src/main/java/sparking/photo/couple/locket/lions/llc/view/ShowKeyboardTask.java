/*
 * Runnable that fetches the InputMethodManager from the host panel's input context and toggles the
 * soft keyboard, suitable for posting to run later.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Toggles the soft keyboard for the panel's input field. */
class ShowKeyboardTask implements Runnable {

    final CaptionPanel host;

    ShowKeyboardTask(CaptionPanel host) {
        this.host = host;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager)
                host.input.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // A toggle: it shows the keyboard if hidden and hides it if shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
