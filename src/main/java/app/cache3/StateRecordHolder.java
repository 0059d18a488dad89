/*
 * Contract for an object holding one BiffVersion record, whose merge returns null unless
 * overridden.
 */
package app.cache3;

public interface StateRecordHolder {
    BiffVersion getRecord();

    void setRecord(BiffVersion value);

    default BiffVersion merge(BiffVersion previous, BiffVersion current, BiffVersion applied) {
        return null;
    }
}
