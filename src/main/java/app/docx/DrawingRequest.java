package app.docx;

import pptx.DrawingContent;

/**
 * Plain holder. The fields are stored as passed, without null checks.
 */
public final class DrawingRequest {
    public final DrawingContent document;
    public final md.j_2 metadata;

    public DrawingRequest(DrawingContent document, md.j_2 metadata) {
        this.document = document;
        this.metadata = metadata;
    }
}
