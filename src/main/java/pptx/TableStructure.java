/*
 * Applies one structural table edit to a single part of a package file and returns the rewritten
 * package as bytes. apply reads the part's XML and hands it, with the shape id, operation and
 * index, to TableXmlEditor. It then rewrites the zip with that part's new content, returning null
 * whenever the edit cannot go ahead. Equality and hashing cover all four settings.
 */
package pptx;

import java.io.File;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.document2.ChunkedOutputStream;
import constants.MapUtils2;
import files.FileUtilsKt;
import kotlin.Pair;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;
import output.PackageOutputs;
import streams.CloseHelpers;
import tables.TableXmlEditor;
import text3.StringUtils2;

public final class TableStructure implements PartTransform {
    public final String part;
    public final int shapeId;
    public final TableEditKind operation;
    public final int index;

    /**
     * Part and operation go through le.k_2.g, but shapeId and index are not checked here. A
     * negative index makes apply return null.
     */
    public TableStructure(String part, int shapeId, TableEditKind operation, int index) {
        le.k_2.g(part, "part");
        le.k_2.g(operation, "operation");
        this.part = part;
        this.shapeId = shapeId;
        this.operation = operation;
        this.index = index;
    }

    @Override
    public final byte[] apply(File source) {
        le.k_2.g(source, "source");
        int shapeId = this.shapeId;
        String part = this.part;
        le.k_2.g(part, "slidePart");
        TableEditKind operation = this.operation;
        le.k_2.g(operation, "operation");
        // Sources larger than 48 MiB are not edited
        if (FileUtilsKt.sizeOf(source) <= 50331648L) {
            int index = this.index;
            // Negative indexes are refused before the file is opened, so nothing needs closing on
            // this path.
            if (index >= 0) {
                OpcPackageReader reader = FileOpener.open(14, source, null, null);
                missingPart: {
                    String edited;
                    try {
                        String xml = reader.readPart(part);
                        // A part absent from the package breaks out of the labeled block, which
                        // closes the reader and returns null.
                        if (xml == null) {
                            break missingPart;
                        }
                        edited = TableXmlEditor.edit(xml, shapeId, operation, index);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelpers.closeWithCause(reader, e);
                        }
                    }
                    // The editor may return null; in that case the reader is closed and no bytes
                    // are produced.
                    if (edited == null) {
                        CloseHelpers.closeWithCause(reader, null);
                        return null;
                    }
                    ChunkedOutputStream output = PackageOutputs.create(reader, null);
                    byte[] bytes = StringUtils2.encodeToBytes(edited);
                    // Passes a one-entry map from the part name to the encoded edited XML, so that
                    // entry is the one given new content in the output stream.
                    ZipRewriter.rewrite(source, output, MapUtils2.mapOf(new kotlin.Pair(part, bytes)), null, null, false, false, 120);
                    return output.toByteArray();
                }
                CloseHelpers.closeWithCause(reader, null);
                return null;
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableStructure)) {
            return false;
        }
        TableStructure tableStructure = (TableStructure) obj;
        return le.k_2.c(this.part, tableStructure.part) && this.shapeId == tableStructure.shapeId && this.operation == tableStructure.operation && this.index == tableStructure.index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index) + ((this.operation.hashCode() + HashUtil.addIntHash(this.shapeId, this.part.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return ConcurrentHelpers.buildString(this.shapeId, "TableStructure(part=", this.part, ", shapeId=", ", operation=") + this.operation + ", index=" + this.index + ")";
    }
}
