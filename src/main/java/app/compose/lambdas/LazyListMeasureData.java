/*
 * Holds measuring inputs for one of two uses, chosen by which constructor runs. One is a grid
 * form: a ValueHolder of per-cell arrays, a LazyListMeasurer and a ColorSpec2. The other is an
 * audio form: two ListenerAdapters, an AudioConfig and a ProcessorSet. getItemConstraints and
 * measureItemsAt cast the fields to the grid form, while isRawAudio casts them to the audio form.
 */
package app.compose.lambdas;

import app.audio.AudioConfig;
import app.comments.ProcessorSet;
import app.formula.ValueHolder;
import app.media.ListenerAdapter;
import app.motion.ConstraintsFactory;
import app.motion.UnitChecks;
import app.tagged.TaggedHolder;
import java.util.List;
import java.util.Objects;

public final class LazyListMeasureData {
    public final Object format;
    public final Object cells;
    public final int itemCount;
    public final int spacing;
    public final Object measureContext;
    public final Object itemHolder;

    public LazyListMeasureData(ValueHolder valueHolder, int i, int i2, LazyListMeasurer lazyListMeasurer, ColorSpec2 c) {
        // In the grid form, format and cells hold the same ValueHolder.
        this.cells = valueHolder;
        this.format = valueHolder;
        this.itemCount = i;
        this.spacing = i2;
        this.measureContext = lazyListMeasurer;
        this.itemHolder = c;
    }

    public LazyListMeasureData(ListenerAdapter head, ListenerAdapter tail, int i, int i2, AudioConfig config, ProcessorSet processors) {
        this.format = head;
        this.cells = tail;
        this.itemCount = i;
        this.spacing = i2;
        this.measureContext = config;
        this.itemHolder = processors;
    }

    public static boolean isRawAudio(LazyListMeasureData dataSource) {
        return Objects.equals(((ListenerAdapter) dataSource.format).mimeType, "audio/raw");
    }

    /**
     * Builds a constraint whose first two arguments both equal the width of i2 cells starting at
     * cell i. The width is the last cell's first-array value plus the difference between the
     * second-array values at the last and first cells. Example: first {100,100,100}, second
     * {0,110,220}, i=0 and i2=2 give 100 + 110 - 0 = 210. A negative width is clamped to 0.
     */
    public long getItemConstraints(int i, int i2) {
        ValueHolder it = (ValueHolder) this.format;
        int i3 = 0;
        if (i2 == 1) {
            i3 = ((int[])it.first)[i];
        } else {
            int itemIndex = i + i2 - 1;
            i3 = ((int[])it.first)[itemIndex] + ((int[])it.second)[itemIndex] - ((int[])it.second)[i];
        }

        if (i3 < 0) {
            i3 = 0;
        }
        if (i3 < 0) {
            UnitChecks.fail("width must be >= 0");
        }

        return ConstraintsFactory.create(i3, i3, 0, Integer.MAX_VALUE);
    }

    public PathFigures measureItemsAt(int i) {
        List list;
        ColorSpec2 c = (ColorSpec2) itemHolder;
        TaggedHolder taggedHolder = c.lineOf(i);
        int count = taggedHolder.count;
        list = (List)taggedHolder.value;

        // Spacing is dropped when the line is empty or its last item is the list's last item.
        // Example: count 8 with 2 items and itemCount 10 gives 0.
        int spacing = list.size() == 0 || count + list.size() == this.itemCount ? 0 : this.spacing;

        GridItemInfo[] groupArray = new GridItemInfo[list.size()];
        int length = list.size();
        int offset = 0;
        for (int j2 = 0; j2 < length; j2++) {
            FormatType interval = (FormatType) list.get(j2);
            int count2 = (int) interval.span;
            long constraints = getItemConstraints(offset, count2);
            // Each item's absolute index is the line's first index plus its position. offset
            // advances by each span, so consecutive items occupy consecutive cells.
            GridItemInfo measureItem = ((LazyListMeasurer) this.measureContext).measureItem(count + j2, offset, count2, spacing, constraints);
            offset += count2;
            groupArray[j2] = measureItem;
        }

        return new PathFigures(i, groupArray, (ValueHolder) this.cells, (List) taggedHolder.value, spacing);
    }
}
