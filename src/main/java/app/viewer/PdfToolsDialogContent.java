/*
 * Supplies small pieces of dialog content as Compose lambdas. Each instance is fixed to one state
 * value and, when invoked with a Composer and a change mask, emits one heading, text label, icon
 * or bar, or nothing. Headings go through PaywallKt.Heading, labels through ViewerUiKt.viewerText
 * or TextBlock.render, and icons through IconRenderer.drawIcon with an 18-unit padding. Text comes
 * either from Android string resources via StringResources.stringResource or from
 * LocalizedStrings.getString with an empty format-argument array. Every arm first asks the
 * Composer whether it must run and otherwise calls skipCurrentGroup; the selector is the only
 * state the instance holds.
 */
package app.viewer;

import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.PdfDocumentStrings;
import app.strings.ToolStrings;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.ui.icon.IconRenderer;
import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxLayout;
import layout.SizeModifiers;
import modifier.Alignment2;
import color.Color2;
import units.Dp;
import progress.StringResources;
import androidx.compose.runtime.Composer;

/**
 * Implements Function2 over (Composer, change mask). invoke casts arg1 to Composer and unboxes
 * arg2 as an Integer, so other argument types fail at those casts; it always returns
 * Unit.INSTANCE.
 */
public final class PdfToolsDialogContent implements Function2 {
    /**
     * Fixed selector for invoke. Values 0 to 28 have their own arms, and any other value draws the
     * unlabelled remove icon of the default arm.
     */
    public final int state;

    public PdfToolsDialogContent(int state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case is a separate composable body; bit 0 and bits 0-1 of the second argument decide whether to skip.
        switch (state) {
            case 0: {
                // arg1 must be the active Composer for this group; arg2 is the change mask
                // supplied by the caller.
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // shouldExecute receives true whenever the two low bits of changed are anything
                // but 2, and bit 0 alone as its flags. With changed = 2 it gets false and flags 0,
                // so the Composer may choose to skip. With changed = 0, 1 or 3 it gets true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources.stringResource(R.string.pdf_page_size, composer);
                    // Heading gets the resolved title, null in the second slot and the trailing 0,
                    // 2 as given. Cases 2, 3, 7, 9 and 20 use the same call shape.
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    // When the Composer reports nothing to redo, the group is skipped and its
                    // earlier output kept rather than emitted again.
                    composer.skipCurrentGroup();
                }
                // Unit is returned after either branch; the only effect of the call is what was
                // emitted into the Composer.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.stringResource(R.string.pdf_tools_keywords, composer);
                    // Besides the label and composer, every argument is a zero or null placeholder
                    // with fixed masks. viewerText's trailing 131070 differs from the 262142 that
                    // TextBlock.render gets in cases 11 to 16, so a label cannot be moved between
                    // the two helpers by copying the argument list.
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 emit the same document-properties heading, so either selector gives
            // identical output.
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources.stringResource(R.string.pdf_dialog_document_properties, composer);
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources.stringResource(R.string.pdf_dialog_document_properties, composer);
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 and 4 to 6 each show one plain label through viewerText; only the string
            // resource differs.
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.stringResource(R.string.common_title, composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.stringResource(R.string.common_author, composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.stringResource(R.string.pdf_tools_subject, composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources.stringResource(R.string.pdf_dialog_split, composer);
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.stringResource(R.string.pdf_tools_e_g_1_3_4_7_8, composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources.stringResource(R.string.pdf_dialog_crop_margins, composer);
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Emits nothing. The arm still consults shouldExecute and skips the group when told
            // to, so it behaves like the others toward the Composer. Cases 22 and 28 have the same
            // shape.
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // getString resolves the key through the Composer with no format arguments.
                    // Cases 11 and 12 use the same key and render identical text.
                    String label = LocalizedStrings.getString(ToolStrings.pageLabel, new Object[0], composer);
                    // TextBlock.render orders its third to fifth arguments as long, null, long,
                    // where viewerText uses long, long, null. The two calls therefore differ in
                    // shape as well as in their trailing mask.
                    TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(ToolStrings.pageLabel, new Object[0], composer);
                    TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 13 to 16 take their labels from OcrAndOfficeStrings and DocxStrings
                    // keys rather than ToolStrings, through the same render call.
                    String label = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtLink, new Object[0], composer);
                    TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(DocxStrings.DOCX_RIBBON_HTTPS, new Object[0], composer);
                    TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(DocxStrings.DOCX_RIBBON_ROWS, new Object[0], composer);
                    TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(DocxStrings.DOCX_RIBBON_COLUMNS, new Object[0], composer);
                    TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 17 to 19 each draw one icon with a localized content description,
                    // 18-unit padding, a 0L argument and 384, 8 as trailing values. The
                    // description is resolved through the Composer on every run of the arm.
                    IconRenderer.drawIcon(DocumentUtils.getRemoveIcon(),
                            LocalizedStrings.getString(AccessibilityStrings.decreaseFontSize, new Object[0], composer),
                            SizeModifiers.padding(Alignment2.defaultModifier, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(),
                            LocalizedStrings.getString(AccessibilityStrings.increaseFontSize, new Object[0], composer),
                            SizeModifiers.padding(Alignment2.defaultModifier, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon here comes from app.docs2.DocumentUtils, a different class from the
                    // app.document5.DocumentUtils used in case 17 and the default arm.
                    IconRenderer.drawIcon(app.docs2.DocumentUtils.getRestartAltIcon(),
                            LocalizedStrings.getString(AccessibilityStrings.resetFontSize, new Object[0], composer),
                            SizeModifiers.padding(Alignment2.defaultModifier, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The recover-file heading uses the same Heading call shape as case 0, with
                    // the fixed trailing 0, 2.
                    String title = StringResources.stringResource(R.string.viewer_dialog_recover_file, composer);
                    PaywallKt.Heading(title, null, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws a 32 by 4 box filled with the current Typography textColor passed
                    // through Color2.copy with 0.4f, with Dp.of(2) as the third background
                    // argument. Reading the colour through composer.consume ties this arm to the
                    // LocalTypography value provided above it, so a new value there is picked up
                    // on the next run.
                    BoxLayout.box(LayoutFactory.background(
                            SizeModifiers.size(Alignment2.defaultModifier, 32, 4),
                            Color2.copy(0.4f, ((Typography) composer.consume(LocalTypography.key)).textColor),
                            Dp.of(2)), composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Another empty body; see case 10.
            case 22: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 23 to 26 label hex copy actions from MiscStrings keys through
                    // viewerText, resolved with no format arguments.
                    String label = LocalizedStrings.getString(MiscStrings.HEX_COPY_HEX, new Object[0], composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(MiscStrings.HEX_COPY_TEXT, new Object[0], composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(MiscStrings.HEX_COPY_LINE, new Object[0], composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = LocalizedStrings.getString(MiscStrings.HEX_COPY_OFFSET, new Object[0], composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Case 27 is the only arm that reads a PdfDocumentStrings key.
                    String label = LocalizedStrings.getString(PdfDocumentStrings.pdfAppearance, new Object[0], composer);
                    ViewerUiKt.viewerText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Empty body, same as cases 10 and 22.
            case 28: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Reached by any state outside 0 to 28. It draws the same remove icon as case 17, but
            // with a null content description and 432 instead of 384 as the second-to-last
            // argument, so the icon carries no accessible label here.
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconRenderer.drawIcon(DocumentUtils.getRemoveIcon(), null,
                            SizeModifiers.padding(Alignment2.defaultModifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
