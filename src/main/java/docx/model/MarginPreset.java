/*
 * Four named page-margin sets, each given as top, right, bottom, left; Wide, for example, has 1440
 * for top and right and 2880 for bottom and left.
 */
package docx.model;

public enum MarginPreset {
    Normal(1440, 1440, 1440, 1440),
    Narrow(720, 720, 720, 720),
    Moderate(1440, 1440, 1080, 1080),
    Wide(1440, 1440, 2880, 2880);

    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final int marginLeft;

    MarginPreset(int marginTop, int marginRight, int marginBottom, int marginLeft) {
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
    }
}
