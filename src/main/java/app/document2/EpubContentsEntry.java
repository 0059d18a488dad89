/*
 * Immutable value holding a required title, an integer level, and a chapter index and fragment
 * that may each be null. Because every field is final, copyWithChapterIndex is how a different
 * chapter index is set. equals, hashCode and toString cover all four fields.
 */
package app.document2;

public final class EpubContentsEntry {
	public final Integer chapterIndex;

	public final String fragment;

	public final int level;

	public final String title;

	public EpubContentsEntry(int level, Integer chapterIndex, String title, String fragment) {
		le.k_2.g(title, "title");
		this.title = title;
		this.level = level;
		this.chapterIndex = chapterIndex;
		this.fragment = fragment;
	}

	
	/**
	 * Builds a new entry that keeps the given entry's title, level and fragment and takes the
	 * supplied chapterIndex, which may be null; the given entry is left as it was.
	 */
	public static EpubContentsEntry copyWithChapterIndex(EpubContentsEntry epubContentsEntry, Integer chapterIndex) {
		String title = epubContentsEntry.title;
		int level = epubContentsEntry.level;
		String fragment = epubContentsEntry.fragment;
		le.k_2.g(title, "title");
		return new EpubContentsEntry(level, chapterIndex, title, fragment);
	}

	public final Integer getChapterIndex() {
		return this.chapterIndex;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof EpubContentsEntry)) return false;
		EpubContentsEntry epubContentsEntry = (EpubContentsEntry) obj;
		if (!le.k_2.c(this.title, epubContentsEntry.title)) return false;
		if (this.level != epubContentsEntry.level) return false;
		if (!le.k_2.c(this.chapterIndex, epubContentsEntry.chapterIndex)) return false;
		if (!le.k_2.c(this.fragment, epubContentsEntry.fragment)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Example: title "a", level 1, null chapterIndex and null fragment give 97 * 31 + 1 =
		// 3008, then 3008 * 31 = 93248, then 93248 * 31 = 2890688.
		int result = this.title.hashCode();
		result = result * 31 + Integer.hashCode(this.level);
		
		// A null chapterIndex adds 0, the same as an index of 0 would; equals still tells the two
		// apart.
		result = 31 * result + (this.chapterIndex == null ? 0 : this.chapterIndex.hashCode());
		
		result = 31 * result + (this.fragment == null ? 0 : this.fragment.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("EpubContentsEntry(title=");
		sb.append(this.title);
		sb.append(", level=");
		sb.append(this.level);
		sb.append(", chapterIndex=");
		sb.append(this.chapterIndex);
		sb.append(", fragment=");
		sb.append(this.fragment);
		sb.append(")");
		return sb.toString();
	}
}
