package app.document2;

import text.grapheme.ErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import charsets.CharsetDecoding;

public abstract class IccColorSpaces {

    public static final List<double[]> DISPLAY_P3_MATRICES = o7.s_2.x(new double[][]{
            {0.515121, 0.241196, -0.001053},
            {0.291977, 0.692245, 0.041885},
            {0.157104, 0.066574, 0.784073}
    });
    public static final List<double[]> SRGB_MATRICES = o7.s_2.x(new double[][]{
            {0.436066, 0.222488, 0.013916},
            {0.385147, 0.716873, 0.097076},
            {0.143066, 0.060608, 0.714096}
    });

    public static boolean matricesMatch(ArrayList<double[]> actual, List<double[]> expected) {
        kotlin.ranges.IntProgression rows = o7.s_2.r(actual);
        if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
            Iterator rowIterator = rows.iterator();
            while (((kotlin.ranges.IntProgressionIterator) rowIterator).hasNext()) {
                int row = ((kotlin.collections.IntIterator) rowIterator).nextInt();
                kotlin.ranges.IntProgression columns = new kotlin.ranges.IntRange(0, 2);
                if (columns instanceof Collection && ((Collection) columns).isEmpty()) {
                    continue;
                }
                Iterator columnIterator = columns.iterator();
                while (((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                    int col = ((kotlin.collections.IntIterator) columnIterator).nextInt();
                    if (!(Math.abs(actual.get(row)[col] - expected.get(row)[col]) <= 0.004)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static ColorSpace3 detectColorSpace(byte[] data, int offset, int length, kotlin.jvm.functions.Function0 ticker) {
        if (offset < 0 || length < 132 || length > 65536 || (long) offset + (long) length > data.length) {
            return null;
        }

        BitstreamReader r = new BitstreamReader(offset, length, 1, data);

        long tagTableOffset = r.readUIntAt(0);
        if (tagTableOffset >= 132L && tagTableOffset <= (long) length) {
            int profileEnd = (int) tagTableOffset;
            if (r.readStringAt(36, 4).equals("acsp") && r.readStringAt(16, 4).equals("RGB ")) {

                // The tag count follows the 128-byte header; each tag entry takes 12 bytes
                long tagCount = r.readUIntAt(128);
                if (tagCount > (profileEnd - 132) / 12) {
                    return null;
                } else {
                    Map<String, kotlin.Pair> tags = new HashMap<>();

                    int count = (int) tagCount;
                    for (int index = 0; index < count; ++index) {
                        if ((index & 255) == 0) {
                            ticker.invoke();
                        }
                        int pos = 132 + index * 12;
                        long tagOffset = r.readUIntAt(pos + 4);
                        long tagSize = r.readUIntAt(pos + 8);
                        if (tagOffset + tagSize > profileEnd) {
                            return null;
                        }

                        String tagName = r.readStringAt(pos, 4);
                        if (!tags.containsKey(tagName)) {
                            String name = r.readStringAt(pos, 4);
                            Integer tagOffset0 = (int) tagOffset;
                            Integer tagSize0 = (int) tagSize;
                            tags.put(name, new kotlin.Pair(tagOffset0, tagSize0));
                        }
                    }

                    ticker.invoke();
                    Iterable xyzTags = o7.s_2.x(new String[]{"rXYZ", "gXYZ", "bXYZ"});
                    ArrayList<double[]> xyzValues = new ArrayList<>(vd.p_2.R(xyzTags, 10));

                    for (String tag : (Iterable<String>) xyzTags) {
                        kotlin.Pair tagInfo = tags.get(tag);
                        double[] xyz;
                        if (tagInfo != null) {
                            int tagDataOffset = ((Number) tagInfo.getFirst()).intValue();
                            int size = ((Number) tagInfo.getSecond()).intValue();
                            if (size >= 20 && r.readStringAt(tagDataOffset, 4).equals("XYZ ")) {
                                xyz = new double[3];

                                for (int i = 0; i < 3; ++i) {
                                    long int32 = (long) ((int) r.readUIntAt(tagDataOffset + 8 + i * 4));
                                    xyz[i] = (double) int32 / 65536.0;
                                }
                            } else {
                                xyz = null;
                            }

                            // A present but malformed colorant tag makes the profile unusable
                            if (xyz == null) {
                                return null;
                            }
                        } else {
                            xyz = null;
                        }

                        xyzValues.add(xyz);
                    }

                    if (!xyzValues.isEmpty()) {
                        for (double[] value : xyzValues) {
                            if (value != null) {
                                continue;
                            }

                            // A colorant tag is missing, so the profile description decides
                            kotlin.Pair descInfo = tags.get("desc");
                            String description = null;
                            if (descInfo != null) {
                                int descOffset = ((Number) descInfo.getFirst()).intValue();
                                int descSize = ((Number) descInfo.getSecond()).intValue();
                                if (descSize >= 12) {
                                    String descType = r.readStringAt(descOffset, 4);
                                    String descValue;
                                    if (descType.equals("desc")) {
                                        long valueLength = r.readUIntAt(descOffset + 8);
                                        if (valueLength <= (long) (descSize - 12)) {
                                            descValue = r.readStringAt(descOffset + 12, Math.min((int) valueLength, 256));
                                            description = te.n_2.A1(descValue, '\u0000', descValue);
                                        }
                                    } else if (descType.equals("mluc") && descSize >= 28 && r.readUIntAt(descOffset + 8) >= 1L && r.readUIntAt(descOffset + 12) >= 12L) {
                                        long charCount = r.readUIntAt(descOffset + 20);
                                        long stringOffset = r.readUIntAt(descOffset + 24);
                                        if (charCount % 2L == 0L && stringOffset + charCount <= (long) descSize) {
                                            int stringStart = r.pos + descOffset + (int) stringOffset;
                                            int charsToRead = Math.min((int) charCount, 512);
                                            descValue = CharsetDecoding.decode(
                                                    r.data, "UTF-16BE", ErrorAction.Replace, stringStart, charsToRead
                                            );
                                            description = descValue;
                                        }
                                    }
                                }
                            }

                            if (description == null) {
                                description = "";
                            }

                            if (te.n_2.x0(description, "Display P3", true)) {
                                return ColorSpace3.DisplayP3;
                            }
                            if (te.n_2.x0(description, "sRGB", true)) {
                                return ColorSpace3.Srgb;
                            }
                            return ColorSpace3.Other;
                        }
                    }

                    Iterator<double[]> elements = xyzValues.iterator();

                    while (elements.hasNext()) {
                        Object element = elements.next();
                        if (element == null) {
                            throw new IllegalArgumentException("null element found in " + xyzValues + '.');
                        }
                    }

                    if (matricesMatch(xyzValues, DISPLAY_P3_MATRICES)) {
                        return ColorSpace3.DisplayP3;
                    } else if (matricesMatch(xyzValues, SRGB_MATRICES)) {
                        return ColorSpace3.Srgb;
                    } else {
                        return ColorSpace3.Other;
                    }
                }
            }
        }

        return null;
    }
}
