/*
 * Describes one cell format as an immutable value of ten fields: indexes for a font, a format id
 * and a fill foreground, plus alignment, wrapping, rotation, indent, shrink and fill pattern
 * settings. equals compares all ten. hashCode mixes the same ten in declaration order, and
 * toString renders them. All three must change together when a field is added or removed.
 */
package biff;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class BiffXf {
    public final int fontIndex;
    public final int formatId;
    public final int horizontalAlignment;
    public final boolean wrapText;
    public final int verticalAlignment;
    public final int rotation;
    public final int indent;
    public final boolean shrinkToFit;
    public final int fillPattern;
    public final int fillForegroundIndex;

    public BiffXf(int fontIndex, int formatId, int horizontalAlignment, boolean wrapText, int verticalAlignment, int rotation, int indent, boolean shrinkToFit, int fillPattern, int fillForegroundIndex) {
        this.fontIndex = fontIndex;
        this.formatId = formatId;
        this.horizontalAlignment = horizontalAlignment;
        this.wrapText = wrapText;
        this.verticalAlignment = verticalAlignment;
        this.rotation = rotation;
        this.indent = indent;
        this.shrinkToFit = shrinkToFit;
        this.fillPattern = fillPattern;
        this.fillForegroundIndex = fillForegroundIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BiffXf)) return false;
        BiffXf that = (BiffXf) o;
        if (this.fontIndex != that.fontIndex) return false;
        if (this.formatId != that.formatId) return false;
        if (this.horizontalAlignment != that.horizontalAlignment) return false;
        if (this.wrapText != that.wrapText) return false;
        if (this.verticalAlignment != that.verticalAlignment) return false;
        if (this.rotation != that.rotation) return false;
        if (this.indent != that.indent) return false;
        if (this.shrinkToFit != that.shrinkToFit) return false;
        if (this.fillPattern != that.fillPattern) return false;
        return this.fillForegroundIndex == that.fillForegroundIndex;
    }

    @Override
    public final int hashCode() {
        // fontIndex seeds the hash. Each later field goes, with the running result and multiplier
        // 31, to HashUtil.mixInt, or to HashCombiner.mixBoolean for the two booleans.
        // fillForegroundIndex is added last with no multiplier.
        int result = Integer.hashCode(this.fontIndex) * 31;
        result = HashUtil.mixInt(this.formatId, result, 31);
        // The inner mixInt folds in horizontalAlignment before wrapText is mixed, which keeps
        // declaration order within one statement. The indent and shrinkToFit statement below is
        // nested the same way.
        result = HashCombiner.mixBoolean(HashUtil.mixInt(this.horizontalAlignment, result, 31), 31, this.wrapText);
        result = HashUtil.mixInt(this.verticalAlignment, result, 31);
        result = HashUtil.mixInt(this.rotation, result, 31);
        result = HashCombiner.mixBoolean(HashUtil.mixInt(this.indent, result, 31), 31, this.shrinkToFit);
        result = HashUtil.mixInt(this.fillPattern, result, 31);
        return Integer.hashCode(this.fillForegroundIndex) + result;
    }

    @Override
    public final String toString() {
        // Each helper appends the values it is given and leaves the builder ending with the next
        // field's label. The following call therefore starts by appending that field's value, and
        // the last call supplies fillForegroundIndex and the closing parenthesis.
        StringBuilder sb = HashCombiner.startWithTwoInts(this.fontIndex, this.formatId, "BiffXf(fontIndex=", ", formatId=", ", horizontalAlignment=");
        HashCombiner.appendIntAndBoolean(sb, this.horizontalAlignment, ", wrapText=", this.wrapText, ", verticalAlignment=");
        BuilderAppender.appendTwoInts(sb, this.verticalAlignment, ", rotation=", this.rotation, ", indent=");
        HashCombiner.appendIntAndBoolean(sb, this.indent, ", shrinkToFit=", this.shrinkToFit, ", fillPattern=");
        return BuilderAppender.finishWithTwoInts2(sb, this.fillPattern, ", fillForegroundIndex=", this.fillForegroundIndex, ")");
    }
}
