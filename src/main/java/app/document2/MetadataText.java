/*
 * Holds fourteen display strings and one Function1: labels for bytes through gigabytes, hertz and
 * kilohertz, bit and kilobits per second, words for mono, stereo, yes and no, a channels function
 * and a separator. The full constructor stores each argument as given. The shorter one fixes the
 * unit labels and separator and uses a bitmask to choose between caller text and built-in English
 * defaults. equals, hashCode and toString cover every field.
 */
package app.document2;

import app.viewer.x0;
import app.coroutine.jobs.HashUtil;
import hashing.ObjectHash;
import kotlin.jvm.functions.Function1;
import le.k_2;
import text2.HashUtils;

public final class MetadataText {
    public final String bytes;
    public final String kilobytes;
    public final String megabytes;
    public final String gigabytes;
    public final String hertz;
    public final String kilohertz;
    public final String bit;
    public final String kilobitsPerSecond;
    public final String mono;
    public final String stereo;
    public final kotlin.jvm.functions.Function1 channels;
    public final String yes;
    public final String no;
    public final String separator;

    public MetadataText(String bytes, String kilobytes, String megabytes, String gigabytes, String hertz, String kilohertz, String bit, String kilobitsPerSecond, String mono, String stereo, kotlin.jvm.functions.Function1 channels, String yes, String no, String separator) {
        k_2.g(bytes, "bytes");
        k_2.g(megabytes, "megabytes");
        k_2.g(gigabytes, "gigabytes");
        k_2.g(hertz, "hertz");
        k_2.g(kilohertz, "kilohertz");
        k_2.g(bit, "bit");
        k_2.g(kilobitsPerSecond, "kilobitsPerSecond");
        k_2.g(mono, "mono");
        k_2.g(stereo, "stereo");
        k_2.g(channels, "channels");
        k_2.g(yes, "yes");
        k_2.g(no, "no");
        k_2.g(separator, "separator");
        this.bytes = bytes;
        this.kilobytes = kilobytes;
        this.megabytes = megabytes;
        this.gigabytes = gigabytes;
        this.hertz = hertz;
        this.kilohertz = kilohertz;
        this.bit = bit;
        this.kilobitsPerSecond = kilobitsPerSecond;
        this.mono = mono;
        this.stereo = stereo;
        this.channels = channels;
        this.yes = yes;
        this.no = no;
        this.separator = separator;
    }

    // Set bits in defaults select the built-in text for the matching argument.
    public MetadataText(String bit, String mono, String stereo, x0 channels, String yes, String no, int defaults) {
        // The six unit labels, "kbps" and the separator " · " are always built in. Bits choose
        // defaults: 0x40 bit, 0x100 mono, 0x200 stereo, 0x400 channels (a ResultMapper2 built with
        // 9), 0x800 yes, 0x1000 no; other bits change nothing. Example: defaults 0x300 keeps the
        // caller's bit, channels, yes and no but uses "Mono" and "Stereo".
        this("B", "kB", "MB", "GB", "Hz", "kHz", (defaults & 0x40) != 0 ? "bit" : bit, "kbps", (defaults & 0x100) != 0 ? "Mono" : mono,
                (defaults & 0x200) != 0 ? "Stereo" : stereo, (defaults & 0x400) != 0 ? new ResultMapper2(9) : channels,
                (defaults & 0x800) != 0 ? "Yes" : yes, (defaults & 0x1000) != 0 ? "No" : no, " \u00b7 ");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first that differs, ending
        // with separator.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MetadataText)) {
            return false;
        } else {
            MetadataText that = (MetadataText) obj;
            if (!k_2.c(this.bytes, that.bytes)) {
                return false;
            } else if (!k_2.c(this.kilobytes, that.kilobytes)) {
                return false;
            } else if (!k_2.c(this.megabytes, that.megabytes)) {
                return false;
            } else if (!k_2.c(this.gigabytes, that.gigabytes)) {
                return false;
            } else if (!k_2.c(this.hertz, that.hertz)) {
                return false;
            } else if (!k_2.c(this.kilohertz, that.kilohertz)) {
                return false;
            } else if (!k_2.c(this.bit, that.bit)) {
                return false;
            } else if (!k_2.c(this.kilobitsPerSecond, that.kilobitsPerSecond)) {
                return false;
            } else if (!k_2.c(this.mono, that.mono)) {
                return false;
            } else if (!k_2.c(this.stereo, that.stereo)) {
                return false;
            } else if (!k_2.c(this.channels, that.channels)) {
                return false;
            } else if (!k_2.c(this.yes, that.yes)) {
                return false;
            } else if (!k_2.c(this.no, that.no)) {
                return false;
            } else {
                return k_2.c(this.separator, that.separator);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from bytes' hash times 31 and folds in the remaining fields in declaration order,
        // each step taking 31 as its multiplier argument; separator's hash is added last,
        // unmultiplied.
        int hash = HashUtils.mixHash(HashUtils.mixHash(ObjectHash.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.bytes.hashCode()
                * 31, 31, this.kilobytes), 31, this.megabytes), 31, this.gigabytes), 31, this.hertz), 31, this.kilohertz), 31, this.bit), 31, this.kilobitsPerSecond), 31, this.mono), 31, this.stereo), 31, this.channels), 31, this.yes), 31, this.no);
        return this.separator.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Built in pieces through helpers, with fields in constructor order from bytes through
        // separator.
        StringBuilder sb = HashUtils.startFields("MetadataText(bytes=", this.bytes, ", kilobytes=", this.kilobytes, ", megabytes=");
        HashUtils.appendFields(sb, this.megabytes, ", gigabytes=", this.gigabytes, ", hertz=");
        HashUtils.appendFields(sb, this.hertz, ", kilohertz=", this.kilohertz, ", bit=");
        HashUtils.appendFields(sb, this.bit, ", kilobitsPerSecond=", this.kilobitsPerSecond, ", mono=");
        HashUtils.appendFields(sb, this.mono, ", stereo=", this.stereo, ", channels=");
        return HashUtil.finishFields2(sb.append(this.channels).append(", yes=").append(this.yes).append(", no="), this.no, ", separator=", this.separator, ")");
    }
}
