package app.browse;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.batch.BatchAction;
import app.batch.BatchOption;
import app.batch.ScanCorrection;
import database.DbOperationLambda;
import app.database.DbRecord;
import app.docx.DocumentEditor;
import app.documents.LibraryFolder;
import app.documents.LibraryViewModel;
import app.ledger.LedgerEntry;
import app.ocr.ValidityState;
import app.ocrtext.OcrPages;
import app.support.SupportAttachment;
import app.support.SupportViewModel;
import app.ui.CacheTaskContinuation;
import app.ui.LoadCoroutine;
import app.ui5.FileEntry;
import app.ui5.FileFilter;
import app.ui5.HomeSelection;
import app.ui5.HomeViewModel;
import app.ui5.Storage;
import app.document3.AppAction;
import codec.ContactFile;
import app.document3.NamingSpec;
import app.document3.PropertyBlock;
import app.document3.SpannedText;
import pptx.TextBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LambdaAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public LambdaAction(int caseId, Object obj, Object obj2) {
        this.caseId = caseId;
        this.receiver = obj;
        this.argument = obj2;
    }

    public LambdaAction(Object obj, androidx.compose.runtime.MutableState state, int caseId) {
        this.caseId = caseId;
        this.argument = obj;
        this.receiver = state;
    }

    public LambdaAction(n7.m_2 navState, androidx.navigation.NavBackStackEntry popUpTo, boolean flag) {
        this.caseId = 15;
        this.receiver = navState;
        this.argument = popUpTo;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0:
                    ((androidx.compose.runtime.MutableState) this.receiver).setValue(Boolean.FALSE);
                    ((StyleRef) this.argument).enabled.setValue(Boolean.TRUE);
                    return kd.o_2.a;
                case 1:
                    ((ae.x_2) this.receiver).h = ((kotlin.jvm.functions.Function0) this.argument).invoke();
                    return kd.o_2.a;
                case 2:
                    return new s3.j_2(md.e_2.J(((o0.d_2) this.receiver).a0((androidx.compose.ui.layout.LayoutCoordinates) ((kotlin.jvm.functions.Function0) this.argument).invoke())));
                case 3:
                    ((k0.d_2) this.receiver).d.invoke((k0.g_2) this.argument);
                    return kd.o_2.a;
                case 4: {
                    Context context = (Context) this.receiver;
                    TextClassification textClassification = (TextClassification) this.argument;
                    String text = textClassification.getText();
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            c2.a0_2.j(activity, c2.a0_2.w(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return kd.o_2.a;
                }
                case 5: {
                    ContactFile contactFile = (ContactFile) this.receiver;
                    Set<Integer> set = (Set) this.argument;
                    ArrayList lines = contactFile.lines;
                    List components = contactFile.components;
                    ae.l_2.g(set, "selected");
                    if (contactFile.isEvent || set.isEmpty() || set.size() > components.size()) {
                        throw new IllegalArgumentException("Select valid contacts to export.");
                    }
                    Iterable iterable = set;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            int intValue = ((Number) it.next()).intValue();
                            if (intValue < 0 || intValue >= components.size()) {
                                throw new IllegalArgumentException("Select valid contacts to export.");
                            }
                        }
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    int size = components.size();
                    for (int i = 0; i < size; i++) {
                        if (set.contains(Integer.valueOf(i))) {
                            PropertyBlock propertyBlock = (PropertyBlock) components.get(i);
                            int firstLine = propertyBlock.first;
                            int lastLine = propertyBlock.last;
                            int from = ((SpannedText) lines.get(firstLine)).span.start;
                            int to = ((SpannedText) lines.get(lastLine)).span.end;
                            byteArrayOutputStream.write(contactFile.data, from, to - from);
                            if (((SpannedText) lines.get(lastLine)).newline.length() == 0) {
                                byte[] bytes = "\r\n".getBytes(ie.a_2.a);
                                ae.l_2.f(bytes, "getBytes(...)");
                                byteArrayOutputStream.write(bytes);
                            }
                        }
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    ae.l_2.f(byteArray, "toByteArray(...)");
                    return byteArray;
                }
                case 6:
                    ((androidx.compose.runtime.MutableState) this.receiver).setValue(Boolean.FALSE);
                    ((DocumentEditor) this.argument).selectAll();
                    return kd.o_2.a;
                case 7:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((TextBody) this.argument);
                    return kd.o_2.a;
                case 8:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((FileFilter) this.argument);
                    return kd.o_2.a;
                case 9: {
                    androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.argument;
                    androidx.compose.runtime.State condition = (androidx.compose.runtime.MutableState) this.receiver;
                    return owner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED && ((Boolean) ((kotlin.jvm.functions.Function0) condition.getValue()).invoke()).booleanValue();
                }
                case 10:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((FileEntry) this.argument);
                    return kd.o_2.a;
                case 11:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((NamingSpec) this.argument);
                    return kd.o_2.a;
                case 12: {
                    // Reads the cached OCR text of the entry, or null when there is none.
                    HomeViewModel homeViewModel = (HomeViewModel) this.receiver;
                    LedgerEntry entry = (LedgerEntry) this.argument;
                    Context cacheContext = homeViewModel.context;
                    String key = entry.contentHash;
                    ae.l_2.g(cacheContext, "context");
                    ae.l_2.g(key, "key");
                    Object result;
                    try {
                        File cacheFile = new File(new File(cacheContext.getCacheDir(), "ocr-text"), key.concat(".txt"));
                        if (!cacheFile.isFile()) {
                            return null;
                        }
                        String cached = wd.j_2.W0(cacheFile, ie.a_2.a);
                        if (cached.length() != 0) {
                            if (ie.t_2.R0(cached, "UFO-OCR-2\n", false)) {
                                cached = ie.m_2.c2(ie.m_2.D1("UFO-OCR-2\n", cached), "\u0001");
                            }
                            if (cached.length() <= 0) {
                                cached = null;
                            }
                            List pages;
                            if (cached != null) {
                                pages = ie.m_2.N1(cached, new String[]{"\0"});
                            } else {
                                pages = null;
                            }
                            if (pages != null) {
                                String joined = OcrPages.join(pages);
                                result = joined;
                                if (result == null || ie.m_2.q1(joined)) {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = w7.u_2.H(e);
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        return null;
                    }
                    return (String) result;
                }
                case 13:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((Storage) this.argument);
                    return kd.o_2.a;
                case 14:
                    ((androidx.compose.runtime.MutableState) this.receiver).setValue((HomeSelection) this.argument);
                    return kd.o_2.a;
                case 15: {
                    n7.m_2 navState = (n7.m_2) this.receiver;
                    androidx.navigation.NavBackStackEntry popUpTo = (androidx.navigation.NavBackStackEntry) this.argument;
                    ae.l_2.g(popUpTo, "popUpTo");
                    synchronized (navState.a) {
                        kotlinx.coroutines.flow.MutableStateFlow backStack = navState.b;
                        Iterable entries = (Iterable) backStack.getValue();
                        ArrayList kept = new ArrayList();
                        Iterator it = entries.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (ae.l_2.c((androidx.navigation.NavBackStackEntry) next, popUpTo)) {
                                break;
                            }
                            kept.add(next);
                        }
                        backStack.getClass();
                        backStack.setValue(kept);
                    }
                    return kd.o_2.a;
                }
                case 16: {
                    LibraryViewModel libraryViewModel = (LibraryViewModel) this.receiver;
                    String str = ((LibraryFolder) this.argument).uri;
                    ae.l_2.g(str, "uri");
                    DbOperationLambda operation = new DbOperationLambda(libraryViewModel, str, null, 1);
                    kotlinx.coroutines.Job previousJob = libraryViewModel.loadJob;
                    g5.a_2 scope = androidx.lifecycle.v0_2.g(libraryViewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    libraryViewModel.loadJob = ke.a0_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new CacheTaskContinuation(libraryViewModel, previousJob, operation, null), 2);
                    return kd.o_2.a;
                }
                case 17:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((DbRecord) this.argument);
                    return kd.o_2.a;
                case 18:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((SupportAttachment) this.argument);
                    return kd.o_2.a;
                case 19: {
                    SupportViewModel supportViewModel = (SupportViewModel) this.argument;
                    ((androidx.compose.runtime.MutableState) this.receiver).setValue(Boolean.FALSE);
                    supportViewModel.startSending(new LoadCoroutine(supportViewModel, null, 1));
                    return kd.o_2.a;
                }
                case 20:
                    ((ae.x_2) this.receiver).h = v2.m_2.e((q.p0_2) this.argument, t2.l1_2.a);
                    return kd.o_2.a;
                case 21: {
                    BatchOption option = (BatchOption) this.argument;
                    androidx.compose.runtime.MutableState selectedNames = (androidx.compose.runtime.MutableState) this.receiver;
                    selectedNames.setValue(((List) selectedNames.getValue()).contains(option.name()) ? ld.o_2.y1((List) selectedNames.getValue(), option.name()) : ld.o_2.B1((List) selectedNames.getValue(), option.name()));
                    return kd.o_2.a;
                }
                case 22:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((BatchAction) this.argument);
                    return kd.o_2.a;
                case 23:
                    ((kotlin.jvm.functions.Function1) this.receiver).invoke((ScanCorrection) this.argument);
                    return kd.o_2.a;
                case 24: {
                    r0.s0_2 node = (r0.s0_2) this.receiver;
                    ae.v_2 direction = (ae.v_2) this.argument;
                    node.A.d();
                    int factor = node.u_3 && ((w2.f2_2) (androidx.compose.ui.platform.WindowInfo) v2.m_2.e(node, w2.r1_2.u)).b() ? 1 : 2;
                    int value = direction.h;
                    direction.h = value * (-1);
                    return Integer.valueOf(factor * value);
                }
                case 25: {
                    s0.u_2 state = (s0.u_2) this.receiver;
                    r0.a1_2 textNode = (r0.a1_2) this.argument;
                    if (!state.d && textNode.F.u_3) {
                        a2.e0_2.p1(textNode.F.C);
                    }
                    return kd.o_2.a;
                }
                case 26: {
                    // Keeps the text on one line: '\n' becomes a space, '\r' becomes U+FEFF.
                    r0.l1_2 textState = (r0.l1_2) this.receiver;
                    r0.m0_2 transformation = (r0.m0_2) this.argument;
                    q0.b_2 original = textState.a.b();
                    r0.l0_2 value = (r0.l0_2) textState.e.getValue();
                    dd.z0_2 offsetMapping = new dd.z0_2(1, false);
                    StringBuilder sb = new StringBuilder();
                    boolean changed = false;
                    int charCount;
                    for (int index = 0; index < original.j.length(); index += charCount) {
                        int codePointAt = Character.codePointAt(original, index);
                        transformation.getClass();
                        int replacement;
                        if (codePointAt == 10) {
                            replacement = 32;
                        } else if (codePointAt == 13) {
                            replacement = 65279;
                        } else {
                            replacement = codePointAt;
                        }
                        charCount = Character.charCount(codePointAt);
                        if (replacement != codePointAt) {
                            offsetMapping.g(sb.length(), sb.length() + charCount, Character.charCount(replacement));
                            changed = true;
                        }
                        sb.appendCodePoint(replacement);
                    }
                    String transformedText = sb.toString();
                    CharSequence sequence = changed ? transformedText : original;
                    if (sequence == original) {
                        return null;
                    }
                    long selection = r0.m0_2.b(original.k, offsetMapping, value);
                    g3.r0_2 composition = original.l;
                    g3.r0_2 mappedComposition = composition != null ? new g3.r0_2(r0.m0_2.b(composition.a, offsetMapping, value)) : null;
                    return new r0.j1_2(new q0.b_2(sequence, selection, mappedComposition, null, null, null, 56), offsetMapping);
                }
                case 27:
                    ((ValidityState) this.receiver).invoke(((AppAction) this.argument).id);
                    return kd.o_2.a;
                case 28:
                    ((w2.i_2) ((androidx.compose.ui.platform.ClipboardManager) this.receiver)).c(g3.AnnotatedStrings.create((String) this.argument));
                    return kd.o_2.a;
                default: {
                    File file = (File) this.receiver;
                    File file2 = (File) this.argument;
                    return (!file.exists() || file.delete()) && file2.renameTo(file);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
