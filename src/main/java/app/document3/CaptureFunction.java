/*
 * Implements a single-argument callback whose behaviour depends on kind, using the five captured
 * values in first through fifth. Kind 0 matches a CorruptionRecord against captured keys and a
 * revision, then asks CacheStore about a mismatch quarantine for the captured Context. Kind 1
 * handles one regex match: it reads the href target from a BookArchive, appends the decoded text
 * to a StringBuilder, and draws down a shared byte budget and match counter. Any other kind
 * formats one table row as a one-entry object.
 */
package app.document3;

import android.content.Context;
import app.encoding.CharsetDetector;
import app.parquet.ArrowIpc;
import app.parquet.BufferReader;
import app.parquet.Field2;
import app.parquet.StringColumn;
import docx.DocumentHelpers;
import java.util.ArrayList;
import java.util.List;

public final class CaptureFunction implements kotlin.jvm.functions.Function1
{
    public final int kind;

    public final Object second;

    public final Object third;

    public final Object first;

    public final Object fourth;

    public final Object fifth;

    /**
     * Builds the kind 1 callback. sheetCount becomes the match counter in second and byteBudget
     * the remaining budget in third; every call changes both.
     */
    public CaptureFunction(ae.v_2 sheetCount, ae.w_2 byteBudget, String basePath, BookArchive archive, StringBuilder builder) 
    {
        super();

        kind = 1;

        this.second = sheetCount;

        this.third = byteBudget;

        this.first = basePath;

        this.fourth = archive;

        this.fifth = builder;
    }

    public CaptureFunction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) 
    {
        super();

        this.kind = kind;

        this.first = first;

        this.second = second;

        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) 
    {
        switch (kind) {
            case 0:
                CorruptionRecord registered = (CorruptionRecord) obj;

                // A differing key, variant, source key or revision returns false before the
                // quarantine lookup runs.
                if (!java.util.Objects.equals(registered.key, first)
                        || !java.util.Objects.equals(registered.variant, second)
                        || !java.util.Objects.equals(registered.source.key, third)
                        || !java.util.Objects.equals(registered.revision, fourth)) return false;
                return CacheStore.hasMismatchQuarantine((Context) fifth, registered);

            case 1:
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;

                // The counter goes up before any other check, so the seventeenth match throws
                // whatever its href is.
                if (++(((ae.v_2) second)).h > 16) throw new IllegalArgumentException("Failed requirement.");

                // Drops the first and last character of the matched text and reads the href
                // attribute from what remains.
                String attrs = match.getValue().substring(1, match.getValue().length() - 1);
                String href = BodyTagLocator.attributeValue(attrs, "href");
                if (href == null) throw new IllegalArgumentException("Required value was null.");
                if (href.length() > 4096 || !PathUtils.isValidHref(href)
                        || ((ae.w_2) third).h <= 0) throw new IllegalArgumentException("Failed requirement.");

                String baseDir = ie.m_2.d2((String) first, '/', "");
                String target = EpubReader.resolveHref(baseDir, href);
                // Each read is capped at both 256 KiB and the remaining budget. With 300000 bytes
                // left the cap is 262144, and a 100000-byte result leaves a budget of 200000.
                byte[] bytes = ((BookArchive) fourth).readBytes(Math.min(((ae.w_2) third).h, 256 * 1024L), target);
                if (bytes == null) throw new IllegalArgumentException("Required value was null.");
                ((ae.w_2) third).h -= bytes.length;
                ((StringBuilder) fifth).append(CharsetDetector.decodeStrippingBom(bytes)).append('\n');
                return "";

            default:
                // The row's type id picks the child field; when the optional
                // offsets buffer is present it maps the row to its value index.
                long row = (Long) obj;
                int index = ((List) second).indexOf(((BufferReader) first).readLong(1, row));
                if (index < 0) {DocumentHelpers.throwDamagedTable(); throw null;}

                // Without the offsets buffer, the row number is the value index. With it, the
                // index is read as four bytes at row*4.
                long valueIndex = third != null ? ((BufferReader) third).readLong(4, (row * 4)) : row;
                Field2 fileField = ((Field2)(((Field2) fourth).children.get(index)));

                String fname = DocumentHelpers.toQuotedString(fileField.name);
                // The same index chooses both the child field and its column in the fifth list, so
                // the two must stay in the same order.
                String fval = ArrowIpc.formatValue(fileField, ((StringColumn) ((ArrayList) fifth).get(index)).valueAt(valueIndex));

                return "{" + fname + ":" + fval + "}";
        }
    }
}
