/*
 * Packs three File-based transforms into one Function1, chosen by mode, and each uses the stored
 * scale. Mode 0 runs scale through a caller-supplied transform to build an OdfRunFormat. Mode 1
 * hands the file, a (String, Number) pair and scale to a helper. Every other mode finds the
 * package parts whose relationships point at a named part, rewrites their XML with
 * DrawingXml.scaleImages, and returns the rewritten archive bytes or null.
 */
package app.viewer;

import app.document2.ChunkedOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import odf.OdfRunFormat;
import ooxml.DrawingXml;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.ZipRewriter;

public final class FileTransformFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    /**
     * The type of payload depends on mode: a Function1 for 0, a kotlin.Pair for 1, and a String
     * part name otherwise. A mismatch fails the cast inside invoke.
     */
    public final Object payload;
    public final double scale;

    public FileTransformFunction(Object payload, double scale, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        double scale = this.scale;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) payload;
                le.k_2.g((File) obj, "it");
                // The transformed scale is passed to o7.t_2.r with 6.0 and 96.0, and the result is
                // the only non-null value given to OdfRunFormat.
                double scaledSize = o7.t_2.r(((Number) transform.invoke(Double.valueOf(scale))).doubleValue(), 6.0d, 96.0d);
                return new OdfRunFormat(null, null, null, null, null, Double.valueOf(scaledSize), 31);
            case 1:
                kotlin.Pair pair = (kotlin.Pair) payload;
                le.k_2.g((File) obj, "it");
                return androidx.datastore.preferences.protobuf.k1_2.x0((File) obj, (String) pair.getFirst(), ((Number) pair.getSecond()).intValue(), scale);
            default:
                String target = (String) payload;
                File src = (File) obj;
                le.k_2.g(src, "f");
                Set set = DrawingXml.IMAGE_EXTENSIONS;
                le.k_2.g(target, "part");
                // Scale is passed to o7.t_2.r with 0.1 and 5.0. A ratio of exactly 1.0, or of zero
                // or less, returns null without opening the file.
                double ratio = o7.t_2.r(scale, 0.1d, 5.0d);
                byte[] bArr = null;
                if (ratio != 1.0d && !(ratio <= 0.0d)) {
                    Map overrides = new LinkedHashMap();
                    OpcPackageReader opcReader = FileOpener.openPackage(14, src, null, null);
                    boolean containsTarget;
                    boolean changed = false;
                    try {
                        // If the package does not list the target part, nothing is scanned and
                        // invoke returns null after the reader is released.
                        containsTarget = OpcPackageReader.listParts(opcReader, null, null, 3).contains(target);
                        if (containsTarget) {
                            // Each .rels part is mapped to its owning part. A relationship is kept
                            // only when its resolvedTarget equals target, so only owners that
                            // reference the part have their XML read.
                            Iterator it = OpcPackageReader.listParts(opcReader, null, ".rels", 1).iterator();
                            while (it.hasNext()) {
                                String ownerPart = DrawingXml.getRelsOwnerPath((String) it.next());
                                if (ownerPart != null) {
                                    Map relationships = opcReader.getRelationshipsFor(ownerPart);
                                    Map filtered = new LinkedHashMap();
                                    for (Map.Entry entry : (Set<Map.Entry>) relationships.entrySet()) {
                                        if (le.k_2.c(((Relationship) entry.getValue()).resolvedTarget, target)) {
                                            filtered.put(entry.getKey(), entry.getValue());
                                        }
                                    }
                                    Set relIds = filtered.keySet();
                                    if (!relIds.isEmpty()) {
                                        String text = opcReader.readPartText(ownerPart);
                                        if (text != null) {
                                            // A null from scaleImages leaves the owner untouched.
                                            // Unchanged text still sets changed but adds no
                                            // override, so overrides holds only parts whose XML
                                            // actually differs.
                                            String scaled = DrawingXml.scaleImages(text, relIds, ratio);
                                            if (scaled != null) {
                                                if (!scaled.equals(text)) {
                                                    overrides.put(ownerPart, te.u_2.e0(scaled));
                                                }
                                                changed = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // On any throwable the reader goes to ne.b_2.s with that throwable and the
                        // throwable is rethrown; on success the same call runs with null.
                        try {
                            throw th;
                        } finally {
                            ne.b_2.s(opcReader, th);
                        }
                    }
                    ne.b_2.s(opcReader, null);
                    if (!containsTarget) {
                        return bArr;
                    }
                    // Bytes are returned only when at least one override exists. In that case
                    // ZipRewriter copies src into an in-memory ChunkedOutputStream with those
                    // parts replaced; otherwise the result is null.
                    if (changed && !overrides.isEmpty()) {
                        ChunkedOutputStream outputStream = new ChunkedOutputStream((byte) 0, 1);
                        ZipRewriter.rewriteArchive(src, outputStream, overrides, null, null, false, false, 120);
                        return outputStream.toByteArray();
                    }
                    return null;
                }
                return null;
        }
    }
}
