/*
 * Runs one of several no-argument actions behind a single Function0. The kind chosen at
 * construction picks a branch in invoke, target is cast to the type that branch expects, and flag
 * is its one boolean input. The branches toggle a document editor option, forward a flag, reset
 * list zoom while keeping an anchored page in view, parse pictures and return the selected ones,
 * signal a completion flow, or build a connection-timeout message that lists both pools. All
 * fields are final and set only by the constructors, so an instance always runs the same branch.
 */
package app.viewer;

import android.database.SQLException;

import document.render.BooleanOption;
import document.render.DocumentEditor;
import document.render.IssueCode;
import publisher.PictureReader;
import publisher.PublisherPicture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

public final class BackgroundTask3 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BackgroundTask3(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Stores the same three values as the other constructor, with the parameters in a different
     * order.
     */
    public BackgroundTask3(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 have their own branches, and any other value falls to the
        // connection-timeout branch.
        switch (this.kind) {
            case 0: {
                DocumentEditor documentEditor = (DocumentEditor) this.target;
                // A locked editor gets neither the option change nor the error message.
                if (!documentEditor.isLocked()) {
                    // When select-all is not possible, the Unavailable text is set as the editor's
                    // error instead of submitting the BooleanOption.
                    if (documentEditor.canSelectAll()) {
                        DocumentEditor.submitOps(documentEditor, o7.s_2.w(new BooleanOption(this.flag)), documentEditor.getCursorPosition(), false, 12);
                    } else {
                        documentEditor.setErrorMessage(documentEditor.messages.getString(IssueCode.Unavailable, new Object[0]));
                    }
                }
                return ud.o_2.a;
            }
            case 1: {
                ((ProgressFlagSetter) this.target).invoke(this.flag);
                break;
            }
            case 2: {
                ZoomableListState zoomState = (ZoomableListState) this.target;
                androidx.compose.runtime.MutableIntState zoomPercent = zoomState.zoomPercent;
                androidx.compose.foundation.lazy.LazyListState listState = zoomState.listState;
                // The scroll correction runs only when flag is set, no animation is running and
                // the zoom is not already 100.
                if (this.flag && !zoomState.isAnimating() && zoomPercent.getIntValue() != 100) {
                    a0.y_2 layoutInfo = listState.h();
                    int anchorIndex = ListLayoutUtils.findAnchorIndex(zoomState.getPageCount(), layoutInfo);
                    Iterator iterator = ((Iterable) layoutInfo.k).iterator();
                    Object candidate;
                    int index;
                    // Visible item at the anchor index, if it is within the page count
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        index = ((a0.z_2) candidate).a;
                    } while (index != anchorIndex || index >= zoomState.getPageCount());
                    a0.z_2 item = (a0.z_2) candidate;
                    if (item != null) {
                        int center = (layoutInfo.l + layoutInfo.m) / 2;
                        // The offset starts from the distance between item.o and the midpoint of
                        // layoutInfo.l and m, passed through o7.t_2.t with 0 and item.p, and is
                        // rescaled from the current zoom to 100. At zoom 200 with midpoint 500 and
                        // item.o 100, 400 becomes 200, and the offset is that value minus 500.
                        listState.j(anchorIndex, ne.b_2.a0(o7.t_2.t(center - item.o, 0, item.p) * 100.0F / zoomPercent.getIntValue()) - center);
                    }
                }
                // This runs even when flag is false or no anchor item is found, so this branch
                // always leaves the zoom at 100.
                zoomState.setZoomPercent(100);
                break;
            }
            case 3: {
                PictureReader reader = (PictureReader) this.target;
                ArrayList pictures = (ArrayList) reader.pictures;
                // The flag is written to the reader before parsing and also kept locally to decide
                // how parse failures are handled.
                boolean lenient = reader.lenient = this.flag;
                try {
                    byte[] data = (byte[]) reader.data;
                    reader.parse(0, data.length, 0, data);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // In lenient mode, other parse errors are ignored and the pictures parsed so
                    // far are still used.
                    if (!lenient) {
                        throw e;
                    }
                }
                Iterable iterable = vd.g0_2.S0((LinkedHashSet) reader.selectedIndices, o7.s_2.r(pictures));
                ArrayList list = new ArrayList<>();
                // Each index from the combined iterable is looked up in the picture list, and
                // pictures that come back null are left out.
                for (Number number : (Iterable<Number>) iterable) {
                    PublisherPicture picture = (PublisherPicture) vd.o_2.v0(number.intValue(), pictures);
                    if (picture != null) {
                        list.add(picture);
                    }
                }
                return list;
            }
            case 4: {
                kotlinx.coroutines.flow.MutableSharedFlow completion = (kotlinx.coroutines.flow.MutableSharedFlow) this.target;
                boolean complete = this.flag;
                kotlin.Unit unit = ud.o_2.a;
                if (complete) {
                    // The result of tryEmit is ignored, and Unit is returned whether or not
                    // anything was emitted.
                    completion.tryEmit(unit);
                }
                return unit;
            }
            case 5: {
                r0.a_2 holder = (r0.a_2) this.target;
                boolean complete = this.flag;
                kotlin.Unit unit = ud.o_2.a;
                if (complete) {
                    kotlinx.coroutines.flow.MutableSharedFlow completion = holder.i();
                    // When the holder has no flow, nothing is emitted.
                    if (completion != null) {
                        ((kotlinx.coroutines.flow.MutableSharedFlow) completion).tryEmit(unit);
                    }
                }
                return unit;
            }
            default: {
                y7.e_2 connectionPool = (y7.e_2) this.target;
                // A true flag names the reader pool in the message, and false names the writer
                // pool.
                String poolKind = this.flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + poolKind + " connection.");
                builder.append("\n\nWriter pool:\n");
                connectionPool.h.d(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPool.g.d(builder);
                String message = builder.toString();
                try {
                    w7.u_2.c0(5, message);
                    throw null;
                } catch (SQLException e) {
                    int mode = connectionPool.m;
                    // Mode 1 rethrows the SQLException and mode 2 prints its stack trace. Every
                    // other mode returns quietly.
                    if (mode == 1) {
                        throw e;
                    }
                    if (mode == 2) {
                        e.printStackTrace();
                    }
                    return ud.o_2.a;
                }
            }
        }
        return ud.o_2.a;
    }
}
