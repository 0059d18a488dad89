/*
 * Lists eight image orientations, each with an optional label key and a flag telling whether it
 * swaps width and height.
 */
package app.viewer;

import app.strings.ActionKeys;
import app.strings.StringKey;
import app.strings.UiStringKeys;

public enum Rotation2 {
    /**
     * Normal has no label key, so a caller that checks for null shows no orientation text. The
     * quarter turns, transpose and transverse swap axes; the half turn and both flips do not.
     */
    Normal(null, false),
    Rotate90(UiStringKeys.UI_ROTATED_90, true),
    Rotate180(UiStringKeys.UI_ROTATED_180, false),
    Rotate270(UiStringKeys.UI_ROTATED_270, true),
    FlipHorizontal(ActionKeys.UI_FLIP_HORIZONTAL, false),
    FlipVertical(ActionKeys.UI_FLIP_VERTICAL, false),
    Transpose(UiStringKeys.UI_TRANSPOSE, true),
    Transverse(UiStringKeys.UI_TRANSVERSE, true);
    
    public final boolean swapsAxes;
    public final StringKey transform;

    private Rotation2(StringKey transform2, boolean swapsAxes2) {
        this.transform = transform2;
        this.swapsAxes = swapsAxes2;
    }
}
