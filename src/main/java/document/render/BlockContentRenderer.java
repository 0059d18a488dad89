/*
 * Composes one picture block from a PictureSpec. It picks which drawing occurrence, if any, reacts
 * to input, builds click and pointer modifiers for it, and emits a centred box node whose child is
 * a chart, a picture image or a text placeholder. Remembered lambdas live in the composer's slot
 * table and are rebuilt only when their inputs change, so the order of rememberedValue calls and
 * replaceable groups must stay the same on every recomposition. The selected flag comes from
 * comparing the active occurrence with selectedKey, and it adds a border around the child that is
 * drawn.
 */
package document.render;

import app.viewer.SuspendingPointerHandler;
import app.viewer.UiLambda;
import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import color.Shapes;
import compose.ui.input.DragKt;
import docx.model.DrawingOccurrence;
import font.loader.FontStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxLayout;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeApplier;
import render.CellOptions;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import text.TextStyle2;
import text2.HashUtils;
import text3.StringUtils;
import app.ui.core.LayoutFactory;

import java.util.Set;

/**
 * Used as a three-argument composable lambda taking a String, the Composer and the changed flags;
 * all other inputs come from the fields set at construction.
 */
public final class BlockContentRenderer implements Function3 {
    public final PictureSpec textState;
    /**
     * Optional filter: null lets every occurrence be interactive, otherwise only members of the
     * set are.
     */
    public final Set allowedKeys;
    public final DrawingOccurrence selectedKey;
    /**
     * Receives the active occurrence from the click and pointer handlers; when null the block gets
     * no input handling at all.
     */
    public final Function1 highlightKey;
    public final long timeoutMillis;

    public BlockContentRenderer(long timeoutMillis, Set allowedKeys, Function1 highlightKey, PictureSpec textState, DrawingOccurrence selectedKey) {
        this.textState = textState;
        this.allowedKeys = allowedKeys;
        this.selectedKey = selectedKey;
        this.highlightKey = highlightKey;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String it = (String) p1;
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        Intrinsics.checkNotNullParameter(it, "it");
        // The body runs only when shouldExecute agrees, given whether the masked flags differ from
        // 16 and bit 0; otherwise the else branch skips to the group end and keeps the previous
        // output.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            PictureSpec spec = this.textState;
            Intrinsics.checkNotNullParameter(spec, "<this>");
            float height = spec.height;
            float width = spec.width;
            // The occurrence is cleared when it is already null, when spec.options.hidden is true,
            // or when a non-null allowedKeys does not contain it. In each of these cases the block
            // renders without click handling.
            DrawingOccurrence activeKey = spec.occurrence;
            if (activeKey != null) {
                if (spec.options.hidden) {
                    activeKey = null;
                }
                if (activeKey != null) {
                    Set allowedKeys = this.allowedKeys;
                    // only keys from the allowed set stay interactive
                    if (allowedKeys != null && !allowedKeys.contains(activeKey)) {
                        activeKey = null;
                    }
                } else {
                    activeKey = null;
                }
            } else {
                activeKey = null;
            }

            boolean selected;
            // Selection needs a non-null active occurrence, so a hidden or filtered occurrence is
            // never drawn as selected even if it equals selectedKey.
            if (activeKey != null && activeKey.equals(this.selectedKey)) {
                selected = true;
            } else {
                selected = false;
            }

            PictureTransform transform = PictureContentKt.transformFor(spec.placement, width, height);
            PictureCropGeometry cropGeometry = PictureContentKt.cropGeometryFor(spec.crop);
            PictureAdjustment adjustment = PictureContentKt.adjustmentFor(spec.adjustments);
            Function1 highlightKey = this.highlightKey;
            boolean isInteractive;
            if (activeKey != null && highlightKey != null) {
                isInteractive = true;
            } else {
                isInteractive = false;
            }

            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Object empty = ComposerCompanion.Empty;
            androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier interactiveModifier;
            // This is the same condition as isInteractive. Each branch opens a replaceable group
            // with its own key, which keeps the slot layout of the clickable branch apart from the
            // empty one.
            if (activeKey != null && highlightKey != null) {
                composer.startReplaceableGroup(2083768168);
                CellOptions role = new CellOptions(5);
                boolean keyChanged = composer.changed(highlightKey) | composer.changedInstance(activeKey);
                Object onClick = composer.rememberedValue();
                // The click action is rebuilt only when highlightKey or the occurrence changes, or
                // when the slot is still empty, so the clickable modifier keeps a stable lambda
                // across recompositions.
                if (keyChanged || onClick == empty) {
                    onClick = new InvokeAction(highlightKey, activeKey, 1);
                    composer.updateRememberedValue(onClick);
                }

                Modifier clickable = LayoutFactory.clickable(modifierCompanion, false, null, role, (Function0) onClick, 11);
                Intrinsics.checkNotNullParameter(clickable, "<this>");
                interactiveModifier = DragKt.pointerInput(clickable, activeKey, new SuspendingPointerHandler(4, highlightKey, activeKey));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2083953145);
                composer.endReplaceGroup();
                interactiveModifier = modifierCompanion;
            }

            Modifier boxModifier = fillMaxSize.then(interactiveModifier);
            // All six inputs of the semantics lambda are compared; a change in any one of them, or
            // an empty slot, creates a new lambda, and otherwise the remembered one is reused.
            boolean semanticsChanged = composer.changed(isInteractive) | composer.changed(selected) | composer.changed(transform) | composer.changed(cropGeometry) | composer.changed(adjustment) | composer.changedInstance(spec);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new UiLambda(isInteractive, selected, transform, cropGeometry, adjustment, spec, 4);
                composer.updateRememberedValue(semantics);
            }

            Modifier semanticModifier = ModifierKt.pointerModifier(boxModifier, true, (Function1) semantics);
            // Requested before the node is emitted and on every path, so its remembered slots stay
            // in place whichever child branch is taken later; a null result leads to the
            // placeholder branch.
            ImageBitmap painter = PainterUtils.rememberPainter(spec, width, height, composer);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.Center, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, semanticModifier);
            ComposeUiNode.Companion.getClass();
            NodeApplier factory = ComposeUiNodeCompanion.Constructor;
            // Emits the layout node: it is created when the composer is inserting and reused
            // otherwise. It is then updated with the measure policy, composition locals, key hash
            // and init, and finally the materialized modifier, before any children are emitted.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerKt.set(composer, boxMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            ComposerKt.set(composer, compositeKeyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposerKt.initialize(composer, ComposeUiNodeCompanion.Init);
            ComposerKt.set(composer, materializedModifier, ComposeUiNodeCompanion.SetModifier);
            // A chart takes precedence over the painter: when spec.chart is non-null, neither the
            // picture nor the placeholder is drawn.
            if (spec.chart != null) {
                composer.startReplaceableGroup(-1969494719);
                ChartDrawingRenderer chartRenderer = (ChartDrawingRenderer) composer.consume(PictureContentKt.LocalChartRenderer);
                // Both branches open an inner group that the first endReplaceGroup below closes.
                // When no renderer is provided through LocalChartRenderer, that group stays empty
                // and nothing is drawn for the chart.
                if (chartRenderer == null) {
                    composer.startReplaceableGroup(-1969494720);
                } else {
                    composer.startReplaceableGroup(767751905);
                    chartRenderer.ChartView(PictureContentKt.transformed(fillMaxSize, transform), spec.chart, Color2.Transparent, composer, 384);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                Shape shape = Shapes.RectangleShape;
                long timeoutMillis = this.timeoutMillis;
                if (painter != null) {
                    composer.startReplaceableGroup(-1969345547);
                    String description = spec.description;
                    // The border modifier is chained after the transform, so it follows the
                    // transformed bounds; unselected pictures get the plain companion instead.
                    PictureContentKt.PictureImage(painter, spec.crop, spec.adjustments, description,
                            PictureContentKt.transformed(fillMaxSize, transform).then(
                                    selected ? LayoutFactory.border(modifierCompanion, 1, timeoutMillis, shape) : modifierCompanion),
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1968905347);
                    // Without a painter, a selected block still shows its border through an empty
                    // bordered box emitted before the label.
                    if (selected) {
                        composer.startReplaceableGroup(-1968885662);
                        BoxLayout.box(LayoutFactory.border(PictureContentKt.transformed(fillMaxSize, transform), 1, timeoutMillis, shape), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1968554117);
                        composer.endReplaceGroup();
                    }

                    String labelText = spec.description;
                    String labelTextResolved;
                    // The label falls back to "[image]" when the description is null or blank, or
                    // when concat3 returns null. Otherwise the pieces "[image: ", the description
                    // and "]" are passed to HashUtils.concat3.
                    if (labelText != null) {
                        if (StringUtils.isBlank(labelText)) {
                            labelText = null;
                        }
                        if (labelText != null) {
                            labelTextResolved = HashUtils.concat3("[image: ", labelText, "]");
                            if (labelTextResolved == null) {
                                labelTextResolved = "[image]";
                            }
                        } else {
                            labelTextResolved = "[image]";
                        }
                    } else {
                        labelTextResolved = "[image]";
                    }

                    long fontSize = ViewerHelpers.packInt(10);
                    ToolbarText.TextButton(labelTextResolved, null,
                            TextStyle2.create(0L, fontSize, null, new FontStyle(1), null, null, 0L, null, 0, 0, 0L, null, null, null,
                            0, 16777205), 0, false, 0, 0, composer, 0, 506);
                    composer.endReplaceGroup();
                }
            }

            // Closes the node opened by startNode; every branch above must have balanced its own
            // groups before this point.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
