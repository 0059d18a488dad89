/*
 * An immutable value that pairs a BinaryFormat with eleven descriptive fields, most of them
 * nullable or flags. The constructor fills defaults chosen by a bit mask. equals, hashCode and
 * toString all walk the twelve fields in the same order, so a new field must be added to all
 * three.
 */
package app.document2;

import constants.EmptyLists;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class ExecutableInfo {
    public final BinaryFormat format;
    public final String type;
    public final String machine;
    public final Integer bits;
    public final String subsystem;
    public final Integer sections;
    /**
     * Nullable; it is null when null was passed or when mask bit 64 forced the default.
     */
    public final Long linkTimeEpochSeconds;
    public final boolean reproducible;
    /**
     * A boxed Boolean, so it has three states: true, false or null.
     */
    public final Boolean signed;
    public final boolean dotNet;
    public final List architectures;
    public final String signer;

    public ExecutableInfo(BinaryFormat binaryFormat, String str, String str2, Integer num, String str3, Integer num2, Long l, boolean z, Boolean bool, boolean z2, ArrayList list, String str4, int i) {
        // Each set mask bit replaces its argument with a default: 16 subsystem, 32 sections and 64
        // link time become null, 128 reproducible and 512 dotNet become false, 1024 architectures
        // becomes the empty list, 2048 signer becomes null. Bits 1, 2, 4, 8 and 256 are never
        // tested, so format, type, machine, bits and signed are always kept as passed. Example: a
        // mask of 1040 (16 | 1024) nulls subsystem and empties architectures.
        List list2 = (i & 1024) != 0 ? EmptyLists.EMPTY : list;
        str3 = (i & 16) != 0 ? null : str3;
        num2 = (i & 32) != 0 ? null : num2;
        l = (i & 64) != 0 ? null : l;
        z = (i & 128) != 0 ? false : z;
        z2 = (i & 512) != 0 ? false : z2;
        str4 = (i & 2048) != 0 ? null : str4;
        this.format = binaryFormat;
        this.type = str;
        this.machine = str2;
        this.bits = num;
        this.subsystem = str3;
        this.sections = num2;
        this.linkTimeEpochSeconds = l;
        this.reproducible = z;
        this.signed = bool;
        this.dotNet = z2;
        this.architectures = list2;
        this.signer = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutableInfo)) {
            return false;
        }
        ExecutableInfo executableInfo = (ExecutableInfo) obj;
        // format is compared by reference with ==; every other reference field goes through a
        // null-tolerant equality check.
        return this.format == executableInfo.format && Intrinsics.areEqual(this.type, executableInfo.type) && Intrinsics.areEqual(this.machine, executableInfo.machine) && Intrinsics.areEqual(this.bits, executableInfo.bits) && Intrinsics.areEqual(this.subsystem, executableInfo.subsystem) && Intrinsics.areEqual(this.sections, executableInfo.sections) && Intrinsics.areEqual(this.linkTimeEpochSeconds, executableInfo.linkTimeEpochSeconds) && this.reproducible == executableInfo.reproducible && Intrinsics.areEqual(this.signed, executableInfo.signed) && this.dotNet == executableInfo.dotNet && Intrinsics.areEqual(this.architectures, executableInfo.architectures) && Intrinsics.areEqual(this.signer, executableInfo.signer);
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in equals order, with 0 for each null; format
        // itself must be non-null here.
        int hashCode = this.format.hashCode() * 31;
        String str = this.type;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.machine;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.bits;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.subsystem;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = this.sections;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.linkTimeEpochSeconds;
        int combineBoolean = HashCombiner.combineBoolean((hashCode6 + (l == null ? 0 : l.hashCode())) * 31, 31, this.reproducible);
        Boolean bool = this.signed;
        int combineList = BuilderAppender.combineList(HashCombiner.combineBoolean((combineBoolean + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.dotNet), 31, this.architectures);
        String str4 = this.signer;
        return combineList + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Info(format=");
        sb.append(this.format);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", machine=");
        // appendFields writes two label-and-value pairs per call, keeping the field order used by
        // equals.
        DocxXmlUtils.appendFields(sb, this.machine, ", bits=", this.bits, ", subsystem=");
        DocxXmlUtils.appendFields(sb, this.subsystem, ", sections=", this.sections, ", linkTimeEpochSeconds=");
        sb.append(this.linkTimeEpochSeconds);
        sb.append(", reproducible=");
        sb.append(this.reproducible);
        sb.append(", signed=");
        sb.append(this.signed);
        sb.append(", dotNet=");
        sb.append(this.dotNet);
        sb.append(", architectures=");
        sb.append(this.architectures);
        sb.append(", signer=");
        sb.append(this.signer);
        sb.append(")");
        return sb.toString();
    }
}
