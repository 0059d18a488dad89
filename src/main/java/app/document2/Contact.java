/*
 * A contact record holding a name, lists of phones, emails, addresses and URLs, optional
 * organisation, title, note and birthday strings, and raw photo bytes. Equality, hashing and the
 * debug string all cover every field in the same order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class Contact {
    public final ArrayList addresses;
    public final String birthday;
    public final ArrayList emails;
    public final String name;
    public final String note;
    public final String org;
    public final byte[] photo;
    public final ArrayList phones;
    public final String title;
    public final ArrayList urls;

    /**
     * Arguments are stored as given, in the order name, phones, emails, addresses, org, title,
     * urls, note, birthday, photo; nothing is copied or checked, so the lists and the photo array
     * stay shared with the caller.
     */
    public Contact(String string2, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, String string3, String string4, ArrayList arrayList4, String string5, String string6, byte[] byArray) {
        this.name = string2;
        this.phones = arrayList;
        this.emails = arrayList2;
        this.addresses = arrayList3;
        this.org = string3;
        this.title = string4;
        this.urls = arrayList4;
        this.note = string5;
        this.birthday = string6;
        this.photo = byArray;
    }

    /**
     * name and the four lists are dereferenced directly, so they must be non-null on this object;
     * org, title, note and birthday may be null on either side, and two nulls count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Contact)) {
            return false;
        }
        Contact other = (Contact) object;
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!this.phones.equals(other.phones)) {
            return false;
        }
        if (!this.emails.equals(other.emails)) {
            return false;
        }
        if (!this.addresses.equals(other.addresses)) {
            return false;
        }
        if (!Objects.equals(this.org, other.org)) {
            return false;
        }
        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        if (!this.urls.equals(other.urls)) {
            return false;
        }
        if (!Objects.equals(this.note, other.note)) {
            return false;
        }
        if (!Objects.equals(this.birthday, other.birthday)) {
            return false;
        }
        return Objects.equals(this.photo, other.photo);
    }

    /**
     * Each step adds one field's hash and multiplies by 31, so the name's hash ends up multiplied
     * by 31^9, with int overflow wrapping silently; a null optional string counts as 0.
     */
    @Override
    public final int hashCode() {
        int n = this.name.hashCode() * 31;
        n = (n + this.phones.hashCode()) * 31;
        n = (n + this.emails.hashCode()) * 31;
        n = (n + this.addresses.hashCode()) * 31;
        n = (n + (this.org == null ? 0 : this.org.hashCode())) * 31;
        n = (n + (this.title == null ? 0 : this.title.hashCode())) * 31;
        n = (n + this.urls.hashCode()) * 31;
        n = (n + (this.note == null ? 0 : this.note.hashCode())) * 31;
        n = (n + (this.birthday == null ? 0 : this.birthday.hashCode())) * 31;
        // The photo contributes a hash of its contents from Arrays.hashCode, or 0 when there is no
        // photo.
        return n + (this.photo != null ? Arrays.hashCode(this.photo) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte value, or gives "null" when there is no photo, so a
        // large photo makes the string long.
        String object = Arrays.toString(this.photo);
        StringBuilder stringBuilder = new StringBuilder("Contact(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", phones=");
        stringBuilder.append(this.phones);
        stringBuilder.append(", emails=");
        stringBuilder.append(this.emails);
        stringBuilder.append(", addresses=");
        stringBuilder.append(this.addresses);
        stringBuilder.append(", org=");
        stringBuilder.append(this.org);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", urls=");
        stringBuilder.append(this.urls);
        stringBuilder.append(", note=");
        stringBuilder.append(this.note);
        stringBuilder.append(", birthday=");
        // The remaining pieces, the birthday, the photo label, the rendered photo and the closing
        // parenthesis, are passed to HashUtil.p together with the builder, and its result is
        // returned.
        return HashUtil.p(stringBuilder, this.birthday, ", photo=", object, ")");
    }
}
