/*
 * Produces, on demand, the bytes of an edited presentation file by applying the range rangeStart
 * to rangeEnd to one slide part of file. Each variant first tries the shape identified by
 * request.shapeId. It falls back to the item at request.startIndex when there is no shape id or
 * the shape attempt yields null. Variant 0 delegates both attempts to ListUtils; other variants
 * rewrite the slide XML themselves on the fallback path and repack the archive.
 */
package app.viewer4;

import lf.HashMix;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.ZipWriter;
import pptx.ShapeGeometryAdjuster;
import wh.ListUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SlidePartLoader implements kotlin.jvm.functions.Function0 {
	public final int variant;
	public final PptxEditTarget request;
	public final File file;
	public final long rangeStart;
	public final long rangeEnd;

	public SlidePartLoader(PptxEditTarget request, File file, long offset, long itemCount, int pattern) {
		this.variant = pattern;
		this.request = request;
		this.file = file;
		this.rangeStart = offset;
		this.rangeEnd = itemCount;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				PptxEditTarget request = this.request;
				Number shapeId = request.shapeId;
				// A null shapeId skips straight to the index-based fallback.
				if (shapeId != null) {
					int nShapeId = shapeId.intValue();
					byte[] bytes = ListUtils.applyRangeToShape(nShapeId, this.rangeStart, this.rangeEnd, this.file, request.partPath);
					if (bytes != null) {
						return bytes;
					}
				}
				byte[] fallback = ListUtils.applyRangeAtIndex(request.startIndex, this.rangeStart, this.rangeEnd, this.file, request.partPath);
				return fallback;
			default:
				PptxEditTarget request2 = this.request;
				String slidePart = request2.partPath;
				Number nShapeId_ = request2.shapeId;
				File file = this.file;
				if (nShapeId_ != null) {
					int shapeId_ = nShapeId_.intValue();
					ae.l_2.g(file, "source");
					ae.l_2.g(slidePart, "slidePart");
					byte[] bArr = ListUtils.transformSlidePart(file, slidePart, new ShapeGeometryAdjuster(shapeId_, this.rangeStart, this.rangeEnd));
					if (bArr != null) {
						return bArr;
					}
				}
				int i = request2.startIndex;
				long startOffset = this.rangeStart;
				long endOffset = this.rangeEnd;
				ae.l_2.g(file, "source");
				ae.l_2.g(slidePart, "slidePart");
				// Holds only replaced entries; the slide part is added only after its rewrite
				// succeeds, so the archive is written only with that rewritten part in it.
				Map entries = new LinkedHashMap();
				OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
				// Rewrites the slide XML and repacks the archive; leaves the block when nothing could be rewritten
				noResult: {
					try {
						String text = pkg.readText(slidePart);
						if (text == null) {
							break noResult;
						}
						String rawV = ListUtils.applyRangeToXml(i, startOffset, endOffset, text);
						if (rawV == null) {
							break noResult;
						}
						byte[] bytes_ = rawV.getBytes(ie.a_2.a);
						ae.l_2.f(bytes_, "getBytes(...)");
						entries.put(slidePart, bytes_);
					} catch (Throwable th) {
						try {
							throw th;
						} finally {
							pb.jb_2.d(pkg, th);
						}
					}
					ByteArrayOutputStream out = HashMix.outputFor(pkg);
					ZipWriter.write(file, out, entries, null, null, true, false, 88);
					return out.toByteArray();
				}
				// Reached when the slide text or its rewrite is null: the package is closed and
				// null is returned instead of bytes.
				pkg.close();
				return null;
		}
	}
}
