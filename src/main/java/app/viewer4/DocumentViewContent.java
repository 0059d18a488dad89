/*
 * Captures the full argument list of ChmContents.DocumentView so the call can be handed around as
 * a two-argument composable lambda and replayed later with a live Composer.
 */
package app.viewer4;

import java.util.List;

/**
 * Every field is final and set once in the constructor, so each invocation replays the same
 * captured arguments.
 */
public final class DocumentViewContent implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final List items;
    public final int selection;
    public final int columnCount;
    public final int rowCount;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final long timeoutMillis;
    public final kotlin.ranges.IntRange palette;
    public final long delayMillis;
    public final MenuState viewModel;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function0 emptyContent;

    /**
     * The trailing changed argument is accepted but not stored, because invoke supplies its own
     * change flags.
     */
    public DocumentViewContent(int id, List items, int selection, int columnCount, int rowCount, androidx.compose.foundation.ScrollState scrollState, long timeoutMillis, kotlin.ranges.IntRange palette, long delayMillis, MenuState viewModel, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function0 emptyContent, int changed) {
        this.id = id;
        this.items = items;
        this.selection = selection;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.scrollState = scrollState;
        this.timeoutMillis = timeoutMillis;
        this.palette = palette;
        this.delayMillis = delayMillis;
        this.viewModel = viewModel;
        this.header = header;
        this.footer = footer;
        this.emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object parameter, Object change) {
        // Only the first argument is used, cast to the Composer; the second is ignored and the
        // flags come from f1.t_2.T(1), while every captured field is forwarded to DocumentView in
        // constructor order.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) parameter;
        int changedFlags = f1.t_2.T(1);
        ChmContents.DocumentView(this.id, this.items, this.selection, this.columnCount, this.rowCount, this.scrollState, this.timeoutMillis, this.palette, this.delayMillis, this.viewModel, this.header, this.footer, this.emptyContent, composer, changedFlags);
        return kd.o_2.a;
    }
}
