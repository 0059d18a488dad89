/*
 * Reads Debian-style ar packages: isDebFile walks raw ar member headers with a RandomAccessFile,
 * and parseDebPackage streams the same members to collect metadata and a short file listing. For
 * each control.tar or data.tar member, parseDebPackage calls openTarStream to get a tar reader
 * over that member. It then hands control members to parseControl, which turns the control file
 * into a map of lowercase keys. Each method keeps its own state, so the calls can be made in any
 * order.
 */
package app.document2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DebArchive {
    public static final byte[] ARCHIVE_MAGIC = te.u_2.e0("!<arch>\n");

    // Reads the "key: value" fields of the control file inside a control.tar stream.
    public static Map parseControl(pg.b_2 tar) throws IOException {
        pg.a_2 entry;
        String name;
        do {
            // Tar entries are read in sequence until a non-directory entry whose adjusted name
            // equals "control" is found; if the stream runs out first, vd.w_2.g is returned
            // instead.
            entry = tar.B();
            if (entry == null) {
                return vd.w_2.g;
            }
            name = entry.g;
        } while (!te.n_2.c1("./", name).equals("control") || entry.isDirectory());
        byte[] content = rb.k_2.E(tar, 65536);
        // LinkedHashMap keeps the fields in the order they first appear in the file.
        Map fields = new LinkedHashMap<>();
        Iterator lines = te.n_2.W0(new String(content, te.b_2.a)).iterator();
        while (lines.hasNext()) {
            String line = (String) lines.next();
            // Empty lines and continuation lines (leading whitespace) are skipped
            if (line.length() == 0 || o7.r_2.o0(line.charAt(0))) {
                continue;
            }
            // Keys are lowercased with Locale.ROOT, so "Package" and "package" map to the same key
            // whatever the default locale is.
            String key = te.n_2.L1(te.n_2.A1(line, ':', "")).toString().toLowerCase(Locale.ROOT);
            String value = te.n_2.H1(128, TextSanitizer.sanitizeTitle(te.n_2.t1(line, ':', "")));
            if (key.length() > 0 && value.length() > 0) {
                // With putIfAbsent, the first value for a repeated key wins. Lines whose key or
                // value comes out empty are dropped.
                fields.putIfAbsent(key, value);
            }
        }
        return fields;
    }

    // True when the ar member list ends or is cut short before a data.tar member is found.
    public static boolean isDebFile(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try (raf) {
            long fileSize = raf.length();
            long magicSize = ARCHIVE_MAGIC.length;
            int attempts = 0;
            // Scanning starts just past the length of ARCHIVE_MAGIC. The magic bytes themselves
            // are not read here.
            long offset = magicSize;
            // At most 64 member headers are examined. Each ar header is 60 bytes.
            while (offset < fileSize && attempts < 64) {
                if (fileSize - offset < 60) return true;
                raf.seek(offset);
                byte[] hdr = new byte[60];
                raf.readFully(hdr);
                // In the ar format, bytes 58 and 59 of every header must be a backtick (0x60) and
                // a newline; anything else means this is not an ar member header.
                if (hdr[58] != 0x60 || hdr[59] != '\n') return false;
                // The member name comes from bytes 0 to 15, and the decimal size from bytes 48 to
                // 57.
                String name = te.n_2.O1(
                        te.n_2.L1(new String(hdr, 0, 16, te.b_2.f)).toString(), '/');
                Long size = te.u_2.v0(
                        te.n_2.L1(new String(hdr, 48, 10, te.b_2.f)).toString());
                if (size == null || size < 0) return false;
                // A member that runs past the end of the file counts as a cut-short archive and
                // yields true.
                if (offset + 60 + size > fileSize) return true;
                if (te.u_2.p0(name, "data.tar", false)) return false;
                // Members are padded to an even length, so an odd size adds one byte: a size of 13
                // moves the offset by 60+13+1 = 74.
                offset += 60 + size + (size & 1L);
                attempts++;
            }
            // If the loop ends because the offset reached the file size, attempts is below 64 and
            // the result is true. After 64 headers without a decision, the result is false.
            return attempts < 64;
        }
    }

    // Package metadata: name, version, architecture, description.

    public static PackageInfo2 parseDebPackage(BufferedInputStream input) throws IOException {
            // The ar reader is closed by the try-with-resources below. A read error while fetching
            // the next entry simply ends the scan rather than propagating.
            jg.b_2 ar = new jg.b_2(input);
            Map meta = vd.w_2.g;
            List files = vd.v_2.g;
            Integer totalFiles = null;
            boolean debianBinary = false;
            try (ar) {
                while (true) {
                    jg.a_2 entry;
                    try { entry = ar.v(); } catch (IOException e) { break; }
                    if (entry == null) break;

                    String entryName = te.n_2.O1(entry.g, '/');

                    // The debian-binary member only sets a flag. Without it, the method returns
                    // null no matter what else was read.
                    if (entryName.equals("debian-binary")) {
                        debianBinary = true;
                        continue;
                    }

                    if (te.u_2.p0(entryName, "control.tar", false)) {
                        pg.b_2 tar;
                        // Any failure while opening or parsing the control member falls back to
                        // vd.w_2.g, so bad metadata never aborts the scan. A later control member
                        // replaces earlier results.
                        try { tar = openTarStream(ar, entryName); } catch (Throwable e) { tar = null; }
                        if (tar != null) {
                            try { meta = parseControl(tar); } catch (Throwable e) { meta = vd.w_2.g; }
                        }
                    }

                    if (te.u_2.p0(entryName, "data.tar", false)) {
                        pg.b_2 tar;
                        try { tar = openTarStream(ar, entryName); } catch (Throwable e) { tar = null; }
                        if (tar != null) {
                            boolean complete = true;
                            List collected = new ArrayList();
                            // The file count is only reported when the listing ends before the limit
                            int scanned = 0, limit = 20000;
                            try {
                                while (scanned < limit) {
                                    pg.a_2 tarEntry = tar.B();
                                    if (tarEntry == null) break;
                                    // Directories are neither counted nor listed. Only the first 6
                                    // file names are kept, each run through the same sanitizer
                                    // used for control values.
                                    if (!tarEntry.isDirectory()) {
                                        scanned++;
                                        if (collected.size() < 6)
                                            collected.add(te.n_2.H1(240,
                                                    TextSanitizer.sanitizeTitle(te.n_2.c1("/",
                                                            te.n_2.c1("./", tarEntry.g)))));
                                    }
                                }
                                if (scanned >= limit) complete = false;
                            } catch (Exception ignored) { complete = false; }
                            // When the scan hits 20000 files or throws, totalFiles is null while
                            // files keeps whatever names were collected so far.
                            totalFiles = complete ? scanned : null;
                            files = collected;
                        }
                    }
                }
            }

            if (!debianBinary) return null;
            Map c = (Map) meta;

            return new PackageInfo2(
                    (String) c.get("package"),
                    (String) c.get("version"),
                    (String) c.get("architecture"),
                    (String) c.get("description"),
                    files, totalFiles, false);
        }

    public static pg.b_2 openTarStream(jg.b_2 ar, String name) throws IOException, NoSuchAlgorithmException {
        // Every member stream is wrapped in ModeInputStream with mode 1 before any decompressor is
        // applied.
        InputStream raw = new ModeInputStream(ar, 1);
        InputStream stream;
        // Names exactly "data.tar" or "control.tar" are read as-is. Otherwise, the suffix tests
        // that follow pick one of four wrapping streams, and any other name returns null, which
        // the callers treat as a member to skip.
        if (name.equals("data.tar") || name.equals("control.tar")) stream = raw;
        else if (te.u_2.f0(name, ".gz", false)) { var o = new ug.c_2(); o.i = ug.g_2.a; o.c = new eh.a_2(1, raw); stream = new ug.d_2(o); }
        else if (te.u_2.f0(name, ".xz", false)) { var o = new zg.a_2(); o.i = false; o.h = 32768; o.c = new eh.a_2(1, raw); stream = new xg.b_2(o); }
        else if (te.u_2.f0(name, ".bz2", false)) stream = new sg.b_2(raw, false);
        else if (te.u_2.f0(name, ".lzma", false)) { var o = new xg.a_2(); o.h = 32768; o.c = new eh.a_2(1, raw); stream = new xg.b_2(o); }
        else return null;
        return new pg.b_2(new LimitedInputStream2(stream, 0), null);
    }

}
