/*
 * Immutable description of an image split into tiles. It holds the tile size, a source SHA-256
 * string, source and target dimensions, tile and alpha-tile lists, a Cost2 and encoding flags. The
 * mask constructor fills in defaults: target size falls back to source size, lossless and
 * premultiplied to false, and alpha tiles to vd.v_2.g.
 */
package app.document2;

import java.util.List;

public final class TileGrid {

	public final int tileSize;
	public final String sourceSha256;
	public final int sourceWidth;
	public final int sourceHeight;
	public final List tiles;
	public final Cost2 cost;
	public final int targetWidth;
	public final int targetHeight;
	public final boolean lossless;
	public final boolean progressive;
	public final List alphaTiles;
	public final boolean premultiplied;

	public final boolean hasAlphaTiles() {
		// Calls alphaTiles.isEmpty(), so alphaTiles must be non-null here.
		return !alphaTiles.isEmpty();
	}

	public final int getTargetHeight() {
		return this.targetHeight;
	}

	public final int getTargetWidth() {
		return this.targetWidth;
	}

	public final String getSourceSha256() {
		return this.sourceSha256;
	}

	public final boolean isResized() {
		// True when either dimension differs. For example, 100x80 resized to 100x40 gives true.
		return !(this.sourceWidth == this.targetWidth && this.sourceHeight == this.targetHeight);
	}

	public final boolean getLossless() {
		return this.lossless;
	}

	public TileGrid(int tileSize, String sourceSha256, int sourceWidth, int sourceHeight, List tiles, Cost2 cost, int targetWidth, int targetHeight, boolean lossless, boolean progressive, List alphaTiles, boolean premultiplied) {
		this.tileSize = tileSize;
		this.sourceSha256 = sourceSha256;
		this.sourceWidth = sourceWidth;
		this.sourceHeight = sourceHeight;
		this.tiles = tiles;
		this.cost = cost;
		this.targetWidth = targetWidth;
		this.targetHeight = targetHeight;
		this.lossless = lossless;
		this.progressive = progressive;
		this.alphaTiles = alphaTiles;
		this.premultiplied = premultiplied;
	}

	/**
	 * Bits 0x40 and 0x80 take the source width and height, 0x100 forces lossless false, 0x400
	 * substitutes vd.v_2.g for alphaTiles and 0x800 forces premultiplied false. The first six
	 * arguments and progressive are always used as given. Mask 0xC0 makes the target equal the
	 * source, so isResized returns false.
	 */
	public TileGrid(int tileSize, String sourceSha256, int sourceWidth, int sourceHeight, List tiles, Cost2 cost, int targetWidth, int targetHeight, boolean lossless, boolean progressive, List alphaTiles, boolean premultiplied, int mask) {
		this(tileSize, sourceSha256, sourceWidth, sourceHeight, tiles, cost,
				(mask & 0x40) != 0 ? sourceWidth : targetWidth,
				(mask & 0x80) != 0 ? sourceHeight : targetHeight,
				(mask & 0x100) != 0 ? false : lossless,
				progressive,
				(mask & 0x400) != 0 ? vd.v_2.g : alphaTiles,
				(mask & 0x800) != 0 ? false : premultiplied);
	}
}
