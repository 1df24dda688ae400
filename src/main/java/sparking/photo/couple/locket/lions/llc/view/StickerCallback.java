package sparking.photo.couple.locket.lions.llc.view;

/**
 * Callbacks for image sticker views.
 */
public interface StickerCallback {
	void onStickerSelected(StickerView view);

	void onStickerEdited(StickerView view);

	/**
	 * Unlike the other two callbacks, onClear receives no sticker view.
	 */
	void onClear();
}
