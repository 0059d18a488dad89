/*
 * Four fixed margin sets, each given as top, bottom, left, right; Narrow is half of Normal
 * everywhere, and Wide doubles its left and right.
 */
package docx;

public enum MarginPreset {
    Normal(1440,1440,1440,1440),
    Narrow(720,720,720,720),
    Moderate(1440,1440,1080,1080),
    Wide(1440,1440,2880,2880);

    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    MarginPreset(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }
}
