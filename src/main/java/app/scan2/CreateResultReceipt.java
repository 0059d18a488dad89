/*
 * Holds a validated, immutable receipt of five values and converts it to and from a '|'-joined
 * text key. The constructor rejects a requestId not matching the ScanLimits UUID pattern, a blank
 * resultId or uri, and a successAction that MathUtils.parseActionOrNull cannot parse. toReceiptKey
 * emits a version tag plus the fields, and parseReceiptToken reads such a token back, giving null
 * rather than throwing on bad input. copyWithMutation replaces only the phase. equals and hashCode
 * cover all five fields.
 */
package app.scan2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.document6.FileOpenerFunctions;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import text3.StringUtils;

public final class CreateResultReceipt {
    public final String requestId;
    public final String resultId;
    public final String uri;
    public final String successAction;
    public final DialogPhase mutation;

    public CreateResultReceipt(String requestId, String resultId, String uri, String successAction, DialogPhase mutation) {
        le.k_2.g(requestId, "requestId");
        le.k_2.g(resultId, "resultId");
        le.k_2.g(uri, "uri");
        le.k_2.g(successAction, "successAction");
        le.k_2.g(mutation, "mutation");
        this.requestId = requestId;
        this.resultId = resultId;
        this.uri = uri;
        this.successAction = successAction;
        this.mutation = mutation;
        // Checks run after the fields are set, but any failure throws IllegalArgumentException, so
        // no invalid instance is returned.
        if (!ScanLimits.getUuidRegex().matches(requestId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringUtils.isBlank(resultId) || StringUtils.isBlank(uri)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (MathUtils.parseActionOrNull(successAction) == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final String getSuccessAction() {
        return successAction;
    }

    /**
     * Goes through the constructor, so a copy is validated again; only the phase changes.
     */
    public static CreateResultReceipt copyWithMutation(CreateResultReceipt source, DialogPhase mutation) {
        String requestId = source.requestId;
        String resultId = source.resultId;
        String uri = source.uri;
        String successAction = source.successAction;
        le.k_2.g(requestId, "requestId");
        le.k_2.g(resultId, "resultId");
        le.k_2.g(uri, "uri");
        le.k_2.g(successAction, "successAction");
        return new CreateResultReceipt(requestId, resultId, uri, successAction, mutation);
    }

    // A token is six '|'-separated URL-safe Base64 parts; the first one must be "create-receipt-v1".
    public static CreateResultReceipt parseReceiptToken(String token) {
        Object result;
        if (token != null) {
            // Splitting stops at six parts; a token with fewer parts skips decoding and reaches
            // the null return below.
            List parts = te.n_2.l1(token, new char[]{'|'}, 0, 6);
            if (parts.size() == 6) {
                try {
                    // The URL decoder throws IllegalArgumentException on characters outside its
                    // alphabet, which the generic catch turns into a null result.
                    Base64.Decoder urlDecoder = Base64.getUrlDecoder();
                    ArrayList arrayList = new ArrayList(vd.p_2.R(parts, 10));
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        byte[] decoded = urlDecoder.decode((String) it.next());
                        Charset charset = te.b_2.a;
                        arrayList.add(new String(decoded, charset));
                    }
                    // Indices 1 to 5 follow the order written by toReceiptKey. A wrong tag yields
                    // null, while an unknown phase name makes valueOf throw, as do the constructor
                    // checks.
                    result = le.k_2.c(arrayList.get(0), "create-receipt-v1") ? new CreateResultReceipt((String) arrayList.get(1), (String) arrayList.get(2), (String) arrayList.get(3), (String) arrayList.get(4), DialogPhase.valueOf((String) arrayList.get(5))) : null;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception error) {
                    result = ComposeUtilsKt.wrapFailure(error);
                }
                // Malformed parts, a wrong tag and invalid fields all end as null for the caller.
                return (CreateResultReceipt) (result instanceof kotlin.Result.Failure ? null : result);
            }
        }
        return null;
    }

    public final String toReceiptKey() {
        // Element order must match the indices read in parseReceiptToken: tag at 0, then
        // requestId, resultId, uri, successAction, and the phase name at 5.
        List parts = ComposeUtilsKt.listOfElements(new String[]{"create-receipt-v1", requestId, resultId, uri, successAction, mutation.name()});
        return CollectionUtils.joinToString(parts, "|", null, null, new FileOpenerFunctions(21), 30);
    }

    @Override
    public final boolean equals(Object other) {
        // The phase is compared by reference, which works because DialogPhase is an enum.
        return this == other || (other instanceof CreateResultReceipt && le.k_2.c(requestId, ((CreateResultReceipt) other).requestId) && le.k_2.c(resultId, ((CreateResultReceipt) other).resultId) && le.k_2.c(uri, ((CreateResultReceipt) other).uri) && le.k_2.c(successAction, ((CreateResultReceipt) other).successAction) && mutation == ((CreateResultReceipt) other).mutation);
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, so equal receipts share a hash.
        return (((((((requestId.hashCode() * 31) + resultId.hashCode()) * 31) + uri.hashCode()) * 31) + successAction.hashCode()) * 31) + mutation.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateResultReceipt(requestId=" + requestId + ", resultId=" + resultId + ", uri=" + uri + ", successAction=" + successAction + ", mutation=" + mutation + ")";
    }
}
