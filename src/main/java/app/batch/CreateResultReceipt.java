/*
 * Immutable record of a created result: request id, result id, uri, success action and a
 * SheetPhase. The constructor throws IllegalArgumentException when any of its checks fails.
 * copyWithMutation rebuilds the record with another phase through that same constructor. toPayload
 * lays the values out as a tagged, pipe-separated payload. equals and hashCode cover all five
 * fields.
 */
package app.batch;

import docx.DispatchFunction;

public final class CreateResultReceipt {
    public final String requestId;
    public final String resultId;
    public final String uri;
    public final String successAction;
    public final SheetPhase mutation;

    public CreateResultReceipt(String string, String string2, String string3, String string4, SheetPhase sheetPhase5) {
        ae.l_2.g(string, "requestId");
        ae.l_2.g(string2, "resultId");
        ae.l_2.g(string3, "uri");
        ae.l_2.g(string4, "successAction");
        ae.l_2.g(sheetPhase5, "mutation");
        this.requestId = string;
        this.resultId = string2;
        this.uri = string3;
        this.successAction = string4;
        this.mutation = sheetPhase5;
        // The checks run after the fields are assigned, but a failure throws before the instance
        // reaches the caller. All three checks share the message "Failed requirement.", so the
        // message alone does not show which value was rejected.
        if (!RequestIdFormat.pattern().f(string)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // resultId and uri go through the same helper, and either one failing rejects the receipt.
        if (ie.m_2.q1(string2) || ie.m_2.q1(string3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // successAction is accepted only when this lookup returns a non-null value.
        if (md.e_2.m(string4) == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Keeps the four string fields and swaps in the given phase. Because it goes through the
     * constructor, the copied values are checked again.
     */
    public static CreateResultReceipt copyWithMutation(CreateResultReceipt createResultReceipt, SheetPhase sheetPhase) {
        String requestId = createResultReceipt.requestId;
        String resultId = createResultReceipt.resultId;
        String uri = createResultReceipt.uri;
        String successAction = createResultReceipt.successAction;
        ae.l_2.g(requestId, "requestId");
        ae.l_2.g(resultId, "resultId");
        ae.l_2.g(uri, "uri");
        ae.l_2.g(successAction, "successAction");
        return new CreateResultReceipt(requestId, resultId, uri, successAction, sheetPhase);
    }

    /**
     * The slot order fixes the payload layout: the create-receipt-v1 tag, then requestId,
     * resultId, uri and successAction, and the phase name last. The array is passed with the |
     * separator and a DispatchFunction(23) to ld.o_2.h1.
     */
    public final String toPayload() {
        String[] str = new String[6];
        str[0] = "create-receipt-v1";
        // name() returns the enum constant's declared name, so renaming a SheetPhase constant
        // changes the payload text.
        String phase = this.mutation.name();
        str[1] = this.requestId;
        str[2] = this.resultId;
        str[3] = this.uri;
        str[4] = this.successAction;
        str[5] = phase;
        return ld.o_2.h1(w7.u_2.d0(str), "|", null, null, new DispatchFunction(23), 30);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CreateResultReceipt)) {
            return false;
        }
        CreateResultReceipt other = (CreateResultReceipt) object;
        if (!ae.l_2.c(this.requestId, other.requestId)) {
            return false;
        }
        if (!ae.l_2.c(this.resultId, other.resultId)) {
            return false;
        }
        if (!ae.l_2.c(this.uri, other.uri)) {
            return false;
        }
        if (!ae.l_2.c(this.successAction, other.successAction)) {
            return false;
        }
        // The phase is compared by reference, which matches equality for enum constants.
        return this.mutation == other.mutation;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running result and multiplied by 31, in the same field
        // order that equals uses. The phase hash is added last without a multiplier.
        int result = this.requestId.hashCode() * 31;
        result = (this.resultId.hashCode() + result) * 31;
        result = (this.uri.hashCode() + result) * 31;
        result = (this.successAction.hashCode() + result) * 31;
        return this.mutation.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CreateResultReceipt(requestId=").append(this.requestId).append(", resultId=").append(this.resultId).append(", uri=").append(this.uri).append(", successAction=").append(this.successAction).append(", mutation=").append(this.mutation).append(")").toString();
    }
}
