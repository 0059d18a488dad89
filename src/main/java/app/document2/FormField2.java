/*
 * Immutable description of a form field: object and generation numbers, name, type, value,
 * rectangle, on-state, flags, choice and value lists, a field object number, a maximum length, an
 * inspect-only reason and a tooltip. equals compares all fourteen fields, hashCode mixes them in
 * that same order, and toString prints them as "FormField(...)". Most reference fields tolerate
 * null in hashCode, but choiceOptions and valueItems are dereferenced directly in equals.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class FormField2 {
    public final String inspectOnlyReason;
    public final int generation;
    /**
     * Declared as Object although the constructor takes a List; getChoiceOptions casts it back,
     * which holds because the field is final and set only from that List parameter.
     */
    public final Object choiceOptions;
    public final String type;
    public final String tooltip;
    public final String name;
    public final String value;
    public final List rect;
    public final String onState;
    public final Integer flags;
    public final List valueItems;
    public final int objectNumber;
    public final int fieldObjectNumber;
    public final Integer maxLength;

    /**
     * Parameter order is object number, generation, name, type, value, rect, onState, flags,
     * choice options, value items, field object number, maxLength, inspectOnlyReason, tooltip; it
     * differs from the field declaration order, so check positions when adding or moving a field.
     */
    public FormField2(int i, int i2, String str, String str2, String str3, List list, String str4, Integer num, List list2, List list3, int i3, Integer num2, String str5, String str6) {
        this.objectNumber = i;
        this.generation = i2;
        this.name = str;
        this.type = str2;
        this.value = str3;
        this.rect = list;
        this.onState = str4;
        this.flags = num;
        this.choiceOptions = list2;
        this.valueItems = list3;
        this.fieldObjectNumber = i3;
        this.maxLength = num2;
        this.inspectOnlyReason = str5;
        this.tooltip = str6;
    }

    public final List getChoiceOptions() {
        return (List) this.choiceOptions;
    }

    public final int getObjectNumber() {
        return this.objectNumber;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FormField2) {
                FormField2 formField2 = (FormField2) obj;
                // The && chain stops at the first mismatching field; a null choiceOptions or
                // valueItems on this side throws NullPointerException when the chain reaches it.
                if (this.objectNumber == formField2.objectNumber && this.generation == formField2.generation && le.k_2.c(this.name, formField2.name) && le.k_2.c(this.type, formField2.type) && le.k_2.c(this.value, formField2.value) && le.k_2.c(this.rect, formField2.rect) && le.k_2.c(this.onState, formField2.onState) && le.k_2.c(this.flags, formField2.flags) && this.choiceOptions.equals(formField2.choiceOptions) && this.valueItems.equals(formField2.valueItems) && this.fieldObjectNumber == formField2.fieldObjectNumber && le.k_2.c(this.maxLength, formField2.maxLength) && le.k_2.c(this.inspectOnlyReason, formField2.inspectOnlyReason) && le.k_2.c(this.tooltip, formField2.tooltip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from objectNumber and generation, then folds in each later field in the same
        // order equals uses, with 0 standing in for a null name, type, value, rect, onState or
        // flags.
        int b = HashUtil.hashIntMix(this.generation, Integer.hashCode(this.objectNumber) * 31, 31);
        String str = this.name;
        int i = 0;
        int hashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.value;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List list = this.rect;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        String str4 = this.onState;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.flags;
        // choiceOptions and valueItems go to the helper mixes without a null check, unlike the
        // neighbouring fields.
        int hashCode6 = BuilderAppender.hashListMix(BuilderAppender.hashAnyMix((hashCode5 + (num == null ? 0 : num.hashCode())) * 31, 31, this.choiceOptions), 31, this.valueItems);
        // fieldObjectNumber is mixed in next, followed by maxLength, inspectOnlyReason and
        // tooltip, each contributing 0 when null.
        int b2 = HashUtil.hashIntMix(this.fieldObjectNumber, hashCode6, 31);
        Integer num2 = this.maxLength;
        int hashCode7 = (b2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str5 = this.inspectOnlyReason;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.tooltip;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode8 + i;
    }

    public final String toString() {
        int i = this.objectNumber;
        int i2 = this.generation;
        // The text form lists the fields in the same order as the constructor.
        StringBuilder builder = HashCombiner.startIntPair2(i, i2, "FormField(objectNumber=", ", generation=", ", name=");
        HashUtils.appendPair(builder, this.name, ", type=", this.type, ", value=");
        builder.append(this.value);
        builder.append(", rect=");
        builder.append(this.rect);
        builder.append(", onState=");
        DocxXmlUtils.appendStringThenInteger(builder, this.onState, ", flags=", this.flags, ", choiceOptions=");
        builder.append(this.choiceOptions);
        builder.append(", valueItems=");
        builder.append(this.valueItems);
        builder.append(", fieldObjectNumber=");
        builder.append(this.fieldObjectNumber);
        builder.append(", maxLength=");
        builder.append(this.maxLength);
        builder.append(", inspectOnlyReason=");
        return HashUtil.appendLastTwo(builder, this.inspectOnlyReason, ", tooltip=", this.tooltip, ")");
    }
}
