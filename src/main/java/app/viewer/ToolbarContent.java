/*
 * Defers a toolbar render to CsvUtils.RenderToolbar. The constructor captures every toolbar
 * argument along with the caller's changed and defaults bit masks. invoke later supplies the
 * Composer and calls the renderer with all of them. Both variants make the identical call, so the
 * variant value does not change the outcome. The second invoke argument is only cast, and the
 * result is always Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import common.UnitValue;
import androidx.compose.ui.Modifier;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class ToolbarContent implements Function2 {
    /**
     * Chooses the invoke branch, though both branches make the same call.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int badgeCount;
    public final boolean actionsEnabled;
    public final int actionsSpacing;
    public final Function1 onLeadingClick;
    public final Function1 onActionClick;
    public final Integer leadingTextRes;
    public final Function2 content;
    public final Integer actionsTextRes;
    public final Function0 onSearchSubmit;
    public final String searchQuery;
    public final Function0 onExpand;
    public final Function1 onSearchQueryChange;
    public final Function0 onCollapse;
    public final boolean hideLeadingControl;
    public final String resizeEnlargeLabel;
    public final String resizeReduceLabel;
    public final Function1 onLeadingValueChange;
    public final Function1 onLongActionClick;
    public final Function1 onSearchActiveChange;
    public final Function0 onResizeEnlarge;
    public final Function0 onResizeReduce;
    public final Function1 onRequestResize;
    /**
     * Two changed-flag words captured from the original call and replayed through
     * updateChangedFlags on every invoke.
     */
    public final int changed;
    public final int changed1;
    /**
     * Defaults mask, passed to the renderer unchanged.
     */
    public final int defaults;

    /**
     * Stores every argument as given, with no null checks. The Composer is not captured here;
     * invoke supplies it.
     */
    public ToolbarContent(String title, String subtitle, Modifier modifier, int badgeCount, boolean actionsEnabled,
            int actionsSpacing, Function1 onLeadingClick, Function1 onActionClick, Integer leadingTextRes,
            Function2 content, Integer actionsTextRes, Function0 onSearchSubmit, String searchQuery, Function0 onExpand,
            Function1 onSearchQueryChange, Function0 onCollapse, boolean hideLeadingControl, String resizeEnlargeLabel,
            String resizeReduceLabel, Function1 onLeadingValueChange, Function1 onLongActionClick,
            Function1 onSearchActiveChange, Function0 onResizeEnlarge, Function0 onResizeReduce,
            Function1 onRequestResize, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.badgeCount = badgeCount;
        this.actionsEnabled = actionsEnabled;
        this.actionsSpacing = actionsSpacing;
        this.onLeadingClick = onLeadingClick;
        this.onActionClick = onActionClick;
        this.leadingTextRes = leadingTextRes;
        this.content = content;
        this.actionsTextRes = actionsTextRes;
        this.onSearchSubmit = onSearchSubmit;
        this.searchQuery = searchQuery;
        this.onExpand = onExpand;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onCollapse = onCollapse;
        this.hideLeadingControl = hideLeadingControl;
        this.resizeEnlargeLabel = resizeEnlargeLabel;
        this.resizeReduceLabel = resizeReduceLabel;
        this.onLeadingValueChange = onLeadingValueChange;
        this.onLongActionClick = onLongActionClick;
        this.onSearchActiveChange = onSearchActiveChange;
        this.onResizeEnlarge = onResizeEnlarge;
        this.onResizeReduce = onResizeReduce;
        this.onRequestResize = onRequestResize;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * o1 must be a Composer and o2 an Integer. A null o2 or another type throws before anything
     * renders.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o1;
        switch (variant) {
            case 0:
                {
                    ((Integer) o2).getClass();
                    // Bit 0 of the first word is forced on before updateChangedFlags, so a
                    // captured 6 becomes 7 and the renderer always sees that bit set. The second
                    // word goes through unmodified.
                    int updatedFlags = ComposeUpdater.updateChangedFlags(changed | 1);
                    int updatedFlags1 = ComposeUpdater.updateChangedFlags(changed1);
                    // The captured values go in the order RenderToolbar takes them, followed by
                    // the composer, both flag words and defaults. Many neighbouring parameters
                    // share a type, so reordering them would still compile but pass wrong values.
                    CsvUtils.RenderToolbar(title, subtitle, modifier, badgeCount, actionsEnabled, actionsSpacing,
                            onLeadingClick, onActionClick, leadingTextRes, content, actionsTextRes, onSearchSubmit,
                            searchQuery, onExpand, onSearchQueryChange, onCollapse, hideLeadingControl,
                            resizeEnlargeLabel, resizeReduceLabel, onLeadingValueChange, onLongActionClick,
                            onSearchActiveChange, onResizeEnlarge, onResizeReduce, onRequestResize, composer,
                            updatedFlags, updatedFlags1, defaults);
                    break;
                }
            default:
                {
                    ((Integer) o2).getClass();
                    // Same flag handling and call as variant 0.
                    int updatedFlags = ComposeUpdater.updateChangedFlags(changed | 1);
                    int updatedFlags1 = ComposeUpdater.updateChangedFlags(changed1);
                    CsvUtils.RenderToolbar(title, subtitle, modifier, badgeCount, actionsEnabled, actionsSpacing,
                            onLeadingClick, onActionClick, leadingTextRes, content, actionsTextRes, onSearchSubmit,
                            searchQuery, onExpand, onSearchQueryChange, onCollapse, hideLeadingControl,
                            resizeEnlargeLabel, resizeReduceLabel, onLeadingValueChange, onLongActionClick,
                            onSearchActiveChange, onResizeEnlarge, onResizeReduce, onRequestResize, composer,
                            updatedFlags, updatedFlags1, defaults);
                    break;
                }
        }
        // Unit is returned for either variant.
        return UnitValue.INSTANCE;
    }
}
