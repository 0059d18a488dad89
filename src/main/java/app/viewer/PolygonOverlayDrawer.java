/*
 * Draws an editing overlay onto a canvas each time it is invoked with a draw scope, using the
 * image bounds captured at construction to map unit points to canvas positions. The retouch mode
 * picks one of three paths: a closed four-point outline for perspective, one marker per selected
 * point for most modes, or a single sized marker for selective radial editing. The mutable states
 * are read during each invocation, so every redraw sees their current values.
 */
package app.viewer;

import app.document2.PointSet;
import app.document2.RasterPhotoRecipe;
import app.document2.Stroke2;
import app.document2.UnitPoint;
import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.geometry.Rect;
import color.Color2;
import constants.CollectionUtils;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonOverlayDrawer implements Function1 {

    public final androidx.compose.ui.geometry.Rect bounds;
    public final boolean showOverlay;
    public final RetouchTool overlayMode;
    public final ToolbarTab overlayShape;
    public final RasterPhotoRecipe document;
    public final androidx.compose.runtime.MutableState quadPoints;
    public final androidx.compose.runtime.MutableState selectedPoints;
    public final androidx.compose.runtime.MutableState weight;
    /**
     * Fraction of the smaller bounds side used as the marker size for plain selected points.
     */
    public final float pointScale;

    public PolygonOverlayDrawer(androidx.compose.ui.geometry.Rect bounds, boolean showOverlay, RetouchTool overlayMode, ToolbarTab overlayShape, RasterPhotoRecipe document, androidx.compose.runtime.MutableState quadPoints, androidx.compose.runtime.MutableState selectedPoints, androidx.compose.runtime.MutableState weight, float pointScale) {
        this.bounds = bounds;
        this.showOverlay = showOverlay;
        this.overlayMode = overlayMode;
        this.overlayShape = overlayShape;
        this.document = document;
        this.quadPoints = quadPoints;
        this.selectedPoints = selectedPoints;
        this.weight = weight;
        this.pointScale = pointScale;
    }

    @Override
    public final Object invoke(Object obj) {
        PointSet pointSet;
        e2.d_2 drawScope = (e2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        androidx.compose.ui.geometry.Rect floatRect = this.bounds;
        // With no bounds there is nothing to map points onto, so nothing is drawn and the call
        // still returns Unit.
        if (floatRect != null) {
            float top = floatRect.getTop();
            float bottom = floatRect.getBottom();
            float left = floatRect.getLeft();
            float right = floatRect.getRight();
            if (this.showOverlay) {
                if (this.overlayMode == RetouchTool.Perspective) {
                    androidx.compose.runtime.MutableState points = this.quadPoints;
                    Iterator it = ComposeUtilsKt.indicesOf((List) points.getValue()).iterator();
                    while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                        int index = ((IntIterator) it).nextInt();
                        // The next index is taken modulo 4, so index 3 is paired with index 0 and
                        // the four points form a closed outline.
                        e2.d_2.d0(drawScope, Color2.value, ArchiveExportUtils.scalePoint(floatRect, (UnitPoint) ((List) points.getValue()).get(index)), ArchiveExportUtils.scalePoint(floatRect, (UnitPoint) ((List) points.getValue()).get((index + 1) % 4)), drawScope.k0(2), 0, null, 496);
                        e2.d_2.J0(drawScope, Color2.value, drawScope.k0(7), ArchiveExportUtils.scalePoint(floatRect, (UnitPoint) ((List) points.getValue()).get(index)), null, 120);
                    }
                } else {
                    RetouchTool retouchTool = RetouchTool.Selective;
                    androidx.compose.runtime.MutableState selected = this.selectedPoints;
                    // Every mode except the radial shape of the selective tool lands here and gets
                    // one translucent marker per selected point.
                    if (this.overlayMode != retouchTool || this.overlayShape != ToolbarTab.Radial) {
                        Iterator it2 = ((List) selected.getValue()).iterator();
                        while (it2.hasNext()) {
                            // Marker size is the smaller side times pointScale, for example bounds
                            // of 400 by 300 with pointScale 0.02 gives 300 * 0.02 = 6.
                            e2.d_2.J0(drawScope, Color2.withAlpha(0.35f, Color2.value), Math.min(right - left, bottom - top) * this.pointScale, ArchiveExportUtils.scalePoint(floatRect, (UnitPoint) it2.next()), null, 120);
                        }
                    } else {
                        // With no current selection the marker falls back to the latest stroke in
                        // the document, while a selection uses only its last point together with
                        // the current weight as the scale.
                        if (((List) selected.getValue()).isEmpty()) {
                            // Brush of the last stroke that has a tone
                            List strokes = this.document.strokes;
                            // The walk starts at the end of the list and moves backwards, so the
                            // most recent stroke with a non-null tone wins, and found stays null
                            // if no stroke has one.
                            ListIterator iterator = strokes.listIterator(strokes.size());
                            Object found;
                            do {
                                if (!iterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.previous();
                            } while (((Stroke2) found).tone == null);
                            Stroke2 stroke = (Stroke2) found;
                            pointSet = stroke != null ? stroke.brush : null;
                        } else {
                            pointSet = new PointSet(((Number) this.weight.getValue()).floatValue(), ComposeUtilsKt.singletonListOf(CollectionUtils.lastElement((List) selected.getValue())));
                        }
                        if (pointSet != null) {
                            List list = pointSet.points;
                            double scale = pointSet.scale;
                            int i = 0;
                            // Only a point set with exactly one point is drawn. Brushes with zero
                            // or several points produce no marker.
                            if (list.size() != 1) {
                                list = null;
                            }
                            if (list != null) {
                                // Both calls use the same position and a size of the smaller side
                                // times the point set scale. The first uses a lighter 0.15 alpha
                                // colour and the second the full colour with an extra style
                                // argument.
                                e2.d_2.J0(drawScope, Color2.withAlpha(0.15f, Color2.value), Math.min(right - left, bottom - top) * ((float) scale), ArchiveExportUtils.scalePoint(floatRect, (UnitPoint) CollectionUtils.lastElement(list)), null, 120);
                                e2.d_2.J0(drawScope, Color2.value, Math.min(right - left, bottom - top) * ((float) scale), ArchiveExportUtils.scalePoint(floatRect, (UnitPoint) CollectionUtils.lastElement(list)), e2.h_2.create(drawScope.k0(2), 0.0f, i, i, null, 30), 104);
                            }
                        }
                    }
                }
            }
        }
        // The result is always Unit, whichever path ran.
        return Unit.INSTANCE;
    }
}
