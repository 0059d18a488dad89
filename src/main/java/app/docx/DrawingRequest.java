/*
 * Holds a slide's content together with a metadata map builder, both stored as given in final
 * fields.
 */
package app.docx;

import pptx.PptxSlideContent;

public final class DrawingRequest {
    public final PptxSlideContent document;
    public final kotlin.collections.builders.MapBuilder metadata;

    public DrawingRequest(PptxSlideContent document, kotlin.collections.builders.MapBuilder metadata) {
        this.document = document;
        this.metadata = metadata;
    }
}
