/*
 * Draws a video editor's timeline inside a BoxWithConstraints scope: a filmstrip row of thumbnail
 * cells, an overlay canvas on top of it, and a range slider for the selected span. Thumbnail count
 * and pixel size come from the available width and the screen density. A list of nullable bitmap
 * slots is held in remembered mutable state and handed to a keyed effect that receives that state.
 * Each slot becomes one equal-width cell that stays blank until its slot holds a bitmap. The
 * canvas drawer and slider callback are remembered objects rebuilt only when their inputs change.
 */
package app.viewer4;

import android.graphics.Bitmap;

import app.check.Preconditions;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.docx.RenderTask;
import app.document3.Selection;
import app.foundation.Brushes;
import app.foundation.Canvases;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.graphics.BitmapPainter;
import app.graphics.Color2;
import app.graphics.Color3;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.Box;
import app.layout.BoxKt;
import app.layout.BoxWithConstraintsScope;
import app.layout.MeasurePolicy2;
import app.layout.Padding;
import app.layout.RowScopeWeight;
import app.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import app.node.ComposeNode;
import node.NodeFactory;
import app.platform.TestTags;
import app.platform.UiLocals;
import app.ranges.Dimensions;
import app.results.ResultUtils;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.Sliders;
import app.util.Intrinsics;
import app.util3.BatchActions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Video editor content: a row of thumbnail cells (the filmstrip), an overlay canvas drawn over it
// and a range slider for the selected part of the timeline.
public final class VideoEditContent implements Function3 {
    public final File file;
    public final long timestamp;
    public final boolean enabled;
    /**
     * Supplies startMs and endMs, which set the slider's current range and go to the overlay
     * drawer and the slider callback.
     */
    public final Selection size;
    public final boolean loaded;
    public final Function2 onSeek;

    public VideoEditContent(File file, long timestamp, boolean enabled, Selection size, boolean loaded, Function2 onSeek) {
        this.file = file;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.size = size;
        this.loaded = loaded;
        this.onSeek = onSeek;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        float horizontalPadding = VideoEditPanel.scale;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller leaves bits 2 and 4 empty, the scope's change state is computed here: 4
        // if it changed, 2 if it did not.
        int flags = (intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue;
        // The body runs unless the flags show an unchanged scope (bits 16 and 2 set, bit 1 clear)
        // and the composer agrees; otherwise the else branch skips the whole group.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // One thumbnail per 48 px of width, clamped to 6..24: 600 gives 12, 200 gives 4 raised
            // to 6, and 2000 gives 41 capped at 24.
            int thumbCount = ResultUtils.coerceIn((int) (boxWithConstraintsScope.getMaxWidth() / 48), 6, 24);
            // Twice 72 converted to pixels, clamped to 160..400: at density 2 that is 144 * 2 =
            // 288, and at density 3 it is 432, capped at 400.
            int thumbSize = ResultUtils.coerceIn((int) (((Density) composer.consume(UiLocals.floatSource)).toPx(72) * 2), 160, 400);
            File file = this.file;
            long timestamp = this.timestamp;
            boolean enabled = this.enabled;
            boolean filmstripChanged = composer.changed(file) | composer.changed(timestamp) | composer.changed(thumbCount);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // A changed file, timestamp or count replaces the list with fresh nulls, so old
            // thumbnails never show against new inputs; the empty marker covers first composition.
            if (filmstripChanged || remembered == empty) {
                // One slot per thumbnail; a slot stays null until its bitmap has been loaded.
                ArrayList thumbnails = new ArrayList(thumbCount);
                for (int index = 0; index < thumbCount; index++) {
                    thumbnails.add(null);
                }
                // Wrapping the list in state means the read in the cell loop recomposes this body
                // whenever the state's value is replaced.
                remembered = ComposerKt.mutableStateOf(thumbnails);
                composer.updateRememberedValue(remembered);
            }
            MutableState thumbnailsState = (MutableState) remembered;
            // The effect is keyed on these five values, so a change to any of them restarts it
            // with the current loader.
            Object[] keys = {file, Long.valueOf(timestamp), Integer.valueOf(thumbCount), Integer.valueOf(thumbSize), Boolean.valueOf(enabled)};
            // The loader is also rebuilt when the state object itself is replaced, so it always
            // holds the list now being displayed.
            boolean loaderChanged = composer.changed(enabled) | composer.changed(timestamp) | composer.changed(thumbCount) | composer.changed(thumbnailsState) | composer.changedInstance(file) | composer.changed(thumbSize);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new ThumbnailLoader2(enabled, timestamp, thumbCount, file, thumbSize, thumbnailsState, null);
                composer.updateRememberedValue(loader);
            }
            ComposerKt.launchedEffect(keys, (Function2) loader, composer);
            // Padding applies only horizontally; the test tag lets UI tests locate the filmstrip.
            androidx.compose.ui.Modifier filmstripModifier = TestTags.testTag(Padding.padding(SizeKt.fillMaxSize, horizontalPadding, 0.0f, 2), "video-edit-filmstrip");
            MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.start, Alignment.Companion.getCenterVertically(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, filmstripModifier);
            NodeFactory factory = ComposeNode.factory;
            // The node must be created or reused, then given its measure policy, locals, key hash
            // and modifier, before any children are emitted and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, ComposeNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeNode.setLocalMap);
            ComposerKt.set(composer, Integer.valueOf(hashCode), ComposeNode.setKeyHash);
            ComposerKt.initialize(composer, ComposeNode.initializer);
            ComposerKt.set(composer, materialized, ComposeNode.setModifier);
            composer.startReplaceGroup(-1354747195);
            // One cell is emitted per slot, so the cell count always equals thumbCount, whether or
            // not the slots are loaded.
            for (Bitmap bitmap : (List<Bitmap>) thumbnailsState.getValue()) {
                if (!(1.0f > 0.0d)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Every cell has weight 1, so the cells split the row evenly: 12 cells in a 576 px
                // row are 48 px each.
                androidx.compose.ui.Modifier weighted = new RowScopeWeight(1.0f, true).then(SizeKt.fillMaxHeight);
                long cellBackground = ((AppColors) composer.consume(LocalColors.local)).surfaceVariant;
                androidx.compose.ui.Modifier cellModifier = Brushes.background(weighted, cellBackground, Color2.rectangle);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int cellHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier cellMaterialized = BatchActions.materializeModifier(composer, cellModifier);
                NodeFactory cellFactory = ComposeNode.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, boxPolicy, ComposeNode.setMeasurePolicy);
                ComposerKt.set(composer, cellLocalMap, ComposeNode.setLocalMap);
                ComposerKt.set(composer, Integer.valueOf(cellHashCode), ComposeNode.setKeyHash);
                ComposerKt.initialize(composer, ComposeNode.initializer);
                ComposerKt.set(composer, cellMaterialized, ComposeNode.setModifier);
                // A null slot leaves the cell showing only its surfaceVariant background; the two
                // group keys differ so the composer swaps content when the slot fills.
                if (bitmap == null) {
                    composer.startReplaceGroup(-1445086821);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1445086820);
                    // Crop scales the bitmap until it fills the cell and clips the overflow, so
                    // thumbnails are not distorted.
                    Brushes.image(new BitmapPainter(bitmap), null, SizeKt.fillMaxSize, ContentScale.Companion.getCrop(), null, composer, 25008, 232);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            long accent = ((AppColors) composer.consume(LocalColors.local)).accent;
            // The outline color at 48% alpha is passed to the drawer together with the accent
            // color.
            long dimmed = Color3.copyWithAlpha(0.48f, ((AppColors) composer.consume(LocalColors.local)).outline);
            // This uses the same horizontal padding as the filmstrip so the overlay lines up with
            // the cells beneath it.
            androidx.compose.ui.Modifier overlayModifier = Padding.padding(SizeKt.fillMaxSize, horizontalPadding, 0.0f, 2);
            Selection selection = size;
            boolean overlayChanged = composer.changedInstance(selection) | composer.changed(timestamp);
            boolean loaded = this.loaded;
            boolean drawerChanged = overlayChanged | composer.changed(loaded) | composer.changed(dimmed) | composer.changed(accent);
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt only when the selection, timestamp, loaded flag or either
            // color changes, so the canvas keeps a stable lambda otherwise.
            if (drawerChanged || drawer == empty) {
                drawer = new GridLineDrawer(selection, timestamp, loaded, dimmed, accent);
                composer.updateRememberedValue(drawer);
            }
            // Because it is emitted after the row in the same box, the canvas draws over the
            // thumbnails.
            Canvases.canvas(overlayModifier, (Function1) drawer, composer, 6);
            // The slider's current range is the selection, and its bounds run from 0 to timestamp,
            // so both must use the same units.
            Dimensions dimensions = new Dimensions(selection.startMs, selection.endMs);
            Dimensions dimensions2 = new Dimensions(0.0f, timestamp);
            androidx.compose.ui.Modifier timelineModifier = TestTags.testTag(SizeKt.fillMaxSize, "video-edit-timeline");
            boolean changed = composer.changedInstance(selection) | composer.changed(timestamp);
            Function2 onSeek = this.onSeek;
            boolean seekChanged = changed | composer.changed(onSeek);
            Object onChange = composer.rememberedValue();
            // The callback is recreated when the selection, timestamp or onSeek changes, so it
            // never captures stale values.
            if (seekChanged || onChange == empty) {
                onChange = new RenderTask(selection, timestamp, onSeek, 6);
                composer.updateRememberedValue(onChange);
            }
            // The slider fills the box with no horizontal padding and is usable only when enabled
            // is true.
            Sliders.rangeSlider(dimensions, (Function1) onChange, timelineModifier, enabled, dimensions2, null, null, null, null, null, ComposeActions.cachedLambdaBM, composer, 384, 48, 6112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
