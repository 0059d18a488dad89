/*
 * Walks a list of archive entries one at a time. j() closes the previous entry's stream and
 * advances index. Reads open the current entry's stream lazily through its opener and reuse it
 * until the next j() or close().
 */
package app.document3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Archive input stream over a fixed list of entries. {@link #j()} steps to
 * the next entry; reads go to that entry's stream, opened on first read, or
 * to an empty stream when the entry has no readable data.
 */
public final class ConcatenatedEntryStream extends vf.c_2 {

	public final ArrayList<StreamedEntry> entries;

	public final long totalLength;

	public final Function0 closeAction;

	public StreamedEntry currentEntry;

	public InputStream currentStream;

	public int index;

	public ConcatenatedEntryStream(ArrayList<StreamedEntry> entries, long totalLength, Function0 closeAction) {
		this.entries = entries;
		this.totalLength = totalLength;
		this.closeAction = closeAction;
	}

	@Override
	public final boolean b(vf.a_2 s) {
		// Only readable StreamedEntry instances give true; other entry types and unreadable
		// entries do not.
		return (s instanceof StreamedEntry) && ((StreamedEntry) s).readable;
	}

	@Override
	public final void close() throws IOException {
		try {
			InputStream inputStream = this.currentStream;
			if (inputStream != null) {
				inputStream.close();
			}
		} finally {
			this.closeAction.invoke();
		}
	}

	@Override
	public final vf.a_2 j() throws IOException {
		InputStream inputStream = this.currentStream;
		if (inputStream != null) {
			inputStream.close();
		}
		this.currentStream = null;
		StreamedEntry next = (StreamedEntry) ld.o_2.c1(this.index, this.entries);
		this.currentEntry = next;
		// index grows on every call, including calls past the last entry.
		this.index++;
		return next;
	}

	@Override
	public final int read() throws IOException {
		return currentStream().read();
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException {
		return currentStream().read(b, off, len);
	}

	public final InputStream currentStream() {
		StreamedEntry entry = this.currentEntry;
		if (entry == null) {
			return new rb.b_2();
		}
		// Unreadable or empty entries never reach the opener. A new rb.b_2 is created on each such
		// call and is not cached.
		if (!entry.readable || entry.empty) {
			return new rb.b_2();
		}
		InputStream inputStream = this.currentStream;
		if (inputStream != null) {
			return inputStream;
		}
		InputStream opened = (InputStream) entry.opener.a();
		this.currentStream = opened;
		return opened;
	}
}
