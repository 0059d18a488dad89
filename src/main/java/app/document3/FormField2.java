/*
 * Holds one form field's data as an immutable value: object number and generation, name, type,
 * value, rectangle, on-state, flags, choice and value lists, field object number, maximum length
 * and an inspect-only reason. equals compares all thirteen fields, and hashCode folds the same
 * fields in the same order, so equal fields hash equally. toString lists them in constructor
 * order.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import format.Strings;
import java.util.List;
import text.StringConcat;

public final class FormField2 {
    /**
     * Stored as Object though the constructor takes a List; getChoiceOptions casts it back to
     * List.
     */
    public final Object choiceOptions;

    /**
     * Boxed, so flags and maxLength may be null; equals treats two nulls as equal and hashCode
     * counts null as 0.
     */
    public final Integer flags;
    public final int generation;

    /**
     * May be null; compared by list equality.
     */
    public final List rect;

    public final Integer maxLength;

    public final String inspectOnlyReason;
    public final int objectNumber;

    public final String name;

    public final String onState;

    /**
     * choiceOptions and valueItems have equals called on them directly, so both must be non-null
     * for comparison.
     */
    public final List valueItems;

    public final String type;

    public final String value;

    /**
     * A separate int from objectNumber that also takes part in equality and hashing.
     */
    public final int fieldObjectNumber;

    public FormField2(int objectNumber, int generation, String name, String type, String value, List rect, String onState, Integer flags, List choiceOptions, List valueItems, int fieldObjectNumber, Integer maxLength, String inspectOnlyReason) {
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.name = name;
        this.type = type;
        this.value = value;
        this.rect = rect;
        this.onState = onState;
        this.flags = flags;
        this.choiceOptions = choiceOptions;
        this.valueItems = valueItems;
        this.fieldObjectNumber = fieldObjectNumber;
        this.maxLength = maxLength;
        this.inspectOnlyReason = inspectOnlyReason;
    }

    public final List getChoiceOptions() {
        return (List) this.choiceOptions;
    }

    public final int getObjectNumber() {
        return this.objectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FormField2) {
                FormField2 formField = (FormField2) obj;
                // Checks run field by field in constructor order and stop at the first mismatch;
                // the ints compare with != and the nullable fields through ae.l_2.c.
                if (this.objectNumber != formField.objectNumber || this.generation != formField.generation || !ae.l_2.c(this.name, formField.name) || !ae.l_2.c(this.type, formField.type) || !ae.l_2.c(this.value, formField.value) || !ae.l_2.c(this.rect, formField.rect) || !ae.l_2.c(this.onState, formField.onState) || !ae.l_2.c(this.flags, formField.flags) || !this.choiceOptions.equals(formField.choiceOptions) || !this.valueItems.equals(formField.valueItems) || this.fieldObjectNumber != formField.fieldObjectNumber || !ae.l_2.c(this.maxLength, formField.maxLength) || !ae.l_2.c(this.inspectOnlyReason, formField.inspectOnlyReason)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, with 0 for a
        // null field; objectNumber 5 starts the chain at 155 before generation is mixed in.
        int hash = Integer.hashCode(this.objectNumber) * 31;
        int withGeneration = StringUtils.mixHash(this.generation, hash, 31);
        String name = this.name;
        int withName = (withGeneration + (name == null ? 0 : name.hashCode())) * 31;
        String type = this.type;
        int withType = (withName + (type == null ? 0 : type.hashCode())) * 31;
        String value = this.value;
        int withValue = (withType + (value == null ? 0 : value.hashCode())) * 31;
        List rect = this.rect;
        int withRect = (withValue + (rect == null ? 0 : rect.hashCode())) * 31;
        String onState = this.onState;
        int withOnState = (withRect + (onState == null ? 0 : onState.hashCode())) * 31;
        Integer flags = this.flags;
        // The two list fields go through ValueHelpers rather than inline null checks, in line with
        // equals, which also expects them non-null.
        int withLists = ValueHelpers.combineListHash(ValueHelpers.combineHash((withOnState + (flags == null ? 0 : flags.hashCode())) * 31, 31, this.choiceOptions), 31, this.valueItems);
        int withFieldObject = StringUtils.mixHash(this.fieldObjectNumber, withLists, 31);
        Integer maxLength = this.maxLength;
        int withMaxLength = (withFieldObject + (maxLength == null ? 0 : maxLength.hashCode())) * 31;
        String inspectOnlyReason = this.inspectOnlyReason;
        // The last field is added without a further multiplication by 31.
        return withMaxLength + (inspectOnlyReason != null ? inspectOnlyReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int objectNumber = this.objectNumber;
        int generation = this.generation;
        String name = this.name;
        String type = this.type;
        String value = this.value;
        List rect = this.rect;
        String onState = this.onState;
        Integer flags = this.flags;
        Object choiceOptions = this.choiceOptions;
        List valueItems = this.valueItems;
        int fieldObjectNumber = this.fieldObjectNumber;
        Integer maxLength = this.maxLength;
        String inspectOnlyReason = this.inspectOnlyReason;
        // Builds FormField(objectNumber=…, generation=…, …, inspectOnlyReason=…) with fields in
        // constructor order.
        StringBuilder builder = StringHelper.buildIntPair(objectNumber, generation, "FormField(objectNumber=", ", generation=", ", name=");
        StringConcat.appendStrings(builder, name, ", type=", type, ", value=");
        builder.append(value);
        builder.append(", rect=");
        builder.append(rect);
        builder.append(", onState=");
        Strings.appendStringInteger(builder, onState, ", flags=", flags, ", choiceOptions=");
        builder.append(choiceOptions);
        builder.append(", valueItems=");
        builder.append(valueItems);
        builder.append(", fieldObjectNumber=");
        builder.append(fieldObjectNumber);
        builder.append(", maxLength=");
        builder.append(maxLength);
        builder.append(", inspectOnlyReason=");
        return StringUtils.appendAndFinish(builder, inspectOnlyReason, ")");
    }
}
