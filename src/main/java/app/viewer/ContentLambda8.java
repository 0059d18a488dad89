/*
 * Draws one fixed piece of Compose UI, chosen by id, each time it is invoked with a Composer and a
 * changed-flags integer. Most ids show a text label through ViewerUiKt.text. Others show a dialog
 * title through PaywallKt.dialogTitle, or an icon with a localized description through
 * IconRenderer.icon. Every string comes from LocalizedStrings.getString with an empty argument
 * array and the same composer. Each branch first tests the low flag bits with
 * composer.shouldExecute and either draws or skips the group.
 */
package app.viewer;

import app.docs2.DocumentUtils;
import app.docs2.NameListUtils;
import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.ui.icon.IconRenderer;
import files.FileUtilsKt;
import styles.StyleResolver;
import app.viewer3.ViewerUiKt;

/**
 * The only state is the id set by the constructor, so one instance always draws the same element.
 */
public final class ContentLambda8 implements kotlin.jvm.functions.Function2 {
    public final int id;

    public ContentLambda8(int id) {
        this.id = id;
    }

    /**
     * Both arguments are cast without a check. composerObj must be an androidx.compose.runtime.Composer and changedObj a
     * boxed Integer. A wrong type throws ClassCastException, and a null changedObj throws
     * NullPointerException when unboxed. Every branch returns ud.o_2.a.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Ids 0 to 28 each have their own case; 29, and any id outside 0 to 28 including negative
        // ones, reach default.
        switch (id) {
            case 0:
                {
                    // The casts and unboxing sit inside every case, so whichever branch runs is
                    // where a wrong argument type fails.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Only the two lowest bits of this value are read below.
                    int intValue = (Integer) changedObj;
                    // With changed = 2 the first argument is false and the second 0; changed = 3
                    // gives true and 1; changed = 0 gives true and 0; every case uses this same
                    // test.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Every argument after the string is null, 0, 0L or false, and the
                        // trailing 131070 is the same in each ViewerUiKt.text call here, so text
                        // cases differ only by string key.
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.pageNumbers, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        // Compose's skipToGroupEnd keeps what this group composed before instead
                        // of emitting it again.
                        composer.skipToGroupEnd();
                    }
                    // Each case returns on its own, so control never falls into the next case.
                    return ud.o_2.a;
                }
            // Id 1 shows ToolStrings.prefix; id 10 makes the identical call, so both ids draw the
            // same label.
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.prefix, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 2 draws the ToolStrings.batesCustomSequence label with the standard text call.
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.batesCustomSequence, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 3 reads its key from PdfMarkupStrings rather than ToolStrings; id 5 uses the
            // matching pdfNumberingPagesHint key from the same holder.
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(PdfMarkupStrings.pdfNumberingPages, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 4 draws the ToolStrings.viewerEg135 label, in the same call shape as ids 0 to 2.
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.viewerEg135, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 5 is the hint text that pairs with id 3's PdfMarkupStrings key.
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(PdfMarkupStrings.pdfNumberingPagesHint, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 6 shows ToolStrings.start; id 11 repeats this call exactly.
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.start, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 7 draws the ToolStrings.digits label.
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.digits, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 8 draws the ToolStrings.suffix label; it is the last plain label before the first
            // dialog title.
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.suffix, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 9 is the first title case: PaywallKt.dialogTitle gets the string, null, the
            // composer, 0 and 2 instead of the long text call; ids 12, 14, 17 and 23 have the same
            // shape.
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The title key comes from PdfDocumentStrings, as it does for ids 12, 14
                        // and 17.
                        PaywallKt.dialogTitle(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogPageLabels, new Object[0], composer), null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 10 duplicates id 1, so changing the prefix label means changing both cases.
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.prefix, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 11 duplicates id 6; both render ToolStrings.start.
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.start, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 12 draws the pdfDialogCompress title; id 13 is a text label after it.
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PaywallKt.dialogTitle(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogCompress, new Object[0], composer), null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 13 is the only case that reads from PdfStrings, using the targetKib key.
            case 13:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(PdfStrings.targetKib, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 14 draws the pdfDialogProtect title; ids 15 and 16 that follow are text labels.
            case 14:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PaywallKt.dialogTitle(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogProtect, new Object[0], composer), null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 15 takes its key from StringKeys rather than ToolStrings, unlike id 16 beside it.
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonPassword, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 16 draws ToolStrings.confirmPassword with the standard text call.
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.confirmPassword, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 17 draws the pdfDialogFillForm title; ids 18 to 20 that follow are labels.
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PaywallKt.dialogTitle(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogFillForm, new Object[0], composer), null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Ids 18 and 20 read PdfDocumentStrings keys and id 19 a ToolStrings key, all through
            // the same text call.
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(PdfDocumentStrings.pdfFormFilterNames, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 19:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.customValue, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 20 is the last text label before the icon cases start.
            case 20:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(PdfDocumentStrings.pdfFormTypeAValue, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 21 is the first icon case: IconRenderer.icon gets the icon, the localized
            // description, null, 0L, the composer, 0 and 12; ids 22, 26 to 28 and default share
            // this shape.
            case 21:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // This icon comes from FileUtilsKt, while id 22's comes from
                        // StyleResolver; both descriptions are StringKeys entries.
                        IconRenderer.icon(FileUtilsKt.previousIcon(), LocalizedStrings.getString(StringKeys.commonPrevious, new Object[0], composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 22:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Id 22 draws the icon from StyleResolver.nextIcon with the
                        // StringKeys.commonNext description.
                        IconRenderer.icon(StyleResolver.nextIcon(), LocalizedStrings.getString(StringKeys.commonNext, new Object[0], composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 23 is the last dialog title, with a PdfMarkupStrings key; id 24 shows pdfNoteHint
            // from the same holder.
            case 23:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PaywallKt.dialogTitle(LocalizedStrings.getString(PdfMarkupStrings.pdfNoteDialogTitle, new Object[0], composer), null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 24 is the last text label, with the standard call and trailing 131070.
            case 24:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ViewerUiKt.text(LocalizedStrings.getString(PdfMarkupStrings.pdfNoteHint, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 25 draws the delete icon with the AccessibilityStrings.deleteSelected
            // description.
            case 25:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Unlike the other icon cases, this one passes the w field read through
                        // composer.consume(b1.c2_2.a) where the others pass 0L, and it ends with 4
                        // instead of 12.
                        IconRenderer.icon(DocumentUtils.getDeleteIcon(), LocalizedStrings.getString(AccessibilityStrings.deleteSelected, new Object[0], composer), null,
                                ((b1.a2_2) composer.consume(b1.c2_2.a)).w, composer, 0, 4);
                    } else {
                        // Skipping here also skips the composer.consume call, so it is not read
                        // again until the group runs.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Ids 25 to 28 and default take their descriptions from AccessibilityStrings, while
            // ids 21 and 22 use StringKeys.
            case 26:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconRenderer.icon(DocumentUtils.getKeyboardArrowLeftIcon(), LocalizedStrings.getString(AccessibilityStrings.previousPage, new Object[0], composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 27 gets rotateRightIcon from FileUtilsKt; default gets rotateLeftIcon from
            // StyleResolver instead.
            case 27:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconRenderer.icon(FileUtilsKt.rotateRightIcon(), LocalizedStrings.getString(AccessibilityStrings.rotateRight, new Object[0], composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Id 28 is the only case that gets its icon from NameListUtils.
            case 28:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconRenderer.icon(NameListUtils.getNextPageIcon(), LocalizedStrings.getString(AccessibilityStrings.nextPage, new Object[0], composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            // Because default catches every id without a case, an id outside 0 to 28 still draws
            // the rotate-left icon rather than throwing.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        IconRenderer.icon(StyleResolver.rotateLeftIcon(), LocalizedStrings.getString(AccessibilityStrings.rotateLeft, new Object[0], composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
