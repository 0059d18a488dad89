/*
 * Immutable text piece on top of DocxModelBase that records source start and end offsets, a depth,
 * its text and an optional tag.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;

public final class DocxTextSegment extends DocxModelBase {
    public final int sourceStart; 
    public final int sourceEnd;
    public final int depth; 
    public final String text; 
    public final String tag;

    public DocxTextSegment(int sourceStart, int sourceEnd, int depth, String text, String tag) {
        super();
        // text must be non-null; tag is not checked and may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
        this.depth = depth;
        this.text = text; 
        this.tag = tag;
    }
    
}
