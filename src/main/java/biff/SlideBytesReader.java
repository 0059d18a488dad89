/*
 * Builds a deferred action whose behavior depends on which constructor made it, recorded in kind:
 * it formats one numeric entry from a BIFF record, stores a bounded number into UI state, or
 * rewrites one part of a presentation archive. invoke switches on kind and casts source and target
 * back to the types that constructor accepted, so each constructor and its kind value must stay
 * paired. The archive mode returns the rewritten file as bytes, or null when no edit was made.
 */
package biff;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import docx.Closeables;
import lang.Unit;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.ZipWriter;
import pptx.ArchiveOpener;
import ranges.ResultUtils;
import androidx.compose.runtime.MutableState;
import streams.HashMix;
import text.Charsets;
import app.util.ObjectRef;
import app.viewer4.PptxEditTarget;

public final class SlideBytesReader implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
     * archive edit.
     */
    public final int kind;
    public final int count;
    public final int base;
    public final Object source;
    public final Object target;

    public SlideBytesReader(int count, ObjectRef source, int base, Dispatchers target) {
        kind = 0;
        this.count = count;
        this.source = source;
        this.base = base;
        this.target = target;
    }

    public SlideBytesReader(int count, int base, MutableState source, MutableState target) {
        kind = 1;
        this.count = count;
        this.base = base;
        this.source = source;
        this.target = target;
    }

    public SlideBytesReader(int count, File source, PptxEditTarget target, int base) {
        kind = 2;
        this.count = count;
        this.source = source;
        this.target = target;
        this.base = base;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String text = "";
        int base = this.base;
        Object target = this.target;
        Object source = this.source;
        int count = this.count;
        switch (kind) {
            case 0: {
                ObjectRef ref = (ObjectRef) source;
                Dispatchers workbook = (Dispatchers) target;
                // Only a stride of 6 is decoded. The entry starts base * 6 bytes in, with a 16-bit
                // value at +4 passed as the format argument and a 32-bit RK value at +6, so base 2
                // reads offsets 16 and 18. Any other count returns the empty string.
                if (count == 6) {
                    BiffRecord record = (BiffRecord) ref.value;
                    int entryOffset = base * count;
                    text = Dispatchers.formatNumber(workbook, BiffUtils.decodeRkValue(record.readInt32(entryOffset + 6)), ((BiffRecord) ref.value).readUInt16(entryOffset + 4));
                }
                return text;
            }
            case 1: {
                MutableState valueState = (MutableState) source;
                MutableState changedState = (MutableState) target;
                // count is coerced with bounds 1 and base, so with base 10 a count of 0 is stored
                // as "1" and 15 as "10". The changed flag is set only after the value is stored.
                valueState.setValue(String.valueOf(ResultUtils.coerceIn(count, 1, base)));
                changedState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                File file = (File) source;
                String partPath = ((PptxEditTarget) target).partPath;
                // A zero or negative count removes items. For example, count -2 with base 5 builds
                // the range from 3 up to 5, which covers the two items just before base. A count
                // of 0 gives an empty range and returns null.
                if (count <= 0) {
                    IntRange indices = ResultUtils.rangeUntil(count + base, base);
                    if (!indices.isEmpty()) {
                        Map map = new LinkedHashMap<>();
                        OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
                        // Leaving this block by break means the part was absent or the edit
                        // returned null. The package is then closed and null is returned without
                        // writing an archive.
                        edit: {
                            try {
                                String xml = ooxmlPackage.readText(partPath);
                                if (xml == null) {
                                    break edit;
                                }
                                String edited = ArchiveOpener.removeItems(xml, indices);
                                if (edited == null) {
                                    break edit;
                                }
                                byte[] bytes = edited.getBytes(Charsets.UTF_8);
                                map.put(partPath, bytes);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(ooxmlPackage, e);
                                }
                            }
                            // map holds only the edited part, keyed by its path. It is passed with
                            // the source file to writeCopy, which fills the in-memory stream whose
                            // bytes are returned.
                            ByteArrayOutputStream output = HashMix.newOutputStream(ooxmlPackage);
                            ZipWriter.writeCopy(file, output, map, null, null, false, false, 120);
                            return output.toByteArray();
                        }
                        ooxmlPackage.close();
                    }
                    return null;
                }
                // A positive count inserts that many empty strings at position base - 1, so base 3
                // with count 2 passes position 2 and two blank items.
                int insertAfter = base - 1;
                ArrayList list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add("");
                }
                // count is positive here, so the list is never empty. The steps mirror the removal
                // branch, with insertItems in place of removeItems.
                if (!list.isEmpty()) {
                    Map map = new LinkedHashMap<>();
                    OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
                    edit: {
                        try {
                            String xml = ooxmlPackage.readText(partPath);
                            if (xml == null) {
                                break edit;
                            }
                            String edited = ArchiveOpener.insertItems(insertAfter, xml, list);
                            if (edited == null) {
                                break edit;
                            }
                            byte[] bytes = edited.getBytes(Charsets.UTF_8);
                            map.put(partPath, bytes);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(ooxmlPackage, e);
                            }
                        }
                        ByteArrayOutputStream output = HashMix.newOutputStream(ooxmlPackage);
                        ZipWriter.writeCopy(file, output, map, null, null, false, false, 120);
                        return output.toByteArray();
                    }
                    ooxmlPackage.close();
                }
                return null;
            }
        }
    }
}
