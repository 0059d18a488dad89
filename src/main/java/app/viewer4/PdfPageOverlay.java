/*
 * Builds a toolbar row inside BoxWithConstraints: page navigation when there is more than one
 * page, then FormFieldMessages.PdfPageContent, then optional action buttons. Width decides the
 * layout: below 420 the row uses tighter spacing and drops the first and second actions, and the
 * same flag goes to PdfPageContent. The row is emitted as a layout node by hand, so every child
 * call must run between the node start and endNode. Each conditional branch opens its own replace
 * group so the composer can match slots across recompositions.
 */
package app.viewer4;

import buttons.ButtonKt;
import app.util.Intrinsics;
import clip.Clip;
import com.cynevex.universalfileopener.R;
import foundation.Brushes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.Color3;
import lang.Unit;
import layout.Arrangement;
import layout.Box;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.SizeKt;
import layout.VerticalArrangement;
import androidx.compose.ui.ComposedModifierKt;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import shapes.RoundedCorners;
import app.ui.AppColors;
import app.ui.LocalColors;
import theme.LocalTypography;
import theme.Typography;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import uinode.ComposeNode;
import uinode.ComposeNodeCompanion;
import units.Dimensions;
import util.ResultUtils;
import widgets.Button;

public final class PdfPageOverlay implements Function3 {
    /**
     * Navigation controls appear only when this is above 1.
     */
    public final int pageCount;
    public final Function0 onPrevClick;
    /**
     * Zero-based; it is shown as pageIndex + 1.
     */
    public final int pageIndex;
    public final Function0 onNextClick;
    /**
     * The first and second actions are nullable and shown only on wide toolbars; a null action
     * produces no button.
     */
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function2 content;
    public final java.util.List items;
    public final MutableState selectedState;
    public final int mode;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState rotationState;
    public final MutableState thumbnailState;
    public final MutableState searchState;
    public final MutableState highlightState;
    public final MutableState dimensionState;
    public PdfPageOverlay(int pageCount, Function0 onPrevClick, int pageIndex, Function0 onNextClick, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function2 content, java.util.List items, MutableState selectedState, int mode, MutableState zoomState, MutableState scrollState, MutableState rotationState, MutableState thumbnailState, MutableState searchState, MutableState highlightState, MutableState dimensionState) {
        super();
        this.pageCount = pageCount;
        this.onPrevClick = onPrevClick;
        this.pageIndex = pageIndex;
        this.onNextClick = onNextClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.content = content;
        this.items = items;
        this.selectedState = selectedState;
        this.mode = mode;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.rotationState = rotationState;
        this.thumbnailState = thumbnailState;
        this.searchState = searchState;
        this.highlightState = highlightState;
        this.dimensionState = dimensionState;
    }
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) (Object) p0;
        Composer $composer = (Composer) (Object) p1;
        int $changed = ((java.lang.Number) (java.lang.Object) p2).intValue();
        Intrinsics.checkParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the low flag bits do not yet describe the scope, they are filled in: 4 if the
        // composer reports the scope changed, 2 if not.
        if (($changed & 6) == 0) {
            $changed |= (($composer.changed($this$BoxWithConstraints)) ? (4) : (2));
        }
        // The body runs unless the masked flags equal 18 (scope reported unchanged, force bit
        // clear); the low bit is also passed to shouldExecute, and otherwise the group is skipped.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            // Compact mode below 420: spacing of 2 instead of 4, and no first or second action
            // buttons.
            boolean isCompactToolbar = Dimensions.compare($this$BoxWithConstraints.getMaxWidth(), 420) < 0;
            Modifier fullWidth = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            float f = (float) 4;
            Modifier modifier = Padding.padding(fullWidth, 0.0f, f, 0.0f, 0.0f, 13);
            // Clipped to 14 rounded corners before the background, so the fill follows the
            // rounding.
            Modifier clip = Clip.clip(modifier, RoundedCorners.rounded(14));

            ProvidableCompositionLocal colorsLocal = LocalColors.LOCAL;
            // The background is the surface colour from LocalColors at 0.58 alpha, followed by
            // symmetric padding of 4.
            Modifier toolbarModifier = Padding.paddingSymmetric(Brushes.background(clip, Color3.withAlpha(0.58f, ((AppColors) $composer.consume(colorsLocal)).surface), Color2.RECTANGLE), f, 0.0f, 2);
            androidx.compose.ui.Alignment.Vertical vertical = Alignments.CENTER_VERTICALLY;
            VerticalArrangement alignment = Arrangement.START;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = Box.rowMeasurePolicy(Arrangement.spacedBy(isCompactToolbar ? 2 : f), vertical, $composer, 48);
            // The key hash, the current locals and the materialised modifier are captured before
            // the node starts, so they can be written into it.
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materialize($composer, toolbarModifier);
            ComposeNodeCompanion constructor = ComposeNode.CONSTRUCTOR;
            // A new node is created on first composition and the existing one is reused on
            // recomposition; the setters below then update its measure policy, locals, key hash
            // and modifier.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            }

            else {
                $composer.useNode();
            }

            ComposerKt.setNodeValue($composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.setNodeValue($composer, localMap, ComposeNode.SET_LOCALS);
            ComposerKt.setNodeValue($composer, currentCompositeKeyHash, ComposeNode.SET_KEY_HASH);
            ComposerKt.applyNodeCheck($composer, ComposeNode.NODE_CHECK);
            ComposerKt.setNodeValue($composer, modifier2, ComposeNode.SET_MODIFIER);
            // Group keys differ between branches, so switching between one page and many replaces
            // the slots cleanly.
            if ((((this.pageCount) > 1))) {
                $composer.startReplaceGroup(-2114361733);
                Function0 localOnPrevClick = this.onPrevClick;
                boolean changedInstance = $composer.changed(localOnPrevClick);
                Object it = $composer.rememberedValue();
                // The wrapper is rebuilt only when onPrevClick changes or nothing was remembered
                // yet, which gives the button the same callback object across recompositions.
                boolean invalid = changedInstance || it == ComposerEmpty.EMPTY;
                if (invalid) {
                    it = new ActionWrapper2(7, localOnPrevClick);
                    $composer.updateRememberedValue(it);
                }

                Function0 onPrev = (Function0) (Object) it;
                // The third argument is pageIndex > 0, which is false on the first page.
                ResultUtils.iconButton(onPrev, null, ((this.pageIndex) > 0), null, null, CertificateViewer.prevPageIcon, $composer, 1572864, 58);
                // Position text comes from the pdf_page_position resource with a one-based page
                // and the total; pageIndex 0 of 12 formats with 1 and 12.
                Button.text(((ViewerUtils.stringResource(R.string.pdf_page_position, new Object[]{this.pageIndex + 1, this.pageCount}, $composer))), null, ((AppColors) $composer.consume(colorsLocal)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(LocalTypography.LOCAL)).labelStyle, $composer, 0, 0, 65530);
                Function0 localOnNextClick2 = this.onNextClick;
                boolean changedInstance2 = $composer.changed(localOnNextClick2);
                Object it2 = $composer.rememberedValue();
                boolean invalid2 = changedInstance2 || it2 == ComposerEmpty.EMPTY;
                if (invalid2) {
                    it2 = new ActionWrapper2(8, localOnNextClick2);
                    $composer.updateRememberedValue(it2);
                }

                Function0 onNext = (Function0) (Object) it2;
                // The third argument is false on the last page, where pageIndex equals pageCount -
                // 1.
                ResultUtils.iconButton(onNext, null, ((this.pageIndex) < ((this.pageCount) - 1)), null, null, CertificateViewer.nextPageIcon, $composer, 1572864, 58);
                $composer.endReplaceGroup();
            }

            else {
                // An empty group keeps the group structure matching when navigation is absent.
                $composer.startReplaceGroup(-2113520858);
                $composer.endReplaceGroup();
            }

            // Receives isCompactToolbar, the same width test used for this row.
            FormFieldMessages.PdfPageContent(this.content, this.items, this.selectedState, this.mode, this.pageIndex, this.zoomState, this.scrollState, this.rotationState, this.thumbnailState, this.searchState, this.highlightState, this.dimensionState, isCompactToolbar, $composer, 0);
            // The compact layout shows neither the first nor the second action.
            if (isCompactToolbar) {
                $composer.startReplaceGroup(-2112823482);
                $composer.endReplaceGroup();
            }

            else {
                $composer.startReplaceGroup(-2113169442);
                Function0 localOnFirstAction = this.onFirstAction;
                // The null and non-null branches use adjacent group keys, so a callback appearing
                // or vanishing is tracked as a group change.
                if (((localOnFirstAction == null))) {
                    $composer.startReplaceGroup(-2113133173);
                }

                else {
                    $composer.startReplaceGroup(-2113133172);
                    ResultUtils.iconButton(localOnFirstAction, null, false, null, null, CertificateViewer.firstActionIcon, $composer, 1572864, 62);
                }

                // Closes whichever inner group was opened; the second endReplaceGroup after the
                // second action closes the outer wide-layout group.
                $composer.endReplaceGroup();
                Function0 localOnSecondAction = this.onSecondAction;
                if (((localOnSecondAction == null))) {
                    $composer.startReplaceGroup(-2112968439);
                }

                else {
                    $composer.startReplaceGroup(-2112968438);
                    ResultUtils.iconButton(localOnSecondAction, null, false, null, null, CertificateViewer.secondActionIcon, $composer, 1572864, 62);
                }

                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }

            // The third action is the only one with no null check; it appears in both layouts.
            ResultUtils.iconButton(this.onThirdAction, null, false, null, null, CertificateViewer.thirdActionIcon, $composer, 1572864, 62);
            Function0 localOnFourthAction = this.onFourthAction;
            if (((localOnFourthAction == null))) {
                $composer.startReplaceGroup(-2112479228);
                $composer.endReplaceGroup();
            }

            else {
                $composer.startReplaceGroup(-2112479227);
                ResultUtils.iconButton(localOnFourthAction, null, false, null, null, CertificateViewer.fourthActionIcon, $composer, 1572864, 62);
                $composer.endReplaceGroup();
            }

            Function0 localOnFifthAction = this.onFifthAction;
            if (((localOnFifthAction == null))) {
                $composer.startReplaceGroup(-2112241675);
                $composer.endReplaceGroup();
            }

            else {
                $composer.startReplaceGroup(-2112241674);
                // The fifth action is a content button with a minimum width of 76 and padding of 8
                // by 2, rather than an icon button.
                ButtonKt.button(localOnFifthAction, SizeKt.widthIn(EmptyModifier.INSTANCE, 76, 0f, 2), false, null, null, Padding.paddingValues(8, 2), CertificateViewer.fifthActionContent, $composer, 817889328, 380);
                $composer.endReplaceGroup();
            }

            // Closes the row node opened by startReusableNode; every button above is one of its
            // children.
            $composer.endNode();
        }

        else {
            // Nothing relevant changed, so the previous output is kept for the whole group.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
