/*
 * Pairs a mutable integer holder with a preview context.
 */
package app.docx;

import app.viewer.PreviewContext;

public final class PreviewEntry {
    public final MutableIntHolder first;
    public final PreviewContext second;

    public PreviewEntry(MutableIntHolder mutableIntHolder, PreviewContext previewContext) {
        this.first = mutableIntHolder;
        this.second = previewContext;
    }
}
