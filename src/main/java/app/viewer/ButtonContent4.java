/*
 * Supplies the content bodies for a set of Compose buttons and one lazy-list item, packed into a
 * single Function3 whose branch is fixed by the integer given at construction. invoke casts its
 * three arguments, runs le.k_2.g on the scope, then asks the Composer whether the body must run.
 * Most branches emit one viewerText label looked up through LocalizedStrings. Case 24 adds a
 * modifier, color and text style, and the default branch draws an icon and a spacer before its
 * label. The only state is the final classId field, so repeated calls on one instance always take
 * the same branch.
 */
package app.viewer;

import app.docs2.DocumentUtils;
import app.strings.LocalizedStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;

/**
 * One class serves many call sites: each site creates an instance with its own case number instead
 * of declaring its own content lambda, and several numbers share a label. commonCopyList backs 0,
 * 3, 6, 8, 10, 14, 17 and 22, and commonClose backs 1, 4, 7, 9, 11, 15, 18 and 23. commonCopy
 * backs 2 and 21, commonSave 5 and 12, and commonSaveAll 13 and 16.
 */
public final class ButtonContent4 implements kotlin.jvm.functions.Function3 {
    // Selects which of the button contents below this instance renders.
    public final int classId;

    /**
     * No range check is made, so any int is accepted; values below 0 or above 28 are not rejected
     * and fall through to the default branch when invoke runs.
     */
    public ButtonContent4(int i) {
        this.classId = i;
    }

    /**
     * p1 is cast to androidx.compose.foundation.lazy.LazyItemScope in case 24 and to y.n2_2 in every other case, so passing the wrong one
     * throws ClassCastException. p2 is always cast to androidx.compose.runtime.Composer. p3 is unboxed as an Integer, so
     * null throws NullPointerException and any other boxed type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Read once per call into a local; because the field is final, the chosen branch can't
        // change between calls on the same instance.
        int i = this.classId;
        // Fetched before the switch so every branch, whether its body runs or is skipped, returns
        // this same object to the caller.
        Object unit = ud.o_2.a;
        // Each case is a self-contained block with its own casts and locals, so changing one case
        // can't alter another. Only the label key, the receiver string passed to le.k_2.g, and
        // cases 24 and default differ in shape.
        switch (i) {
            case 0: {
                // p1 is cast first, so a p1 of the wrong type throws ClassCastException before the
                // composer or the int are touched.
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                // Only bits 0 and 4 are tested below. For example, 16 gives 16 & 17 = 16, so the
                // first shouldExecute argument is false. For 0, 1 or 17 the first argument is
                // true, and bit 0 is passed on as the second argument.
                int intValue = (Integer) p3;
                // Runs on every call, including ones where the body is later skipped, because it
                // comes before the shouldExecute test. The string names the receiver of a
                // TextButton content block.
                le.k_2.g(scope, "$this$TextButton");
                // Runs the body unless recomposition can be skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label comes from LocalizedStrings.getString with an empty argument
                    // array, so no placeholders are filled. The composer is the only live value
                    // passed besides the text, and the trailing 0, 0, 131070 are the same in every
                    // label-only branch.
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Returning inside the if keeps skipToGroupEnd from running after the body has
                    // been emitted; the two paths must not both execute.
                    return unit;
                }
                // Reached only when shouldExecute returns false, for example with intValue 16 and
                // a composer that reports nothing to redo; the group's previous output is kept as
                // is.
                composer.skipToGroupEnd();
                return unit;
            }
            // Same shape as case 0, but the label key is commonClose.
            case 1: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Same shape as case 0 with the commonCopy key; case 21 emits the same label.
            case 2: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Produces exactly the calls of case 0. A different number for the same label lets
            // each caller keep its own instance.
            case 3: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The commonSave label; case 12 repeats it.
            case 5: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonSave, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 8: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Case 10 repeats the commonCopyList body of case 0 line for line.
            case 10: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Repeats case 5, emitting the commonSave label.
            case 12: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonSave, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The commonSaveAll label; case 16 emits the same.
            case 13: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonSaveAll, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonSaveAll, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The only branch that shows the commonGo key.
            case 19: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonGo, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The only branch that shows the commonOpen key.
            case 20: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonOpen, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 21: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 22: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The one branch meant for a lazy list item rather than a button, which is why its p1
            // cast differs.
            case 24: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                // Case 24 alone takes androidx.compose.foundation.lazy.LazyItemScope as p1 and passes "$this$item" rather than
                // "$this$TextButton".
                le.k_2.g(itemScope, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Uses a key from PdfMarkupStrings instead of StringKeys, and is looked up
                    // only when the body runs.
                    String string = LocalizedStrings.getString(PdfMarkupStrings.pdfOcrRecognizedNote, new Object[0], composer);
                    // Reads field o from whatever composer.consume returns for b1.pc_2.a. The cast
                    // to b1.oc_2 throws ClassCastException if that value has another type. It sits
                    // inside the if, so nothing is consumed on a skipped pass.
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                    // Reads field s from the value consumed for b1.c2_2.a, cast to b1.a2_2. It is
                    // read after the style, so both come from the same pass.
                    long color = ((b1.a2_2) composer.consume(b1.c2_2.a)).s;
                    // Unlike the other branches, this call passes a modifier built by y.a2_2.A
                    // around y.q2_2.e(v1.o_2.g, 1.0f), plus the consumed color and style in place
                    // of defaults. Its trailing ints are 48, 0 and 65528 rather than 0, 0 and
                    // 131070.
                    ViewerUiKt.viewerText(string, y.a2_2.A(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 0.0f, 0.0f, 12, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Passes "$this$Button" instead of "$this$TextButton" to le.k_2.g; it is the only
            // branch besides 24 with a different receiver string.
            case 25: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$Button");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label key is PdfMarkupStrings.pdfPagesReadTextWithOcr; every other
                    // argument matches the label-only branches.
                    ViewerUiKt.viewerText(LocalizedStrings.getString(PdfMarkupStrings.pdfPagesReadTextWithOcr, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Draws the label from PdfStrings.signSaveUse, the one explicit case taking its key
            // from PdfStrings.
            case 26: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(PdfStrings.signSaveUse, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The commonCancel label appears only here.
            case 27: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The commonClear label appears only here, and this is the highest explicit case
            // number.
            case 28: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ViewerUiKt.viewerText(LocalizedStrings.getString(StringKeys.commonClear, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Handles 29 and every other classId not matched above, including negatives, so an
            // out-of-range number silently gets this icon-and-label content.
            default: {
                y.n2_2 scope = (y.n2_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = (Integer) p3;
                le.k_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Icon, spacer, then label.
                    IconRenderer.drawIcon(DocumentUtils.getAddIcon(), null, null, 0L, composer, 48, 12);
                    // y.a2_2.i gets the composer and a modifier from y.q2_2.s(v1.o_2.g,
                    // b1.g0_2.e), placed between icon and text. Composables are emitted in call
                    // order, so reordering these three calls reorders what appears.
                    y.a2_2.i(composer, y.q2_2.s(v1.o_2.g, b1.g0_2.e));
                    // The label key comes from PdfStrings.signDrawNew; the call otherwise matches
                    // the label-only branches.
                    ViewerUiKt.viewerText(LocalizedStrings.getString(PdfStrings.signDrawNew, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                // As in the other branches, nothing is drawn on this path; the icon, spacer and
                // label from the previous pass are kept.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
