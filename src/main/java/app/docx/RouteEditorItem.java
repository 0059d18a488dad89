/*
 * Composes one list item that edits a route's point list. It first derives the kept points:
 * indices that are not in selectedIndices and whose 1-based positions fall between the first and
 * last text fields. It then shows their summed haversine distance and count, and projects every
 * point into a unit square for a tappable canvas. Below the canvas come text fields and buttons
 * for start, end, remove, split, reset and save. All of these work through the shared MutableState
 * fields. Derived values, handlers and actions are cached with
 * rememberedValue/updateRememberedValue and rebuilt only when an input they read changes. The
 * cached slots are positional, so the order of these remember blocks must stay the same on every
 * composition.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.cache.OfficeDocumentUtils;
import app.compose.foundation.Brushes;
import app.compose.foundation.ColumnKt;
import app.compose.geometry.Offset;
import app.compose.graphics.Color3;
import app.compose.graphics.Shapes;
import app.compose.input.PointerInputKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.sizing.SizeKt;
import androidx.compose.ui.Modifier;

import app.document3.DataBundle;
import app.document3.GeoPoint;
import app.document3.PathUtils;
import app.document3.Track2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.layout.ResumableTask;
import app.layout.SizeRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import app.result.ResultUtils;
import app.strings.StringUtils2;
import app.text.TextStyle2;
import app.ui.StateUpdateAction;
import app.ui3.SwitchingPointerHandler;
import app.util.Intrinsics;
import postscript.BackgroundTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Invoked as (item scope, Composer, changed flags); the scope is only null-checked and is
 * otherwise unused.
 */
public final class RouteEditorItem implements Function3 {
    public final Track2 route;

    public final long routeId;

    public final MutableState selectedIndices;

    public final MutableState startIndexText;

    public final MutableState endIndexText;

    public final long tint;

    public final MutableState removeText;

    public final MutableState splitText;

    public final MutableState saveText;

    public final Function1 onSave;

    public final Map labels;

    public final DataBundle sheet;

    public final androidx.compose.ui.text.TextStyle strings;

    public RouteEditorItem(Track2 route2, long routeId2, MutableState selectedIndices2, MutableState startIndexText2, MutableState endIndexText2, long tint2, MutableState removeText2, MutableState splitText2, MutableState saveText2, Function1 onSave2, Map labels2, DataBundle sheet2, androidx.compose.ui.text.TextStyle strings2) {
        this.route = route2;
        this.routeId = routeId2;
        this.selectedIndices = selectedIndices2;
        this.startIndexText = startIndexText2;
        this.endIndexText = endIndexText2;
        this.tint = tint2;
        this.removeText = removeText2;
        this.splitText = splitText2;
        this.saveText = saveText2;
        this.onSave = onSave2;
        this.labels = labels2;
        this.sheet = sheet2;
        this.strings = strings2;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object changed) {
        Track2 route3 = this.route;
        ArrayList points = route3.points;
        SizeRange sizeRange = (SizeRange) $this$item;
        Composer composer = (Composer) $composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
        // The whole body is skipped only when the flags mark the inputs unchanged and the composer
        // permits skipping.
        if (composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            Map labels = this.labels;
            // Only this first heading goes through resolveMapped; later labels read the map
            // directly and fall back to their own key, e.g. a missing "tap" entry shows "tap".
            String outlineLabel = OfficeDocumentUtils.resolveMapped("outline", labels);
            androidx.compose.ui.text.TextStyle strings = this.strings;
            OfficeDocumentUtils.renderText(strings, outlineLabel, composer);
            MutableState startIndexText = this.startIndexText;
            String startValue = (String) startIndexText.getValue();
            MutableState endIndexText = this.endIndexText;
            String endValue = (String) endIndexText.getValue();
            MutableState selectedIndices = this.selectedIndices;
            Set selectedValue = (Set) selectedIndices.getValue();
            boolean routeChanged = composer.changed(route3);
            // Non-short-circuit | makes every composer.changed call run, so each compared value
            // gets stored in its slot on every pass even when an earlier one already reported a
            // change.
            boolean filterInvalid = composer.changed(startValue) | routeChanged | composer.changed(endValue) | composer.changed(selectedValue);
            Object filteredValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Recomputed on first composition (EMPTY) or when the route, either bound text or the
            // selection set changes.
            if (filterInvalid || filteredValue == empty) {
                IntRange indices = ResultUtils.indicesOf(points);
                ArrayList list = new ArrayList<>();
                filteredValue = list;
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    Object element = ((IntIterator) iterator).next();
                    int index = ((Number) element).intValue();
                    if (!((Set) selectedIndices.getValue()).contains(index)) {
                        int position = index + 1;
                        Integer first = StringUtils2.toIntOrNull((String) startIndexText.getValue());
                        // Positions are 1-based and blank or non-numeric bounds fall back to 1 and
                        // points.size(). Example: 10 points, start "3", end "", selection {4}
                        // keeps indices 2,3,5,6,7,8,9.
                        if (position >= (first != null ? first.intValue() : 1)) {
                            Integer last = StringUtils2.toIntOrNull((String) endIndexText.getValue());
                            if (position <= (last != null ? last.intValue() : points.size())) {
                                list.add(element);
                            }
                        }
                    }
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            // Keyed on the filtered list itself, so a new filter result also recomputes the
            // distance.
            boolean distanceInvalid = composer.changed(route3) | composer.changed(filtered);
            Object distanceValue = composer.rememberedValue();
            if (distanceInvalid || distanceValue == empty) {
                // Pairs are consecutive entries of the filtered list, not of the route, so an
                // excluded point is bridged. Filtered [0,2,3] sums distances 0→2 and 2→3; fewer
                // than two kept points give 0.0.
                Iterator iterator = ListUtils.adjacentPairs(filtered).iterator();
                double sum = 0.0;
                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    int fromIndex = ((Number) pair.getFirst()).intValue();
                    int toIndex = ((Number) pair.getSecond()).intValue();
                    sum = PathUtils.haversineDistance((GeoPoint) points.get(fromIndex), (GeoPoint) points.get(toIndex)) + sum;
                }
                distanceValue = sum;
                composer.updateRememberedValue(distanceValue);
            }
            // Dividing by 10, rounding, then dividing by 100 moves the sum three decimal places
            // and keeps two decimals: 12345.6 gives 1234.56, then 1235, then 12.35, followed by "
            // km", then kept count / total count.
            OfficeDocumentUtils.renderText(strings,
                    Math.rint(((Number) distanceValue).doubleValue() / 10) / 100.0 + " km \u00b7 " + filtered.size() + " / " + points.size(),
                    composer);
            boolean offsetsInvalid = composer.changed(route3);
            Object offsetsValue = composer.rememberedValue();
            // Depends only on the route, so editing the bounds or selection reuses the cached
            // offsets; every point is projected, including excluded ones.
            if (offsetsInvalid || offsetsValue == empty) {
                // Projects the points onto a plane, unwrapping longitudes across the antimeridian,
                // then scales them into the unit square.
                double previousLon = ((GeoPoint) ListUtils.lastOf(points)).longitude;
                // Latitudes are collected only to compute their mean for the horizontal scale
                // factor below.
                ArrayList latitudes = new ArrayList<>(CollectionUtils.capacityFor(points, 10));
                for (GeoPoint point : (ArrayList<GeoPoint>) points) {
                    latitudes.add(Double.valueOf(point.latitude));
                }
                // Cosine of the mean latitude in radians shrinks longitude spacing to match
                // latitude spacing. The 0.01 floor stops x from collapsing to nearly zero for
                // routes near the poles.
                double cosLat = Math.cos(ListUtils.average(latitudes) * 3.141592653589793 / 180);
                if (cosLat < 0.01) {
                    cosLat = 0.01;
                }
                ArrayList projected = new ArrayList<>(CollectionUtils.capacityFor(points, 10));
                Iterator iterator = points.iterator();
                // x starts at the last point's longitude, so the first step measures the wrap from
                // the last point to the first and lands near the first longitude.
                double x = previousLon;
                while (iterator.hasNext()) {
                    GeoPoint point = (GeoPoint) iterator.next();
                    double lon = point.longitude;
                    // Adding 540 keeps the operand positive for longitudes in [-180, 180], so %
                    // maps each step into [-180, 180). Example: previous 179, current -179 gives
                    // (182 % 360) - 180 = 2, a 2 degree step instead of -358.
                    x = (lon - previousLon + 540.0) % 360.0 - 180.0 + x;
                    Double px = x * cosLat;
                    // Latitude is negated so that higher latitudes get smaller y values.
                    Double py = -point.latitude;
                    projected.add(new Pair(px, py));
                    previousLon = lon;
                }
                Iterator minXIterator = projected.iterator();
                // An empty projection throws NoSuchElementException here, and likewise in the
                // three bound searches that follow.
                if (!minXIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double minX = ((Number) ((Pair) minXIterator.next()).getFirst()).doubleValue();
                while (minXIterator.hasNext()) {
                    minX = Math.min(minX, ((Number) ((Pair) minXIterator.next()).getFirst()).doubleValue());
                }
                Iterator minYIterator = projected.iterator();
                if (!minYIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double minY = ((Number) ((Pair) minYIterator.next()).getSecond()).doubleValue();
                while (minYIterator.hasNext()) {
                    minY = Math.min(minY, ((Number) ((Pair) minYIterator.next()).getSecond()).doubleValue());
                }
                Iterator maxXIterator = projected.iterator();
                if (!maxXIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxX = ((Number) ((Pair) maxXIterator.next()).getFirst()).doubleValue();
                while (maxXIterator.hasNext()) {
                    maxX = Math.max(maxX, ((Number) ((Pair) maxXIterator.next()).getFirst()).doubleValue());
                }
                double w = maxX - minX;
                Iterator maxYIterator = projected.iterator();
                if (!maxYIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxY = ((Number) ((Pair) maxYIterator.next()).getSecond()).doubleValue();
                while (maxYIterator.hasNext()) {
                    maxY = Math.max(maxY, ((Number) ((Pair) maxYIterator.next()).getSecond()).doubleValue());
                }
                // One shared scale for both axes preserves the aspect ratio and puts the longer
                // extent on [0, 1]. The 1e-6 floor avoids dividing by zero when all points
                // coincide. Example: width 0.02, height 0.01 gives x in [0, 1] and y in [0, 0.5].
                double scale = Math.max(w, maxY - minY);
                if (scale < 1e-06) {
                    scale = 1e-06;
                }
                ArrayList normalized = new ArrayList<>(CollectionUtils.capacityFor(projected, 10));
                for (Pair pair : (ArrayList<Pair>) projected) {
                    float fx = (float) ((((Number) pair.getFirst()).doubleValue() - minX) / scale);
                    float fy = (float) ((((Number) pair.getSecond()).doubleValue() - minY) / scale);
                    long xBits = Float.floatToRawIntBits(fx);
                    // The low word is masked with 0xffffffffL so the int's sign bit is not
                    // extended into the x half during the OR.
                    int yBits = Float.floatToRawIntBits(fy);
                    // Offset packs x into the high and y into the low 32 bits.
                    normalized.add(new Offset(yBits & 0xffffffffL | xBits << 32));
                }
                composer.updateRememberedValue(normalized);
                offsetsValue = normalized;
            }
            List offsets = (List) offsetsValue;
            // The canvas fills the width and gets a fixed 280 size, then a background built from
            // routeId at 0.3 alpha in the default shape.
            androidx.compose.ui.Modifier sizedModifier = SizeKt.width(SizeKt.fillWidth(Modifier.Companion, 1.0F), 280);
            long routeId = this.routeId;
            androidx.compose.ui.Modifier borderedModifier = Brushes.background(sizedModifier, 1, Color3.withAlpha(0.3F, routeId), Shapes.DEFAULT);
            Set selectedKey = (Set) selectedIndices.getValue();
            // The handler gets the offsets and the selection state, so it is rebuilt when either
            // instance changes.
            boolean handlerInvalid = composer.changedInstance(offsets) | composer.changed(selectedIndices);
            Object handlerValue = composer.rememberedValue();
            if (handlerInvalid || handlerValue == empty) {
                handlerValue = new SwitchingPointerHandler(1, offsets, selectedIndices);
                composer.updateRememberedValue(handlerValue);
            }
            // The pointer input is keyed on the offsets list and the current selection set value,
            // read separately from the state object checked above.
            androidx.compose.ui.Modifier canvasModifier = PointerInputKt.pointerInput(borderedModifier, offsets, selectedKey, (PointerInputEventHandler) handlerValue);
            // The draw lambda reads the offsets and the three filter states, so any change to them
            // or to routeId or tint rebuilds the RulerCanvas.
            boolean drawInvalid = composer.changed(routeId) | composer.changedInstance(offsets) | composer.changed(selectedIndices) | composer.changed(startIndexText) | composer.changed(endIndexText);
            long tint = this.tint;
            boolean drawInvalid2 = drawInvalid | composer.changed(tint);
            Object drawValue = composer.rememberedValue();
            if (drawInvalid2 || drawValue == empty) {
                drawValue = new RulerCanvas(routeId, offsets, tint, selectedIndices, startIndexText, endIndexText);
                composer.updateRememberedValue(drawValue);
            }
            ColumnKt.Column(canvasModifier, (Function1) drawValue, composer, 0);
            String markersLabel = (String) labels.get("markers");
            OfficeDocumentUtils.renderText(strings, markersLabel != null ? markersLabel : "markers", composer);
            String tapLabel = (String) labels.get("tap");
            OfficeDocumentUtils.renderText(strings, tapLabel != null ? tapLabel : "tap", composer);
            String firstLabel = "first";
            String firstMapped = (String) labels.get("first");
            if (firstMapped != null) {
                firstLabel = firstMapped;
            }
            String startText = (String) startIndexText.getValue();
            boolean startInvalid = composer.changed(startIndexText);
            Object startSetter = composer.rememberedValue();
            if (startInvalid || startSetter == empty) {
                // Each text field gets a setter cached per state object; StateUpdateAction is
                // given a different leading int for start, end and remove.
                startSetter = new StateUpdateAction(27, startIndexText);
                composer.updateRememberedValue(startSetter);
            }
            OfficeDocumentUtils.renderTitledField(routeId, tint, strings, firstLabel, startText, false, (Function1) startSetter, composer, 4);
            String lastLabel = "last";
            String lastMapped = (String) labels.get("last");
            if (lastMapped != null) {
                lastLabel = lastMapped;
            }
            String endText = (String) endIndexText.getValue();
            boolean endInvalid = composer.changed(endIndexText);
            Object endSetter = composer.rememberedValue();
            if (endInvalid || endSetter == empty) {
                endSetter = new StateUpdateAction(28, endIndexText);
                composer.updateRememberedValue(endSetter);
            }
            OfficeDocumentUtils.renderTitledField(routeId, tint, strings, lastLabel, endText, false, (Function1) endSetter, composer, 4);
            String removeLabel = (String) labels.get("remove");
            if (removeLabel == null) {
                removeLabel = "remove";
            }
            MutableState removeText = this.removeText;
            String removeValue = (String) removeText.getValue();
            boolean removeTextInvalid = composer.changed(removeText);
            Object removeSetter = composer.rememberedValue();
            if (removeTextInvalid || removeSetter == empty) {
                removeSetter = new StateUpdateAction(29, removeText);
                composer.updateRememberedValue(removeSetter);
            }
            Function1 removeSetterFunction = (Function1) removeSetter;
            State removeState = removeText;
            OfficeDocumentUtils.renderTitledField(routeId, tint, strings, removeLabel, removeValue, false, removeSetterFunction, composer, 4);
            String removeButtonLabel = (String) labels.get("remove");
            if (removeButtonLabel == null) {
                removeButtonLabel = "remove";
            }
            IntRange indexRange = ResultUtils.indicesOf(points);
            // The remove field is read as a 1-based position and converted to an index;
            // non-numeric text yields null.
            Integer removeNumber = StringUtils2.toIntOrNull((String) removeState.getValue());
            Integer removeIndex;
            if (removeNumber != null) {
                removeIndex = removeNumber.intValue() - 1;
            } else {
                removeIndex = null;
            }
            // Enabled only for an index inside the route. With 5 points: "5" → 4 is enabled; "6" →
            // 5 and "0" → -1 are disabled; "abc" is disabled.
            boolean enabled = removeIndex != null && indexRange.contains(removeIndex);
            boolean removeInvalid = composer.changed(removeState) | composer.changedInstance(route3) | composer.changed(selectedIndices);
            Object removeAction = composer.rememberedValue();
            if (removeInvalid || removeAction == empty) {
                // Cached against the remove text, the route instance and the selection state,
                // which are all the inputs passed to the task.
                removeAction = new ResumableTask(removeState, route3, selectedIndices, 14);
                composer.updateRememberedValue(removeAction);
            }
            OfficeDocumentUtils.renderTextLabel(tint, routeId, strings, removeButtonLabel, enabled, (Function0) removeAction, composer, 0, 0);
            String removedLabel = (String) labels.get("removed");
            // The count shown is the size of selectedIndices, the same set the filter above
            // excludes from the kept points.
            OfficeDocumentUtils.renderText(strings, (removedLabel != null ? removedLabel : "removed") + ": " + ((Set) selectedIndices.getValue()).size(), composer);
            String resetMapped = (String) labels.get("reset");
            String resetLabel = resetMapped == null ? "reset" : resetMapped;
            boolean resetInvalid = composer.changed(selectedIndices) | composer.changed(startIndexText) | composer.changed(endIndexText) | composer.changedInstance(route3);
            MutableState splitText = this.splitText;
            boolean resetInvalid2 = resetInvalid | composer.changed(splitText);
            Object resetAction = composer.rememberedValue();
            if (resetInvalid2 || resetAction == empty) {
                // The reset task receives every piece of editing state except the remove and save
                // texts, and it is rebuilt when any of those inputs changes.
                resetAction = new BackgroundTask(route3, selectedIndices, startIndexText, endIndexText, splitText, 4);
                composer.updateRememberedValue(resetAction);
            }
            OfficeDocumentUtils.renderTextLabel(tint, routeId, strings, resetLabel, false, (Function0) resetAction, composer, 0, 2);
            String splitLabel = "split";
            String splitMapped = (String) labels.get("split");
            if (splitMapped != null) {
                splitLabel = splitMapped;
            }
            String splitValue = (String) splitText.getValue();
            boolean splitInvalid = composer.changed(splitText);
            Object splitSetter = composer.rememberedValue();
            if (splitInvalid || splitSetter == empty) {
                // Unlike the other fields, the split field's setter is a ValueSetter over
                // splitText.
                splitSetter = new ValueSetter(0, splitText);
                composer.updateRememberedValue(splitSetter);
            }
            OfficeDocumentUtils.renderTitledField(routeId, tint, strings, splitLabel, splitValue, false, (Function1) splitSetter, composer, 4);
            String saveLabel = "save";
            String saveMapped = (String) labels.get("save");
            if (saveMapped != null) {
                saveLabel = saveMapped;
            }
            MutableState saveText = this.saveText;
            boolean saveInvalid = composer.changed(saveText) | composer.changed(startIndexText) | composer.changed(endIndexText) | composer.changed(selectedIndices) | composer.changed(splitText);
            Function1 onSave = this.onSave;
            // changedInstance compares labels and sheet by identity, so a new map or bundle
            // instance rebuilds the save job even if its contents are equal.
            boolean saveInvalid2 = saveInvalid | composer.changed(onSave) | composer.changedInstance(labels);
            DataBundle sheet = this.sheet;
            boolean saveInvalid3 = saveInvalid2 | composer.changedInstance(sheet);
            Object saveAction = composer.rememberedValue();
            if (saveInvalid3 || saveAction == empty) {
                // The save job gets the callback, the save text, every filter and split state, the
                // sheet and the labels, and is rebuilt when any of them changes.
                saveAction = new BackgroundJob(onSave, saveText, startIndexText, endIndexText, selectedIndices, splitText, sheet, labels);
                composer.updateRememberedValue(saveAction);
            }
            OfficeDocumentUtils.renderTextLabel(tint, routeId, strings, saveLabel, false, (Function0) saveAction, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
