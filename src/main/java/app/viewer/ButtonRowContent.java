/*
 * Supplies the content of one of three button or switch rows as a Compose function of receiver
 * scope, composer and change flags, and `mode` picks which one. Mode 0 draws a 16-sized element
 * through `b1.a7_2.a` when `checked`, or else a localized extract caption. Mode 1 draws a
 * folder-zip icon and then the label, and the label takes the row scope's extra modifier only when
 * `checked`. Any other mode draws the label in the theme's `o` colour and then provides the
 * theme's `n` colour to nested content built from `ConversionState(3, checked)`.
 */
package app.viewer;

import app.document5.DocumentSignatureUtils;
import app.strings.ArchiveStrings;
import app.strings.LocalizedStrings;

public final class ButtonRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch of `invoke`: 0 and 1 have their own branches, and every other value,
     * including the 2 set by the two-argument constructor, takes the default branch.
     */
    public final int mode;
    public final String label;
    public final boolean checked;

    public ButtonRowContent(String str, boolean z, int mode) {
        this.mode = mode;
        this.checked = z;
        this.label = str;
    }

    /**
     * Takes no mode, so instances built here always render the default branch.
     */
    public ButtonRowContent(String str, boolean z) {
        this.mode = 2;
        this.label = str;
        this.checked = z;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        switch (mode) {
            case 0: {
                y.n2_2 $this$TextButton = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int bits = ((Number) changedFlags).intValue();
                le.k_2.g($this$TextButton, "$this$TextButton");
                // The body runs unless the flags, masked with 17, equal 16. When it does not run,
                // `skipToGroupEnd` keeps the earlier output.
                if (composer2.shouldExecute((bits & 17) != 16, bits & 1)) {
                    if (checked) {
                        // The two branches use separate replace-group keys, so flipping `checked`
                        // swaps the group instead of reusing the other branch's slots.
                        composer2.startReplaceGroup(-1815423939);
                        b1.a7_2.a(y.q2_2.o(v1.o_2.g, 16), 0L, 2, 0L, 0, 0.0f, composer2, 390, 58);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1815179876);
                        // When `te.n_2.P0(label)` is true the caption uses the extract-all key,
                        // and otherwise the extract-folder key.
                        String buttonText = LocalizedStrings.get(te.n_2.P0(label) ? ArchiveStrings.archiveExtractAll : ArchiveStrings.archiveExtractFolder, new Object[0], composer2);
                        zc.x_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                y.n2_2 $this$ButtonRow = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int bits2 = ((Number) changedFlags).intValue();
                le.k_2.g($this$ButtonRow, "$this$TextButton");
                // The receiver's change state is only worked out when the caller left bits 1–2
                // unset: 4 if the scope changed, 2 if not.
                if ((bits2 & 6) == 0) {
                    bits2 |= composer3.changed($this$ButtonRow) ? 4 : 2;
                }
                // Uses mask 19 and value 18 because the receiver bits are tracked here, unlike
                // modes 0 and 2, which use mask 17 and value 16.
                if (composer3.shouldExecute((bits2 & 19) != 18, bits2 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector outlinedFolderZip = DocumentSignatureUtils.getOutlinedFolderZip();
                    androidx.compose.ui.Modifier modifier = v1.o_2.g;
                    jb.b_2.a(outlinedFolderZip, null, y.q2_2.o(modifier, 20), 0L, composer3, 432, 8);
                    androidx.compose.ui.Modifier modifier2 = y.a2_2.A(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
                    // Only checked rows add `$this$ButtonRow.a(1.0f, …, true)` to the text
                    // modifier. Unchecked rows keep the bare base modifier after `modifier2`.
                    if (checked) {
                        modifier = $this$ButtonRow.a(1.0f, modifier, true);
                    }
                    zc.x_2.b(label, modifier2.then(modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 5, false, 1, 0, null, null, composer3, 0, 3120, 120828);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                y.n2_2 $this$ButtonRow2 = (y.n2_2) receiver;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                int bits3 = ((Number) changedFlags).intValue();
                le.k_2.g($this$ButtonRow2, "$this$SwitchRow");
                if (composer4.shouldExecute((bits3 & 17) != 16, bits3 & 1)) {
                    // Reads the text style and both colours from composition locals, so a theme
                    // change recomposes this row.
                    androidx.compose.ui.text.TextStyle textStyle2MergeWith = ((b1.oc_2) composer4.consume(b1.pc_2.a)).k;
                    long colorPrimary = ((b1.a2_2) composer4.consume(b1.c2_2.a)).o;
                    zc.x_2.b(label, null, colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2MergeWith, composer4, 0, 0, 65530);
                    androidx.compose.runtime.ProvidableCompositionLocal onLongClick = ib.n_2.c;
                    long baseColorsBlue = ((b1.a2_2) composer4.consume(b1.c2_2.a)).n;
                    // Puts `baseColorsBlue` into the `ib.n_2.c` local for the nested content only.
                    // The content is held under key -705665798 through `p1.k_2.d`.
                    f1.r_2.a(onLongClick.a(new c2.v_2(baseColorsBlue)), p1.k_2.d(-705665798, new ConversionState(3, checked), composer4), composer4, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
