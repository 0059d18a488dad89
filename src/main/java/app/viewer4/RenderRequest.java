/*
 * Stores a file range, three display booleans, stop and pause callbacks, a four-argument callback
 * and a flags value. When invoked as a Compose function, it replays them into VideoMerger.merge.
 */
package app.viewer4;

import java.io.File;

public final class RenderRequest implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final long offset;
    public final long length;
    public final boolean showGrid;
    public final boolean showHeaders;
    public final boolean fitWidth;
    public final kotlin.jvm.functions.Function0 shouldStop;
    public final kotlin.jvm.functions.Function0 shouldPause;
    public final kotlin.jvm.functions.Function4 callback;
    public final int flags;

    /**
     * Parameters are stored under different names: showGridLines becomes showGrid,
     * useHeaderRowFormatting becomes showHeaders and forPrinting becomes fitWidth. Likewise,
     * stopCallback becomes shouldStop and conditionSkip becomes shouldPause.
     */
    public RenderRequest(File file, long offset, long length, boolean showGridLines, boolean useHeaderRowFormatting, boolean forPrinting, kotlin.jvm.functions.Function0 stopCallback, kotlin.jvm.functions.Function0 conditionSkip, kotlin.jvm.functions.Function4 callback, int flags) {
        this.file = file;
        this.offset = offset;
        this.length = length;
        this.showGrid = showGridLines;
        this.showHeaders = useHeaderRowFormatting;
        this.fitWidth = forPrinting;
        this.shouldStop = stopCallback;
        this.shouldPause = conditionSkip;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags pass through T; flags 6 becomes 7, and 7 stays 7.
        // The Integer argument is ignored.
        int i = this.flags | 1;
        VideoMerger.merge(
                this.file,
                this.offset,
                this.length,
                this.showGrid,
                this.showHeaders,
                this.fitWidth,
                this.shouldStop,
                this.shouldPause,
                this.callback,
                composer,
                f1.t_2.T(i));
        return kd.o_2.a;
    }
}
