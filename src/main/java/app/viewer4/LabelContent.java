/*
 * Draws one selectable-list dialog. It passes the stored title, text, icon, style, hint, list
 * items, start and end FileLocations, callbacks and modifier to EditorDialogs.showSelectableList,
 * along with the composer and two flag words.
 */
package app.viewer4;

import database.FileLocation;

import java.util.List;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final androidx.compose.ui.text.AnnotatedString text;
    /**
     * A boxed Integer, so it can hold null, and it is passed on unchanged.
     */
    public final Integer iconRes;
    public final androidx.compose.ui.text.SpanStyle style;
    public final String hint;
    public final List items;
    /**
     * maxLines and singleLine are forwarded as given; no range check is made here.
     */
    public final int maxLines;
    public final boolean singleLine;
    public final float alpha;
    public final FileLocation startLocation;
    public final FileLocation endLocation;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onConfirm;
    /**
     * Also a boxed Integer that may be null; it goes through unchanged.
     */
    public final Integer selectedIndex;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int extraChangedFlags;

    public LabelContent(String title, androidx.compose.ui.text.AnnotatedString text, Integer iconRes, androidx.compose.ui.text.SpanStyle style, String hint, List items, int maxLines, boolean singleLine, float alpha, FileLocation startLocation, FileLocation endLocation, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, boolean enabled, kotlin.jvm.functions.Function0 onConfirm, Integer selectedIndex, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.ui.Modifier modifier, int changedFlags, int extraChangedFlags) {
        this.title = title;
        this.text = text;
        this.iconRes = iconRes;
        this.style = style;
        this.hint = hint;
        this.items = items;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.alpha = alpha;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.selectedIndex = selectedIndex;
        this.onValueChange = onValueChange;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast. Only the first flag word gets its lowest bit
        // set before f1.t_2.T: changedFlags 0 goes in as 1, while extraChangedFlags 0 stays 0.
        int updatedFlags = f1.t_2.T(this.changedFlags | 1);
        int updatedExtraFlags = f1.t_2.T(this.extraChangedFlags);
        // Arguments are matched by position. Reordering fields or the callee's parameters would
        // silently swap same-typed values, such as the two FileLocations, the two Function0
        // handlers or the three Function1 callbacks, with no compile error.
        EditorDialogs.showSelectableList(this.title, this.text, this.iconRes, this.style, this.hint, this.items, this.maxLines, this.singleLine, this.alpha, this.startLocation, this.endLocation, this.onDismiss, this.onSelect, this.enabled, this.onConfirm, this.selectedIndex, this.onValueChange, this.onItemClick, this.modifier, composer, updatedFlags, updatedExtraFlags);
        return kd.o_2.a;
    }
}
