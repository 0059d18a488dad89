package app.document3;

import java.lang.Number;
import app.model.ByteReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ColorProfiles {
    public static final List displayP3Matrix =
            w7.u_2.d0(new double[][]{
                    {0.515121, 0.241196, -0.001053},
                    {0.291977, 0.692245, 0.041885},
                    {0.157104, 0.066574, 0.784073}
            });

    public static final List srgbMatrix =
            w7.u_2.d0(new double[][]{
                    {0.436066, 0.222488, 0.013916},
                    {0.385147, 0.716873, 0.097076},
                    {0.143066, 0.060608, 0.714096}
            });

    public static boolean matchesMatrix(ArrayList colorants, List expected) {
        kotlin.ranges.IntProgression rows = w7.u_2.S(colorants);
        if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
            Iterator rowIter = rows.iterator();
            while (((kotlin.ranges.IntProgressionIterator) rowIter).hasNext()) {
                int row = ((kotlin.collections.IntIterator) rowIter).nextInt();
                kotlin.ranges.IntProgression columns = new kotlin.ranges.IntRange(0, 2);
                if (!(columns instanceof Collection) || !((Collection) columns).isEmpty()) {
                    Iterator colIter = columns.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) colIter).hasNext()) {
                        int col = ((kotlin.collections.IntIterator) colIter).nextInt();
                        double actual = ((double[]) colorants.get(row))[col];
                        double norm = ((double[]) expected.get(row))[col];
                        if (!(Math.abs(actual - norm) <= 0.004)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public static ShaderSpec detectColorSpace(byte[] data, int offset,
                                              int length, kotlin.jvm.functions.Function0 checkCancellation) {
        if (offset < 0 || length < 132 || length > 65536 ||
                offset + (long) length > data.length) {
            return null;
        }

        ByteReader reader = new ByteReader(offset, length, 5, data);

        long rawSize = reader.readUnsignedAt(0);
        if (rawSize < 132 || rawSize > length) return null;
        int profileSize = (int) rawSize;

        String sig = reader.readStringAt(36, 4);
        if (!sig.equals("acsp")) return null;

        String colorSpace = reader.readStringAt(16, 4);
        if (!colorSpace.equals("RGB ")) return null;

        long tagCount = reader.readUnsignedAt(128);
        if (tagCount > (profileSize - 132) / 12) return null;

        HashMap tagMap = new HashMap();
        for (int i = 0; i < (int) tagCount; i += 1) {
            if ((i & 0xFF) == 0) checkCancellation.invoke();

            int entryOffset = i * 12 + 132;
            long tagOffset = reader.readUnsignedAt(entryOffset + 4);
            long tagSize = reader.readUnsignedAt(entryOffset + 8);

            if (tagOffset + tagSize > profileSize) return null;

            String tagSig = reader.readStringAt(entryOffset, 4);
            tagMap.putIfAbsent(tagSig, new kotlin.Pair(
                    (int) tagOffset, (int) tagSize));
        }

        checkCancellation.invoke();

        Iterable tagList = w7.u_2.d0(
                new String[]{"rXYZ", "gXYZ", "bXYZ"});
        int mapCapacity = ld.p_2.y0(tagList, 10);
        ArrayList colorants = new ArrayList(mapCapacity);

        for (Object tagSignature : tagList) {
            double[] value;
            kotlin.Pair tagEntry = (kotlin.Pair) tagMap.get(tagSignature);
            if (tagEntry != null) {
                int tagOffset = ((Number) tagEntry.getFirst()).intValue();
                int tagSize = ((Number) tagEntry.getSecond()).intValue();

                if (tagSize >= 20 && reader.readStringAt(tagOffset, 4).equals("XYZ ")) {
                    value = new double[3];
                    for (int k = 0; k < 3; k++) {
                        // Signed 16.16 fixed-point component
                        value[k] = (int) reader.readUnsignedAt(k * 4 + (tagOffset + 8)) / 65536.0;
                    }
                } else {
                    value = null;
                }

                if (value == null) return null;
            } else {
                value = null;
            }

            colorants.add(value);
        }

        if (!colorants.isEmpty()) {
            for (double[] cached : (ArrayList<double[]>) colorants) {
                if (cached != null) {
                    continue;
                }
                // A colorant tag is missing: classify by the profile description instead.
                String desc = null;
                kotlin.Pair descTag = (kotlin.Pair) tagMap.get("desc");
                if (descTag != null) {
                    int descOffset = ((Number) descTag.getFirst()).intValue();
                    int descTagSize = ((Number) descTag.getSecond()).intValue();
                    if (descTagSize >= 12) {
                        String type = reader.readStringAt(descOffset, 4);
                        if (type.equals("desc")) {
                            long strLen = reader.readUnsignedAt(descOffset + 8);
                            if (strLen <= descTagSize - 12L) {
                                long readLen = Math.min((int) strLen, 256);
                                String s = reader.readStringAt(descOffset + 12, (int) readLen);
                                desc = ie.m_2.a2(s, '\u0000', s);
                            }
                        } else if (type.equals("mluc") && descTagSize >= 28
                                && reader.readUnsignedAt(descOffset + 8) >= 1L
                                && reader.readUnsignedAt(descOffset + 12) >= 12L) {
                            long strLen = reader.readUnsignedAt(descOffset + 20);
                            long strOff = reader.readUnsignedAt(descOffset + 24);
                            if (strLen % 2 == 0 && strOff + strLen <= descTagSize) {
                                desc = new String(reader.data, reader.position + descOffset + (int) strOff,
                                        Math.min((int) strLen, 512), ie.a_2.c);
                            }
                        }
                    }
                }
                if (desc == null) desc = "";

                if (ie.m_2.Y0(desc, "Display P3", true)) {
                    return ShaderSpec.DisplayP3;
                } else if (ie.m_2.Y0(desc, "sRGB", true)) {
                    return ShaderSpec.Srgb;
                } else {
                    return ShaderSpec.Other;
                }
            }
        }

        for (Object element : colorants) {
            if (element == null) {
                String msg = "null element found in " + colorants + ".";
                throw new IllegalArgumentException(msg);
            }
        }

        if (matchesMatrix(colorants, displayP3Matrix)) {
            return ShaderSpec.DisplayP3;
        } else if (matchesMatrix(colorants, srgbMatrix)) {
            return ShaderSpec.Srgb;
        } else {
            return ShaderSpec.Other;
        }
    }
}
