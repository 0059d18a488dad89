/*
 * Presents a java.util.regex.Matcher's current match as a kotlin.text.MatchResult. Each accessor
 * reads the matcher only when called, so calling find or reset on that matcher while this object
 * is in use changes its answers. next() never moves the held matcher. It builds a fresh matcher
 * over the same input and wraps it in a new instance, so walking a chain of results leaves earlier
 * results intact.
 */
package te;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * kotlin.text.MatchResult over a java.util.regex.Matcher that has just matched input; the library's own
 * adapter is private, so the code that builds one from a Matcher uses this class.
 */
public class i_2 implements kotlin.text.MatchResult {
    private final Matcher matcher;
    private final CharSequence input;

    public i_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /**
     * Kotlin ranges include both ends, so one is taken off the Matcher's exclusive end: "cat"
     * matched at index 4 gives 4..6.
     */
    @Override
    public kotlin.ranges.IntRange getRange() {
        return new kotlin.ranges.IntRange(matcher.start(), matcher.end() - 1);
    }

    @Override
    public String getValue() {
        return matcher.group();
    }

    @Override
    public List<String> getGroupValues() {
        return new AbstractList<String>() {
            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }

            @Override
            public String get(int index) {
                // The matcher reads a group that took no part in the match as null; here such a
                // group becomes an empty string.
                String group = matcher.group(index);
                return group != null ? group : "";
            }
        };
    }

    @Override
    public kotlin.text.MatchGroupCollection getGroups() {
        return new Groups();
    }

    @Override
    public kotlin.text.MatchResult.Destructured getDestructured() {
        return new kotlin.text.MatchResult.Destructured(this);
    }

    @Override
    public kotlin.text.MatchResult next() {
        // An empty match would let find stop at the same place again and again, so the search
        // starts one character past it. A zero-length match at the very end leaves nothing to
        // search, and null ends the chain.
        int next = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (next > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(next) ? new i_2(nextMatcher, input) : null;
    }

    private final class Groups extends AbstractCollection<kotlin.text.MatchGroup> implements kotlin.text.MatchGroupCollection {
        @Override
        public int size() {
            return matcher.groupCount() + 1;
        }

        @Override
        public kotlin.text.MatchGroup get(int index) {
            // start is -1 for a group that took no part in the match; such a group is answered
            // with null, and the iterator passes these nulls through.
            int start = matcher.start(index);
            return start < 0 ? null : new kotlin.text.MatchGroup(matcher.group(index), new kotlin.ranges.IntRange(start, matcher.end(index) - 1));
        }

        @Override
        public Iterator<kotlin.text.MatchGroup> iterator() {
            return new Iterator<kotlin.text.MatchGroup>() {
                private int index;

                @Override
                public boolean hasNext() {
                    return index < size();
                }

                @Override
                public kotlin.text.MatchGroup next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    return get(index++);
                }
            };
        }
    }
}
