/*
 * Value for one publisher page: a width and a height stored as longs, plus the page's shapes. Two
 * pages are equal when both sizes match and the shape lists are equal element by element, and
 * hashCode mixes the same three fields.
 */
package publisher;

import java.util.ArrayList;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PublisherPage {
    public final long widthEmu;
    public final long heightEmu;
    public final ArrayList shapes;

    public PublisherPage(long widthEmu, long heightEmu, ArrayList shapes) {
        this.widthEmu = widthEmu;
        this.heightEmu = heightEmu;
        this.shapes = shapes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PublisherPage) {
            PublisherPage publisherPage = (PublisherPage) obj;
            // Shape lists are compared with List.equals, so the same shapes in a different order
            // make the pages unequal.
            if (this.widthEmu == publisherPage.widthEmu && this.heightEmu == publisherPage.heightEmu && this.shapes.equals(publisherPage.shapes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // shapes must be non-null, since both hashCode and equals call it directly.
        return this.shapes.hashCode() + HashCombiner.mixLong(Long.hashCode(this.widthEmu) * 31, 31, this.heightEmu);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilderWithLong(this.widthEmu, "PublisherPage(widthEmu=", ", heightEmu=");
        builder.append(this.heightEmu);
        builder.append(", shapes=");
        builder.append(this.shapes);
        builder.append(")");
        return builder.toString();
    }
}
