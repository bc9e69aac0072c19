/*
 * Unlike Glide, earlier loads into the same view are not cancelled; their results are dropped when
 * they arrive.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide 3 (served as com.github.bumptech.glide:glide:3.7.0, which needs the support
 * library's FragmentActivity and Fragment: only AARs of those are served, and Maven puts no AAR on a
 * class path). One class holds the whole request: with(context), load(url or uri), centerCrop(),
 * crossFade(), the cache options skipMemoryCache and diskCacheStrategy (this loader keeps no cache),
 * and into(ImageView), which loads the picture off the main thread (http(s) URLs, or
 * file:///android_asset/ paths from the app's assets) and shows it.
 */
public final class Glide {
    private static final String ASSETS = "file:///android_asset/";
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    /** The picture each view was last asked for (read and written on the main thread). */
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();

    private final Context context;
    private String url;
    private boolean centerCrop;
    private boolean fadeIn;

    private Glide(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public Glide load(Uri uri) {
        return load(uri.toString());
    }

    public Glide centerCrop() {
        centerCrop = true;
        return this;
    }

    public Glide crossFade() {
        fadeIn = true;
        return this;
    }

    public Glide skipMemoryCache(boolean skip) {
        return this;
    }

    public Glide diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /**
     * Unlike Glide, the view keeps its old picture while loading and after a failure, the picture
     * is decoded at full size, and centerCrop only sets the scale type.
     */
    public void into(final ImageView view) {
        final String source = url;
        WANTED.put(view, source);
        final Handler main = new Handler(Looper.getMainLooper());
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = source.startsWith(ASSETS)
                    ? context.getAssets().open(source.substring(ASSETS.length()))
                    : new URL(source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap loaded = bitmap;
            main.post(() -> {
                // a recycled view may have been asked for another picture meanwhile
                if (loaded != null && source.equals(WANTED.get(view))) {
                    view.setImageBitmap(loaded);
                    if (fadeIn) {
                        view.setAlpha(0f);
                        view.animate().alpha(1f);
                    }
                }
            });
        });
    }
}
