/*
 * Produces bytes from the source file and the target's slide part using the stored start and end
 * offsets, choosing the approach by kind. Kind 0 tries a shape-id based helper first and falls
 * back to an index-based one. Any other kind first tries a shape update through a
 * ShapeXfrmUpdater; failing that, it reads the slide part's XML, edits it by paragraph start index
 * and hands the rewriter a map holding just that part, returning the rewritten output. Both kinds
 * can return null when neither path yields a result.
 */
package app.viewer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.datastore.preferences.protobuf.k1_2;
import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;
import pptx.ShapeXfrmUpdater;

public final class SlideBytesLoader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PptxEditTarget target;
    public final File source;
    public final long startOffset;
    public final long endOffset;

    public SlideBytesLoader(PptxEditTarget target, File source, long startOffset, long endOffset, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PptxEditTarget pptxEditTarget = this.target;
                Integer shapeId = pptxEditTarget.shapeId;
                // Only a non-null shapeId tries the shape-based call; a null id or a null result
                // from it falls through to the startIndex-based call, whose result is returned as
                // is, null included.
                byte[] bytes = shapeId != null ? k1_2.X(
                        shapeId.intValue(), this.startOffset, this.endOffset, this.source, pptxEditTarget.partPath
                ) : null;
                return bytes != null ? bytes : k1_2.Z(
                        this.target.startIndex, this.startOffset, this.endOffset, this.source, this.target.partPath
                );
            }
            default: {
                PptxEditTarget document = this.target;
                final String partPath = document.partPath;
                Integer shapeId = document.shapeId;
                final File file = this.source;
                // A null result from the shape update falls into the same index-based path that is
                // used when there is no shape id.
                if (shapeId != null) {
                    le.k_2.g(file, "source");
                    le.k_2.g(partPath, "slidePart");
                    byte[] shapeBytes = k1_2.v0(file, partPath, new ShapeXfrmUpdater(shapeId.intValue(), this.startOffset, this.endOffset));
                    if (shapeBytes != null) {
                        return shapeBytes;
                    }
                }
                // Fall back to patching the paragraphs by index in the slide part
                int startIndex = document.startIndex;
                long startOffset = this.startOffset;
                long endOffset = this.endOffset;
                le.k_2.g(file, "source");
                le.k_2.g(partPath, "slidePart");
                Map map = new LinkedHashMap<>();
                OpcPackageReader reader = FileOpener.open(14, file, null, null);
                // Each break edit leaves this block and reaches the release of the reader and a
                // null return; this happens when the slide part cannot be read or when the XML
                // edit yields null.
                edit: {
                    try {
                        String xml = reader.readPart(partPath);
                        if (xml == null) {
                            break edit;
                        }
                        String updated = k1_2.t0(startIndex, startOffset, endOffset, xml);
                        if (updated == null) {
                            break edit;
                        }
                        // The LinkedHashMap holds just this one entry, keyed by the part path, and
                        // it is handed to the rewriter below.
                        map.put(partPath, te.u_2.e0(updated));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ne.b_2.s(reader, e);
                        }
                    }
                    ChunkedOutputStream output = InputUtilsKt.createOutput(reader, null);
                    ZipRewriter.rewrite(file, output, map, null, null, true, false, 88);
                    return output.toByteArray();
                }
                ne.b_2.s(reader, null);
                return null;
            }
        }
    }
}
