/*
 * Supplies the content drawn inside a row-scoped button. Each instance holds one fixed index, and
 * invoke switches on it to emit one localized text label, or, for two indices, an icon, a spacer
 * and a label. Callers use the instance as a three-argument function that receives the row
 * receiver, the Composer and an Integer flag word. Every branch casts these the same way, asks the
 * composer whether to run its body, and otherwise skips the group. The index is the only state and
 * never changes after construction, so one instance always draws the same content; several indices
 * share a label, and indices outside 0–28 fall to the default branch.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import core.Unit;
import docx.DocumentUtils2;
import docx.OfficeXmlUtils;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeKt;
import layout.SpacerKt;
import material.TextKt;
import app.ui.Icon2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import app.util.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.viewer.ViewerUtils;

/**
 * Text button contents; the index selects which label (and icon) is drawn.
 */
public final class DialogButtonContent implements Function3 {
    /**
     * Selects the branch of invoke. The values 0 through 28 each have an explicit case, and any
     * other value, negative ones included, reaches the default previous-page label. Because the
     * field is final, an instance can never switch labels; showing different content needs a new
     * instance.
     */
    public final int index;

    /**
     * Stores n without any range check, so no value is rejected here; an out-of-range index simply
     * draws the default branch when invoked.
     */
    public DialogButtonContent(int n) {
        this.index = n;
    }

    /**
     * object must be a androidx.compose.foundation.layout.RowScope, object2 a Composer and object3 an Integer, or the casts throw
     * ClassCastException. A null object3 throws NullPointerException when it is unboxed to int.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Every case repeats the same skeleton: cast the three arguments, check the receiver, gate
        // on the flag word, emit or skip, and return Unit. Cases differ only in the string
        // resource, which Text overload they call, the mask numbers and, for 27 and 28, an icon.
        // Each case is self-contained, so changing the label of one case leaves every other case
        // unchanged, even where two cases currently show the same string.
        switch (this.index) {
            case 0: {
                // The row receiver is cast here but used only in the parameter check below; no
                // content is positioned through the row scope itself.
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                // The casts and the unboxing all run before the shouldExecute gate, so bad
                // arguments fail on a pass where the body would have been skipped as well.
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // n & 0x11 keeps only bit 0 and bit 4 of the flag word, and the first argument is
                // false only when that pair is exactly 16, meaning bit 4 is set and bit 0 is
                // clear. For example, n = 16 gives 16 & 0x11 = 16, so the argument is false; n =
                // 17 gives 17 and n = 0 gives 0, both of which give true. Bit 0 alone is passed as
                // the second argument.
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // The label string is looked up through ViewerUtils.getStringRes with the
                    // current composer, then passed as the only real argument. The final mask
                    // 131070 is 0x1FFFE, with bits 1 through 16 set and bit 0 clear. Case 12
                    // clears one more bit for the one extra argument it supplies, so the mask
                    // follows which arguments after the label are real values rather than
                    // placeholders.
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When shouldExecute returns false, this call moves the composer past the
                    // group, so nothing is emitted on this pass and the output from the previous
                    // pass stays as it was.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is the only value any branch returns, so callers receive nothing
                // useful from the function result.
                return Unit.INSTANCE;
            }
            // Shows the done label. Case 26 makes an identical call, and case 12 shows the same
            // string in emphasized weight.
            case 1: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_done, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the save label. Case 4 uses a separate save-all string, so the two buttons can
            // be told apart.
            case 2: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_save, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the go label with the same plain Text call and the same masks as the other
            // simple cases.
            case 3: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_go, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the save-all label. This differs from case 2 only in the resource identifier.
            case 4: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_save_all, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the copy-list label. Case 8 emits exactly the same call, so the two indices
            // are interchangeable for display.
            case 5: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_copy_list, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the open label with no icon and no styling arguments.
            case 6: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_open, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the copy label. This is a different resource from the copy-list label used by
            // cases 5 and 8.
            case 7: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_copy, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 5 in every argument, including the masks.
            case 8: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_copy_list, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the add label as text only; case 27 is the variant that pairs an add icon with
            // a separate add-slide string.
            case 9: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_add, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the cancel label. Case 11 is identical, so either index gives the same button.
            case 10: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same cancel call as case 10.
            case 11: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the same done string as cases 1 and 26, but this is the only case that passes
            // a font weight.
            case 12: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // FontWeight.EMPHASIZED is the sixth argument, counting the label as the
                    // first. Its bit, 32 or bit 5, is cleared from the mask, so 131070 − 32 =
                    // 131038. The first flag word also becomes 196608 instead of the 0 that every
                    // other case passes.
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_done, composer), null, 0L, 0L, null, FontWeight.EMPHASIZED, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Takes its label from the ui_delete resource instead of the common_ group that
                // most cases use.
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.ui_delete, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the deselect label with the plain TextKt.Text call.
            case 14: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_deselect, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 15 through 25 call material3.TextKt.Text instead of TextKt.Text. Its fourth
            // argument is null where the other overload takes 0L. Its mask 262142 is 0x3FFFE,
            // covering bits 1 through 17, one position more than 131070, to match that overload's
            // longer argument list.
            case 15: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // Shows the same close label as case 0, but through the material3 overload, so
                    // the two cases can render differently even though they share a string.
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the pptx_full_editor label. Cases 21, 24 and 25 emit exactly the same call.
            case 16: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.pptx_full_editor, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the apply label. Cases 18 and 20 are identical calls, so the three indices
            // draw the same button text.
            case 17: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the insert-table label from the office_dialog resource group, still through
            // the material3 overload.
            case 19: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.office_dialog_insert_table, composer), null, 0L, null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.common_apply, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Duplicate of case 16.
            case 21: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.pptx_full_editor, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the merge-cells label. Together with case 23, this is a pair of opposite table
            // actions.
            case 22: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.xlsx_menu_merge_cells, composer), null, 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Shows the split-merged-cell label, the counterpart of case 22's merge label.
            case 23: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.office_fmt_split_merged_cell, composer), null, 0L, null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.pptx_full_editor, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another duplicate of case 16, with the same resource and the same masks.
            case 25: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    material3.TextKt.Text(ViewerUtils.getStringRes(R.string.pptx_full_editor, composer), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Returns to the plain TextKt.Text overload with the done label, matching case 1
            // exactly.
            case 26: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    TextKt.Text(ViewerUtils.getStringRes(R.string.common_done, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws a row of three items: an icon, a spacer and the label text. The row receiver
            // lays them out side by side in this call order, so reordering these calls reorders
            // what is shown.
            case 27: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // The icon comes from DocumentUtils2.filledAddIcon(); only this source and the
                    // label resource differ from case 28.
                    ImageVector icon = DocumentUtils2.filledAddIcon();
                    // Both size modifiers below start from the same Modifier.Companion base, one
                    // for the icon and one for the spacer.
                    Modifier modifier = Modifier.Companion;
                    // The icon gets a null second argument and an 18-size modifier; the numbers
                    // 432 and 8 are passed unchanged in both icon cases.
                    Icon2.Icon(icon, null, SizeKt.size(modifier, 18), 0L, composer, 432, 8);
                    // A 4-size spacer separates the icon from the label so the text does not touch
                    // the glyph.
                    SpacerKt.Spacer(composer, SizeKt.size(modifier, 4));
                    // Shows the add-slide label with the plain Text overload and the 131070 mask
                    // used in the non-material3 cases.
                    TextKt.Text(ViewerUtils.getStringRes(R.string.pptx_slides_add_slide, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Has the same layout as case 27, with the icon taken from
            // OfficeXmlUtils.contentCopyIcon() and the label from pptx_slides_duplicate.
            case 28: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    ImageVector icon = OfficeXmlUtils.contentCopyIcon();
                    Modifier modifier = Modifier.Companion;
                    // Uses the same 18 size and the same 432 and 8 numbers as case 27, so the two
                    // icon buttons line up at the same size.
                    Icon2.Icon(icon, null, SizeKt.size(modifier, 18), 0L, composer, 432, 8);
                    SpacerKt.Spacer(composer, SizeKt.size(modifier, 4));
                    TextKt.Text(ViewerUtils.getStringRes(R.string.pptx_slides_duplicate, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any index not matched above, such as −1 or 29. Such an index still draws
            // the previous-page label rather than throwing.
            default: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int n = (Integer) object3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // Uses the same plain Text call as the simple cases; only the pdf_preview
                    // resource identifier distinguishes it.
                    TextKt.Text(ViewerUtils.getStringRes(R.string.pdf_preview_previous_page, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
