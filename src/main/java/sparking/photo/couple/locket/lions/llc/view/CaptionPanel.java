/*
 * Built as one horizontal row in which the input takes the spare width and the counter and done
 * label sit at its end. showAtLocation records the target view in anchor, and dismiss reports the
 * input's text for that view, so only a panel that has been shown for a view reports anything.
 * Until then anchor is the panel's own content and dismiss stays silent. CharLimitWatcher,
 * EditorDoneListener, ClickDismissListener and ShowKeyboardTask are each given this panel.
 */
package sparking.photo.couple.locket.lions.llc.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import sparking.photo.couple.locket.lions.gallery.R;

/**
 * A panel for typing a caption: the input, a count of the characters left and a done control.
 * Shown for a view, it hands the typed text for that view to its listener when it closes.
 */
public class CaptionPanel extends PopupWindow {
    EditText input;
    TextView counter;
    View anchor;
    private TextSelectListener listener;

    public CaptionPanel(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        input = new EditText(context);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setSingleLine();
        input.addTextChangedListener(new CharLimitWatcher(this));
        input.setOnEditorActionListener(new EditorDoneListener(this));
        counter = new TextView(context);
        TextView done = new TextView(context);
        done.setText(R.string.done);
        done.setOnClickListener(new ClickDismissListener(this));
        // Width 0 with weight 1 lets the input stretch over whatever the counter and done label
        // leave.
        content.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(counter);
        content.addView(done);
        anchor = content;
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A PopupWindow is not focusable by default; without this the EditText could not take
        // keyboard input.
        setFocusable(true);
    }

    public void setListener(TextSelectListener listener) {
        this.listener = listener;
    }

    /** Shown for the given view, whose text the panel edits. */
    @Override
    public void showAtLocation(View target, int gravity, int x, int y) {
        anchor = target;
        super.showAtLocation(target, gravity, x, y);
        input.requestFocus();
        // Posting defers the task until the input's queue runs it, after the popup has been
        // attached and focus requested.
        input.post(new ShowKeyboardTask(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Comparing with getContentView() tells a panel never shown for a target from one that
        // was; an empty input still reports an empty string.
        if (listener != null && anchor != getContentView()) {
            listener.onTextSelected(anchor, input.getText().toString());
        }
    }
}
