/*
 * Keeps one list in items, whose element type depends on which methods are used. The timing
 * methods read TimedRange entries sorted by start time, addEntries and addGroups read Span
 * entries, getText and getRanges read Line entries, and apply maps a DOM Element to a name. Each
 * method casts the elements itself, so mixing kinds in one list ends in a ClassCastException. An
 * end time of -9223372036854775807 is treated as a range with no end.
 */
package docx.model;

import actions.ActionCategory;
import app.collect.CoefficientPlane;
import app.collect.CollectionUtils;
import app.collect.ImmutableArrayList;
import app.collect.Marker;
import app.docs2.OfficeUtils;
import checks.Checks;
import constants.TrackList;
import lines.Line;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import org.w3c.dom.Element;
import spans.Node2;
import spans.Span;
import timing.TimedRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TimedRangeList implements TrackList, ActionCategory {

    public final int variant;

    public ArrayList items;

    public TimedRangeList(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    /**
     * Variant 3 leaves items null, so every method except addEntries throws NullPointerException
     * until a list is supplied; every other variant starts with an empty list.
     */
    public TimedRangeList(int variant) {
        this.variant = variant;
        switch (variant) {
            case 3:
                break;
            case 4:
                this.items = new ArrayList();
                break;
            case 5:
                this.items = new ArrayList();
                break;
            case 6:
                this.items = new ArrayList();
                new HashMap();
                new HashMap();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public final long nextChangeTime(long time) {
        ArrayList rangeList = this.items;
        if (rangeList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (time < ((TimedRange) rangeList.get(0)).startTime) {
            return ((TimedRange) rangeList.get(0)).startTime;
        }
        for (int i = 1; i < rangeList.size(); i++) {
            TimedRange range = (TimedRange) rangeList.get(i);
            long start = range.startTime;
            long candidate = range.startTime;
            if (time < start) {
                long previousEnd = ((TimedRange) rangeList.get(i - 1)).endTime;
                // The end of range i-1 is returned only when it lies strictly between time and the
                // next start; otherwise the next start is returned.
                return (previousEnd == -9223372036854775807L || previousEnd <= time || previousEnd >= candidate) ? candidate : previousEnd;
            }
        }
        // Past every start, only the last range's end can still come; an open end, or one already
        // reached, yields Long.MIN_VALUE.
        long lastEnd = ((TimedRange) CollectionUtils.last(rangeList)).endTime;
        return (lastEnd == -9223372036854775807L || time >= lastEnd) ? Long.MIN_VALUE : lastEnd;
    }

    @Override
    public final CoefficientPlane valuesAt(long time) {
        int index = findInsertionIndex(time);
        if (index == 0) {
            Marker marker = CoefficientPlane.MARKER;
            return ImmutableArrayList.EMPTY;
        }
        TimedRange range = (TimedRange) this.items.get(index - 1);
        long end = range.endTime;
        if (end != -9223372036854775807L && time >= end) {
            Marker marker = CoefficientPlane.MARKER;
            return ImmutableArrayList.EMPTY;
        }
        return range.values;
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean addRange(TimedRange range, long time) {
        ArrayList rangeList = this.items;
        long start = range.startTime;
        Checks.require(start != -9223372036854775807L);
        boolean active = start <= time && (range.endTime == -9223372036854775807L || time < range.endTime);
        for (int i = rangeList.size() - 1; i >= 0; i--) {
            if (start >= ((TimedRange) rangeList.get(i)).startTime) {
                rangeList.add(i + 1, range);
                return active;
            }
            if (((TimedRange) rangeList.get(i)).startTime <= time) {
                active = false;
            }
        }
        rangeList.add(0, range);
        return active;
    }

    @Override
    public final long previousChangeTime(long time) {
        ArrayList rangeList = this.items;
        if (rangeList.isEmpty() || time < ((TimedRange) rangeList.get(0)).startTime) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < rangeList.size(); i++) {
            long start = ((TimedRange) rangeList.get(i)).startTime;
            if (time == start) {
                return start;
            }
            if (time < start) {
                TimedRange previous = (TimedRange) rangeList.get(i - 1);
                long previousEnd = previous.endTime;
                return (previousEnd == -9223372036854775807L || previousEnd > time) ? previous.startTime : previousEnd;
            }
        }
        TimedRange last = (TimedRange) CollectionUtils.last(rangeList);
        long lastEnd = last.endTime;
        return (lastEnd == -9223372036854775807L || time < lastEnd) ? last.startTime : lastEnd;
    }

    @Override
    public final Iterator iterator() {
        ArrayList arrayList;
        switch (this.variant) {
            case 0:
                arrayList = this.items;
                break;
            default:
                arrayList = this.items;
                break;
        }
        return arrayList.iterator();
    }

    @Override
    public final void discardBefore(long time) {
        ArrayList rangeList = this.items;
        int index = findInsertionIndex(time);
        if (index == 0) {
            return;
        }
        long end = ((TimedRange) rangeList.get(index - 1)).endTime;
        if (end == -9223372036854775807L || end >= time) {
            index--;
        }
        rangeList.subList(0, index).clear();
    }

    /**
     * Appends Span entries and merges the first new span into the last stored one when they touch.
     * For example, offset 10 length 5 followed by offset 15 length 3 becomes one span at offset 10
     * with length 8, keeping the earlier span's line and column.
     */
    public final void addEntries(List list) {
        if (list.isEmpty()) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (this.items.isEmpty()) {
            this.items.addAll(list);
            return;
        }
        int size = this.items.size() - 1;
        Span previous = (Span) this.items.get(size);
        Span next = (Span) list.get(0);
        if (previous.offset + previous.length == next.offset) {
            ArrayList arrayList = this.items;
            int line = previous.line;
            int column = previous.column;
            int offset = previous.offset;
            int length = previous.length + next.length;
            arrayList.set(size, new Span(line, column, offset, length));
            this.items.addAll(list.subList(1, list.size()));
            return;
        }
        this.items.addAll(list);
    }

    /**
     * Goes through addEntries node by node, so touching spans also merge across node boundaries.
     */
    public final void addGroups(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            addEntries(((Node2) it.next()).getSpans());
        }
    }

    /**
     * Joins the text of each Line with newline separators, with no trailing newline.
     */
    public final String getText() {
        ArrayList arrayList = this.items;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            if (i != 0) {
                sb.append('\n');
            }
            sb.append(((Line) arrayList.get(i)).text);
        }
        return sb.toString();
    }

    /**
     * Copies the list while holding its monitor; when items is empty it returns the shared
     * immutable empty list, which callers must not modify.
     */
    public final List snapshot() {
        ArrayList rangeList = this.items;
        if (rangeList.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList copy;
        synchronized (rangeList) {
            copy = new ArrayList(rangeList);
        }
        return copy;
    }

    /**
     * Linear scan that returns the index of the first entry starting after time, which equals the
     * number of entries starting at or before time; it relies on the order that addRange keeps.
     */
    public final int findInsertionIndex(long time) {
        ArrayList rangeList = this.items;
        for (int i = 0; i < rangeList.size(); i++) {
            if (time < ((TimedRange) rangeList.get(i)).startTime) {
                return i;
            }
        }
        return rangeList.size();
    }

    public final ArrayList getRanges() {
        List textLines = this.items;
        ArrayList arrayList = new ArrayList();
        Iterator sourceMap = textLines.iterator();
        while (sourceMap.hasNext()) {
            Span span = ((Line) sourceMap.next()).span;
            if (span != null) {
                arrayList.add(span);
            }
        }
        return arrayList;
    }

    @Override
    public Object apply(Object o) {
        switch (this.variant) {
            case 0:
                Element element = (Element) o;
                XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                return OoxmlDom.localName(OfficeUtils.getTagName(element));
            default:
                Element element2 = (Element) o;
                XmlParseLimits xmlParseLimits2 = OoxmlDom.DEFAULT_LIMITS;
                return OoxmlDom.localName(OfficeUtils.getTagName(element2));
        }
    }
}
