/*
 * A multi-purpose Function1 whose invoke behaviour is fixed by the selector given at construction.
 * Each selector casts its argument to the type its case expects, so a mismatched argument throws
 * ClassCastException. Some cases test an ActionContext's file kind or format, some read ids from
 * an AppAction, and several render a Byte as two hex digits. Cases 21 and 22 turn decoded name
 * nodes into label=value text, and case 21 creates a selector-22 instance to render each child.
 * Results come back boxed as Object.
 */
package app.document3;

import app.document2.FileKind2;

import base.UnitValue;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import database.ValueHelpers;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function1;
import app.opener.StringHelper;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import naming.FileNames;
import runtime.Checks;
import text.StringUtils;
import text.StringUtils2;
import text.TextCharsets;

public final class TraitPredicate implements Function1 {
    public final int selector;

    public TraitPredicate(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        String boxedText = null;
        // Pdf is the kind tested in cases 4, 7, 12 and 14. boxedText stays null and is what gets
        // compared when no format profile is found.
        FileKind2 kind = FileKind2.Pdf;
        boolean defaultValue = false;

        switch (selector) {
            // Selectors 0 and 10 both map an action to its id.
            case 0: {
                AppAction action = (AppAction) obj;
                Checks.checkParameter(action, "it");
                return action.id;
            }

            case 1: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                FileKind2 fileKind = context.kind;
                Checks.checkParameter(fileKind, "kind");

                // Ordinals 0, 2, 8, 9, 10, 17, 18 and 19 set the flag and fall through to the
                // shared return, so they yield true, while 1, 3-7 and 11-16 yield false. For
                // example, ordinal 2 gives true and ordinal 3 gives false; any other ordinal
                // throws.
                switch (fileKind.ordinal()) {
                    case 0:
                    case 2:
                    case 8:
                    case 9:
                    case 10:
                    case 17:
                    case 18:
                    case 19:
                        defaultValue = true;
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        return defaultValue;

                    default:
                        throw new IllegalStateError(false);
                }
            }
            case 2: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                Set<FileKind2> kinds = AppActions.readableKinds;
                FileKind2 fileKind = context.kind;
                Checks.checkParameter(fileKind, "kind");
                return AppActions.copyableKinds.contains(fileKind);
            }
            case 3: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "traits");
                // The Spreadsheet kind is accepted outright. Any other kind is accepted only when
                // its format profile id is listed in spreadsheetFormats, and a missing profile
                // tests null against that list.
                if (context.kind != FileKind2.Spreadsheet) {
                    Iterable<String> formats = (Iterable<String>) OfficeFormats.spreadsheetFormats;
                    FormatProfile profile = OfficeFormats.findFormat(context);
                    if (ListUtils.containsItem(formats, profile != null ? profile.id : boxedText)) {
                        defaultValue = true;
                    }
                } else {
                    defaultValue = true;
                }
                return defaultValue;
            }
            case 4: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "traits");
                Set<FileKind2> kinds = ArrayUtils.setOf(new FileKind2[]{kind, FileKind2.Text, FileKind2.Markdown});
                FileKind2 fileKind = context.kind;
                // True for Pdf, Text and Markdown, or for Web when the context's format is in
                // TextConverter.SUPPORTED_FORMATS; every other kind gives false.
                return kinds.contains(fileKind) || (fileKind == FileKind2.Web && TextConverter.SUPPORTED_FORMATS.contains(context.format)) ? true : defaultValue;
            }
            case 5: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                FormatProfile profile = OfficeFormats.findFormat(context);
                // The null-tolerant comparison means a context with no matching profile simply
                // yields false.
                return Checks.areEqual(profile != null ? profile.id : boxedText, "microsoft-onenote");
            }
            case 6: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                FileKind2 fileKind = context.kind;
                return fileKind == FileKind2.Audio || fileKind == FileKind2.Video ? true : defaultValue;
            }
            case 7: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                return context.kind == kind ? true : defaultValue;
            }
            case 8: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                return context.kind == FileKind2.Image ? true : defaultValue;
            }
            case 9: {
                AppAction action = (AppAction) obj;
                Checks.checkParameter(action, "it");
                // True only when the action id is one of AppActions.priorityIds.
                return AppActions.priorityIds.contains(action.id);
            }

            case 10: {
                AppAction action = (AppAction) obj;
                Checks.checkParameter(action, "it");
                return action.id;
            }

            // Accepts any context once the parameter check passes.
            case 11:
                Checks.checkParameter((ActionContext) obj, "it");
                return true;

            case 12: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                return context.kind == kind ? true : defaultValue;
            }
            case 13:
                Checks.checkParameter((ActionContext) obj, "it");
                return true;

            case 14: {
                ActionContext context = (ActionContext) obj;
                Checks.checkParameter(context, "it");
                return context.kind == kind ? true : defaultValue;
            }
            case 15:
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

            case 16:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

            case 17: {
                String value = (String) obj;
                return StringHelper.trimToString(value, "it", value);
            }

            case 18: {
                String value = (String) obj;
                Checks.checkParameter(value, "it");
                // Accepts non-empty lines that start with neither '#' nor '!'. For example,
                // "#note" and "" give false, while "key=1" gives true.
                return value.length() > 0 && !StringUtils.startsWith(value, '#') && !StringUtils.startsWith(value, '!') ? true : defaultValue;
            }
            case 19:
                Checks.checkParameter((ArchiveExtractionProgress) obj, "it");
                // Callback form: it checks the progress argument and returns Unit without doing
                // anything else.
                return UnitValue.INSTANCE;

            case 20:
                // Uppercase variant of the hex format, so -1 gives FF.
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

            case 21: {
                DecodedNode set = (DecodedNode) obj;
                Checks.checkParameter(set, "set");
                // Only a node with tag 49 is accepted. Its children are each rendered by a
                // selector-22 instance and joined with '+'.
                if (set.tag != 49) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return ListUtils.joinToString(set.children, "+", null, null, new TraitPredicate(22), 30);
            }
            case 22: {
                DecodedNode pair = (DecodedNode) obj;
                Checks.checkParameter(pair, "pair");
                ArrayList<DecodedNode> children = pair.children;
                // Each pair must have tag 48 and exactly two children: the first child supplies
                // the label text and the second the value.
                if (pair.tag != 48 || children.size() != 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String label = children.get(0).asString();
                // Known dotted identifiers become short labels such as CN, O or OU; any other
                // identifier is kept as its dotted text.
                switch (label) {
                    case "2.5.4.3":
                        label = "CN";
                        break;
                    case "2.5.4.6":
                        label = "C";
                        break;
                    case "2.5.4.7":
                        label = "L";
                        break;
                    case "2.5.4.8":
                        label = "ST";
                        break;
                    case "2.5.4.10":
                        label = "O";
                        break;
                    case "2.5.4.11":
                        label = "OU";
                        break;
                }

                DecodedNode valueNode = children.get(1);
                int tag = valueNode.tag;
                Charset charset;
                // Value tags 12 and 30 decode as UTF-8 and UTF-16BE, tags 19 and 22 as US-ASCII,
                // and tag 20 as ISO-8859-1. Any other tag leaves charset null and ends in the
                // IllegalArgumentException below.
                if (tag == 12) {
                    charset = TextCharsets.UTF_8;
                } else if (tag != 22) {
                    charset = (tag != 30) ? ((tag == 19) ? TextCharsets.US_ASCII : ((tag == 20) ? TextCharsets.ISO_8859_1 : null)) : TextCharsets.UTF_16BE;
                } else {
                    charset = TextCharsets.US_ASCII;
                }

                if (charset != null) {
                    // Decodes only the node's slice from start to end of its data array.
                    String raw = new String(valueNode.data, valueNode.start, valueNode.end - valueNode.start, charset);
                    StringBuilder re_key = new StringBuilder();
                    int i = 0;
                    for (int length = raw.length(); i < length; i++) {
                        char c = raw.charAt(i);
                        // Characters below code 32 are dropped, so a value decoded as "A\tB"
                        // becomes "AB" before it is passed to StringUtils.truncate with 4096.
                        if (Checks.compare(c, 32) >= 0) {
                            re_key.append(c);
                        }
                    }
                    return FileNames.concat(label, "=", StringUtils.truncate(4096, re_key.toString()));
                }
                throw new IllegalArgumentException();
            }

            case 23: {
                String value = (String) obj;
                Checks.checkParameter(value, "it");
                return StringConverter.convert(value);
            }

            case 24:
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

            case 25:
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

            case 26: {
                String oid = (String) obj;
                // Looks the identifier up in extendedKeyUsageNames and returns the identifier
                // itself when the map has no entry for it.
                String name = (String) ((Map) CertificateReader.extendedKeyUsageNames).get(oid);
                return name != null ? name : oid;
            }
            case 27:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));

            case 28: {
                ChmEntry entry = (ChmEntry) obj;
                Checks.checkParameter(entry, "it");
                String path = entry.path;
                // Keeps entries whose path does not end with '/' and does not start with "::", '#'
                // or '$', and whose extension, lowercased with Locale.ROOT, is htm, html or xhtml.
                // A path without a dot is checked whole, so "/a/Index.HTML" passes and "/README"
                // fails.
                return !StringUtils.endsWith(path, '/') && !StringUtils2.startsWith(path, "::", false) && !StringUtils.startsWith(path, '#') && !StringUtils.startsWith(path, '$') && ArrayUtils.setOf(new String[]{"htm", "html", "xhtml"}).contains(ValueHelpers.toLowerCaseLocalized(Locale.ROOT, "ROOT", StringUtils.substringAfterLast(path, '.', path), Locale.ROOT, "toLowerCase(...)"));
            }
            default:
                // Any selector not listed above, including negative ones, renders a Byte as two
                // uppercase hex digits.
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
        }
    }
}
