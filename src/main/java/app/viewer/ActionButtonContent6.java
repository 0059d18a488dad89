/*
 * Renders one of thirty fixed composable contents. The choice comes from the integer the instance
 * is built with, and the caller invokes it as a three-argument function taking a scope receiver, a
 * Composer and a boxed change bitmask. Most branches draw a single localized label inside a text
 * button row. Cases 13 and 14 also draw an icon and a spacer before the label, and four branches
 * draw a section header or caption inside a list item scope. Each branch checks its receiver, asks
 * the composer whether to run or else skips the group, and returns Unit.INSTANCE.
 */
package app.viewer;

import app.async.AnimPair;
import app.docs2.DocumentUtils;
import app.material.MaterialTexts;
import app.sections.SectionHeaders;
import app.strings.CapabilityStrings;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.MediaStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.XlsxStrings;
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

// Button labels and list item contents, chosen by index.
public final class ActionButtonContent6 implements Function3 {
    /**
     * Selects the branch in invoke. It is final and set only by the constructor, so one instance
     * renders the same content on every call. Values outside 0 to 28, negatives included, reach
     * the default branch and show the Replace label.
     */
    public final int index;

    /**
     * No range check happens here. An index with no case of its own is not rejected and is routed
     * to the default branch when invoked.
     */
    public ActionButtonContent6(int i) {
        this.index = i;
    }

    /**
     * All three arguments are untyped. obj is the scope receiver, obj2 the Composer, and obj3 the
     * boxed change flags. A null obj3 throws NullPointerException on unboxing, and a receiver of
     * the wrong type throws ClassCastException at the branch's cast.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Several indices share a label: 0, 4, 5 and 7 show the Apply text, and 1, 2, 3 and 8 show
        // the full-editor text. Cases 12 and 27 both show Done. Changing what one index shows
        // means editing that case alone.
        switch (this.index) {
            case 0:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The run test is traced as follows. With $changed 16, 16 & 17 is 16, so the first
                // argument to shouldExecute is false and the second is 0. With 17 or 0, the first
                // argument is true. When shouldExecute returns false, the else branch skips the
                // group.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // Cases 0 to 11 draw their label with MaterialTexts.text, while 12 onward use
                    // ViewerUiKt.textButton. Each call form carries its own trailing mask, 262142
                    // here and 131070 there, so moving a label between them means copying the
                    // whole call, not only the function name.
                    MaterialTexts.text(LocalizedStrings.getString(StringKeys.commonApply, new Object[0], $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    // Skipping to the group end leaves the content from the previous composition
                    // in place instead of reading the string and drawing again.
                    $composer.skipToGroupEnd();
                }
                // Every branch returns the shared Unit instance, so callers get no value from the
                // content itself.
                return Unit.INSTANCE;
            case 1:
            // Indices 1, 2 and 3 fall through to one body, so nothing distinguishes them at render
            // time.
            case 2:
            case 3:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(ToolStrings.pptxFullEditor, new Object[0], $composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same body as case 0 but kept as a separate case, so an edit to the Apply label in
            // one of cases 0, 4, 5 or 7 does not reach the others.
            case 4:
                androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(StringKeys.commonApply, new Object[0], $composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Another Apply label, identical to cases 0, 4 and 7.
            case 5:
                androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(StringKeys.commonApply, new Object[0], $composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 262142);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The only branch showing the insert-table text from OcrAndOfficeStrings.
            case 6:
                androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ($composer5.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(OcrAndOfficeStrings.officeDialogInsertTable, new Object[0], $composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The last of the four Apply branches.
            case 7:
                androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ($composer6.shouldExecute(($changed6 & 17) != 16, $changed6 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(StringKeys.commonApply, new Object[0], $composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same full-editor text as cases 1 to 3, but as its own case, so it can be
            // changed without touching them.
            case 8:
                androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer7 = (Composer) obj2;
                int $changed7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ($composer7.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(ToolStrings.pptxFullEditor, new Object[0], $composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 262142);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Merge-cells label taken from XlsxStrings.
            case 9:
                androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer8 = (Composer) obj2;
                int $changed8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ($composer8.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(XlsxStrings.menuMergeCells, new Object[0], $composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Split-merged-cell label, the counterpart text to case 9, taken from
            // OcrAndOfficeStrings.
            case 10:
                androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer9 = (Composer) obj2;
                int $changed9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ($composer9.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtSplitMergedCell, new Object[0], $composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 262142);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close label read from LocalizedStrings. Case 21 also shows a close label but reads
            // it from Android resources through StringResources, so the two come from separate
            // string sources.
            case 11:
                androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer10 = (Composer) obj2;
                int $changed10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if ($composer10.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    MaterialTexts.text(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], $composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 262142);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // First branch drawn with ViewerUiKt.textButton instead of MaterialTexts.text. It
            // shows the Done label, as case 27 does.
            case 12:
                androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer11 = (Composer) obj2;
                int $changed11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if ($composer11.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    ViewerUiKt.textButton(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], $composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 131070);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The receiver is a RowScope, so the icon, the spacer and the label appear side by
            // side in call order. Size 18 is given to the icon and 4 to the gap before the text.
            case 13:
                androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer12 = (Composer) obj2;
                int $changed12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ($composer12.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    IconRenderer.drawIcon(DocumentUtils.getAddIcon(), null, SizeModifiers.size(Alignment2.companion, 18), 0L, $composer12, 432, 8);
                    BoxHelper.Spacer($composer12, SizeModifiers.size(Alignment2.companion, 4));
                    ViewerUiKt.textButton(LocalizedStrings.getString(ToolStrings.pptxAddSlide, new Object[0], $composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 0, 0, 131070);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The copy icon comes from app.document4.DocumentUtils, written fully qualified
            // because the imported DocumentUtils is the one in app.docs2, which case 13 uses for
            // its add icon.
            case 14:
                androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer13 = (Composer) obj2;
                int $changed13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if ($composer13.shouldExecute(($changed13 & 17) != 16, $changed13 & 1)) {
                    // Same layout as case 13: icon of size 18, spacer of size 4, then the
                    // duplicate label.
                    IconRenderer.drawIcon(app.document4.DocumentUtils.getContentCopyIcon(), null, SizeModifiers.size(Alignment2.companion, 18), 0L, $composer13, 432, 8);
                    BoxHelper.Spacer($composer13, SizeModifiers.size(Alignment2.companion, 4));
                    ViewerUiKt.textButton(LocalizedStrings.getString(ToolStrings.pptxDuplicate, new Object[0], $composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 0, 0, 131070);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 15 to 21 take their text from Android string resources by R.string id through
            // StringResources, rather than from LocalizedStrings keys.
            case 15:
                androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer14 = (Composer) obj2;
                int $changed14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if ($composer14.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.pdf_preview_previous_page, $composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 0, 0, 131070);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Next-page label, the counterpart to case 15's previous-page label.
            case 16:
                androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer15 = (Composer) obj2;
                int $changed15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if ($composer15.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.pdf_preview_next_page, $composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 131070);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The first of three salvage save labels, here for the recovered file.
            case 17:
                androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer16 = (Composer) obj2;
                int $changed16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if ($composer16.shouldExecute(($changed16 & 17) != 16, $changed16 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.salvage_save_recovered_file, $composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 131070);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Salvage label for saving as text.
            case 18:
                androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer17 = (Composer) obj2;
                int $changed17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if ($composer17.shouldExecute(($changed17 & 17) != 16, $changed17 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.salvage_save_text, $composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 0, 0, 131070);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Salvage label for saving the recovered zip.
            case 19:
                androidx.compose.foundation.layout.RowScope TextButton18 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer18 = (Composer) obj2;
                int $changed18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton18, "$this$TextButton");
                if ($composer18.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.salvage_save_recovered_zip, $composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 0, 0, 131070);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Salvage label for sharing text, the only share action among these branches.
            case 20:
                androidx.compose.foundation.layout.RowScope TextButton19 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer19 = (Composer) obj2;
                int $changed19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton19, "$this$TextButton");
                if ($composer19.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.salvage_share_text, $composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 0, 0, 131070);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close label from R.string.common_close, distinct from the LocalizedStrings source
            // used by case 11.
            case 21:
                androidx.compose.foundation.layout.RowScope TextButton20 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer20 = (Composer) obj2;
                int $changed20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton20, "$this$TextButton");
                if ($composer20.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    ViewerUiKt.textButton(StringResources.stringResource(R.string.common_close, $composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 0, 0, 131070);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                // Branches 22, 23, 24 and 26 take an AnimPair item scope instead of a androidx.compose.foundation.layout.RowScope.
                // Handing them a button scope, or a button branch an item scope, fails at the cast
                // with ClassCastException.
                AnimPair item = (AnimPair) obj;
                Composer $composer21 = (Composer) obj2;
                int $changed21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ($composer21.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    // The header gets a padding modifier built from Alignment2.companion in which
                    // only the second of the four float values, 8, is nonzero.
                    SectionHeaders.sectionHeader(LocalizedStrings.getString(CapabilityStrings.calendarSectionTasks, new Object[0], $composer21), BoxHelper.padding(Alignment2.companion, 0.0f, 8, 0.0f, 0.0f, 13), $composer21, 48, 0);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption with an empty argument array, so the string is formatted with no
            // substitutions.
            case 23:
                AnimPair item2 = (AnimPair) obj;
                Composer $composer22 = (Composer) obj2;
                int $changed22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ($composer22.shouldExecute(($changed22 & 17) != 16, $changed22 & 1)) {
                    EditorKt.Caption(LocalizedStrings.getString(DocumentStrings.emailIncompleteNote, new Object[0], $composer22), null, null, $composer22, 0, 6);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Passes the literal 24 as the single format argument. The number is fixed here and is
            // not taken from any data passed in.
            case 24:
                AnimPair item3 = (AnimPair) obj;
                Composer $composer23 = (Composer) obj2;
                int $changed23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ($composer23.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    EditorKt.Caption(LocalizedStrings.getString(DocumentStrings.emailTruncatedNote, new Object[]{24}, $composer23), null, null, $composer23, 0, 6);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A button branch between item branches. Index order does not group the receiver
            // types, so the caller must pass a RowScope for 25 but an AnimPair for 22, 23, 24 and
            // 26.
            case 25:
                androidx.compose.foundation.layout.RowScope TextButton21 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer24 = (Composer) obj2;
                int $changed24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton21, "$this$TextButton");
                if ($composer24.shouldExecute(($changed24 & 17) != 16, $changed24 & 1)) {
                    ViewerUiKt.textButton(LocalizedStrings.getString(MainMessageKeys.pstFolders, new Object[0], $composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer24, 0, 0, 131070);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Passes the literal 1000 as the single format argument. Its key comes from
            // MediaStrings, whereas cases 23 and 24 use DocumentStrings.
            case 26:
                AnimPair item4 = (AnimPair) obj;
                Composer $composer25 = (Composer) obj2;
                int $changed25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ($composer25.shouldExecute(($changed25 & 17) != 16, $changed25 & 1)) {
                    EditorKt.Caption(LocalizedStrings.getString(MediaStrings.MAILBOX_MORE_NOTE, new Object[]{1000}, $composer25), null, null, $composer25, 0, 6);
                } else {
                    $composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Done label again, identical to case 12.
            case 27:
                androidx.compose.foundation.layout.RowScope TextButton22 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer26 = (Composer) obj2;
                int $changed26 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton22, "$this$TextButton");
                if ($composer26.shouldExecute(($changed26 & 17) != 16, $changed26 & 1)) {
                    ViewerUiKt.textButton(LocalizedStrings.getString(StringKeys.commonDone, new Object[0], $composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer26, 0, 0, 131070);
                } else {
                    $composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reset label, the last index with its own case.
            case 28:
                androidx.compose.foundation.layout.RowScope TextButton23 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer27 = (Composer) obj2;
                int $changed27 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton23, "$this$TextButton");
                if ($composer27.shouldExecute(($changed27 & 17) != 16, $changed27 & 1)) {
                    ViewerUiKt.textButton(LocalizedStrings.getString(StringKeys.commonReset, new Object[0], $composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer27, 0, 0, 131070);
                } else {
                    $composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by index 29 and by any other value without a case, including negatives. It
            // expects a RowScope receiver and shows the Replace label.
            default:
                androidx.compose.foundation.layout.RowScope TextButton24 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer28 = (Composer) obj2;
                int $changed28 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton24, "$this$TextButton");
                if ($composer28.shouldExecute(($changed28 & 17) != 16, $changed28 & 1)) {
                    ViewerUiKt.textButton(LocalizedStrings.getString(StringKeys.commonReplace, new Object[0], $composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer28, 0, 0, 131070);
                } else {
                    $composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
