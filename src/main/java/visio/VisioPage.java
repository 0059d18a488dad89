/*
 * Holds one drawing page: name, size, converted content, background flag and id, page id and the
 * number of shapes drawn, with value equality over all seven. copy rebuilds a page with new
 * content and shape count while keeping every other field.
 */
package visio;

import le.k_2;
import pptx.PptxSlideContent;
import pptx.SlideSize;
import shared.reader.HashCombiner;

public final class VisioPage {
    public final String name;
    public final SlideSize size;
    public final PptxSlideContent content;
    public final boolean background;
    public final String backgroundId;
    public final String pageId;
    public final int shapesDrawn;

    public VisioPage(String name, SlideSize size, PptxSlideContent content, int shapesDrawn, int mask) {
        // Short form for pages without a background: flag false, backgroundId null and an empty
        // pageId; bit 64 of mask forces shapesDrawn to 0.
        this(name, size, content, false, null, "", (mask & 64) != 0 ? 0 : shapesDrawn);
    }

    public VisioPage(String name, SlideSize size, PptxSlideContent content,
                     boolean background, String backgroundId, String pageId, int shapesDrawn) {
        k_2.g(name, "name");
        this.name = name;
        this.size = size;
        this.content = content;
        this.background = background;
        this.backgroundId = backgroundId;
        this.pageId = pageId;
        this.shapesDrawn = shapesDrawn;
    }

    public int getShapesDrawn() {
        return this.shapesDrawn;
    }

    @Override
    public int hashCode() {
        int h = this.name.hashCode();
        h = h * 31 + this.size.hashCode();
        h = h * 31 + this.content.hashCode();
        h = HashCombiner.combine(h * 31, 31, this.background);
        String backgroundId = this.backgroundId;
        // backgroundId may be null and then adds 0, while name, size, content and pageId are
        // dereferenced directly and must be non-null to hash.
        h = h + (backgroundId == null ? 0 : backgroundId.hashCode());
        h = h * 31 + this.pageId.hashCode();
        h = h * 31 + Integer.hashCode(this.shapesDrawn);
        return h;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisioPage)) {
            return false;
        }
        VisioPage that = (VisioPage) other;
        if (!k_2.c(this.name, that.name)) {
            return false;
        }
        if (!k_2.c(this.size, that.size)) {
            return false;
        }
        if (!k_2.c(this.content, that.content)) {
            return false;
        }
        if (this.background != that.background) {
            return false;
        }
        if (!k_2.c(this.backgroundId, that.backgroundId)) {
            return false;
        }
        if (!k_2.c(this.pageId, that.pageId)) {
            return false;
        }
        if (this.shapesDrawn != that.shapesDrawn) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "VisioPage(name=" + this.name + ", size=" + this.size + ", content=" + this.content + ", background=" + this.background + ", backgroundId=" + this.backgroundId + ", id=" + this.pageId + ", shapesDrawn=" + this.shapesDrawn + ")";
    }

    public static VisioPage copy(VisioPage p, PptxSlideContent content, int shapesDrawn) {
        // Name, size, background flag and both ids come from p; only content and shapesDrawn are
        // replaced.
        String name = p.name;
        SlideSize size = p.size;
        boolean background = p.background;
        String backgroundId = p.backgroundId;
        String pageId = p.pageId;
        k_2.g(name, "name");
        k_2.g(size, "size");
        k_2.g(pageId, "id");
        return new VisioPage(name, size, content, background, backgroundId, pageId, shapesDrawn);
    }
}
