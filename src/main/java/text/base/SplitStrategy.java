/*
 * Supplies the iterator that splits a character sequence for a given splitter.
 */
package text.base;

import doc.cache.j1_2;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator splitIterator(j1_2 splitter, CharSequence toSplit);
}
