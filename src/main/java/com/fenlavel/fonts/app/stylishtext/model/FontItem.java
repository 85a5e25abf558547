/*
 * Holds one row's label, lock flag and displayed text. Only the text can change later, and the
 * two-argument constructor leaves it at the "Stylish Text" default.
 */
package com.fenlavel.fonts.app.stylishtext.model;

public class FontItem {

    private String label;
    /**
     * Public as well as settable, so callers may write it directly or through setText.
     */
    public String text = "Stylish Text";
    private boolean locked;

    public FontItem(String text, String label, boolean locked) {
        this.text = text;
        this.label = label;
        this.locked = locked;
    }

    public FontItem(String label, boolean locked) {
        this.label = label;
        this.locked = locked;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isLocked() {
        return locked;
    }
}
