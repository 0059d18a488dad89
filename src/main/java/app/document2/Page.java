/*
 * Immutable page value of content text, kept text, and font and image maps, compared and hashed on
 * all four.
 */
package app.document2;

import java.util.LinkedHashMap;

public final class Page {
	public final String content;
	public final LinkedHashMap fonts;
	public final LinkedHashMap images;
	public final String keptText;

	/**
	 * The constructor takes content, keptText, fonts, images, while equals and hashCode use the
	 * order content, fonts, images, keptText.
	 */
	public Page(final String content, final String keptText, final LinkedHashMap fonts, final LinkedHashMap images) {
		this.content = content;
		this.fonts = fonts;
		this.images = images;
		this.keptText = keptText;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (o instanceof Page) {
			final Page page = (Page)o;
			// All four fields are dereferenced here and in hashCode, so they must be non-null. Map
			// equality ignores insertion order, so maps holding equal entries in any order compare
			// equal.
			if (this.content.equals(page.content) && this.fonts.equals(page.fonts) && this.images.equals(page.images)) {
				return this.keptText.equals(page.keptText);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return ((this.content.hashCode() * 31 + this.fonts.hashCode()) * 31 + this.images.hashCode()) * 31 + this.keptText.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Page(content=");
		sb.append(this.content);
		sb.append(", fonts=");
		sb.append(this.fonts);
		sb.append(", images=");
		sb.append(this.images);
		sb.append(", keptText=");
		sb.append(this.keptText);
		sb.append(")");
		return sb.toString();
	}
}
