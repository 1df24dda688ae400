/*
 * Text selection callback that writes the chosen label into the view it receives. That view must
 * be a BubbleTextView, or the cast throws ClassCastException.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.view.View;

import sparking.photo.couple.locket.lions.llc.view.BubbleTextView;
import sparking.photo.couple.locket.lions.llc.view.TextSelectListener;

class TextEditListener implements TextSelectListener
{
    final Set_Image_Activity activity;

    TextEditListener(final Set_Image_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTextSelected(View v, String label)
    {
        ((BubbleTextView) v).setText(label);
    }
}
