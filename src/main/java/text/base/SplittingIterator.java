/*
 * Lazily yields the segments of a character sequence split on either a single character or a fixed
 * separator string, chosen by separatorType. hasNext computes the next segment on demand and
 * caches it in nextSegment, and state tracks whether a segment is ready, pending, being computed
 * or exhausted. next hands out the cached segment and marks state pending again. Each segment is
 * trimmed at both ends of characters the trimmer matches, and limit caps the number of segments,
 * with the last one taking the rest of the input.
 */
package text.base;

import doc.cache.j1_2;

import ooxml.n1_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.navigation.r_2;

public final class SplittingIterator implements Iterator {
    public String nextSegment;
    public final int separatorType;
    public final SplitStrategy strategy;
    // 1 = segment ready, 2 = needs computing, 3 = exhausted, 4 = computing.
    public int state;
    /**
     * Where the next segment begins, or -1 once the final segment has been produced.
     */
    public int offset;
    public final CharMatcher trimmer;
    /**
     * Counts down once per segment. When it reaches 1, the segment runs to the end of the input.
     */
    public int limit;
    public final CharSequence toSplit;

    public SplittingIterator(SplitStrategy strategy, j1_2 splitter, CharSequence toSplit, int separatorType) {
        super();
        this.separatorType = separatorType;
        this.strategy = strategy;
        this.state = 2;
        this.offset = 0;
        this.trimmer = (CharMatcher)splitter.i;
        this.limit = splitter.h;
        this.toSplit = toSplit;
    }

    @Override
    public final boolean hasNext() {
        r_2.S(this.state != 4);
        int ordinal = t4.h_2.b(this.state);
        if(ordinal == 0) {
            return true;
        }

        if(ordinal == 2) {
            return false;
        }

        this.state = 4;
        // start stays fixed for the segment being built, even when the empty-match retry below
        // advances offset.
        int start = this.offset;
        String segment;
        while(true) {
            int end = this.offset;
            if(end == -1) {
                this.state = 3;
                segment = null;
                break;
            }

            // Finds the next separator position, or -1 when there is none.
            search: switch(this.separatorType) {
                case 0: {
                    CharIsMatcher separator = (CharIsMatcher)((t1.k_2)this.strategy).h;
                    int length = this.toSplit.length();
                    r_2.O(end, length);
                    // Scans from offset for the first separator character. For "a,b" starting at
                    // 0, it stops at 1.
                    for(; end < length; ++end) {
                        if(separator.matches(this.toSplit.charAt(end))) {
                            break search;
                        }
                    }

                    end = -1;
                    break;
                }
                default: {
                    n1_2 separatorStrategy = (n1_2)this.strategy;
                    int separatorLength = separatorStrategy.h.length();
                    int last = this.toSplit.length() - separatorLength;
                    // Tries each start position up to last, the final index at which the whole
                    // separator still fits. Any mismatch moves on by one.
                    positions: while(end <= last) {
                        for(int i = 0; i < separatorLength; ++i) {
                            if(this.toSplit.charAt(i + end) != separatorStrategy.h.charAt(i)) {
                                ++end;
                                continue positions;
                            }
                        }

                        break search;
                    }

                    end = -1;
                    break;
                }
            }

            // No separator remains, so this segment runs to the end and offset -1 ends iteration
            // on the next call. An empty input therefore yields one empty segment.
            if(end == -1) {
                end = this.toSplit.length();
                this.offset = -1;
            }
            else {
                int nextOffset;
                switch(this.separatorType) {
                    case 0: {
                        // The next segment starts just past the separator: one character later, or
                        // the separator string's length later.
                        nextOffset = end + 1;
                        break;
                    }
                    default: {
                        nextOffset = ((n1_2)this.strategy).h.length() + end;
                        break;
                    }
                }

                this.offset = nextOffset;
            }

            // This only happens with an empty separator string, which matches where the search
            // began. Bumping offset moves the search on, so each character becomes its own
            // segment.
            if(this.offset == start) {
                ++this.offset;
                if(this.offset > this.toSplit.length()) {
                    this.offset = -1;
                }

                continue;
            }

            while(true) {
                // Strips leading trimmer matches, never moving past end.
                if(start >= end) {
                    break;
                }

                if(!this.trimmer.matches(this.toSplit.charAt(start))) {
                    break;
                }

                ++start;
            }

            // Strips trailing trimmer matches, never moving before start.
            while(true) {
                if(end <= start) {
                    break;
                }

                if(!this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                    break;
                }

                --end;
            }

            // On the last allowed segment, end is reset to the end of the input and only trailing
            // trimmer matches are removed, so the remainder keeps its inner separators. Limit 2 on
            // "a,b,c" split at ',' gives "a" and then "b,c".
            if(this.limit == 1) {
                end = this.toSplit.length();
                this.offset = -1;
                for(; end > start; --end) {
                    if(!this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                        break;
                    }
                }
            }
            else {
                this.limit = this.limit - 1;
            }

            segment = this.toSplit.subSequence(start, end).toString();
            break;
        }

        this.nextSegment = segment;
        // State 3 is set only when offset was already -1 on entry, in which case segment is null
        // and the iterator reports no more elements.
        if(this.state != 3) {
            this.state = 1;
            return true;
        }

        return false;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        else {
            // Setting state 2 makes the next hasNext compute a fresh segment, and clearing
            // nextSegment drops the iterator's reference to the string it hands out.
            this.state = 2;
            String segment = this.nextSegment;
            this.nextSegment = null;
            return segment;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
