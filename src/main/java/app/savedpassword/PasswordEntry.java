/*
 * An immutable saved-password record of id, label, last-used time, password, keywords and file
 * names, with value equality over all six fields. copy$default builds a modified copy from a bit
 * mask. The constructor passes password and files to ae.l_2.g by name before storing anything.
 */
package app.savedpassword;

import database.ValueHelpers;
import hashing.HashMix;
import strings.StringConcat;

import java.util.List;

public final class PasswordEntry {
    public final String id;
    public final List<String> keywords;
    public final String label;
    public final long lastUsed;
    public final List<String> files;
    public final String password;

    public PasswordEntry(String id, String label, long lastUsed, String password, List<String> keywords, List<String> files) {
        ae.l_2.g(password, "password");
        ae.l_2.g(files, "files");
        this.id = id;
        this.label = label;
        this.lastUsed = lastUsed;
        this.password = password;
        this.keywords = keywords;
        this.files = files;
    }

    /**
     * Bit 2 keeps label, 4 keeps lastUsed, 8 keeps password, 16 keeps keywords and 32 keeps files
     * from the original; a field whose bit is clear takes the passed argument. E.g. mask 6 keeps
     * label and lastUsed but takes the new password, keywords and files.
     */
    public static PasswordEntry copy$default(PasswordEntry passwordEntry, String label, long lastUsed, String password, List keywords, List files, int mask) {
        if ((mask & 2) != 0) {
            label = passwordEntry.label;
        }
        String newLabel = label;
        if ((mask & 4) != 0) {
            lastUsed = passwordEntry.lastUsed;
        }
        long newLastUsed = lastUsed;
        if ((mask & 8) != 0) {
            password = passwordEntry.password;
        }
        String newPassword = password;
        if ((mask & 16) != 0) {
            keywords = passwordEntry.keywords;
        }
        List newKeywords = keywords;
        if ((mask & 32) != 0) {
            files = passwordEntry.files;
        }
        List newFiles = files;
        ae.l_2.g(newPassword, "password");
        ae.l_2.g(newFiles, "files");
        // No mask bit covers id, so every copy keeps the original entry's id.
        return new PasswordEntry(passwordEntry.id, newLabel, newLastUsed, newPassword, newKeywords, newFiles);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordEntry)) {
            return false;
        }
        PasswordEntry passwordEntry = (PasswordEntry) obj;
        if (!ae.l_2.c(this.id, passwordEntry.id)) {
            return false;
        }
        if (!ae.l_2.c(this.label, passwordEntry.label)) {
            return false;
        }
        // lastUsed is a primitive long, so it is compared with != rather than through ae.l_2.c.
        if (this.lastUsed != passwordEntry.lastUsed) {
            return false;
        }
        return ae.l_2.c(this.password, passwordEntry.password) && ae.l_2.c(this.keywords, passwordEntry.keywords) && ae.l_2.c(this.files, passwordEntry.files);
    }

    @Override
    public final int hashCode() {
        // Folds in id, label, lastUsed and password in that order with multiplier 31, then
        // keywords, and adds files.hashCode() last. id.hashCode() is called directly, so a null id
        // throws NullPointerException here.
        int hash = StringConcat.hashString(HashMix.hashLong(StringConcat.hashString(this.id.hashCode() * 31, this.label, 31), 31, this.lastUsed), this.password, 31);
        return this.files.hashCode() + ValueHelpers.hashList(hash, 31, this.keywords);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String label = this.label;
        long lastUsed = this.lastUsed;
        String password = this.password;
        List<String> keywords = this.keywords;
        List<String> files = this.files;
        // The output has the form Entry(id=…, label=…, used=…, password=…, keywords=[…],
        // files=[…]); lastUsed and password are written through ValueHelpers.appendFields.
        StringBuilder builder = StringConcat.builderOf("Entry(id=", id, ", label=", label, ", used=");
        ValueHelpers.appendFields(lastUsed, ", password=", password, builder);
        builder.append(", keywords=");
        builder.append(keywords);
        builder.append(", files=");
        builder.append(files);
        builder.append(")");
        return builder.toString();
    }
}
