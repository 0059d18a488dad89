/*
 * Parses a byte array into a flat, ordered list of protobuf fields and offers lookups by field
 * number. Nested messages are not decoded up front: getMessage and getMessages re-parse a
 * length-delimited payload on each call, with the same ParseBudget and one more level of depth.
 * Message, field and text counts therefore add up across the whole tree, and each repeated call is
 * counted again.
 */
package iwork;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;

import djvu.ByteReader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.kotlin.collections.CollectionUtils;

import app.kotlin.collections.ListUtils;

import kotlin.jvm.functions.Function0;

import lists.MutableStringList;

import results.ResultUtils;

public final class IwaMessage {

    public final ParseBudget budget;

    public final int depth;

    public final MutableStringList fields;

    public IwaMessage(byte[] data, ParseBudget parseBudget, int depth) {
        Intrinsics.checkNotNullParameter(parseBudget, "budget");
        this.budget = parseBudget;
        this.depth = depth;
        // A depth of 33 or more fails here, before the budget is touched.
        if (depth > 32) {
            throw new IllegalArgumentException("iWork protobuf nesting is too deep.");
        }
        ((Function0) parseBudget.source).invoke();
        // The preceding call runs the budget's activity check, so the budget must come from the
        // Function0 constructor or the cast fails. The message count is shared by every message
        // parsed with this budget.
        if (++parseBudget.messageCount > 50000) {
            throw new IllegalArgumentException("Too many iWork messages.");
        }
        ByteReader byteReader = new ByteReader(4, data);
        MutableStringList fieldList = ResultUtils.newListBuilder();
        while (byteReader.remaining() > 0) {
            if (++parseBudget.elementCount > 1000000) {
                throw new IllegalArgumentException("Too many iWork fields.");
            }
            int tag = byteReader.readVarInt();
            // The low three bits of the tag are the wire type and the rest is the field number:
            // tag 26 gives number 3 and wire type 2.
            int number = tag >>> 3;
            int wireType = tag & 7;
            // Any tag below 8 yields field number 0, which is rejected.
            if (number <= 0) {
                throw new IllegalArgumentException("Invalid protobuf tag.");
            }
            // Wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 5 fixed 32-bit.
            IwaField iwaField = wireType != 0 ? wireType != 1 ? wireType != 2 ? wireType != 5 ? null : new IwaField(number, wireType, 4, 0L, byteReader.readBytes(4)) : new IwaField(number, wireType, 4, 0L, byteReader.readBytes(byteReader.readVarInt())) : new IwaField(number, wireType, 4, 0L, byteReader.readBytes(8)) : new IwaField(number, wireType, 8, byteReader.readVarLong(), null);
            // Wire types 3, 4, 6 and 7 produce null and end the parse.
            if (iwaField == null) {
                throw new IllegalStateException("Unsupported or malformed protobuf wire type.");
            }
            fieldList.add(iwaField);
        }
        this.fields = ResultUtils.build(fieldList);
    }

    /**
     * Reads a single varint field: 0 when it is absent, its value when it occurs once with wire
     * type 0, and an exception when it is repeated or has another wire type.
     */
    public static long readScalar(IwaMessage iwaMessage, int number) {
        ArrayList fieldsByNumber = iwaMessage.getFieldsByNumber(number);
        if (fieldsByNumber.size() > 1) {
            throw new IllegalArgumentException("Duplicate iWork scalar field.");
        }
        IwaField iwaField = (IwaField) ListUtils.firstOrNull(fieldsByNumber);
        if (iwaField == null) {
            return 0L;
        }
        if (iwaField.wire == 0) {
            return iwaField.integer;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Scans every field and keeps the original order; returns a new list that is empty when
     * nothing matches.
     */
    public final ArrayList getFieldsByNumber(int number) {
        ArrayList arrayList = new ArrayList();
        for (Object field : this.fields) {
            if (((IwaField) field).number == number) {
                arrayList.add(field);
            }
        }
        return arrayList;
    }

    /**
     * Returns null when the field is absent; otherwise parses its bytes as a child message one
     * level deeper, charged to the same budget.
     */
    public final IwaMessage getMessage(int number) {
        byte[] bytes = getBytes(number);
        if (bytes == null) {
            return null;
        }
        return new IwaMessage(bytes, this.budget, this.depth + 1);
    }

    /**
     * Parses each occurrence as a child message, in order; a single occurrence that is not
     * length-delimited makes the whole call throw.
     */
    public final ArrayList getMessages(int number) {
        ArrayList fieldsByNumber = getFieldsByNumber(number);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(fieldsByNumber, 10));
        Iterator it = fieldsByNumber.iterator();
        while (it.hasNext()) {
            IwaField iwaField = (IwaField) it.next();
            if (iwaField.wire != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] bytes = iwaField.bytes;
            int childDepth = this.depth + 1;
            ParseBudget parseBudget = this.budget;
            arrayList.add(new IwaMessage(bytes, parseBudget, childDepth));
        }
        return arrayList;
    }

    /**
     * Follows the same single-occurrence rule as readScalar but for wire type 2, returning null
     * rather than an empty array when the field is absent.
     */
    public final byte[] getBytes(int number) {
        ArrayList fieldsByNumber = getFieldsByNumber(number);
        if (fieldsByNumber.size() > 1) {
            throw new IllegalArgumentException("Duplicate iWork scalar field.");
        }
        IwaField iwaField = (IwaField) ListUtils.firstOrNull(fieldsByNumber);
        if (iwaField == null) {
            return null;
        }
        if (iwaField.wire == 2) {
            return iwaField.bytes;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Gives null if the outer field is absent, and 0 if the nested message lacks field 1.
     */
    public final Long getNestedScalar(int number) {
        IwaMessage message = getMessage(number);
        if (message == null) {
            return null;
        }
        return Long.valueOf(readScalar(message, 1));
    }

    public final ArrayList getNestedScalars(int number) {
        ArrayList messages = getMessages(number);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(messages, 10));
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(readScalar((IwaMessage) it.next(), 1)));
        }
        return arrayList;
    }

    public final String decodeString(byte[] bytes) {
        try {
            // Bytes are capped at 2 MiB before decoding; the decoded string then also faces
            // addText's per-string and cumulative character limits.
            if (bytes.length > 2097152) {
                throw new IllegalArgumentException("iWork string is too long.");
            }
            // With REPORT, malformed or unmappable UTF-8 throws CharacterCodingException instead
            // of being replaced.
            String string = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            this.budget.addText(string);
            return string;
        } catch (CharacterCodingException exception) {
            // Callers receive the CharacterCodingException itself, even though the method declares
            // no checked exception.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
