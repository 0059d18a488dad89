/*
 * Opens an iWork package as a zip file and rejects it if it is encrypted, too large, or holds
 * unsafe or duplicate entry names. It indexes every file entry by its lower-cased name and settles
 * on exactly one document root, which later lookups are resolved against. The constructor must
 * succeed before validate or readPart are called, and close releases the ZipFile this object owns.
 * The expandedBytes counter is shared by every readPart call, so the 64 MiB cap covers everything
 * read from one archive. The cancellation callback is run once per entry while indexing and once
 * per buffer while reading.
 */
package iwork;

import database.ValueHelpers;

import detect.FileChecks;

import docx.AtomicCasUtils;
import docx.Closeables;

import ie.t_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.kotlin.collections.b0_2;

public final class IworkArchive implements AutoCloseable {
    /**
     * Running total of bytes returned by readStream for all parts of this archive. It is never
     * reset, so the 67108864 cap applies for the object's whole lifetime.
     */
    public int expandedBytes;
    /**
     * Its return value is ignored, so it can only stop indexing or reading by throwing.
     */
    public final kotlin.jvm.functions.Function0 cancellation;
    public final ZipFile zip;
    /**
     * Maps each lower-cased entry name to the name exactly as stored in the zip, in zip order.
     * Lookups go through the lower-cased key, so part matching ignores case.
     */
    public final LinkedHashMap parts;
    /**
     * Prefix of the document inside the zip, either "" or a path ending in '/'. validate and
     * readPart put it in front of the names they look up.
     */
    public final String root;

    public IworkArchive(File file, kotlin.jvm.functions.Function0 checkActive) {
        try {
            ae.l_2.g(file, "file");
            ae.l_2.g(checkActive, "checkActive");
            this.cancellation = checkActive;
            // The check runs on the raw file before a ZipFile is created, so no handle is left
            // open for an encrypted package.
            if (FileChecks.isEncrypted(file)) {
                throw new PasswordProtectedException();
            }
            ZipFile zipFile = new ZipFile(file);
            this.zip = zipFile;
            this.parts = new LinkedHashMap();
            // From here on, any failure closes the ZipFile before rethrowing, so a failed
            // constructor leaves no file open.
            try {
                // Limits are checked before any entry is looked at: at most 52428800 bytes on disk
                // and at most 4000 entries.
                if (file.length() > 52428800L || zipFile.size() > 4000) {
                    throw new IllegalArgumentException("iWork package is too large.");
                }
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    checkActive.invoke();
                    ZipEntry nextElement = entries.nextElement();
                    String name = nextElement.getName();
                    // A name is rejected if it is longer than 1024 characters or if either of the
                    // two character checks on '\\' and '/' fires.
                    if (name.length() > 1024 || ie.m_2.Z0(name, '\\') || ie.m_2.P1(name, '/')) {
                        throw new IllegalArgumentException("Invalid iWork part name.");
                    }
                    // Any segment equal to ".." or "." rejects the whole package, not just that
                    // entry.
                    List segments = ie.m_2.M1(name, new char[]{'/'}, 0, 6);
                    if (!segments.isEmpty()) {
                        Iterator it = segments.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            if (ae.l_2.c(str, "..") || ae.l_2.c(str, ".")) {
                                throw new IllegalArgumentException("Invalid iWork part name.");
                            }
                        }
                    }
                    // Directory entries are not indexed. Two names that differ only in case
                    // collide: "Index/Document.iwa" and "index/document.iwa" both give the key
                    // "index/document.iwa", so the package is refused.
                    if (!nextElement.isDirectory()) {
                        LinkedHashMap linkedHashMap = this.parts;
                        Locale locale = Locale.ROOT;
                        ae.l_2.f(locale, "ROOT");
                        String lowerCase = name.toLowerCase(locale);
                        ae.l_2.f(lowerCase, "toLowerCase(...)");
                        if (linkedHashMap.put(lowerCase, name) != null) {
                            throw new IllegalArgumentException("Duplicate iWork part.");
                        }
                    }
                }
                // Each key is tested against the marker names below, and a key that matches
                // contributes a candidate root. Keys that match nothing contribute nothing.
                Set keys = this.parts.keySet();
                ae.l_2.f(keys, "<get-keys>(...)");
                Iterable iterable = (Iterable) keys;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    String key = (String) obj;
                    ae.l_2.d(key);
                    String documentRoot = null;
                    if (t_2.G0(key, "index/document.iwa", false)) {
                        documentRoot = ie.m_2.F1(key, "index/document.iwa");
                    } else if (t_2.G0(key, "index.zip", false)) {
                        documentRoot = ie.m_2.F1(key, "index.zip");
                    } else if (ld.m_2.n1(new String[]{"index.xml", "index.xml.gz", "index.apxl", "index.apxl.gz", "presentation.apxl", ".iwph"}).contains(ie.m_2.X1(key, '/', key))) {
                        String parent = ie.m_2.d2(key, '/', "");
                        // An empty parent becomes the root "". Any other parent gets a trailing
                        // '/', so a root can always be joined directly to a relative part name.
                        documentRoot = parent.length() == 0 ? "" : parent + "/";
                    }
                    if (documentRoot != null) {
                        arrayList.add(documentRoot);
                    }
                }
                // Only candidates that are "" or pass the '/' check are kept.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    String candidate = (String) obj2;
                    if (candidate.length() == 0 || ie.m_2.d1(candidate, '/')) {
                        arrayList2.add(obj2);
                    }
                }
                List roots = ld.o_2.U0(arrayList2);
                // Any count other than one throws, whether no marker was found or the markers
                // point to more than one root.
                if (roots.size() != 1) {
                    throw new IllegalArgumentException("Missing or ambiguous iWork document root.");
                }
                this.root = (String) ld.o_2.E1(roots);
            } catch (Throwable th) {
                zipFile.close();
                throw th;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from ZipFile, leave the constructor with
            // their original type even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Second-stage check, run on an already indexed archive. Any key that tests positive for
     * ".iwph" means the package is locked. Then every key matched against root + "index/" or root
     * + "index." must use a compression method the zip reader can inflate.
     */
    public final void validate() {
        LinkedHashMap linkedHashMap = this.parts;
        Set keys = linkedHashMap.keySet();
        ae.l_2.f(keys, "<get-keys>(...)");
        Iterable iterable = (Iterable) keys;
        // The guard only skips the loop when the map is empty, in which case no key can trigger
        // the first exception.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                ae.l_2.d(str);
                if (t_2.G0(str, ".iwph", false)) {
                    throw new PasswordProtectedException();
                }
            }
        }
        Set keys2 = linkedHashMap.keySet();
        ae.l_2.f(keys2, "<get-keys>(...)");
        Iterable iterable2 = (Iterable) keys2;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable2) {
            String key = (String) obj;
            ae.l_2.d(key);
            String documentRoot = this.root;
            if (!t_2.R0(key, documentRoot + "index/", false) && !t_2.R0(key, documentRoot + "index.", false)) {
                continue;
            }
            arrayList.add(obj);
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // The lower-cased key is mapped back to the stored name, because getEntry needs the
            // name exactly as it appears in the zip.
            String entryName = (String) b0_2.y0((String) it2.next(), linkedHashMap);
            ZipEntry entry = this.zip.getEntry(entryName);
            // Only stored and deflated parts are readable; anything else is treated as encrypted.
            if (!ld.m_2.n1(new Integer[]{0, 8}).contains(entry.getMethod())) {
                throw new PasswordProtectedException();
            }
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        this.zip.close();
    }

    /**
     * Returns the bytes of the part at path, resolved against root, or null when no indexed key
     * matches. i is the byte limit for this one part. Name matching ignores case, because both
     * sides are lower-cased with Locale.ROOT.
     */
    public final byte[] readPart(int i, String path) {
        try {
            ae.l_2.g(path, "path");
            String resolved = AtomicCasUtils.resolvePath(this.root, path);
            Locale locale = Locale.ROOT;
            String key = ValueHelpers.lowerCase(locale, "ROOT", resolved, locale, "toLowerCase(...)");
            String entryName = (String) this.parts.get(key);
            if (entryName == null) {
                return null;
            }
            ZipFile zipFile = this.zip;
            ZipEntry entry = zipFile.getEntry(entryName);
            // ZipEntry.getSize returns -1 when the size is unknown, which passes this check. That
            // is why readStream still counts the bytes it actually reads against i.
            if (entry.getSize() > i) {
                throw new IllegalArgumentException("iWork part is too large.");
            }
            InputStream inputStream = zipFile.getInputStream(entry);
            byte[] bytes;
            // If reading fails, the stream is closed through Closeables.closeFinally along with
            // the exception that was thrown. If it succeeds, it is closed just before the bytes
            // are returned.
            try {
                ae.l_2.d(inputStream);
                bytes = readStream(inputStream, i);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(inputStream, th);
                }
            }
            inputStream.close();
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads at most i bytes for this part and at most 64 MiB for the whole archive.
    public final byte[] readStream(InputStream inputStream, int i) throws IOException {
        // Reads in 8192-byte chunks and runs the cancellation callback before every read, so a
        // long inflate can be stopped between chunks.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            this.cancellation.invoke();
            int read = inputStream.read(buffer);
            if (read < 0) {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                ae.l_2.f(byteArray, "toByteArray(...)");
                return byteArray;
            }
            // Both limits are checked as remaining room before anything is added, so neither total
            // can pass its cap or overflow. For example, with i = 10000 and 8192 bytes already
            // buffered, a second 8192-byte read exceeds the 1808 bytes left and throws.
            if (read > i - byteArrayOutputStream.size() || read > 67108864 - this.expandedBytes) {
                throw new IllegalArgumentException("iWork package expansion limit exceeded.");
            }
            // The shared counter only grows after a chunk has been accepted.
            this.expandedBytes += read;
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
