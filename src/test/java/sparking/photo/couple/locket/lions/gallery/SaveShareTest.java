/*
 * Drives the save-and-share path from start to end. Setup opens the frame chooser, taps the first
 * frame and builds the editor from the intent that tap started. Each test then presses save and
 * polls until the editor starts the share screen. The tests check the JPEG written, the send
 * intent, the back and home results passed down the chain, and the list of saved pictures. The
 * fields hold the chooser, its started request and the editor, so tests can hand results back up
 * the chain in order.
 */
package sparking.photo.couple.locket.lions.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    private Select_Frame_Activity frames;
    /**
     * Kept so its intent can be given to the chooser's receiveResult as the request being
     * answered.
     */
    private IntentForResult toEditor;
    private Set_Image_Activity editor;

    /** The user's path: frame 1 in the chooser, then the editor for it. */
    @Before
    public void openEditor() {
        MediaProviderStandIn.install();
        frames = Robolectric.buildActivity(Select_Frame_Activity.class).setup().get();
        ((GridView) frames.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        toEditor = shadowOf(frames).getNextStartedActivityForResult();
        editor = Robolectric.buildActivity(Set_Image_Activity.class, toEditor.intent).setup().get();
        // Runs the tasks the editor posted during setup, so it is settled before a test presses
        // save.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves through the editor's save button and waits for the share screen it opens. */
    private IntentForResult save() throws InterruptedException {
        // EditorTest's helper finds the button by its R.string.save label.
        EditorTest.clickButton(editor, R.string.save);
        IntentForResult share = null;
        // The share start arrives after a delay, so each round sleeps 25 ms and drains the main
        // looper. 200 rounds cap the wait near 5 seconds; after that null is returned and the
        // caller fails on it.
        for (int i = 0; i < 200 && share == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(editor).getNextStartedActivityForResult();
        }
        return share;
    }

    private Activity_Share openShare(IntentForResult share) {
        return Robolectric.buildActivity(Activity_Share.class, share.intent).setup().get();
    }

    @Test
    public void saveWritesTheFrameAsJpegAndOpensShare() throws Exception {
        IntentForResult share = save();
        assertEquals(Activity_Share.class.getName(), share.intent.getComponent().getClassName());
        // 2000 is the same request code the chooser uses when it starts the editor.
        assertEquals(2000, share.requestCode);
        File saved = new File(share.intent.getStringExtra(Set_Image_Activity.LINK_PHOTO_KEY));
        // Saved pictures land in LocketFrames under external storage, the folder MyCreation lists
        // in the last test.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "LocketFrames"), saved.getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read: outWidth, outHeight and outMimeType are filled in without
        // decoding the pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // The image has frameContainer's laid-out size, so the saved picture is that view as
        // drawn.
        assertEquals(editor.frameContainer.getWidth(), bounds.outWidth);
        assertEquals(editor.frameContainer.getHeight(), bounds.outHeight);
    }

    @Test
    public void shareSendsTheSavedFile() throws Exception {
        IntentForResult share = save();
        Activity_Share screen = openShare(share);
        screen.findViewById(R.id.ic_share).performClick();
        // The share button starts a chooser that wraps the ACTION_SEND intent, not the send
        // itself.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a file Uri whose path is the saved file's path.
        assertEquals(share.intent.getStringExtra(Set_Image_Activity.LINK_PHOTO_KEY), stream.getPath());
    }

    @Test
    public void shareControlsLeadBackToFramesAndMenu() throws Exception {
        IntentForResult share = save();
        Activity_Share back = openShare(share);
        back.findViewById(R.id.back_to_frames).performClick();
        // Back-to-frames finishes the share screen. Its result code is then fed to the editor by
        // hand, because Robolectric does not pass results between activities built separately.
        assertTrue(back.isFinishing());
        shadowOf(editor).receiveResult(share.intent, shadowOf(back).getResultCode(), null);
        assertTrue(editor.isFinishing());
        shadowOf(frames).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), null);
        // Back leaves the chooser open, while home (below) closes it too; the result code carries
        // that difference up each level.
        assertFalse(frames.isFinishing());

        // Builds a fresh chooser and editor, replacing the fields, for the home case.
        openEditor();
        share = save();
        Activity_Share home = openShare(share);
        home.findViewById(R.id.home).performClick();
        shadowOf(editor).receiveResult(share.intent, shadowOf(home).getResultCode(), null);
        assertTrue(editor.isFinishing());
        shadowOf(frames).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), null);
        assertTrue(frames.isFinishing());
    }

    @Test
    public void myCreationListsSavedPicturesOrSaysThereAreNone() throws Exception {
        // No file has been written in this test yet, so the no-image view is expected to show.
        MyCreation empty = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.mywork_noimage).getVisibility());

        File folder = new File(Environment.getExternalStorageDirectory(), "LocketFrames");
        folder.mkdirs();
        for (String name : new String[] {"1150112026.jpg", "1160112026.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Any valid JPEG will do; a 30 by 40 bitmap keeps the files small.
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        MyCreation list = Robolectric.buildActivity(MyCreation.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.mywork_gridView);
        assertEquals(View.GONE, list.findViewById(R.id.mywork_noimage).getVisibility());
        // Both files are listed, with 1150112026.jpg first as the checks below expect.
        assertEquals(2, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        View second = grid.getAdapter().getView(1, null, grid);
        assertEquals("1150112026.jpg", ((TextView) first.findViewById(R.id.text)).getText().toString());
        assertEquals("1160112026.jpg", ((TextView) second.findViewById(R.id.text)).getText().toString());
    }
}
