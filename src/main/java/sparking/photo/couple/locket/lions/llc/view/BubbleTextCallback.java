/*
 * Reports selection, editing and removal of a BubbleTextView, and clearing, to a listener.
 */
package sparking.photo.couple.locket.lions.llc.view;

/**
 * Callbacks for bubble-text sticker views.
 */
public interface BubbleTextCallback {
	void onBubbleSelected(BubbleTextView view);

	void onBubbleEdited(BubbleTextView view);

	void onBubbleRemoved(BubbleTextView view);

	void onClear();
}
