/*
 * Describes one supported file format as an immutable value: an id, display name, category, file
 * kind, extensions, MIME types, capability set, input requirement, write policy and a limitations
 * text. The constructor stores every field first. It then throws IllegalArgumentException for a
 * malformed id, or for an extension list that is empty, has duplicates or holds an entry that is
 * not a lowercase token. equals, hashCode and toString each cover the same ten fields in
 * declaration order.
 */
package app.document3;

import app.document2.FileKind2;

import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import n7.BuilderAppends;
import q.StringConcat;

public final class FormatProfile {
    public final String id;
    public final String displayName;
    public final FileCategory category;
    public final FileKind2 fileKind;
    /**
     * These are raw lists and a raw set. After construction extensions is non-empty,
     * duplicate-free and all lowercase, while the contents of mimeTypes and capabilities are not
     * validated here.
     */
    public final List extensions;
    public final List mimeTypes;
    public final Set capabilities;
    public final FileSourceMode inputRequirement;
    public final WritePolicy writeBehavior;
    public final String limitations;

    public FormatProfile(String id, String displayName, FileCategory category, FileKind2 fileKind, List extensions,
            List mimeTypes, Set capabilities, FileSourceMode inputRequirement, WritePolicy writeBehavior,
            String limitations) {
        ae.l_2.g(fileKind, "fileKind");
        ae.l_2.g(mimeTypes, "mimeTypes");
        // Fields are assigned before the checks run. The checks read the parameters, and the
        // extension loop's message uses the already assigned this.id.
        this.id = id;
        this.displayName = displayName;
        this.category = category;
        this.fileKind = fileKind;
        this.extensions = extensions;
        this.mimeTypes = mimeTypes;
        this.capabilities = capabilities;
        this.inputRequirement = inputRequirement;
        this.writeBehavior = writeBehavior;
        this.limitations = limitations;
        // The id is checked against the pattern [a-z0-9][a-z0-9-]*, and the error message names
        // the rejected id.
        if (!StringUtils.matches("[a-z0-9][a-z0-9-]*", "compile(...)", id)) {
            String message = "Invalid format id: ".concat(id);
            throw new IllegalArgumentException(message.toString());
        }
        if (extensions.isEmpty()) {
            String message = id.concat(" must declare an extension");
            throw new IllegalArgumentException(message.toString());
        }
        // Duplicates are detected by comparing the size of ld.o_2.U0's result with the list size,
        // and any mismatch is reported as duplicate extensions.
        if (ld.o_2.U0(extensions).size() != extensions.size()) {
            String message = id.concat(" has duplicate extensions");
            throw new IllegalArgumentException(message.toString());
        }
        if (!extensions.isEmpty()) {
            for (String extension : (List<String>) extensions) {
                // Locale.ROOT keeps the comparison independent of the default locale. For example,
                // "PNG" lowercases to "png", which differs from the original, so the entry is
                // rejected.
                String lowercase = extension.toLowerCase(Locale.ROOT);
                ae.l_2.f(lowercase, "toLowerCase(...)");
                // The two ie.m_2 checks also reject an entry, and whichever condition holds, the
                // same message about lowercase tokens without dots is thrown.
                if (!extension.equals(lowercase) || ie.m_2.Z0(extension, '.') || ie.m_2.q1(extension)) {
                    String message = this.id.concat(" extensions must be lowercase tokens without dots");
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }
    }

    public final FileCategory getCategory() {
        return category;
    }

    public final List getExtensions() {
        return extensions;
    }

    public final List getMimeTypes() {
        return mimeTypes;
    }

    /**
     * Compares all ten fields, enums by reference and the rest through ae.l_2.c. The first
     * difference returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormatProfile)) {
            return false;
        }
        FormatProfile other = (FormatProfile) o;
        if (!ae.l_2.c(id, other.id)) {
            return false;
        }
        if (!ae.l_2.c(displayName, other.displayName)) {
            return false;
        }
        if (category != other.category) {
            return false;
        }
        if (fileKind != other.fileKind) {
            return false;
        }
        if (!ae.l_2.c(extensions, other.extensions)) {
            return false;
        }
        if (!ae.l_2.c(mimeTypes, other.mimeTypes)) {
            return false;
        }
        if (!ae.l_2.c(capabilities, other.capabilities)) {
            return false;
        }
        if (inputRequirement != other.inputRequirement) {
            return false;
        }
        if (writeBehavior != other.writeBehavior) {
            return false;
        }
        if (!ae.l_2.c(limitations, other.limitations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals in declaration order, multiplying the running value
        // by 31 before adding each next field's hash.
        int withName = StringConcat.hashWithString(id.hashCode() * 31, this.displayName, 31);
        int withCategory = (this.category.hashCode() + withName) * 31;
        int withLists = ValueHelpers.combineListHash(
                ValueHelpers.combineListHash((this.fileKind.hashCode() + withCategory) * 31, 31, extensions), 31,
                mimeTypes);
        int withCapabilities = ValueHelpers.combineSetHash(capabilities, withLists, 31);
        int withInput = (inputRequirement.hashCode() + withCapabilities) * 31;
        int withWrite = (this.writeBehavior.hashCode() + withInput) * 31;
        return limitations.hashCode() + withWrite;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order inside FormatProfile(...).
        StringBuilder builder = StringConcat.builderOf("FormatProfile(id=", id, ", displayName=", displayName,
                ", category=");
        builder.append(category);
        builder.append(", fileKind=");
        builder.append(fileKind);
        builder.append(", extensions=");
        BuilderAppends.appendListPair(builder, extensions, ", mimeTypes=", mimeTypes, ", capabilities=");
        return builder.append(capabilities).append(", inputRequirement=").append(inputRequirement)
                .append(", writeBehavior=").append(writeBehavior).append(", limitations=").append(limitations)
                .append(")").toString();
    }
}
