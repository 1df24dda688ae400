/*
 * Displays the picture whose path arrives in the LINK_PHOTO_KEY extra, decoded by
 * Set_Image_Activity.decodeSampledBitmap with 1000 by 1000 as the requested size, and routes its
 * three controls to one click handler. Share sends the same file as image/jpeg through a chooser;
 * the other two controls end the screen with a result code for the caller.
 */
package sparking.photo.couple.locket.lions.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the saved picture and shares it. Its two other controls answer the editor: 2000 goes
 * back to the frames, 4000 to the main menu.
 */
public class Activity_Share extends Activity implements View.OnClickListener {
    /**
     * Kept from onCreate so the share intent points at the file that is shown.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        path = getIntent().getStringExtra(Set_Image_Activity.LINK_PHOTO_KEY);
        ((ImageView) findViewById(R.id.imageview)).setImageBitmap(
                Set_Image_Activity.decodeSampledBitmap(path, 1000, 1000));
        findViewById(R.id.ic_share).setOnClickListener(this);
        findViewById(R.id.back_to_frames).setOnClickListener(this);
        findViewById(R.id.home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        } else {
            // Only home and back_to_frames reach this branch, so home gives 4000 and
            // back_to_frames gives 2000.
            setResult(v.getId() == R.id.home ? 4000 : 2000);
            finish();
        }
    }
}
