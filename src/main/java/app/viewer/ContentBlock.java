/*
 * Holds the full argument list of PaintToolsKt.contentBlock so the call can be replayed later as a
 * two-argument function of a Composer and a change mask. The constructor only stores values.
 * invoke copies every field into a local and forwards them in declaration order, then adds the
 * composer and a computed flag value, and returns Unit. Each invocation therefore forwards the
 * same stored values.
 */
package app.viewer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ContentBlock implements Function2 {
    /**
     * Fields match contentBlock's parameters one to one, and their order here is the argument
     * order used in invoke. Adding a parameter means updating the field list, the constructor and
     * the forwarding call together.
     */
    public final PaintTool model;
    public final Function1 title;
    public final long startTime;
    public final long endTime;
    public final ColorRole style;
    public final Function0 onClose;
    public final int maxLines;
    public final Function1 subtitle;
    public final float elevation;
    public final Function1 icon;
    public final boolean isVisible;
    public final Function1 trailing;
    public final boolean isEnabled;
    public final Function1 leading;
    public final float padding;
    public final Function1 background;
    public final String label;
    public final Function1 content;
    public final boolean isChecked;
    public final Function1 footerContent;
    public final int flags;
    public final boolean isSelected;
    public final Function0 onSelect;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onChange;
    public final boolean isDismissible;
    /**
     * A boxed Boolean, unlike the other flags, so a null is carried through to contentBlock
     * unchanged.
     */
    public final Boolean initial;
    public final Function0 onHover;
    public final Function0 onFocus;
    public final List items;

    /**
     * Stores each argument in the field of the same name, with no null checks and no copies of the
     * function or list references. The trailing $changed argument is accepted but not kept.
     */
    public ContentBlock(
        PaintTool model,
        Function1 title,
        long startTime,
        long endTime,
        ColorRole style,
        Function0 onClose,
        int maxLines,
        Function1 subtitle,
        float elevation,
        Function1 icon,
        boolean isVisible,
        Function1 trailing,
        boolean isEnabled,
        Function1 leading,
        float padding,
        Function1 background,
        String label,
        Function1 content,
        boolean isChecked,
        Function1 footerContent,
        int flags,
        boolean isSelected,
        Function0 onSelect,
        boolean isExpanded,
        boolean isLoading,
        Function0 onRetry,
        Function0 onDismiss,
        Function0 onConfirm,
        Function0 onCancel,
        Function0 onChange,
        boolean isDismissible,
        Boolean initial,
        Function0 onHover,
        Function0 onFocus,
        List items,
        int $changed
    ) {
        super();
        this.model = model;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.style = style;
        this.onClose = onClose;
        this.maxLines = maxLines;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.icon = icon;
        this.isVisible = isVisible;
        this.trailing = trailing;
        this.isEnabled = isEnabled;
        this.leading = leading;
        this.padding = padding;
        this.background = background;
        this.label = label;
        this.content = content;
        this.isChecked = isChecked;
        this.footerContent = footerContent;
        this.flags = flags;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.isDismissible = isDismissible;
        this.initial = initial;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Locals are read once from the final fields, so the call below sees one consistent set of
        // values.
        PaintTool model = this.model;
        Function1 title = this.title;
        long startTime = this.startTime;
        long endTime = this.endTime;
        ColorRole style = this.style;
        Function0 onClose = this.onClose;
        int maxLines = this.maxLines;
        Function1 subtitle = this.subtitle;
        float elevation = this.elevation;
        Function1 icon = this.icon;
        boolean isVisible = this.isVisible;
        Function1 trailing = this.trailing;
        boolean isEnabled = this.isEnabled;
        Function1 leading = this.leading;
        float padding = this.padding;
        Function1 background = this.background;
        String label = this.label;
        Function1 content = this.content;
        boolean isChecked = this.isChecked;
        Function1 footerContent = this.footerContent;
        int flags = this.flags;
        boolean isSelected = this.isSelected;
        Function0 onSelect = this.onSelect;
        boolean isExpanded = this.isExpanded;
        boolean isLoading = this.isLoading;
        Function0 onRetry = this.onRetry;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 onChange = this.onChange;
        boolean isDismissible = this.isDismissible;
        Boolean initial = this.initial;
        Function0 onHover = this.onHover;
        Function0 onFocus = this.onFocus;
        List items = this.items;
        // p1 must be a Composer and p2 an Integer; any other type fails with ClassCastException
        // before contentBlock is called.
        Composer c = (Composer) p1;
        int $changed = (Integer) p2;
        // The flags passed on come from updateChangedFlags(1), not from the $changed value read
        // just above, so the caller's mask does not reach contentBlock.
        int $dirty = ComposerKt.updateChangedFlags(1);
        PaintToolsKt.contentBlock(model, title, startTime, endTime, style, onClose, maxLines, subtitle, elevation, icon, isVisible, trailing, isEnabled, leading, padding, background, label, content, isChecked, footerContent, flags, isSelected, onSelect, isExpanded, isLoading, onRetry, onDismiss, onConfirm, onCancel, onChange, isDismissible, initial, onHover, onFocus, items, c, $dirty);
        // Returns Unit because the wrapped call produces no value.
        return Unit.INSTANCE;
    }
}
