/*
 * Holds three unrelated sets of state in untyped Object fields, set by whichever constructor ran,
 * and each method casts them to the types one constructor stores. With the layout constructor,
 * readChunk turns one line of a DecodedImage2 into per-item layout results, deriving each item's
 * width bound from HtmlBuilder offsets and widths through getSampleSize. With the BlobStore and
 * directory constructor, getEntryStatus verifies, under the store's lock, an ordered list of files
 * named by their SHA-256 hashes, caching outcomes per file hash and per list key, and compares the
 * combined digest with an expected hash. isRawAudio reads the Format from the third constructor.
 */
package app.coroutine2;

import app.document2.BlobOutcome;
import app.document2.BlobStore;
import app.document2.ContentKey;
import app.document2.ContentOutcome;
import app.document2.FileParsers;
import app.document2.IntegrityStatus;
import app.document2.MediaUtils;
import app.document2.PathType;
import app.document2.TextUtils2;
import app.document2.VerifiedContent;

import app.media4.Format;
import app.media5.MediaSink;
import app.vector.ContextException;
import app.viewer.ByteSource;

import constants.CollectionUtils;
import constraints.ArgChecks;
import constraints.SizeConstraints;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import support.LazyHolder;
import text2.ConvertResult2;
import kotlin.text.Regex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class BlobCache {
    /**
     * Meaning depends on the constructor: blobDir holds the HtmlBuilder, the directory path or the
     * first Format; fileStatuses the HtmlBuilder, the per-hash BlobOutcome map or the second
     * Format; resultCache the ItemLayoutFactory, the per-key ContentOutcome map or the
     * ConvertResult2; store the DecodedImage2, the BlobStore or the MediaSink.
     */
    public final Object blobDir;
    /**
     * In layout use checkedCount is the total item count and generation the line spacing; in
     * verification use they count newly checked files and verifyEntries calls.
     */
    public int checkedCount;
    public final Object fileStatuses;
    public int generation;
    public final Object resultCache;
    public final Object store;

    public BlobCache(HtmlBuilder htmlBuilder, int checkedCount, int generation, ItemLayoutFactory itemLayoutFactory, DecodedImage2 decodedImage2) {
        this.fileStatuses = htmlBuilder;
        this.blobDir = htmlBuilder;
        this.checkedCount = checkedCount;
        this.generation = generation;
        this.resultCache = itemLayoutFactory;
        this.store = decodedImage2;
    }

    public BlobCache(BlobStore blobStore, String dir) {
        Intrinsics.checkNotNullParameter(dir, "blobDir");
        this.store = blobStore;
        this.blobDir = dir;
        this.fileStatuses = new HashMap();
        this.resultCache = new HashMap();
    }

    public BlobCache(Format format, Format format2, int checkedCount, int generation, ConvertResult2 convertResult2, MediaSink mediaSink) {
        this.blobDir = format;
        this.fileStatuses = format2;
        this.checkedCount = checkedCount;
        this.generation = generation;
        this.resultCache = convertResult2;
        this.store = mediaSink;
    }

    /**
     * Static, and needs an instance from the Format constructor; Objects.equals makes a null
     * mimeType give false rather than throw.
     */
    public static boolean isRawAudio(BlobCache blobCache) {
        return Objects.equals(((Format) blobCache.blobDir).mimeType, "audio/raw");
    }

    /**
     * Returns the packed width bound for span consecutive items from start: one item uses its own
     * width, several use the distance from the first item's offset to the last item's end. For
     * offsets {0, 100, 220} and widths {90, 110, 80}, start 0 and span 3 give last 2 and 220 + 80
     * - 0 = 300; span 1 at start 1 gives 110.
     */
    public long getSampleSize(int start, int span) {
        HtmlBuilder htmlBuilder = (HtmlBuilder) this.blobDir;
        int[] widths = htmlBuilder.widths;
        int size;
        if (span == 1) {
            size = widths[start];
        } else {
            int last = span + start - 1;
            int[] offsets = htmlBuilder.offsets;
            size = offsets[last] + widths[last] - offsets[start];
        }
        // A negative extent, which the subtraction gives when offsets[start] exceeds the last
        // item's end, becomes zero.
        if (size < 0) {
            size = 0;
        }
        if (size < 0) {
            ArgChecks.fail("width must be >= 0");
        }
        // The same size fills both of the first two bounds, with 0 and Integer.MAX_VALUE as the
        // other pair; createLayoutResult later receives this value as its constraints.
        return SizeConstraints.pack(size, size, 0, Integer.MAX_VALUE);
    }

    /**
     * Builds the layout of line i: each item's result gets its absolute index start + index, its
     * running offset within the line, its span, the line's spacing and the bound from
     * getSampleSize.
     */
    public StorageState readChunk(int i) {
        BitmapDecoder2 line = ((DecodedImage2) this.store).lineAt(i);
        int start = line.start;
        List list = (List) line.items;
        int size = list.size();
        // spacing is added after every line except an empty or the last one
        int spacing;
        // checkedCount stands for the total item count here, so start + size equal to it marks the
        // final line.
        if (size != 0 && start + size != this.checkedCount) {
            spacing = this.generation;
        } else {
            spacing = 0;
        }
        OpenResult[] openResultArr = new OpenResult[size];
        int offset = 0;
        for (int index = 0; index < size; index++) {
            int span = (int) ((ActionSafety) list.get(index)).span;
            long sampleSize = getSampleSize(offset, span);
            OpenResult createLayoutResult = ((ItemLayoutFactory) this.resultCache).createLayoutResult(start + index, offset, span, spacing, sampleSize);
            // Offsets are in span units: spans {1, 2, 1} give offsets 0, 1 and 3, which
            // getSampleSize uses as indexes into offsets and widths.
            offset += span;
            openResultArr[index] = createLayoutResult;
        }
        return new StorageState(i, openResultArr, (HtmlBuilder) this.fileStatuses, (List) line.items, spacing);
    }

    /**
     * Classifies a path by probing it with FileParsers.LIMITED: PathType ordinal 0 is Valid and
     * carries the probed bits value as its size, ordinals 1 to 3 are Corrupt, 4 is Unreadable, and
     * any other ordinal throws ContextException.
     */
    public BlobOutcome validateFile(String file) {
        ByteSource probePath = FileParsers.LIMITED.probePath(file);
        int ordinal = ((PathType) probePath.target).ordinal();
        if (ordinal == 0) {
            return new BlobOutcome(IntegrityStatus.Valid, probePath.bits);
        }
        if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
            return new BlobOutcome(IntegrityStatus.Corrupt);
        }
        if (ordinal == 4) {
            return new BlobOutcome(IntegrityStatus.Unreadable);
        }
        throw new ContextException(0);
    }

    /**
     * Checks the entries of key in list order and feeds the bytes of each accepted file into one
     * running SHA-256, so the final hash covers their concatenation; an entry listed twice is read
     * twice. The first failing entry ends the call with its status and no content. An empty list
     * succeeds only when expectedSizeBytes is zero.
     */
    public ContentOutcome verifyEntries(ContentKey key) {
        try {
            String str = (String) this.blobDir;
            HashMap map = (HashMap) this.fileStatuses;
            // Incremented before any check, so calls that later fail are counted too.
            this.generation++;
            // read for the holder's initialization
            Lazy lazyValue = LazyHolder.value;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            List digests = key.digests;
            long j = key.expectedSizeBytes;
            long j2 = 0;
            for (Object item : digests) {
                String entryHash = (String) item;
                Regex regex = BlobStore.HASH_PATTERN;
                // A malformed hash returns before being joined to the directory, so it never
                // reaches the file system.
                if (!TextUtils2.isValidHash(entryHash)) {
                    return new ContentOutcome(IntegrityStatus.Corrupt, null);
                }
                BlobOutcome blobOutcome = (BlobOutcome) map.get(entryHash);
                // First sight of this hash: a probe-valid file is read in full and accepted only
                // if its byte count equals the probed size and its own SHA-256 hex string equals
                // the hash that names it.
                if (blobOutcome == null) {
                    Intrinsics.checkNotNullParameter(str, "directory");
                    String path = new File(str, entryHash).getPath();
                    blobOutcome = validateFile(path);
                    if (blobOutcome.status == IntegrityStatus.Valid) {
                        long expectedSize = blobOutcome.sizeBytes;
                        MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
                        byte[] buffer = new byte[65536];
                        try {
                            FileInputStream fileInputStream;
                            try {
                                fileInputStream = new FileInputStream(new File(path));
                            } catch (SecurityException e) {
                                throw new IOException(e);
                            }
                            long readSize = 0;
                            try (FileInputStream input = fileInputStream) {
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    fileDigest.update(buffer, 0, read);
                                    // Bytes go both to the per-file digest for the name check and
                                    // to the running digest; addExact turns a long overflow of the
                                    // count into ArithmeticException, handled as Corrupt.
                                    messageDigest.update(buffer, 0, read);
                                    readSize = MediaUtils.addExact(readSize, read);
                                }
                            }
                            if (readSize == expectedSize && MediaUtils.toHexString(fileDigest.digest()).equals(entryHash)) {
                                blobOutcome = new BlobOutcome(IntegrityStatus.Valid, readSize);
                            } else {
                                blobOutcome = new BlobOutcome(IntegrityStatus.Corrupt);
                            }
                        } catch (IOException e) {
                            blobOutcome = new BlobOutcome(IntegrityStatus.Unreadable);
                        } catch (ArithmeticException e) {
                            blobOutcome = new BlobOutcome(IntegrityStatus.Corrupt);
                        }
                    }
                    // Failed outcomes are cached too, so a corrupt or unreadable file is not read
                    // again by later calls on this instance; checkedCount rises once per newly
                    // seen hash.
                    map.put(entryHash, blobOutcome);
                    this.checkedCount++;
                } else {
                    switch (blobOutcome.status) {
                        case Valid: {
                            // a cached valid entry is re-read, checking only its size
                            long cachedSize = blobOutcome.sizeBytes;
                            Intrinsics.checkNotNullParameter(str, "directory");
                            String path = new File(str, entryHash).getPath();
                            blobOutcome = validateFile(path);
                            if (blobOutcome.status != IntegrityStatus.Valid) {
                                break;
                            }
                            // A size change since the first check counts as Unreadable, not
                            // Corrupt.
                            if (blobOutcome.sizeBytes != cachedSize) {
                                blobOutcome = new BlobOutcome(IntegrityStatus.Unreadable);
                                break;
                            }
                            byte[] buffer = new byte[65536];
                            try {
                                FileInputStream fileInputStream;
                                try {
                                    fileInputStream = new FileInputStream(new File(path));
                                } catch (SecurityException e) {
                                    throw new IOException(e);
                                }
                                long readSize = 0;
                                try (FileInputStream input = fileInputStream) {
                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read <= 0) {
                                            break;
                                        }
                                        // Only the running digest is fed here; the file's name
                                        // hash is not recomputed, and the refreshed outcome is not
                                        // written back to the map.
                                        messageDigest.update(buffer, 0, read);
                                        readSize = MediaUtils.addExact(readSize, read);
                                    }
                                }
                                if (readSize == cachedSize) {
                                    blobOutcome = new BlobOutcome(IntegrityStatus.Valid, readSize);
                                } else {
                                    blobOutcome = new BlobOutcome(IntegrityStatus.Unreadable);
                                }
                            } catch (IOException e) {
                                blobOutcome = new BlobOutcome(IntegrityStatus.Unreadable);
                            } catch (ArithmeticException e) {
                                blobOutcome = new BlobOutcome(IntegrityStatus.Corrupt);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                IntegrityStatus status = blobOutcome.status;
                if (status != IntegrityStatus.Valid) {
                    return new ContentOutcome(status, null);
                }
                try {
                    j2 = MediaUtils.addExact(j2, blobOutcome.sizeBytes);
                } catch (ArithmeticException e) {
                    return new ContentOutcome(IntegrityStatus.Corrupt, null);
                }
                // Exits as soon as the running total passes the expected size: with 300 expected
                // and entries of 100 and 250 bytes, the total 350 after the second entry returns
                // Corrupt without reading further entries.
                if (j2 > j) {
                    return new ContentOutcome(IntegrityStatus.Corrupt, null);
                }
            }
            // Catches totals that fall short, such as 100 + 150 against 300.
            if (j2 != j) {
                return new ContentOutcome(IntegrityStatus.Corrupt, null);
            }
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            VerifiedContent verifiedContent = new VerifiedContent(j2, MediaUtils.toHexString(digest));
            return new ContentOutcome(IntegrityStatus.Valid, verifiedContent);
        } catch (NoSuchAlgorithmException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Checks the files in list against expected total size j and combined hash; verifyEntries runs
     * at most once per key on this instance, and failed outcomes stay cached as well, so later
     * changes to the files do not alter the answer for the same key.
     */
    public IntegrityStatus getEntryStatus(long j, String expectedContentHash, List list) {
        IntegrityStatus integrityStatus;
        Intrinsics.checkNotNullParameter(expectedContentHash, "expectedContentHash");
        // The store's lock covers lookup, verification and insertion, so calls holding it do not
        // race on the maps or counters.
        synchronized (((BlobStore) this.store).lock) {
            ContentKey key = new ContentKey(j, CollectionUtils.copyOf(list));
            ContentOutcome contentOutcome = (ContentOutcome) ((HashMap) this.resultCache).get(key);
            if (contentOutcome == null) {
                contentOutcome = verifyEntries(key);
                ((HashMap) this.resultCache).put(key, contentOutcome);
            }
            int ordinal = contentOutcome.status.ordinal();
            if (ordinal == 0) {
                VerifiedContent verifiedContent = contentOutcome.content;
                // An outcome with ordinal 0 passes only if it carries content whose combined hash
                // equals expectedContentHash; missing content or a different hash gives Corrupt.
                integrityStatus = verifiedContent == null ? IntegrityStatus.Corrupt : verifiedContent.contentHash.equals(expectedContentHash) ? IntegrityStatus.Valid : IntegrityStatus.Corrupt;
            } else if (ordinal == 1) {
                integrityStatus = IntegrityStatus.Corrupt;
            } else {
                if (ordinal != 2) {
                    throw new ContextException(0);
                }
                integrityStatus = IntegrityStatus.Unreadable;
            }
        }
        return integrityStatus;
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the checked
     * exception is thrown as is; the return type lets callers write throw rethrowUnchecked(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
