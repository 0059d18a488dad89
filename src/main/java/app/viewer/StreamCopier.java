/*
 * A two-argument callback that takes a source file and an output stream and hands them to
 * ArchiveParser together with the stored count and index. Kind 0 builds the list of indices in the
 * range from o7.s_2.O(0, count), leaves out the one equal to index, and calls copyToStream with
 * it. Any other kind calls movePagesToStream with count, after passing it through o7.s_2.w, and
 * with index.
 */
package app.viewer;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

public final class StreamCopier implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final int count;

    public final int index;

    /**
     * The parameters are taken in the order count, index, kind, which differs from the field
     * order.
     */
    public StreamCopier(int i, int i2, int i3) {
        this.kind = i3;
        this.count = i;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.kind;
        File file = (File) obj;
        OutputStream outputStream = (OutputStream) obj2;
        switch (flags) {
            case 0:
                // Both arguments must be non-null; the checks name them src and out.
                le.k_2.g(file, "src");
                le.k_2.g(outputStream, "out");
                kotlin.ranges.IntProgression range = o7.t_2.O(0, this.count);
                ArrayList<Object> arrayList = new ArrayList<>();
                // Every index in the range except the excluded one.
                for (Object obj3 : range) {
                    // If index lies outside the range, nothing is removed and every index in the
                    // range is copied.
                    if (((Number) obj3).intValue() != this.index) {
                        arrayList.add(obj3);
                    }
                }
                return app.document2.ArchiveParser.copyToStream(file, outputStream, arrayList);
            default:
                le.k_2.g(file, "src");
                le.k_2.g(outputStream, "out");
                return app.document2.ArchiveParser.movePagesToStream(file, outputStream, o7.s_2.w(this.count), this.index);
        }
    }
}
