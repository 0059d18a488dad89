/*
 * Measures a horizontal ribbon of items that, when wider than the constraints allow, wraps into
 * lines and shows one line at a time. measure expects three measurable groups: the items, then the
 * start buttons, then the end buttons, and it measures only the first button of each group, and
 * only on overflow. Items are split into parts using the widths carried by RibbonState parent
 * data, the parts are packed greedily into lines, and the running part count at the start of each
 * line is published to lineOffsets. scrollState counts parts, not pixels: a selection change moves
 * it to the first part of the selected item's line, and that count picks which line is grouped and
 * handed to OverflowMeasurePolicy2.
 */
package app.ui2;

import app.navigation.ComposeUtilsKt;
import builders.ActionList;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import kotlin.collections.IntIterator;
import constraints.ConstraintLimits;
import constraints.ConstraintUtils;
import geom.Intrinsics;
import maps.MapUtils;
import measure.LayoutBox;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.MeasureResult;
import measure.Metrics;
import measure.ParentDataKt;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public final class OverflowMeasurePolicy implements MeasurePolicy {
    /**
     * Item index whose line is scrolled to when it differs from lastSelectedIndex; null matches no
     * line.
     */
    public final Integer selectedIndex;
    /**
     * Receives the running part counts per line computed in measure, always starting with 0.
     */
    public final MutableState lineOffsets;
    /**
     * The selection that the last scroll adjustment was made for, so the scroll moves once per
     * selection change rather than on every measure.
     */
    public final MutableState lastSelectedIndex;
    /**
     * Scroll position in parts; the shown line is the last one whose starting part count is at
     * most this value.
     */
    public final MutableIntState scrollState;

    public OverflowMeasurePolicy(Integer selectedIndex, MutableState lineOffsets, MutableState lastSelectedIndex, MutableIntState scrollState) {
        this.selectedIndex = selectedIndex;
        this.lineOffsets = lineOffsets;
        this.lastSelectedIndex = lastSelectedIndex;
        this.scrollState = scrollState;
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult measure(Metrics measureScope, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        Number zero = 0;
        // Entries 0, 1 and 2 of measurables are each cast to a list: items, start buttons, end
        // buttons.
        Iterable items = (List) measurables.get(0);
        List startButtons = (List) measurables.get(1);
        List endButtons = (List) measurables.get(2);
        long childConstraints = ConstraintUtils.constrain(constraints, 0, Integer.MAX_VALUE, 0, 0, 8);
        ArrayList placeables = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
        for (Measurable measurable : (Iterable<Measurable>) items) {
            placeables.add(e2.DensityBridge.measure(measurable, childConstraints));
        }
        // states is index-aligned with placeables; an item without RibbonState parent data gets
        // null, which later counts as having no part widths.
        ArrayList states = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Object parentData = ParentDataKt.getParentData((Measurable) itemIterator.next());
            states.add(parentData instanceof RibbonState ? (RibbonState) parentData : null);
        }
        int placeableCount = placeables.size();
        int totalWidth = 0;
        int widthIndex = 0;
        while (widthIndex < placeableCount) {
            Object placeable = placeables.get(widthIndex);
            widthIndex++;
            totalWidth += ((LayoutBox) placeable).width;
        }
        // maxWidth is the summed item width clamped to the incoming width constraints, and
        // exceeding it is the only trigger for overflow handling.
        int maxWidth = ConstraintLimits.coerceWidth(totalWidth, constraints);
        boolean overflow = totalWidth > maxWidth;
        // Buttons are measured only on overflow, and only the first of each group, so a ribbon
        // that fits never touches its button groups.
        LayoutBox startPlaceable = overflow ? e2.DensityBridge.measure(((Measurable) CollectionUtils.first(startButtons)), childConstraints) : null;
        LayoutBox endPlaceable = overflow ? e2.DensityBridge.measure(((Measurable) CollectionUtils.first(endButtons)), childConstraints) : null;
        // Width left for items beside the two buttons; equals maxWidth when nothing overflows.
        int availableWidth = maxWidth - (startPlaceable != null ? startPlaceable.width : 0) - (endPlaceable != null ? endPlaceable.width : 0);
        List emptyList = EmptyLists.EMPTY;
        // When a single item does not fit between the scroll buttons, the buttons get their own row
        boolean stacked = false;
        if (overflow) {
            IntProgression indices = ComposeUtilsKt.indicesOf(placeables);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                IntIterator indexIterator = (IntIterator) indices.iterator();
                while (indexIterator.hasNext()) {
                    int index = indexIterator.nextInt();
                    RibbonState state = (RibbonState) states.get(index);
                    Object widths = state != null ? state.value : null;
                    if (widths == null) {
                        widths = emptyList;
                    }
                    // An item's widest part decides whether it can fit beside the buttons; without
                    // part widths its full measured width is used.
                    Integer widestPart = (Integer) CollectionUtils.maxOrNull((Iterable) widths);
                    if ((widestPart != null ? widestPart.intValue() : ((LayoutBox) placeables.get(index)).width) > availableWidth) {
                        stacked = true;
                        break;
                    }
                }
            }
        }
        if (stacked) {
            // With the buttons on their own row, the items may use the full width.
            availableWidth = maxWidth;
        }
        ArrayList parts = new ArrayList<>();
        int itemIndex = 0;
        int position = 0;
        while (position < placeableCount) {
            Object element = placeables.get(position);
            position++;
            int nextItemIndex = itemIndex + 1;
            // A negative counter means the index wrapped past Integer.MAX_VALUE, which
            // throwIndexOverflow reports.
            if (itemIndex < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            LayoutBox placeable = (LayoutBox) element;
            RibbonState state = (RibbonState) states.get(itemIndex);
            Object widths = state != null ? state.value : null;
            if (widths == null) {
                widths = emptyList;
            }
            List itemParts;
            if (((List) widths).isEmpty()) {
                // An item without part widths becomes a single part as wide as the item's measured
                // width.
                itemParts = ComposeUtilsKt.singletonListOf(new RibbonItem(itemIndex, ComposeUtilsKt.indicesOf((Collection) widths), placeable.width));
            } else {
                ArrayList mappedParts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault((Iterable) widths, 10));
                itemParts = mappedParts;
                int partIndex = 0;
                for (Object width : (Iterable) widths) {
                    int nextPartIndex = partIndex + 1;
                    if (partIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each listed width becomes its own part covering only that part index, so an
                    // item with widths [30, 20] yields parts of 30 and 20 that may land on
                    // different lines.
                    mappedParts.add(new RibbonItem(itemIndex, new IntProgression(partIndex, partIndex, 1), ((Number) width).intValue()));
                    partIndex = nextPartIndex;
                }
            }
            parts.addAll(itemParts);
            itemIndex = nextItemIndex;
        }
        List lines;
        if (overflow) {
            ActionList builder = ComposeUtilsKt.newListBuilder();
            ArrayList line = new ArrayList<>();
            int partCount = parts.size();
            int lineWidth = 0;
            int partPosition = 0;
            while (partPosition < partCount) {
                Object element = parts.get(partPosition);
                partPosition++;
                RibbonItem part = (RibbonItem) element;
                // A new line starts only when the current one is non-empty and the part would push
                // it past availableWidth, so a part wider than availableWidth still gets a line of
                // its own. With availableWidth 100 and parts 40, 50, 30 the lines are [40, 50] and
                // [30].
                if (!line.isEmpty() && part.width + lineWidth > availableWidth) {
                    builder.add(line);
                    line = new ArrayList<>();
                    lineWidth = 0;
                }
                line.add(part);
                lineWidth += part.width;
            }
            if (!line.isEmpty()) {
                builder.add(line);
            }
            lines = ComposeUtilsKt.buildPersistentList(builder);
        } else {
            // Without overflow every part sits on one line, so the offsets become [0, partCount].
            lines = ComposeUtilsKt.singletonListOf(parts);
        }
        // Running count of parts before each line
        int lineCount = CollectionUtils2.collectionSizeOrDefault(lines, 9);
        List runningOffsets;
        if (lineCount == 0) {
            runningOffsets = ComposeUtilsKt.singletonListOf(zero);
        } else {
            ArrayList sums = new ArrayList<>(lineCount + 1);
            sums.add(zero);
            Iterator lineIterator = lines.iterator();
            Number sum = zero;
            while (lineIterator.hasNext()) {
                List line = (List) lineIterator.next();
                int previous = sum.intValue();
                sum = line.size() + previous;
                sums.add(sum);
            }
            runningOffsets = sums;
        }
        List offsets = CollectionUtils.toList(runningOffsets);
        if (offsets.isEmpty()) {
            offsets = ComposeUtilsKt.singletonListOf(zero);
        }
        MutableState lineOffsets = this.lineOffsets;
        // Writes only when the list differs, so an equal result leaves the stored value in place.
        if (!Intrinsics.areEqual((List) lineOffsets.getValue(), offsets)) {
            lineOffsets.setValue(offsets);
        }
        MutableState lastSelectedIndex = this.lastSelectedIndex;
        Integer lastSelected = (Integer) lastSelectedIndex.getValue();
        Integer selected = this.selectedIndex;
        boolean selectionUnchanged = Intrinsics.areEqual(selected, lastSelected);
        MutableIntState scrollState = this.scrollState;
        // Runs only when selectedIndex differs from the last recorded selection; otherwise
        // scrollState is left as it is.
        if (!selectionUnchanged) {
            // Scroll to the line holding the newly selected item
            Iterator lineIterator = lines.iterator();
            int selectedLine = 0;
            search: while (true) {
                if (!lineIterator.hasNext()) {
                    selectedLine = -1;
                    break;
                }
                List line = (List) lineIterator.next();
                if (line == null || !line.isEmpty()) {
                    Iterator partIterator = line.iterator();
                    while (partIterator.hasNext()) {
                        int owner = ((RibbonItem) partIterator.next()).child;
                        if (selected != null && owner == selected.intValue()) {
                            break search;
                        }
                    }
                }
                selectedLine++;
            }
            // When no line holds a part of the selected item, or the selection is null, the scroll
            // value is kept but the selection is still recorded.
            if (selectedLine >= 0) {
                // With offsets [0, 2, 3] and the selected item on the second line, the scroll
                // value becomes 2.
                scrollState.setIntValue(((Number) offsets.get(selectedLine)).intValue());
            }
            lastSelectedIndex.setValue(selected);
        }
        // Scans offsets from the end for the last one not above the scroll value; after previous,
        // nextIndex is that entry's index. With offsets [0, 2, 3] and scroll 2, the scan skips 3
        // and stops at index 1.
        ListIterator offsetIterator = offsets.listIterator(offsets.size());
        int currentLine;
        while (true) {
            if (!offsetIterator.hasPrevious()) {
                currentLine = -1;
                break;
            }
            if (((Number) offsetIterator.previous()).intValue() <= scrollState.getIntValue()) {
                currentLine = offsetIterator.nextIndex();
                break;
            }
        }
        // A negative scroll value matches no offset and falls back to the first line; a value at
        // or past the total part count picks the final offset entry, which has no line, so no
        // parts are shown.
        Iterable visibleLine = (List) CollectionUtils.getOrNull(currentLine < 0 ? 0 : currentLine, lines);
        Iterable visibleParts = visibleLine == null ? emptyList : visibleLine;
        // Visible parts are grouped by owning item index in line order, so an item split across
        // lines contributes only its parts on the shown line.
        LinkedHashMap partsByItem = new LinkedHashMap<>();
        for (Object part : visibleParts) {
            Integer owner = ((RibbonItem) part).child;
            Object group = partsByItem.get(owner);
            if (group == null) {
                group = MapUtils.getOrCreateList(partsByItem, owner);
            }
            ((List) group).add(part);
        }
        // Height comes from all items, not just the visible line, so the ribbon keeps one height
        // while scrolling; with no items it is 0.
        Integer tallest = null;
        Iterator placeableIterator = placeables.iterator();
        if (placeableIterator.hasNext()) {
            tallest = ((LayoutBox) placeableIterator.next()).height;
            while (placeableIterator.hasNext()) {
                Integer height = ((LayoutBox) placeableIterator.next()).height;
                if (tallest.compareTo(height) < 0) {
                    tallest = height;
                }
            }
        }
        int itemsHeight = tallest != null ? tallest : 0;
        int buttonsHeight = Math.max(startPlaceable != null ? startPlaceable.height : 0, endPlaceable != null ? endPlaceable.height : 0);
        // A stacked layout adds a separate button row to the item height; otherwise items and
        // buttons share one row and the taller decides.
        int height = ConstraintLimits.coerceHeight(stacked ? itemsHeight + buttonsHeight : Math.max(itemsHeight, buttonsHeight), constraints);
        // Items get what remains of the already clamped height after the button row.
        int itemsAreaHeight = stacked ? height - buttonsHeight : height;
        // Placement data goes to OverflowMeasurePolicy2, which is passed to layout with maxWidth,
        // the height and an empty alignment-line map.
        OverflowMeasurePolicy2 innerPolicy = new OverflowMeasurePolicy2(startPlaceable, stacked, itemsAreaHeight, height, partsByItem, placeables, states, endPlaceable, maxWidth);
        return measureScope.layout(maxWidth, height, EmptyMap.EMPTY, innerPolicy);
    }
}
