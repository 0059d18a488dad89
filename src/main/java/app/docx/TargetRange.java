/*
 * Holds start, end, length and a target string with matching getters. Nothing in the class ties
 * length to end minus start or checks their order.
 */
package app.docx;

public final class TargetRange extends DocxElement {
    public final int start;
    public final int end;
    public final int length;
    public final String target;

    public TargetRange(int i, int i2, int i3, String str) {
        ae.l_2.g(str, "target");
        this.start = i;
        this.end = i2;
        this.length = i3;
        this.target = str;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getStart() {
        return this.start;
    }

    public final String getTarget() {
        return this.target;
    }
}
