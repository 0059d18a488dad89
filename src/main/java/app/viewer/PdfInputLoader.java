/*
 * Runs one of two loading steps as a coroutine body, chosen by mode. Mode 0 turns the source
 * string into encoded XML text using the request's charset name and BOM flag. Any other mode
 * parses the request text as JSON and wraps the outcome in a JsonTreeState. invoke builds a fresh
 * instance through create and runs invokeSuspend on it at once with Unit, so each call works on a
 * copy carrying the same source and request.
 */
package app.viewer;

import java.nio.charset.Charset;

import app.document2.AdmissionDigests;
import app.document2.IncompleteJsonException;
import app.document2.MalformedJsonException;
import app.document2.PageResult;
import app.navigation.ComposeUtilsKt;
import model.JsonParser;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that decodes the loaded text with its charset (mode 0)
 * or parses it as JSON (any other mode).
 */
public final class PdfInputLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope it receives; invokeSuspend does not read it.
     */
    public Object scope;
    public final int mode;
    public final String source;
    public final TextLoad request;

    /**
     * The arity given to super is 2 because invoke takes a scope and a continuation; mark is
     * stored unchanged as mode.
     */
    public PdfInputLoader(String source, TextLoad request, Continuation completion, int mark) {
        super(2, completion);
        this.mode = mark;
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Both branches do the same work; the copy from create keeps the mode, so invokeSuspend
        // still takes the matching branch.
        switch (this.mode) {
            case 0:
                return ((PdfInputLoader) this.create(((CoroutineScope) value), ((Continuation) value2))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PdfInputLoader) this.create(((CoroutineScope) value), ((Continuation) value2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Any nonzero mode is stored as 1 in the copy, which invokeSuspend handles the same way as
        // the original value, so only 0 versus nonzero matters.
        switch (this.mode) {
            case 0:
                {
                    TextLoad request = this.request;
                    PdfInputLoader pdfInputLoader = new PdfInputLoader(this.source, request, continuation, 0);
                    pdfInputLoader.scope = scope;
                    return pdfInputLoader;
                }
            default:
                {
                    TextLoad request2 = this.request;
                    PdfInputLoader pdfInputLoader2 = new PdfInputLoader(this.source, request2, continuation, 1);
                    pdfInputLoader2.scope = scope;
                    return pdfInputLoader2;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.mode) {
            case 0:
                {
                    // Rethrows if the coroutine was resumed with a failure, before any decoding or
                    // parsing starts.
                    ComposeUtilsKt.throwIfFailure(value);
                    TextLoad request = this.request;
                    Object charsetResult;
                    // Catching Throwable turns an illegal, unsupported or null charset name into a
                    // Result failure value instead of ending the block.
                    try {
                        charsetResult = Charset.forName(request.charsetName);
                    } catch (Throwable e) {
                        charsetResult = ComposeUtilsKt.createFailure(e);
                    }
                    // Unknown or invalid charset names fall back to UTF-8
                    Charset fallback = Charsets.UTF_8;
                    Charset charset = (Charset) (charsetResult instanceof Result.Failure ? fallback : charsetResult);
                    boolean hadBom = request.hadBom;
                    // This branch returns the encoded text itself, not a JsonTreeState.
                    return AdmissionDigests.encodeXmlText(source, charset, hadBom);
                }
            default:
                {
                    ComposeUtilsKt.throwIfFailure(value);
                    TextLoad request2 = this.request;
                    Object parsed;
                    try {
                        String text = request2.text;
                        JsonParser parser = new JsonParser(text);
                        try {
                            parser.skipWhitespace();
                            parser.parseValue(-1, 0, 0, null);
                            parser.skipWhitespace();
                            // Trailing content after the value makes the input invalid
                            if (parser.position == text.length()) {
                                parsed = parser.buildResult(false);
                            } else {
                                parsed = null;
                            }
                        } catch (IncompleteJsonException incomplete) {
                            // Input that ends before the value is complete still produces a
                            // result, built with buildResult(true) instead of being dropped.
                            parsed = parser.buildResult(true);
                        } catch (MalformedJsonException malformed) {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        // Any other exception, for example from the JsonParser constructor or from
                        // buildResult, becomes a failure that is then treated as no result.
                        parsed = ComposeUtilsKt.createFailure(e);
                    }
                    PageResult pageResult = (PageResult) (parsed instanceof Result.Failure ? null : parsed);
                    // With a parsed result the state carries the tree and no text; otherwise it
                    // carries the original source string and no tree.
                    return pageResult != null ? new JsonTreeState(pageResult, null) : new JsonTreeState(null, source);
                }
        }
    }
}
