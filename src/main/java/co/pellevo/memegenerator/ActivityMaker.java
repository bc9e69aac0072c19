package co.pellevo.memegenerator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.pellevo.memegenerator.adapter.RemoteImage;
import co.pellevo.memegenerator.callback.ActionCallback;
import co.pellevo.memegenerator.model.Meme;
import co.pellevo.memegenerator.model.MemeTemplate;
import co.pellevo.memegenerator.utils.BitmapUtils;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.File;
import java.util.ArrayList;

/**
 * The editor: the meme's picture (imgMaker) inside canvasLayout, with captions and stickers laid
 * over it; the views and click listeners are bound by ActivityMaker$$ViewBinder.
 */
public class ActivityMaker extends Activity {
    static final int STICKER_REQUEST = 1;

    ImageView imgMaker;
    ViewGroup canvasLayout;
    ImageView btnColor;
    ImageView btnTextStyle;
    TabHost tabHost;
    EditText textColorEdit;
    EditText outlineColorEdit;
    String fontName;
    String savedPath;

    Meme meme;
    private int exampleIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maker);
        ButterKnife.bind(this);
        meme = (Meme) getIntent().getSerializableExtra("meme");
        Glide.with(this).load("https://files.example/mememaker/" + meme.getFileName()).into(imgMaker);

        tabHost.setup();
        tabHost.addTab(tabHost.newTabSpec("text").setIndicator("TEXT COLOR").setContent(R.id.textColorEdit));
        tabHost.addTab(tabHost.newTabSpec("outline").setIndicator("OUTLINE COLOR").setContent(R.id.outlineColorEdit));
        new LegacyTabHighlightListener(this).onTabChanged(tabHost.getCurrentTabTag());
        tabHost.setOnTabChangedListener(new TabHighlightListener(this, tabHost));
    }

    public void BackClick() {
        finish();
    }

    /** Asks for a top and a bottom caption and a font, then puts the captions on the picture. */
    public void captionClick() {
        btnTextStyle.setImageResource(R.mipmap.font_active);
        View form = getLayoutInflater().inflate(R.layout.dialog_caption, null);
        final TextView top = (TextView) form.findViewById(R.id.topText);
        final TextView bottom = (TextView) form.findViewById(R.id.bottomText);
        ((Spinner) form.findViewById(R.id.fontSpinner)).setOnItemSelectedListener(new ItemSelectedListener(this));
        new AlertDialog.Builder(this).setTitle("Caption").setView(form)
                .setPositiveButton("OK", (dialog, which) ->
                        addCaptions(top.getText().toString(), bottom.getText().toString()))
                .setNegativeButton("Cancel", null)
                .setOnDismissListener(new FontDialogDismissListener(this))
                .show();
    }

    /** Removes the captions and stickers; the picture stays. */
    public void clearClick() {
        canvasLayout.removeViews(1, canvasLayout.getChildCount() - 1);
    }

    public void colorClick() {
        btnColor.setImageResource(R.mipmap.color_active);
        AlertDialog dialog = ColorPickerDialogBuilder.with(this).setTitle("Choose color")
                .setOnColorChangedListener(new ColorPickerChangeListener(this))
                .setPositiveButton("OK", new ColorPickerListener(this))
                .setNegativeButton("Cancel", new ColorDialogClickListener(this))
                .build();
        dialog.setOnDismissListener(new ColorDialogDismissListener(this));
        dialog.show();
    }

    /** Puts the meme's next example captions on the picture. */
    public void exampleClick() {
        ArrayList examples = meme.getTags();
        if (!examples.isEmpty()) {
            MemeTemplate example = (MemeTemplate) examples.get(exampleIndex++ % examples.size());
            addCaptions(example.getName(), example.getTitle());
        }
    }

    public void saveClick() {
        ActionCallback callback = new SaveImageCallback(this);
        callback.onAction();
    }

    public void shareClick() {
        Bitmap picture = ((BitmapDrawable) imgMaker.getDrawable().getCurrent()).getBitmap()
                .copy(Bitmap.Config.ARGB_8888, true);
        savedPath = BitmapUtils.share(captureCanvas(picture), this);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(savedPath)));
        startActivity(Intent.createChooser(share, "Share meme"));
    }

    public void stickerClick() {
        startActivityForResult(new Intent(this, StickerActivity.class), STICKER_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == STICKER_REQUEST && resultCode == -3) {
            ImageView sticker = new ImageView(this);
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            canvasLayout.addView(sticker, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            Glide.with(this).load(Uri.parse("file:///android_asset/" + data.getStringExtra("sticker_url") + ".png"))
                    .into(sticker);
        }
    }

    /** Draws the captions and stickers over the picture, scaled from the view to its pixels. */
    public Bitmap captureCanvas(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.scale((float) bitmap.getWidth() / imgMaker.getWidth(),
                (float) bitmap.getHeight() / imgMaker.getHeight());
        for (int i = 1; i < canvasLayout.getChildCount(); i++) {
            View child = canvasLayout.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft() - imgMaker.getLeft(), child.getTop() - imgMaker.getTop());
            child.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Opens the saved picture in an image viewer. */
    public void openRemoteImage(RemoteImage image) {
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(image.getPath())), "image/*"));
    }

    /** Replaces the captions on the picture, in the chosen font and colours. */
    void addCaptions(String top, String bottom) {
        for (int i = canvasLayout.getChildCount() - 1; i > 0; i--) {
            if ("caption".equals(canvasLayout.getChildAt(i).getTag())) {
                canvasLayout.removeViewAt(i);
            }
        }
        canvasLayout.addView(caption(top), new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        canvasLayout.addView(caption(bottom), new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private TextView caption(String text) {
        TextView caption = new TextView(this);
        caption.setTag("caption");
        caption.setText(text);
        caption.setGravity(Gravity.CENTER);
        caption.setTextSize(28);
        caption.setTypeface(Typeface.create(fontName, Typeface.BOLD));
        caption.setTextColor(color(textColorEdit, Color.WHITE));
        caption.setShadowLayer(6, 0, 0, color(outlineColorEdit, Color.BLACK));
        return caption;
    }

    /** The colour the field names, or the fallback when it names none. */
    private static int color(EditText field, int fallback) {
        try {
            return Color.parseColor(field.getText().toString().trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
