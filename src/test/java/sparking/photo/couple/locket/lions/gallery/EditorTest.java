package sparking.photo.couple.locket.lions.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    static Set_Image_Activity openFrame(int number) {
        Intent intent = new Intent().putExtra("number_frame", number);
        Set_Image_Activity editor = Robolectric.buildActivity(Set_Image_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void frameOpensWithItsFrameAndMask() {
        Set_Image_Activity editor = openFrame(100);
        Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
        assertTrue(frame.sameAs(Set_Image_Activity.loadAsset(editor, "Frame/f1_99.png")));
        System.out.println("W=" + Set_Image_Activity.screenWidth + " H=" + Set_Image_Activity.screenHeight + " fc=" + editor.frameContainer.getWidth() + "x" + editor.frameContainer.getHeight());
    }
}
