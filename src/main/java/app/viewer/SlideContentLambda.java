/*
 * Holds every argument of a JsonArrayParser.slotK call and repeats that call with the Composer it
 * is given. invoke ignores its int argument and runs the three stored flag words through f1.r_2.T,
 * with the lowest bit of the first one set. It passes them after the Composer. All fields are
 * final and nothing else is kept, so each invoke repeats the same call.
 */
package app.viewer;

import app.data.FileLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SlideContentLambda implements Function2 {
    public final EpubBookIndex context;
    public final FileSource2 viewState;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final String tag;
    public final boolean enabled;
    public final String label;
    public final float weight;
    public final Function1 onValueChange;
    public final FileLocation shape;
    public final FileLocation border;
    public final Function0 onClick;
    public final Function1 onSelected;
    public final boolean selected;
    public final Function1 onLongClick;
    public final Function1 onFocus;
    public final Function0 onDismiss;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final boolean expanded;
    public final Function2 content;
    public final Function0 onHover;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Object extra;
    public final kotlin.jvm.functions.Function3 onKey;
    public final kotlin.jvm.functions.Function3 onKeyUp;
    public final Function4 itemContent;
    public final boolean visible;
    /**
     * Becomes the first trailing int of slotK, after its lowest bit is set and it passes through
     * f1.r_2.T.
     */
    public final int flags;
    /**
     * Passed through f1.r_2.T as stored, becoming the second trailing int.
     */
    public final int changedFlags;
    /**
     * Passed through f1.r_2.T as stored, becoming the third trailing int.
     */
    public final int defaultFlags;

    /**
     * The arguments come in the order slotK receives them, with the three flag words last both
     * here and there.
     */
    public SlideContentLambda(EpubBookIndex context, FileSource2 viewState, androidx.compose.runtime.internal.ComposableLambda modifier, String tag, boolean enabled, String label, float weight, Function1 onValueChange, FileLocation shape, FileLocation border, Function0 onClick, Function1 onSelected, boolean selected, Function1 onLongClick, Function1 onFocus, Function0 onDismiss, Function0 onExpand, Function0 onCollapse, boolean expanded, Function2 content, Function0 onHover, Function1 onDrag, Function1 onDrop, Object extra, kotlin.jvm.functions.Function3 onKey, kotlin.jvm.functions.Function3 onKeyUp, Function4 itemContent, boolean visible, int flags, int changedFlags, int defaultFlags) {
        this.context = context;
        this.viewState = viewState;
        this.modifier = modifier;
        this.tag = tag;
        this.enabled = enabled;
        this.label = label;
        this.weight = weight;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.border = border;
        this.onClick = onClick;
        this.onSelected = onSelected;
        this.selected = selected;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.expanded = expanded;
        this.content = content;
        this.onHover = onHover;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.extra = extra;
        this.onKey = onKey;
        this.onKeyUp = onKeyUp;
        this.itemContent = itemContent;
        this.visible = visible;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Only the first word has bit 1 forced on; for example, flags 6 becomes 7 before f1.r_2.T.
        // The other two words go through as stored.
        int i13 = f1.r_2.T(flags | 1);
        int i14 = f1.r_2.T(changedFlags);
        int i15 = f1.r_2.T(defaultFlags);
        // The Composer sits between the captured values and the three converted flag words.
        JsonArrayParser.slotK(context, viewState, modifier, tag, enabled, label, weight, onValueChange, shape, border, onClick, onSelected, selected, onLongClick, onFocus, onDismiss, onExpand, onCollapse, expanded, content, onHover, onDrag, onDrop, extra, onKey, onKeyUp, itemContent, visible, composer, i13, i14, i15);
        return Unit.INSTANCE;
    }
}
