/*
 * Streams a PDF in which each page shows one JPEG image scaled to fill the page. The constructor
 * writes the file header. addImage writes the image, content and page objects for one page index
 * and records each object's byte offset. finish then writes the catalog, the page tree, the
 * cross-reference table and the trailer from those offsets. Calls must go constructor, one
 * addImage per page index in any order, finish once, then close.
 */
package app.document2;

import app.navigation.MathUtils;
import constants.CollectionUtils;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

public final class PdfWriter2 implements Closeable {
	public final LimitedOutputStream2 output;
	public final int pageCount;
	public final int objectCount;
	/**
	 * Indexed by object id. Slot 0 stays unused because object 0 is the free entry at the head of
	 * the xref table.
	 */
	public final long[] objectOffsets;
	public boolean finished;

	public PdfWriter2(int pageCount, long maxBytes, File outputFile) throws IOException {
		this.pageCount = pageCount;
		// Objects 1 and 2 are the catalog and page tree, then three objects per page.
		this.objectCount = pageCount * 3 + 2;
		this.objectOffsets = new long[pageCount * 3 + 3];
		// Object offsets come from this stream's bytesWritten, so every byte of the file has to go
		// through output.
		this.output = new LimitedOutputStream2(new BufferedOutputStream(new FileOutputStream(outputFile)), maxBytes);
		this.writeString("%PDF-1.7\n");
		// Binary marker comment so the file is treated as binary.
		this.output.write(new byte[]{'%', (byte)-30, (byte)-29, (byte)-49, (byte)-45, '\n'});
	}

	public final void addImage(int index, File imageFile, int width, int height, float pageWidth, float pageHeight) throws IOException {
		if (this.finished) {
			throw new IllegalStateException("Check failed.");
		} else {
			boolean valid = index >= 0 && index < this.pageCount;
			if (!valid) {
				throw new IllegalArgumentException("Failed requirement.");
			} else {
				valid = imageFile.isFile();
				if (valid) {
					valid = imageFile.length() > 0L;
				}

				if (!valid) {
					throw new IllegalArgumentException("Failed requirement.");
				} else {
					// Each page owns three consecutive ids. For example, page index 1 uses image
					// 6, content 7 and page 8, and with two pages objectCount is 8.
					int page = index * 3;
					int imageObjectId = 3 + page;
					int contentObjectId = 4 + page;
					int pageObjectId = 5 + page;
					this.startObject(imageObjectId);
					long imageBytes = imageFile.length();
					// The file's bytes are copied unchanged under /DCTDecode and /DeviceRGB, so
					// imageFile must already hold JPEG data with RGB components, and width and
					// height must describe it.
					this.writeString("<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height + " /BitsPerComponent 8 /ColorSpace /DeviceRGB /Filter /DCTDecode /Length " + imageBytes + " >>\nstream\n");

					try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(imageFile))) {
						byte[] buffer = new byte[8192];

						while (true) {
							int bytesRead = input.read(buffer);
							if (bytesRead < 0) {
								break;
							}

							this.output.write(buffer, 0, bytesRead);
						}
					}

					this.writeString("\nendstream\nendobj\n");
					// The cm matrix scales the unit-square image to pageWidth by pageHeight. The
					// image therefore fills the MediaBox set below, and each page names its own
					// image /Im0 in its resources.
					String contents = "q\n" + DocumentUtils2.formatFloat(pageWidth) + " 0 0 " + DocumentUtils2.formatFloat(pageHeight) + " 0 0 cm\n/Im0 Do\nQ\n";
					byte[] contentBytes = contents.getBytes(te.b_2.f);
					this.startObject(contentObjectId);
					this.writeString("<< /Length " + contentBytes.length + " >>\nstream\n");
					this.output.write(contentBytes);
					this.writeString("endstream\nendobj\n");
					this.startObject(pageObjectId);
					StringBuilder pageDict = new StringBuilder();
					pageDict = pageDict.append("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ");
					pageDict = pageDict.append(DocumentUtils2.formatFloat(pageWidth)).append(" ");
					pageDict = pageDict.append(DocumentUtils2.formatFloat(pageHeight));
					pageDict = pageDict.append("] /Resources << /XObject << /Im0 ");
					pageDict = pageDict.append(imageObjectId);
					this.writeString(pageDict.append(" 0 R >> >> /Contents ").append(contentObjectId).append(" 0 R >>\nendobj\n").toString());
				}
			}
		}
	}

	@Override
	public final void close() throws IOException {
		// Closing without finish leaves a file with no catalog, xref table or trailer.
		this.output.close();
	}

	public final void startObject(int objectId) throws IOException {
		// The offset is taken before the "obj" header line, as xref entries require. Starting the
		// same id again overwrites the earlier offset.
		this.objectOffsets[objectId] = this.output.bytesWritten;
		this.writeString(objectId + " 0 obj\n");
	}

	public final void finish() throws IOException {
		if (this.finished) {
			throw new IllegalStateException("Check failed.");
		} else {
			// The flag is set before anything is written, so a failure part way through still
			// blocks a second finish.
			this.finished = true;
			this.startObject(1);
			this.writeString("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
			int pages = this.pageCount;
			String kids = CollectionUtils.joinToString(MathUtils.until(0, pages), " ", null, null, new FieldMapper(13), 30);
			this.startObject(2);
			this.writeString("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>\nendobj\n");
			// startxref must point at the xref keyword, so the position is captured before that
			// keyword is written.
			long xrefStart = this.output.bytesWritten;
			int size = this.objectCount + 1;
			this.writeString("xref\n0 " + size + "\n");
			this.writeString("0000000000 65535 f \n");

			for (int objectId = 1; objectId <= this.objectCount; objectId++) {
				long offset = this.objectOffsets[objectId];
				// The header always precedes every object, so a zero offset means the object was
				// never started, for example a page index that addImage was never called for.
				if (offset <= 0L) {
					throw new IllegalStateException("missing PDF object " + objectId);
				}

				// %010d pads the offset to ten digits, which together with the trailing space and
				// newline gives each entry a fixed width.
				String entry = String.format(Locale.US, "%010d 00000 n \n", Arrays.copyOf(new Object[]{offset}, 1));
				this.writeString(entry);
			}

			String trailer = "trailer\n<< /Size " + size + " /Root 1 0 R >>\nstartxref\n" + xrefStart + "\n" + "%%EOF";
			this.writeString(trailer);
			// This flushes but leaves the stream open, so close must still be called.
			this.output.flush();
		}
	}

	public final void writeString(String text) throws IOException {
		byte[] bytes = text.getBytes(te.b_2.f);
		this.output.write(bytes);
	}
}
