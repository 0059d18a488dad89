/*
 * Holds an aspect value and a list of cards, with value equality: two models are equal when
 * Float.compare finds their aspects equal and their lists are equal element by element.
 */
package app.viewer4;

import java.util.ArrayList;

public final class PptxSlideManagerModel {
    public final float aspect;
    public final ArrayList cards;

    public PptxSlideManagerModel(float aspect, ArrayList cards) {
        this.aspect = aspect;
        this.cards = cards;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (this == obj || ((obj instanceof PptxSlideManagerModel) && Float.compare(this.aspect, ((PptxSlideManagerModel) obj).aspect) == 0 && this.cards.equals(((PptxSlideManagerModel) obj).cards))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the aspect hash plus the list hash, which stays consistent with
        // equals.
        return this.cards.hashCode() + (Float.hashCode(this.aspect) * 31);
    }

    @Override
    public final String toString() {
        return "PptxSlideManagerModel(aspect=" + this.aspect + ", cards=" + this.cards + ")";
    }
}
