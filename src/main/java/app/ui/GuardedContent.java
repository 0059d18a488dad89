/*
 * Holds the parts and state of one panel and draws them through ContentPanel.drawPanelWithState
 * when invoked with a composer and change flags, otherwise skipping the group.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import panel.PanelState;
import androidx.compose.runtime.Composer;

public final class GuardedContent implements Function2 {
    public final int index;
    public final Function2 header;
    /**
     * The panel body as a composable lambda; it is passed on as its own argument, beside content.
     */
    public final ComposableLambda contentBody;
    public final Function2 content;
    public final Function2 footer;
    public final PanelState state;
    public final Function2 trailing;

    public GuardedContent(int index, Function2 header, ComposableLambda contentBody, Function2 content, Function2 footer, PanelState state, Function2 trailing) {
        this.index = index;
        this.header = header;
        this.contentBody = contentBody;
        this.content = content;
        this.footer = footer;
        this.state = state;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj /* Composer */, Object obj2 /* Integer */) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        kotlin.Unit unit = Unit.instance;
        // Only draw when the composer says this group has to run
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function2 trailing = this.trailing;
            // All seven captured values are passed in constructor order, with 0 as the changed
            // value; the caller's flags are only used for the skip test.
            ContentPanel.drawPanelWithState(index, header, contentBody, content, footer, state, trailing, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
