/*
 * Writes and reads back a simple PDF layout in which each page draws one image. Writing goes
 * through writeObject and writeBytes, which share a running byte count and an offsets list, so
 * every object's start position is recorded and no write may pass the size limit. Reading walks a
 * RandomAccessFile with startObject, matchesLine, matchesBytes and readLine, recording object
 * offsets and comparing exact text, while the two regexes check the Pages and image dictionaries.
 * scaledSize turns each photo into page dimensions used by pageObject and imageContent.
 */
package app.scan2;

import app.coroutine.jobs.HashUtil;
import app.document2.PdfText;
import app.document6.FileOpenerFunctions;
import app.navigation.MathUtils;
import billing2.Helpers;
import constants.CollectionUtils;
import docx.model.ShapeHelpers;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import strings.BuilderAppender;

public abstract class PdfWriter {
    public static final byte[] headerBytes;
    public static final Regex pagesRegex;
    public static final Regex imageRegex;

    static {
        // ISO-8859-1 maps each character to exactly one byte, so the header bytes match the string
        // character for character.
        byte[] bytes = "%PDF-1.7\n%\u00e2\u00e3\u00cf\u00d3\n".getBytes(Charsets.ISO_8859_1);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        headerBytes = bytes;
        // The page count must be 1 to 999 with no leading zero, since the pattern allows at most
        // three digits.
        pagesRegex = new Regex("<< /Type /Pages /Kids \\[.*] /Count ([1-9][0-9]{0,2}) >>");
        // Accepts only an 8-bit DeviceRGB image using DCTDecode, the JPEG filter in the PDF
        // standard, with width, height and length each 1 to 9 digits and no leading zero.
        imageRegex = new Regex("<< /Type /XObject /Subtype /Image /Width ([1-9][0-9]{0,8}) /Height ([1-9][0-9]{0,8}) /BitsPerComponent 8 /ColorSpace /DeviceRGB /Filter /DCTDecode /Length ([1-9][0-9]{0,8}) >>");
    }

    /**
     * The cm operator scales the image's unit square to the given width and height at the origin,
     * and the q and Q pair keeps that transform from leaking past the drawing of /Im0.
     */
    public static String imageContent(kotlin.Pair pair2) {
        Object width = pair2.getFirst();
        Object height = pair2.getSecond();
        return "q\n" + width + " 0 0 " + height + " 0 0 cm\n/Im0 Do\nQ\n";
    }

    public static boolean matchesLine(RandomAccessFile randomAccessFile, String str) throws IOException {
        // The expected bytes are ASCII, so the check consumes exactly as many file bytes as the
        // line text plus its newline.
        byte[] bytes = DocxXmlUtils.concat(str, "\n").getBytes(Charsets.US_ASCII);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return matchesBytes(randomAccessFile, bytes);
    }

    // Fits the photo into a US Letter page (612 x 792 points) without enlarging it.
    public static kotlin.Pair scaledSize(PdfPhoto pdfPhoto) {
        int width = pdfPhoto.width;
        float height = pdfPhoto.height;
        // For example, 1224 x 1584 pixels gives min(1, 0.5, 0.5) = 0.5, so the page is 612 x 792.
        // A 300 x 400 photo keeps scale 1 and stays 300 x 400.
        float scale = Math.min(1.0f, Math.min(612.0f / width, 792.0f / height));
        return new kotlin.Pair(PdfText.formatNumber(width * scale), PdfText.formatNumber(height * scale));
    }

    public static boolean matchesBytes(RandomAccessFile randomAccessFile, byte[] bytes) throws IOException {
        // The file pointer advances by the bytes read even on a mismatch; an empty array matches
        // at once.
        byte[] buffer = new byte[bytes.length];
        try {
            randomAccessFile.readFully(buffer);
            return Arrays.equals(buffer, bytes);
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * Each page expects its image at imageObject and its content stream at imageObject + 1, with
     * parent object 2 and a MediaBox of the scaled size.
     */
    public static String pageObject(int imageObject, kotlin.Pair pair2) {
        Object width = pair2.getFirst();
        Object height = pair2.getSecond();
        return BuilderAppender.appendIntsToString(new StringBuilder("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ").append(width).append(" ")
                .append(height).append("] /Resources << /XObject << /Im0 "), imageObject, " 0 R >> >> /Contents ", imageObject + 1, " 0 R >>");
    }

    public static String pagesObject(int count) {
        // The kids list has one entry per index from 0 up to count - 1, mapped by the given
        // function and joined with spaces.
        return Helpers.buildString5(count, "<< /Type /Pages /Kids [", CollectionUtils.joinToString(MathUtils.until(0, count), " ", null, null, new FileOpenerFunctions(25), 30), "] /Count ", " >>");
    }

    public static final boolean startObject(ArrayList offsets, RandomAccessFile randomAccessFile, int objectNumber) throws IOException {
        // The offset is recorded before the header is checked, so it is added even when the object
        // line does not match.
        offsets.add(Long.valueOf(randomAccessFile.getFilePointer()));
        return matchesLine(randomAccessFile, objectNumber + " 0 obj");
    }

    // Reads one printable ASCII line of at most maxLength characters; null if none ends within it.
    public static String readLine(RandomAccessFile randomAccessFile, int maxLength) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The newline counts toward maxLength: with 4, "abc\n" returns "abc" but "abcd\n" returns
        // null.
        for (int index = 0; index < maxLength; index++) {
            int read = randomAccessFile.read();
            if (read == -1) {
                break;
            }
            if (read == 10) {
                return sb.toString();
            }
            // Control bytes and bytes 127 and above end the read with null, so only printable
            // ASCII can form a line.
            if (32 > read || read >= 127) {
                break;
            }
            sb.append((char) read);
        }
        return null;
    }

    public static String trailer(int objectCount, long xrefOffset) {
        // Root is object 1, and the size value is objectCount + 1 to cover the reserved entry 0 of
        // the cross-reference table.
        return ShapeHelpers.newBuilder(xrefOffset, "trailer\n<< /Size ", " /Root 1 0 R >>\nstartxref\n", objectCount + 1).append("\n%%EOF").toString();
    }

    public static final void writeObject(ArrayList offsets, Ref.LongRef longRef, long limit, BufferedOutputStream bufferedOutputStream, int objectNumber, String str) {
        // The offset is the byte count before the object header, so it points at the "N 0 obj"
        // line.
        offsets.add(Long.valueOf(longRef.element));
        StringBuilder sb = new StringBuilder();
        sb.append(objectNumber);
        sb.append(" 0 obj\n");
        writeBytes(longRef, limit, bufferedOutputStream, HashUtil.appendToString2(sb, str, "\n"));
    }

    public static final void writeBytes(Ref.LongRef longRef, long limit, BufferedOutputStream bufferedOutputStream, String str) {
        try {
            byte[] bytes = str.getBytes(Charsets.US_ASCII);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            int length = bytes.length;
            // The range check runs before writing, so a refused write leaves both the stream and
            // the counter unchanged.
            if (!ScanLimits.isRangeValid(longRef.element, length, limit)) {
                ScanLimits.throwFailureWithSize(OperationErrorCode.MergeTooLarge, limit);
                throw null;
            }
            bufferedOutputStream.write(bytes, 0, length);
            // The counter grows only after a successful write, keeping it equal to the bytes
            // actually written.
            longRef.element += length;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the stream or the size-limit failure, is
            // rethrown unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does not check anything at run time, so the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}
