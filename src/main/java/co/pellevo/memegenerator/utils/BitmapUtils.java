/*
 * Static helper that saves a bitmap as a PNG in the app's external pictures directory and returns
 * the file's absolute path.
 */
package co.pellevo.memegenerator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes the picture to a new PNG file among the app's pictures and returns its path, or null
     * when it can't be written.
     */
    public static String share(Bitmap bitmap, Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "meme_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Null tells the caller nothing was written, so it must check the result before using
            // it as a path.
            return null;
        }
    }
}
