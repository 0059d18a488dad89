package app.document3;

import app.document2.FileKind2;
import java.util.Objects;

/**
 * What the action predicates know about the open file: its kind, names and extensions, format id
 * and MIME type, and the flags that decide which actions apply.
 */
public final class ActionContext {
    public final FileKind2 kind;
    public final String name;
    public final String fallbackName;
    public final String extension;
    public final String detectedExtension;
    public final String formatId;
    public final String format;
    public final String mimeType;
    public final boolean enabled;
    public final boolean restricted;
    public final boolean hasSelection;

    public ActionContext(FileKind2 kind, String name, String fallbackName, String extension, String detectedExtension,
            String formatId, String format, String mimeType, boolean enabled, boolean restricted, boolean hasSelection) {
        this.kind = kind;
        this.name = name;
        this.fallbackName = fallbackName;
        this.extension = extension;
        this.detectedExtension = detectedExtension;
        this.formatId = formatId;
        this.format = format;
        this.mimeType = mimeType;
        this.enabled = enabled;
        this.restricted = restricted;
        this.hasSelection = hasSelection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionContext)) {
            return false;
        }
        ActionContext other = (ActionContext) o;
        return kind == other.kind && Objects.equals(name, other.name) && Objects.equals(fallbackName, other.fallbackName)
                && Objects.equals(extension, other.extension) && Objects.equals(detectedExtension, other.detectedExtension)
                && Objects.equals(formatId, other.formatId) && Objects.equals(format, other.format)
                && Objects.equals(mimeType, other.mimeType) && enabled == other.enabled
                && restricted == other.restricted && hasSelection == other.hasSelection;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(kind, name, fallbackName, extension, detectedExtension, formatId, format, mimeType,
                enabled, restricted, hasSelection);
    }

    @Override
    public final String toString() {
        return "ActionContext(kind=" + kind + ", name=" + name + ", fallbackName=" + fallbackName + ", extension="
                + extension + ", detectedExtension=" + detectedExtension + ", formatId=" + formatId + ", format="
                + format + ", mimeType=" + mimeType + ", enabled=" + enabled + ", restricted=" + restricted
                + ", hasSelection=" + hasSelection + ")";
    }
}
