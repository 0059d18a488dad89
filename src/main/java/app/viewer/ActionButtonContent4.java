/*
 * Supplies the content lambdas drawn inside text buttons: one class whose classId, fixed at
 * construction, picks the label that invoke draws. invoke receives a RowScope receiver, a Composer
 * and a boxed changed-flags integer. Each branch casts and checks them, asks the composer whether
 * it must run, and then either emits content through ViewerUiKt.Text or skips the group. Most
 * branches look labels up through LocalizedStrings keys; branches 18 to 23 read Android string
 * resources by R.string id instead. Branch 14 alone adds an icon and a spacer before its text, and
 * every path returns Unit.INSTANCE.
 */
package app.viewer;

import app.docs2.DocumentSupport;
import app.strings.LocalizedStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.ViewerStrings2;
import app.ui.icon.IconRenderer;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import progress.StringResources;
import androidx.compose.runtime.Composer;

/**
 * Implements the three-argument function type so one class can stand in for many button-content
 * lambdas; instances differ only in classId, and so only in which branch of invoke runs.
 */
public final class ActionButtonContent4 implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative or larger, falls to the default branch, which shows the commonClose label.
     */
    public final int classId;

    /**
     * The id is stored once and is final, so an instance draws the same label on every
     * recomposition; callers that need two labels, such as previous and next, must build two
     * instances with different ids.
     */
    public ActionButtonContent4(int i) {
        this.classId = i;
    }

    /**
     * The arguments arrive untyped because Function3 is generic. Each branch casts them itself, so
     * anything other than a RowScope, a Composer and an Integer fails with ClassCastException
     * before anything is drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case repeats the same cast, check and execute-or-skip sequence and differs only in
        // the string source and key, except case 14; adding a label means copying one case and
        // changing its key.
        switch (this.classId) {
            case 0:
                // The receiver is cast and null-checked but not otherwise used; the label is
                // placed by whatever row the caller is composing.
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // A null changed argument would throw NullPointerException while unboxing here,
                // before the composer is consulted.
                int changed = ((Integer) changedArg).intValue();
                // The string passed is the parameter name reported if the receiver is null, so a
                // missing receiver fails at once with that name rather than later inside Text.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The first argument is false only when the masked flags equal exactly 16. For
                // changed = 16 the mask gives 16, so it is false; for changed = 0 or 17 the mask
                // gives 0 or 17, so it is true. The low bit is passed separately as the second
                // argument.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The label is resolved during composition with an empty format-argument
                    // array, so a key is shown without substitutions. Every styling slot after the
                    // string is passed as 0, 0L, null or false.
                    ViewerUiKt.Text(LocalizedStrings.getString(ToolStrings.protectSave, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When the composer reports that it need not run, skipping to the end of the
                    // group keeps what was composed before. The string lookup and the Text call
                    // are then not repeated.
                    composer.skipToGroupEnd();
                }
                // Each branch returns Unit.INSTANCE, which matches the Kotlin function type's Unit
                // result; callers get no value from invoke.
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // StringKeys.commonCancel is also drawn by cases 4, 6, 7, 8 and 16, so several
                    // ids produce this label. Case 22 instead shows R.string.common_cancel through
                    // the Android resource path.
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    // Previous and next use separate ids (2 and 3), so a caller builds one
                    // instance for each.
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonPrevious, new Object[0], composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonNext, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    // Case 5 is the only branch that draws the commonClear key.
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonClear, new Object[0], composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    // Cases 9, 10, 12, 13, 15 and 25 take their keys from the PDF string groups
                    // instead of StringKeys. The drawing sequence is the same as in the
                    // common-label cases.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfStrings.placeCenter, new Object[0], composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    // PdfMarkupStrings keys go through the same LocalizedStrings.getString call as
                    // the common keys, so both kinds of key resolve the same way.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupApplyRedaction, new Object[0], composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonEdit, new Object[0], composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    // Smaller (case 12) and bigger (case 13) are separate ids, so each of the two
                    // buttons needs its own instance.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupSmaller, new Object[0], composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupBigger, new Object[0], composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 14 is the only branch that emits more than one element, and the only Text call
            // here that passes non-zero option values.
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope15 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    // The icon comes first, sized with 18, then the spacer and the text, so the
                    // row places them in that order.
                    IconRenderer.drawIcon(DocumentSupport.getDescriptionIcon(), null, SizeModifiers.sized(Alignment2.Default, 18), 0L, composer15, 432, 8);
                    // The spacer separates the icon from the label; its size comes from the 4
                    // passed to SizeModifiers.padded.
                    BoxHelper.spacer(composer15, SizeModifiers.padded(Alignment2.Default, 4));
                    // Unlike the other branches, this call passes 1 in two integer option slots
                    // and different trailing integer flags. Changes to it should not be copied
                    // into the plain label cases.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfStrings.toolGroupDocument, new Object[0], composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, false, 1, 0, null, null, composer15, 0, 3504, 116734);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                androidx.compose.foundation.layout.RowScope buttonScope16 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupAddCustom, new Object[0], composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope17 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope18 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    // The add label here comes from StringKeys.commonAdd, while case 20 draws
                    // R.string.common_add through Android resources, so the two ids take different
                    // lookup paths.
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonAdd, new Object[0], composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                androidx.compose.foundation.layout.RowScope buttonScope19 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    // Cases 18 to 23 call StringResources.stringResource with an R.string id and
                    // the composer, and pass no format arguments. Their text therefore comes from
                    // the app's Android string resources rather than from LocalizedStrings.
                    ViewerUiKt.Text(StringResources.stringResource(R.string.pdf_select_whole_page, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                androidx.compose.foundation.layout.RowScope buttonScope20 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    // The apply label exists only as the Android resource common_apply in this
                    // class; no LocalizedStrings branch draws it.
                    ViewerUiKt.Text(StringResources.stringResource(R.string.common_apply, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                androidx.compose.foundation.layout.RowScope buttonScope21 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(R.string.common_add, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                androidx.compose.foundation.layout.RowScope buttonScope22 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int changed22 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$TextButton");
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    // R.string.pdf_office_save_copy is drawn only by case 21.
                    ViewerUiKt.Text(StringResources.stringResource(R.string.pdf_office_save_copy, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                androidx.compose.foundation.layout.RowScope buttonScope23 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int changed23 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(R.string.common_cancel, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                androidx.compose.foundation.layout.RowScope buttonScope24 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int changed24 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(R.string.common_retry, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                androidx.compose.foundation.layout.RowScope buttonScope25 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int changed25 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if (composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    // From case 24 onward the branches switch back to LocalizedStrings keys; this
                    // one reads its key from ViewerStrings2.
                    ViewerUiKt.Text(LocalizedStrings.getString(ViewerStrings2.officeUnlock, new Object[0], composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                androidx.compose.foundation.layout.RowScope buttonScope26 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int changed26 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope26, "$this$TextButton");
                if (composer26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    // Case 25 is the last PDF-group key; it draws
                    // PdfMarkupStrings.pdfNoticeDismiss.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfMarkupStrings.pdfNoticeDismiss, new Object[0], composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                androidx.compose.foundation.layout.RowScope buttonScope27 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int changed27 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope27, "$this$TextButton");
                if (composer27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    // Cases 26 and 28 draw the commonCopy and commonCopyList keys; they are
                    // separate ids, so each needs its own instance.
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCopy, new Object[0], composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                androidx.compose.foundation.layout.RowScope buttonScope28 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int changed28 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope28, "$this$TextButton");
                if (composer28.shouldExecute((changed28 & 17) != 16, changed28 & 1)) {
                    // Case 27 draws the commonGo key with the same sequence as the other
                    // plain-label cases.
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonGo, new Object[0], composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                androidx.compose.foundation.layout.RowScope buttonScope29 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int changed29 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope29, "$this$TextButton");
                if (composer29.shouldExecute((changed29 & 17) != 16, changed29 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonCopyList, new Object[0], composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any classId outside 0 to 28 reaches this branch, so an id past the last case or
                // a negative id does not throw; it shows the commonClose label.
                androidx.compose.foundation.layout.RowScope buttonScope30 = (androidx.compose.foundation.layout.RowScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int changed30 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope30, "$this$TextButton");
                if (composer30.shouldExecute((changed30 & 17) != 16, changed30 & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    // The skip path is the same as in every other branch: nothing new is emitted
                    // and earlier output is kept.
                    composer30.skipToGroupEnd();
                }
                // This is the last return of the switch; because a default branch exists, invoke
                // has no path that ends without returning Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
