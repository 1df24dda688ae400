package sparking.photo.couple.locket.lions.llc.view;

import android.view.View;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface TextSelectListener {
	/** Receives the target view together with the selected value. */
	void onTextSelected(View target, String text);
}
