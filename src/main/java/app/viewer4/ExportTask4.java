/*
 * Deferred export job. When invoked, it builds a text source by calling texts with hasOcrText. It
 * then passes that source, the page index, session id, text colour, source file, the target's part
 * path and the file id to ArchiveOpener.export, and returns its result.
 */
package app.viewer4;

import java.io.File;

import ooxml.DocumentSource;
import pptx.ArchiveOpener;

public final class ExportTask4 implements kotlin.jvm.functions.Function0 {
	public final File $sourceFile;
	public final PptxEditTarget $actualTarget;
	public final int $pageIndex;
	public final int $sessionId;
	public final int $textColorInt;
	public final kotlin.jvm.functions.Function1 $texts;
	public final boolean $hasOcrText;
	public final String $fileId;

	public ExportTask4(File sourceFile, PptxEditTarget actualTarget, int pageIndex, int sessionId, int textColorInt, kotlin.jvm.functions.Function1 texts, boolean hasOcrText, String fileId) {
		this.$sourceFile = sourceFile;
		this.$actualTarget = actualTarget;
		this.$pageIndex = pageIndex;
		this.$sessionId = sessionId;
		this.$textColorInt = textColorInt;
		this.$texts = texts;
		this.$hasOcrText = hasOcrText;
		this.$fileId = fileId;
	}

	@Override
	public final Object invoke() {
		kotlin.text.Regex partPattern = ArchiveOpener.partPattern;
		// texts runs on every invoke, so the text source reflects state at export time, not at
		// construction. If texts returns anything other than a DocumentSource, the cast throws
		// ClassCastException.
		return ArchiveOpener.export(this.$pageIndex, this.$sessionId, this.$textColorInt, this.$sourceFile, this.$actualTarget.partPath, this.$fileId, (DocumentSource) this.$texts.invoke(Boolean.valueOf(this.$hasOcrText)));
	}
}
