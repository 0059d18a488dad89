package ld;

/**
 * kotlin.collections.AbstractList under its shrunk name: a read-only list whose subclasses give the size as a() and
 * the elements by get. The int constructor argument is the shrunk code's and carries nothing here.
 */
public abstract class f_2 extends kotlin.collections.AbstractList {
    public f_2(int unused) {
    }

    /** The list's size (getSize). */
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
