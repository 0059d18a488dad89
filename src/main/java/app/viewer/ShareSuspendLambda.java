/*
 * Runs one of four blocking jobs inside a coroutine, each on the same Context and inputs list.
 * invoke casts its arguments, asks create for a fresh instance bound to the new continuation, and
 * calls invokeSuspend on it. create copies classId, context and inputs unchanged, so each run
 * starts from the captured values. No branch suspends: each returns its value directly, and every
 * Throwable, checked ones included, leaves through sneakyThrow unwrapped. The element type of
 * inputs depends on the branch: Uri for 0, String for 2, and whatever partitionByBudget takes for
 * 1 and 3.
 */
package app.viewer;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.scan2.BoundedScanFiles;
import app.scan2.CreateFailure;
import app.scan2.CreateToolActionsKt;
import app.scan2.ScanLimits;
import app.scan2.StagedCreateInput;
import np.NPFog;

/**
 * Shared body of four suspend lambdas; classId selects which one runs:
 * 0 builds a share intent, 1 partitions by budget and deletes leftovers,
 * 2 resolves staged inputs and checks batch limits, 3 returns the accepted files.
 */
public final class ShareSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values other than 0, 1 and 2 run the default branch, and create maps any such value to 3.
     */
    public final int classId;
    public final Context context;
    public final List inputs;

    public ShareSuspendLambda(int classId, Context context, List inputs, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = classId;
        this.context = context;
        this.inputs = inputs;
    }

    /**
     * Fixed to classId 2, with inputs before context. create uses it to copy a classId 2 instance.
     */
    public ShareSuspendLambda(List inputs, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.inputs = inputs;
        this.context = context;
    }

    /**
     * The scope argument is only cast, not used. An argument that is not a CoroutineScope throws
     * ClassCastException before any work runs.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        switch (classId) {
            case 0:
                return new ShareSuspendLambda(0, context, inputs, continuation);
            case 1:
                return new ShareSuspendLambda(1, context, inputs, continuation);
            case 2:
                return new ShareSuspendLambda(inputs, context, continuation);
            default:
                return new ShareSuspendLambda(3, context, inputs, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (classId) {
                case 0: {
                    o7.s_2.O(result);
                    kotlinx.coroutines.CoroutineScope scope = ArchiveEditor.scope;
                    int size = inputs.size();
                    Intent intent = null;
                    // Only 1 to 100 inputs yield an intent. An empty list or 101 uris leave intent
                    // null, and null is returned.
                    if (1 <= size && size < 101) {
                        ArrayList<String> contentTypes = new ArrayList<>(vd.p_2.R(inputs, 10));
                        for (Uri uri : (List<Uri>) inputs) {
                            Object type;
                            try {
                                // A getType that returns null gives a null entry. A thrown lookup
                                // goes through o7.s_2.h, and a kotlin.Result.Failure from there
                                // also becomes null.
                                type = context.getContentResolver().getType(uri);
                            } catch (Throwable e) {
                                type = o7.s_2.h(e);
                            }
                            if (type instanceof kotlin.Result.Failure) {
                                type = null;
                            }
                            contentTypes.add((String) type);
                        }
                        // Keep only well-formed "type/subtype" values, lower-cased.
                        ArrayList<String> mimeTypes = new ArrayList<>(vd.p_2.R(contentTypes, 10));
                        for (String type : contentTypes) {
                            String mimeType = null;
                            if (type != null) {
                                // Locale.ROOT keeps lower-casing independent of the device
                                // language.
                                String normalized = te.n_2.L1(type).toString().toLowerCase(Locale.ROOT);
                                int slashes = 0;
                                for (int i = 0; i < normalized.length(); i++) {
                                    if (normalized.charAt(i) == '/') {
                                        slashes++;
                                    }
                                }
                                // Exactly one slash is required. "image/png" passes the count,
                                // while "image" (none) and "a/b/c" (two) become null. The text on
                                // each side of the slash must also pass the te.n_2.P0 check.
                                if (slashes == 1 && !te.n_2.P0(te.n_2.A1(normalized, '/', normalized))
                                        && !te.n_2.P0(te.n_2.t1(normalized, '/', normalized))) {
                                    mimeType = normalized;
                                }
                            }
                            mimeTypes.add(mimeType);
                        }
                        // Use the common type, else the common family, else */*.
                        String shareType = "*/*";
                        boolean allKnown = true;
                        for (String mimeType : mimeTypes) {
                            if (mimeType == null) {
                                allKnown = false;
                                break;
                            }
                        }
                        if (!mimeTypes.isEmpty() && allKnown) {
                            ArrayList knownTypes = vd.o_2.q0(mimeTypes);
                            if (vd.o_2.n0(knownTypes).size() == 1) {
                                shareType = (String) vd.o_2.s0(knownTypes);
                            } else {
                                ArrayList<String> families = new ArrayList<>(vd.p_2.R(knownTypes, 10));
                                for (Object knownType : knownTypes) {
                                    String mimeType = (String) knownType;
                                    families.add(te.n_2.A1(mimeType, '/', mimeType));
                                }
                                List distinctFamilies = vd.o_2.n0(families);
                                if (distinctFamilies.size() == 1) {
                                    shareType = vd.o_2.X0(distinctFamilies) + "/*";
                                }
                            }
                        }
                        // The first input seeds the ClipData, with a label string taken from
                        // resources via NPFog.d. Every item carried in ClipData falls under the
                        // read-permission flag added below.
                        ClipData clipData = ClipData.newUri(context.getContentResolver(),
                                context.getString(NPFog.d(2132451550)), (Uri) vd.o_2.s0(inputs));
                        for (Uri uri : (List<Uri>) vd.o_2.o0(inputs, 1)) {
                            clipData.addItem(new ClipData.Item(uri));
                        }
                        // With 3 uris the action is SEND_MULTIPLE and EXTRA_STREAM carries an
                        // ArrayList copy of all 3. With 1 uri it is SEND, and the extra is the
                        // Parcelable from vd.o_2.X0(inputs).
                        intent = new Intent(inputs.size() == 1 ? "android.intent.action.SEND"
                                : "android.intent.action.SEND_MULTIPLE");
                        intent.setType(shareType);
                        // FLAG_GRANT_READ_URI_PERMISSION
                        intent.addFlags(1);
                        intent.setClipData(clipData);
                        if (inputs.size() == 1) {
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) vd.o_2.X0(inputs));
                        } else {
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(inputs));
                        }
                    }
                    return intent;
                }
                case 1: {
                    o7.s_2.O(result);
                    // Applies the budget split, then deletes the staged files it did not accept.
                    // The full partition is returned, so callers still see both lists.
                    BoundedScanFiles partition = CreateToolActionsKt.partitionByBudget(context, inputs);
                    ArrayList accepted = partition.accepted;
                    ArrayList<String> acceptedPaths = new ArrayList<>(vd.p_2.R(accepted, 10));
                    for (Object file : accepted) {
                        // Canonical paths let a staged File and an accepted File match when they
                        // name the same file through different relative or linked paths.
                        // getCanonicalPath can throw IOException, which escapes through
                        // sneakyThrow.
                        acceptedPaths.add(((File) file).getCanonicalPath());
                    }
                    Set keptPaths = vd.o_2.t1(acceptedPaths);
                    // Delete staged files that were not accepted.
                    ArrayList<File> leftovers = new ArrayList<>();
                    for (Object file : partition.staged) {
                        if (!keptPaths.contains(((File) file).getCanonicalPath())) {
                            leftovers.add((File) file);
                        }
                    }
                    for (File file : leftovers) {
                        // The boolean from delete is ignored, so a file that cannot be removed
                        // stays on disk without any signal.
                        file.delete();
                    }
                    return partition;
                }
                case 2: {
                    o7.s_2.O(result);
                    ArrayList<StagedCreateInput> parsed = new ArrayList<>();
                    Iterator iterator = inputs.iterator();
                    while (iterator.hasNext()) {
                        // Strings that o7.r_2.Y turns into null are dropped without error.
                        StagedCreateInput input = o7.r_2.Y((String) iterator.next());
                        if (input != null) {
                            parsed.add(input);
                        }
                    }
                    ArrayList<StagedCreateInput> resolvable = new ArrayList<>();
                    for (StagedCreateInput input : parsed) {
                        // Only inputs for which resolveStagedFile returns non-null are counted and
                        // measured.
                        if (CreateToolActionsKt.resolveStagedFile(context, input) != null) {
                            resolvable.add(input);
                        }
                    }
                    int count = resolvable.size();
                    long totalBytes = 0L;
                    for (StagedCreateInput input : resolvable) {
                        // File.length returns 0 for a missing file, so such a path adds nothing.
                        // The sum is a long, so large batches do not overflow.
                        totalBytes += new File(input.path).length();
                    }
                    // Example: three strings, where one fails to parse and one fails to resolve,
                    // give count 1 and totalBytes equal to that one file's length. The third
                    // argument is always 0L here.
                    CreateFailure failure = ScanLimits.checkBatchLimits(count, totalBytes, 0L);
                    return new kotlin.Pair(resolvable, failure);
                }
                // Unlike branch 1, this returns only the accepted files and deletes nothing, so
                // staged leftovers stay on disk.
                default:
                    o7.s_2.O(result);
                    return CreateToolActionsKt.partitionByBudget(context, inputs).accepted;
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so callers see an IOException or a
            // cancellation as thrown rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked, so the compiler lets a checked exception leave
     * without a throws clause. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
