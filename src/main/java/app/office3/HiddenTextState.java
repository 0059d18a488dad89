/*
 * Mutable counters and a flag that the hidden-text mode of MarkupHandler updates in place while it
 * walks document markup.
 */
package app.office3;

public final class HiddenTextState {
    public int hiddenCount;
    public int startIndex;
    public boolean inHidden;

    public HiddenTextState(int hiddenCount, int startIndex, boolean inHidden) {
        this.hiddenCount = hiddenCount;
        this.startIndex = startIndex;
        this.inHidden = inHidden;
    }

    /**
     * Example: forNumber(2) gives hiddenCount 2, startIndex -1 and inHidden false; the no-argument
     * constructor leaves all three at 0, 0 and false.
     */
    public static HiddenTextState forNumber(int number) {
        return new HiddenTextState(number, -1, false);
    }

    public HiddenTextState() {}
}
