/*
 * Holds a PptxSlideContent and an AliasHolder together as two public final fields, set once in the
 * constructor without checks.
 */
package document.render;

import alias.AliasHolder;
import pptx.PptxSlideContent;

public final class ContentPair {
    public final PptxSlideContent content;
    public final AliasHolder metadata;
    public ContentPair(PptxSlideContent content, AliasHolder metadata) {
        this.content = content;
        this.metadata = metadata;
    }
}
