/*
 * Holds a saved preview's text together with an optional image, a media type and two flags,
 * compared by content.
 */
package app.rtf;

public final class SavedPreview {
	public final String text;
	public final byte[] image;
	public final String mediaType;
	public final boolean protectedFlag;
	public final boolean detailsOnly;

	public SavedPreview(int defaults, String text, String mediaType, boolean protectedFlag,
						byte[] image)
	{
		le.k_2.g(text, "text");
		// A set bit in defaults replaces the matching argument with its default value;
		// detailsOnly is true unless bit 0x10 is set.
		byte[] imageValue = (defaults & 2) != 0 ? null : image;
		String mediaTypeValue = (defaults & 4) != 0 ? null : mediaType;
		boolean protectedValue = (defaults & 8) != 0 ? false : protectedFlag;
		// detailsOnly takes no argument. Example: defaults 0 takes image, mediaType and
		// protectedFlag from the arguments and sets detailsOnly true; defaults 0x16 gives a null
		// image, a null mediaType and detailsOnly false, while keeping protectedFlag.
		boolean detailsOnlyValue = (defaults & 0x10) == 0;
		this.text = text;
		this.image = imageValue;
		this.mediaType = mediaTypeValue;
		this.protectedFlag = protectedValue;
		this.detailsOnly = detailsOnlyValue;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof SavedPreview))
			return false;
		final SavedPreview that = (SavedPreview) other;
		if(!le.k_2.c(this.text, that.text))
			return false;
		if(!le.k_2.c(this.image, that.image))
			return false;
		if(!le.k_2.c(this.mediaType, that.mediaType))
			return false;
		if(this.protectedFlag != that.protectedFlag)
			return false;
		if(this.detailsOnly != that.detailsOnly)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.text.hashCode();
		// Arrays.hashCode hashes the image by its bytes, so two previews whose images have the
		// same content hash alike.
		result = result * 31 + (this.image != null? java.util.Arrays.hashCode(this.image) : 0);
		result = result * 31 + (this.mediaType != null? this.mediaType.hashCode() : 0);
		result = result * 31 + Boolean.hashCode(this.protectedFlag);
		result = result * 31 + Boolean.hashCode(this.detailsOnly);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("SavedPreview(");
		builder.append("text=").append(this.text).append(", ");
		// Arrays.toString prints every byte, or "null" when there is no image.
		builder.append("image=").append(java.util.Arrays.toString(this.image)).append(", ");
		builder.append("mediaType=").append(this.mediaType).append(", ");
		builder.append("protected=").append(this.protectedFlag).append(", ");
		builder.append("detailsOnly=").append(this.detailsOnly).append(")");
		return builder.toString();
	}
}
