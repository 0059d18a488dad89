/*
 * Gives bounded, cancellable read access to the parts of an OOXML zip archive. Part contents are
 * read only through readPart, which resolves the name case-insensitively via findEntry, rejects
 * entries whose declared size exceeds a per-call byte limit, and hands a size-limited stream to a
 * caller-supplied action. The text, XML, content-type and relationship readers are thin wrappers
 * that pick the limit and the action. The cancellation callback is polled around the zip accesses,
 * and one InspectionBudget is shared by every stream this package opens.
 */
package ooxml;

import app.document3.ConverterFunction;
import app.inspect.PackagePartHandler;
import app.text.StringConcat;
import app.viewer4.StreamDecoder;
import database.ValueHelpers;
import docx.DocumentHelpers;
import hwpx.TransformDispatcher;
import java.io.Closeable;
import java.io.EOFException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import odf.InspectionBudget;
import org.xml.sax.helpers.DefaultHandler;

public final class OoxmlPackage implements Closeable {
    public final ZipFile zipFile;
    /**
     * Created once in the constructor, so every SizeLimitedInputStream opened by readPart receives
     * this same instance across all calls.
     */
    public final InspectionBudget budget;
    public final kotlin.jvm.functions.Function0 cancellation;
    /**
     * Keys are lower-cased normalized names, values the real entry names passed to
     * ZipFile.getEntry; a name absent from this map is treated as missing even if the zip holds
     * such an entry.
     */
    public final HashMap<String, String> lowerCaseNames;

    public OoxmlPackage(ZipFile zipFile, Long l, kotlin.jvm.functions.Function0 noArgFunction, HashMap<String, String> map) {
        this.zipFile = zipFile;
        this.cancellation = noArgFunction;
        this.lowerCaseNames = map;
        this.budget = new InspectionBudget(l, 1);
    }

    /**
     * Bit 1 of i replaces the prefix with "" and bit 2 the suffix; for example i = 3 replaces both
     * before calling listParts.
     */
    public static ArrayList listPartsWithDefaults(OoxmlPackage ooxmlPackage, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        return ooxmlPackage.listParts(str, str2);
    }

    /**
     * Reads the package-level relationship part with a 2 MiB limit; when the part is missing
     * readPart yields null and the fallback ld.w_2.h is returned.
     */
    public final Map getRootRelationships() {
        Map map = (Map) readPart("_rels/.rels", 2097152L, new TransformDispatcher("", 11));
        return map == null ? ld.w_2.h : map;
    }

    public final boolean parseXmlLarge(String str, DefaultHandler defaultHandler, boolean z) {
        // Allows up to 256 MiB, sixteen times the parseXmlSmall limit; a missing part makes
        // readPart return null, which becomes false.
        Boolean bool = (Boolean) readPart(str, 268435456L, new ParseStreamAction(z, defaultHandler));
        return bool != null ? bool.booleanValue() : false;
    }

    public final boolean parseXmlSmall(String str, DefaultHandler defaultHandler, boolean z) {
        Boolean bool = (Boolean) readPart(str, 16777216L, new ParseStreamAction(defaultHandler, z));
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Returns null only when the part is missing; otherwise returns the action's result or throws,
     * with checked exceptions passing through undeclared.
     */
    public final Object readPart(String str, long j, kotlin.jvm.functions.Function1 oneArgFunction) {
        try {
            if (j < 0) {
                throw new IllegalArgumentException("maxBytes must not be negative");
            }
            checkCancelled();
            String normalizePath = DocumentHelpers.normalizePath(str);
            ZipEntry findEntry = findEntry(str);
            checkCancelled();
            if (findEntry == null) {
                return null;
            }
            // ZipEntry.getSize returns -1 when the size is unknown, so such entries pass this
            // check; the limit j is still handed to the wrapping stream below.
            if (findEntry.getSize() > j) {
                throw new EntryTooLargeException(j, Long.valueOf(findEntry.getSize()), normalizePath);
            }
            try {
                InputStream inputStream = this.zipFile.getInputStream(findEntry);
                Object invoke;
                try {
                    checkCancelled();
                    // The normalized path, the limit, the shared budget and the cancellation
                    // callback all go to the wrapper that the action reads from.
                    invoke = oneArgFunction.invoke(new SizeLimitedInputStream(inputStream, normalizePath, j, this.budget, this.cancellation));
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        pb.jb_2.d(inputStream, th);
                        throw th2;
                    }
                }
                // Closed here only on success; a final cancellation check then discards a result
                // finished after cancellation by throwing instead.
                inputStream.close();
                checkCancelled();
                return invoke;
            } catch (EOFException e) {
                // An EOFException from opening or reading the part is reported as an incomplete
                // part, keeping the original as its cause.
                OfficeXmlZipException exception = new OfficeXmlZipException(StringConcat.concat("OOXML part ", normalizePath, " is incomplete."));
                exception.initCause(e);
                throw exception;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked IOExceptions included, leaves the method unchanged because
            // rethrowUnchecked casts rather than wraps.
            throw rethrowUnchecked(undeclared);
        }
    }

    public final String readText(String str) {
        // Text parts are capped at 16 MiB; readPartData relies on this limit when choosing between
        // text and streaming.
        return (String) readPart(str, 16777216L, new ConverterFunction(16));
    }

    public final PartDescriptor readPartData(String str) {
        checkCancelled();
        ZipEntry findEntry = findEntry(str);
        checkCancelled();
        if (findEntry != null) {
            // For example, a size of 16777216 bytes is read as text exactly at the readText limit,
            // while 16777217 or -1 goes to the streaming path with a 256 MiB limit.
            long size = findEntry.getSize();
            // Parts of unknown size or larger than the text limit are decoded as a stream.
            if (0 > size || size >= 16777217) {
                String normalizePath = DocumentHelpers.normalizePath(str);
                return (PartDescriptor) readPart(str, 268435456L, new StreamDecoder(1, normalizePath, this));
            }
            String readText = readText(str);
            if (readText != null) {
                return new PartDescriptor(readText, false);
            }
        }
        // Reached both when the part is missing and when readText returns null.
        return null;
    }

    public final ArrayList getContentTypes() {
        // If the content-types part is missing, nothing is parsed and the entries list is returned
        // as the handler was constructed.
        PackagePartHandler packagePartHandler = new PackagePartHandler();
        parseXmlSmall("[Content_Types].xml", packagePartHandler, false);
        return packagePartHandler.entries;
    }

    public final Map getPartRelationships(String str) {
        // Reads the relationships part that DocumentHelpers.relsPathFor derives from the given
        // part path, with a 2 MiB limit; a missing part yields the fallback ld.w_2.h.
        Map map = (Map) readPart(DocumentHelpers.relsPathFor(str), 2097152L, new TransformDispatcher(str, 11));
        return map == null ? ld.w_2.h : map;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            // ZipFile.close may throw IOException, which is rethrown unchecked since close
            // declares no exceptions.
            this.zipFile.close();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // The callback reports false once the inspection has been cancelled.
    public final void checkCancelled() {
        if (!((Boolean) this.cancellation.invoke()).booleanValue()) {
            throw new CancellationException("OOXML package inspection was cancelled.");
        }
    }

    /**
     * Matches on normalized names but returns the raw entry names, so callers get names usable
     * with ZipFile directly.
     */
    public final ArrayList listParts(String str, String str2) {
        checkCancelled();
        String normalizedPrefix = DocumentHelpers.normalizePath(str);
        ArrayList arrayList = new ArrayList();
        Enumeration<? extends ZipEntry> entries = this.zipFile.entries();
        while (true) {
            checkCancelled();
            if (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                checkCancelled();
                String name = nextElement.getName();
                String normalizedName = DocumentHelpers.normalizePath(name);
                // Directory entries are skipped; a file is kept only when both the prefix and the
                // suffix tests pass.
                if (!nextElement.isDirectory()) {
                    boolean matchesSuffix = true;
                    boolean matchesPrefix = ie.m_2.q1(normalizedPrefix) || ie.t_2.R0(normalizedName, normalizedPrefix, false);
                    // Unlike the prefix, the suffix is compared without normalization.
                    if (!ie.m_2.q1(str2) && !ie.t_2.G0(normalizedName, str2, false)) {
                        matchesSuffix = false;
                    }
                    if (matchesPrefix && matchesSuffix) {
                        arrayList.add(nextElement.getName());
                    }
                }
            } else {
                checkCancelled();
                return arrayList;
            }
        }
    }

    // Entry names are looked up case-insensitively through the lower-cased name index.
    public final ZipEntry findEntry(String str) {
        String normalizePath = DocumentHelpers.normalizePath(str);
        // Locale.ROOT keeps lower-casing independent of the default locale, so a Turkish default
        // locale, for instance, cannot change how "I" is folded.
        Locale locale = Locale.ROOT;
        String lowerCaseLocalized = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", normalizePath, locale, "toLowerCase(...)");
        String str2 = this.lowerCaseNames.get(lowerCaseLocalized);
        if (str2 != null) {
            return this.zipFile.getEntry(str2);
        }
        return null;
    }

    public final boolean hasPart(String str) {
        checkCancelled();
        // Only checks the name index and the zip; nothing is read, so no size limit applies.
        boolean z = findEntry(str) != null;
        checkCancelled();
        return z;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the unchecked
        // cast and the original throwable propagates unwrapped; the return type lets callers write
        // throw.
        throw (T) thrown;
    }
}
