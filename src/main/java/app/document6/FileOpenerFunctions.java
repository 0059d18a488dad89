/*
 * Bundles many unrelated single-argument lambdas into one Function1 and picks the operation from
 * kind. The operations include key and label extractors, conversions between packed Offset values
 * and ColorScheme points, semantics setters, hex and URL-safe Base64 encoders, opening a file, and
 * PDF object reference helpers. Each branch casts obj to the type it expects, so a wrong pairing
 * of kind and argument fails with ClassCastException. Any Throwable raised in a branch, checked or
 * not, is rethrown unchanged through sneakyThrow.
 */
package app.document6;

import animation.ColorScheme;
import androidx.compose.ui.geometry.Offset;

import core2.DefaultColors;
import core2.PackedLong;
import support.SupportRequest;
import kotlinx.coroutines.Job;
import layout.PdfObjectRef;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.scan2.BatchFormat;
import app.scan2.BatchResultRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

public final class FileOpenerFunctions implements Function1 {
    /**
     * Picks the branch; 0 to 28 are explicit, and any other value reads PdfObjectRef.length.
     */
    public final int kind;

    public FileOpenerFunctions(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Object str;
            switch (this.kind) {
                case 0:
                    ColorValue2 colorValue2 = (ColorValue2) obj;
                    // Kotlin's non-null parameter check throws when obj is null, here and in the
                    // other checked branches.
                    Intrinsics.checkNotNullParameter(colorValue2, "it");
                    return colorValue2.path;
                case 1:
                    ColorValue2 colorValue22 = (ColorValue2) obj;
                    Intrinsics.checkNotNullParameter(colorValue22, "it");
                    // Takes the text after the last dot and lower-cases it with the root locale so
                    // the result does not depend on the device language. "Report.PDF" gives "pdf",
                    // and a name without a dot gives the empty string.
                    String lowerCase = StringsKt.substringAfterLast(colorValue22.name, '.', "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    return lowerCase;
                case 2:
                    NoteKind noteKind = (NoteKind) obj;
                    Intrinsics.checkNotNullParameter(noteKind, "it");
                    return noteKind.name();
                case 3:
                    ColorValue2 colorValue23 = (ColorValue2) obj;
                    Intrinsics.checkNotNullParameter(colorValue23, "it");
                    // The whole name, lower-cased with the root locale.
                    String lowerCase2 = colorValue23.name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return lowerCase2;
                case 4:
                    long packed = ((Offset) obj).getPackedValue();
                    // Masks the sign bit of each half and compares the result with a fixed
                    // constant; on a match it returns DefaultColors.UNSPECIFIED, otherwise it
                    // unpacks x from the high half and y from the low half into a ColorScheme.
                    return ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) ? new ColorScheme(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L))) : DefaultColors.UNSPECIFIED;
                case 5:
                    ColorScheme colorScheme = (ColorScheme) obj;
                    // x in the high 32 bits, y in the low 32 bits
                    long packLongs = ((long) Float.floatToRawIntBits(colorScheme.x) << 32) | (Float.floatToRawIntBits(colorScheme.y) & 4294967295L);
                    // The reverse of kind 4 for a specified point: the repacked long is boxed as
                    // an Offset.
                    return app.geometry.Offset.box(packLongs);
                case 6:
                    // Boxes the Long into a PackedLong.
                    return new PackedLong((Long) obj);
                case 7:
                    ((Integer) obj).intValue();
                    return Unit.INSTANCE;
                case 8:
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // Kinds 8, 9, 10 and 13 all set role 0 on the semantics receiver, while kind
                    // 16 only checks the receiver.
                    SemanticsProperties.setRole(semanticsScope, 0);
                    return Unit.INSTANCE;
                case 9:
                    SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                    SemanticsProperties.setRole(semanticsScope2, 0);
                    return Unit.INSTANCE;
                case 10:
                    SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                    SemanticsProperties.setRole(semanticsScope3, 0);
                    return Unit.INSTANCE;
                case 11:
                    String str2 = (String) obj;
                    Intrinsics.checkNotNullParameter(str2, "it");
                    // A predicate that is true for strings with at least one non-whitespace
                    // character, false for empty or whitespace-only ones.
                    return !StringsKt.isBlank(str2);
                case 12:
                    StringBuilder sb = new StringBuilder();
                    sb.append(((Integer) obj).intValue());
                    // The number is appended first and the prefix inserted after, so 3 becomes
                    // "Slide 3".
                    sb.insert(0, "Slide ");
                    return sb.toString();
                case 13:
                    SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                    SemanticsProperties.setRole(semanticsScope4, 0);
                    return Unit.INSTANCE;
                case 14:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // An empty list yields null; a non-empty list must have at least three
                    // entries. Entries 0 and 1 are passed as strings, and entry 2 becomes true
                    // only for "true" in any letter case.
                    return list.isEmpty() ? null : new SupportRequest((String) list.get(0), (String) list.get(1), Boolean.parseBoolean((String) list.get(2)));
                case 15:
                    Job errorState = (Job) obj;
                    Intrinsics.checkNotNullParameter(errorState, "it");
                    // Returns the value that errorState.getValue gives.
                    return errorState.getValue();
                case 16:
                    Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                    return Unit.INSTANCE;
                case 17:
                    BatchFormat batchFormat = (BatchFormat) obj;
                    Intrinsics.checkNotNullParameter(batchFormat, "it");
                    // Wraps the enum constant's name in double quotes, so a constant PDF becomes
                    // the text "PDF" with its quotes.
                    StringBuilder sb2 = new StringBuilder("\"");
                    sb2.append(batchFormat.name());
                    sb2.append('\"');
                    return sb2.toString();
                case 18:
                    byte byteValue = ((Byte) obj).byteValue();
                    // Two lowercase hex digits per byte; a negative byte is formatted as its
                    // unsigned value, so -1 gives ff and 10 gives 0a.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                case 19:
                    BatchResultRow batchResultRow = (BatchResultRow) obj;
                    Intrinsics.checkNotNullParameter(batchResultRow, "it");
                    // A key joining the row's input and format with a colon.
                    return batchResultRow.input + ":" + batchResultRow.format;
                case 20:
                    byte byteValue2 = ((Byte) obj).byteValue();
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
                case 21:
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(str3, "part");
                    // URL-safe Base64 of the UTF-8 bytes with padding removed, so "ab" becomes YWI
                    // instead of YWI=.
                    Base64.Encoder withoutPadding = Base64.getUrlEncoder().withoutPadding();
                    byte[] bytes = str3.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    String encodeToString = withoutPadding.encodeToString(bytes);
                    Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                    return encodeToString;
                case 22:
                    String str4 = (String) obj;
                    return Unit.INSTANCE;
                case 23:
                    String str5 = (String) obj;
                    Intrinsics.checkNotNullParameter(str5, "it");
                    // The same encoding as kind 21; only the parameter name in the null check
                    // differs.
                    Base64.Encoder withoutPadding2 = Base64.getUrlEncoder().withoutPadding();
                    byte[] bytes2 = str5.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                    String encodeToString2 = withoutPadding2.encodeToString(bytes2);
                    Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(...)");
                    return encodeToString2;
                case 24:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // Opens the file read-only; a missing file raises FileNotFoundException, which
                    // passes through sneakyThrow unchanged. The caller owns the returned handle
                    // and must close it.
                    return new RandomAccessFile(file, "r");
                case 25:
                    // Builds a reference string with object number i*3+5 and generation 0; the
                    // arithmetic runs before the concatenation, so 0 gives "5 0 R" and 2 gives "11
                    // 0 R".
                    str = ((Integer) obj).intValue() * 3 + 5 + " 0 R";
                    return str;
                case 26:
                    // Kinds 26 to 28 and the default each read one field of a PdfObjectRef.
                    str = ((PdfObjectRef) obj).objectNumber;
                    return str;
                case 27:
                    str = ((PdfObjectRef) obj).generation;
                    return str;
                case 28:
                    str = ((PdfObjectRef) obj).offset;
                    return str;
                default:
                    str = ((PdfObjectRef) obj).length;
                    return str;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from RandomAccessFile) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }

    public FileOpenerFunctions(boolean z) {
        // Always sets kind 21; the flag is ignored.
        this.kind = 21;
    }
}
