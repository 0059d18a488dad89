/*
 * Bundles the arguments of AppUtils.drawPageButton so the button can be redrawn as a Function2
 * given a Composer. invoke forwards the nine stored values unchanged, then the composer, a flags
 * value derived from changedFlags, and defaultFlags as stored. The second invoke argument is never
 * read.
 */
package app.viewer;

public final class ControlRowContent implements kotlin.jvm.functions.Function2 {
    public final long itemId;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final c2.v_2 tint;
    public final PanelRole role;
    public final boolean enabled;
    public final Boolean checked;
    public final boolean highlighted;
    public final int changedFlags;
    public final int defaultFlags;

    public ControlRowContent(long j, String str, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, c2.v_2 color2, PanelRole panelRole, boolean z, Boolean bool, boolean z2, int i, int i2) {
        this.itemId = j;
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.tint = color2;
        this.role = panelRole;
        this.enabled = z;
        this.checked = bool;
        this.highlighted = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changedFlags is OR-ed with 1 before T sees it, so the lowest bit is always set in T's
        // input; for changedFlags 6 the input is 7, and for 7 it stays 7.
        int updateChangedFlags = f1.r_2.T(this.changedFlags | 1);
        AppUtils.drawPageButton(this.itemId, this.label, this.onClick, this.modifier, this.tint, this.role, this.enabled, this.checked, this.highlighted, composer, updateChangedFlags, this.defaultFlags);
        return ud.o_2.a;
    }
}
