/*
 * An immutable value that pairs an id string with a launched flag. Equality, hashing and the text
 * form are all built from these two fields.
 */
package app.viewer4;

import app.util.l_2;

public final class OfficeImagePickReceipt {
    public final String id;
    public final boolean launched;

    public OfficeImagePickReceipt(String id, boolean launched) {
        this.id = id;
        this.launched = launched;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeImagePickReceipt)) {
            return false;
        }
        OfficeImagePickReceipt receipt = (OfficeImagePickReceipt) other;
        // id is checked through l_2.c, but launched is compared directly with == below.
        if (!l_2.c(this.id, receipt.id)) {
            return false;
        }
        return this.launched == receipt.launched;
    }

    @Override
    public int hashCode() {
        // Multiplies the id hash by 31 and adds the launched flag's hash; this calls id.hashCode()
        // directly rather than going through l_2.
        int hash = this.id.hashCode() * 31;
        return Boolean.hashCode(this.launched) + hash;
    }

    @Override
    public String toString() {
        String flag = this.launched ? "true" : "false";
        // Produces text such as OfficeImagePickReceipt(id=abc, launched=true).
        StringBuilder sb = new StringBuilder("OfficeImagePickReceipt(id=");
        sb.append(this.id);
        sb.append(", launched=");
        sb.append(flag);
        sb.append(")");
        return sb.toString();
    }
}
