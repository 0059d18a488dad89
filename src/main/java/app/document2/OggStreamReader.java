/*
 * Serves two roles chosen by the constructor, sharing the two Object fields and the int and long
 * counters. The no-argument form reads Ogg page headers: readHeader fills the counters and lacing
 * values, createEntry and createPage copy them out, and seekSyncWord scans for the capture
 * pattern. The limits form guards archive extraction: countBytes and countEntry reuse
 * granulePosition and payloadSize as running totals and throw ParserStateException past the
 * limits, and isListed checks names. Each method casts the fields for its own role, so it must
 * only be called on an instance built for that role.
 */
package app.document2;
import app.document3.ArchiveExtractionLimits;

import java.io.EOFException;
import java.util.Set;

public final class OggStreamReader {
    public final Object lacingValues;
    public final Object buffer;
    public int revision;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int payloadSize;

    public OggStreamReader() {
        // Sized 255, the largest segment count the Ogg page format allows.
        this.lacingValues = new int[255];
        this.buffer = new k5.u_2(255);
    }

public OggStreamReader(ArchiveExtractionLimits limits, Set<String> allowedNames) {
    this.lacingValues = limits;
    this.buffer = allowedNames;
}

public static void checkCancelled(kotlin.jvm.functions.Function0 shouldCancel) {
    le.k_2.g(shouldCancel, "shouldCancel");
    if (((Boolean) shouldCancel.invoke()).booleanValue()) {
        throw new ArchiveExtractionCancelledException();
    }
}

public void countBytes(long size, String name) {
    // granulePosition serves as the running byte total here; e.g. with a 100-byte limit, entries
    // of 60 and 50 bytes reach 110 and the second entry's name is reported.
    this.granulePosition = this.granulePosition + size;

    long maxTotalBytes = ((ArchiveExtractionLimits) this.lacingValues).maxTotalBytes;

    if (this.granulePosition > maxTotalBytes) {
        StringBuilder sb = new StringBuilder();
        sb.append("Archive expands beyond the safe extraction limit near ");
        sb.append(name);
        sb.append(".");
        throw new ParserStateException(sb.toString());
    }
}

public void countEntry() {
    this.payloadSize++;

    // payloadSize serves as the entry counter, so the 20001st call throws.
    if (this.payloadSize > 20000) {
        throw new ParserStateException("Archive has too many entries to extract safely.", 0);
    }
}

public boolean isListed(String name) {
    le.k_2.g(name, "name");

    Set<String> names = (Set<String>) this.buffer;

    // The name is passed through FileFormats.lowerCaseName before lookup, so the set must hold
    // names in that same form.
    String key = FileFormats.lowerCaseName(name);

    return names.contains(key);
}

public boolean readHeader(c6.o_2 input, boolean allowEof) throws h5.i0_2, EOFException {
    int[] lacing = (int[]) this.lacingValues;

    // Fields are reset first, so a false return leaves zeros, or only the fields read so far,
    // rather than values from an earlier page.
    this.revision = 0;
    this.granulePosition = 0L;
    this.segmentCount = 0;
    this.headerSize = 0;
    this.payloadSize = 0;

    k5.u_2 byteArray = (k5.u_2) this.buffer;

    byteArray.J(27);

    boolean firstRead = false;
    try {
        firstRead = input.n(0, 27, allowEof, byteArray.a);
    } catch (EOFException e) {
        // With allowEof an EOFException becomes a plain false return; without it the exception
        // propagates.
        if (allowEof) {
            firstRead = false;
        } else {
            throw e;
        }
    }

    if (!firstRead) return false;

    // "OggS" capture pattern
    if (byteArray.B() != 1332176723L) return false;

    int revisionTmp = byteArray.z();
    // The first byte after the pattern must be 0; the byte after it is what revision keeps.
    if (revisionTmp != 0) {
        if (allowEof) return false;

        throw h5.i0_2.b("unsupported bit stream revision");
    }

    this.revision = byteArray.z();
    this.granulePosition = byteArray.p();

    byteArray.q();
    byteArray.q();
    byteArray.q();

    this.segmentCount = byteArray.z();
    // Header size is the 27 fixed bytes plus one lacing byte per segment; e.g. 3 segments give 30.
    this.headerSize = this.segmentCount + 27;

    byteArray.J(this.segmentCount);

    boolean secondRead = false;
    try {
        secondRead = input.n(0, this.segmentCount, allowEof, byteArray.a);
    } catch (EOFException e) {
        if (allowEof) {
            secondRead = false;
        } else {
            throw e;
        }
    }

    if (!secondRead) return false;

    for (int segTmp = 0; segTmp < this.segmentCount; segTmp++) {
        int value = byteArray.z();

        lacing[segTmp] = value;

        // payloadSize sums the lacing values; e.g. 255, 255 and 10 give 520.
        this.payloadSize += value;
    }

    return true;
}

public ArchiveExtractionProgress createEntry(String fileName) {
    return new ArchiveExtractionProgress(
            this.revision,
            this.segmentCount,
            this.headerSize,
            this.granulePosition,
            fileName
    );
}

public ArchiveExtractionResult createPage() {
    return new ArchiveExtractionResult(
            this.revision,
            this.segmentCount,
            this.headerSize,
            this.granulePosition
    );
}

public boolean seekSyncWord(c6.o_2 extractorInput, long elementStartPosition) {
    k5.u_2 byteArray = (k5.u_2) this.buffer;

    o7.r_2.H(
            extractorInput.getPosition() == extractorInput.d()
    );

    byteArray.J(4);

    while (true) {
        // -1 means no bound; otherwise scanning stops once fewer than four bytes remain before
        // elementStartPosition.
        if (elementStartPosition != -1L && (extractorInput.getPosition() + 4L) >= elementStartPosition) {
            break;
        }

    boolean peeked;

    try {
        peeked = extractorInput.n(0, 4, true, byteArray.a);
    } catch (EOFException e) {
        peeked = false;
    }

    if (!peeked) break;

        byteArray.M(0);

        if (byteArray.B() == 1332176723L) {
            extractorInput.l();
            return true;
        }

        extractorInput.m(1);
    }

    // With no pattern found, h(1) is called until the bound is reached or it returns -1, and the
    // result is false.
    while ((elementStartPosition == -1L || extractorInput.getPosition() < elementStartPosition)
            && extractorInput.h(1) != -1) {
    }

    return false;
}
}
