/*
 * Orders CodeBlockState values by componentIndex alone, through DocumentUtils.compareNullable;
 * states in the same component compare as equal.
 */
package app.traversal;

import app.document5.DocumentUtils;

import java.util.Comparator;

public final class JpxPriorityComparator implements Comparator {
    public int compare(Object a, Object b) {
        CodeBlockState left = (CodeBlockState) a;
        CodeBlockState right = (CodeBlockState) b;

        return DocumentUtils.compareNullable(
                left.componentIndex,
                right.componentIndex
        );
    }
}
