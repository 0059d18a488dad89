/*
 * Value holder whose equals, hashCode and toString each cover the dictionary text, the bytes, the
 * object number and the position.
 */
package app.document3;

import database.ValueHelpers;
import java.util.Arrays;
import java.util.Objects;

// A PDF stream with its dictionary text, raw bytes, object number when known,
// and position.
public final class PdfStream
{
    public final String dictionary;

    public final byte[] bytes;

    public final Integer objNum;

    public final int position;

    public PdfStream(String dictionary, byte[] bytes, Integer objNum, int position) 
    {
        super();

        this.dictionary = dictionary;

        this.bytes = bytes;

        this.objNum = objNum;

        this.position = position;
    }

    @Override
    public boolean equals(Object object) 
    {
        if (this == object) return true;

        if (!(object instanceof PdfStream)) return false;

        PdfStream other = (PdfStream) object;

        if (!Objects.equals(dictionary, other.dictionary)) return false;

        if (!Objects.equals(bytes, other.bytes)) return false;

        if (!Objects.equals(objNum, other.objNum)) return false;

        return position == other.position;
    }

    @Override
    public int hashCode() 
    {
        // Hashing starts from the dictionary text, so dictionary must not be null.
        // ValueHelpers.combineByteArrayHash then folds in the bytes with multiplier 31.
        int result = dictionary.hashCode() * 31;

        result = ValueHelpers.combineByteArrayHash(bytes, result, 31);

        Integer obj = objNum;

        // A null objNum counts as 0 before the position is added.
        result = ((result + (obj == null ? 0 : obj.hashCode())) * 31) + Integer.hashCode(position);

        return result;
    }

    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();

        sb.append("PdfStream(dictionary=").append(dictionary);

        // Arrays.toString prints every byte as a signed decimal, so a large stream gives very long
        // text.
        sb.append(", bytes=").append(Arrays.toString(bytes));

        sb.append(", objNum=").append(objNum);

        sb.append(", position=").append(position);

        return sb.append(")").toString();
    }
}
