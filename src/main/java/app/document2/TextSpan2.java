/*
 * Immutable run of text with four style flags, an optional link and an optional formula; equality
 * and hash cover all seven fields. copy builds a modified instance from a bit mask, and the
 * two-argument constructor builds a span from a flag word.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;

/**
 * A run of text that shares one set of styling attributes.
 */
public final class TextSpan2
{
    /**
     * Required, since hashCode calls its hashCode directly.
     */
    public final String text;

    public final boolean bold;

    public final boolean italic;

    public final boolean code;

    public final boolean strikethrough;

    /**
     * Null when the run is not a link, in which case it contributes 0 to the hash.
     */
    public final String link;

    public final Formula math;

    public TextSpan2(String text, boolean bold, boolean italic, boolean code, boolean strikethrough, String link, Formula math)
    {
        le.k_2.g(text, "text");
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.code = code;
        this.strikethrough = strikethrough;
        this.link = link;
        this.math = math;
    }

    // Copies the span; bits of the mask select which fields keep their current value.
    public static TextSpan2 copy(TextSpan2 textSpan2, String text, String link, Formula math, int i)
    {
        // Bits: 1 text, 2 bold, 4 italic, 8 code, 16 strikethrough, 32 link, 64 math. A cleared
        // bit takes the argument for text, link and math but forces a flag to true. Example: mask
        // 125 keeps everything except bold, so the copy is bold whatever the source was.
        if ((i & 1) != 0)
        {
            text = textSpan2.text;
        }
        boolean bold = (i & 2) != 0 ? textSpan2.bold : true;
        boolean italic = (i & 4) != 0 ? textSpan2.italic : true;
        boolean code = (i & 8) != 0 ? textSpan2.code : true;
        boolean strikethrough = (i & 16) != 0 ? textSpan2.strikethrough : true;
        if ((i & 32) != 0)
        {
            link = textSpan2.link;
        }
        if ((i & 64) != 0)
        {
            math = textSpan2.math;
        }
        textSpan2.getClass();
        le.k_2.g(text, "text");
        return new TextSpan2(text, bold, italic, code, strikethrough, link, math);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextSpan2))
            return false;
        TextSpan2 textSpan2 = (TextSpan2) other;
        if (!le.k_2.c(text, textSpan2.text))
            return false;
        if (bold != textSpan2.bold)
            return false;
        if (italic != textSpan2.italic)
            return false;
        if (code != textSpan2.code)
            return false;
        if (strikethrough != textSpan2.strikethrough)
            return false;
        if (!le.k_2.c(link, textSpan2.link))
            return false;
        if (!le.k_2.c(math, textSpan2.math))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Mixes in text, then each flag in declaration order, then link and math, with each null
        // counting as 0.
        int hashCode = HashCombiner.mixBoolean(text.hashCode() * 31, 31, bold);
        int hashCode2 = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(hashCode, 31, italic), 31, code), 31, strikethrough);
        String str = link;
        int i = 0;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Formula formula = math;
        if (formula != null)
        {
            i = formula.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = Helpers.startBuilder("Span(text=", text, ", bold=", ", italic=", bold);
        Helpers.appendTwoBooleans(builder, italic, ", code=", code, ", strikethrough=");
        Helpers.appendBooleanAndString(builder, strikethrough, ", linkUrl=", link, ", math=");
        return builder.append(math).append(")").toString();
    }

    public TextSpan2(String text, int i)
    {
        // Bold, code and strikethrough are false, and italic is true unless bit 4 is set. So i = 0
        // gives an italic span and i = 4 a plain one, each with no link or formula.
        this(text, false, (i & 4) == 0, false, false, null, null);
    }
}
