/*
 * A coroutine body whose variant field picks one task on a context and file. Variants 0 and 5
 * describe a PDF's recovery state, and 1 compares sizes against available memory. Variant 2 reads
 * a PDF info dictionary into ReadyState3 or returns Refused2, 3 and the default count with
 * NumberParser, and 4 collects granted ids. invoke always goes through create, which builds a
 * fresh instance with the same context, file and variant, then runs that instance's invokeSuspend.
 * The result is a plain Object whose type depends on the variant, so callers must cast
 * accordingly.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document3.CacheStore;
import app.document3.NumberParser;
import app.document3.PdfUtils;
import docx.OfficeIcons;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class FileInfoLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 5 have their own cases,
     * and every other value takes the default branch.
     */
    public final int variant;
    public final Context context;
    public final File file;

    /**
     * super(2, continuation) gives the SuspendLambda arity 2, matching the scope and continuation
     * invoke receives.
     */
    public FileInfoLoader(Context context, File file, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.file = file;
    }

    /**
     * Sets the same three fields as the other constructor and differs only in parameter order.
     * create uses this (file, context) form for variants 1 and 2.
     */
    public FileInfoLoader(File file, Context context, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.file = file;
        this.context = context;
    }

    /**
     * Every case does the same thing. The scope is handed to create, which ignores it, and the new
     * instance's invokeSuspend receives kd.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (variant) {
            case 0 -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
            case 1 -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
            case 2 -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
            case 3 -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
            case 4 -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
            case 5 -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
            default -> {
                return ((FileInfoLoader) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            }
        }
    }

    /**
     * Returns a new instance rather than this one, so the loader can be started repeatedly. A
     * variant outside 0 to 5 comes back as 6, which invokeSuspend also handles in its default
     * branch.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(context, file, continuation, 0);
            }
            case 1: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(file, context, continuation, 1);
            }
            case 2: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(file, context, continuation, 2);
            }
            case 3: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(context, file, continuation, 3);
            }
            case 4: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(context, file, continuation, 4);
            }
            case 5: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(context, file, continuation, 5);
            }
            default: {
                Context context = this.context;
                File file = this.file;
                return new FileInfoLoader(context, file, continuation, 6);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        File file = this.file;
        Context context = this.context;
        switch (variant) {
            case 0:
                // w7.u_2.u0 is applied to the incoming value before any file work, in every
                // branch.
                w7.u_2.u0(obj);
                Object pdfFile = ActionUtils.detectPdfFile(file);
                return ActionUtils.describeRecoveryState(context, pdfFile);
            case 1:
                w7.u_2.u0(obj);
                long length = file.length();
                long availableMemory = OfficeIcons.availableMemory(context);
                // Autoboxed to Boolean. It is true only when length is at least 0 and
                // availableMemory returns at least 4194304 (4 × 1024 × 1024), so a result of
                // 4194303 gives false whatever the file size.
                return length >= 0 && availableMemory >= 4194304;
            case 2:
                w7.u_2.u0(obj);
                // Files above 32 MiB are not parsed for their properties
                if (file.length() > 33554432) {
                    // The check is strict, so a file of exactly 33554432 bytes goes on to be read.
                    return new Refused2(R.string.pdf_properties_too_large);
                }
                try {
                    PdfUtils pdfUtils = PdfUtils.INSTANCE;
                    Object input = NumberParser.openInput(context, file);
                    LinkedHashMap info = PdfUtils.readInfoDictionary(input);
                    return new ReadyState3(info);
                } catch (CancellationException e) {
                    throw e;
                } catch (OutOfMemoryError | Exception e) {
                    // Any other Exception, or an OutOfMemoryError, yields a Refused2 with a
                    // different message resource from the size check, so callers can tell the two
                    // apart.
                    return new Refused2(R.string.pdf_msg_this_pdf_s_properties_can_t_be_edited);
                }
            case 3:
                w7.u_2.u0(obj);
                int count = NumberParser.count(context, file);
                // Boxed to Integer because the method returns Object. The default branch repeats
                // this same count.
                return Integer.valueOf(count);
            case 4:
                w7.u_2.u0(obj);
                CacheStore cacheStore = CacheStore.INSTANCE;
                Set grantedIds = CacheStore.collectGrantedIds(context, file);
                return grantedIds;
            case 5:
                w7.u_2.u0(obj);
                // Does the same work as variant 0, only keeping the intermediate values in named
                // locals.
                Object pdfFile2 = ActionUtils.detectPdfFile(file);
                Object recoveryState = ActionUtils.describeRecoveryState(context, pdfFile2);
                return recoveryState;
            default:
                w7.u_2.u0(obj);
                int count2 = NumberParser.count(context, file);
                return Integer.valueOf(count2);
        }
    }
}
