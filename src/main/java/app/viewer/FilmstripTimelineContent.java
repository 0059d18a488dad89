/*
 * Builds the video editor's timeline inside a constraints-aware box, for a given file, duration
 * and selected clip. It sizes a strip of thumbnails from the available width and keeps their
 * bitmaps in a remembered list state. A launched effect is handed that state so thumbnails can
 * appear as they arrive. Edge lines are drawn over the strip on a canvas. A range slider on top
 * edits the clip through the supplied selection callback. The four remembered values are read in a
 * fixed order, because composer slots are matched by position across recompositions.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.document2.TimeSelection;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.ui.core.Canvases;
import app.ui.core.LayoutFactory;
import checks.Preconditions;
import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;
import color.Shapes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.FillModifier;
import layout.SizeModifiers;
import layout.Weight;
import measure.BoxPreview;
import measure.ScaleModes;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import platform.LocalAppTheme;
import platform.StringResources;
import ranges.FloatRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.ui.LocalTypography;
import theme.RangeSliders;
import app.ui.Typography;
import androidx.compose.ui.unit.Density;

/**
 * Composable body taking the box scope, the composer and the change bitmask; the constructor
 * fields are the captured inputs it renders.
 */
public final class FilmstripTimelineContent implements Function3 {
    public final File $file;
    public final long $duration;
    public final boolean $editable;
    public final TimeSelection $clip;
    public final boolean $compact;
    public final Function2 $onSelectionChange;

    public FilmstripTimelineContent(File file, long duration, boolean editable, TimeSelection clip, boolean compact,
            Function2 onSelectionChange) {
        this.$file = file;
        this.$duration = duration;
        this.$editable = editable;
        this.$clip = clip;
        this.$compact = compact;
        this.$onSelectionChange = onSelectionChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        float f = VideoEditPreviewKt.FRAME_SCALE;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller has not already reported the scope's status, bit 4 marks it changed and
        // bit 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the change bits say nothing relevant changed and the
        // composer allows skipping.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // One thumbnail per 48 width units, kept between 6 and 24: a width of 600 gives 12,
            // 200 gives 4 and is raised to 6, and 2000 gives 41 and is capped at 24.
            int thumbCount = MathUtils.clamp((int) (y.BoxBridge.maxWidth(boxWithConstraintsScope) / 48), 6, 24);
            // Target bitmap width is twice the pixel size of 72, clamped to 160..400: if toPx
            // gives 144 the result is 288, and if it gives 216 the doubled 432 is capped at 400.
            int thumbWidth = MathUtils.clamp((int) (((Density) composer.consume(LocalAppTheme.density)).toPx(72) * 2), 160, 400);
            File file = this.$file;
            boolean fileChanged = composer.changed(file);
            long duration = this.$duration;
            // A new thumbnail list is needed whenever file, duration or count changes, so stale
            // bitmaps of another length are never shown.
            boolean recreate = fileChanged | composer.changed(duration) | composer.changed(thumbCount);
            Object cached = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (recreate || cached == empty) {
                // one empty slot per thumbnail until the loader fills it
                ArrayList list = new ArrayList(thumbCount);
                for (int i = 0; i < thumbCount; i++) {
                    list.add(null);
                }
                cached = ComposerKt.mutableStateOf(list);
                composer.updateRememberedValue(cached);
            }
            // The single list state is shared by the loader below and the thumbnail loop that
            // reads it.
            MutableState mutableState = (MutableState) cached;
            // Effect keys: changing any of these five values cancels the running effect and starts
            // it again.
            Object[] arguments = new Object[5];
            arguments[0] = file;
            arguments[1] = duration;
            arguments[2] = thumbCount;
            arguments[3] = thumbWidth;
            boolean editable = this.$editable;
            arguments[4] = editable;
            // The loader object is rebuilt when any input it captures changes, including the state
            // itself after the list is recreated.
            boolean recreate2 = composer.changed(editable) | composer.changed(duration)
                    | composer.changed(thumbCount) | composer.changed(mutableState) | composer.changedInstance(file)
                    | composer.changed(thumbWidth);
            Object cached2 = composer.rememberedValue();
            if (recreate2 || cached2 == empty) {
                cached2 = new PreviewLoader3(editable, duration, thumbCount, file, thumbWidth, mutableState, null);
                composer.updateRememberedValue(cached2);
            }
            ComposerKt.LaunchedEffect(arguments, (Function2) cached2, composer);
            // Padded horizontally by the frame scale value, so the strip lines up with the edge
            // canvas, which uses the same padding.
            Modifier tag = StringResources.testTag(BoxHelper.paddingWithDefaults(SizeModifiers.fillMaxSize, f, 0.0F, 2),
                    "video-edit-filmstrip");
            androidx.compose.ui.layout.MeasurePolicy measureToUse = BoxLayoutFactory.measurePolicy(Alignment.start, AlignmentCompanion.top, composer, 0);
            int stateVersion = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap appliers = composer.getCurrentCompositionLocalMap();
            Modifier values = ComposeUtilsKt.materialize(composer, tag);
            ChangeFlags.companion.getClass();
            NodeFactory factory = ComposeUiNode.constructor;
            // Container node: it is created on first composition and reused afterwards, then given
            // its measure policy, locals, key hash and modifier in this order before its children
            // are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter pass = ComposeUiNode.setMeasurePolicy;
            ComposerKt.set(composer, measureToUse, pass);
            NodeSetter pass2 = ComposeUiNode.setLocals;
            ComposerKt.set(composer, appliers, pass2);
            NodeSetter pass3 = ComposeUiNode.setCompositeKeyHash;
            ComposerKt.set(composer, Integer.valueOf(stateVersion), pass3);
            NodeSetterNoValue pass4 = ComposeUiNode.applyOnDeactivated;
            ComposerKt.reconcile(composer, pass4);
            NodeSetter pass5 = ComposeUiNode.setModifier;
            ComposerKt.set(composer, values, pass5);
            // A replace group wraps the loop because the number of children follows the list
            // length.
            composer.startReplaceGroup(-1354747195);
            // Each slot, null or loaded, gets its own cell, so the cell count always equals the
            // list length.
            for (Bitmap bitmap : (List<Bitmap>) mutableState.getValue()) {
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Equal weight with fill gives every cell the same share of the strip. The
                // background colour shows while a cell has no bitmap yet.
                Modifier tag2 = LayoutFactory.background(new Weight(1.0F, true).then(SizeModifiers.fillMaxHeight),
                        ((Typography) composer.consume(LocalTypography.key)).surfaceContainerLow, Shapes.rectangle);
                BoxPreview boxMeasure = BoxLayout.boxMeasurePolicy(AlignmentCompanion.topStart, false);
                int stateVersion2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
                Modifier thumbValues = ComposeUtilsKt.materialize(composer, tag2);
                ChangeFlags.companion.getClass();
                NodeFactory thumbFactory = ComposeUiNode.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(thumbFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, boxMeasure, pass);
                ComposerKt.set(composer, thumbLocals, pass2);
                ComposerKt.set(composer, Integer.valueOf(stateVersion2), pass3);
                ComposerKt.reconcile(composer, pass4);
                ComposerKt.set(composer, thumbValues, pass5);
                // Empty and filled cells use different group keys, so a cell that receives a
                // bitmap has its content replaced rather than patched.
                if (bitmap == null) {
                    composer.startReplaceGroup(-1445086821);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1445086820);
                    // The bitmap is cropped to fill its whole cell, whatever its aspect ratio.
                    LayoutFactory.image(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, SizeModifiers.fillMaxSize, ScaleModes.crop, null,
                            composer, 25008, 232);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the strip container. The canvas and slider after it are siblings drawn over
            // the strip.
            composer.endNode();
            ProvidableCompositionLocal colorsLocal = LocalTypography.key;
            long primary = ((Typography) composer.consume(colorsLocal)).primary;
            // The edge lines use the theme scrim at 48% alpha, and the primary colour is passed
            // alongside it.
            long borderColor = Color2.withAlpha(0.48F, ((Typography) composer.consume(colorsLocal)).scrim);
            FillModifier fill = SizeModifiers.fillMaxSize;
            Modifier edgeModifier = BoxHelper.paddingWithDefaults(fill, f, 0.0F, 2);
            TimeSelection clip = this.$clip;
            // The edge drawer is remembered and rebuilt only when the clip, duration, compact flag
            // or either colour changes.
            boolean cornerChanged = composer.changedInstance(clip) | composer.changed(duration);
            boolean compact = this.$compact;
            boolean recreate3 = cornerChanged | composer.changed(compact) | composer.changed(borderColor)
                    | composer.changed(primary);
            Object cached3 = composer.rememberedValue();
            if (recreate3 || cached3 == empty) {
                cached3 = new EdgeLineDrawer(clip, duration, compact, borderColor, primary);
                composer.updateRememberedValue(cached3);
            }
            Canvases.canvas(edgeModifier, (Function1) cached3, composer, 6);
            // The slider value is the clip's start..end, bounded by zero..duration. The long
            // duration is widened to float here.
            FloatRange selection = new FloatRange(clip.start, clip.end);
            FloatRange limit = new FloatRange(0.0F, duration);
            Modifier tag3 = StringResources.testTag(fill, "video-edit-timeline");
            boolean selectionChanged = composer.changedInstance(clip) | composer.changed(duration);
            Function2 onSelectionChange = this.$onSelectionChange;
            // The selection handler captures clip, duration and the caller's callback, so it is
            // rebuilt if any of them changes.
            boolean recreate4 = selectionChanged | composer.changed(onSelectionChange);
            Object cached4 = composer.rememberedValue();
            if (recreate4 || cached4 == empty) {
                cached4 = new CanvasDrawer(clip, duration, onSelectionChange, 4);
                composer.updateRememberedValue(cached4);
            }
            // The slider is enabled only when editable is true. That same flag is one of the
            // loader's effect keys.
            RangeSliders.rangeSlider(selection, (Function1) cached4, tag3, editable, limit, null, null, null, null, null,
                    ViewerLambdas.sliderContent, composer, 384, 48, 6112);
        } else {
            // Nothing changed, so the composer keeps the output from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
