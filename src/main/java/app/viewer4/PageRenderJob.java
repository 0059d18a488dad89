/*
 * Stores the fifteen arguments of one FilePreviewKt.pdfFooter call and replays them when invoked
 * as a Compose function with a Composer and an Integer. Fields are filled by position, not by
 * parameter name. For example, footerConfig becomes express, header becomes pageIndex, and the
 * Function0 named path becomes load.
 */
package app.viewer4;

import app.document3.FooterConfig;
import app.stats.RenderOptions;

public final class PageRenderJob implements kotlin.jvm.functions.Function2 {

    public final int startPage;
    public final int endPage;
    public final RenderOptions activeFlag;
    public final boolean source;
    public final FooterConfig express;
    public final boolean isEnabled;
    public final String path;
    public final int pageIndex;

    public final androidx.compose.runtime.MutableFloatState mode;
    public final boolean ready;
    public final kotlin.jvm.functions.Function0 document;
    public final boolean ok;
    public final int showFooter;

    public final char context;

    public final kotlin.jvm.functions.Function0 load;

    /**
     * Each argument is stored by position. So footerCount fills source, ok fills showFooter, and
     * the char showFooter fills the field context.
     */
    public PageRenderJob(
            int start,
            int end,
            RenderOptions state,
            boolean footerCount,
            FooterConfig footerConfig,
            boolean footerTemplate,
            String document,
            int header,
            androidx.compose.runtime.MutableFloatState padding,
            boolean mode,
            kotlin.jvm.functions.Function0 ready,
            boolean s,
            int ok,
            char showFooter,
            kotlin.jvm.functions.Function0 path,
            int i1) {
        this.startPage = start;
        this.endPage = end;
        this.activeFlag = state;
        this.source = footerCount;
        this.express = footerConfig;
        this.isEnabled = footerTemplate;
        this.path = document;
        this.pageIndex = header;
        this.mode = padding;
        this.ready = mode;
        this.document = ready;
        this.ok = s;
        this.showFooter = ok;
        this.context = showFooter;
        this.load = path;
    }

    @Override
    public final Object invoke(Object document, Object state) {
        // The Integer argument is unboxed and otherwise ignored. The Composer is passed to
        // pdfFooter after the stored values in field order, followed by T(1).
        androidx.compose.runtime.Composer index = (androidx.compose.runtime.Composer) document;
        ((Integer) state).intValue();
        FilePreviewKt.pdfFooter(
                this.startPage,
                this.endPage,
                this.activeFlag,
                this.source,
                this.express,
                this.isEnabled,
                this.path,
                this.pageIndex,
                this.mode,
                this.ready,
                this.document,
                this.ok,
                this.showFooter,
                this.context,
                this.load,
                index,
                f1.t_2.T(1));
        return kd.o_2.a;
    }
}
