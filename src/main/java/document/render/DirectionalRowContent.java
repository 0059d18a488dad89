/*
 * Renders one paragraph's row in Compose, given a row scope, the composer and change flags. When
 * the paragraph has a non-null styleId, it first emits a zero-width box holding that string as
 * text, drawn to the left of the box so it hangs before the content. It then emits a box weighted
 * to take the rest of the row. That box is filled either by the optional BlockDrawer or, when
 * there is none, by a remembered StyledRunRenderer. All inputs come from fields fixed at
 * construction, and each branch sits in its own replace group so the composer can tell the shapes
 * apart across recompositions.
 */
package document.render;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import dicom.DicomElementReader;
import docx.model.DrawingOccurrence;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import java.util.Map;
import java.util.Set;
import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;
import layout.Offsets;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.BoxAlignment;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.PdfDocument;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import textstyle.IndentSpec;

/**
 * Holds everything the row needs; apart from the marker logic, every field is only forwarded to
 * BlockDrawer.drawBlock or StyledRunRenderer.
 */
public final class DirectionalRowContent implements Function3 {
    /**
     * Paragraph to render; its styleId, when non-null, is the marker text drawn before the
     * content.
     */
    public final TextParagraph hyperlinkNode;
    /**
     * Supplies firstLineIndentDp, which sizes the marker, and is also handed to StyledRunRenderer.
     */
    public final ParagraphVisual rowSettings;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Optional delegate. startX, startY, endX, linkMap, spacingStart, spacingEnd and offset reach
     * only this delegate, since StyledRunRenderer is built without them.
     */
    public final BlockDrawer contentSlot;
    public final long startX;
    public final long startY;
    public final long endX;
    public final Map linkMap;
    public final long spacingStart;
    public final long spacingEnd;
    public final long contentBuilder;
    public final boolean offset;
    public final DrawingOccurrence drawingState;
    public final Set annotations;
    public final Function1 callbackRef;

    public DirectionalRowContent(TextParagraph hyperlinkNode, ParagraphVisual rowSettings, androidx.compose.ui.text.TextStyle textStyle,
            BlockDrawer contentSlot, long startX, long startY, long endX, Map linkMap, long spacingStart,
            long spacingEnd, long contentBuilder, boolean offset, DrawingOccurrence drawingState, Set annotations,
            Function1 callbackRef, DicomElementReader reader) {
        this.hyperlinkNode = hyperlinkNode;
        this.rowSettings = rowSettings;
        this.textStyle = textStyle;
        this.contentSlot = contentSlot;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.linkMap = linkMap;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.contentBuilder = contentBuilder;
        this.offset = offset;
        this.drawingState = drawingState;
        this.annotations = annotations;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlignment topStart = AlignmentCompanion.topStart;
        // When the caller left the bits under mask 6 unset, the composer is asked about the row
        // scope, and 4 is recorded if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(rowScope) ? 4 : 2;
        }
        // The masked value equals 18 only for one flag combination, and then
        // composer.shouldExecute may skip the body; any other combination makes it run, with the
        // low bit passed on as the force flag.
        boolean parametersChanged = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Object applier = composer.getApplier();
        if (composer.shouldExecute(parametersChanged, forceFlag)) {
            TextParagraph paragraph = this.hyperlinkNode;
            String markerText = paragraph.styleId;
            androidx.compose.ui.Modifier modifierCompanion = Alignment2.INSTANCE;
            ParagraphVisual visual = this.rowSettings;
            androidx.compose.ui.text.TextStyle style = this.textStyle;
            // With no marker, an empty replace group still takes the slot, so toggling between
            // marker and no marker swaps one group for the other rather than shifting later slots.
            if (markerText == null) {
                composer.startReplaceGroup(-739634415);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-739634414);
                // The marker hangs into the negative first-line indent, 24 when there is none
                float negatedIndent = -visual.firstLineIndentDp;
                Float indent = negatedIndent;
                // Example: firstLineIndentDp -18 negates to 18, so the marker is 18 wide; an
                // indent of 0 or 6 gives 0 or -6, fails the test and falls back to 24.
                if (!(negatedIndent > 0.0F)) {
                    indent = null;
                }
                float markerWidth;
                if (indent != null) {
                    markerWidth = indent;
                } else {
                    markerWidth = 24.0F;
                }
                // The outer box has width 0 so it takes no row space; the text inside is shifted
                // left by markerWidth and given that width, so it draws into the space before the
                // content start.
                Modifier markerModifier = SizeModifiers.width(modifierCompanion, 0);
                MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = CollectionUtils.materializeModifierScoped(composer, markerModifier);
                PdfDocument factory = ComposeUiNode.factory;
                // Node emission order: start the node, create it on first composition or reuse it
                // later, set measure policy, locals, key hash and modifier, then emit children
                // before endNode closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                ComposerKt.set(composer, localMap, ComposeUiNode.setCompositionLocalMap);
                ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                ComposerKt.init(composer, ComposeUiNode.applyOnDeactivated);
                ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                // The marker is an AnnotatedString with no spans, styled as a copy of the row's
                // text style with IndentSpec.NONE passed in.
                StyledText.renderStyledText(new AnnotatedString(markerText, java.util.Collections.emptyList()),
                        TextStyle2.copy(style, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L,
                        IndentSpec.NONE, null, 0, 16515071),
                        SizeModifiers.width(Offsets.offsetX(-markerWidth), markerWidth), null, null, 0.0F, false,
                        false, null, null, composer, 1572864, 952);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // weight 1 with fill true gives this box all width left after the zero-width marker
            // box.
            Modifier contentModifier = rowScope.weight(1.0F, modifierCompanion, true);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CollectionUtils.materializeModifierScoped(composer, contentModifier);
            PdfDocument factory = ComposeUiNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNode.setCompositionLocalMap);
            ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.init(composer, ComposeUiNode.applyOnDeactivated);
            ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
            BlockDrawer contentSlot = this.contentSlot;
            long contentBuilder = this.contentBuilder;
            DrawingOccurrence drawingState = this.drawingState;
            Set annotations = this.annotations;
            Function1 callbackRef = this.callbackRef;
            // Which renderer runs depends only on whether contentSlot is null; each choice has its
            // own replace group, as with the marker.
            if (contentSlot != null) {
                composer.startReplaceGroup(-680385983);
                contentSlot.drawBlock(paragraph, style, this.startX, this.startY, this.endX, this.linkMap,
                        this.spacingStart, this.spacingEnd, contentBuilder, this.offset, drawingState, annotations,
                        callbackRef, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-679463206);
                // The StyledRunRenderer lambda is kept by rememberKeyedState under a fixed key and
                // invoked inside a nested group, so its output becomes children of this box.
                ComposableLambda content = ComposeUtils.rememberKeyedState(207289968,
                        new StyledRunRenderer(paragraph, style, visual, drawingState, annotations, callbackRef,
                        contentBuilder), composer);
                composer.startReplaceGroup(-21878533);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipping keeps the marker and content nodes emitted by the last run in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
