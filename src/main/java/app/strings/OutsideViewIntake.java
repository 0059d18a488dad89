/*
 * Immutable value carrying an action, a data Uri and a type, with equality over all three fields
 * through k_2.c and a hash built from them in that order.
 */
package app.strings;

import android.net.Uri;

import app.coroutine.jobs.HashUtil;
import le.k_2;

public final class OutsideViewIntake {
    public final String action;
    public final Uri data;
    public final String type;

    public OutsideViewIntake(String action, Uri data, String type) {
        // data is handed to k_2.g with its parameter name before any field is set; action and type
        // get no such call.
        k_2.g(data, "data");
        this.action = action;
        this.data = data;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutsideViewIntake)) {
            return false;
        }
        OutsideViewIntake outsideViewIntake = (OutsideViewIntake) obj;
        if (!k_2.c(this.action, outsideViewIntake.action)) {
            return false;
        }
        if (!k_2.c(this.data, outsideViewIntake.data)) {
            return false;
        }
        if (!k_2.c(this.type, outsideViewIntake.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.action;
        // A null action or type counts as 0, but data is hashed directly, so a null data fails
        // here; e.g. null action, data hash d and null type give (0 * 31 + d) * 31 + 0 = 31d.
        int result = (((str == null ? 0 : str.hashCode()) * 31) + this.data.hashCode()) * 31;
        String typeValue = this.type;
        return result + (typeValue != null ? typeValue.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OutsideViewIntake(action=");
        sb.append(this.action);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", type=");
        return HashUtil.appendTail(sb, this.type, ")");
    }
}
