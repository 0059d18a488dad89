/*
 * Immutable value object holding an aspect ratio and a list of cards, with equality, hashing and
 * text form derived from both fields.
 */
package app.viewer;

import java.util.ArrayList;

public final class SlideManagerModel {
    public final float aspect;
    public final ArrayList cards;

    public SlideManagerModel(float aspect, ArrayList cards) {
        this.aspect = aspect;
        this.cards = cards;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SlideManagerModel) {
            SlideManagerModel model = (SlideManagerModel) other;
            // Float.compare makes two NaN aspects equal and 0.0 differ from -0.0; the hash below
            // uses the same float bits, so equal models hash alike, and a null cards list throws
            // here.
            return Float.compare(this.aspect, model.aspect) == 0 && this.cards.equals(model.cards);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cards.hashCode() + Float.hashCode(this.aspect) * 31;
    }

    @Override
    public final String toString() {
        return "PptxSlideManagerModel(aspect=" + this.aspect + ", cards=" + this.cards + ")";
    }
}
