/*
 * Holds a drawing's content together with a metadata map builder, with no checks on either.
 */
package app.docx;

import pptx.DrawingContent;

public final class DrawingRequest {
    public final DrawingContent document;
    public final kotlin.collections.builders.MapBuilder metadata;

    public DrawingRequest(DrawingContent document, kotlin.collections.builders.MapBuilder metadata) {
        this.document = document;
        this.metadata = metadata;
    }
}
