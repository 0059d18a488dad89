package app.document2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Magic-byte sniffers and TIFF/BigTIFF helpers.
 */
public abstract class ImageSniffer {
    public static final byte[] farbfeldMagic = te.u_2.e0("farbfeld");

    public static final String rawExtensionForMaker(String maker) {
        le.k_2.g(maker, "maker");
        if (te.n_2.x0(maker, "NIKON", false)) {
            return "nef";
        }
        if (te.n_2.x0(maker, "SONY", false)) {
            return "arw";
        }
        if (te.n_2.x0(maker, "PENTAX", false) || te.n_2.x0(maker, "RICOH", false)) {
            return "pef";
        }
        if (te.n_2.x0(maker, "SAMSUNG", false)) {
            return "srw";
        }
        if (te.n_2.x0(maker, "EPSON", false)) {
            return "erf";
        }
        if (te.n_2.x0(maker, "HASSELBLAD", false)) {
            return "3fr";
        }
        return te.n_2.x0(maker, "KODAK", false) ? "dcr" : null;
    }

    public static final String detectRawFormat(int fileSize, byte[] header) {
        int cr3BoxEnd = 0;

        if (fileSize >= 16 && header.length >= 16 && matchesAt(fileSize, 4, "ftyp", header)) {
            long boxSize = readBigEndian32(0, header);
            cr3BoxEnd = (int) Math.min(Math.min(Math.min(boxSize, fileSize), header.length), 256L);
        }
        if (matchesAt(fileSize, 0, "FUJIFILMCCD-RAW", header)) {
            return "raf";
        }
        if (matchesAt(fileSize, 0, "\u0000MRM", header)) {
            return "mrw";
        }
        if (matchesAt(fileSize, 0, "FOVb", header)) {
            return "x3f";
        }

        boolean hasCr3Brand = false;
        if (cr3BoxEnd >= 16 && matchesAt(fileSize, 8, "crx ", header)) {
            hasCr3Brand = true;
        } else {
            Iterator<Integer> cr3SearchIt = ((Iterable<Integer>) o7.t_2.L(4,
                    o7.t_2.O(16, cr3BoxEnd - 3))).iterator();
            while (cr3SearchIt.hasNext()) {
                int off = cr3SearchIt.next();
                if (matchesAt(fileSize, off, "crx ", header)) {
                    hasCr3Brand = true;
                    break;
                }
            }
        }
        if (hasCr3Brand) {
            return "cr3";
        }
        if (matchesAt(fileSize, 0, "IIRO", header) || matchesAt(fileSize, 0, "IIRS", header)
                || matchesAt(fileSize, 0, "MMOR", header)) {
            return "orf";
        }
        if (matchesAt(fileSize, 0, "IIU", header)) {
            if (byteAt(header, fileSize, 3) == 0) {
                return "rw2";
            }
        }
        if (matchesAt(fileSize, 0, "II", header) && byteAt(header, fileSize, 2) == 0x2A
                && byteAt(header, fileSize, 3) == 0
                && matchesAt(fileSize, 8, "CR", header) && byteAt(header, fileSize, 10) == 2) {
            return "cr2";
        }

        int effectiveSize = Math.min(fileSize, header.length);
        if (!isTiffHeader(effectiveSize, header)) {
            return null;
        }

        boolean littleEndian = header[0] == (byte) 'I';
        boolean isBigTiff = readUInt16(header, 2, littleEndian) == 43;
        if (isBigTiff && (effectiveSize < 16
                || readUInt16(header, 4, littleEndian) != 8
                || readUInt16(header, 6, littleEndian) != 0)) {
            return null;
        }

        long ifdOffset = isBigTiff ? readUInt64(header, 8, littleEndian)
                : readUInt32(header, 4, littleEndian);
        int entrySize = isBigTiff ? 20 : 12;
        int countSize = isBigTiff ? 8 : 2;
        if (ifdOffset < 8 || ifdOffset > (effectiveSize - countSize)) {
            return null;
        }
        long ifdCount = isBigTiff ? readUInt64(header, (int) ifdOffset, littleEndian)
                : readUInt16(header, (int) ifdOffset, littleEndian);
        if (ifdCount < 1 || ifdCount >= 1025
                || ifdCount * entrySize > ((long) effectiveSize - ifdOffset - countSize)) {
            return null;
        }

        kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque();
        HashSet visited = new HashSet();
        queue.addLast(ifdOffset);

        boolean hasRawTags = false;
        StringBuilder maker = new StringBuilder();

        while (!queue.isEmpty() && visited.size() < 64) {
            long idx = ((Number) queue.removeFirst()).longValue();
            if (idx < 8 || idx > (effectiveSize - countSize) || !visited.add(idx)) continue;

            long entryCount = isBigTiff ? readUInt64(header, (int) idx, littleEndian)
                    : readUInt16(header, (int) idx, littleEndian);
            if (entryCount < 1 || entryCount >= 1025
                    || entryCount * entrySize > ((long) effectiveSize - idx - countSize)) {
                continue;
            }

            long entryAreaEnd = (long) idx + countSize + entryCount * entrySize;
            for (int entryIndex = 0; entryIndex < (int) entryCount; entryIndex++) {
                int entryOffset = (int) idx + countSize + entryIndex * entrySize;
                int tag = readUInt16(header, entryOffset, littleEndian);
                int type = readUInt16(header, entryOffset + 2, littleEndian);
                long count = isBigTiff ? readUInt64(header, entryOffset + 4, littleEndian)
                        : readUInt32(header, entryOffset + 4, littleEndian);
                int valueFieldOffset = entryOffset + (isBigTiff ? 12 : 8);

                if (tag == 50706 && type == 1 && count == 4) {
                    int version = header[valueFieldOffset] & 255;
                    if (version >= 1 && version < 3) {
                        return "dng";
                    }
                }
                if (vd.l_2.a2(new Integer[]{33421, 33422}).contains(tag)) {
                    hasRawTags = true;
                }
                if (tag == 330 && vd.l_2.a2(new Integer[]{4, 13, 16, 18}).contains(type) && count >= 1 && count < 65) {
                    int unitBytes = vd.l_2.a2(new Integer[]{16, 18}).contains(type) ? 8 : 4;
                    long totalBytes = count * unitBytes;
                    long subIfdOffsetsPos = totalBytes <= (isBigTiff ? 8 : 4) ? valueFieldOffset
                            : (isBigTiff ? readUInt64(header, valueFieldOffset, littleEndian)
                            : readUInt32(header, valueFieldOffset, littleEndian));
                    if (subIfdOffsetsPos >= 0 && subIfdOffsetsPos <= ((long) effectiveSize - totalBytes)) {
                        for (int jj = 0; jj < (int) count; jj++) {
                            if (queue.size() < 64) {
                                queue.addLast(unitBytes == 8
                                        ? readUInt64(header, (int) subIfdOffsetsPos + jj * unitBytes, littleEndian)
                                        : readUInt32(header, (int) subIfdOffsetsPos + jj * unitBytes, littleEndian));
                            }
                        }
                    }
                }
                if (tag == 262 && type == 3 && count == 1
                        && vd.l_2.a2(new Integer[]{32803, 34892}).contains(
                        readUInt16(header, valueFieldOffset, littleEndian))) {
                    hasRawTags = true;
                }
                if (vd.l_2.a2(new Integer[]{271, 272}).contains(tag) && type == 2 && count >= 1 && count < 129) {
                    long stringPos = count <= (isBigTiff ? 8 : 4)
                            ? valueFieldOffset
                            : (isBigTiff ? readUInt64(header, valueFieldOffset, littleEndian)
                            : readUInt32(header, valueFieldOffset, littleEndian));
                    if (maker.length() < 256 && stringPos >= 0 && stringPos <= ((long) effectiveSize - count)) {
                        String name = AdmissionDigests.bytesToLatin1String(header, (int) stringPos, (int) count);
                        String upper = name.toUpperCase(Locale.ROOT);
                        le.k_2.f(upper, "toUpperCase(...)");
                        maker.append(" ").append(upper);
                    }
                }
            }

            long nextIfdPtrPos = entryAreaEnd;
            if (nextIfdPtrPos <= (effectiveSize - (isBigTiff ? 8 : 4))) {
                long nextIfd = isBigTiff ? readUInt64(header, (int) nextIfdPtrPos, littleEndian)
                        : readUInt32(header, (int) nextIfdPtrPos, littleEndian);
                if (nextIfd > 0 && queue.size() < 64) {
                    queue.addLast(nextIfd);
                }
            }
        }

        return hasRawTags ? rawExtensionForMaker(maker.toString()) : null;
    }

    public static final int byteAt(byte[] header, int fileSize, int pos) {
        if (pos >= fileSize || pos >= header.length) return -1;
        return header[pos] & 255;
    }

    public static final boolean matchesAt(int fileSize, int offset, String signature, byte[] header) {
        Iterator<Integer> it = ((Iterable<Integer>) te.n_2.G0(signature)).iterator();
        while (it.hasNext()) {
            int i = it.next();
            if (byteAt(header, fileSize, offset + i) != signature.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static final long readUInt32(byte[] header, int p, boolean le) {
        if (le) {
            return (header[p] & 255) | ((header[p + 1] & 255) << 8)
                    | ((header[p + 2] & 255) << 16) | ((long) (header[p + 3] & 255) << 24);
        }
        return readBigEndian32(p, header);
    }

    public static final int readUInt16(byte[] header, int p, boolean le) {
        return le ? (header[p] & 255) | ((header[p + 1] & 255) << 8)
                : ((header[p] & 255) << 8) | (header[p + 1] & 255);
    }

    public static final long readUInt64(byte[] header, int p, boolean le) {
        long loHi = le ? readUInt32(header, p + 4, le) << 32 : readUInt32(header, p, le) << 32;
        int loOffset = le ? p : p + 4;
        long loLo = readUInt32(header, loOffset, le);
        return loHi | loLo;
    }

    public static final boolean isRawHeaderCandidate(int fileSize, byte[] header) {
        if (fileSize >= 30 && isDcxHeader(fileSize, header)) {
            long firstPageOffset = readLittleEndianLong(16, header);
            long secondPageOffset = readLittleEndianLong(24, header);
            return firstPageOffset > 0 || secondPageOffset > 0;
        }
        return false;
    }

    public static final long readLittleEndianLong(int offset, byte[] header) {
        long value = 0;
        Iterator<Integer> it = n2.a_2.n(0, 3, 1);
        while (it.hasNext()) {
            int shift = it.next();
            long signedByte = header[offset + shift] & 255;
            value |= signedByte << (shift * 8);
        }
        return value;
    }

    public static final String detectFarbfeld(int fileSize, byte[] header) {
        if (fileSize < farbfeldMagic.length) {
            return null;
        }
        Iterator<Integer> it = ((Iterable<Integer>) vd.l_2.s1(farbfeldMagic)).iterator();
        while (it.hasNext()) {
            int i = it.next();
            if (header[i] != farbfeldMagic[i]) {
                return null;
            }
        }
        return "ff";
    }

    public static final boolean isGdHeader(int fileSize, byte[] header) {
        if (fileSize < 11 || fileSize > header.length) {
            return false;
        }
        if (header[0] != -1) {
            return false;
        }
        int secondByte = header[1] & 255;
        int colorMode = header[6] & 255;
        if ((secondByte != 255 && secondByte != 254) || colorMode < 0 || colorMode >= 2) {
            return false;
        }
        if ((secondByte == 254) != (colorMode == 1)) {
            return false;
        }
        int w = ((header[2] & 255) << 8) | (header[3] & 255);
        int h = ((header[4] & 255) << 8) | (header[5] & 255);
        if (w == 0 || h == 0) {
            return false;
        }
        if (colorMode != 0) {
            return true;
        }
        if (fileSize < 13) {
            return false;
        }
        int transparent = ((header[7] & 255) << 8) | (header[8] & 255);
        if (transparent < 1 || transparent >= 257) {
            return false;
        }
        int bkgrnd = new ByteReader3(9, fileSize, true, header).readInt();
        return bkgrnd == -1 || (bkgrnd >= 0 && bkgrnd < 256);
    }

    public static final boolean isDcxHeader(int fileSize, byte[] header) {
        return fileSize >= 4
                && (header[0] & 255) == 197
                && (header[1] & 255) == 208
                && (header[2] & 255) == 211
                && (header[3] & 255) == 198;
    }

    public static final boolean isTiffHeader(int fileSize, byte[] header) {
        if (fileSize < 8) {
            return false;
        }
        boolean littleEndian = header[0] == 73 && header[1] == 73
                && vd.l_2.a2(new Integer[]{42, 43}).contains((int) header[2])
                && header[3] == 0;
        boolean bigEndian = header[0] == 77 && header[1] == 77
                && header[2] == 0
                && vd.l_2.a2(new Integer[]{42, 43}).contains((int) header[3]);
        return littleEndian || bigEndian;
    }

    public static final long readBigEndian32(int offset, byte[] header) {
        return ((long) (header[offset] & 255) << 24)
                | ((header[offset + 1] & 255) << 16)
                | ((header[offset + 2] & 255) << 8)
                | (header[offset + 3] & 255);
    }

    public static final JpegLsInfo parseJpegFrame(int fileSize, byte[] header) {
        int end = Math.min(header.length, Math.min(fileSize, 65536));
        if (end < 4) {
            return null;
        }
        if (header[0] != (byte) 255 || header[1] != (byte) 216) {
            return null;
        }
        int iter = 0;
        int i = 2;

        while (i <= end - 4) {
            if (++iter > 4096) {
                return null;
            }
            if ((header[i] & 255) != 255) {
                return null;
            }
            int itr = i + 1;
            while (itr < end && (header[itr] & 255) == 255) {
                itr++;
            }
            if (itr > end - 3) {
                return null;
            }
            int markerPos = itr;
            itr++;
            int marker = header[markerPos] & 255;
            int segmentLength = ((header[itr] & 255) << 8) | (header[itr + 1] & 255);
            if (segmentLength < 2 || segmentLength > end - itr) {
                return null;
            }
            if (marker == 247) {
                if (segmentLength < 8) {
                    return null;
                }
                int precision = header[itr + 2] & 255;
                int h = ((header[itr + 3] & 255) << 8) | (header[itr + 4] & 255);
                int w = ((header[itr + 5] & 255) << 8) | (header[itr + 6] & 255);
                int components = header[itr + 7] & 255;
                if (w == 0 || h == 0
                        || precision < 2
                        || precision >= 17
                        || !vd.l_2.a2(new Integer[]{1, 3}).contains(components)
                        || segmentLength != 8 + components * 3) {
                    return null;
                }
                return new JpegLsInfo(w, h, components, precision);
            }
            if (!(224 <= marker && marker < 240)
                    && !vd.l_2.a2(new Integer[]{254, 221, 248}).contains(marker)) {
                return null;
            }
            i = itr + segmentLength;
        }
        return null;
    }

    public static final String detectImageFormat(int fileSize, byte[] header) {
        String s;
        int effectiveSize = Math.min(fileSize, header.length);
        if (effectiveSize < 12) {
            return null;
        }
        ByteReader3 r = new ByteReader3(0, effectiveSize, 6, false, header);
        s = r.readString(4);

        if (isGdHeader(effectiveSize, header)) {
            return "gd";
        }
        if (parseJpegFrame(effectiveSize, header) != null) {
            return "jls";
        }
        if (s.equals("icns")) {
            return "icns";
        }
        if (s.equals("DDS ") && effectiveSize >= 128 && r.readInt() == 124) {
            return "dds";
        }
        if (s.equals("BLP1") || s.equals("BLP2")) {
            return "blp";
        }
        if (s.equals("v/1\u0001")) {
            return "exr";
        }
        if ((header[0] & 255) == 1 && (header[1] & 255) == 218
                && ((header[2] & 255) >= 0 && (header[2] & 255) < 2)
                && (1 <= (header[3] & 255) && (header[3] & 255) < 3)) {
            return "sgi";
        }
        if ((header[0] & 255) == 89 && (header[1] & 255) == 166
                && (header[2] & 255) == 106 && (header[3] & 255) == 149) {
            return "ras";
        }
        if (ImageTypeDetector.isFitsHeader(effectiveSize, header)) {
            return "fits";
        }
        if (effectiveSize >= 128
                && ((header[4] & 255) == 17 || (header[4] & 255) == 18)
                && (header[5] & 255) == 175) {
            return ((header[4] & 255) == 17) ? "fli" : "flc";
        }
        if (s.equals("\u0000\u0000\u0000\f")
                && te.u_2.d0(4, 8, 4, header).equals("jP  ")) {
            return "jp2";
        }
        if ((header[0] & 255) == 255
                && (header[1] & 255) == 79
                && (header[2] & 255) == 255
                && (header[3] & 255) == 81) {
            return "j2k";
        }
        return null;
    }

    public static final String detectMetafile(int fileSize, byte[] header) {
        int effectiveSize = Math.min(fileSize, header.length);

        if (effectiveSize >= 88
                && readLittleEndianUnsigned(0, header) == 1L
                && readLittleEndianUnsigned(4, header) >= 88L
                && readLittleEndianUnsigned(40, header) == 1179469088L) {
            return "emf";
        }

        int placeableOffset = 0;
        if (effectiveSize >= 22 && readLittleEndianUnsigned(0, header) == 2596720087L) {
            placeableOffset = 22;
        }
        if (effectiveSize >= placeableOffset + 18) {
            int metaType = readLittleEndian16(placeableOffset, header);
            int headerSize = readLittleEndian16(placeableOffset + 2, header);
            int version = readLittleEndian16(placeableOffset + 4, header);
            if (1 <= metaType && metaType < 3
                    && headerSize == 9
                    && vd.l_2.a2(new Integer[]{256, 768}).contains(version)) {
                return "wmf";
            }
        }
        return null;
    }

    public static final int readLittleEndian16(int offset, byte[] header) {
        return (header[offset] & 255) | ((header[offset + 1] & 255) << 8);
    }

    public static final long readLittleEndianUnsigned(int offset, byte[] header) {
        long value = 0;
        Iterator<Integer> it = n2.a_2.n(0, 3, 1);
        while (it.hasNext()) {
            int shift = it.next();
            long signedByte = header[offset + shift] & 255;
            value |= signedByte << (shift * 8);
        }
        return value;
    }

    public static final BufferPool parsePsdHeader(byte[] header) {
        if (header.length < 26) {
            return null;
        }
        if (header[0] != 56 || header[1] != 66 || header[2] != 80 || header[3] != 83) {
            return null;
        }
        int version = readBigEndian16(4, header);
        if (version != 1 && version != 2) {
            return null;
        }

        boolean hasNonZeroReserved = false;
        Iterator<Integer> it = ((Iterable<Integer>) o7.t_2.O(6, 12)).iterator();
        while (it.hasNext()) {
            if (header[it.next().intValue()] != 0) {
                hasNonZeroReserved = true;
                break;
            }
        }
        if (hasNonZeroReserved) {
            return null;
        }

        int channels = readBigEndian16(12, header);
        long height = (long) readBigEndian16(14, header) << 16 | readBigEndian16(16, header);
        long width = (long) readBigEndian16(18, header) << 16 | readBigEndian16(20, header);
        int bpc = readBigEndian16(22, header);
        int modeId = readBigEndian16(24, header);

        Object obj = null;
        Iterator<?> modeIt = ColorMode.ALL.iterator();
        while (modeIt.hasNext()) {
            ColorMode entry = (ColorMode) modeIt.next();
            if (entry.id == modeId) {
                obj = entry;
                break;
            }
        }
        ColorMode cm = (ColorMode) obj;
        if (cm == null) {
            return null;
        }

        int maxDim = version == 2 ? 300000 : 30000;
        if (channels < 1 || channels >= 57 || height < 1 || height > maxDim
                || width < 1 || width > maxDim
                || !vd.l_2.a2(new Integer[]{1, 8, 16, 32}).contains(bpc)
                || (bpc == 1) != (cm == ColorMode.Bitmap)) {
            return null;
        }
        return new BufferPool(version == 2, channels, (int) height, (int) width, bpc, cm);
    }

    public static final int readBigEndian16(int offset, byte[] header) {
        return ((header[offset] & 255) << 8) | (header[offset + 1] & 255);
    }

    public static final String detectPsdVariant(int fileSize, byte[] header) {
        if (fileSize < 26) {
            return null;
        }
        BufferPool psd = parsePsdHeader(header);
        if (psd != null) {
            return psd.sharedPool ? "psb" : "psd";
        }
        return null;
    }

    public static final String detectQoi(int fileSize, byte[] header) {
        if (fileSize < 4) {
            return null;
        }
        if (header[0] == 113 && header[1] == 111 && header[2] == 105 && header[3] == 102) {
            return "qoi";
        }
        return null;
    }
}
