/*
 * Emits many small pieces of composable UI through one Function2, choosing which piece from a case
 * index fixed at construction. invoke receives the Composer and an Integer change mask. Every
 * branch except case 3 first asks the composer whether it must run. If so, it emits its icon,
 * heading, text or hand-built layout nodes; if not, it skips the current group so the earlier
 * output stays. Case 3 hands its work to OpenWithTip.showOpenWithTip. Nothing is shared between
 * calls but the immutable index, and every branch returns Unit.INSTANCE.
 */
package app.billing;

import color.Color2;
import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;
import app.navigation.ComposeUtilsKt;
import core.Unit;
import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.docs2.DocumentUtils;
import app.docs2.NameListUtils;
import app.shortcut.ActionBar;
import app.fileicon.FilePlaceholder;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import helpers.BuilderAppender;
import icons.NavigationUtils;
import icons.TransformIcons;
import app.ui.core.LayoutFactory;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import paint.PaintConfig;
import app.review.PaywallKt;
import app.ui.icon.IconRenderer;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.LocalAppTheme;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.MediaAndNoteStrings;
import app.strings.MiscStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.UiStringKeys;
import styles.StyleResolver;
import text.TextStyle2;
import app.ui.AppSettings;
import ui.ColumnBreak;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.ProgressIndicatorKt;
import app.ui.TextBlock;
import app.ui.Typography;
import app.util.MiscUtils;
import app.viewer3.ViewerUiKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * One class serves every content body: callers pick a body by index, and the single invoke
 * switches on it, so adding a body means adding a case and constructing with its index.
 */
public final class ContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. It is set once by a constructor and never changes, so
     * an instance always renders the same content. Values outside 0 to 28, negatives included,
     * fall to the default branch.
     */
    public final int caseIndex;


    /**
     * The byte parameter is never read; only i reaches caseIndex, so new ContentLambda((byte) 0,
     * 17) renders the rename-file heading of case 17.
     */
    public ContentLambda(byte b, int i) {
        this.caseIndex = i;
    }

    // Restart block of OpenWithTip.showOpenWithTip
    public ContentLambda(int i) {
        // The argument is not read, so every instance built through this constructor takes case 3
        // whatever value is passed.
        this.caseIndex = 3;
    }

    /**
     * obj must be the Composer and obj2 an Integer change mask; each branch casts both, so any
     * other types throw ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case is self-contained and ends with its own return, so no branch falls through
        // into the next.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Runs the body unless the composer may skip it. The first argument is false only
                // when the low two mask bits equal 2, and bit 0 is passed as the second. Example:
                // mask 2 gives 2&3 = 2 and 2&1 = 0, so the composer may skip; mask 3 gives 3, not
                // 2, so the body runs; mask 0 also runs.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ColumnBreak.Icon(FootnoteReader.backIcon(), StringResources.stringResource(R.string.settings_back, composer), null, 0L, composer, 0, 12);
                } else {
                    // Skipping keeps whatever this group emitted last time instead of leaving it
                    // empty, so the back icon stays on screen.
                    composer.skipCurrentGroup();
                }
                // Function2 must return an Object; Unit.INSTANCE is the result of every branch.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                Applier applier = composer2.getApplier();
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Alignment2.companion is the base Modifier that every size modifier in this
                    // branch builds on. Reusing one base keeps each chained modifier independent
                    // of the others.
                    androidx.compose.ui.Modifier alignment2 = Alignment2.companion;
                    // The layout from top to bottom is: a 12 spacer, a row (icon, 6 gap, text), a
                    // 6 spacer, a column of four cards spaced 6 apart, a 10 spacer, and a closing
                    // full-width line.
                    BoxHelper.Spacer(composer2, SizeModifiers.height(alignment2, 12));
                    Modifier m = SizeModifiers.fillMaxWidth(alignment2, 1.0f);
                    // The measure policy is fetched before the node is started, because the
                    // setters below must receive it while this node is the current one.
                    androidx.compose.ui.layout.MeasurePolicy rememberBox = BoxLayoutFactory.rememberBox(Alignment.vertical, AlignmentCompanion.center, composer2, 54);
                    // The composite key hash is folded from long to int with Long.hashCode so it
                    // can be stored on the node as its composition key.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, m);
                    ChangeFlags.INSTANCE.getClass();
                    // Everything between startReusableNode and the matching endNode configures and
                    // fills one layout node. Moving a setter outside that span would apply it to
                    // the wrong node.
                    composer2.startReusableNode();
                    // On first composition the composer is inserting and a fresh node is built. On
                    // recomposition the existing node is reused, and the setters below update only
                    // what changed.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The setters apply measure policy, composition locals, key, init block and
                    // modifier in this order, and the same sequence is repeated for every
                    // hand-built node in this class.
                    ComposerKt.set(composer2, rememberBox, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer2, currentCompositionLocals, ComposeUiNode.setCompositionLocals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerKt.set(composer2, valueOf, ComposeUiNode.setCompositionKey);
                    ComposerKt.setNoValue(composer2, ComposeUiNode.initBlock);
                    ComposerKt.set(composer2, materializeModifierScoped, ComposeUiNode.setModifier);
                    // The placeholder icon has no content description, so accessibility services
                    // treat it as decoration next to the text that follows.
                    ImageVector iconSpec = FilePlaceholder.getPlaceholder();
                    long placeholderColor = FilePlaceholder.placeholderColor;
                    ColumnBreak.Icon(iconSpec, null, SizeModifiers.size(alignment2, 14), placeholderColor, composer2, 3504, 0);
                    // One value of 6 is shared by the gap inside the row, the spacer after it and
                    // the column spacing. Changing it moves all three together.
                    float spacing = 6;
                    BoxHelper.Spacer(composer2, SizeModifiers.width(alignment2, spacing));
                    String stringResource = StringResources.stringResource(R.string.upsell_included_free, composer2);
                    // The text style is read from the AppSettings provided under ContentColorKey,
                    // so it follows whatever settings are in scope at this point.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer2.consume(ContentColorKey.key)).bodyStyle;
                    // Only the font weight is changed from the body style (FontWeight.regular);
                    // the literal mask tells create which arguments to take from the given style.
                    androidx.compose.ui.text.TextStyle create = TextStyle2.create(textStyle2, 0L, 0L, FontWeight.regular, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = LocalTypography.key;
                    // The secondary text colour goes through Color2.withAlpha with 0.72 here,
                    // against 0.62 for the closing line. Edit the two factors together to keep
                    // their relation.
                    TextBlock.Text(stringResource, null, Color2.withAlpha(0.72f, ((Typography) composer2.consume(localAppTheme)).secondaryText), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer2, 0, 0, 131066);
                    // Closes the row node, so the spacer that follows is laid out below the row
                    // rather than inside it.
                    composer2.endNode();
                    BoxHelper.Spacer(composer2, SizeModifiers.height(alignment2, spacing));
                    Modifier m2 = SizeModifiers.fillMaxWidth(alignment2, 1.0f);
                    // A column policy with Alignment.spaced(6) places the four benefit cards 6
                    // apart without separate spacers. With four cards that gives three gaps, 18 in
                    // total.
                    Density rememberColumn = LayoutCompute.rememberColumn(Alignment.spaced(spacing), AlignmentCompanion.start, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer2, m2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, rememberColumn, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer2, currentCompositionLocals2, ComposeUiNode.setCompositionLocals);
                    // Here the key hash and the initBlock setter are handed together to
                    // BuilderAppender.composeNode. The first node used set and setNoValue directly
                    // for the same step.
                    BuilderAppender.composeNode(hashCode2, composer2, ComposeUiNode.setCompositionKey, composer2, ComposeUiNode.initBlock);
                    ComposerKt.set(composer2, materializeModifierScoped2, ComposeUiNode.setModifier);
                    // The four cards are emitted in this order, and their order on screen follows
                    // it: PDF, office, formats, private.
                    BenefitItem.InfoCard(NameListUtils.pdfIcon(), StringResources.stringResource(R.string.upsell_benefit_pdf, composer2), composer2, 0);
                    BenefitItem.InfoCard(StyleResolver.officeIcon(), StringResources.stringResource(R.string.upsell_benefit_office, composer2), composer2, 0);
                    BenefitItem.InfoCard(FootnoteReader.formatsIcon(), StringResources.stringResource(R.string.upsell_benefit_formats, composer2), composer2, 0);
                    BenefitItem.InfoCard(TransformIcons.getTransform(), StringResources.stringResource(R.string.upsell_benefit_private, composer2), composer2, 0);
                    // Ends the column node; only the four cards belong to it.
                    composer2.endNode();
                    BoxHelper.Spacer(composer2, SizeModifiers.height(alignment2, 10));
                    String stringResource2 = StringResources.stringResource(R.string.upsell_always_free, composer2);
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((AppSettings) composer2.consume(ContentColorKey.key)).subtitleStyle;
                    long secondaryColor = Color2.withAlpha(0.62f, ((Typography) composer2.consume(localAppTheme)).secondaryText);
                    // Unlike the row text, this line fills the full width and passes
                    // PaintConfig(3). Its colour was computed one line earlier with the 0.62
                    // factor.
                    TextBlock.Text(stringResource2, SizeModifiers.fillMaxWidth(alignment2, 1.0f), secondaryColor, null, 0L, null, null, 0L, null, new PaintConfig(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 48, 0, 130040);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer3.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // This branch builds a single box node with a top-start policy, holding the
                    // app icon image.
                    ProvidableCompositionLocal compositionLocalKey = SizeModifiers.LayoutModifierDefaults;
                    Modifier withDefaults = BoxHelper.withDefaults(compositionLocalKey, 8);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
                    int hashCode3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped3 = ComposeUtilsKt.materializeModifierScoped(composer3, withDefaults);
                    ChangeFlags.INSTANCE.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.set(composer3, measurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer3, currentCompositionLocals3, ComposeUiNode.setCompositionLocals);
                    Integer valueOf2 = Integer.valueOf(hashCode3);
                    ComposerKt.set(composer3, valueOf2, ComposeUiNode.setCompositionKey);
                    ComposerKt.setNoValue(composer3, ComposeUiNode.initBlock);
                    ComposerKt.set(composer3, materializeModifierScoped3, ComposeUiNode.setModifier);
                    // Draws the app_icon_512 drawable with the upsell_logo_description text as its
                    // label, passing compositionLocalKey in the position that follows the
                    // description.
                    LayoutFactory.Image(ActionBar.iconFromResource(R.drawable.app_icon_512, composer3), StringResources.stringResource(R.string.upsell_logo_description, composer3), compositionLocalKey, null, null, 0.0f, null, composer3, 392, 120);
                    composer3.endNode();
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composerTip = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is only cast and discarded; showOpenWithTip always receives
                // ComposerKt.updateChangedFlags(1), so its bit 0 (the bit other branches pass as
                // shouldExecute's second argument) is set. There is no skip check here: the callee
                // decides for itself.
                OpenWithTip.showOpenWithTip(ComposerKt.updateChangedFlags(1), composerTip);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer4.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Cases 4 to 7, 15, 17 and 20 share this pattern: one PaywallKt.Heading with a
                    // localised string and default arguments. They differ only in the string.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_file_problem_question, composer4), null, composer4, 0, 2);
                } else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer5.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Cases 5 and 7 render the same reading-text heading. Editing one leaves the
                    // other unchanged, because they are separate branches.
                    PaywallKt.Heading(LocalizedStrings.getString(MediaAndNoteStrings.ocrDialogReadingText, new Object[0], composer5), null, composer5, 0, 2);
                } else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer6.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(MediaAndNoteStrings.ocrDialogRecognizedText, new Object[0], composer6), null, composer6, 0, 2);
                } else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer7.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(MediaAndNoteStrings.ocrDialogReadingText, new Object[0], composer7), null, composer7, 0, 2);
                } else {
                    composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer8.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // The policy is built with Alignment.horizontal and centre alignment, so the
                    // spinner and the message sit side by side, centred against each other.
                    androidx.compose.ui.layout.MeasurePolicy rememberBox2 = BoxLayoutFactory.rememberBox(Alignment.horizontal, AlignmentCompanion.center, composer8, 48);
                    int hashCode4 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals4 = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier alignment22 = Alignment2.companion;
                    Modifier materializeModifierScoped4 = ComposeUtilsKt.materializeModifierScoped(composer8, alignment22);
                    ChangeFlags.INSTANCE.getClass();
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(ComposeUiNode.constructor);
                    } else {
                        composer8.useNode();
                    }
                    ComposerKt.set(composer8, rememberBox2, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer8, currentCompositionLocals4, ComposeUiNode.setCompositionLocals);
                    Integer valueOf3 = Integer.valueOf(hashCode4);
                    ComposerKt.set(composer8, valueOf3, ComposeUiNode.setCompositionKey);
                    ComposerKt.setNoValue(composer8, ComposeUiNode.initBlock);
                    ComposerKt.set(composer8, materializeModifierScoped4, ComposeUiNode.setModifier);
                    // The progress indicator is fixed at size 22, followed by a 12 spacer before
                    // the on-device recognition message.
                    ProgressIndicatorKt.CircularProgress(SizeModifiers.size(alignment22, 22), 0L, 2, 0L, 0, 0.0f, composer8, 390, 58);
                    BoxHelper.Spacer(composer8, SizeModifiers.width(alignment22, 12));
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(OcrAndOfficeStrings.ocrRecognizingTextOnThisDeviceNothingLeavesI, new Object[0], composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    // Ends the row node after both children, so the spinner and the message stay
                    // in one row.
                    composer8.endNode();
                } else {
                    composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                // Cases 9, 10, 19, 24 and 28 emit no content. Their only work is skipping the
                // group when the composer allows it.
                if (!composer9.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (!composer10.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer11.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // The close icon is labelled with the FEEDBACK_DISMISS string and sized 20.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(MiscStrings.FEEDBACK_DISMISS, new Object[0], composer11), SizeModifiers.size(Alignment2.companion, 20), 0L, composer11, 384, 8);
                } else {
                    composer11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer12 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer12.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Cases 12 to 14 all use the showViewOptions string or the tune icon. Case 12
                    // shows a labelled icon of size 24, case 13 the text alone, and case 14 an
                    // unlabelled icon with no modifier.
                    IconRenderer.drawIcon(NavigationUtils.getTune(), LocalizedStrings.getString(AccessibilityStrings.showViewOptions, new Object[0], composer12), SizeModifiers.size(Alignment2.companion, 24), 0L, composer12, 384, 8);
                } else {
                    composer12.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer13 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer13.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    TextBlock.Text(LocalizedStrings.getString(AccessibilityStrings.showViewOptions, new Object[0], composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer14 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer14.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    IconRenderer.drawIcon(NavigationUtils.getTune(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer15 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer15.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_unsaved_changes, composer15), null, composer15, 0, 2);
                } else {
                    composer15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer16 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer16.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // This text takes titleStyle from the AppSettings in scope instead of the
                    // default style the other ViewerText calls use.
                    ViewerUiKt.ViewerText(StringResources.stringResource(R.string.viewer_unsaved_exit_question, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer16.consume(ContentColorKey.key)).titleStyle, composer16, 0, 0, 65534);
                } else {
                    composer16.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer17 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer17.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_rename_file_title, composer17), null, composer17, 0, 2);
                } else {
                    composer17.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer18 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer18.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // This branch is identical to the default branch; both render the file-name
                    // label with ViewerText defaults.
                    ViewerUiKt.ViewerText(StringResources.stringResource(R.string.viewer_file_name, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer19 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!composer19.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer19.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer20 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer20.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_edit_destination_title, composer20), null, composer20, 0, 2);
                } else {
                    composer20.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer21 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer21.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    // The close-find icon is sized 18, and its tint is the secondary text colour
                    // passed through withAlpha with 0.5.
                    IconRenderer.drawIcon(MiscUtils.getCloseIcon(), LocalizedStrings.getString(UiStringKeys.VIEWER_CLOSE_FIND, new Object[0], composer21), SizeModifiers.size(Alignment2.companion, 18), Color2.withAlpha(0.5f, ((Typography) composer21.consume(LocalTypography.key)).secondaryText), composer21, 384, 0);
                } else {
                    composer21.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer22 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer22.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    ImageVector deleteIcon = DocumentSupport.getDeleteIcon();
                    // The delete icon is labelled for removing a bookmark and tinted with the
                    // theme's accent colour from LocalTypography.
                    ColumnBreak.Icon(deleteIcon, StringResources.stringResource(R.string.a11y_remove_bookmark, composer22), SizeModifiers.size(Alignment2.companion, 18), ((Typography) composer22.consume(LocalTypography.key)).accent, composer22, 384, 0);
                } else {
                    composer22.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer23 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer23.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // The check icon is sized 16 and has no description, so it is decorative.
                    ColumnBreak.Icon(DocumentUtils.getCheckIcon(), null, SizeModifiers.size(Alignment2.companion, 16), 0L, composer23, 432, 8);
                } else {
                    composer23.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer24 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (!composer24.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composer24.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer25 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer25.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Cases 25 and 27 emit the same 20-size check-circle icon. Case 26 uses the
                    // same size and arguments with the copy icon.
                    ColumnBreak.Icon(AppUtilsKt.getCheckCircle(), null, SizeModifiers.size(Alignment2.companion, 20), 0L, composer25, 432, 8);
                } else {
                    composer25.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer26 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer26.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    ColumnBreak.Icon(DocUtils.getContentCopyIcon(), null, SizeModifiers.size(Alignment2.companion, 20), 0L, composer26, 432, 8);
                } else {
                    composer26.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer27 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer27.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    ColumnBreak.Icon(AppUtilsKt.getCheckCircle(), null, SizeModifiers.size(Alignment2.companion, 20), 0L, composer27, 432, 8);
                } else {
                    composer27.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer28 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (!composer28.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    composer28.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Reached by any caseIndex that no case lists, negatives included, so such an index
            // still renders the file-name label rather than failing.
            default: {
                Composer composer29 = (Composer) obj;
                int intValue31 = (Integer) obj2;
                if (composer29.shouldExecute((intValue31 & 3) != 2, intValue31 & 1)) {
                    ViewerUiKt.ViewerText(StringResources.stringResource(R.string.viewer_file_name, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
