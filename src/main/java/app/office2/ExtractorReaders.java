/*
 * Holds the two optional reader callbacks that extractText consults: one for plain text files and
 * one fallback for legacy binary files.
 */
package app.office2;

import app.viewer.LambdaDispatcher3;
import app.viewer.OfficeDispatcher;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ExtractorReaders {
	public final Function3 textReader;
	public final Function4 fallbackReader;

	public ExtractorReaders(
		LambdaDispatcher3 textReader,
		OfficeDispatcher fallbackReader
	) {
		this.textReader = textReader;
		this.fallbackReader = fallbackReader;
	}
}
