/*
 * Immutable input for an asset conversion: a package path, a media type, the source bytes, an
 * optional target box, a maximum output pixel count and a flag requesting a decoded raster. equals
 * compares all six fields and hashCode folds in all six, with the byte array hashed through a
 * helper. toString prints the bytes element by element.
 */
package app.emf;

import app.ripple.StringUtils;
import database.ValueHelpers;
import text.StringConcat;

import java.util.Arrays;

public final class OfficeAssetConversionRequest {
	public final String packagePath;
	public final String mediaType;
	/**
	 * The array is stored as passed, so later changes by the caller show up in this request.
	 */
	public final byte[] sourceBytes;
	public final TargetBox targetBox;
	public final int maxOutputPixels;
	public final boolean requireDecodedRaster;

	public OfficeAssetConversionRequest(String packagePath, String mediaType, byte[] sourceBytes, TargetBox targetBox,
			int maxOutputPixels, boolean requireDecodedRaster) {
		ae.l_2.g(packagePath, "packagePath");
		ae.l_2.g(mediaType, "mediaType");
		ae.l_2.g(sourceBytes, "sourceBytes");
		this.packagePath = packagePath;
		this.mediaType = mediaType;
		this.sourceBytes = sourceBytes;
		// Unlike the three fields above, targetBox is not passed to ae.l_2.g, and hashCode counts
		// a null targetBox as 0.
		this.targetBox = targetBox;
		this.maxOutputPixels = maxOutputPixels;
		this.requireDecodedRaster = requireDecodedRaster;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OfficeAssetConversionRequest)) {
			return false;
		}
		OfficeAssetConversionRequest other = (OfficeAssetConversionRequest) o;
		if (!ae.l_2.c(packagePath, other.packagePath)) {
			return false;
		}
		if (!ae.l_2.c(mediaType, other.mediaType)) {
			return false;
		}
		if (!ae.l_2.c(sourceBytes, other.sourceBytes)) {
			return false;
		}
		if (!ae.l_2.c(targetBox, other.targetBox)) {
			return false;
		}
		if (maxOutputPixels != other.maxOutputPixels) {
			return false;
		}
		return requireDecodedRaster == other.requireDecodedRaster;
	}

	@Override
	public final int hashCode() {
		int result = StringConcat.addHash(packagePath.hashCode() * 31, this.mediaType, 31);
		int withBytes = ValueHelpers.addBytesHash(this.sourceBytes, result, 31);
		TargetBox targetBox = this.targetBox;
		int withBox = (withBytes + (targetBox == null ? 0 : targetBox.hashCode())) * 31;
		int withPixels = StringUtils.addHash(this.maxOutputPixels, withBox, 31);
		return Boolean.hashCode(requireDecodedRaster) + withPixels;
	}

	@Override
	public final String toString() {
		// Arrays.toString lists every byte, so the text grows with the size of the source.
		String bytes = Arrays.toString(sourceBytes);
		return StringConcat.builderOf2Builder("OfficeAssetConversionRequest(packagePath=", packagePath, ", mediaType=", mediaType, ", sourceBytes=").append(bytes)
				.append(", targetBox=").append(targetBox).append(", maxOutputPixels=").append(maxOutputPixels)
				.append(", requireDecodedRaster=").append(requireDecodedRaster).append(")").toString();
	}
}
