package app.viewer4;

import database.FileLocation;

import java.util.List;

/**
 * Holds every argument of an EditorDialogs.showSelectableList call so the call can be repeated
 * with the same values.
 */
public final class LabelContent implements zd.e_2 {
    public final String title;
    public final g3.g_2 text;
    public final Integer iconRes;
    public final g3.j0_2 style;
    public final String hint;
    public final List items;
    public final int maxLines;
    public final boolean singleLine;
    public final float alpha;
    public final FileLocation startLocation;
    public final FileLocation endLocation;
    public final zd.a_2 onDismiss;
    public final zd.c_2 onSelect;
    public final boolean enabled;
    public final zd.a_2 onConfirm;
    public final Integer selectedIndex;
    public final zd.c_2 onValueChange;
    public final zd.c_2 onItemClick;
    public final v1.r_2 modifier;
    public final int changedFlags;
    public final int extraChangedFlags;

    public LabelContent(String title, g3.g_2 text, Integer iconRes, g3.j0_2 style, String hint, List items, int maxLines, boolean singleLine, float alpha, FileLocation startLocation, FileLocation endLocation, zd.a_2 onDismiss, zd.c_2 onSelect, boolean enabled, zd.a_2 onConfirm, Integer selectedIndex, zd.c_2 onValueChange, zd.c_2 onItemClick, v1.r_2 modifier, int changedFlags, int extraChangedFlags) {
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
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast. Only changedFlags gets bit 1 set before f1.t_2.T;
        // extraChangedFlags goes through f1.t_2.T as it is. With both stored as 0, this calls T(1)
        // and T(0).
        int updatedFlags = f1.t_2.T(this.changedFlags | 1);
        int updatedExtraFlags = f1.t_2.T(this.extraChangedFlags);
        EditorDialogs.showSelectableList(this.title, this.text, this.iconRes, this.style, this.hint, this.items, this.maxLines, this.singleLine, this.alpha, this.startLocation, this.endLocation, this.onDismiss, this.onSelect, this.enabled, this.onConfirm, this.selectedIndex, this.onValueChange, this.onItemClick, this.modifier, composer, updatedFlags, updatedExtraFlags);
        return kd.o_2.a;
    }
}
