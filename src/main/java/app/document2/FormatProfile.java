/*
 * Describes one file format with its identifying, classifying and write-related settings, and
 * refuses bad ids and bad extension lists while being built. The constructor stores every field
 * first and then validates, throwing IllegalArgumentException on the first broken rule with the id
 * in the message. equals, hashCode and toString all cover the same ten fields, so profiles built
 * from equal arguments are interchangeable, for example as map keys.
 */
package app.document2;

import constants.CollectionUtils;
import docx.model.ShapeHelpers;
import hashing.ListHash;
import kotlin.jvm.internal.Intrinsics;
import patterns.PatternMatcher;
import sets.SetHash;
import text2.HashUtils;
import text3.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class FormatProfile {
    public final FileCategory category;
    public final Set<? extends Marker35> capabilities;
    public final String displayName;
    public final List<String> extensions;
    public final FileKind2 fileKind;
    public final SourceKind inputRequirement;
    public final String limitations;
    public final List<String> mimeTypes;

    public final String id;
    public final CopyPermission writeBehavior;

    /**
     * Only the id and the extension list are validated; MIME types, capabilities and limitations
     * are kept as given. The checks run in order, so an empty list is reported before any
     * duplicate or per-extension problem.
     */
    public FormatProfile(String id, String displayName, FileCategory category, FileKind2 fileKind, List<String> extensions, List<String> mimeTypes, Set<? extends Marker35> capabilities, SourceKind inputRequirement, CopyPermission writeBehavior, String limitations) {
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
        // The id has to pass PatternMatcher.matches before anything else is checked.
        if (!PatternMatcher.matches("", "compile(...)", id)) {
            throw new IllegalArgumentException(("Invalid format id: " + id).toString());
        } else if (extensions.isEmpty()) {
            throw new IllegalArgumentException((id + " must declare an extension").toString());
        } else if (CollectionUtils.toSet(extensions).size() != extensions.size()) {
            throw new IllegalArgumentException((id + " has duplicate extensions").toString());
        } else if (!extensions.isEmpty()) {
            Iterator it = extensions.iterator();
            while (it.hasNext()) {
                String extension = (String) it.next();
                String lowerCase = extension.toLowerCase(Locale.ROOT);
                // Each extension must equal its Locale.ROOT lowercase form, contain no '.' and not
                // be blank: "txt" passes, while "TXT", ".txt" and " " throw. Locale.ROOT keeps the
                // lowercase comparison independent of the device language.
                if (!extension.equals(lowerCase) || StringUtils.contains(extension, '.') || StringUtils.isBlank(extension)) {
                    throw new IllegalArgumentException((this.id + " extensions must be lowercase tokens without dots").toString());
                }
            }
        }
    }

    public final FileCategory getCategory() {
        return this.category;
    }

    public final List<String> getExtensions() {
        return this.extensions;
    }

    public final List<String> getMimeTypes() {
        return this.mimeTypes;
    }

    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // addition, so the result depends on field order. When a field is added, add it both here
        // and in equals.
        int hash = HashUtils.hashString(this.id.hashCode() * 31, 31, this.displayName);
        int withCategory = (this.category.hashCode() + hash) * 31;
        int withLists = ListHash.combine(ListHash.combine((this.fileKind.hashCode() + withCategory) * 31, 31, this.extensions), 31, this.mimeTypes);
        int withCapabilities = SetHash.combine(this.capabilities, withLists, 31);
        int withInput = (this.inputRequirement.hashCode() + withCapabilities) * 31;
        int withWrite = (this.writeBehavior.hashCode() + withInput) * 31;
        return this.limitations.hashCode() + withWrite;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.displayName;
        FileCategory fileCategory = this.category;
        FileKind2 fileKind2 = this.fileKind;
        List<String> list = this.extensions;
        List<String> list2 = this.mimeTypes;
        Set<? extends Marker35> set = this.capabilities;
        SourceKind sourceKind = this.inputRequirement;
        CopyPermission copyPermission = this.writeBehavior;
        String str3 = this.limitations;
        StringBuilder m = HashUtils.builderOf("FormatProfile(id=", str, ", displayName=", str2, ", category=");
        m.append(fileCategory);
        m.append(", fileKind=");
        m.append(fileKind2);
        m.append(", extensions=");
        ShapeHelpers.appendTwoLists(m, list, ", mimeTypes=", list2, ", capabilities=");
        m.append(set);
        m.append(", inputRequirement=");
        m.append(sourceKind);
        m.append(", writeBehavior=");
        m.append(copyPermission);
        m.append(", limitations=");
        m.append(str3);
        m.append(")");
        return m.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatProfile)) {
            return false;
        }
        FormatProfile formatProfile = (FormatProfile) obj;
        // category, fileKind, inputRequirement and writeBehavior are compared by reference. The
        // strings, lists and capability set use equals, so extension and MIME order matters but
        // capability order does not.
        if (!Intrinsics.areEqual(this.id, formatProfile.id) || !Intrinsics.areEqual(this.displayName, formatProfile.displayName) || this.category != formatProfile.category || this.fileKind != formatProfile.fileKind || !Intrinsics.areEqual(this.extensions, formatProfile.extensions) || !Intrinsics.areEqual(this.mimeTypes, formatProfile.mimeTypes) || !Intrinsics.areEqual(this.capabilities, formatProfile.capabilities) || this.inputRequirement != formatProfile.inputRequirement || this.writeBehavior != formatProfile.writeBehavior || !Intrinsics.areEqual(this.limitations, formatProfile.limitations)) {
            return false;
        }
        return true;
    }
}
