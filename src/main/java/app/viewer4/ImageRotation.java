/*
 * Lists the eight ways an image can be oriented. Each one has an optional label string resource
 * and a flag saying whether width and height trade places.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public enum ImageRotation {
	Normal(null, false),
	Rotate90(R.string.ui_rotated_90, true),
	Rotate180(R.string.ui_rotated_180, false),
	Rotate270(R.string.ui_rotated_270, true),
	FlipHorizontal(R.string.ui_flip_horizontal, false),
	FlipVertical(R.string.ui_flip_vertical, false),
	Transpose(R.string.ui_transpose, true),
	Transverse(R.string.ui_transverse, true);

	/**
	 * Null only for Normal, which has no label.
	 */
	public final Integer iconRes;
	/**
	 * True for the quarter turns and for Transpose and Transverse. For these, a 300×200 image is
	 * shown as 200×300.
	 */
	public final boolean swapsAxes;

	ImageRotation(Integer iconRes, boolean swapsAxes) {
		this.iconRes = iconRes;
		this.swapsAxes = swapsAxes;
	}
}
