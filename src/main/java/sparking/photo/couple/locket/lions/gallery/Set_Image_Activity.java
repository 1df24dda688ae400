/*
 * Builds an editor screen that composes up to two photos inside a decorative frame, with stickers
 * layered on top. onCreate reads the screen size into static fields, masks a background asset,
 * picks a frame overlay from the "number_frame" extra, and places every button at coordinates
 * derived from that size. Clicks go to separate listener classes that receive this activity.
 * Pictures come back through onActivityResult and land in the photo slot chosen by the static
 * selectedIndex, or become a new sticker. onResume also adds a sticker when a flag in the default
 * shared preferences is set, then clears that flag.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import sparking.photo.couple.locket.lions.llc.view.BubbleTextView;
import sparking.photo.couple.locket.lions.llc.view.StickerView;
import sparking.photo.couple.locket.lions.llc.view.ViewCustom;
import sparking.photo.couple.locket.lions.llc.view.CaptionPanel;

public class Set_Image_Activity extends AppCompatActivity {
    public static final String LINK_PHOTO_KEY = "link_photo_es";

    /**
     * Set in onCreate from the default display. The scaling in applyFrameMask and onActivityResult
     * reads them, so those paths depend on onCreate having run first. Being static, the values are
     * shared by every instance and changed by the latest onCreate.
     */
    public static int screenWidth, screenHeight;
    /**
     * Holds the frame layout's two photo slots, bk1 at index 0 and bk2 at index 1, in the order
     * onCreate adds them. selectedIndex indexes into this list when a picked photo arrives.
     */
    ArrayList<ViewCustom> photoViews = new ArrayList<>();
    /**
     * Replaced in onCreate by the scaled background asset before anything reads it, so this 1080
     * by 1080 allocation is never drawn.
     */
    Bitmap backgroundBitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
    boolean isFrameListVisible  = true;
    String savedPath = "";
    /**
     * Overwritten on each scanFile call, so it only refers to the most recent scan's connection.
     */
    MediaScannerConnection mediaScanner;
    /**
     * Comes from the "number_frame" extra, defaulting to 0. Values 1 to 100 choose overlay asset
     * f1_(n-1); the same n minus one picks the mask file name.
     */
    int frameNumber = 0;

    private RelativeLayout rootLayout;
    private LinearLayout photoLayout;
    /**
     * Found in the activity's own layout by R.id.bk1, not in the inflated frame layout that fills
     * photoViews. saveCameraBitmap writes to this view.
     */
    private ViewCustom photoView;
    private LinearLayout canvasLayout;

    private CaptionPanel captionPanel;

    private Button addPhotoButton;
    private Button cameraButton;
    private Button saveButton;
    private Button stickerButton;
    private Button galleryButton;
    Button zoomOutButton;
    Button zoomInButton;
    Button rotateLeft90Button;
    Button rotateRight90Button;
    Button editButton;

    ImageView clipImage;
    ImageView frameImage;
    ProgressDialog progressDialog;
    FrameLayout frameContainer;
    private InterstitialAd interstitialAd;

    /**
     * Created during field initialisation with this activity, and attached to the horizontal list
     * in onCreate.
     */
    private BaseAdapter frameStripAdapter = new FrameStripAdapter(this);

    /**
     * Returns null if the asset cannot be opened, because the IOException is swallowed. It also
     * returns null if the bytes do not decode as an image. Callers that pass the result straight
     * into createScaledBitmap need the asset to exist and decode.
     */
    public static Bitmap loadAsset(Context context, String fileName) {
        Bitmap map = null;

        try {
            InputStream inputStream = context.getAssets().open(fileName);

            map = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        }
        catch (IOException e) {

        }

        return map;
    }

    /**
     * postRotate turns about the origin, and createBitmap then fits the output to the rotated
     * bounds. A 90 or 270 degree turn swaps the sides: 400x300 becomes 300x400. The result is a
     * new bitmap and the source stays as it is; filtering is on for smoother edges.
     */
    public static Bitmap rotate(Bitmap source, float angle) {
        Matrix matrix = new Matrix();

        matrix.postRotate(angle);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * A scale of -1 on an axis mirrors along it. The output has the same width and height as the
     * source. When both flags are false, the matrix is the identity.
     */
    public static Bitmap flip(Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();

        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Renders the view at its current measured size. A view that has not been laid out has zero
     * width or height, and createBitmap throws for zero. When the view has no background drawable,
     * the canvas is filled white first, so uncovered pixels are not transparent.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bg = v.getBackground();

        if (bg != null) {
            bg.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }

        v.draw(c);

        return b;
    }

    /**
     * Decodes twice: once for bounds only, then for pixels at a reduced sample size. Height is
     * checked first; the width check then replaces that factor rather than combining with it.
     * Example: a 4000x3000 file with both requests at 1920 gives round(3000/1920)=2. The expected
     * width of 2000 still exceeds 1920, so the factor becomes round(4000/1920)=2. The decode is
     * about 2000x1500. Because of rounding, the output can exceed the request: a 2500-tall file at
     * 1920 gives round(1.30)=1.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are allocated and only outWidth and outHeight are
        // filled. An unreadable file leaves them at -1, so the factor stays 1 and the second
        // decode returns null.
        BitmapFactory.decodeFile(path, options);
        // Calculate inSampleSize
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Set between the two decodes so it takes effect on the pixel decode. RGB_565 has no alpha
        // channel and uses two bytes per pixel instead of four.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        int inSampleSize = 1;
        if (height > reqHeight) {
            inSampleSize = Math.round((float)height / (float)reqHeight);
        }
        int expectedWidth = width / inSampleSize;
        if (expectedWidth > reqWidth) {
            inSampleSize = Math.round((float)width / (float)reqWidth);
        }
        // BitmapFactory rounds a factor that is not a power of two down to the nearest power of
        // two, so a factor of 3 decodes like 2.
        options.inSampleSize = inSampleSize;
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Both are null until something is selected. Each setter leaves the other field pointing at
     * its old view, with that view's edit mode turned off.
     */
    public static BubbleTextView selectedText;
    public static StickerView selectedSticker;
    /**
     * Text and stickers share one selection: at most one of them is in edit mode at a time. These
     * fields are static; onDestroy clears a selection that belongs to this instance. The argument
     * must not be null.
     */
    private void setSelectedText(BubbleTextView text) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }

        if (selectedText != null) {
            selectedText.setInEdit(false);
        }

        selectedText = text;
        selectedText.setInEdit(true);
    }

    /**
     * Follows the same steps as setSelectedText. Because both old selections are switched off
     * first, choosing the sticker that is already selected still leaves it in edit mode. The
     * argument must not be null.
     */
    private void setSelectedSticker(StickerView sticker) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }

        if (selectedText != null) {
            selectedText.setInEdit(false);
        }

        selectedSticker = sticker;
        selectedSticker.setInEdit(true);
    }

    /**
     * Reads the EXIF orientation tag from the file at path. The file's pixels are turned or
     * mirrored to match. Orientations not listed, including normal and the transpose pair, return
     * the bitmap unchanged. An IOException from reading the file propagates. The rotated or
     * flipped result is a new bitmap, and the input bitmap is not recycled here.
     */
    public static Bitmap fixOrientation(Bitmap bitmap, String path) throws IOException {
        ExifInterface ei = new ExifInterface(path);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotate(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotate(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotate(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                bitmap = flip(bitmap, true, false);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                bitmap = flip(bitmap, false, true);
                break;
        }

        return bitmap;
    }

    /**
     * Created near the end of onCreate, so addSticker only works once onCreate has finished.
     * onResume and onActivityResult both come after that point.
     */
    ArrayList<StickerView> stickerViews;

    /**
     * Static and shared by all instances. In onActivityResult, only the slot at this index
     * receives the new photo. Any value outside 0 to 1 leaves both slots unchanged.
     */
    public static int selectedIndex = 0;

    /**
     * Added to frameContainer after the frame view. In a FrameLayout, later children draw on top,
     * so stickers appear above the frame artwork.
     */
    FrameLayout stickerLayer;

    /**
     * Each sticker fills the whole layer and draws its bitmap inside it. The listener receives
     * both the activity and this sticker, so it can act on the right view. The newest sticker
     * takes the shared selection and goes into edit mode, and any selected text or sticker leaves
     * it.
     */
    private void addSticker(Bitmap bitmap) {
        StickerView sticker = new StickerView(this);

        sticker.setImageBitmap(bitmap);
        sticker.setOperationListener(new StickerEventListener(this, sticker));

        stickerLayer.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        stickerViews.add(sticker);

        setSelectedSticker(sticker);
    }

    /**
     * Walks the tree depth first, detaching each background drawable's callback. It then empties
     * each group after its children are done. Removal happens after the loop, so child indices
     * stay valid while recursing.
     */
    private void recycleView(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleView(((ViewGroup) view).getChildAt(i));
            }

            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Expects the result intent to carry a Bitmap in its "data" extra. That extra is the small
     * image the standard camera intent returns when no output file was given. The image is
     * compressed to JPEG at quality 90 before the file is created. Its name is the current time in
     * milliseconds, in the external storage root. Write errors are only printed, and the bitmap is
     * shown in photoView either way.
     */
    private void saveCameraBitmap(Intent data)
    {
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File imageFile = new File(Environment
                .getExternalStorageDirectory(), System.currentTimeMillis()
                + ".jpg");
        try {
            imageFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imageFile);
            fos.write(bytes.toByteArray());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        photoView.setPhoto(photo);
    }

    /**
     * Creates the interstitial, attaches EditorAdListener with this activity, and starts the first
     * load. loadAd and showAd later reuse the same object, so this must run before either of them.
     */
    private void initAds()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_full));
        interstitialAd.setAdListener(new EditorAdListener(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    // Keeps only the parts of the background that lie inside the mask asset
    public Bitmap  applyFrameMask(Bitmap realBackground, String frameMarkPath)
    {
        // Draws the background first, then the mask with DST_IN. DST_IN keeps each background
        // pixel only as far as the mask pixel over it is opaque. Fully transparent mask areas come
        // out transparent in the result.
        Canvas canvasNoFrame = new Canvas();
        // The mask asset must exist, because a null result from loadAsset makes createScaledBitmap
        // throw.
        Bitmap frameMask = loadAsset(this, frameMarkPath);
        // The mask is scaled to screen width by a 4:3 portrait height, for example 1080 by
        // 1080*16/12 = 1440. It lines up with the background pixel for pixel only when the
        // background has that same size, as the one built in onCreate does.
        frameMask = Bitmap.createScaledBitmap(frameMask, Set_Image_Activity.screenWidth, Set_Image_Activity.screenWidth*16/12, false);
        Bitmap resultBitmap = Bitmap.createBitmap(realBackground.getWidth(), realBackground.getHeight(), Bitmap.Config.ARGB_8888);

        canvasNoFrame.setBitmap(resultBitmap);

        Paint paint = new Paint();

        // Both bitmaps are drawn at the origin without scaling, so filtering would not change any
        // pixel.
        paint.setFilterBitmap(false);
        canvasNoFrame.drawBitmap(realBackground, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvasNoFrame.drawBitmap(frameMask, 0, 0, paint);
        paint.setXfermode(null);
        return resultBitmap;
    }

    /**
     * Writes a quality-100 JPEG into a "LocketFrames" folder at the external storage root. On
     * success it starts a media scan and returns the file path; any failure returns an empty
     * string. Two saves in the same second get the same name, and the later one overwrites the
     * earlier file.
     */
    public String saveFrameImage(Bitmap bitmap) {
        File photo=new File(Environment.getExternalStorageDirectory(),  "LocketFrames");
        // The mkdir result is not checked. If the folder cannot be made, the FileOutputStream
        // below throws and the method returns "".
        photo.mkdir();
        Calendar cal = Calendar.getInstance();
        // The name is month, day, year, hour, minute and second, each padded by twoDigits.
        // Calendar.MONTH counts from zero, so the third month is written "02". A four-digit year
        // passes through unchanged. Hour 9, minute 7 and second 3 end the name with "090703".
        String name = twoDigits(cal.get(Calendar.MONTH)) + twoDigits(cal.get(Calendar.DATE))
                + twoDigits(cal.get(Calendar.YEAR)) + twoDigits(cal.get(Calendar.HOUR_OF_DAY)) +
                twoDigits(cal.get(Calendar.MINUTE)) + twoDigits(cal.get(Calendar.SECOND)) ;
        photo=new File(photo, name + ".jpg" );
        try {
            FileOutputStream fos=new FileOutputStream(photo);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                scanFile(photo.toString());
                return photo.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Closes the stream when compressing or scanning fails. An exception from this
                // close falls through to the outer catch.
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up the file path in the media store's DATA column. With no cursor it falls back to the
     * URI's own path, and otherwise it uses the first row; with no row or no such column it gives
     * null.
     */
    public String getRealPath(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri,  new String[] { MediaStore.Images.Media.DATA }, null, null, null);
        if(cursor == null) {
            return contentUri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // The cursor is closed before returning, on both the found and not-found paths.
            String realPath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            return realPath;
        }
    }

    /**
     * Both permissions are requested together under request code 1. Results follow this array's
     * order, so grantResults[0] in onRequestPermissionsResult is the read permission's result.
     */
    static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Last path resolved from a picked URI. It is null when the media store row had no file path.
     */
    private String selectedPath;

    /**
     * Only the write permission is checked. If it is granted, no request is made and no callback
     * follows. Otherwise the system dialog opens asynchronously, and its answer arrives in
     * onRequestPermissionsResult under code 1.
     */
    public void checkStoragePermission(Activity activity)
    {
        // Check if we have storage permission
        int storagePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 1);
        }
    }

    /**
     * Each call opens a new connection and stores it in the field, replacing any earlier one. The
     * path and this activity are handed to MediaScanClient. connect returns at once; the
     * connection completes asynchronously.
     */
    public void scanFile(String path) {

        mediaScanner = new MediaScannerConnection(this,
                new MediaScanClient(this, path));
        mediaScanner.connect();
    }

    /**
     * Returns the number's decimal text, at least two digits long: 7 gives "07" and 123 gives "123".
     */
    public String twoDigits(int n) {
        // Negative numbers are also below 10 and would get the prefix, so -5 gives "0-5". The
        // Calendar fields passed in by saveFrameImage are never negative.
        return (n < 10 ? "0" : "") + n;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 2000 and 4000 both differ from RESULT_OK, which is -1. After finish() is requested
        // here, the picking branches below therefore do not run for these results.
        if(resultCode == 2000 && requestCode == 2000){
            finish();
        }
        if(resultCode == 4000 && requestCode == 2000){
            this.setResult(4000);
            finish();
        }
            if (resultCode == RESULT_OK) {
                // Request 1 is the picker started by pickImage. The result intent must carry a
                // URI, because getData() is dereferenced at once.
                if (requestCode == 1) {
                    Uri selectedImageUri = data.getData();
                    Log.d("URI VAL", "selectedImageUri = " + selectedImageUri.toString());

                    selectedPath = getRealPath(selectedImageUri);

                    // getRealPath can give null when the media row has no local file path, and a
                    // file that is no picture decodes to null. In either case the photo is left
                    // unchanged.
                    if (selectedPath != null) {
                        // Sampled down so that its longer side stays near the screen's height,
                        // which leaves a turned photo as wide as the screen.
                        Bitmap bm = decodeSampledBitmap(selectedPath, Set_Image_Activity.screenHeight,
                                Set_Image_Activity.screenHeight);
                        if (bm == null) {
                            return;
                        }
                        try {
                            // The EXIF turn is applied after sampling, so a portrait photo stored
                            // sideways is turned upright before the width check below. If the EXIF
                            // data cannot be read, the decoded bitmap is used as is.
                            bm = fixOrientation(bm, selectedPath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Keeps the aspect ratio when the photo is wider than the screen. For
                        // example, 1500x2000 on a 1080-wide screen has ratio 0.75 and becomes 1080
                        // by (int)(1080/0.75) = 1440. Photos no wider than the screen are kept at
                        // their decoded size.
                        float scaleRatio = (float) bm.getWidth() / bm.getHeight();

                        if (bm.getWidth() > Set_Image_Activity.screenWidth) {
                            bm = Bitmap.createScaledBitmap(bm,
                                    Set_Image_Activity.screenWidth,
                                    (int) (Set_Image_Activity.screenWidth / scaleRatio), false);
                        }

                        // Only the slot whose index equals selectedIndex gets the photo. The loop
                        // sets at most one slot and never throws for an out-of-range index.
                        for (int i = 0; i < photoViews.size(); i++) {
                            if (selectedIndex == i) {
                                photoViews.get(i).setPhoto(bm);
                            }
                        }

                        System.out.println("local image");
                    } else {
                        System.out.println("picasa image!");
                    }
                } else if (requestCode == 2) {
                    // Reads the fixed file image.jpg in the external storage root, sampled toward
                    // 1000 wide and 700 tall. No EXIF correction or screen-width scaling is
                    // applied on this path.
                    Bitmap bmap = decodeSampledBitmap(new File(Environment
                                    .getExternalStorageDirectory() + File.separator + "image.jpg")
                            .getAbsolutePath(), 1000, 700);
                    for (int i = 0; i < photoViews.size(); i++) {
                        if (selectedIndex == i) {
                            photoViews.get(i).setPhoto(bmap);
                        }
                    }
                } else if (requestCode == 3) {
                    // Request 3 turns the picked image into a new sticker instead of filling a
                    // photo slot.
                    Uri selectedImageUri = data.getData();
                    Log.d("URI VAL", "selectedImageUri = " + selectedImageUri.toString());

                    selectedPath = getRealPath(selectedImageUri);

                    if (selectedPath != null) {
                        // Decoded at full resolution, with no sampling and no EXIF correction.
                        // Only afterwards is it scaled down to screen width, using the same ratio
                        // rule as request 1.
                        Bitmap bm = BitmapFactory.decodeFile(selectedPath);
                        if (bm == null) {
                            return;
                        }

                        float scaleRatio = (float)bm.getWidth() / bm.getHeight();

                        if (bm.getWidth() > Set_Image_Activity.screenWidth) {
                            bm = Bitmap.createScaledBitmap(bm, Set_Image_Activity.screenWidth, (int)(Set_Image_Activity.screenWidth / scaleRatio), false);
                        }

                        addSticker(bm);
                        System.out.println("local image");
                    } else {
                        System.out.println("picasa image!");
                    }
                }
            }
    }

    /**
     * requestWindowFeature must be called before any content is set, which is why it comes ahead
     * of super.onCreate and setContentView. The static screen size set below must be assigned
     * before any of the layout math that follows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int flg = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flg,flg);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_image);

        // The ad is requested first thing after the content view is set, so it has the whole
        // editing session to load before showAd is called.
        initAds();

        // Only starts the permission request. The layout work below continues without waiting for
        // the answer.
        checkStoragePermission(this);

        rootLayout = (RelativeLayout)findViewById(R.id.root_layout);
        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        frameNumber = getIntent().getIntExtra("number_frame", 0);

        Display display = getWindowManager().getDefaultDisplay();

        Set_Image_Activity.screenWidth = display.getWidth();
        Set_Image_Activity.screenHeight = display.getHeight();

        photoLayout = new LinearLayout(this);

        // An 85% wide box with a 3:4 portrait shape, centred horizontally and placed a fifth of
        // the way down. On a 1080 by 1920 screen it is 918 by 1224, at x = 81 and y = 384.
        ActionBar.LayoutParams layoutParams =
                new ActionBar.LayoutParams((int)(Set_Image_Activity.screenWidth * 0.85),
                        (int)(Set_Image_Activity.screenWidth * 0.85) * 16 / 12);

        photoLayout.setX((Set_Image_Activity.screenWidth - (int)(Set_Image_Activity.screenWidth * 0.85)) / 2);
        photoLayout.setY(Set_Image_Activity.screenHeight / 5);
        photoLayout.setLayoutParams(layoutParams);
        photoLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        photoView = (ViewCustom)findViewById(R.id.bk1);

        // Full screen width with the same 3:4 shape as the mask and background: 1080 by 1440 on a
        // 1080-wide screen.
        canvasLayout = new LinearLayout(this);

        ActionBar.LayoutParams canvasLayoutParams =
                new ActionBar.LayoutParams(Set_Image_Activity.screenWidth, Set_Image_Activity.screenWidth*16/12);

        canvasLayout.setX(0);
        canvasLayout.setY(0);
        canvasLayout.setLayoutParams(canvasLayoutParams);
        canvasLayout.setBackgroundColor(Color.parseColor("#98cfaf"));

        // Sized to 89% of the screen width with a 3:4 height, computed in double and then
        // truncated. On a 1080 by 1920 screen it is 961 by 1281, at x = 59 and y = 213. The
        // existing params are edited in place before the first layout pass.
        frameContainer = (FrameLayout) findViewById(R.id.layout_view);
        frameContainer.setX((Set_Image_Activity.screenWidth - (int)(0.89*Set_Image_Activity.screenWidth)) / 2);
        frameContainer.setY(Set_Image_Activity.screenHeight / 9);
        frameContainer.getLayoutParams().width = (int)(Set_Image_Activity.screenWidth*0.89);
        frameContainer.getLayoutParams().height = (int)(Set_Image_Activity.screenWidth*0.89*16/12);

        // Sized to full screen width by a 3:4 height, which is larger than frameContainer's 89%
        // box. Each sticker's view fills this layer.
        stickerLayer = new FrameLayout(this);
        stickerLayer.setLayoutParams(new LinearLayout.LayoutParams(
                new ViewGroup.LayoutParams(Set_Image_Activity.screenWidth, Set_Image_Activity.screenWidth * 16 / 12)));

        // Inflated with no parent, so the root's layout params from the XML are not used. Adding
        // the view to frameContainer later gives it that FrameLayout's default params, which match
        // the parent in both directions.
        View v = LayoutInflater.from(this).inflate(R.layout.frame1, null, false);

        frameImage = (ImageView) v.findViewById(R.id.bg_frame);
        clipImage = (ImageView) v.findViewById(R.id.img_cliping);
        // Scaled to the same size as the mask in applyFrameMask, so the DST_IN pass lines up. The
        // asset must exist, because a null from loadAsset makes createScaledBitmap throw.
        backgroundBitmap = Bitmap.createScaledBitmap(loadAsset(this, "Nen/nen50.jpg"), screenWidth, screenWidth * 16/12, false);
        // The mask index is frameNumber minus one: frame 1 uses "mark0" and frame 37 uses
        // "mark36". With the default of 0, the name is built with "-1".
        clipImage.setImageBitmap(applyFrameMask(backgroundBitmap, "Mark/mark"+ (frameNumber-1) +".png"));
        // Each case n loads overlay f1_(n-1), so frame 37 shows f1_36.png. A number outside 1 to
        // 100 matches no case and leaves the overlay image as the layout defines it.
        switch(frameNumber) {
            case 1:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_0.png"));
                break;
            case 2:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_1.png"));
                break;
            case 3:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_2.png"));
                break;
            case 4:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_3.png"));
                break;
            case 5:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_4.png"));
                break;
            case 6:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_5.png"));
                break;
            case 7:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_6.png"));
                break;
            case 8:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_7.png"));
                break;
            case 9:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_8.png"));
                break;
            case 10:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_9.png"));
                break;
            case 11:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_10.png"));
                break;
            case 12:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_11.png"));
                break;
            case 13:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_12.png"));
                break;
            case 14:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_13.png"));
                break;
            case 15:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_14.png"));
                break;
            case 16:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_15.png"));
                break;
            case 17:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_16.png"));
                break;
            case 18:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_17.png"));
                break;
            case 19:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_18.png"));
                break;
            case 20:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_19.png"));
                break;
            case 21:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_20.png"));
                break;
            case 22:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_21.png"));
                break;
            case 23:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_22.png"));
                break;
            case 24:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_23.png"));
                break;
            case 25:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_24.png"));
                break;
            case 26:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_25.png"));
                break;
            case 27:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_26.png"));
                break;
            case 28:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_27.png"));
                break;
            case 29:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_28.png"));
                break;
            case 30:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_29.png"));
                break;
            case 31:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_30.png"));
                break;
            case 32:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_31.png"));
                break;
            case 33:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_32.png"));
                break;
            case 34:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_33.png"));
                break;
            case 35:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_34.png"));
                break;
            case 36:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_35.png"));
                break;
            case 37:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_36.png"));
                break;
            case 38:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_37.png"));
                break;
            case 39:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_38.png"));
                break;
            case 40:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_39.png"));
                break;
            case 41:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_40.png"));
                break;
            case 42:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_41.png"));
                break;
            case 43:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_42.png"));
                break;
            case 44:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_43.png"));
                break;
            case 45:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_44.png"));
                break;
            case 46:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_45.png"));
                break;
            case 47:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_46.png"));
                break;
            case 48:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_47.png"));
                break;
            case 49:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_48.png"));
                break;
            case 50:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_49.png"));
                break;
            case 51:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_50.png"));
                break;
            case 52:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_51.png"));
                break;
            case 53:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_52.png"));
                break;
            case 54:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_53.png"));
                break;
            case 55:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_54.png"));
                break;
            case 56:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_55.png"));
                break;
            case 57:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_56.png"));
                break;
            case 58:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_57.png"));
                break;
            case 59:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_58.png"));
                break;
            case 60:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_59.png"));
                break;
            case 61:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_60.png"));
                break;
            case 62:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_61.png"));
                break;
            case 63:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_62.png"));
                break;
            case 64:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_63.png"));
                break;
            case 65:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_64.png"));
                break;
            case 66:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_65.png"));
                break;
            case 67:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_66.png"));
                break;
            case 68:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_67.png"));
                break;
            case 69:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_68.png"));
                break;
            case 70:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_69.png"));
                break;
            case 71:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_70.png"));
                break;
            case 72:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_71.png"));
                break;
            case 73:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_72.png"));
                break;
            case 74:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_73.png"));
                break;
            case 75:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_74.png"));
                break;
            case 76:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_75.png"));
                break;
            case 77:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_76.png"));
                break;
            case 78:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_77.png"));
                break;
            case 79:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_78.png"));
                break;
            case 80:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_79.png"));
                break;
            case 81:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_80.png"));
                break;
            case 82:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_81.png"));
                break;
            case 83:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_82.png"));
                break;
            case 84:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_83.png"));
                break;
            case 85:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_84.png"));
                break;
            case 86:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_85.png"));
                break;
            case 87:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_86.png"));
                break;
            case 88:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_87.png"));
                break;
            case 89:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_88.png"));
                break;
            case 90:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_89.png"));
                break;
            case 91:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_90.png"));
                break;
            case 92:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_91.png"));
                break;
            case 93:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_92.png"));
                break;
            case 94:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_93.png"));
                break;
            case 95:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_94.png"));
                break;
            case 96:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_95.png"));
                break;
            case 97:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_96.png"));
                break;
            case 98:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_97.png"));
                break;
            case 99:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_98.png"));
                break;
            // Last mapped case: frame 100 shows f1_99.png.
            case 100:
                frameImage.setImageBitmap(loadAsset(this, "Frame/f1_99.png"));
                break;
        }

        // Order sets the drawing order: the frame view is drawn first, and the sticker layer is
        // drawn over it.
        frameContainer.addView(v);
        frameContainer.addView(stickerLayer);
        // The slots come from the inflated frame view, so their order here fixes which one
        // selectedIndex 0 and 1 address. setup receives the same index.
        photoViews.add((ViewCustom)v.findViewById(R.id.bk1));
        photoViews.add((ViewCustom)v.findViewById(R.id.bk2));

        photoViews.get(0).setup(this, 0);
        photoViews.get(1).setup(this, 1);

        // The top row buttons are squares one ninth of the screen height. In the x formula, each
        // term is computed in integer math from left to right. On a 1080 by 1920 screen: 1920/12 =
        // 160, 160*400/237 = 270, and (360 - 270)/2 = 45. That gives x = 75, 435 and 795 for the
        // three columns.
        addPhotoButton = new Button(this);

        // Only width and height matter here. rootLayout converts these params to its own layout
        // params when each button is added.
        ActionBar.LayoutParams addPhotoButtonLayoutParams =
                new ActionBar.LayoutParams(Set_Image_Activity.screenHeight / 9, Set_Image_Activity.screenHeight / 9);

        addPhotoButton.setX(30 + Set_Image_Activity.screenWidth * 0 / 3 + (Set_Image_Activity.screenWidth / 3 - Set_Image_Activity.screenHeight / 12 * 400 / 237) / 2);
        addPhotoButton.setY(0);
        addPhotoButton.setLayoutParams(addPhotoButtonLayoutParams);
        addPhotoButton.setBackgroundResource(R.drawable.btn_add_photo);
        addPhotoButton.setText(R.string.photo);
        addPhotoButton.setOnClickListener(new AddPhotoClickListener(this));

        cameraButton = new Button(this);

        cameraButton.setX(30 + Set_Image_Activity.screenWidth * 1 / 3 + (Set_Image_Activity.screenWidth / 3 - Set_Image_Activity.screenHeight / 12 * 400 / 237) / 2);
        cameraButton.setY(0);
        cameraButton.setLayoutParams(addPhotoButtonLayoutParams);
        cameraButton.setBackgroundResource(R.drawable.btn_camera);
        cameraButton.setText(R.string.camera);
        cameraButton.setOnClickListener(new CameraClickListener(this));

        saveButton = new Button(this);

        saveButton.setX(30 + Set_Image_Activity.screenWidth * 2 / 3 + (Set_Image_Activity.screenWidth / 3 - Set_Image_Activity.screenHeight / 12 * 400 / 237) / 2);
        saveButton.setY(0);
        saveButton.setLayoutParams(addPhotoButtonLayoutParams);
        saveButton.setBackgroundResource(R.drawable.btn_save);
        saveButton.setText(R.string.save);
        saveButton.setOnClickListener(new SaveClickListener(this));

        stickerButton = new Button(this);

        // The bottom row uses squares one tenth of the screen height. On a 1080 by 1920 screen:
        // 1920/13 = 147, 147*400/218 = 269, and (360 - 269)/2 = 45. The buttons sit at x = 75, 435
        // and 795, with y = 1920 - 192 = 1728.
        ActionBar.LayoutParams stickerButtonLayoutParams =
                new ActionBar.LayoutParams(Set_Image_Activity.screenHeight / 10, Set_Image_Activity.screenHeight/ 10);

        stickerButton.setX(30 + Set_Image_Activity.screenWidth * 1 / 3 + (Set_Image_Activity.screenWidth * 1 / 3 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        stickerButton.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 10));
        stickerButton.setLayoutParams(stickerButtonLayoutParams);
        stickerButton.setBackgroundResource(R.drawable.btn_sticker);
        stickerButton.setText(R.string.sticker);
        stickerButton.setOnClickListener(new OpenSelectStickerListener(this));

        galleryButton = new Button(this);

        galleryButton.setX(30 + Set_Image_Activity.screenWidth * 2 / 3 + (Set_Image_Activity.screenWidth * 1 / 3 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        galleryButton.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 10));
        galleryButton.setLayoutParams(stickerButtonLayoutParams);
        galleryButton.setBackgroundResource(R.drawable.btn_add_photo);
        galleryButton.setText(R.string.gallery);
        galleryButton.setOnClickListener(new GalleryClickListener(this));

        HorizontalListView listView = (HorizontalListView)findViewById(R.id.listview);

        listView.setOnItemClickListener(new BackgroundPickListener(this));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The screen height in density-independent units. screenHeight divided by this roughly
        // gives the density, so multiplying by 75 converts 75 dp to pixels. At density 3 on a
        // 1920-pixel screen, that is 225.
        float height = metrics.heightPixels / metrics.density;
        float width = metrics.widthPixels / metrics.density;

        listView.setAdapter(frameStripAdapter);
        listView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Places the list above the bottom edge by a fifteenth of the height plus about 75 dp. On
        // a 1920-pixel screen at density 3: 1920 - 128 - 225 = 1567.
        listView.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 15) - Set_Image_Activity.screenHeight / height * 75);

        rotateLeft90Button = new Button(this);

        // Four columns, each a quarter of the screen wide. On a 1080 by 1920 screen, (270 - 269)/2
        // = 0, so the x values are 30, 300, 570 and 840. y = 1920 - 147 - 225 = 1548 when the
        // density is 3.
        rotateLeft90Button.setX(30 + Set_Image_Activity.screenWidth * 0 / 4 + (Set_Image_Activity.screenWidth * 1 / 4 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        rotateLeft90Button.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 13) - Set_Image_Activity.screenHeight / height * 75);
        rotateLeft90Button.setLayoutParams(stickerButtonLayoutParams);
        rotateLeft90Button.setBackgroundResource(R.drawable.btn_left_image_rotate90);
        rotateLeft90Button.setText(R.string.rotate_left90);
        rotateLeft90Button.setOnClickListener(new RotateLeftListener(this));

        zoomOutButton = new Button(this);

        zoomOutButton.setX(30 + Set_Image_Activity.screenWidth * 1 / 4 + (Set_Image_Activity.screenWidth * 1 / 4 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        zoomOutButton.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 13) - Set_Image_Activity.screenHeight / height * 75);
        zoomOutButton.setLayoutParams(stickerButtonLayoutParams);
        zoomOutButton.setBackgroundResource(R.drawable.btn_left_image_rotate);
        zoomOutButton.setText(R.string.zoom_out);
        zoomOutButton.setOnClickListener(new ZoomOutListener(this));

        zoomInButton = new Button(this);

        zoomInButton.setX(30 + Set_Image_Activity.screenWidth * 2 / 4 + (Set_Image_Activity.screenWidth * 1 / 4 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        zoomInButton.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 13) - Set_Image_Activity.screenHeight / height * 75);
        zoomInButton.setLayoutParams(stickerButtonLayoutParams);
        zoomInButton.setBackgroundResource(R.drawable.btn_right_image_rotate);
        zoomInButton.setText(R.string.zoom_in);
        zoomInButton.setOnClickListener(new ZoomInListener(this));

        rotateRight90Button = new Button(this);

        rotateRight90Button.setX(30 + Set_Image_Activity.screenWidth * 3 / 4 + (Set_Image_Activity.screenWidth * 1 / 4 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        rotateRight90Button.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 13) - Set_Image_Activity.screenHeight / height * 75);
        rotateRight90Button.setLayoutParams(stickerButtonLayoutParams);
        rotateRight90Button.setBackgroundResource(R.drawable.btn_right_image_rotate90);
        rotateRight90Button.setText(R.string.rotate_right90);
        rotateRight90Button.setOnClickListener(new RotateRightListener(this));

        editButton = new Button(this);

        editButton.setX(30 + Set_Image_Activity.screenWidth * 0 / 3 + (Set_Image_Activity.screenWidth * 1 / 3 - Set_Image_Activity.screenHeight / 13 * 400 / 218) / 2);
        editButton.setY(Set_Image_Activity.screenHeight - (Set_Image_Activity.screenHeight / 10));
        editButton.setLayoutParams(stickerButtonLayoutParams);
        editButton.setBackgroundResource(R.drawable.btn_edit);
        editButton.setText(R.string.edit);
        // Unlike the other listeners, this one also receives the frame list view along with the
        // activity.
        editButton.setOnClickListener(new EditModeToggleListener(this, listView));

        // The four transform buttons start hidden. GONE also keeps them out of layout until
        // something makes them visible again.
        rotateLeft90Button.setVisibility(View.GONE);
        zoomOutButton.setVisibility(View.GONE);
        zoomInButton.setVisibility(View.GONE);
        rotateRight90Button.setVisibility(View.GONE);

        // Children added later draw above earlier ones in rootLayout, so the hidden transform
        // buttons sit on top once shown.
        rootLayout.addView(addPhotoButton);
        rootLayout.addView(cameraButton);
        rootLayout.addView(saveButton);
        rootLayout.addView(stickerButton);
        rootLayout.addView(galleryButton);
        rootLayout.addView(editButton);
        rootLayout.addView(rotateLeft90Button);
        rootLayout.addView(zoomOutButton);
        rootLayout.addView(zoomInButton);
        rootLayout.addView(rotateRight90Button);

        // Runs last, so addSticker cannot be used until onCreate has finished. The caption panel's
        // listener is given this activity as well.
        stickerViews = new ArrayList<>();
        captionPanel = new CaptionPanel(this);
        captionPanel.setListener(new TextEditListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static selection is cleared only when it belongs to this activity's context. A
        // selection made by another live instance is kept.
        if (selectedSticker != null && selectedSticker.getContext() == this) {
            selectedSticker = null;
        }
        if (selectedText != null && selectedText.getContext() == this) {
            selectedText = null;
        }

        // Only a request to the runtime; no collection is guaranteed.
        System.gc();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // When granted, nothing more happens. An empty result array, as when the request
                // is interrupted, is handled like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("You won't be able to create photo without giving access to your device's storage. Will you allow access to your device's storage? If you select no, you will exit this editor.");
                    builder.setPositiveButton("YES", new PermissionRequestListener(this));
                    builder.setNegativeButton("NO", new ExitDialogListener(this));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                } else {
                    // With no rationale to show, the dialog offers only the settings screen or
                    // leaving. Touches outside it and the back key are both ignored.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("You can always change your permissions by going to Setting / Apps / Locket Frames / " +
                            "Permission").setTitle("Need access to storage");
                    builder.setPositiveButton("Setting", new SettingsClickListener(this));
                    builder.setNegativeButton("Go back", new CloseActivityListener(this));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The sticker id and the selection flag both default to -1 when they have never been
        // written.
        int stickerId = sharedPref.getInt("com.vt.ringpattern.sticker_id", -1);
        int isSelected = sharedPref.getInt("com.vt.ringpattern.sticker_id.true", -1);

        // Only a flag of exactly 1 adds a sticker. The asset name is built from the stored id, so
        // that asset must exist for loadAsset to return a bitmap.
        if(isSelected == 1) {
            addSticker(loadAsset(this, "Sticker/sticker_" + stickerId + ".png"));
        }

        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        // The flag is reset on every resume, so a chosen sticker is added once and not again on
        // later resumes. apply writes the change asynchronously.
        prefEditor.putInt("com.vt.ringpattern.sticker_id.true", -1);
        prefEditor.apply();
    }

    /**
     * Starts a new load on the same interstitial, which must already exist from initAds.
     */
    protected void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }

    protected void showAd() {
        // Does nothing when no ad has finished loading, so calling it early has no visible effect.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Shows a chooser for picking from the external image store. Its result comes back as request
     * code 1 in onActivityResult, which fills the selected photo slot.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(intent, "Select Picture");

        startActivityForResult(chooser, 1);
    }
}
