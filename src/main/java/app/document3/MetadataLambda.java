/*
 * Packs many small, unrelated functions into one Function1, where the final kind field picks the
 * branch that invoke runs, so each kind value acts as a separate callback. The branches cover
 * byte-to-hex formatting, joining table rows, calendar sort keys, listing media metadata, encoding
 * mail address headers, sniffing zip archives and plain field accessors. Some branches build
 * further instances: kind 3 maps each cell through kind 4, and kind 24 filters zip entries through
 * kind 25. An instance holds no state beyond kind, so it can be reused for any number of calls.
 * Any exception thrown inside a branch, checked or not, reaches the caller as the same object
 * through sneakyThrow.
 */
package app.document3;

import java.lang.Number;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import app.layout.LayoutMath;
import app.viewer4.CalendarTimeZoneFunction;
import app.viewer4.ViewerUtils;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import docx.Closeables;
import docx.OfficeIcons;
import files.FileNames;
import text.Strings;

import java.io.InputStream;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class MetadataLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and read on every invoke call to choose the branch; values 0 to 28
     * have their own cases, and every other value, including negatives, runs the default case.
     */
    public final int kind;

    public MetadataLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside one try so that checked exceptions from zip reading in kind
        // 24 can leave invoke, which declares none.
        try {
            switch (this.kind) {
                case 0:
                    Byte b = (Byte) obj;
                    // Formats the boxed Byte directly with %02x rather than a masked int, unlike
                    // kinds 1 and 2.
                    return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                case 1:
                    Byte b2 = (Byte) obj;
                    // Masking with 255 turns the signed byte into 0 to 255 before formatting, so
                    // byte -1 becomes 255 and prints as "ff", and byte 10 prints as "0a".
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b2.byteValue() & 255)}, 1));
                case 2:
                    Byte b3 = (Byte) obj;
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b3.byteValue() & 255)}, 1));
                case 3:
                    List<Object> list = (List) obj;
                    ae.l_2.g(list, "row");
                    // Joins the cells of one row with single spaces, turning each cell into text
                    // through a kind 4 instance.
                    return ld.o_2.h1(list, " ", null, null, new MetadataLambda(4), 30);
                case 4:
                    List<Object> list2 = (List) obj;
                    ae.l_2.g(list2, "it");
                    // A cell arrives as a list of spans and is flattened to one string of their
                    // text.
                    return MarkdownUtilKt.joinSpanText(list2);
                case 5:
                    CalendarTimeZoneFunction timeZoneFunction = CalendarTimeZoneFunction.INSTANCE;
                    CalendarEvent calendarEvent = (CalendarEvent) obj;
                    ae.l_2.g(calendarEvent, "it");
                    DateStamp dateStamp = calendarEvent.start;
                    // Events with no start date get the kind value 4, so they still receive a
                    // group key instead of failing.
                    return Integer.valueOf(dateStamp != null ? HeaderParser.dateKind(dateStamp) : 4);
                case 6:
                    CalendarTimeZoneFunction timeZoneFunction2 = CalendarTimeZoneFunction.INSTANCE;
                    CalendarEvent calendarEvent2 = (CalendarEvent) obj;
                    ae.l_2.g(calendarEvent2, "it");
                    DateStamp dateStamp2 = calendarEvent2.start;
                    long sortKey;
                    // Builds a numeric sort key: events whose start has date kind 0 use epoch
                    // milliseconds in UTC, other dated events use their fields packed as decimal
                    // digits, and undated events get Long.MAX_VALUE so an ascending sort puts them
                    // after every dated one.
                    if (dateStamp2 != null) {
                        if (HeaderParser.dateKind(dateStamp2) == 0) {
                            ZoneOffset offset = ZoneOffset.UTC;
                            ae.l_2.f(offset, "UTC");
                            Long epochMillis = HeaderParser.toEpochMillis(dateStamp2, offset, timeZoneFunction2);
                            ae.l_2.d(epochMillis);
                            sortKey = epochMillis;
                        } else {
                            // Each later field takes two decimal digits. For example, year 1,
                            // month 2, day 3, hour 4, minute 5 and second 6 give 102, then 10203,
                            // 1020304, 102030405 and finally 10203040506, so comparing keys
                            // compares the fields in order.
                            long yearMonth = dateStamp2.year * 100L + dateStamp2.month;
                            long factor = 100;
                            sortKey = (((yearMonth * factor + dateStamp2.day) * factor + dateStamp2.hour) * factor
                                    + dateStamp2.minute) * factor + dateStamp2.second;
                        }
                    } else {
                        sortKey = Long.MAX_VALUE;
                    }
                    return Long.valueOf(sortKey);
                case 7:
                    ae.l_2.g((DigestAndSize) obj, "it");
                    return kd.o_2.a;
                case 8:
                    Byte b4 = (Byte) obj;
                    return String.format("%02x", Arrays.copyOf(new Object[]{b4}, 1));
                case 9:
                    Byte b5 = (Byte) obj;
                    return String.format("%02x", Arrays.copyOf(new Object[]{b5}, 1));
                case 10:
                    ((Character) obj).getClass();
                    return kd.o_2.a;
                case 11:
                    TextSpan textSpan = (TextSpan) obj;
                    ae.l_2.g(textSpan, "it");
                    return textSpan.text;
                case 12:
                    Byte b6 = (Byte) obj;
                    // The uppercase X gives digits A to F, unlike the lowercase forms in the other
                    // hex kinds.
                    return String.format("%02X", Arrays.copyOf(new Object[]{b6}, 1));
                case 13:
                    String str2 = (String) obj;
                    ae.l_2.g(str2, "it");
                    Object normalizer = TextNormalizer.INSTANCE;
                    // The string is passed through ie.m_2.l2 first, and only that result, as text,
                    // is normalized.
                    return TextNormalizer.normalize(ie.m_2.l2(str2).toString());
                case 14:
                    MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) obj;
                    ae.l_2.g(mediaMetadataRetriever, "retriever");
                    // Collects label and value pairs in the order they are appended below, and
                    // that order is the display order. Each field is added only when the retriever
                    // returns a value for its key, so a file with no tags yields only the
                    // technical entries it has.
                    java.util.List metadata = w7.u_2.N();
                    String title = MetadataRenderer.extractString(mediaMetadataRetriever, 7);
                    if (title != null) {
                        FileNames.addEntry("Title", title, metadata);
                    }
                    String artist = MetadataRenderer.extractString(mediaMetadataRetriever, 2);
                    if (artist != null) {
                        FileNames.addEntry("Artist", artist, metadata);
                    }
                    String album = MetadataRenderer.extractString(mediaMetadataRetriever, 1);
                    if (album != null) {
                        FileNames.addEntry("Album", album, metadata);
                    }
                    String albumArtist = MetadataRenderer.extractString(mediaMetadataRetriever, 13);
                    if (albumArtist != null) {
                        FileNames.addEntry("Album artist", albumArtist, metadata);
                    }
                    String author = MetadataRenderer.extractString(mediaMetadataRetriever, 3);
                    if (author != null) {
                        FileNames.addEntry("Author", author, metadata);
                    }
                    String composer = MetadataRenderer.extractString(mediaMetadataRetriever, 4);
                    if (composer != null) {
                        FileNames.addEntry("Composer", composer, metadata);
                    }
                    String writer = MetadataRenderer.extractString(mediaMetadataRetriever, 11);
                    if (writer != null) {
                        FileNames.addEntry("Writer", writer, metadata);
                    }
                    String compilation = MetadataRenderer.extractString(mediaMetadataRetriever, 15);
                    if (compilation != null) {
                        FileNames.addEntry("Compilation", compilation, metadata);
                    }
                    String genre = MetadataRenderer.extractString(mediaMetadataRetriever, 6);
                    if (genre != null) {
                        FileNames.addEntry("Genre", genre, metadata);
                    }
                    String year = MetadataRenderer.extractString(mediaMetadataRetriever, 8);
                    if (year != null) {
                        FileNames.addEntry("Year", year, metadata);
                    }
                    Number duration = MetadataRenderer.extractNumber(mediaMetadataRetriever, 9);
                    if (duration != null) {
                        FileNames.addEntry("Duration", MetadataRenderer.formatDuration(duration.longValue()), metadata);
                    }
                    String widthText = MetadataRenderer.extractString(mediaMetadataRetriever, 18);
                    // Width and height count only when they parse and are positive; a missing,
                    // unparsable, zero or negative value becomes null, and the dimension entries
                    // are then skipped.
                    Integer width = widthText != null ? ie.t_2.U0(widthText) : null;
                    if (width == null || width.intValue() <= 0) {
                        width = null;
                    }
                    String heightText = MetadataRenderer.extractString(mediaMetadataRetriever, 19);
                    Integer height = heightText != null ? ie.t_2.U0(heightText) : null;
                    if (height == null || height.intValue() <= 0) {
                        height = null;
                    }
                    // The rotation text is cleaned before parsing, so a value that fails to parse
                    // leaves rotation null and is treated as 0 when the display size is worked
                    // out.
                    String rotationText = MetadataRenderer.cleanNumber(MetadataRenderer.extractString(mediaMetadataRetriever, 24));
                    Integer rotation = rotationText != null ? ie.t_2.U0(rotationText) : null;
                    if (width != null && height != null) {
                        MetadataRenderer.addDimensions(metadata, width, height, true);
                        kotlin.Pair displaySize;
                        // This re-check always passes here, because non-positive sizes were
                        // already replaced with null above.
                        if (width.intValue() > 0 && height.intValue() > 0) {
                            // After normalization, only 90 and 270 produce a separate display
                            // size. For example, 1920 by 1080 with rotation 90 adds display
                            // dimensions of 1080 by 1920 and the matching aspect ratio, while 0
                            // and 180 add nothing extra.
                            int normalizedRotation = ViewerUtils.wrapModulo(rotation != null ? rotation.intValue() : 0, 360, 360, 360);
                            // A quarter turn swaps the displayed width and height.
                            if (normalizedRotation == 90 || normalizedRotation == 270) {
                                displaySize = new kotlin.Pair(height, width);
                            } else {
                                displaySize = null;
                            }
                        } else {
                            displaySize = null;
                        }
                        if (displaySize != null) {
                            Number displayWidth = (Number) displaySize.getFirst();
                            Number displayHeight = (Number) displaySize.getSecond();
                            metadata.add(new kotlin.Pair("Display dimensions", MetadataRenderer.formatDimensions(displayWidth.intValue(), displayHeight.intValue())));
                            FileNames.addEntry("Display aspect ratio", MetadataRenderer.formatAspectRatio(displayWidth.intValue(), displayHeight.intValue()), metadata);
                        }
                    }
                    if (rotation != null) {
                        // A rotation of exactly 0 is not listed, while any other parsed value,
                        // including 180 or an unnormalized one such as 450, is shown as is with a
                        // " deg" suffix.
                        if (rotation.intValue() == 0) {
                            rotation = null;
                        }
                        if (rotation != null) {
                            FileNames.addEntry("Rotation", ValueHelpers.appendSuffix(rotation.intValue(), " deg"), metadata);
                        }
                    }
                    String frameRateText = MetadataRenderer.extractString(mediaMetadataRetriever, 25);
                    // The frame rate is listed only when it parses and is above zero, formatted to
                    // two decimals with " fps", so 29.97 gives "29.97 fps".
                    Number frameRate = frameRateText != null ? ie.s_2.z0(frameRateText) : null;
                    if (frameRate != null) {
                        double frameRateValue = frameRate.doubleValue();
                        if (frameRateValue > 0.0d) {
                            FileNames.addEntry("Frame rate", AtomicCasUtils.concat(MetadataRenderer.formatDecimal(frameRateValue, 2), " fps"), metadata);
                        }
                    }
                    // This key is read only on devices whose SDK level is at least 28.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Number frames = MetadataRenderer.extractNumber(mediaMetadataRetriever, 32);
                        if (frames != null) {
                            FileNames.addEntry("Frames", String.valueOf(frames.longValue()), metadata);
                        }
                    }
                    Number bitrate = MetadataRenderer.extractNumber(mediaMetadataRetriever, 20);
                    if (bitrate != null) {
                        FileNames.addEntry("Bitrate", MetadataRenderer.formatBitrate(bitrate.longValue()), metadata);
                    }
                    Number tracks = MetadataRenderer.extractNumber(mediaMetadataRetriever, 10);
                    if (tracks != null) {
                        FileNames.addEntry("Tracks", String.valueOf(tracks.longValue()), metadata);
                    }
                    String hasAudio = MetadataRenderer.extractString(mediaMetadataRetriever, 16);
                    if (hasAudio != null) {
                        FileNames.addEntry("Has audio", MetadataRenderer.formatFlag(hasAudio), metadata);
                    }
                    String hasVideo = MetadataRenderer.extractString(mediaMetadataRetriever, 17);
                    if (hasVideo != null) {
                        FileNames.addEntry("Has video", MetadataRenderer.formatFlag(hasVideo), metadata);
                    }
                    // A date that formatDate cannot turn into display text, signalled by null, is
                    // dropped rather than shown raw.
                    String dateText = MetadataRenderer.extractString(mediaMetadataRetriever, 5);
                    if (dateText != null) {
                        String date = MetadataRenderer.formatDate(dateText);
                        if (date != null) {
                            FileNames.addEntry("Date", date, metadata);
                        }
                    }
                    String location = MetadataRenderer.extractString(mediaMetadataRetriever, 23);
                    if (location != null) {
                        FileNames.addEntry("Location", location, metadata);
                    }
                    String mimeType = MetadataRenderer.extractString(mediaMetadataRetriever, 12);
                    if (mimeType != null) {
                        FileNames.addEntry("Media MIME", mimeType, metadata);
                    }
                    return w7.u_2.p(metadata);
                case 15:
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ae.l_2.g(pair, "it");
                    // A predicate that matches pairs whose label is exactly "Location metadata",
                    // for example so those pairs can be filtered out of a metadata list.
                    return Boolean.valueOf(ae.l_2.c(pair.getFirst(), "Location metadata"));
                case 16:
                    TagValue tagValue = (TagValue) obj;
                    ae.l_2.g(tagValue, "it");
                    // A predicate that matches tag values carrying the Location tag.
                    return Boolean.valueOf(tagValue.tag == ExifTag.Location);
                case 17:
                    return MetadataRenderer.formatDecimal(((Double) obj).doubleValue(), 2);
                case 18:
                    kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                    ae.l_2.g(matchResult, "match");
                    // Group 1 holds the attribute name, which is shortened using ':' with the raw
                    // name as the fallback. Group 2 holds the value, and group 3 is used instead
                    // only when group 2 is empty.
                    String rawName = (String) ((java.util.List) matchResult.getGroupValues()).get(1);
                    String attributeName = ie.m_2.T1(rawName, ':', rawName);
                    CharSequence quotedValue = (CharSequence) ((java.util.List) matchResult.getGroupValues()).get(2);
                    CharSequence attributeValue = quotedValue.length() == 0 ? (String) ((java.util.List) matchResult.getGroupValues()).get(3) : quotedValue;
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    String value = (String) attributeValue;
                    pairs[0] = new kotlin.Pair(attributeName, value);
                    Locale locale = Locale.ROOT;
                    // Maps both the name as written and its Locale.ROOT lowercase form to the same
                    // value, so later lookups can use either spelling.
                    pairs[1] = new kotlin.Pair(ValueHelpers.lowercaseChecked(locale, "ROOT", attributeName, locale, "toLowerCase(...)"), value);
                    return ld.m_2.d0(pairs);
                case 19:
                    kotlin.Pair numbered = (kotlin.Pair) obj;
                    ae.l_2.g(numbered, "<destruct>");
                    // Renders a number and text pair as a numbered line, so (3, "Intro") gives "3.
                    // Intro".
                    return ((Number) numbered.getFirst()).intValue() + ". " + ((String) numbered.getSecond());
                case 20:
                    String channels = (String) obj;
                    ae.l_2.g(channels, "it");
                    return channels.concat(" channels");
                case 21:
                    String text = (String) obj;
                    ae.l_2.g(text, "it");
                    Locale locale2 = Locale.ROOT;
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    return ValueHelpers.lowercaseChecked(locale2, "ROOT", text, locale2, "toLowerCase(...)");
                case 22:
                    Chapter3 chapter3 = (Chapter3) obj;
                    ae.l_2.g(chapter3, "it");
                    return chapter3.html;
                case 23:
                    String address = (String) obj;
                    ae.l_2.g(address, "address");
                    // The address is split only when a '<' is found and a '>' is found after it.
                    // Anything else, such as "x> <y>", where the '>' sits before the '<', is
                    // treated as one plain string.
                    int openIndex = ie.m_2.t1(address, '<', 0, 6);
                    int closeIndex = ie.m_2.t1(address, '>', 0, 6);
                    if (openIndex < 0 || closeIndex <= openIndex) {
                        for (int i = 0; i < address.length(); i++) {
                            char current = address.charAt(i);
                            // A plain string is encoded as a whole as soon as one character is a
                            // control character or outside 7-bit ASCII; otherwise it is returned
                            // unchanged.
                            if (' ' > current || current >= 127) {
                                address = HeaderEncoder.encode(address);
                                break;
                            }
                        }
                        return address;
                    }
                    String displayName = LayoutMath.substringChecked(address, 0, openIndex, "substring(...)");
                    String bracketed = ViewerUtils.substringFromOffset(openIndex, 1, closeIndex, address, "substring(...)");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < bracketed.length(); i++) {
                        char current = bracketed.charAt(i);
                        if (ae.l_2.i(current, 32) > 0 && current != '<' && current != '>') {
                            sb.append(current);
                        }
                    }
                    String mailbox = sb.toString();
                    for (int i = 0; i < mailbox.length(); i++) {
                        char current = mailbox.charAt(i);
                        // Spaces and control characters were already removed, so only a character
                        // at 127 or above triggers this branch, and the whole original address is
                        // then encoded instead of being split.
                        if ('!' > current || current >= 127) {
                            return HeaderEncoder.encode(address);
                        }
                    }
                    return Strings.concat(HeaderEncoder.encode(displayName), " <", mailbox, ">");
                case 24:
                    ZipFile zipFile = (ZipFile) obj;
                    ae.l_2.g(zipFile, "zip");
                    Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
                    ae.l_2.f(zipEntries, "entries(...)");
                    // First pass over the archive, which checks names only and opens no data: an
                    // entry whose name starts with the marker prefix, contains it after a '/', or
                    // is Categories.xml alongside an Accounts.xml entry is enough to return true.
                    Iterator entryIterator = ((he.a_2) he.q_2.s0(new i2.f0_2(zipEntries))).iterator();
                    while (entryIterator.hasNext()) {
                        ZipEntry next = (ZipEntry) entryIterator.next();
                        String name = next.getName();
                        ae.l_2.f(name, "getName(...)");
                        if (ie.t_2.R0(name, "com.microsoft.__", false)) {
                            return true;
                        }
                        String name2 = next.getName();
                        ae.l_2.f(name2, "getName(...)");
                        if (ie.m_2.Y0(name2, "/com.microsoft.__", false)) {
                            return true;
                        }
                        if (ae.l_2.c(next.getName(), "Categories.xml") && zipFile.getEntry("Accounts.xml") != null) {
                            return true;
                        }
                    }
                    Enumeration<? extends ZipEntry> zipEntries2 = zipFile.entries();
                    ae.l_2.f(zipEntries2, "entries(...)");
                    // Second pass, reached only when no name matched: it opens a bounded sequence
                    // of entries that pass the kind 25 size filter and looks for one of the export
                    // root element names.
                    Iterator xmlIterator = he.q_2.H0(he.q_2.w0(he.q_2.s0(new i2.f0_2(zipEntries2)), new MetadataLambda(25)), 32).iterator();
                    while (xmlIterator.hasNext()) {
                        InputStream inputStream = zipFile.getInputStream((ZipEntry) xmlIterator.next());
                        boolean hasExportRoot;
                        try {
                            ae.l_2.d(inputStream);
                            // Only the first 4096 bytes are decoded, so a root element that
                            // appears later in a file is not seen.
                            String head = new String(OfficeIcons.readUpTo(inputStream, 4096), ie.a_2.a);
                            hasExportRoot = ie.m_2.Y0(head, "<OPFMessageCopy", false)
                                    || ie.m_2.Y0(head, "<OPFContactCopy", false)
                                    || ie.m_2.Y0(head, "<OPFCalendarEventCopy", false);
                        } catch (Throwable th) {
                            // On failure the stream is closed with the original throwable kept as
                            // the primary error, and that throwable is then rethrown, so a read
                            // error ends the whole check rather than skipping the entry.
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(inputStream, th);
                            }
                        }
                        // On success the stream is closed before the result is tested, so the
                        // early return leaves no stream open.
                        inputStream.close();
                        if (hasExportRoot) {
                            return true;
                        }
                    }
                    // Reached when neither the name checks nor any opened entry matched, including
                    // for an empty archive.
                    return false;
                case 25:
                    ZipEntry zipEntry = (ZipEntry) obj;
                    String name3 = zipEntry.getName();
                    ae.l_2.f(name3, "getName(...)");
                    // The .xml test ignores case, so "DATA.XML" also passes.
                    if (ie.t_2.G0(name3, ".xml", true)) {
                        long size = zipEntry.getSize();
                        // The uncompressed size must be from 1 to 16777216 bytes, and the
                        // compressed size from 0 to 65536 bytes. An entry that reports an unknown
                        // size of -1 fails these ranges and is never opened.
                        if (1 <= size && size < 16777217) {
                            long compressedSize = zipEntry.getCompressedSize();
                            if (0 <= compressedSize && compressedSize < 65537) {
                                return true;
                            }
                        }
                    }
                    return false;
                case 26:
                    XmlNode xmlNode = (XmlNode) obj;
                    ae.l_2.g(xmlNode, "it");
                    return xmlNode.flattenText();
                case 27:
                    ZipEntry zipEntry2 = (ZipEntry) obj;
                    // Directory entries are rejected before the name is tested, so a directory
                    // named "x.xml/" does not count.
                    if (!zipEntry2.isDirectory()) {
                        String name4 = zipEntry2.getName();
                        ae.l_2.f(name4, "getName(...)");
                        if (ie.t_2.G0(name4, ".xml", true)) {
                            return true;
                        }
                    }
                    return false;
                case 28:
                    NamedValue namedValue = (NamedValue) obj;
                    ae.l_2.g(namedValue, "it");
                    return namedValue.name;
                default:
                    // Reached for any kind other than 0 to 28, and returns the value field of the
                    // NamedValue.
                    NamedValue namedValue2 = (NamedValue) obj;
                    ae.l_2.g(namedValue2, "it");
                    return namedValue2.value;
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as the same object, so callers see the original
            // exception type, such as an IOException from zip reading or a ClassCastException from
            // a wrong argument type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from zip reading without declaring them on invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw without a throws clause on
        // invoke; at run time the original throwable is thrown, and the declared return value is
        // never produced.
        throw (T) thrown;
    }
}
