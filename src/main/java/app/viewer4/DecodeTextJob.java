/*
 * Coroutine body with two modes in one class. Mode 0 resolves the request's encoding name to a
 * Charset, falls back to ie.a_2.a when the lookup throws, and returns
 * FormatUtils.encodeWithXmlDeclaration of the text. Any other mode runs PdfParser over
 * request.content and returns a JsonParseResult holding either the parsed JsonTreeState or, when
 * there is none, this.text. create copies text and request into a new instance with the mode
 * normalised to 0 or 1 and stores the scope on it; invoke runs that copy and returns whatever
 * invokeSuspend returns.
 */
package app.viewer4;

import app.dispatch.PdfParser;
import app.document3.FormatUtils;
import codec.JsonTreeState;
import codec.ParseFailure;
import app.document3.SilentException2;
import java.nio.charset.Charset;

public final class DecodeTextJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    /**
     * 0 selects the charset branch; every other value selects the parse branch.
     */
    public final int mode;
    public final String text;
    public final TextLoad request;

    public DecodeTextJob(String text, TextLoad request, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.text = text;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        switch (mode) {
            case 0:
                return ((DecodeTextJob)this.create(scope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((DecodeTextJob)this.create(scope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        DecodeTextJob job;
        TextLoad request;
        String text;
        switch (this.mode) {
            case 0:
                text = this.text;
                request = this.request;
                job = new DecodeTextJob(text, request, completion, 0);
                job.scope = scope;
                return job;
            default:
                text = this.text;
                request = this.request;
                job = new DecodeTextJob(text, request, completion, 1);
                job.scope = scope;
                return job;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.scope;
                w7.u_2.u0(result);
                TextLoad request = this.request;

                Object decoded;
                try {
                    // Charset.forName throws for unknown or malformed names; the catch replaces
                    // the charset with the caught result, and the check below then picks the
                    // fallback charset.
                    decoded = Charset.forName(request.encoding);
                    ae.l_2.f(decoded, "forName(...)");
                } catch (Throwable e) {
                    decoded = w7.u_2.H(e);
                }

                Charset fallback = ie.a_2.a;
                Charset charset = (Charset)(decoded instanceof kotlin.Result.Failure ? fallback : decoded);
                // The BOM flag recorded in the request is passed to the encoder unchanged.
                boolean hadBom = request.hadBom;
                return FormatUtils.encodeWithXmlDeclaration(this.text, charset, hadBom);
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.scope;
                w7.u_2.u0(result);
                TextLoad request = this.request;

                Object parsed;
                try {
                    String content = request.content;
                    ae.l_2.g(content, "text");
                    PdfParser parser = new PdfParser(content);
                    try {
                        // Whitespace is skipped on both sides of a single parseValue call, so
                        // surrounding blanks still let pos reach the end.
                        parser.skipWhitespace();
                        parser.parseValue(-1, 0, 0, null);
                        parser.skipWhitespace();
                        // Only a document that consumed all of the input counts as parsed
                        if (parser.pos == content.length()) {
                            parsed = parser.toResult(false);
                        } else {
                            parsed = null;
                        }
                    } catch (SilentException2 e) {
                        parsed = parser.toResult(true);
                    } catch (ParseFailure e) {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = w7.u_2.H(e);
                }

                // A captured failure and a null result both lead to the raw-text branch.
                JsonTreeState tree = (JsonTreeState)(parsed instanceof kotlin.Result.Failure ? null : parsed);
                // Exactly one side of the JsonParseResult is set: the tree, or this.text when no
                // tree exists.
                return tree != null ? new JsonParseResult(tree, null) : new JsonParseResult(null, this.text);
            }
        }
    }
}
