/*
 * Runs one zero-argument action chosen by caseId; first and second hold two captured values that
 * each case casts to its own types. Cases 0 through 17 are UI actions: calling a callback,
 * toggling a value in a list or set held in MutableState, storing a value in state, selecting text
 * or tokens in a DocumentEditor, deleting saved password entries, or launching an export on a view
 * model. Any other caseId, including 18 from the Connection constructor, reads frames from a
 * FrameReader and then closes the Connection. Every throwable from any case leaves through
 * sneakyRethrow unchanged.
 */
package app.viewer;

import app.data.RecentEntry;
import app.data.SharedRecord;
import app.data.VideoEntry;
import app.document2.ChapterSearchHit;
import app.document2.FolderInfo;
import app.document2.OutlineEntry;
import app.document6.LibraryEntry;
import app.document6.LibraryFile;
import app.home.HomeScreenKt;
import app.home.Hit;
import app.passwords.BusyException;
import app.passwords.PasswordEntry;
import app.passwords.PasswordIOException;
import app.passwords.PasswordStore;
import app.passwords.PasswordStoreException;
import app.passwords.SavedPasswordLabel;
import app.scan2.BatchFormat;
import app.scan2.BatchResultRow;
import app.scan2.BatchSessionViewModel;
import app.scan2.DrawingExportWorker;
import constants.ArrayMembership;
import constants.CollectionUtils;
import docx.model.DocxReviewComment;
import docx.model.RevisionLocation;
import docx.model.RevisionXml;
import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.IndexedToken;
import document.render.RangeBounds;
import document.render.SceneState;
import document.render.TextLayoutInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import http2.Connection;
import http2.FrameReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import app.navigation.ComposeUtilsKt;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import text3.StringUtils2;
import unicode.CharBoundaries;
import util.Formats;

public final class MultiTaskAction implements Function0 {
    /**
     * Selects the switch branch. Any value outside 0 to 17 falls to the default branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public MultiTaskAction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * The reader is stored in first and the connection in second, which is the order the default
     * branch casts them back in.
     */
    public MultiTaskAction(Connection connection, FrameReader frameReader) {
        this.caseId = 18;
        this.second = connection;
        this.first = frameReader;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0:
                    ((Function1) this.first).invoke((ArchiveNode) this.second);
                    return Unit.INSTANCE;
                case 1: {
                    DocumentEditor documentEditor = (DocumentEditor) this.first;
                    RevisionLocation location = (RevisionLocation) this.second;
                    int end = location.end;
                    int start = location.start;
                    // Busy is checked again after finishPendingWork, so the selection is applied
                    // only when the editor is idle both before and after it.
                    if (!documentEditor.isBusy()) {
                        documentEditor.finishPendingWork();
                        if (!documentEditor.isBusy()) {
                            ArrayList matches = new ArrayList();
                            for (Object item : (Iterable) documentEditor.layouts) {
                                if (((TextLayoutInfo) item).paragraph.index == location.paragraphIndex) {
                                    matches.add(item);
                                }
                            }
                            // singleOrNull yields null when no layout, or more than one layout,
                            // has the recorded paragraph index, and in that case nothing is
                            // selected.
                            TextLayoutInfo layoutInfo = (TextLayoutInfo) CollectionUtils.singleOrNull(matches);
                            if (layoutInfo != null) {
                                String text = layoutInfo.getText();
                                // Only select when the text still matches the recorded revision and the range is valid
                                if (text.length() == location.textLength && Intrinsics.areEqual(RevisionXml.hash(text), location.textHash)
                                        && start >= 0 && start < end && end <= text.length()
                                        && CharBoundaries.snap(start, text) == start && CharBoundaries.snap(end, text) == end) {
                                    // For example, with text "hello" (length 5), start 1 and end 3
                                    // pass and select characters 1 to 3, while start 3 with end 3
                                    // fails start < end. On success the pending selection is
                                    // dropped, the range is set inside the layout's block, the
                                    // active handle is cleared, and both revision counters rise by
                                    // one so anything reading them sees a change.
                                    documentEditor.pendingSelection = null;
                                    int blockIndex;
                                    documentEditor.setSelection(new RangeBounds(new DocPosition(blockIndex = layoutInfo.blockIndex, start), new DocPosition(blockIndex, end)));
                                    documentEditor.setActiveHandle(null);
                                    documentEditor.invalidate();
                                    documentEditor.setSelectionRevision(documentEditor.getSelectionRevision() + 1);
                                    documentEditor.setScrollRevision(documentEditor.getScrollRevision() + 1);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    MutableState draftState = (MutableState) this.second;
                    DocxReviewComment comment = (DocxReviewComment) this.first;
                    // The draft copies the comment's id and text, and the state is given this new
                    // draft object.
                    DocxCommentDraft draft = new DocxCommentDraft(comment.id, comment.text);
                    SharedRecord sharedRecord = CommentDefaults.sharedRecord;
                    draftState.setValue(draft);
                    return Unit.INSTANCE;
                }
                case 3:
                    // The comment id is read as a number. When it does not parse, nothing happens.
                    Number numParseNumber = StringUtils2.parseNumber(((DocxReviewComment) this.first).id);
                    if (numParseNumber != null) {
                        DocumentEditor documentEditor2 = (DocumentEditor) this.second;
                        int index = numParseNumber.intValue();
                        // Token selection needs an idle editor, a non-negative index and editing
                        // enabled. The single token is wrapped by ComposeUtilsKt.w before it is
                        // selected.
                        if (!documentEditor2.isBusy() && index >= 0 && documentEditor2.options.editingEnabled) {
                            DocumentEditor.selectTokens$default(documentEditor2, ComposeUtilsKt.w(new IndexedToken(index)), documentEditor2.getCaret(), true, 8);
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    ((Function1) this.first).invoke(((ChapterSearchHit) this.second).chapterIndex);
                    return Unit.INSTANCE;
                case 5:
                    Integer num = ((OutlineEntry) this.first).pageIndex;
                    // Outline entries without a page index are ignored.
                    if (num != null) {
                        ((ResetActionLambda) this.second).invoke(num);
                    }
                    return Unit.INSTANCE;
                case 6:
                    MutableState mutableState = (MutableState) this.second;
                    androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = SlideEditorKt.sizeClassLocal;
                    String str = ((SlideCard) this.first).part;
                    // Toggles the part string: it is removed when present and added when absent,
                    // and the state receives the resulting list.
                    mutableState.setValue(((List) mutableState.getValue()).contains(str) ? CollectionUtils.removeItem((List) mutableState.getValue(), str) : CollectionUtils.addItem((List) mutableState.getValue(), str));
                    return Unit.INSTANCE;
                case 7:
                    ((MutableState) this.second).setValue(((FolderInfo) this.first).nodeId);
                    return Unit.INSTANCE;
                case 8:
                    ((Function1) this.first).invoke((String) this.second);
                    return Unit.INSTANCE;
                case 9: {
                    PasswordStore passwordStore = (PasswordStore) this.first;
                    String str2 = ((SavedPasswordLabel) this.second).labelId;
                    // Loading, filtering and saving all happen while holding the class-wide
                    // PasswordStore.lock, so threads that take that lock never interleave with
                    // this read-modify-write.
                    synchronized (PasswordStore.lock) {
                        try {
                            // lets the InterruptedException clause below compile
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            Iterable iterableLoadEntries = passwordStore.loadEntries();
                            ArrayList arrayList = new ArrayList();
                            // Every entry whose id equals the label is dropped, so duplicates are
                            // removed too. If none match, the same entries are written back.
                            for (Object obj : iterableLoadEntries) {
                                if (!((PasswordEntry) obj).id.equals(str2)) {
                                    arrayList.add(obj);
                                }
                            }
                            passwordStore.saveEntries(arrayList);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (BusyException e) {
                            throw e;
                        } catch (PasswordIOException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new PasswordStoreException();
                        } catch (LinkageError e) {
                            throw new PasswordStoreException();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10:
                    SceneState sceneState = (SceneState) this.first;
                    Object obj2 = this.second;
                    Set setSelectionSet = sceneState.getSelectionSet();
                    String str3 = (String) obj2;
                    MutableState mutableState2 = sceneState.selectionSet;
                    // Toggles the string's membership in the scene's selection set and writes the
                    // new set to the selectionSet state.
                    if (setSelectionSet.contains(str3)) {
                        mutableState2.setValue(ArrayMembership.removeElement(sceneState.getSelectionSet(), str3));
                    } else {
                        mutableState2.setValue(ArrayMembership.addElement(sceneState.getSelectionSet(), str3));
                    }
                    return Unit.INSTANCE;
                case 11:
                    RecentEntry recentEntry = (RecentEntry) this.first;
                    // A null entry leaves the state untouched.
                    if (recentEntry != null) {
                        MutableState entryState = (MutableState) this.second;
                        Set defaultKeys = HomeScreenKt.defaultKeys;
                        entryState.setValue(recentEntry);
                    }
                    return Unit.INSTANCE;
                case 12:
                    VideoEntry videoEntry = (VideoEntry) this.second;
                    ((Function2) this.first).invoke(videoEntry.uri, videoEntry.name);
                    return Unit.INSTANCE;
                case 13:
                    ((Function1) this.first).invoke(((Hit) this.second).entry);
                    return Unit.INSTANCE;
                case 14:
                    ((MutableState) this.second).setValue((LibraryEntry) this.first);
                    return Unit.INSTANCE;
                case 15:
                    ((Function1) this.first).invoke(((LibraryFile) this.second).uri);
                    return Unit.INSTANCE;
                case 16:
                    MutableState mutableState3 = (MutableState) this.second;
                    String str4 = ((LibraryFile) this.first).uri;
                    // A uri that is already present is removed. A new uri is added, the list is
                    // reversed and only its first 100 items are kept, so an add never leaves more
                    // than 100 entries.
                    mutableState3.setValue(((List) mutableState3.getValue()).contains(str4) ? CollectionUtils.removeItem((List) mutableState3.getValue(), str4) : CollectionUtils.takeFirst(CollectionUtils.reversedCopy(CollectionUtils.addItem((List) mutableState3.getValue(), str4)), 100));
                    return Unit.INSTANCE;
                case 17: {
                    BatchSessionViewModel viewModel = (BatchSessionViewModel) this.first;
                    BatchResultRow row = (BatchResultRow) this.second;
                    String input = row.input;
                    BatchFormat format = row.format;
                    // The worker is given the view model and the row's input and format, and is
                    // launched with null as the first argument.
                    viewModel.launch(null, new DrawingExportWorker(viewModel, input, format, null));
                    return Unit.INSTANCE;
                }
                default:
                    Connection connection = (Connection) this.second;
                    FrameReader frameReader = (FrameReader) this.first;
                    try {
                        // The first frame is read with true and must succeed, or an IOException is
                        // thrown. Later frames are read with false until readFrame returns false,
                        // and this object is passed to every readFrame call.
                        if (!frameReader.readFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        do {
                        } while (frameReader.readFrame(false, this));
                    } catch (IOException e) {
                        // Each exit closes the connection with its own pair of codes and then
                        // quietly closes the reader. An IOException ends the action normally,
                        // while any other throwable is rethrown after closing.
                        connection.close(2, 2, e);
                        Formats.closeQuietly(frameReader);
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        connection.close(3, 3, null);
                        Formats.closeQuietly(frameReader);
                        throw th;
                    }
                    // This path is reached once readFrame returns false after the first frame.
                    connection.close(1, 9, null);
                    Formats.closeQuietly(frameReader);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked or not, is thrown on unchanged. sneakyRethrow
            // never returns, so the throw here is never reached.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
