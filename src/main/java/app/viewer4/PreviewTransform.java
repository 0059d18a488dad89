/*
 * Bundles many unrelated one-argument transforms behind a single Function1, and the int kind
 * chosen at construction decides which branch invoke runs on its argument. The heavier branches
 * build an archive listing with its details, parse vCard text into contacts, estimate the
 * downsampled pixel count of an encoded image, rewrite style attributes inside markup tags, and
 * restore saved byte edits into a snapshot map. The other branches extract a field, format a byte
 * as hex, or hand the argument to a helper. Kind 17 creates a kind 18 instance to rewrite each
 * attribute of a tag; no other branch depends on another. No state is kept between calls, because
 * the locals set at the top of invoke are reset on every call.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ripple.StringUtils;
import app.document3.ArchiveEntry;
import app.document2.ArchiveEntryInfo;
import codec.ArchiveIndex;
import app.document3.ArchiveMapper;
import app.document3.CmsUtil;
import codec.Contact;
import app.document3.ContactResult;
import app.document3.ContentLine;
import app.document3.ItemDetails;
import codec.KeyedEntry;
import app.document3.LabeledValue;
import app.document3.MailAttachment;
import app.document3.MailFolder;
import app.document3.MessageEntry;
import app.document3.PathUtils;
import app.document3.RecordFunctions;
import codec.VCardReader;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import support.StringMathHelpers;
import v4.TextEntry;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements the raw kotlin Function1, so callers pass Object and each branch casts it to the type
 * it expects; an argument of another type for the chosen kind fails with a ClassCastException at
 * the cast.
 */
public final class PreviewTransform implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch run by invoke: 0 through 28 have their own cases, and every other value,
     * negative ones included, falls into the default pixelate branch.
     */
    public final int kind;

    public PreviewTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // These locals are set afresh on every call: unit is returned by branches that produce no
        // value, quoted is a flag used only by kind 18, and scale is the sample divisor that kind
        // 10 doubles.
        int selector = this.kind;
        String emptyText = "";
        kotlin.Unit unit = kd.o_2.a;
        int quoted = 0;
        int scale = 1;
        switch (selector) {
            case 0:
                // The byte array goes to parseCms with offset 0 and a one-element long array, and
                // the parse result is returned unchanged.
                byte[] data = (byte[]) obj;
                ae.l_2.g(data, "it");
                Set knownEntries = CmsUtil.ENTRIES;
                return CmsUtil.parseCms(data, 0, new long[]{134217728});
            case 1:
                File file = (File) obj;
                ae.l_2.g(file, "it");
                return CmsUtil.parseFile(file);
            case 2:
                c2.q0_2 layerScope = (c2.q0_2) obj;
                ae.l_2.g(layerScope, "$this$graphicsLayer");
                layerScope.g(90.0f);
                return unit;
            case 3:
                // Ignores the array contents and returns null for any input.
                ae.l_2.g((byte[]) obj, "it");
                return null;
            case 4:
                File archiveFile = (File) obj;
                ae.l_2.g(archiveFile, "it");
                ArrayList entries4 = PathUtils.listEntries(archiveFile);
                // The archive counts as a directory preview when the header taken from entries4 by
                // b1 is named "Directory preview.txt"; a null header supplies a null name to that
                // comparison.
                ArchiveEntryInfo firstHeader = (ArchiveEntryInfo) ld.o_2.b1(entries4);
                boolean isDirectoryPreview = ae.l_2.c(firstHeader != null ? firstHeader.name : null, "Directory preview.txt");
                ArrayList visibleEntries = new ArrayList();
                for (Object element : entries4) {
                    ArchiveEntryInfo header = (ArchiveEntryInfo) element;
                    ae.l_2.g(header, "entry");
                    String headerName = header.name;
                    // Both metadata entries are filtered out by name, so they never appear in the
                    // listing or the returned entry list; every other entry keeps its original
                    // order.
                    if (!ae.l_2.c(headerName, "Container details.txt") && !ae.l_2.c(headerName, "Directory preview.txt")) {
                        visibleEntries.add(element);
                    }
                }
                // A missing index, or an index with null entries, is replaced by emptyList, so the
                // map below stays empty and no display path is renamed.
                ArchiveIndex index = PathUtils.readIndex(archiveFile);
                Object indexEntries = index != null ? index.entries : null;
                java.util.List emptyList = ld.v_2.h;
                if (indexEntries == null) {
                    indexEntries = emptyList;
                }
                int capacity = ld.c0_2.u0(ld.p_2.y0((Iterable) indexEntries, 10));
                // Presized from the index entry count, never below 16; when two index paths
                // lower-case to the same key, the later path's value replaces the earlier one.
                LinkedHashMap displayNames = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object indexed : (Iterable) indexEntries) {
                    ArchiveEntry archiveEntry = (ArchiveEntry) indexed;
                    // The key is the index path joined with "/" through ArchiveMapper(6) and then
                    // lower-cased with Locale.ROOT; the value is the plain "/"-joined path, and
                    // the listing shows it on a match.
                    String joined = ld.o_2.h1(ld.o_2.O1(archiveEntry.path, 64), "/", null, null, new ArchiveMapper(6), 30);
                    Locale locale = Locale.ROOT;
                    displayNames.put(ValueHelpers.lowerCase(locale, "ROOT", joined, locale, "toLowerCase(...)"), ld.o_2.h1(archiveEntry.path, "/", null, null, null, 62));
                }
                StringBuilder sb = new StringBuilder();
                for (ArchiveEntryInfo entryHeader : (ArrayList<ArchiveEntryInfo>) visibleEntries) {
                    // The cap is checked before each line is added, so the text can pass 524288
                    // characters by one line plus the notice; after the notice no further entries
                    // are listed, yet visibleEntries is still returned in full.
                    if (sb.length() >= 524288) {
                        sb.append("Additional entries exceed the display limit.");
                        sb.append('\n');
                        break;
                    }
                    String entryName = entryHeader.name;
                    boolean isDirectory = entryHeader.isDir;
                    String streamPath = ie.m_2.D1("streams/", entryName);
                    String parentPath = ie.m_2.d2(streamPath, '/', "");
                    String leafName = ie.m_2.X1(streamPath, '/', streamPath);
                    if (!isDirectory) {
                        leafName = ie.m_2.b1(5, leafName);
                    }
                    String suffix = "/";
                    String displayPath;
                    // For files, the display path is the parent path, followed by "/" only when
                    // the parent is non-empty, and then the adjusted leaf; directories take the
                    // stream path passed through o2 with '/' instead.
                    if (isDirectory) {
                        displayPath = ie.m_2.o2(streamPath, '/');
                    } else {
                        displayPath = AtomicCasUtils.concat(parentPath.length() == 0 ? "" : parentPath.concat("/"), leafName);
                    }
                    Locale entryLocale = Locale.ROOT;
                    // The lookup uses the same Locale.ROOT lower-casing as the map keys, so letter
                    // case is ignored; on a hit the index's own spelling replaces the computed
                    // path, otherwise the computed path is kept.
                    String mapped = (String) displayNames.get(ValueHelpers.lowerCase(entryLocale, "ROOT", displayPath, entryLocale, "toLowerCase(...)"));
                    if (mapped != null) {
                        displayPath = mapped;
                    }
                    if (!isDirectory) {
                        // Directories keep the "/" suffix; files end with their size wrapped
                        // between " (" and " B)".
                        suffix = StringUtils.surround(entryHeader.size, " (", " B)");
                    }
                    sb.append(displayPath + suffix);
                    sb.append('\n');
                }
                String listing = sb.toString();
                // A directory preview gets empty details and an empty entry list, but its listing
                // text is still built and returned; any other archive gets its details from
                // readDetails called with false.
                String details = !isDirectoryPreview ? PathUtils.readDetails(archiveFile, false) : emptyText;
                List shownEntries = isDirectoryPreview ? emptyList : visibleEntries;
                return new ItemDetails(details, listing, shownEntries, isDirectoryPreview);
            case 5:
                byte[] vcardBytes = (byte[]) obj;
                ae.l_2.g(vcardBytes, "it");
                Object reader = VCardReader.INSTANCE;
                // The whole array is decoded once with ie.a_2.f and split by parseContentLines
                // with true; each line carries a name, a value and a parameter map whose values
                // are lists.
                ArrayList rawLines = PathUtils.parseContentLines(new String(vcardBytes, ie.a_2.f), true);
                ArrayList decodedLines = new ArrayList(ld.p_2.y0(rawLines, 10));
                for (ContentLine line : (ArrayList<ContentLine>) rawLines) {
                    Map params = line.params;
                    List encodings = (List) params.get("ENCODING");
                    // Quoted-printable values stay as read; others are re-decoded with their declared charset
                    boolean isQuotedPrintable = false;
                    if (encodings != null) {
                        for (Object encoding : encodings) {
                            if (ie.t_2.I0((String) encoding, "QUOTED-PRINTABLE", true)) {
                                isQuotedPrintable = true;
                                break;
                            }
                        }
                    }
                    if (!isQuotedPrintable) {
                        List charsets = (List) params.get("CHARSET");
                        // Only the first CHARSET value is used. A name that Charset.forName
                        // rejects throws, the throwable is wrapped by H, any Result.Failure
                        // becomes null, and the charset falls back to ie.a_2.a, the same one used
                        // when no CHARSET is given.
                        Charset charset = ie.a_2.a;
                        if (charsets != null) {
                            String charsetName = (String) ld.o_2.b1(charsets);
                            if (charsetName != null) {
                                Object charsetResult;
                                try {
                                    charsetResult = Charset.forName(charsetName);
                                    ae.l_2.f(charsetResult, "forName(...)");
                                } catch (Throwable e) {
                                    charsetResult = w7.u_2.H(e);
                                }
                                if (charsetResult instanceof kotlin.Result.Failure) {
                                    charsetResult = null;
                                }
                                charset = (Charset) charsetResult;
                                if (charset == null) {
                                    charset = ie.a_2.a;
                                }
                            }
                        }
                        // The value is turned back into bytes with the charset the file was read
                        // with and then decoded with the declared one; a new ContentLine keeps the
                        // old name and parameters, because the line's value is replaced rather
                        // than changed in place.
                        byte[] bytes = line.value.getBytes(ie.a_2.f);
                        ae.l_2.f(bytes, "getBytes(...)");
                        line = new ContentLine(line.name, new String(bytes, charset), params);
                    }
                    decodedLines.add(line);
                }
                // Input with no lines returns null rather than an empty ContactResult.
                if (decodedLines.isEmpty()) {
                    return null;
                }
                // Only content with at least one BEGIN:VCARD line is read as contacts
                Iterator lineIterator = decodedLines.iterator();
                ContentLine candidate;
                do {
                    if (!lineIterator.hasNext()) {
                        return null;
                    }
                    candidate = (ContentLine) lineIterator.next();
                } while (!candidate.name.equals("BEGIN") || !candidate.value.equalsIgnoreCase("VCARD"));
                ArrayList contacts = new ArrayList();
                // cardLines is null outside a card. BEGIN:VCARD opens a fresh list and drops any
                // card left open without END, the lines that follow are collected, and END:VCARD
                // turns the open card into a Contact. Lines outside a card and an END with no open
                // card are ignored, and a card still open when the lines run out is dropped.
                ArrayList cardLines = null;
                boolean truncated = false;
                for (ContentLine cardLine : (ArrayList<ContentLine>) decodedLines) {
                    String lineName = cardLine.name;
                    String lineValue = cardLine.value;
                    if (!lineName.equals("BEGIN") || !lineValue.equalsIgnoreCase("VCARD")) {
                        if (cardLine.name.equals("END") && lineValue.equalsIgnoreCase("VCARD")) {
                            if (cardLines != null) {
                                // Once 5000 contacts exist, each further completed card is
                                // discarded and truncated is set, but scanning continues to the
                                // last line.
                                if (contacts.size() >= 5000) {
                                    truncated = true;
                                    cardLines = null;
                                } else {
                                    // FN takes priority over the structured N name; the N line
                                    // used is the one b1 picks, decoded with false and split into
                                    // components that each pass through unescape and l2.
                                    String formattedName = VCardReader.firstValue("FN", cardLines);
                                    ContentLine nameLine = (ContentLine) ld.o_2.b1(VCardReader.linesNamed("N", cardLines));
                                    String structuredName = null;
                                    if (nameLine != null) {
                                        ArrayList nameParts = VCardReader.splitComponents(VCardReader.decodeValue(nameLine, false));
                                        ArrayList trimmedParts = new ArrayList(ld.p_2.y0(nameParts, 10));
                                        for (String part : (ArrayList<String>) nameParts) {
                                            trimmedParts.add(ie.m_2.l2(PathUtils.unescape(part)).toString());
                                        }
                                        // Missing components default to the empty string, so N
                                        // values with fewer than five parts still produce a name.
                                        String familyName = (String) ld.o_2.c1(0, trimmedParts);
                                        if (familyName == null) {
                                            familyName = "";
                                        }
                                        String givenName = (String) ld.o_2.c1(1, trimmedParts);
                                        if (givenName == null) {
                                            givenName = "";
                                        }
                                        String additionalNames = (String) ld.o_2.c1(2, trimmedParts);
                                        if (additionalNames == null) {
                                            additionalNames = "";
                                        }
                                        String namePrefix = (String) ld.o_2.c1(3, trimmedParts);
                                        if (namePrefix == null) {
                                            namePrefix = "";
                                        }
                                        String nameSuffix = (String) ld.o_2.c1(4, trimmedParts);
                                        if (nameSuffix == null) {
                                            nameSuffix = "";
                                        }
                                        // Components are reordered as prefix, given, additional,
                                        // family, suffix, empty ones are dropped and the rest are
                                        // joined with single spaces; family "Doe", given "John",
                                        // prefix "Dr." and the rest empty give "Dr. John Doe". An
                                        // all-empty result becomes null.
                                        Iterable orderedParts = w7.u_2.d0(new String[]{namePrefix, givenName, additionalNames, familyName, nameSuffix});
                                        ArrayList nonEmptyParts = new ArrayList();
                                        for (Object part : orderedParts) {
                                            if (((String) part).length() > 0) {
                                                nonEmptyParts.add(part);
                                            }
                                        }
                                        structuredName = ld.o_2.h1(nonEmptyParts, " ", null, null, null, 62);
                                        if (structuredName.length() <= 0) {
                                            structuredName = null;
                                        }
                                    }
                                    // A non-null FN is used as is, even when empty; only a null FN
                                    // falls back to the structured name, and then to "".
                                    String displayName = formattedName == null ? structuredName == null ? "" : structuredName : formattedName;
                                    ArrayList phoneLines = VCardReader.linesNamed("TEL", cardLines);
                                    ArrayList phones = new ArrayList();
                                    for (ContentLine phoneLine : (ArrayList<ContentLine>) phoneLines) {
                                        // Each TEL value is decoded with true, values that q1
                                        // matches are skipped, and the rest get their type label
                                        // and a number formatted by formatPhone; EMAIL and URL
                                        // lines below follow the same skip rule, so each list can
                                        // be shorter than the lines read.
                                        String phone = VCardReader.decodeValue(phoneLine, true);
                                        if (ie.m_2.q1(phone)) {
                                            phone = null;
                                        }
                                        LabeledValue phoneValue = null;
                                        if (phone != null) {
                                            String phoneLabel = VCardReader.typeLabel(phoneLine);
                                            String phoneNumber = VCardReader.formatPhone(ie.m_2.l2(phone).toString());
                                            phoneValue = new LabeledValue(phoneLabel, phoneNumber);
                                        }
                                        if (phoneValue != null) {
                                            phones.add(phoneValue);
                                        }
                                    }
                                    ArrayList emailLines = VCardReader.linesNamed("EMAIL", cardLines);
                                    ArrayList emails = new ArrayList();
                                    for (ContentLine emailLine : (ArrayList<ContentLine>) emailLines) {
                                        String email = VCardReader.decodeValue(emailLine, true);
                                        if (ie.m_2.q1(email)) {
                                            email = null;
                                        }
                                        LabeledValue emailValue = null;
                                        if (email != null) {
                                            String emailLabel = VCardReader.typeLabel(emailLine);
                                            String emailAddress = ie.m_2.l2(email).toString();
                                            emailValue = new LabeledValue(emailLabel, emailAddress);
                                        }
                                        if (emailValue != null) {
                                            emails.add(emailValue);
                                        }
                                    }
                                    ArrayList addressLines = VCardReader.linesNamed("ADR", cardLines);
                                    ArrayList addresses = new ArrayList();
                                    for (ContentLine addressLine : (ArrayList<ContentLine>) addressLines) {
                                        // Address components are unescaped, passed through l2,
                                        // emptied of blanks and joined with ", "; street "1 Main
                                        // St", city "Springfield" and empty others give "1 Main
                                        // St, Springfield". A line with no non-empty part adds
                                        // nothing.
                                        ArrayList addressParts = VCardReader.splitComponents(VCardReader.decodeValue(addressLine, false));
                                        ArrayList trimmedAddressParts = new ArrayList(ld.p_2.y0(addressParts, 10));
                                        for (String part : (ArrayList<String>) addressParts) {
                                            trimmedAddressParts.add(ie.m_2.l2(PathUtils.unescape(part)).toString());
                                        }
                                        ArrayList nonEmptyAddressParts = new ArrayList();
                                        for (Object part : trimmedAddressParts) {
                                            if (((String) part).length() > 0) {
                                                nonEmptyAddressParts.add(part);
                                            }
                                        }
                                        String address = ld.o_2.h1(nonEmptyAddressParts, ", ", null, null, null, 62);
                                        if (address.length() <= 0) {
                                            address = null;
                                        }
                                        LabeledValue addressValue = null;
                                        if (address != null) {
                                            String addressLabel = VCardReader.typeLabel(addressLine);
                                            addressValue = new LabeledValue(addressLabel, address);
                                        }
                                        if (addressValue != null) {
                                            addresses.add(addressValue);
                                        }
                                    }
                                    ContentLine organizationLine = (ContentLine) ld.o_2.b1(VCardReader.linesNamed("ORG", cardLines));
                                    // Only the ORG line that b1 picks is used, with its components
                                    // joined by " · " through RecordFunctions(22); with no ORG
                                    // line the organization is null.
                                    String organization = organizationLine != null ? ld.o_2.h1(VCardReader.splitComponents(VCardReader.decodeValue(organizationLine, false)), " \u00b7 ", null, null, new RecordFunctions(22), 30) : null;
                                    String title = VCardReader.firstValue("TITLE", cardLines);
                                    ArrayList urlLines = VCardReader.linesNamed("URL", cardLines);
                                    ArrayList urls = new ArrayList();
                                    for (ContentLine urlLine : (ArrayList<ContentLine>) urlLines) {
                                        String url = VCardReader.decodeValue(urlLine, true);
                                        if (ie.m_2.q1(url)) {
                                            url = null;
                                        }
                                        if (url != null) {
                                            url = ie.m_2.l2(url).toString();
                                        }
                                        if (url != null) {
                                            urls.add(url);
                                        }
                                    }
                                    String note = VCardReader.firstValue("NOTE", cardLines);
                                    String birthday = VCardReader.firstValue("BDAY", cardLines);
                                    // The first photo that decodes as base64 is used
                                    byte[] photo = null;
                                    Iterator photoIterator = VCardReader.linesNamed("PHOTO", cardLines).iterator();
                                    while (photoIterator.hasNext()) {
                                        ContentLine photoLine = (ContentLine) photoIterator.next();
                                        List photoEncodings = (List) photoLine.params.get("ENCODING");
                                        String firstEncoding;
                                        String photoEncoding;
                                        if (photoEncodings != null && (firstEncoding = (String) ld.o_2.b1(photoEncodings)) != null) {
                                            Locale photoLocale = Locale.ROOT;
                                            // The encoding is upper-cased with Locale.ROOT before
                                            // comparing, so "b" and "base64" also qualify.
                                            photoEncoding = StringMathHelpers.upperCase(photoLocale, "ROOT", firstEncoding, photoLocale, "toUpperCase(...)");
                                        } else {
                                            photoEncoding = null;
                                        }
                                        String photoData = ie.m_2.l2(photoLine.value).toString();
                                        if (!ae.l_2.c(photoEncoding, "B") && !ae.l_2.c(photoEncoding, "BASE64")) {
                                            // Without a B or BASE64 encoding, the value must pass
                                            // R0 against "data:" and Y0 against "base64,", or the
                                            // photo line is skipped; a passing value keeps only
                                            // the text after "base64,", whose length is 7.
                                            if (!ie.t_2.R0(photoData, "data:", true) || !ie.m_2.Y0(photoData, "base64,", true)) {
                                                continue;
                                            }
                                            photoData = ViewerUtils.substringFrom(ie.m_2.n1(photoData, "base64,", 0, true, 2), 7, photoData, "substring(...)");
                                        }
                                        StringBuilder base64Builder = new StringBuilder();
                                        // Spaces and tabs are removed before decoding; the basic
                                        // java.util.Base64 decoder rejects other characters
                                        // outside its alphabet, line breaks included, which makes
                                        // the decode below fail.
                                        for (int pos = 0; pos < photoData.length(); pos++) {
                                            char charAt = photoData.charAt(pos);
                                            if (charAt != ' ' && charAt != '\t') {
                                                base64Builder.append(charAt);
                                            }
                                        }
                                        String base64 = base64Builder.toString();
                                        byte[] decodedPhoto;
                                        // Empty data and data longer than 4194304 characters are
                                        // not decoded; a decode failure becomes null through the
                                        // Result.Failure check, and the loop moves on to the next
                                        // PHOTO line.
                                        if (base64.length() != 0 && base64.length() <= 4194304) {
                                            Object decodeResult;
                                            try {
                                                decodeResult = Base64.getDecoder().decode(base64);
                                            } catch (Throwable e) {
                                                decodeResult = w7.u_2.H(e);
                                            }
                                            if (decodeResult instanceof kotlin.Result.Failure) {
                                                decodeResult = null;
                                            }
                                            decodedPhoto = (byte[]) decodeResult;
                                        } else {
                                            decodedPhoto = null;
                                        }
                                        if (decodedPhoto != null) {
                                            photo = decodedPhoto;
                                            break;
                                        }
                                    }
                                    contacts.add(new Contact(displayName, phones, emails, addresses, organization, title, urls, note, birthday, photo));
                                    // Nulling cardLines closes the card, so lines up to the next
                                    // BEGIN:VCARD are ignored.
                                    cardLines = null;
                                }
                            }
                        } else if (cardLines != null) {
                            cardLines.add(cardLine);
                        }
                    } else {
                        cardLines = new ArrayList();
                    }
                }
                // truncated tells the caller that completed cards beyond the first 5000 were
                // dropped.
                return new ContactResult(contacts, truncated);
            case 6:
                ae.l_2.g((Uri) obj, "it");
                return unit;
            case 7:
                // Kinds 7 and 8 run identical code, both returning buildName of the list.
                List segments = (List) obj;
                ae.l_2.g(segments, "it");
                return FileNameUtils.buildName(segments);
            case 8:
                List parts = (List) obj;
                ae.l_2.g(parts, "it");
                return FileNameUtils.buildName(parts);
            case 9:
                TextEntry textEntry = (TextEntry) obj;
                ae.l_2.g(textEntry, "it");
                String text = textEntry.text.toString();
                ae.l_2.f(text, "toString(...)");
                return text;
            case 10:
                byte[] imageBytes = (byte[]) obj;
                // inJustDecodeBounds makes BitmapFactory read only the header and fill outWidth
                // and outHeight without allocating pixels; undecodable data leaves them
                // non-positive, and null is returned.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    return null;
                }
                // Pixel count after power-of-two downsampling to at most 2048 per side
                while (true) {
                    int outWidth = options.outWidth;
                    // scale doubles until both sides, divided by it with integer division, fit in
                    // 2048; for 5000 by 3000 it goes 1, 2, 4, because 5000/2 = 2500 is too wide
                    // and 5000/4 = 1250 fits. Integer division lets a width of 4097 pass at scale
                    // 2, since 4097/2 = 2048.
                    if (outWidth / scale <= 2048) {
                        int outHeight = options.outHeight;
                        if (outHeight / scale <= 2048) {
                            long sampleSize = scale;
                            long columns = StringMathHelpers.ceilDivide(outWidth, sampleSize, 1L, sampleSize);
                            // Rows are rounded up as (outHeight + s - 1) / s, so 3000 at s = 4
                            // gives 750, and are multiplied by the column count from ceilDivide;
                            // the product is returned boxed as a Long.
                            return Long.valueOf((outHeight + sampleSize - 1L) / sampleSize * columns);
                        }
                    }
                    scale *= 2;
                }
            case 11:
                kotlin.text.MatchResult yearMatch = (kotlin.text.MatchResult) obj;
                ae.l_2.g(yearMatch, "match");
                // Group 2 is parsed as the year and group 1 is kept as prefix text; a group 2 that
                // is not an integer makes parseInt throw NumberFormatException.
                int year = Integer.parseInt((String) ((java.util.List) yearMatch.getGroupValues()).get(2));
                Object yearPrefix = ((java.util.List) yearMatch.getGroupValues()).get(1);
                // Two-digit years below 50 belong to the 2000s
                if (year < 50) {
                    year += 2000;
                } else {
                    year += 1900;
                }
                // Groups "Jan " and "07" give "Jan 2007 ", and "98" gives "Jan 1998 "; a trailing
                // space is always appended.
                return "" + yearPrefix + year + " ";
            case 12:
                // Kinds 12, 14, 15 and 16 each return one field of their argument: the attachment
                // id, the folder nodeId, the message index and the entry key.
                MailAttachment mailAttachment = (MailAttachment) obj;
                ae.l_2.g(mailAttachment, "it");
                return mailAttachment.id;
            case 13:
                ae.l_2.g((byte[]) obj, "it");
                return null;
            case 14:
                MailFolder mailFolder = (MailFolder) obj;
                ae.l_2.g(mailFolder, "it");
                return mailFolder.nodeId;
            case 15:
                MessageEntry messageEntry = (MessageEntry) obj;
                ae.l_2.g(messageEntry, "it");
                return messageEntry.index;
            case 16:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                ae.l_2.g(keyedEntry, "it");
                return keyedEntry.key;
            case 17:
                kotlin.text.MatchResult tagMatch = (kotlin.text.MatchResult) obj;
                ae.l_2.g(tagMatch, "tag");
                // A tag with a non-empty group 1 is rebuilt as groups 1 and 3 around group 2 after
                // scaleViewportUnits. Otherwise a tag that R0 finds starting with "<!--" is
                // returned untouched, and any other tag has each ATTRIBUTE_PATTERN match rewritten
                // by a new kind 18 instance.
                if (((CharSequence) ((java.util.List) tagMatch.getGroupValues()).get(1)).length() > 0) {
                    return ((java.util.List) tagMatch.getGroupValues()).get(1) + DocumentSupport.scaleViewportUnits((String) ((java.util.List) tagMatch.getGroupValues()).get(2)) + ((java.util.List) tagMatch.getGroupValues()).get(3);
                }
                if (ie.t_2.R0(tagMatch.getValue(), "<!--", false)) {
                    return tagMatch.getValue();
                }
                return DocumentSupport.ATTRIBUTE_PATTERN.replace(tagMatch.getValue(), new PreviewTransform(18));
            case 18:
                kotlin.text.MatchResult attributeMatch = (kotlin.text.MatchResult) obj;
                ae.l_2.g(attributeMatch, "attribute");
                // Attributes not named style (compared by I0 with true) and style attributes with
                // an empty group 2 are returned exactly as matched.
                if (!ie.t_2.I0((String) ((java.util.List) attributeMatch.getGroupValues()).get(1), "style", true) || ((CharSequence) ((java.util.List) attributeMatch.getGroupValues()).get(2)).length() == 0) {
                    return attributeMatch.getValue();
                }
                String attributeValue = (String) ((java.util.List) attributeMatch.getGroupValues()).get(3);
                // When P1 finds a double or single quote in the value, quoted is set,
                // substringTrimTail cuts the value with 1 and 1, and the character from f1 is
                // reused as the quote; otherwise the scaled value is wrapped in double quotes.
                if (ie.m_2.P1(attributeValue, '\"') || ie.m_2.P1(attributeValue, '\'')) {
                    quoted = 1;
                }
                String unquoted = quoted != 0 ? ViewerUtils.substringTrimTail(attributeValue, 1, 1, "substring(...)") : attributeValue;
                char quote = quoted != 0 ? ie.m_2.f1(attributeValue) : '\"';
                return "" + ((java.util.List) attributeMatch.getGroupValues()).get(1) + ((java.util.List) attributeMatch.getGroupValues()).get(2) + quote + DocumentSupport.scaleViewportUnits(unquoted) + quote;
            case 19:
                // Kinds 19 and 20 return their boxed number unchanged.
                Integer number = (Integer) obj;
                return number;
            case 20:
                Float fraction = (Float) obj;
                return fraction;
            case 21:
                // Kinds 21 and 22 read the match offset, boxed as a Long, and its length, boxed as
                // an Integer.
                HexMatch hexMatch = (HexMatch) obj;
                ae.l_2.g(hexMatch, "it");
                return Long.valueOf(hexMatch.offset);
            case 22:
                HexMatch lengthMatch = (HexMatch) obj;
                ae.l_2.g(lengthMatch, "it");
                return Integer.valueOf(lengthMatch.length);
            case 23:
                List saved = (List) obj;
                ae.l_2.g(saved, "saved");
                // Index 0 of saved is read as a long[] of offsets and index 1 as a byte[] of
                // values; a value of another type counts as an empty array.
                SnapshotStateMap pendingEdits = new SnapshotStateMap();
                Object savedOffsets = ld.o_2.c1(0, saved);
                long[] offsets = savedOffsets instanceof long[] ? (long[]) savedOffsets : null;
                if (offsets == null) {
                    offsets = new long[0];
                }
                Object savedValues = ld.o_2.c1(1, saved);
                byte[] values = savedValues instanceof byte[] ? (byte[]) savedValues : null;
                if (values == null) {
                    values = new byte[0];
                }
                // Edits are restored only when there are at most 4096 offsets and both arrays have
                // equal length, otherwise the map returned is empty. Offsets [16, 32] with values
                // [10, 11] give 16 mapped to 10 and 32 mapped to 11, and a repeated offset keeps
                // its last value.
                if (offsets.length <= 4096 && offsets.length == values.length) {
                    int min = Math.min(offsets.length, values.length);
                    for (int pos = 0; pos < min; pos++) {
                        pendingEdits.put(offsets[pos], values[pos]);
                    }
                }
                return pendingEdits;
            case 24:
                // Kinds 24, 25 and 26 accept a Bitmap and return unit without using it.
                ae.l_2.g((Bitmap) obj, "it");
                return unit;
            case 25:
                ae.l_2.g((Bitmap) obj, "it");
                return unit;
            case 26:
                ae.l_2.g((Bitmap) obj, "it");
                return unit;
            case 27:
                Object[] formatArgs = new Object[1];
                formatArgs[0] = (Byte) obj;
                // %02x on a Byte prints two lower-case hex digits and shows negative bytes as
                // unsigned, so (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            case 28:
                Bitmap bitmap = (Bitmap) obj;
                ae.l_2.g(bitmap, "it");
                return ImageUtils.blur(bitmap);
            default:
                // Reached by kind 29 and by any kind outside 0 to 28, every one of them treating
                // the argument as a Bitmap for ImageUtils.pixelate.
                Bitmap sourceBitmap = (Bitmap) obj;
                ae.l_2.g(sourceBitmap, "it");
                return ImageUtils.pixelate(sourceBitmap);
        }
    }
}
