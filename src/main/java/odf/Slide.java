/*
 * Immutable slide block with an optional name, its list of blocks and optional style and master
 * page names, with value equality over all four fields. copy builds a changed slide that keeps the
 * name and master page and takes new blocks.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;

public final class Slide implements Block {
    public final String name;
    public final List blocks;
    public final String styleName;
    public final String masterPageName;

    /**
     * Always uses the given blocks. The style name is the given one unless bit 4 of mask is set,
     * in which case the slide's own is kept, and other mask bits have no effect. Example: mask 4
     * with styleName X keeps the old style name and ignores X.
     */
    public static Slide copy(Slide slide, ArrayList blocks, String styleName, int mask) {
        String name = slide.name;
        // Bit 4 keeps the slide's current style name.
        if ((mask & 4) != 0) {
            styleName = slide.styleName;
        }
        String masterPageName = slide.masterPageName;
        slide.getClass();
        return new Slide(name, styleName, masterPageName, blocks);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        if (!Intrinsics.areEqual(this.name, slide.name) || !Intrinsics.areEqual(this.blocks, slide.blocks) || !Intrinsics.areEqual(this.styleName, slide.styleName) || !Intrinsics.areEqual(this.masterPageName, slide.masterPageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name, style name or master page name hashes as 0, and blocks are folded in
        // through combineHash with 31.
        String name = this.name;
        int blocksHash = BuilderAppender.combineHash((name == null ? 0 : name.hashCode()) * 31, 31, this.blocks);
        String styleName = this.styleName;
        int hash = (blocksHash + (styleName == null ? 0 : styleName.hashCode())) * 31;
        String masterPageName = this.masterPageName;
        return hash + (masterPageName != null ? masterPageName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAll2(BuilderAppender.builderOf("Slide(name=", this.name, ", blocks=", this.blocks, ", styleName="), this.styleName, ", masterPageName=", this.masterPageName, ")");
    }

    /**
     * Parameter order differs from field order: blocks come last.
     */
    public Slide(String name, String styleName, String masterPageName, List blocks) {
        this.name = name;
        this.blocks = blocks;
        this.styleName = styleName;
        this.masterPageName = masterPageName;
    }
}
