package co.pellevo.memegenerator;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the catalog file from the given folder URL into the fragment's meme/ folder behind
 * the progress dialog; once stored, the data version is recorded and the catalog is built from
 * the file.
 */
class DownloadTask extends AsyncTask<String, Void, Boolean> {
    final CatalogFragment fragment;

    DownloadTask(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        fragment.initProgressDialog();
        fragment.progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        File memeDir = new File(fragment.activity.getDir("files", Context.MODE_PRIVATE), "meme");
        try (InputStream in = new URL(urls[0] + fragment.fileName).openStream();
             OutputStream out = new FileOutputStream(new File(memeDir, fragment.fileName))) {
            byte[] buffer = new byte[4096];
            for (int length; (length = in.read(buffer)) >= 0 && !isCancelled(); ) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        fragment.progressDialog.dismiss();
        if (stored) {
            fragment.storage.setDataVersion(fragment.activity, MainActivity.dataVersion);
            fragment.loadLocalData();
        }
    }
}
