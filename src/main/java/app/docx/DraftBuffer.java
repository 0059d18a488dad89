/*
 * Tracks an edit draft as a bounded in-memory copy plus a temporary file on disk, and records
 * whether it differs from a saved baseline by comparing SHA-256 digests. replaceBytes and
 * rollbackDraft write the new temporary file first, then swap the fields and delete the old file,
 * so a failed write leaves the previous draft in place. resolveFile rebuilds a vanished file from
 * the retained bytes, and readDraft reads through it with a 16 MiB cap. markSaved moves only the
 * baseline. validate checks a grid definition against count, index, finiteness and text-size
 * limits, refusing through capturedEditsError.
 */
package app.docx;

import app.foundation.StringConcat;
import ooxml.GridState;
import app.io.FileUtils;
import kotlin.Result;
import app.kotlin.Unit;
import app.mapping.AppUtils;
import app.results.ResultUtils;
import app.util.Intrinsics;
import docx.Closeables;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Holds the bytes of an edit draft together with a temporary file that materializes them.
public abstract class DraftBuffer {

	/**
	 * Used only inside the refusal message built by capturedEditsError.
	 */
	public final String label;
	/**
	 * Prefix and suffix are handed to File.createTempFile for every file this buffer writes.
	 */
	public final String prefix;

	public final String suffix;

	/**
	 * SHA-256 of the construction bytes or of the last bytes passed to markSaved; replaceBytes
	 * compares against it.
	 */
	public byte[] baselineDigest;
	public boolean modified;
	/**
	 * Null when the draft is over 16 MiB, because copyBounded keeps no copy in that case.
	 */
	public byte[] currentBytes;
	public java.io.File currentFile;

	public DraftBuffer(String label, String prefix, String suffix, byte[] baseline) {
		this.label = label;
		this.prefix = prefix;
		this.suffix = suffix;
		// The temporary file is written during construction, so a write failure makes the
		// constructor throw.
		this.baselineDigest = AppUtils.sha256Digest(baseline);
		this.currentBytes = copyBounded(baseline);
		this.currentFile = writeTempFile(baseline);
	}

	// Returns an error suffix when restoring the previous draft fails, otherwise null.
	public final String rollbackDraft(byte[] previousBytes, boolean previousModified) {
		Object result;
		try {
			// The old file is deleted only after the new one exists, so if writeTempFile throws,
			// the fields and the old file stay untouched.
			java.io.File oldFile = this.currentFile;
			byte[] copy = copyBounded(previousBytes);
			this.currentFile = writeTempFile(previousBytes);
			this.currentBytes = copy;
			oldFile.delete();
			// The flag is restored as given rather than recomputed from the digest.
			this.modified = previousModified;
			result = Unit.INSTANCE;
		} catch (Throwable e) {
			result = ResultUtils.createFailure(e);
		}
		Throwable throwable = kd.j_2.a(result);
		if (throwable == null) {
			return null;
		}
		String string = throwable.getMessage();
		return " The draft rollback also failed: " + (string == null ? "unknown error" : string)
				+ ".";
	}

	public final void replaceBytes(byte[] bytes) {
		Intrinsics.checkNotNullParameter(bytes, "bytes");
		java.io.File oldFile = this.currentFile;
		byte[] copy = copyBounded(bytes);
		this.currentFile = writeTempFile(bytes);
		this.currentBytes = copy;
		oldFile.delete();
		// Recomputed from content, e.g. replacing with bytes identical to the baseline clears
		// modified again.
		this.modified = !Arrays.equals(AppUtils.sha256Digest(bytes), this.baselineDigest);
	}

	// Recreates the temporary file from the retained bytes when it has gone missing.
	public final synchronized java.io.File resolveFile() {
		// With no retained bytes, a missing file cannot be rebuilt, and the old reference is
		// returned as is.
		if (!currentFile.isFile() && currentBytes != null) {
			currentFile = writeTempFile(currentBytes);
		}
		return this.currentFile;
	}

	public final Refused4 capturedEditsError() {
		String k = StringConcat.concat("The captured ", label, " edits are outside the bounded recovery model.");
		return new Refused4(EditFailure.CapturedEditsInvalid, k);
	}

	/**
	 * Leaves currentBytes and currentFile alone; later edits are judged against this new baseline.
	 */
	public final synchronized void markSaved(byte[] savedBytes) {
		this.baselineDigest = AppUtils.sha256Digest(savedBytes);
		this.modified = false;
	}

	public final java.io.File writeTempFile(byte[] content) {
		try {
			Intrinsics.checkNotNullParameter(content, "bytes");
			// File.createTempFile rejects a prefix shorter than three characters with
			// IllegalArgumentException.
			java.io.File tempFile = File.createTempFile(prefix, suffix);
			try {
				Intrinsics.checkNotNull(tempFile);
				FileUtils.writeBytes(tempFile, content);
				// Leftover drafts are removed when the JVM exits, even if no delete call reaches
				// them.
				tempFile.deleteOnExit();
				return tempFile;
			} catch (Exception e) {
				// A partly written file is removed before the exception propagates.
				tempFile.delete();
				throw e;
			}
		} catch (Throwable t) {
			// Rethrows checked exceptions unwrapped, so callers see the original exception type.
			throw rethrow(t);
		}
	}

	// Reads the draft file back, refusing files larger than 16 MiB.
	public final Marker3 readDraft() {
		if (!resolveFile().isFile()) {
			String msg = "the draft file is missing";
			return new FailedResult2(msg);
		} else {
			long size = resolveFile().length();
			// Checked before opening the file, e.g. a 20 MiB file returns GrantScanResult.INSTANCE
			// without being read.
			if (size > 16777216L) {
				return GrantScanResult.INSTANCE;
			} else {
				try {
					// Presizes the output buffer to the file length, clamped to 0 to 16 MiB.
					int initialSize = (int) ResultUtils.coerceIn(resolveFile().length(), 0L, 16777216L);
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(initialSize);
					java.io.File file2 = resolveFile();
					FileInputStream fileInputStream = new FileInputStream(file2);
					BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
					boolean overCap = false;
					try {
						byte[] buffer = new byte[65536];
						while (true) {
							int i = bufferedInputStream.read(buffer);
							if (i >= 0) {
								if (i == 0) {
									continue;
								} else if ((long) byteArrayOutputStream.size() + i > 16777216L) {
									overCap = true;
									break;
								}
								byteArrayOutputStream.write(buffer, 0, i);
							} else {
								break;
							}
						}
					} catch (Throwable t) {
						// Closes the stream with the pending throwable, then rethrows it, and the
						// outer catch turns an Exception into FailedResult2.
						Closeables.closeFinally(bufferedInputStream, t);
						throw t;
					}

					try {
						bufferedInputStream.close();
						// Overflow during reading gives the same result as an oversized file.
						if (overCap) {
							return GrantScanResult.INSTANCE;
						} else {
							byte[] byteArray = byteArrayOutputStream.toByteArray();
							Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
							return new ByteArrayValue(byteArray);
						}
					} catch (Exception e) {
						String message = e.getMessage();
						String msg = message != null ? message : "unknown read error";
						return new FailedResult2(msg);
					}
				} catch (Exception e) {
					String message = e.getMessage();
					String msg = message != null ? message : "unknown read error";
					return new FailedResult2(msg);
				}
			}
		}
	}

	/**
	 * Synchronized like resolveFile and markSaved, and any failure from replaceBytes becomes a
	 * message string instead of propagating.
	 */
	public final synchronized String restoreEdit(byte[] bytes) {
		Intrinsics.checkNotNullParameter(bytes, "bytes");
		Object result;
		try {
			this.replaceBytes(bytes);
			result = null;
		} catch (Throwable e) {
			result = ResultUtils.createFailure(e);
		}
		Throwable throwable = kd.j_2.a(result);
		return (String) (throwable != null
				? "Could not restore that edit: " + throwable.getMessage()
				: result);
	}

	// Keeps a copy only for arrays of at most 16 MiB.
	public final byte[] copyBounded(byte[] bytes) {
		// An array over 16 MiB yields null instead of a copy, which also disables file recreation
		// in resolveFile.
		if (bytes.length > 16777216L) {
			bytes = null;
		}
		if (bytes != null) {
			byte[] byteArray = bytes.clone();
			Intrinsics.checkNotNullExpressionValue(byteArray, "copyOf(...)");
			return byteArray;
		}
		return null;
	}

	// Returns an error when the captured edits exceed the supported counts, indices, finite values or text size.
	public final Refused4 validate(DocxGridDefinition grid) {
		List<RangeFormat> rows = grid.rowHeights;
		Map<Integer, GridState> columns = grid.columnWidths;
		Map<Integer, String> cells = grid.gridSpans;

		Refused4 err = null;

		squash: {
			// Cheap limits first: a negative rowIndex, more than 100000 cells or columns, or more
			// than 200000 rows are refused before any loop.
			if (grid.rowIndex < 0 || cells.size() > 100000 ||
					columns.size() > 100000 ||
					rows.size() > 200000) {
				err = capturedEditsError();
				break squash;
			}

			for (int index : cells.keySet()) {
				if (index < 0) {
					err = capturedEditsError();
					break squash;
				}
			}
			for (int index : columns.keySet()) {
				if (index < 0) {
					err = capturedEditsError();
					break squash;
				}
			}

			// Math.abs(v) <= MAX is false for NaN and both infinities, so only finite values pass.
			Double MAX = Double.MAX_VALUE;
			for (GridState column : columns.values()) {
				Double[] candidates = {
						column.fontSize, column.lineSpacing, column.spaceBefore, column.spaceAfter, column.indent
				};
				for (Double v : candidates) {
					if (v != null && !(Math.abs(v) <= MAX)) {
						err = capturedEditsError();
						break squash;
					}
				}
			}

			// Each range needs non-negative index and start, an end not before start, and a finite
			// indent if present.
			for (RangeFormat entry : rows) {
				if (entry.index < 0 || entry.start < 0 || entry.end < entry.start
						|| (entry.format.indent != null && !(Math.abs(entry.format.indent) <= MAX))) {
					err = capturedEditsError();
					break squash;
				}
			}

			// The count is shared across cell texts and row visual texts, measured in
			// String.length characters against 16777216.
			long total = 0L;
			long MAX_BYTES = 16777216L;
			for (String value : cells.values()) {
				total += value.length();
				if (total > MAX_BYTES) {
					err = capturedEditsError();
					break squash;
				}
			}
			for (RangeFormat entry : rows) {
				total += entry.visualText.length();
				if (total > MAX_BYTES) {
					err = capturedEditsError();
					break squash;
				}
			}
		}

		return err;
	}

	/**
	 * The unchecked cast lets any Throwable escape without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
