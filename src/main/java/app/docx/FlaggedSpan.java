/*
 * DocxModelBase subtype that carries a single immutable boolean flag.
 */
package app.docx;

public final class FlaggedSpan extends DocxModelBase {
    public final boolean flag;

    public FlaggedSpan(boolean flag) {
        this.flag = flag;
    }
}
