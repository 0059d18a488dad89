/*
 * Immutable value for one saved password entry: id, label, last-used time, password, keyword list
 * and file list. equals, hashCode and toString are all value-based. password and files are passed
 * through Checks.checkParam at construction. copy builds a changed instance with the same id.
 */
package app.passwords;

import builders.BuilderAppender;

import geom.Checks;

import shared.reader.HashCombiner;

import java.util.List;

import text2.HashUtils;

public final class PasswordEntry {
    public final String id;
    public final String label;
    public final long lastUsed;
    public final String password;
    public final List files;
    public final List keywords;

    public PasswordEntry(String id, String label, long lastUsed, String password, List keywords, List files) {
        Checks.checkParam(password, "password");
        Checks.checkParam(files, "files");
        this.id = id;
        this.label = label;
        this.lastUsed = lastUsed;
        this.password = password;
        this.keywords = keywords;
        this.files = files;
    }

    // Copies the entry; each set bit in mask keeps the original value of that field.
    public static PasswordEntry copy(PasswordEntry entry, String label, long lastUsed, String password, List keywords, List files, int mask) {
        String newLabel = label;
        // The id always comes from the source entry, because copy has no parameter for it.
        String id = entry.id;
        // Bit 2 keeps label, 4 keeps lastUsed, 8 keeps password, 0x10 keeps keywords and 0x20
        // keeps files. For example, mask 0x0C with a new label gives the new label but the old
        // lastUsed and password.
        if ((mask & 2) != 0) {
            newLabel = entry.label;
        }
        if ((mask & 4) != 0) {
            lastUsed = entry.lastUsed;
        }
        if ((mask & 8) != 0) {
            password = entry.password;
        }
        List newKeywords = (mask & 0x10) != 0 ? entry.keywords : keywords;
        List newFiles = (mask & 0x20) != 0 ? entry.files : files;
        // The checks run on the values chosen after masking, so with bit 8 set the password
        // argument never reaches the check because the entry's own password replaces it.
        Checks.checkParam(password, "password");
        Checks.checkParam(newFiles, "files");
        return new PasswordEntry(id, newLabel, lastUsed, password, newKeywords, newFiles);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordEntry)) {
            return false;
        }
        PasswordEntry passwordEntry = (PasswordEntry) obj;
        // All six fields take part; lastUsed is compared by value and the others through
        // Checks.equal.
        return Checks.equal(this.id, passwordEntry.id) && Checks.equal(this.label, passwordEntry.label) && this.lastUsed == passwordEntry.lastUsed && Checks.equal(this.password, passwordEntry.password) && Checks.equal(this.keywords, passwordEntry.keywords) && Checks.equal(this.files, passwordEntry.files);
    }

    public final int hashCode() {
        // The hash chains id, label, lastUsed and password with multiplier 31, then folds in
        // keywords and adds the files hash last. id.hashCode() is called directly, so hashCode
        // needs a non-null id.
        int hash = HashUtils.hashString(HashCombiner.hashLong(HashUtils.hashString(this.id.hashCode() * 31, 31, this.label), 31, this.lastUsed), 31, this.password);
        return this.files.hashCode() + BuilderAppender.hashObject(hash, 31, this.keywords);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("Entry(id=", this.id, ", label=", this.label, ", used=");
        sb.append(this.lastUsed);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(")");
        return sb.toString();
    }
}
