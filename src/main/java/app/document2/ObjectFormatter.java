/*
 * Turns one input value into display text, with the kind given to the constructor choosing the
 * branch that invoke runs. Each branch casts its input to a fixed type, such as a byte, a map
 * entry, a regex match, an outline entry, a link, an image, an attachment or a list of text lines,
 * so an input of another type throws ClassCastException. Several branches collect the optional
 * parts that are present and join them with a separator. Page numbers are stored zero-based and
 * shown one-based. The only state is the final kind, so one instance can serve any number of
 * calls.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.vector.ContextException;
import constants.CollectionUtils;
import kotlin.Pair;
import le.k_2;
import lists.ActionList;
import listutils.StrictListsKt;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class ObjectFormatter implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and every other value, negative
     * ones included, formats an OutlineEntry.
     */
    public final int kind;

    public ObjectFormatter(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        // n2 starts at 0 and serves as the loop counter for both the indent loop and the
        // hex-pattern loop.
        int n2 = 0;
        switch (n) {
            // Outline line: two spaces per level, then the title, then the page shown one-based;
            // for example, level 2, title "Intro" and page 0 give "    Intro, page 1", and a null
            // page drops the page part.
            default: {
                OutlineEntry outlineEntry = (OutlineEntry)object;
                k_2.g(outlineEntry, "it");
                StringBuilder stringBuilder = new StringBuilder();
                int n3 = outlineEntry.level;
                // A negative level is treated as zero, so it gives no indent.
                int n4 = n3 < 0 ? n2 : n3;
                while (n2 < n4) {
                    stringBuilder.append("  ");
                    ++n2;
                }
                stringBuilder.append(outlineEntry.title);
                Number number = outlineEntry.page;
                if (number != null) {
                    n3 = number.intValue() + 1;
                    stringBuilder.append(", page ");
                    stringBuilder.append(n3);
                }
                String string2 = stringBuilder.toString();
                return string2;
            }
            case 28: {
                // The & 255 mask turns a signed byte such as -1 into 255 before the hex
                // conversion, and the result is left-padded with '0' to two characters.
                object = StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, (Byte)object & 255, 16, "toString(...)"));
                return object;
            }
            case 27: {
                object = (MatchResult)object;
                k_2.g(object, "it");
                // Takes capture group 1 because group 0 is the whole match, so the pattern used
                // must have at least one capturing group.
                object = (String)((ListView)((MatchResult)object).getGroupValues()).get(1);
                // Locale.ROOT keeps the lowercasing the same whatever the device locale is, so
                // locale rules such as the Turkish dotless i do not apply.
                object = ((String)object).toLowerCase(Locale.ROOT);
                k_2.f(object, "toLowerCase(...)");
                return object;
            }
            case 26: {
                // Same body as kind 11: the match's first group, trimmed.
                object = (PdfRegexMatch)object;
                k_2.g(object, "it");
                return StringUtils2.trim(((PdfRegexMatch)object).firstGroup());
            }
            // Link summary joined with " | ". A URL takes precedence over a target page when the
            // label is chosen. For example, page 0, targetPage 4 and no URL or title give "Page 1
            // | Page link | Target page 5".
            case 25: {
                PageLinkEntry pageLinkEntry = (PageLinkEntry)object;
                k_2.g(pageLinkEntry, "it");
                Number number = pageLinkEntry.targetPage;
                ActionList collect = StrictListsKt.createList();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Page ");
                stringBuilder.append(pageLinkEntry.page + 1);
                collect.add(stringBuilder.toString());
                object = pageLinkEntry.url;
                collect.add(object != null ? "Web link" : (number != null ? "Page link" : "Link"));
                if (number != null) {
                    StringBuilder targetBuilder = new StringBuilder();
                    targetBuilder.append("Target page ");
                    targetBuilder.append(number.intValue() + 1);
                    collect.add(targetBuilder.toString());
                }
                if (object != null) {
                    collect.add(object);
                }
                String title = pageLinkEntry.title;
                if (title != null) {
                    StringBuilder titleBuilder = new StringBuilder();
                    titleBuilder.append("Title: ");
                    titleBuilder.append(title);
                    collect.add(titleBuilder.toString());
                }
                object = CollectionUtils.joinToString(StrictListsKt.buildPersistentList(collect), " | ", null, null, null, 62);
                return object;
            }
            case 24: {
                Entry3 entry3 = (Entry3)object;
                k_2.g(entry3, "it");
                Object usages = entry3.usages;
                Object intents = entry3.intents;
                ActionList collect = StrictListsKt.createList();
                collect.add(entry3.name);
                // The label depends on the state's ordinal, so reordering that enum's constants
                // changes the text, and any ordinal above 2 throws ContextException.
                n = entry3.state.ordinal();
                String state;
                if (n == 0) {
                    state = "On";
                } else if (n == 1) {
                    state = "Off";
                } else if (n == 2) {
                    state = "Unspecified";
                } else {
                    throw new ContextException(0);
                }
                collect.add(state);
                if (entry3.locked) {
                    collect.add("Locked");
                }
                // Intent and Usage parts are added only when their collections are non-empty, and
                // each is joined with ", ".
                if (!((Collection)intents).isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Intent: ");
                    stringBuilder.append(CollectionUtils.joinToString((Iterable)intents, ", ", null, null, null, 62));
                    collect.add(stringBuilder.toString());
                }
                if (!((Collection)usages).isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Usage: ");
                    stringBuilder.append(CollectionUtils.joinToString((Iterable)usages, ", ", null, null, null, 62));
                    collect.add(stringBuilder.toString());
                }
                object = CollectionUtils.joinToString(StrictListsKt.buildPersistentList(collect), " | ", null, null, null, 62);
                return object;
            }
            case 23: {
                // Builds a regex fragment that matches the name with any character optionally
                // written as # followed by its hex code; an empty name yields an empty string.
                String name = (String)object;
                k_2.g(name, "name");
                ArrayList list = new ArrayList(name.length());
                n = n2;
                // Each character matches either literally or as a #-prefixed hex escape
                while (n < name.length()) {
                    char c = name.charAt(n);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("(?:");
                    stringBuilder.append(c);
                    stringBuilder.append("|#");
                    stringBuilder.append(HashCombiner.toRadixString(16, c, 16, "toString(...)"));
                    stringBuilder.append(")");
                    list.add(stringBuilder.toString());
                    ++n;
                }
                // The per-character fragments are concatenated with no separator, so the whole
                // name has to match in order.
                object = CollectionUtils.joinToString(list, "", null, null, null, 62);
                return object;
            }
            case 22: {
                object = (kotlin.Pair)object;
                k_2.g(object, "<destruct>");
                // Both members of the pair must be Numbers; they are passed as ints to
                // BuilderAppender.join with a single-space separator.
                n = ((Number)((kotlin.Pair)object).getFirst()).intValue();
                object = BuilderAppender.join(n, ((Number)((kotlin.Pair)object).getSecond()).intValue(), " ");
                return object;
            }
            case 21: {
                // Gives an image summary such as "Image object 12: 640x480, 8 bpc, DeviceRGB,
                // JPEG, 20480 bytes"; the bpc part and the colour-space part are left out when
                // null.
                EmbeddedImage2 image = (EmbeddedImage2)object;
                k_2.g(image, "it");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Image object ");
                stringBuilder.append(image.objectNumber);
                stringBuilder.append(": ");
                stringBuilder.append(image.width);
                stringBuilder.append("x");
                stringBuilder.append(image.height);
                Number number = image.bitsPerComponent;
                if (number != null) {
                    n = number.intValue();
                    stringBuilder.append(", ");
                    stringBuilder.append(n);
                    stringBuilder.append(" bpc");
                }
                String colorSpace = image.colorSpace;
                if (colorSpace != null) {
                    stringBuilder.append(", ");
                    stringBuilder.append(colorSpace);
                }
                stringBuilder.append(", ");
                String filter = image.filter;
                // Lowercasing first lets "FlateDecode" and "flatedecode" map the same way, while
                // an unmatched filter is still shown in its original spelling; filter must be
                // non-null here.
                object = filter.toLowerCase(Locale.ROOT);
                k_2.f(object, "toLowerCase(...)");
                // The hash check only narrows the candidates and the equals call decides, so
                // another name with the same hash still falls back to the raw filter. The mapped
                // names are dctdecode and dct to JPEG, and flatedecode and fl to PNG from Flate.
                n = ((String)object).hashCode();
                // Known filter names get a readable codec label, others are shown unchanged
                object = n != -1081794045 ? (n != 3270 ? (n != 99285 ? (n != 826886394 ? filter : (((String)object).equals("flatedecode") ? "PNG from Flate" : filter)) : (((String)object).equals("dct") ? "JPEG" : filter)) : (((String)object).equals("fl") ? "PNG from Flate" : filter)) : (((String)object).equals("dctdecode") ? "JPEG" : filter);
                stringBuilder.append((String)object);
                stringBuilder.append(", ");
                stringBuilder.append(image.byteCount);
                stringBuilder.append(" bytes");
                object = stringBuilder.toString();
                return object;
            }
            case 20: {
                // Formatter treats a negative Byte as unsigned, so (byte) -1 gives "ff" and 10
                // gives "0a"; the input must be a Byte for the unboxing cast to succeed.
                object = String.format("%02x", (byte)object);
                return object;
            }
            case 19: {
                // Identical to kind 20.
                object = String.format("%02x", (byte)object);
                return object;
            }
            case 18: {
                // Attachment line: the name, then ": " followed by the non-null content type, size
                // and description joined with ", ". For example, "a.pdf" with size 300 and nothing
                // else gives "a.pdf: 300 bytes"; when none of the three is present, only the name
                // is returned.
                Attachment attachment = (Attachment)object;
                k_2.g(attachment, "it");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(attachment.name);
                ActionList collect = StrictListsKt.createList();
                if ((object = attachment.contentType) != null) {
                    collect.add(object);
                }
                if ((object = attachment.size) != null) {
                    StringBuilder sizeBuilder = new StringBuilder();
                    sizeBuilder.append(((Number)object).longValue());
                    sizeBuilder.append(" bytes");
                    collect.add(sizeBuilder.toString());
                }
                if ((object = attachment.description) != null) {
                    collect.add(object);
                }
                String joined = CollectionUtils.joinToString(StrictListsKt.buildPersistentList(collect), ", ", null, null, null, 62);
                if (!StringUtils.isBlank(joined)) {
                    stringBuilder.append(": ");
                    stringBuilder.append(joined);
                }
                object = stringBuilder.toString();
                return object;
            }
            case 17: {
                // Joins a paragraph's lines into one string, in list order.
                List list = (List)object;
                k_2.g(list, "paragraph");
                StringBuilder stringBuilder = new StringBuilder();
                Iterator iterator = list.iterator();
                n = 0;
                while (iterator.hasNext()) {
                    int n5;
                    TextLine textLine = (TextLine)iterator.next();
                    if (n > 0) {
                        kotlin.text.Regex regex = TextLayoutUtils.BULLET_PATTERN;
                        n5 = n - 1;
                        // A space is placed between two lines only when needsSpace returns false
                        // for the previous and current line text; the first line never gets one.
                        if (!TextLayoutUtils.needsSpace(((TextLine)list.get(n5)).joinText(), textLine.joinText())) {
                            stringBuilder.append(' ');
                        }
                    }
                    // "\r\n" is replaced before any lone '\r', because doing it the other way
                    // round would turn each CRLF into two newlines.
                    stringBuilder.append(StringUtils2.replaceChar(StringUtils2.replace(textLine.joinText(), "\r\n", "\n", false), '\r', '\n'));
                    n5 = n + 1;
                    n = n5;
                }
                object = stringBuilder.toString();
                return object;
            }
            // Handles a map entry with a String key and a Number value, passing the value as an
            // int together with the key and the ": " separator to HashUtils.concat. Kinds 2 to 8,
            // 10 and 12 to 16 all share this body.
            case 16: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                // A value that is not a Number fails the cast, and a Long is narrowed by intValue,
                // which drops its high bits.
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 15: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 14: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 13: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 12: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 11: {
                // Same body as kind 26: the match's first group, trimmed.
                object = (PdfRegexMatch)object;
                k_2.g(object, "it");
                return StringUtils2.trim(((PdfRegexMatch)object).firstGroup());
            }
            case 10: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 9: {
                // Same output as kind 0: the byte masked to 0..255 and passed to Decoder.formatHex
                // with width 2.
                object = Decoder.formatHex((Byte)object & 255, 2);
                return object;
            }
            case 8: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 7: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 6: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 5: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 4: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 3: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 2: {
                Map.Entry entry = (Map.Entry)object;
                k_2.g(entry, "<destruct>");
                String key = (String)entry.getKey();
                n = ((Number)entry.getValue()).intValue();
                object = HashUtils.concat(n, key, ": ");
                return object;
            }
            case 1: {
                // Builds the signature text entirely in DocumentUtils2.describeSignature.
                object = (SignatureInfo)object;
                k_2.g(object, "it");
                object = DocumentUtils2.describeSignature((SignatureInfo)object);
                return object;
            }
            // Kind 0 has no body and falls out of the switch to the shared byte-to-hex return
            // below; default returns earlier, so kind 0 is the only kind that reaches it.
            case 0: 
        }
        object = Decoder.formatHex((Byte)object & 255, 2);
        return object;
    }
}
