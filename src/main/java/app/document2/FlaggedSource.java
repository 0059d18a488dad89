/*
 * Pairs an ErrorResult with a boolean flag in final fields, as a Marker24.
 */
package app.document2;

public final class FlaggedSource implements Marker24 {

    public final ErrorResult source;
    public final boolean flag;

    public FlaggedSource(ErrorResult source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }
}
