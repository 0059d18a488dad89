package app.iwork;

import charsets.CharsetDecoding;
import app.viewer.ByteStream;

import text.grapheme.ErrorAction;

import pptx.ParseContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class IwaMessage {
    public final ParseContext budget;
    public final int depth;
    public final java.util.List fields;

    public IwaMessage(byte[] bytes, ParseContext budget, int depth) {
        IwaField field;
        super();
        this.budget = budget;
        this.depth = depth;
        if(depth > 32) {
            throw new IllegalArgumentException("iWork protobuf nesting is too deep.");
        }

        ((kotlin.jvm.functions.Function0)budget.checkpoint).invoke();
        budget.messageCount += 1;
        if(budget.messageCount > 50000) {
            throw new IllegalArgumentException("Too many iWork messages.");
        }

        ByteStream input = new ByteStream(bytes, 20, '\u0000');
        java.util.List builder = o7.s_2.j();
        while(input.buffer.length - input.position > 0) {
            this.budget.fieldCount += 1;
            if(this.budget.fieldCount > 1000000) {
                throw new IllegalArgumentException("Too many iWork fields.");
            }

            int tag = input.readIWorkLength();
            int number = tag >>> 3;
            int wireType = tag & 7;
            if(number <= 0) {
                throw new IllegalArgumentException("Invalid protobuf tag.");
            }

            switch(wireType) {
                case 0: {
                    field = new IwaField(number, wireType, 8, input.readProtoVarint(), null);
                    break;
                }
                case 1: {
                    field = new IwaField(number, wireType, 4, 0, input.readExact(8));
                    break;
                }
                case 2: {
                    field = new IwaField(number, wireType, 4, 0, input.readExact(input.readIWorkLength()));
                    break;
                }
                case 5: {
                    field = new IwaField(number, wireType, 4, 0, input.readExact(4));
                    break;
                }
                default: {
                    throw new IllegalStateException("Unsupported or malformed protobuf wire type.");
                }
            }

            builder.add(field);
        }

        this.fields = o7.s_2.d(builder);
    }

    public static long scalarValue(IwaMessage message, int fieldNumber) {
        ArrayList fields = message.getFields(fieldNumber);
        if(fields.size() > 1) {
            throw new IllegalArgumentException("Duplicate iWork scalar field.");
        }

        IwaField field = (IwaField)vd.o_2.Z0(fields);
        if(field != null) {
            if(field.wireType != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            return field.integerValue;
        }

        return 0;
    }

    public final ArrayList getFields(int fieldNumber) {
        ArrayList result = new ArrayList();
        ListIterator iterator = this.fields.listIterator(0);
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if(((IwaField)element).number == fieldNumber) {
                result.add(element);
            }
        }

        return result;
    }

    public final IwaMessage getMessage(int fieldNumber) {
        byte[] bytes = this.getBytes(fieldNumber);
        IwaMessage message = bytes != null ? new IwaMessage(bytes, this.budget, this.depth + 1) : null;

        return message;
    }

    public final ArrayList getMessages(int fieldNumber) {
        ArrayList fields = this.getFields(fieldNumber);
        ArrayList messages = new ArrayList(vd.p_2.R(fields, 10));
        Iterator iterator = fields.iterator();
        while(iterator.hasNext()) {
            IwaField field = (IwaField)iterator.next();
            if(field.wireType != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            messages.add(new IwaMessage(field.bytes, this.budget, this.depth + 1));
        }

        return messages;
    }

    public final byte[] getBytes(int fieldNumber) {
        ArrayList fields = this.getFields(fieldNumber);
        if(fields.size() > 1) {
            throw new IllegalArgumentException("Duplicate iWork scalar field.");
        }

        IwaField field = (IwaField)vd.o_2.Z0(fields);
        if(field != null) {
            if(field.wireType != 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            return field.bytes;
        }

        return null;
    }

    public final String readString(byte[] bytes) {
        if(bytes.length > 2097152) {
            throw new IllegalArgumentException("iWork string is too long.");
        }

        String decoded = CharsetDecoding.decode(bytes, "UTF-8", ErrorAction.Report, 0, bytes.length);
        this.budget.addText(decoded);
        return decoded;
    }

    public final Long getLong(int fieldNumber) {
        Long result;
        IwaMessage message = this.getMessage(fieldNumber);
        if(message != null) {
            result = IwaMessage.scalarValue(message, 1);
        }
        else {
            result = null;
        }

        return result;
    }

    public final ArrayList getLongs(int fieldNumber) {
        ArrayList messages = this.getMessages(fieldNumber);
        ArrayList values = new ArrayList(vd.p_2.R(messages, 10));
        Iterator iterator = messages.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            values.add(Long.valueOf(IwaMessage.scalarValue((IwaMessage)element, 1)));
        }

        return values;
    }
}
