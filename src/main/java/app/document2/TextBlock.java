/*
 * Holds a non-null text string and an untyped items list, stored as given without a copy.
 */
package app.document2;

import java.util.ArrayList;

import geom.Intrinsics;

public final class TextBlock {
    public final String text;
    public final ArrayList items;

    public TextBlock(String text, ArrayList items) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.items = items;
    }

}
