/*
 * Callback bound to one sticker. It keeps Set_Image_Activity's stickerViews list, its stickerLayer
 * and the static selection fields in step with that sticker's events.
 */
package sparking.photo.couple.locket.lions.gallery;

import sparking.photo.couple.locket.lions.llc.view.StickerCallback;
import sparking.photo.couple.locket.lions.llc.view.StickerView;

class StickerEventListener implements StickerCallback 
{
	private final StickerView sticker;
	final Set_Image_Activity activity;

	StickerEventListener(final Set_Image_Activity activity, final StickerView sticker)
	{
		this.activity = activity;
		this.sticker = sticker;
	}

	@Override
	public void onClear() 
	{
		// The sticker is removed from both the list and the layer so the two stay matched.
		activity.stickerViews.remove(sticker);
	    activity.stickerLayer.removeView(sticker);
	}

	@Override
	public void onStickerSelected(StickerView sticker) 
	{
        if (Set_Image_Activity.selectedText != null)
        {
            Set_Image_Activity.selectedText.setInEdit(false);
        }
		// Unlike selectedText, selectedSticker must already be non-null here, or this throws
		// NullPointerException.
		Set_Image_Activity.selectedSticker.setInEdit(false);
        Set_Image_Activity.selectedSticker = sticker;
        Set_Image_Activity.selectedSticker.setInEdit(true);
	}

	@Override
	public void onStickerEdited(StickerView sticker) 
	{
		// Moves the edited sticker to the end of the list. With [a, b, c], editing a gives [b, c,
		// a]; editing c leaves the list unchanged.
		int currentIndex=activity.stickerViews.indexOf(sticker);
		if (currentIndex != activity.stickerViews.size()-1)
		{
			activity.stickerViews.add(activity.stickerViews.remove(currentIndex));
		}
	}
}
