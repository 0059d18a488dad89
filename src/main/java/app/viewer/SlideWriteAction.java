/*
 * Performs one of two operations on a slide part inside a file, picked by case index: case 0
 * rewrites a shape's transform through ShapeXfrmUpdater, and any other index reads a range from
 * that slide.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.io.File;
import pptx.ShapeXfrmUpdater;

public final class SlideWriteAction
implements Function0 {
    public final int caseIndex;
    public final File source;
    public final PartInfo slide;
    public final int index;
    public final long rangeStart;
    public final long rangeEnd;

    public SlideWriteAction(File file, PartInfo partInfo, int n, long l, long l2, int n2) {
        this.caseIndex = n2;
        this.source = file;
        this.slide = partInfo;
        this.index = n;
        this.rangeStart = l;
        this.rangeEnd = l2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                String string2 = this.slide.partPath;
                File file = this.source;
                // Both the source file and the slide part path are checked for null before the
                // archive is touched, so a missing one fails here.
                Intrinsics.checkNotNullParameter(file, "source");
                Intrinsics.checkNotNullParameter(string2, "slidePart");
                return ArchiveUtils.applyXfrmUpdate(file, string2, new ShapeXfrmUpdater(this.index, this.rangeStart, this.rangeEnd));
            }
            default: 
        }
        // The read takes the same index and range values as the update, but the file and part path
        // come last in this call.
        return ArchiveUtils.readSlideRange(this.index, this.rangeStart, this.rangeEnd, this.source, this.slide.partPath);
    }
}
