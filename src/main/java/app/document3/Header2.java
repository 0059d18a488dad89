/*
 * Immutable header record holding text, a cards map, a data offset and an ended flag, compared and
 * hashed by all four fields.
 */
package app.document3;

import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.Map;

public final class Header2 {
    public final String text;
    /**
     * Declared as Object, although the constructor only accepts a Map.
     */
    public final Object cards;
    public final int dataOffset;
    public final boolean ended;

    public Header2(String text, Map cards, int dataOffset, boolean ended) {
        this.text = text;
        this.cards = cards;
        this.dataOffset = dataOffset;
        this.ended = ended;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Header2)) {
            return false;
        }

        Header2 header2 = (Header2) obj;
        return text.equals(header2.text)
                && cards.equals(header2.cards)
                && dataOffset == header2.dataOffset
                && ended == header2.ended;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order text, cards, dataOffset, ended with factor 31, matching
        // the fields that equals compares.
        int result = text.hashCode();
        int combinedHash = (ValueHelpers.combineHash(result * 31, 31, cards));
        int key = StringUtils.mixIntHash(dataOffset, combinedHash, 31);
        return key + Boolean.hashCode(ended);
    }

    @Override
    public final String toString() {
        // Output is labeled Header rather than with the class name.
        return "Header(text=" + text +
                ", cards=" + cards +
                ", dataOffset=" + dataOffset +
                ", ended=" + ended +
                ")";
    }
}
