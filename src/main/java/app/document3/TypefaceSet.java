/*
 * Bundles a load result, a list of typefaces and an eight-argument function. It defines no equals
 * or hashCode, so instances compare by identity.
 */
package app.document3;

import java.util.List;

public final class TypefaceSet {
    public final LoadResult source;
    public final List typefaces;
    public final kotlin.jvm.functions.Function8 options;

    public TypefaceSet(LoadResult source, List typefaces, kotlin.jvm.functions.Function8 options) {
        // Only typefaces goes through ae.l_2.g. source and options are stored as passed.
        ae.l_2.g(typefaces, "typefaces");
        this.source = source;
        this.typefaces = typefaces;
        this.options = options;
    }

    public final List getTypefaces() {
        return this.typefaces;
    }
}
