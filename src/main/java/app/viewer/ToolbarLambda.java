/*
 * Re-runs EventSectionKt.ToolbarItem with stored arguments. The constructor captures the icon,
 * label, flags, click callback and two bit fields, and invoke calls ToolbarItem with the Composer
 * it receives. Both kind branches make the identical call.
 */
package app.viewer;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ToolbarLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds the ImageVector passed as ToolbarItem's first argument.
     */
    public final ImageVector modifier;
    public final String label;
    public final boolean enabled;
    /**
     * Boxed, so it may be null, unlike the primitive flags beside it.
     */
    public final Boolean checked;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    public ToolbarLambda(ImageVector modifier, String label, boolean enabled, Boolean checked,
                         boolean visible, kotlin.jvm.functions.Function0 onClick, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The second invoke argument is never read.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // The lowest bit of changedBits is set before it passes through f1.r_2.T, so 4
                // becomes 5; defaultBits is passed as stored.
                int changed = f1.r_2.T(this.changedBits | 1);
                EventSectionKt.ToolbarItem(this.modifier, this.label, this.enabled, this.checked, this.visible, this.onClick,
                        composer, changed, this.defaultBits);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = f1.r_2.T(this.changedBits | 1);
                EventSectionKt.ToolbarItem(this.modifier, this.label, this.enabled, this.checked, this.visible, this.onClick,
                        composer, changed, this.defaultBits);
                break;
            }
        }
        return geom2.Unit.INSTANCE;
    }
}
