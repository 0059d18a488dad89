/*
 * Reads a package part's bytes for a two-argument call that takes a String path and a Long size
 * limit, handing both to OpcPackageReader.readPartBounded and casting the result to byte[]. The
 * variant fixed at construction picks the helper object passed as the third argument. All four
 * branches unbox the bound, pass the path to le.k_2.g and return the reader's result. They differ
 * only in that helper and, for variant 1, in the label given with the path.
 */
package pptx;

import docx.model.FieldMappingFunction;
import font.loader.FieldSelector;
import ooxml.OpcPackageReader;

public final class BytesLoader implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final OpcPackageReader reader;

    public BytesLoader(OpcPackageReader reader, int variant) {
        this.variant = variant;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object pathObj, Object boundObj) {
        // Both arguments are cast before the switch. A non-String path or a non-Long bound throws
        // ClassCastException, and a null bound throws NullPointerException when it is unboxed.
        int i = this.variant;
        String path = (String) pathObj;
        Long bound = (Long) boundObj;
        switch (i) {
            case 0: {
                long limit = bound.longValue();
                le.k_2.g(path, "assetPath");
                UnaryFunction unaryFunction = new UnaryFunction(11);
                return (byte[]) this.reader.readPartBounded(path, limit, unaryFunction);
            }
            case 1: {
                long limit = bound.longValue();
                le.k_2.g(path, "path");
                FieldSelector fieldSelector = new FieldSelector(10);
                return (byte[]) this.reader.readPartBounded(path, limit, fieldSelector);
            }
            case 2: {
                long limit = bound.longValue();
                le.k_2.g(path, "assetPath");
                FieldSelector fieldSelector = new FieldSelector(27);
                return (byte[]) this.reader.readPartBounded(path, limit, fieldSelector);
            }
            // Any variant other than 0, 1 or 2, negatives included, takes this branch.
            default: {
                long limit = bound.longValue();
                le.k_2.g(path, "assetPath");
                FieldMappingFunction fieldMappingFunction = new FieldMappingFunction(20);
                return (byte[]) this.reader.readPartBounded(path, limit, fieldMappingFunction);
            }
        }
    }
}
