/*
 * Names four image transforms: rotate left, rotate right, flip horizontal and flip vertical.
 */
package document.render;

public enum ImageOrientation {
	RotateLeft,
	RotateRight,
	FlipHorizontal,
	FlipVertical;
}
