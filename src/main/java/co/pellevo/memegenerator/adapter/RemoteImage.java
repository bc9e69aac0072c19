/*
 * Holds the path of an image file. The path is null until setPath is called; the Context given to
 * the constructor is not stored.
 */
package co.pellevo.memegenerator.adapter;

import android.content.Context;

/**
 * A picture the app wrote to this device, named by its path, for opening it in an image viewer.
 */
public class RemoteImage {
    /**
     * Null until setPath; getPath returns whatever was last set, null included.
     */
    private String path;

    /** The context is not needed to hold a path; the callers hand it in. */
    public RemoteImage(Context context) {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
