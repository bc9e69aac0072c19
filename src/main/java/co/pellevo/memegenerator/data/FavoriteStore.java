/*
 * Keeps favorites as one serialized ArrayList of Meme in the app-private file "favorites", and the
 * data version as a string in the meme_store shared preferences. Each add or remove reads the
 * whole list, edits it by file name and writes it back whole. Nothing is held in memory between
 * calls, so separate instances always see the same data.
 */
package co.pellevo.memegenerator.data;

import android.content.Context;

import co.pellevo.memegenerator.model.Meme;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite memes, kept in a private file across restarts, and the data version of the
 * cached catalog. A meme is known by its file name.
 */
public class FavoriteStore {
    private static final String PREFS = "meme_store";
    private static final String DATA_VERSION = "data_version";
    private static final String FAVORITES = "favorites";

    /** The stored favourites, oldest first; an empty list when there are none. */
    public List<Meme> getFavorites(Context context) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(FAVORITES))) {
            // A stored object that is not a List fails this cast inside the try, so it also ends
            // in an empty list.
            return (List<Meme>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void addFavorite(Context context, Meme meme) {
        List<Meme> favorites = getFavorites(context);
        // Removing before appending keeps each file name at most once and moves a re-added meme to
        // the end: [a, b] plus a gives [b, a].
        favorites.removeIf(m -> m.getFileName().equals(meme.getFileName()));
        favorites.add(meme);
        save(context, favorites);
    }

    public void removeFavorite(Context context, Meme meme) {
        List<Meme> favorites = getFavorites(context);
        // The file is rewritten even when no stored meme has this name.
        favorites.removeIf(m -> m.getFileName().equals(meme.getFileName()));
        save(context, favorites);
    }

    public String getDataVersion(Context context) {
        // Null until setDataVersion has been called once.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(DATA_VERSION, null);
    }

    /**
     * apply saves in the background, but the new value is visible to getDataVersion at once.
     */
    public void setDataVersion(Context context, String dataVersion) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(DATA_VERSION, dataVersion).apply();
    }

    private static void save(Context context, List<Meme> favorites) {
        try (ObjectOutputStream out = new ObjectOutputStream(
                context.openFileOutput(FAVORITES, Context.MODE_PRIVATE))) {
            // Copying into an ArrayList means the stored object is always an ArrayList, whatever
            // List the caller passed.
            out.writeObject(new ArrayList<>(favorites));
        } catch (Exception e) {
            // A failed write is only logged; callers get no error.
            e.printStackTrace();
        }
    }
}
