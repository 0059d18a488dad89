/*
 * Node of a parsed DICOM tree: a group and element number, the raw value bytes, and a list of
 * child nodes that must not be null. index starts at -1 and is the only field that can change
 * after construction.
 */
package app.dicom;

import app.util.Intrinsics;

import java.util.List;

public final class DicomElement {
    public final int group;
    public final int element;
    public final byte[] data;
    public final List children;
    public int index;

    public DicomElement(int group, int element, List children, byte[] data) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.group = group;
        this.element = element;
        this.data = data;
        this.children = children;
        this.index = -1;
    }
}
