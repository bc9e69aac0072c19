/*
 * Serializable record for one meme, so it can travel in Intent extras. It holds a file name, tags,
 * a label and a caption; label is write-only here.
 */
package co.pellevo.memegenerator.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Meme implements Serializable {
    /**
     * The file name is what favorites compare, what search matches and what the thumbnail URL ends
     * with.
     */
    private String fileName;
    private ArrayList tags;
    private String label;
    private String caption;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTags(ArrayList tags) {
        this.tags = tags;
    }

    public String getCaption() {
        return caption;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ArrayList getTags() {
        return tags;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
