/*
 * Supplies a different composable body per classId value from a single Function3 implementation.
 * invoke receives a receiver object, a Composer and a boxed changed-flags Integer. Each branch
 * casts and null-checks the receiver, then asks the Composer through shouldExecute whether to run;
 * if not, it calls skipToGroupEnd. Most branches look up a string and hand it to zc.x_2.b or
 * b1.ub_2.b, with the rest of the arguments null, zero or false. The string comes either from
 * LocalizedStrings.getString with a key constant or from ne.b_2.d0 with an R.string id. Two
 * branches build other content from nested calls instead, and every branch returns Unit.INSTANCE.
 */
package app.viewer;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import com.cynevex.universalfileopener.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda bodies picked by classId: button labels, a list spacer item and a round box.
public final class IndexProvider implements Function3 {
    /**
     * Chooses the branch of invoke and is set once by the constructor, so one instance always
     * produces the same content. Values 0 to 28 select a specific case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int classId;

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object $dirty) {
        LazyItemScope $this$item;
        androidx.compose.runtime.Composer $composer2;
        int $changed;
        Unit unit;
        // This is the parameter name reported by checkNotNullParameter in every RowScope branch;
        // cases 24 and 25 pass their own names, "$this$item" and "it", instead.
        String str = "$this$TextButton";
        // Every case repeats the same cast, null check, flag read and skip test, and differs only
        // in the string key, the call it feeds, or in cases 24 and 25 the whole body. Adding a
        // label means adding a case here and constructing IndexProvider with that case's number.
        switch (this.classId) {
            // Close label from StringKeys.commonClose. Case 1 is identical, while case 18 fetches
            // a close label by resource id.
            case 0:
                // The RowScope is only cast and null-checked; no branch uses it after that.
                RowScope $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                // Bit 0 of these flags is passed on as the second shouldExecute argument. The
                // first argument is false only when masking with 17 leaves exactly 16: for 16 or
                // 48 the composer may skip, while for 0, 1 or 17 the body runs.
                $changed = (Integer) $dirty;
                // The Composer passed in is handed on to every call in the branch, both the string
                // lookup and the label call.
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                // the body runs unless the composer may skip it
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Looks up the label with an empty argument array and passes it first to
                    // zc.x_2.b. Every other object argument is null, the longs 0L, the ints 0 and
                    // the boolean false, with 131070 as the final int.
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    // Reached when shouldExecute returns false; neither the string lookup nor the
                    // label call is made on this pass.
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Same key and call as case 0, so instances built with 0 or 1 compose the same label.
            case 1:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Label from PdfStrings.textEditA; case 3 differs only by using textEditA2.
            case 2:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(PdfStrings.textEditA, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Same shape as case 2 with the PdfStrings.textEditA2 key.
            case 3:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(PdfStrings.textEditA2, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Cancel label by StringKeys.commonCancel, the same key case 26 uses. Cases 8, 11, 17,
            // 19, 21 and 23 get a cancel label from R.string.common_cancel instead.
            case 4:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Cases 5 and 6 are the only branches that call b1.ub_2.b. Compared with the zc.x_2.b
            // calls, the fourth and fifth slots hold null and 0L in swapped order, and the final
            // int is 262142 rather than 131070.
            case 5:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Key officeFmtBold from OcrAndOfficeStrings; case 6 is the same call with
                    // officeFmtItalic.
                    b1.ub_2.b(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtBold, new Object[0], $composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Same as case 5 but with the officeFmtItalic key.
            case 6:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    b1.ub_2.b(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtItalic, new Object[0], $composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // From here through case 23, labels come from ne.b_2.d0 called with an R.string id and
            // the Composer, not from LocalizedStrings. This case uses pdf_viewer_extract.
            case 7:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_viewer_extract, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Cancel by resource id; cases 11, 17, 19, 21 and 23 repeat this exact branch.
            case 8:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Resource id pdf_show_pages.
            case 9:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_show_pages, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Done by resource id, repeated in case 16; case 27 gets a done label from
            // StringKeys.commonDone instead.
            case 10:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_done, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Identical to case 8.
            case 11:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Resource id common_go.
            case 12:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_go, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Resource id pdf_tools_a; case 14 uses pdf_tools_a_2.
            case 13:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_tools_a, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Same as case 13 with pdf_tools_a_2.
            case 14:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_tools_a_2, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Resource id pdf_text_edit_original_colors.
            case 15:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_text_edit_original_colors, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Identical to case 10.
            case 16:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_done, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Identical to case 8.
            case 17:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Close by resource id, whereas cases 0 and 1 use StringKeys.commonClose.
            case 18:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_close, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Identical to case 8.
            case 19:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Resource id pdf_tools_choose_folder.
            case 20:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_tools_choose_folder, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Identical to case 8.
            case 21:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Resource id pdf_tools_crop.
            case 22:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.pdf_tools_crop, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Last of the resource-id branches, identical to case 8.
            case 23:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(ne.b_2.d0(R.string.common_cancel, $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // The only branch whose receiver is a LazyItemScope. It looks up no string and calls
            // nothing that takes a label.
            case 24:
                $this$item = (LazyItemScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                $changed = (Integer) $dirty;
                // This local is declared here and reused by case 25.
                androidx.compose.runtime.Composer viewerComposer = (androidx.compose.runtime.Composer) $composer;
                if (viewerComposer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Passes the Composer first, then the value y.q2_2.g builds from v1.o_2.g and
                    // 24.
                    y.a2_2.i(viewerComposer, y.q2_2.g(v1.o_2.g, 24));
                } else {
                    viewerComposer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // The receiver is a b1.z9_2, checked under the name "it" and not used after the check.
            case 25:
                b1.z9_2 it = (b1.z9_2) $this$TextButton;
                Intrinsics.checkNotNullParameter(it, "it");
                $changed = (Integer) $dirty;
                viewerComposer = (androidx.compose.runtime.Composer) $composer;
                if (viewerComposer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Builds one value from the inside out: first y.q2_2.o with v1.o_2.g and 28,
                    // then z0.c_2.c with 3, g0.e_2.a and 28, then q.o_2.e with c2.v_2.d and
                    // g0.e_2.a again. It then passes that value with the Composer and 0 to
                    // y.r_2.a.
                    y.r_2.a(q.o_2.e(z0.c_2.c(y.q2_2.o(v1.o_2.g, 28), 3, g0.e_2.a, 28), c2.v_2.d, g0.e_2.a), viewerComposer, 0);
                } else {
                    viewerComposer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Same key and call as case 4.
            case 26:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Done label from StringKeys.commonDone, and the only zc.x_2.b call that fills the
            // sixth argument.
            case 27:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // The sixth argument is k3.d0_2.m instead of null. The first trailing int is
                    // 196608 where the other cases pass 0, and the final int 131038 is 131070 with
                    // the bit of value 32 cleared.
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], $composer2), null, 0L, 0L, null, k3.d0_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131038);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Label from ActionKeys.UI_DELETE, the only ActionKeys lookup in this switch.
            case 28:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(ActionKeys.UI_DELETE, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Any classId outside 0 to 28 lands here and shows the StringKeys.commonDeselect
            // label, so an unexpected number still composes a label rather than failing.
            default:
                $this$TextButton2 = (RowScope) $this$TextButton;
                Intrinsics.checkNotNullParameter($this$TextButton2, str);
                $changed = (Integer) $dirty;
                $composer2 = (androidx.compose.runtime.Composer) $composer;
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    zc.x_2.b(LocalizedStrings.getString(StringKeys.commonDeselect, new Object[0], $composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        // Every branch assigns Unit.INSTANCE, so the result never depends on classId.
        return unit;
    }

    /**
     * Stores the branch selector without range checks; out-of-range values are handled by the
     * default branch.
     */
    public IndexProvider(int i) {
        this.classId = i;
    }
}
