/*
 * Runs the collage editor. onCreate turns the type, piece and theme extras into a slant or
 * straight layout, hands it to the SquarePuzzleView and queues one bitmap request per image path.
 * Pieces left over after the paths run out are filled with a bundled placeholder image. onClick
 * routes nine buttons: four act on pieces and start disabled, while the border and corner buttons
 * share one DegreeSeekBar whose current meaning is kept in editMode. Save and share both go
 * through saveImage, which renders the view to a PNG. setControlsEnabled and saveImage are also
 * exposed as static forwarders.
 */
package com.braveza.imagecollage.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.promo.sdk.util.AdUtils;

import collage.app.core.layout.slant.OneSlantLayout;
import collage.app.core.layout.slant.ThreeSlantLayout;
import collage.app.core.layout.slant.TwoSlantLayout;
import collage.app.core.layout.straight.EightStraightLayout;
import collage.app.core.layout.straight.FiveStraightLayout;
import collage.app.core.layout.straight.FourStraightLayout;
import collage.app.core.layout.straight.NineStraightLayout;
import collage.app.core.layout.straight.OneStraightLayout;
import collage.app.core.layout.straight.SevenStraightLayout;
import collage.app.core.layout.straight.SixStraightLayout;
import collage.app.core.layout.straight.ThreeStraightLayout;
import collage.app.core.layout.straight.TwoStraightLayout;
import collage.app.core.listener.BackDialogNegativeListener;
import collage.app.core.listener.BackDialogPositiveListener;
import collage.app.core.listener.DegreeScrollListener;
import collage.app.core.listener.PieceLoadListener;
import collage.app.core.listener.PieceReplaceListener;
import collage.app.core.listener.PieceSelectedListener;
import collage.shared.tools.common.util.CollageUtils;

import com.esafirm.imagepicker.model.Image;
import com.braveza.imagecollage.activity.base.BaseActivity;
import com.braveza.imagecollage.weight.DegreeSeekBar;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

import e.b.a.c_2;
import e.b.a.l;
import e.h.a.a.d_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

public class ProductionActivity extends BaseActivity {
    public SquarePuzzleView puzzleView;
    public DegreeSeekBar degreeSeekBar;
    /**
     * Decoded lazily from assets on the first empty piece and reused for every later one.
     */
    public Bitmap defaultBitmap;
    /**
     * May hold fewer entries than pieceCount; the shortfall is padded with defaultBitmap.
     */
    public List<String> imagePaths;

    private static final int EDIT_MODE_CORNER = 1;
    /**
     * Equals the int default, so editMode starts in border mode before any button is pressed.
     */
    public static final int EDIT_MODE_BORDER = 0;
    /**
     * 0 selects the slant classes, any other value the straight ones.
     */
    public int layoutType;
    /**
     * Chooses the layout class; values outside the supported range fall back to the one-piece
     * layout.
     */
    public int pieceCount;
    public int themeId;
    public int editMode;
    public d_2 puzzleLayout;

    /**
     * Static forwarder so code holding only this activity can toggle the piece controls.
     */
    public static void enableControls(ProductionActivity activity, boolean enabled) {
        activity.setControlsEnabled(enabled);
    }

    /**
     * Static forwarder into saveImage for code holding only this activity.
     */
    public static void saveCollage(ProductionActivity activity, boolean share) {
        activity.saveImage(share);
    }

    /**
     * These four IDs are the replace, rotate and the two puzzleView.b()/c() buttons handled in
     * onClick.
     */
    public final void setControlsEnabled(boolean enabled) {
        findViewById(2131165282).setEnabled(enabled);
        findViewById(2131165283).setEnabled(enabled);
        findViewById(2131165280).setEnabled(enabled);
        findViewById(2131165281).setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 for a missing key, so a missing type means slant and a missing
        // piece count hits the default case.
        layoutType = extras.getInt("type");
        pieceCount = extras.getInt("piece");
        themeId = extras.getInt("theme");
        imagePaths = extras.getStringArrayList("images");
        // Example: type 1 with piece 4 gives FourStraightLayout, while type 0 with piece 5 gives
        // OneSlantLayout, because the slant cases stop at 3.
        if (layoutType == 0) {
            switch (pieceCount) {
                case 1:
                    puzzleLayout = new OneSlantLayout(themeId);
                    break;
                case 2:
                    puzzleLayout = new TwoSlantLayout(themeId);
                    break;
                case 3:
                    puzzleLayout = new ThreeSlantLayout(themeId);
                    break;
                default:
                    puzzleLayout = new OneSlantLayout(themeId);
                    break;
            }
        } else {
            switch (pieceCount) {
                case 1:
                    puzzleLayout = new OneStraightLayout(themeId);
                    break;
                case 2:
                    puzzleLayout = new TwoStraightLayout(themeId);
                    break;
                case 3:
                    puzzleLayout = new ThreeStraightLayout(themeId);
                    break;
                case 4:
                    puzzleLayout = new FourStraightLayout(themeId);
                    break;
                case 5:
                    puzzleLayout = new FiveStraightLayout(themeId);
                    break;
                case 6:
                    puzzleLayout = new SixStraightLayout(themeId);
                    break;
                case 7:
                    puzzleLayout = new SevenStraightLayout(themeId);
                    break;
                case 8:
                    puzzleLayout = new EightStraightLayout(themeId);
                    break;
                case 9:
                    puzzleLayout = new NineStraightLayout(themeId);
                    break;
                default:
                    puzzleLayout = new OneStraightLayout(themeId);
                    break;
            }
        }
        // The content view must be inflated before any findViewById below can find the puzzle view
        // or the buttons.
        setContentView(2131296286);
        puzzleView = findViewById(2131165298);
        puzzleView.setPuzzleLayout(puzzleLayout);
        puzzleView.setTouchEnable(true);
        puzzleView.setOnPieceSelectedListener(new PieceSelectedListener(this));
        degreeSeekBar = findViewById(2131165242);
        // Seek bar changes go to DegreeScrollListener; editMode records whether the bar was last
        // opened for line size or piece radius.
        degreeSeekBar.setScrollingListener(new DegreeScrollListener(this));
        findViewById(2131165294).setOnClickListener(this);
        findViewById(2131165304).setOnClickListener(this);
        findViewById(2131165320).setOnClickListener(this);
        findViewById(2131165282).setOnClickListener(this);
        findViewById(2131165283).setOnClickListener(this);
        findViewById(2131165280).setOnClickListener(this);
        findViewById(2131165281).setOnClickListener(this);
        findViewById(2131165276).setOnClickListener(this);
        findViewById(2131165278).setOnClickListener(this);

        try {
            for (String path : imagePaths) {
                // Each path gets its own request that is given the file, a PieceLoadListener and
                // the screen width twice as the target size.
                l<Bitmap> request = c_2.c(context).b();
                request.a(new File(path));
                request.a(new PieceLoadListener(this));
                request.a(displayMetrics.widthPixels, displayMetrics.widthPixels);
            }
            // Fill the remaining pieces with the bundled placeholder image
            for (int i = imagePaths.size(); i < pieceCount; i++) {
                // Example: two paths with pieceCount 4 add the placeholder twice but decode it
                // only once; when the paths meet or exceed pieceCount, this loop does nothing.
                if (defaultBitmap == null) {
                    // try-with-resources closes the asset stream even if decoding throws.
                    try (InputStream in = getAssets().open("default_img.png")) {
                        defaultBitmap = BitmapFactory.decodeStream(in);
                    }
                }
                puzzleView.a(defaultBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        oliviaView = findViewById(2131165190);
        oliviaView.loadCurrentAd();
        // Within this class the piece controls are only ever turned off; turning them on needs
        // setControlsEnabled(true) or enableControls.
        setControlsEnabled(false);
    }

    /**
     * Built on the first back press and reused afterwards.
     */
    public AlertDialog backDialog;

    @Override
    public void onBackPressed() {
        if (backDialog == null) {
            // A neutral button with a null listener only dismisses the dialog; the negative and
            // positive choices are left to their listener classes.
            backDialog = new AlertDialog.Builder(context)
                    .setMessage(2131492927)
                    .setNeutralButton(2131492904, null)
                    .setNegativeButton(2131492934, new BackDialogNegativeListener(this))
                    .setPositiveButton(2131492944, new BackDialogPositiveListener(this)).create();
        }
        backDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 553 && data != null) {
            try {
                List<Image> images = data.<Image>getParcelableArrayListExtra("selectedImages");
                // Only the first returned image is used; a missing or empty list does nothing.
                final Image image = images == null || images.isEmpty() ? null : images.get(0);
                if (image != null) {
                    // Unlike in onCreate, this request is set up by assigning its fields directly,
                    // with PieceReplaceListener as the callback, and then sized to the screen
                    // width square.
                    l request = c_2.c(context).b();
                    request.h = new File(image.a());
                    request.n = true;
                    request.i_3 = new PieceReplaceListener(this);
                    request.a(displayMetrics.widthPixels, displayMetrics.widthPixels);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The visibility is captured before the unconditional hide, so the corner branch can tell
        // whether the bar was showing when the button was pressed.
        int barVisibility = degreeSeekBar.getVisibility();
        // Every click hides the bar first; only the border and corner branches can show it again.
        degreeSeekBar.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case 2131165280: {
                puzzleView.b();
                break;
            }
            case 2131165281: {
                puzzleView.c();
                break;
            }
            case 2131165282: {
                CollageUtils.openPicker(activity, 1);
                break;
            }
            case 2131165283: {
                puzzleView.a(90.0F);
                break;
            }
            case 2131165276: {
                setControlsEnabled(false);
                editMode = EDIT_MODE_BORDER;
                // Flips the line flag using d(), and the bar appears only if d() reports true
                // after the flip; when it does, it is seeded with the line size over 0 to 50.
                puzzleView.setNeedDrawLine(!puzzleView.d());

                if (puzzleView.d()) {
                    degreeSeekBar.setVisibility(View.VISIBLE);
                    degreeSeekBar.setCurrentDegrees(puzzleView.getLineSize());
                    degreeSeekBar.setDegreeRange(0, 50);
                } else {

                    degreeSeekBar.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 2131165278: {
                setControlsEnabled(false);
                // A second corner press while the bar is visible in corner mode leaves it hidden,
                // acting as a toggle; any other state opens it for the piece radius over 0 to 100.
                if (editMode == EDIT_MODE_CORNER && barVisibility == View.VISIBLE) {
                    degreeSeekBar.setVisibility(View.INVISIBLE);
                } else {
                    // The cast truncates, so a radius of 12.7 shows as 12.
                    degreeSeekBar.setCurrentDegrees((int) puzzleView.getPieceRadian());
                    editMode = EDIT_MODE_CORNER;
                    degreeSeekBar.setVisibility(View.VISIBLE);
                    degreeSeekBar.setDegreeRange(0, 100);
                }

                break;
            }
            case 2131165304: {
                // Saving without sharing ends with a toast and finish(); sharing keeps the editor
                // open.
                saveImage(false);
                break;
            }
            case 2131165320: {
                saveImage(true);
                break;
            }
            case 2131165294: {
                onBackPressed();
                break;
            }
        }
    }

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap and writes it as a PNG with a
     * generated name under the app's external Pictures directory. The file is then inserted into
     * MediaStore and a media scan is broadcast, before the method either shares the file or shows
     * a toast and finishes.
     */
    public final void saveImage(boolean share) {
        try {
            File theFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), AdUtils.generateName() + ".png");
            Bitmap bitmap = null;
            if (puzzleView != null) {
                // A view that has not been laid out has zero width or height, which makes
                // createBitmap throw; the outer catch then ends the save.
                bitmap = Bitmap.createBitmap(puzzleView.getWidth(), puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
                puzzleView.draw(new Canvas(bitmap));
            }
            if (bitmap != null) {
                try {
                    CollageUtils.ensureDir(theFile.getParentFile());
                    try (FileOutputStream fos = new FileOutputStream(theFile)) {
                        // A failed compress returns before the gallery, share and finish steps;
                        // the quality of 100 has no effect for PNG.
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) return;
                        fos.flush();
                    }
                } catch (Exception e) {
                    // Directory or write errors also return early, so a partial save is never
                    // shared.
                    e.printStackTrace();
                    return;
                }
            }
            // The file's existence is what gets checked, not the bitmap: with no puzzle view
            // nothing is written, this step is skipped, but the share or finish below still runs.
            if (theFile.exists()) {
                // Save the File to the image gallery
                try {
                    // insertImage copies the file into the gallery; if it reports the file
                    // missing, the scan broadcast below is still sent.
                    MediaStore.Images.Media.insertImage(getContentResolver(),
                                                        theFile.getAbsolutePath(),
                                                        theFile.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                         Uri.fromFile(theFile)));
            }
            if (share) {
                CollageUtils.shareImage(context, theFile);
            } else {
                AdUtils.showToast(getString(2131492945));
                finish();
            }
        } catch (Exception e) {
            // Any other failure leaves the activity open without a toast.
            e.printStackTrace();
        }
    }

}
