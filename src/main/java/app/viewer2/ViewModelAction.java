/*
 * Bundles many small UI actions into one no-argument function. The index field picks the branch,
 * and source and value hold that branch's two inputs, cast to the types it expects. The branches
 * remove a saved password under the store lock, run a reader loop that requires a SETTINGS
 * preface, toggle selections and list membership, forward items to callbacks, start a batch
 * export, select a tracked revision in the editor, or apply a numeric operation. Any throwable,
 * checked or not, leaves invoke as the same object through sneakyThrow.
 */
package app.viewer2;

import android.net.Uri;

import app.docx.DocPosition;
import app.docx.DocumentEditor;
import app.docx.IndexedBase;
import app.docx.Interval;
import app.docx.SceneState;
import app.docx.TextLayoutInfo;

import app.documents.ItemKind;
import app.documents.LibraryFile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.kotlin.collections.ListUtils;
import app.kotlin.collections.SetOps;

import app.results.ResultUtils;

import app.savedpassword.CheckFailedException;
import app.savedpassword.PasswordEntry;
import app.savedpassword.PasswordStoreException;
import app.savedpassword.SavedPasswordException;
import app.savedpassword.SavedPasswordLabel;
import app.savedpassword.SavedPasswordStore;

import app.text.ComparisonUtils;

import app.ui5.SearchHit;

import app.batch.BatchResultRow;
import app.batch.BatchSessionViewModel;
import app.batch.ExportLambda;
import batch.FormatType;

import codec.ListEntry;
import app.document3.MailFolder;
import app.document3.SortKey;

import database.ItemKey;

import docx.RevisionLocation;
import docx.RevisionUtil;
import docx.RunStyle;

import androidx.compose.runtime.MutableState;

import app.viewer4.PptxSlideCard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ViewModelAction implements Function0 {
    public final int index;
    public final Object value;
    /**
     * The meaning of source and value depends on index. In case 0 source is the store and value
     * the label, while case 7 reverses the roles with a state in value.
     */
    public final Object source;

    public ViewModelAction(int index, Object source, Object value) {
        this.index = index;
        this.source = source;
        this.value = value;
    }

    /**
     * Builds the case-2 action. The connection goes into value and the reader into source, which
     * is the order in which invoke reads them back.
     */
    public ViewModelAction(lf.o_2 http2Connection, lf.s_2 http2Reader) {
        this.index = 2;
        this.value = http2Connection;
        this.source = http2Reader;
    }

    @Override
    public final Object invoke() {
        // The outer catch rethrows every throwable unchanged, because Function0.invoke declares no
        // checked exceptions.
        try {
            switch (this.index) {
                case 0:
                    SavedPasswordStore store = (SavedPasswordStore) this.source;
                    String str = ((SavedPasswordLabel) this.value).id;
                    store.getClass();
                    // Reading, filtering and writing all happen while SavedPasswordStore.lock is
                    // held, so no other block synchronized on it can run between the read and the
                    // write.
                    synchronized (SavedPasswordStore.lock) {
                        try {
                            // Lets the InterruptedException handler below compile.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Keeps every entry whose id differs from the label's id. All entries
                            // with that id are dropped, and when none match, the same entries are
                            // written back.
                            Iterable iterable = store.readEntries();
                            ArrayList arrayList = new ArrayList<>();
                            for (Object next : iterable) {
                                if (!((PasswordEntry) next).id.equals(str)) {
                                    arrayList.add(next);
                                }
                            }
                            store.writeEntries(arrayList);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (SavedPasswordException e) {
                            throw e;
                        } catch (PasswordStoreException e) {
                            throw e;
                        } catch (Exception e) {
                            throw new CheckFailedException();
                        } catch (LinkageError e) {
                            throw new CheckFailedException();
                        }
                    }
                    return kd.o_2.a;
                case 1:
                    ((Function1) this.source).invoke((String) this.value);
                    return kd.o_2.a;
                case 2:
                    lf.o_2 http2Connection = (lf.o_2) this.value;
                    lf.s_2 http2Reader = (lf.s_2) this.source;
                    // Every exit calls http2Connection.b with its own pair of codes: 1 and 9 after
                    // a normal end, 2 and 2 with the IOException, and 3 and 3 before rethrowing
                    // anything else. ef.b_2.b is then called on the reader.
                    try {
                        // The first read passes true and must succeed; if it fails, the missing
                        // preface becomes an IOException that the handler below takes.
                        if (!http2Reader.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Later reads pass false and repeat until the reader returns false, which
                        // is the normal end of the loop.
                        do {
                        } while (http2Reader.b(false, this));
                    } catch (IOException e) {
                        http2Connection.b(2, 2, e);
                        ef.b_2.b(http2Reader);
                        return kd.o_2.a;
                    } catch (Throwable t) {
                        http2Connection.b(3, 3, null);
                        ef.b_2.b(http2Reader);
                        throw t;
                    }
                    http2Connection.b(1, 9, null);
                    ef.b_2.b(http2Reader);
                    return kd.o_2.a;
                case 3:
                    SceneState sceneState = (SceneState) this.source;
                    String str2 = (String) this.value;
                    // Toggles one id. With selection {a, b}, id b gives {a} and id c gives {a, b,
                    // c}, and the new set replaces the selectedIds state.
                    Set selection = sceneState.getSelectedIds();
                    if (selection.contains(str2)) {
                        selection = SetOps.minus(sceneState.getSelectedIds(), str2);
                    } else {
                        selection = SetOps.plus(sceneState.getSelectedIds(), str2);
                    }
                    sceneState.selectedIds.setValue(selection);
                    return kd.o_2.a;
                case 4:
                    Function2 twoArgFunction = (Function2) this.source;
                    ItemKey itemKey = (ItemKey) this.value;
                    // The key's two parts become the callback's two arguments; case 5 passes only
                    // the first part.
                    twoArgFunction.invoke(itemKey.first, itemKey.second);
                    return kd.o_2.a;
                case 5:
                    ((Function1) this.source).invoke(((ItemKey) this.value).first);
                    return kd.o_2.a;
                case 6:
                    ((Function1) this.source).invoke(((SearchHit) this.value).entry);
                    return kd.o_2.a;
                case 7:
                    ((MutableState) this.value).setValue((ItemKind) this.source);
                    return kd.o_2.a;
                case 8:
                    ((Function1) this.source).invoke(Uri.parse(((LibraryFile) this.value).uri));
                    return kd.o_2.a;
                case 9:
                    MutableState mutableState = (MutableState) this.value;
                    String str3 = ((LibraryFile) this.source).uri;
                    // Toggles the file's uri. If the uri is present it is removed. If absent it is
                    // appended, duplicates are dropped, and the result is passed through
                    // ListUtils.take with a limit of 100.
                    mutableState.setValue(((List) mutableState.getValue()).contains(str3) ? ListUtils.minus((List) mutableState.getValue(), str3) : ListUtils.take(ListUtils.distinct(ListUtils.plus((List) mutableState.getValue(), str3)), 100));
                    return kd.o_2.a;
                case 10:
                    BatchSessionViewModel batchSessionViewModel = (BatchSessionViewModel) this.source;
                    BatchResultRow batchResultRow = (BatchResultRow) this.value;
                    String str4 = batchResultRow.input;
                    FormatType formatType = batchResultRow.format;
                    ae.l_2.g(str4, "input");
                    ae.l_2.g(formatType, "format");
                    // Only the row's input and format reach the export task. Both are checked with
                    // ae.l_2.g before launchTask is called.
                    batchSessionViewModel.launchTask(null, new ExportLambda(batchSessionViewModel, str4, formatType, null));
                    return kd.o_2.a;
                case 11:
                    DocumentEditor documentEditor = (DocumentEditor) this.source;
                    RevisionLocation revisionLocation = (RevisionLocation) this.value;
                    ae.l_2.g(revisionLocation, "location");
                    // Both offsets index into the paragraph's own text, not the whole document.
                    int end = revisionLocation.endOffset;
                    int start = revisionLocation.startOffset;
                    // isBusy is checked before and after bumpEditTick, and the jump happens only
                    // if the editor is idle both times.
                    if (!documentEditor.isBusy()) {
                        documentEditor.bumpEditTick();
                        if (!documentEditor.isBusy()) {
                            ArrayList matchingBlocks = new ArrayList<>();
                            Iterator iterator = ((Iterable) documentEditor.blocks).iterator();
                            while (iterator.hasNext()) {
                                Object block = iterator.next();
                                if (((TextLayoutInfo) block).paragraph.index == revisionLocation.paragraphIndex) {
                                    matchingBlocks.add(block);
                                }
                            }
                            // The block must be the single one carrying the paragraph index. When
                            // ListUtils.singleOrNull gives null, nothing is selected.
                            TextLayoutInfo textLayoutInfo = (TextLayoutInfo) ListUtils.singleOrNull(matchingBlocks);
                            if (textLayoutInfo != null) {
                                String text = textLayoutInfo.getText();
                                ae.l_2.g(text, "text");
                                boolean onBoundaries = false;
                                // The paragraph must still match the recorded length and the
                                // SHA-256 of its text, and the range must satisfy 0 <= start < end
                                // <= length. For a 20-character paragraph, 5 to 12 passes, while
                                // 12 to 12 or 5 to 21 is ignored without any message.
                                if (text.length() == revisionLocation.paragraphLength) {
                                    if (ae.l_2.c(RevisionUtil.sha256Hex(text), revisionLocation.paragraphSha256) && start >= 0 && start < end && end <= text.length()) {
                                        // Both ends must come back unchanged from
                                        // ComparisonUtils.alignOffset; a range whose ends it would
                                        // move is ignored.
                                        if ((ComparisonUtils.alignOffset(start, text) == start ? 1 : 0) != 0 && ComparisonUtils.alignOffset(end, text) == end) {
                                            onBoundaries = true;
                                        }
                                        if (onBoundaries) {
                                            documentEditor.composition = null;
                                            // Both positions use the block's startIndex, so the
                                            // selection stays inside that one paragraph. The
                                            // status is cleared, and the change and edit counters
                                            // each rise by one.
                                            documentEditor.setSelectionRange(new Interval(new DocPosition(textLayoutInfo.startIndex, start), new DocPosition(textLayoutInfo.startIndex, end)));
                                            documentEditor.setStatusMessage(null);
                                            documentEditor.markLastEditHighlighted();
                                            documentEditor.setChangeCount(documentEditor.getChangeCount() + 1);
                                            documentEditor.setEditCount(documentEditor.getEditCount() + 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return kd.o_2.a;
                case 12:
                    ((MutableState) this.value).setValue((RunStyle) this.source);
                    return kd.o_2.a;
                case 13:
                    // Nothing happens when ie.t_2.U0 yields null for the text, when the number is
                    // negative, when the editor is busy, or when editing is disabled.
                    Number parsed = ie.t_2.U0(((RunStyle) this.source).text);
                    if (parsed != null) {
                        DocumentEditor documentEditor2 = (DocumentEditor) this.value;
                        int intValue = parsed.intValue();
                        if (!documentEditor2.isBusy() && intValue >= 0 && documentEditor2.capabilities.editingEnabled) {
                            documentEditor2.applyOperations(ResultUtils.listOfOne(new IndexedBase(intValue)), documentEditor2.currentCaret(), true);
                        }
                    }
                    return kd.o_2.a;
                case 14:
                    ((MutableState) this.value).setValue(((MailFolder) this.source).nodeId);
                    return kd.o_2.a;
                case 15:
                    ((Function1) this.source).invoke(((ListEntry) this.value).value);
                    return kd.o_2.a;
                case 16:
                    // A SortKey without an index is skipped instead of being passed on.
                    Integer num = ((SortKey) this.source).index;
                    if (num != null) {
                        ((Function1) this.value).invoke(num);
                    }
                    return kd.o_2.a;
                default:
                    MutableState mutableState2 = (MutableState) this.value;
                    // Reached by index 17 and by any other unlisted value. It is the same toggle
                    // as case 9, applied to slide parts, but adding a part neither removes
                    // duplicates nor limits the list's length.
                    String str5 = ((PptxSlideCard) this.source).slidePart;
                    mutableState2.setValue(((List) mutableState2.getValue()).contains(str5) ? ListUtils.minus((List) mutableState2.getValue(), str5) : ListUtils.plus((List) mutableState2.getValue(), str5));
                    return kd.o_2.a;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so no ClassCastException arises and the
        // original throwable propagates. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
