/*
 * Each mode runs a different action driven by the captured scale. Mode 0 feeds the scale through
 * the captured function, bounds the result and wraps it in a vb.s1_2. Mode 1 hands the input file,
 * the captured pair's text and number, and the scale to wh.a_2.o0. Any other mode treats target as
 * a part name and returns rewritten package bytes, or null when there is nothing to rewrite.
 */
package app.viewer4;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FileScaleFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;
    public final double scale;

    public FileScaleFunction(Object target, double scale, int mode) {
        this.mode = mode;
        this.target = target;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) this.target;
                // The transform's numeric result passes through w7.u_2.y with the bounds 6.0 and
                // 96.0 before it becomes the only non-null value given to the new object.
                double size = w7.u_2.y(((Number) transform.invoke(Double.valueOf(this.scale))).doubleValue(), 6.0, 96.0);
                return new vb.s1_2(null, null, null, null, null, Double.valueOf(size), 31);
            }
            case 1: {
                kotlin.Pair pair = (kotlin.Pair) this.target;
                File file = (File) o;
                return wh.a_2.o0(file, (String) pair.getFirst(), ((Number) pair.getSecond()).intValue(), this.scale);
            }
            default: {
                String part = (String) this.target;
                File file = (File) o;
                Set knownParts = xb.r2.a;
                double clamped = w7.u_2.y(this.scale, 0.1, 5.0);
                byte[] result = null;
                // A factor of exactly 1.0, or one at or below zero, returns null without opening
                // the file, so callers see null both for a no-op scale and when no part was
                // rewritten.
                if (clamped != 1.0 && !(clamped <= 0.0)) {
                    LinkedHashMap replacements = new LinkedHashMap<>();
                    xb.v2_2 reader = xb.c3_2.k(14, file, null, null);
                    boolean changed = false;
                    try {
                        // When the part is absent from the listing nothing is scanned, changed
                        // stays false and the method returns null.
                        if (xb.v2_2.r(reader, null, null, 3).contains(part)) {
                            // Rewrite every part whose relationships point at the given part.
                            Iterator iterator = xb.v2_2.r(reader, null, ".rels", 1).iterator();
                            while (iterator.hasNext()) {
                                String ownerPart = xb.r2.d((String) iterator.next());
                                if (ownerPart == null) {
                                    continue;
                                }
                                Map relationships = reader.b0(ownerPart);
                                LinkedHashMap matching = new LinkedHashMap<>();
                                for (Map.Entry entry : (Set<Map.Entry>) relationships.entrySet()) {
                                    if (ae.l_2.c(((xb.f3_2) entry.getValue()).e, part)) {
                                        matching.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                Set ids = matching.keySet();
                                // Owners whose relationships never reference the part are skipped
                                // without reading their XML.
                                if (!ids.isEmpty()) {
                                    String xml = reader.Q(ownerPart);
                                    if (xml == null) {
                                        continue;
                                    }
                                    String scaledXml = xb.r2.h(xml, ids, clamped);
                                    if (scaledXml == null) {
                                        continue;
                                    }
                                    // Only text that actually differs is queued. changed is still
                                    // set for an unchanged result, but the final check also needs
                                    // a non-empty map, so owners like that on their own produce
                                    // null.
                                    if (!scaledXml.equals(xml)) {
                                        replacements.put(ownerPart, scaledXml.getBytes(ie.a_2.a));
                                    }
                                    changed = true;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On any failure the reader is handed to pb.jb_2.d together with the
                        // exception, and the same exception is then rethrown to the caller.
                        pb.jb_2.d(reader, e);
                        throw e;
                    }
                    reader.close();
                    if (changed && !replacements.isEmpty()) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The source file and the replacement map go to xb.b3_2.g with an
                        // in-memory stream, and the bytes written to that stream are what gets
                        // returned.
                        xb.b3_2.g(file, stream, replacements, null, null, false, false, 120);
                        result = stream.toByteArray();
                    }
                    return result;
                }
                return result;
            }
        }
    }
}
