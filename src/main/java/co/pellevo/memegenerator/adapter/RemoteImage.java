package co.pellevo.memegenerator.adapter;

import android.content.Context;

/**
 * A picture the app wrote to this device, named by its path, for opening it in an image viewer.
 */
public class RemoteImage {
    private final Context context;
    private String path;

    public RemoteImage(Context context) {
        this.context = context;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
