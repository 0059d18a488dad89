package pptx;

/** How the image fills its shape. */
public enum PictureFillMode {
    /**
     * The mode PictureFill takes when bit 1 of its defaults mask is set.
     */
    Stretch,
    Tile
}
