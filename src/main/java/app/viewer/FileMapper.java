/*
 * Wraps a PartTransform as a one-argument function over File; both kinds apply the same mapper to
 * the file and return its result, so the kind does not change behaviour.
 */
package app.viewer;

import java.io.File;

import pptx.PartTransform;

public final class FileMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PartTransform mapper;

    public FileMapper(PartTransform partTransform, int i) {
        this.kind = i;
        this.mapper = partTransform;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        File file = (File) obj;
        switch (kind) {
            case 0:
                le.k_2.g(file, "it");
                return this.mapper.apply(file);
            default:
                le.k_2.g(file, "it");
                return this.mapper.apply(file);
        }
    }
}
