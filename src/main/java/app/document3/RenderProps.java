/*
 * Value class with final fields bundling render inputs: pixel width and height, a decoder config,
 * a colour, a ShaderSpec for the colour profile and a list of transforms. Equality and hashing
 * span all six fields in one order, so two props compare equal only when every field does.
 */
package app.document3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class RenderProps {
    public final int           width;
    public final int           height;
    public final DecoderConfig config;
    public final Colour        colour;
    public final ShaderSpec    icc;
    public final List           transforms;

    /**
     * No argument is null-checked; config, colour and icc may be null and are handled as such by
     * equals and hashCode.
     */
    public RenderProps(int width, int height,
                       DecoderConfig config,
                       Colour colour, ShaderSpec icc,
                       List transforms) {
        this.width = width; this.height = height;
        this.config = config; this.colour = colour;
        this.icc = icc;
        this.transforms = transforms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenderProps)) return false;
        RenderProps o = (RenderProps) other;
        // icc is compared with == rather than equals, so it matches only the identical ShaderSpec
        // instance; transforms uses List equality, which compares elements one by one in order.
        return this.width == o.width &&
                this.height == o.height &&
                Intrinsics.areEqual(this.config, o.config) &&
                Intrinsics.areEqual(this.colour, o.colour) &&
                this.icc == o.icc &&
                Intrinsics.areEqual(this.transforms, o.transforms);
    }

    @Override
    public final int hashCode() {
        int code = Integer.hashCode(this.width) * 31;
        code = StringUtils.mixInt(this.height, code, 31);
        code = (code + (config == null ? 0 : config.hashCode())) * 31;
        code = (code + (colour == null ? 0 : colour.hashCode())) * 31;
        code = (code + (icc == null ? 0 : icc.hashCode())) * 31;
        return transforms.hashCode() + code;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Props(width=").append(width);
        builder.append(", height=").append(height);
        builder.append(", config=").append(config);
        builder.append(", colour=").append(colour);
        builder.append(", icc=").append(icc);
        builder.append(", transforms=").append(transforms);
        builder.append(")");
        return builder.toString();
    }
}
