/*
 * An immutable record with the same id, label, lastUsed, keywords and files as PasswordEntry but
 * no password. It has value equality and hashing over those five fields and a readable toString.
 */
package app.savedpassword;

import database.ValueHelpers;
import hashing.HashMix;
import strings.StringConcat;

import java.util.List;

public final class SavedPasswordLabel {
    public final String id;
    public final List<String> keywords;
    public final String label;
    public final long lastUsed;
    public final List<String> files;

    /**
     * Only files is passed to ae.l_2.g; id, label and keywords are stored without any check.
     */
    public SavedPasswordLabel(String id, String label, long lastUsed, List<String> keywords, List<String> files) {
        ae.l_2.g(files, "files");
        this.id = id;
        this.label = label;
        this.lastUsed = lastUsed;
        this.keywords = keywords;
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPasswordLabel)) {
            return false;
        }
        SavedPasswordLabel savedPasswordLabel = (SavedPasswordLabel) obj;
        if (!ae.l_2.c(this.id, savedPasswordLabel.id)) {
            return false;
        }
        if (!ae.l_2.c(this.label, savedPasswordLabel.label)) {
            return false;
        }
        // lastUsed is compared numerically, while the other fields go through ae.l_2.c.
        if (this.lastUsed != savedPasswordLabel.lastUsed) {
            return false;
        }
        return ae.l_2.c(this.keywords, savedPasswordLabel.keywords) && ae.l_2.c(this.files, savedPasswordLabel.files);
    }

    @Override
    public final int hashCode() {
        // Mixes id, label, lastUsed and keywords with multiplier 31 and adds files.hashCode()
        // last; a null id throws NullPointerException at id.hashCode().
        int hash = StringConcat.hashString(this.id.hashCode() * 31, this.label, 31);
        return this.files.hashCode() + ValueHelpers.hashList(HashMix.hashLong(hash, 31, this.lastUsed), 31, this.keywords);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String label = this.label;
        long lastUsed = this.lastUsed;
        List<String> keywords = this.keywords;
        List<String> files = this.files;
        // Unlike PasswordEntry, lastUsed is appended straight to the builder, giving e.g.
        // SavedPasswordLabel(id=a, label=b, lastUsed=42, keywords=[x], files=[]).
        StringBuilder builder = StringConcat.builderOf("SavedPasswordLabel(id=", id, ", label=", label, ", lastUsed=");
        builder.append(lastUsed);
        builder.append(", keywords=");
        builder.append(keywords);
        builder.append(", files=");
        builder.append(files);
        builder.append(")");
        return builder.toString();
    }
}
