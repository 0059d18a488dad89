package app.viewer3;

import java.util.List;

/**
 * A renderer reports whether it supports an extension, and render draws the file at path with the
 * given page selection.
 */
public interface PageRenderer {
    boolean isSupported(String extension, f1.i0_2 composer, int changed);

    void render(String path, List selectedPages, ke.c_2 onPagesSelected, boolean multiSelect, f1.i0_2 composer, int changed);
}
