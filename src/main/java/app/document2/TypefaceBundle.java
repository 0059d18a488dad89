/*
 * Groups a source Document4, a list of Face4 typefaces and a Function8 config. typefaces is handed
 * to le.k_2.g with its name before any field is set.
 */
package app.document2;

import java.util.List;

public final class TypefaceBundle {
    public final Document4 source;
    public final List<Face4> typefaces;
    public final kotlin.jvm.functions.Function8 config;

    public TypefaceBundle(Document4 source, List<Face4> typefaces, kotlin.jvm.functions.Function8 config) {
        le.k_2.g(typefaces, "typefaces");
        this.source = source;
        this.typefaces = typefaces;
        this.config = config;
    }

    public final List<Face4> getTypefaces() {
        return this.typefaces;
    }
}
