/*
 * Immutable description of a text-entry prompt: its title, message, initial text, selection end,
 * placeholder, button labels, the callbacks for confirm and cancel, an optional canConfirm
 * callback and a field identifier. The short constructor delegates to the full one and fills the
 * omitted fields with null. equals, hashCode and toString cover all eleven fields in declaration
 * order, so callbacks count toward identity just as the strings do.
 */
package app.alert;

/**
 * Text input prompt: title, message, initial text and selection, labels and the confirm and cancel callbacks.
 */
public final class AppleTextPrompt {
    public final String title;
    public final String message;
    public final String text;
    public final int selectionEnd;
    public final String placeholder;
    public final String confirmLabel;
    public final String cancelLabel;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 canConfirm;
    public final String fieldIdentifier;

    /**
     * Short form for prompts without message, canConfirm or fieldIdentifier. Its second argument
     * becomes text, and str4, str5 and str6 land in placeholder, confirmLabel and cancelLabel; the
     * three omitted fields are passed as null.
     */
    public AppleTextPrompt(String str, String str2, int i2, String str4, String str5, String str6, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0) {
        this(str, null, str2, i2, str4, str5, str6, function1, function0, null, null);
    }

    /**
     * Arguments map one to one onto the fields in declaration order. Only text, onConfirm and
     * onCancel are first handed to le.k_2.g with their names; the other references are stored as
     * given.
     */
    public AppleTextPrompt(String str, String str2, String str3, int i2, String str4, String str5, String str6, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, String str7) {
        le.k_2.g(str3, "text");
        le.k_2.g(function1, "onConfirm");
        le.k_2.g(function0, "onCancel");
        this.title = str;
        this.message = str2;
        this.text = str3;
        this.selectionEnd = i2;
        this.placeholder = str4;
        this.confirmLabel = str5;
        this.cancelLabel = str6;
        this.onConfirm = function1;
        this.onCancel = function0;
        this.canConfirm = function12;
        this.fieldIdentifier = str7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppleTextPrompt)) {
            return false;
        }
        AppleTextPrompt appleTextPrompt = (AppleTextPrompt) obj;
        if (!le.k_2.c(this.title, appleTextPrompt.title)) {
            return false;
        }
        if (!le.k_2.c(this.message, appleTextPrompt.message)) {
            return false;
        }
        if (!le.k_2.c(this.text, appleTextPrompt.text)) {
            return false;
        }
        // selectionEnd is a primitive int, so it is compared directly with != instead of going
        // through le.k_2.c like the other fields.
        if (this.selectionEnd != appleTextPrompt.selectionEnd) {
            return false;
        }
        if (!le.k_2.c(this.placeholder, appleTextPrompt.placeholder)) {
            return false;
        }
        if (!le.k_2.c(this.confirmLabel, appleTextPrompt.confirmLabel)) {
            return false;
        }
        if (!le.k_2.c(this.cancelLabel, appleTextPrompt.cancelLabel)) {
            return false;
        }
        // The callbacks take part in equality too, so a prompt rebuilt with freshly created lambda
        // objects is judged by le.k_2.c on those objects and not only by its strings.
        if (!le.k_2.c(this.onConfirm, appleTextPrompt.onConfirm)) {
            return false;
        }
        if (!le.k_2.c(this.onCancel, appleTextPrompt.onCancel)) {
            return false;
        }
        if (!le.k_2.c(this.canConfirm, appleTextPrompt.canConfirm)) {
            return false;
        }
        if (!le.k_2.c(this.fieldIdentifier, appleTextPrompt.fieldIdentifier)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using the usual multiply-by-31 step. title,
     * text, both labels and both callbacks are dereferenced without a null guard, so hashing needs
     * them non-null. message, placeholder, canConfirm and fieldIdentifier contribute 0 when null.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.title.hashCode() * 31;
        String str = this.message;
        int iC = ((iHashCode + (str == null ? 0 : str.hashCode())) * 31 + this.text.hashCode()) * 31;
        // Integer.hashCode returns the value itself, so a selectionEnd of 5 adds exactly 5 to the
        // running total before the next multiplication by 31.
        int iB = (iC + Integer.hashCode(this.selectionEnd)) * 31;
        String str2 = this.placeholder;
        int iLabels = (((iB + (str2 == null ? 0 : str2.hashCode())) * 31 + this.confirmLabel.hashCode()) * 31 + this.cancelLabel.hashCode()) * 31;
        int iH = ((iLabels + this.onConfirm.hashCode()) * 31 + this.onCancel.hashCode()) * 31;
        kotlin.jvm.functions.Function1 function1 = this.canConfirm;
        int iHashCode2 = (iH + (function1 == null ? 0 : function1.hashCode())) * 31;
        String str3 = this.fieldIdentifier;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbO = new StringBuilder("AppleTextPrompt(title=");
        sbO.append(this.title);
        sbO.append(", message=");
        sbO.append(this.message);
        sbO.append(", text=");
        sbO.append(this.text);
        sbO.append(", selectionEnd=");
        sbO.append(this.selectionEnd);
        sbO.append(", placeholder=");
        sbO.append(this.placeholder);
        // The labels are printed under the keys confirm and cancel rather than under their field
        // names.
        sbO.append(", confirm=");
        sbO.append(this.confirmLabel);
        sbO.append(", cancel=");
        sbO.append(this.cancelLabel);
        sbO.append(", onConfirm=");
        sbO.append(this.onConfirm);
        sbO.append(", onCancel=");
        sbO.append(this.onCancel);
        sbO.append(", canConfirm=");
        sbO.append(this.canConfirm);
        sbO.append(", fieldIdentifier=");
        sbO.append(this.fieldIdentifier);
        sbO.append(")");
        return sbO.toString();
    }
}
