/*
 * Menu entry model whose constructor turns a defaults bit mask into its flags.
 */
package document.render;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    public final EditCommand style;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean closable;
    public final boolean checked;
    public final String shortcut;
    public final boolean focusable;
    public final Function0 action;

    /**
     * Each set bit in defaults replaces an argument with a fixed value: 4 clears enabled, 8 clears
     * visible, 16 clears closable, 32 forces checked false, 64 sets shortcut to null, and 128
     * clears focusable. Defaults 0 gives all four booleans true and takes checked and shortcut
     * from the arguments. Defaults 36 gives enabled false and checked false.
     */
    public MenuItem2(EditCommand style, String label, boolean checkedValue, String shortcutValue, Function0 action, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(action, "action");
        boolean isEnabled = (defaults & 4) == 0;
        boolean isVisible = (defaults & 8) == 0;
        boolean isClosable = (defaults & 16) == 0;
        boolean isChecked = (defaults & 32) != 0 ? false : checkedValue;
        String shortcutText = (defaults & 64) != 0 ? null : shortcutValue;
        boolean isFocusable = (defaults & 128) == 0;
        this.style = style;
        this.label = label;
        this.enabled = isEnabled;
        this.visible = isVisible;
        this.closable = isClosable;
        this.checked = isChecked;
        this.shortcut = shortcutText;
        this.focusable = isFocusable;
        this.action = action;
    }
}
