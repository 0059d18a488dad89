/*
 * Orders PptxElementSource items by their getOrder values through DocumentUtils.compareNullable;
 * any other argument type fails the cast.
 */
package office.repair;

import app.document5.DocumentUtils;

import pptx.PptxElementSource;

import java.util.Comparator;

public final class PartComparator implements Comparator {
    @Override
    public final int compare(Object o, Object other) {
        return DocumentUtils.compareNullable(((PptxElementSource) o).getOrder(), ((PptxElementSource) other).getOrder());
    }
}
