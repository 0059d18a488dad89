/*
 * Restart lambda that calls EditorDialogs.drawSelectableText again with twenty captured arguments
 * and two flag words. The constructor stores each argument once in parameter order. invoke derives
 * both flag words from the stored ones rather than from its own argument, so each restart repeats
 * the call as first made.
 */
package app.viewer4;

import database.FileLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts EditorDialogs.drawSelectableText with the captured arguments.
public final class ImageOptionsContent implements Function2 {
    /**
     * The field names do not describe their types; each field holds the drawSelectableText
     * argument at the same position, so the order must stay aligned with that signature.
     */
    public final SheetEntry onColorPick;
    public final androidx.compose.ui.text.AnnotatedString onLongClick;
    public final Integer onItemSelected;
    public final int selected;
    public final androidx.compose.ui.text.SpanStyle iconRes;
    public final String expanded;
    public final boolean onDismiss;
    public final float layoutModifier;
    public final FileLocation textStyle;
    public final FileLocation enabled;
    public final Function0 onIconClick;
    public final Function1 onDrag;
    public final boolean onDragStart;
    public final Function0 onDragEnd;
    public final Integer onDragCancel;
    public final Function1 onDragCallback;
    public final boolean onPressCallback;
    public final Function1 onReleaseCallback;
    public final androidx.compose.ui.Modifier onDoubleClick;
    public final int onDoubleClickCallback;
    /**
     * These two words are stored flags that feed the two trailing int arguments of
     * drawSelectableText.
     */
    public final int flagsB;
    public final int flagsC;

    public ImageOptionsContent(SheetEntry onColorPick, androidx.compose.ui.text.AnnotatedString onLongClick, Integer onItemSelected, int selected,
            androidx.compose.ui.text.SpanStyle iconRes, String expanded, boolean onDismiss, float layoutModifier, FileLocation textStyle,
            FileLocation enabled, Function0 onIconClick, Function1 onDrag, boolean onDragStart, Function0 onDragEnd,
            Integer onDragCancel, Function1 onDragCallback, boolean onPressCallback, Function1 onReleaseCallback,
            androidx.compose.ui.Modifier onDoubleClick, int onDoubleClickCallback, int flagsB, int flagsC) {
        this.onColorPick = onColorPick;
        this.onLongClick = onLongClick;
        this.onItemSelected = onItemSelected;
        this.selected = selected;
        this.iconRes = iconRes;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.layoutModifier = layoutModifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onIconClick = onIconClick;
        this.onDrag = onDrag;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onDragCallback = onDragCallback;
        this.onPressCallback = onPressCallback;
        this.onReleaseCallback = onReleaseCallback;
        this.onDoubleClick = onDoubleClick;
        this.onDoubleClickCallback = onDoubleClickCallback;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the first word before it passes through f1.t_2.T; the second word passes
        // through without that bit added.
        int force = f1.t_2.T(this.flagsB | 1);
        int changed1 = f1.t_2.T(this.flagsC);
        // Arguments follow field order, then come the composer and the two derived words.
        EditorDialogs.drawSelectableText(this.onColorPick, this.onLongClick, this.onItemSelected, this.selected, this.iconRes, this.expanded, this.onDismiss, this.layoutModifier, this.textStyle, this.enabled, this.onIconClick, this.onDrag, this.onDragStart, this.onDragEnd, this.onDragCancel, this.onDragCallback, this.onPressCallback, this.onReleaseCallback, this.onDoubleClick, this.onDoubleClickCallback, composer, force, changed1);
        return Unit.INSTANCE;
    }
}
