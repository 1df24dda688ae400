/*
 * Robolectric tests for the frame editor Set_Image_Activity, its photo slots, stickers and storage
 * permission dialogs. Test photos are 40x20 JPEGs, red on top and blue below, so where the two
 * colours land in a drawn slot shows how the photo was turned and placed. Touches go through the
 * window's decor view at points given in a view's own coordinates, so they reach whichever view
 * Android picks, including one under a sticker. MediaProviderStandIn is installed before each
 * editor opens, and selectedIndex is static, so tests set or tap it explicitly.
 */
package sparking.photo.couple.locket.lions.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.photo.couple.locket.lions.llc.view.ViewCustom;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Kept so tests can destroy the editor or run pause/resume, which is when the editor picks up
     * a sticker choice.
     */
    private ActivityController<Set_Image_Activity> controller;

    private Set_Image_Activity openFrame(int number) {
        MediaProviderStandIn.install();
        controller = Robolectric.buildActivity(Set_Image_Activity.class,
                new Intent().putExtra("number_frame", number)).setup();
        // Idles so that work posted during creation has run before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Renders the view alone at its own size, so pixel coordinates are the view's; createBitmap
     * rejects a width or height of 0, so the view must be laid out.
     */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Taps the window at the view's point (x, y), so that the touch goes where Android sends it. */
    static void tap(Activity activity, View view, float x, float y) {
        send(activity, view, MotionEvent.ACTION_DOWN, 0, x, y);
        send(activity, view, MotionEvent.ACTION_UP, 0, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one touch to the window: fingers with ids from firstId on, at the view's points x, y, x, y, ... */
    static void send(Activity activity, View view, int action, int firstId, float... points) {
        // The view's offset in the window, added to every point so callers can work in view
        // coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int count = points.length / 2;
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            // Ids start at firstId, so an event after the first finger lifts can carry only finger
            // 1.
            fingers[i].id = firstId + i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = at[0] + points[2 * i];
            places[i].y = at[1] + points[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The action is passed as given, so a pointer action must already carry its pointer index
        // shifted in, as the pinch test does.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, fingers, places,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** A 40x20 JPEG, red above and blue below, with the given EXIF orientation. */
    static File photo(String name, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 10; y++) {
                // Rows 0 to 9 turn red, leaving rows 10 to 19 blue: the top half red.
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The pixels stay upright; only the EXIF tag says how the picture should be turned.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    static boolean isRed(int color) {
        // Loose thresholds tolerate JPEG artefacts and filtering near the red/blue border.
        return Color.red(color) > 200 && Color.blue(color) < 80;
    }

    static boolean isBlue(int color) {
        return Color.blue(color) > 200 && Color.red(color) < 80;
    }

    private ViewCustom slot(Set_Image_Activity editor, int index) {
        return (ViewCustom) editor.photoViews.get(index);
    }

    @Test
    public void framesOpenWithTheirFrameAndMask() {
        // Tries the first frame and frame 100; the asset name uses number - 1, so frame 100 loads
        // f1_99.png.
        for (int number : new int[] {1, 100}) {
            Set_Image_Activity editor = openFrame(number);
            Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
            assertTrue(frame.sameAs(Set_Image_Activity.loadAsset(editor, "Frame/f1_" + (number - 1) + ".png")));
            Bitmap clip = ((BitmapDrawable) editor.clipImage.getDrawable()).getBitmap();
            // outside the windows the background shows, inside them the photos
            assertEquals(255, Color.alpha(clip.getPixel(2, 2)));
            // Points at a quarter and at three quarters of the width, mid-height, must fall inside
            // the frame's two windows.
            assertEquals(0, Color.alpha(clip.getPixel(clip.getWidth() / 4, clip.getHeight() / 2)));
            assertEquals(0, Color.alpha(clip.getPixel(clip.getWidth() * 3 / 4, clip.getHeight() / 2)));
            // Destroyed before the next number, because controller is reused.
            controller.destroy();
        }
    }

    @Test
    public void galleryPhotoLandsInTouchedSlotTurnedByExif() throws Exception {
        Set_Image_Activity editor = openFrame(3);
        ViewCustom right = slot(editor, 1);
        // Tapping the slot's centre through the window lets that ViewCustom write its index.
        tap(editor, right, right.getWidth() / 2f, right.getHeight() / 2f);
        assertEquals(1, Set_Image_Activity.selectedIndex);

        editor.pickImage();
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // Code 1 is a photo pick for a slot; the camera uses 2 and a gallery sticker 3.
        assertEquals(1, pick.requestCode);
        File file = photo("turned.jpg", ExifInterface.ORIENTATION_ROTATE_90);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // turned a quarter clockwise, the red top half stands on the right
        Bitmap drawn = draw(right);
        // Probes on the top quarter row at a quarter and three quarters of the width.
        assertTrue(isBlue(drawn.getPixel(drawn.getWidth() / 4, drawn.getHeight() / 4)));
        assertTrue(isRed(drawn.getPixel(drawn.getWidth() * 3 / 4, drawn.getHeight() / 4)));
        // The other slot must stay empty: transparent where no photo was drawn.
        assertEquals(0, Color.alpha(draw(slot(editor, 0)).getPixel(10, 10)));

        // an address whose provider has no such row, and a file that is no picture: the slot keeps its photo
        for (Uri picked : new Uri[] {Uri.parse("content://media/external/images/media/404"), Uri.fromFile(notPicture())}) {
            editor.pickImage();
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(picked));
            // Compared with the earlier drawing, so any change to the slot fails the test.
            assertTrue(drawn.sameAs(draw(right)));
        }
    }

    /**
     * Plain text bytes, so decoding it yields no bitmap.
     */
    static File notPicture() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        java.nio.file.Files.write(file.toPath(), "no picture".getBytes());
        return file;
    }

    @Test
    public void cameraPhotoLandsInSelectedSlot() throws Exception {
        Set_Image_Activity editor = openFrame(3);
        ViewCustom left = slot(editor, 0);
        tap(editor, left, left.getWidth() / 2f, left.getHeight() / 2f);

        // Goes through the on-screen camera button, unlike the direct pickImage() call in the
        // gallery test.
        clickButton(editor, R.string.camera);
        IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(2, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Written where EXTRA_OUTPUT points before the result arrives, as a camera app would, so
        // the editor finds image.jpg in external storage.
        photo("image.jpg", ExifInterface.ORIENTATION_NORMAL);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "image.jpg").getPath(), output.getPath());
        // null data: with EXTRA_OUTPUT the picture comes from the file, not from the result
        // intent.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Bitmap drawn = draw(left);
        // Upright: red above and blue below, probed at mid-width.
        assertTrue(isRed(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 4)));
        assertTrue(isBlue(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() * 3 / 4)));
        assertEquals(0, Color.alpha(draw(slot(editor, 1)).getPixel(10, 10)));
    }

    /** Clicks the editor's button that carries the given word. */
    static void clickButton(Set_Image_Activity editor, int word) {
        // Looks only at the direct children of root_layout and matches by label, so the buttons
        // must sit there with these strings.
        android.view.ViewGroup root = (android.view.ViewGroup) editor.findViewById(R.id.root_layout);
        String text = editor.getString(word);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof android.widget.Button && text.equals(((android.widget.Button) child).getText().toString())) {
                assertTrue(child.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails loudly rather than passing without a click.
        throw new AssertionError("no button " + text);
    }

    @Test
    public void zoomAndRotateChangeOnlyTheSelectedSlot() throws Exception {
        Set_Image_Activity editor = openFrame(3);
        // Any bitmap asset serves as a photo; a sticker image is reused.
        Bitmap photo = Set_Image_Activity.loadAsset(editor, "Sticker/sticker_1.png");
        slot(editor, 0).setPhoto(photo);
        slot(editor, 1).setPhoto(photo);
        ViewCustom right = slot(editor, 1);
        // (5, 5) lies inside the right slot, so this tap selects index 1.
        tap(editor, right, 5, 5);
        Bitmap leftBefore = draw(slot(editor, 0));

        for (int word : new int[] {R.string.rotate_right90, R.string.zoom_out, R.string.zoom_in, R.string.rotate_left90}) {
            Bitmap before = draw(right);
            // Each round turns edit mode on, clicks one action and turns it off again, leaving the
            // editor as it was for the next round.
            clickButton(editor, R.string.edit);
            clickButton(editor, word);
            clickButton(editor, R.string.edit);
            // Every action must change the right slot and leave the left slot's drawing identical.
            assertFalse(before.sameAs(draw(right)));
            assertTrue(leftBefore.sameAs(draw(slot(editor, 0))));
        }

        // a pinch, then the first finger lifts and the other drags on by (+10, -10): the photo follows that drag alone
        Bitmap shades = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A gradient, red rising with x and green with y, so any shift shows as a colour change at
        // a fixed pixel.
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                shades.setPixel(x, y, Color.rgb(x * 6, y * 6, 128));
            }
        }
        right.setPhoto(shades);
        float x = right.getWidth() / 2f, y = right.getHeight() / 2f;
        // Fingers 60 pixels above and below the centre spread to 120 and then 150, a pinch that
        // goes to the scale detector.
        send(editor, right, MotionEvent.ACTION_DOWN, 0, x, y - 60);
        // POINTER_DOWN with index 1 shifted into the action, which is how the framework marks the
        // finger that went down.
        send(editor, right, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, x, y - 60, x, y + 60);
        send(editor, right, MotionEvent.ACTION_MOVE, 0, x, y - 120, x, y + 120);
        send(editor, right, MotionEvent.ACTION_MOVE, 0, x, y - 150, x, y + 150);
        // No index bits means pointer index 0 lifts, so ViewCustom takes lastX, lastY from finger
        // 1 at (x, y + 150).
        send(editor, right, MotionEvent.ACTION_POINTER_UP, 0, x, y - 150, x, y + 150);
        Bitmap pinched = draw(right);
        // Only finger id 1 remains, moving from (x, y + 150) to (x + 10, y + 140), a change of
        // (+10, -10).
        send(editor, right, MotionEvent.ACTION_MOVE, 1, x + 10, y + 140);
        Bitmap dragged = draw(right);
        // the same picture, 10 to the right and 10 up (filtering may round a shade by one)
        for (int i = 0; i < pinched.getWidth() - 10; i++) {
            for (int j = 10; j < pinched.getHeight(); j++) {
                // Pixel (i, j) of the pinched drawing must match (i + 10, j - 10) of the dragged
                // one; the loop bounds keep both inside the bitmap.
                int was = pinched.getPixel(i, j), is = dragged.getPixel(i + 10, j - 10);
                // A tolerance of 2, summed over red and green.
                assertTrue(Math.abs(Color.red(was) - Color.red(is)) + Math.abs(Color.green(was) - Color.green(is)) <= 2);
            }
        }
    }

    @Test
    public void editToggleSwapsStripAndEditButtons() {
        Set_Image_Activity editor = openFrame(3);
        View strip = editor.findViewById(R.id.listview);
        View[] edits = {editor.rotateLeft90Button, editor.zoomOutButton, editor.zoomInButton, editor.rotateRight90Button};
        clickButton(editor, R.string.edit);
        assertEquals(View.GONE, strip.getVisibility());
        for (View button : edits) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        // Toggled back through the editButton field instead of by its label.
        editor.editButton.performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        for (View button : edits) {
            assertEquals(View.GONE, button.getVisibility());
        }
    }

    @Test
    public void stripTapChangesFrameAndBackground() {
        Set_Image_Activity editor = openFrame(10);
        HorizontalListView strip = (HorizontalListView) editor.findViewById(R.id.listview);
        // Child 2 of the strip, whose tap must bring f1_2.png and nen2.jpg.
        View item = strip.getChildAt(2);
        tap(editor, item, item.getWidth() / 2f, item.getHeight() / 2f);

        Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
        assertTrue(frame.sameAs(Set_Image_Activity.loadAsset(editor, "Frame/f1_2.png")));
        Bitmap clip = ((BitmapDrawable) editor.clipImage.getDrawable()).getBitmap();
        int background = Set_Image_Activity.loadAsset(editor, "Nen/nen2.jpg").getPixel(2, 2);
        // Outside the windows the mask must hold the background's own pixel.
        assertEquals(background, clip.getPixel(2, 2));
        assertEquals(0, Color.alpha(clip.getPixel(clip.getWidth() / 4, clip.getHeight() / 2)));
    }

    @Test
    public void stripScrollsSideways() {
        Set_Image_Activity editor = openFrame(10);
        HorizontalListView strip = (HorizontalListView) editor.findViewById(R.id.listview);
        View first = strip.getChildAt(0);
        int[] at = new int[2];
        strip.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View root = editor.getWindow().getDecorView();
        float y = at[1] + strip.getHeight() / 2f;
        // Starts 200 pixels into the strip and moves left by 15 every 10 ms, 150 pixels in all: a
        // clear sideways drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 200, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, at[0] + 200 - step * 15, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, at[0] + 50, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // A negative left edge on the first item means the strip's content moved left.
        assertTrue(first.getLeft() < 0);
        // a drag is no tap: the frame stays
        Bitmap frame = ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap();
        // Frame 10 opens with f1_9.png, and the drag must leave it there.
        assertTrue(frame.sameAs(Set_Image_Activity.loadAsset(editor, "Frame/f1_9.png")));
    }

    @Test
    public void chosenStickerAppears() {
        Set_Image_Activity editor = openFrame(3);
        clickButton(editor, R.string.sticker);
        Intent open = shadowOf(editor).getNextStartedActivity();
        // The sticker screen is built from the captured intent, the one the editor started.
        Select_Sticker_Activity stickers = Robolectric.buildActivity(Select_Sticker_Activity.class, open).setup().get();
        GridView grid = (GridView) stickers.findViewById(R.id.gridView1);
        assertEquals(6, grid.getAdapter().getCount());
        // Picking item 2 must record the choice and finish the sticker screen.
        grid.performItemClick(null, 2, 2);
        assertTrue(stickers.isFinishing());
        // pause/resume runs the editor's resume handling, where the recorded choice becomes a
        // sticker.
        controller.pause().resume();
        assertEquals(1, editor.stickerViews.size());
        assertEquals(1, editor.stickerLayer.getChildCount());
        // the choice is used once
        controller.pause().resume();
        assertEquals(1, editor.stickerViews.size());
    }

    @Test
    public void galleryStickerAppears() throws Exception {
        Set_Image_Activity editor = openFrame(3);
        clickButton(editor, R.string.gallery);
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // Code 3 marks a gallery pick that becomes a sticker rather than a slot photo.
        assertEquals(3, pick.requestCode);
        File file = photo("sticker.jpg", ExifInterface.ORIENTATION_NORMAL);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(1, editor.stickerViews.size());
        // The new sticker is both tracked in stickerViews and added as the layer's child.
        assertEquals(editor.stickerViews.get(0), editor.stickerLayer.getChildAt(0));

        // a file that is no picture adds no sticker
        clickButton(editor, R.string.gallery);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notPicture())));
        assertEquals(1, editor.stickerViews.size());
    }

    static Intent nextStarted(Activity activity) {
        // Idles so that a start posted from a click has already happened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void deniedStorageShowsTheRightDialog() {
        Set_Image_Activity editor = openFrame(3);
        // Opening the editor already asks for the storage permissions.
        Object firstRequest = shadowOf(editor).getLastRequestedPermission();
        assertNotNull(firstRequest);
        String[] permissions = Set_Image_Activity.STORAGE_PERMISSIONS;
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // With rationale true the explanation dialog appears, and its positive button must ask for
        // the permissions again.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        editor.onRequestPermissionsResult(1, permissions, denied);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("You won't be able"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different object means a second request was made.
        assertNotSame(firstRequest, shadowOf(editor).getLastRequestedPermission());

        // With rationale false the dialog offers the app's settings screen instead.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        editor.onRequestPermissionsResult(1, permissions, denied);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need access to storage", shadowOf(settings).getTitle().toString());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent opened = nextStarted(editor);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + editor.getPackageName(), opened.getData().toString());
        // The same dialog's negative button must finish the editor.
        settings.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    /** Leaves the sticker screen's choice in the preferences and returns to the editor. */
    private void chooseSticker(Set_Image_Activity editor, int id) {
        // An id and a flag of 1; the editor consumes the choice once, as chosenStickerAppears
        // checks.
        android.preference.PreferenceManager.getDefaultSharedPreferences(editor).edit()
                .putInt("com.vt.ringpattern.sticker_id", id).putInt("com.vt.ringpattern.sticker_id.true", 1).apply();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stickerMovesAndItsDeleteControlRemovesIt() {
        Set_Image_Activity editor = openFrame(3);
        chooseSticker(editor, 3);
        // The sticker view is larger than its bitmap, so its coordinates are those of the area it
        // sits in.
        View sticker = (View) editor.stickerViews.get(0);
        // sticker_3.png is 120 pixels square and starts centred
        float left = (sticker.getWidth() - 120) / 2f, top = (sticker.getHeight() - 120) / 2f;

        // A down on the sticker's middle starts a drag; two moves of 15 shift it by (+30, +30).
        send(editor, sticker, MotionEvent.ACTION_DOWN, 0, left + 60, top + 60);
        send(editor, sticker, MotionEvent.ACTION_MOVE, 0, left + 75, top + 75);
        send(editor, sticker, MotionEvent.ACTION_MOVE, 0, left + 90, top + 90);
        send(editor, sticker, MotionEvent.ACTION_UP, 0, left + 90, top + 90);

        // where the delete control stood before the move, a touch passes to the photo slot below
        Set_Image_Activity.selectedIndex = 1;
        // selectedIndex was set to 1 just before, so its change to 0 proves the touch reached slot
        // 0 under the sticker; the delete control has moved with the sticker to (left + 30, top +
        // 30).
        tap(editor, sticker, left - 10, top - 10);
        assertEquals(0, Set_Image_Activity.selectedIndex);
        assertEquals(1, editor.stickerLayer.getChildCount());
        // The moved delete control is centred here; the tap must remove the sticker from both the
        // list and the layer.
        tap(editor, sticker, left + 30, top + 30);
        assertEquals(0, editor.stickerViews.size());
        assertEquals(0, editor.stickerLayer.getChildCount());

        // two stickers, the newer dragged by (+60, +60): a touch on the older, where the newer does not cover it, selects it
        chooseSticker(editor, 3);
        chooseSticker(editor, 5);
        View older = (View) editor.stickerViews.get(0), newer = (View) editor.stickerViews.get(1);
        // The newer sticker moves by (+60, +60), uncovering the older one's top-left part.
        send(editor, newer, MotionEvent.ACTION_DOWN, 0, left + 60, top + 60);
        send(editor, newer, MotionEvent.ACTION_MOVE, 0, left + 120, top + 120);
        send(editor, newer, MotionEvent.ACTION_UP, 0, left + 120, top + 120);
        // (left + 10, top + 10) lies on the older sticker only; the newer one returns false there
        // and the touch passes down to the older one.
        tap(editor, older, left + 10, top + 10);
        assertFalse(editor.isFinishing());
        // Selecting moves the older sticker to the end of stickerViews, index 1.
        assertEquals(older, editor.stickerViews.get(1));
        // only the one in edit mode shows its delete control, at its top left corner
        assertTrue(isRed(draw(older).getPixel((int) left, (int) top)));
        // The newer sticker, out of edit mode, draws nothing at its own top-left corner (left +
        // 60, top + 60).
        assertEquals(0, Color.alpha(draw(newer).getPixel((int) left + 60, (int) top + 60)));
    }
}
