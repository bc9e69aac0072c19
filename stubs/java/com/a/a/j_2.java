package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image loader (obfuscated "com.a.a"): j_2.a/b(context) start a request,
 * a(url or uri) names the picture, h() crops it to the view, b() fades it in, a(boolean) and
 * a(e) are cache options (this loader keeps no cache), a(ImageView) loads it off the main thread
 * (http(s) URLs, or file:///android_asset/ paths from the app's assets) and shows it.
 */
public final class j_2 {
    private static final String ASSETS = "file:///android_asset/";
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    /** The picture each view was last asked for (read and written on the main thread). */
    private static final Map<ImageView, String> WANTED = new WeakHashMap<>();

    private final Context context;
    private String url;
    private boolean centerCrop;
    private boolean fadeIn;

    private j_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static j_2 a(Context context) {
        return new j_2(context);
    }

    public static j_2 b(Context context) {
        return new j_2(context);
    }

    public j_2 a(String url) {
        this.url = url;
        return this;
    }

    public j_2 a(Uri uri) {
        return a(uri.toString());
    }

    public j_2 h() {
        centerCrop = true;
        return this;
    }

    public j_2 b() {
        fadeIn = true;
        return this;
    }

    public j_2 a(boolean skipMemoryCache) {
        return this;
    }

    public j_2 a(com.a.a.d.b.e diskCacheStrategy) {
        return this;
    }

    public void a(final ImageView view) {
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
