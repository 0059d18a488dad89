/*
 * Records a node of a tree over a byte array: a start offset and length into data, a list of child
 * nodes, and a mutable index that starts at -1.
 */
package dicom;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DicomNode {

    public final int start;

    public final int length;

    public final byte[] data;

    public final List children;

    public int index;

    public DicomNode(int start, int length, List children, byte[] data) {
        super();
        Intrinsics.checkNotNullParameter(children, "children");
        this.start = start;
        this.length = length;
        this.data = data;
        this.children = children;
        this.index = -1;
    }
}
