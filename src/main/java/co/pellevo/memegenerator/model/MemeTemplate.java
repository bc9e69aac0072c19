/*
 * Serializable pair of name and title strings with plain getters and setters.
 */
package co.pellevo.memegenerator.model;

import java.io.Serializable;

public class MemeTemplate implements Serializable {
    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
