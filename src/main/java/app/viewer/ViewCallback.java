/*
 * One Function1 class serves many small UI callbacks, each picked by branch and working on the
 * same two captured MutableState objects. Most branches check the argument, write it or a value
 * derived from it into one state, and put a flag, message, boundary or set into the other. Some
 * branches read a Resources, WebView or Function1 back out of a state and act on it. Branches 6,
 * 10 and 21 return a DisposeAction or an inflated View instead of Unit.a, and 23 tears down a
 * reader web view. The types each state must hold depend on the branch chosen at construction.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.media3.ui.DefaultTimeBar;

import app.document2.Boundary;
import app.document2.FrameId;
import app.document2.OpenedArchive;
import app.navigation.ComposeUtilsKt;
import constants.ArrayMembership;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import np.NPFog;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.viewer3.ViewerRenderFailure;

import java.util.Set;

// Single-argument callbacks that read from and write into a pair of captured states.
public final class ViewCallback implements Function1 {
    /**
     * Picks the case in invoke. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, runs the navigation default.
     */
    public final int branch;
    /**
     * The roles of first and second change with the branch: a stored value, a flag, a Resources, a
     * WebView or a Function1 to forward to. The caller must pass states whose values match the
     * casts of the chosen branch.
     */
    public final MutableState first;
    public final MutableState second;

    public ViewCallback(final int branch, final MutableState first, final MutableState second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object obj) {
        return switch (branch) {
            case 0 -> {
                Intrinsics.g((ArchiveNode) obj, "it");
                // Stores the node's path rather than the node itself, then clears second.
                String path = ((ArchiveNode) obj).path;
                first.setValue(path);
                second.setValue(null);
                yield Unit.a;
            }
            case 1 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue(obj);
                second.setValue(null);
                yield Unit.a;
            }
            case 2 -> {
                Intrinsics.g((String) obj, "it");
                // The Resources held in first supplies a fixed message for second. The argument is
                // only checked; its text is never used. Branches 4 and 22 work the same way.
                final String string = ((Resources) first.getValue()).getString(NPFog.d(2132455596));
                second.setValue(string);
                yield Unit.a;
            }
            case 3 -> {
                Intrinsics.g((OpenedArchive) obj, "it");
                // The archive goes into first and second becomes FALSE.
                first.setValue(obj);
                second.setValue(Boolean.FALSE);
                yield Unit.a;
            }
            case 4 -> {
                Intrinsics.g((String) obj, "it");
                final String string2 = ((Resources) first.getValue()).getString(NPFog.d(2132452763));
                second.setValue(string2);
                yield Unit.a;
            }
            case 5 -> {
                Intrinsics.g((String) obj, "it");
                // This is the reverse of branch 8: here first receives the flag and second
                // receives the string.
                first.setValue(Boolean.FALSE);
                second.setValue(obj);
                yield Unit.a;
            }
            case 6 -> {
                Intrinsics.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a DisposeAction over both states instead of Unit, to serve as the
                // effect's disposal. Branch 10 builds the same action with id 1.
                yield new DisposeAction(0, first, second);
            }
            case 7 -> {
                Intrinsics.g((String) obj, "it");
                // second is overwritten only while the flag in first is not set. When the flag is
                // set, the string is dropped.
                if (!StateFlags.isSet(first)) {
                    second.setValue(obj);
                }
                yield Unit.a;
            }
            case 8 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue(obj);
                second.setValue(Boolean.FALSE);
                yield Unit.a;
            }
            case 9 -> {
                // The cast to int drops the fraction toward zero, so 12.9 becomes 12 and -0.7
                // becomes 0. second then becomes TRUE.
                Integer integer = (int) ((Float) obj).floatValue();
                first.setValue(integer);
                second.setValue(Boolean.TRUE);
                yield Unit.a;
            }
            case 10 -> {
                Intrinsics.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                yield new DisposeAction(1, first, second);
            }
            case 11 -> {
                Intrinsics.g((String) obj, "it");
                // Branches 11 to 18 differ only in the FrameId. The text goes to first, and second
                // receives the set that ArrayMembership.toggle returns for that frame, so second
                // must already hold a Set.
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Title));
                yield Unit.a;
            }
            case 12 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Artist));
                yield Unit.a;
            }
            case 13 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Album));
                yield Unit.a;
            }
            case 14 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.AlbumArtist));
                yield Unit.a;
            }
            case 15 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Year));
                yield Unit.a;
            }
            case 16 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Track));
                yield Unit.a;
            }
            case 17 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Genre));
                yield Unit.a;
            }
            case 18 -> {
                Intrinsics.g((String) obj, "it");
                first.setValue((String) obj);
                second.setValue(ArrayMembership.toggle((Set) second.getValue(), FrameId.Comment));
                yield Unit.a;
            }
            case 19 -> {
                Intrinsics.g((String) obj, "it");
                // Text longer than 32 characters is not stored, but the boundary is still set. A
                // 33-character string leaves first unchanged and sets second to Start; branch 20
                // does the same with End.
                if (((String) obj).length() <= 32) {
                    first.setValue(obj);
                }
                second.setValue(Boundary.Start);
                yield Unit.a;
            }
            case 20 -> {
                Intrinsics.g((String) obj, "it");
                if (((String) obj).length() <= 32) {
                    first.setValue(obj);
                }
                second.setValue(Boundary.End);
                yield Unit.a;
            }
            case 21 -> {
                Intrinsics.g((Context) obj, "context");
                // The layout is inflated with no parent, so the caller gets the view back to
                // attach. The time bar inside it gets a ScrubListener that writes to both states.
                View inflate = LayoutInflater.from((Context) obj).inflate(NPFog.d(2132713851), (ViewGroup) null);
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) inflate.findViewById(NPFog.d(2132582685));
                ScrubListener scrubListener = new ScrubListener(first, second);
                defaultTimeBar.getClass();
                defaultTimeBar.addListener(scrubListener);
                yield inflate;
            }
            case 22 -> {
                Intrinsics.g((Throwable) obj, "it");
                final String string3 = ((Resources) first.getValue()).getString(NPFog.d(2132451905));
                second.setValue(string3);
                yield Unit.a;
            }
            case 23 -> {
                Intrinsics.g((View) obj, "rawView");
                // Any view that is not a ReaderWebView is ignored.
                ReaderWebView readerWebView = (ReaderWebView) (((View) obj) instanceof ReaderWebView ? obj : null);
                if (readerWebView != null) {
                    ((Function1) first.getValue()).invoke(null);
                    if (second.getValue() == readerWebView) {
                        second.setValue(null);
                    }
                    // Teardown order is: clear the selection, stop loading, remove the named
                    // JavaScript interface, detach from the parent, then destroy. If any step
                    // throws, the remaining steps, destroy included, are skipped, and the
                    // throwable goes to createFailure instead of escaping invoke.
                    try {
                        readerWebView.clearSelection();
                        readerWebView.stopLoading();
                        readerWebView.removeJavascriptInterface("UfoPages");
                        ViewParent parent = readerWebView.getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView(readerWebView);
                        }
                        readerWebView.destroy();
                    } catch (Throwable th) {
                        ComposeUtilsKt.createFailure(th);
                    }
                }
                yield Unit.a;
            }
            case 24 -> {
                int intValue = ((Integer) obj).intValue();
                // first is set to FALSE even when no WebView is held. A negative page is clamped,
                // so -3 aligns to page 0.
                first.setValue(Boolean.FALSE);
                WebView webView = (WebView) second.getValue();
                if (webView != null) {
                    webView.evaluateJavascript(DocumentViewerKt.alignToPageScript(intValue < 0 ? 0 : intValue, false), null);
                }
                yield Unit.a;
            }
            case 25 -> {
                Integer integer2 = (Integer) obj;
                // Branches 25 to 27 forward only while first holds TRUE, passing the raw Integer,
                // a DocxParagraph or a PptxSlide to the Function1 in second. Otherwise the value
                // is dropped.
                if (((Boolean) first.getValue()).booleanValue()) {
                    ((Function1) second.getValue()).invoke(integer2);
                }
                yield Unit.a;
            }
            case 26 -> {
                int intValue2 = ((Integer) obj).intValue();
                if (((Boolean) first.getValue()).booleanValue()) {
                    ((Function1) second.getValue()).invoke(new DocxParagraph(intValue2));
                }
                yield Unit.a;
            }
            case 27 -> {
                int intValue3 = ((Integer) obj).intValue();
                if (((Boolean) first.getValue()).booleanValue()) {
                    ((Function1) second.getValue()).invoke(new PptxSlide(intValue3));
                }
                yield Unit.a;
            }
            case 28 -> {
                ViewerRenderFailure renderFailure = (ViewerRenderFailure) obj;
                Intrinsics.g(renderFailure, "it");
                // Unlike branches 25 to 27, this one always forwards the failure, after setting
                // first to TRUE.
                first.setValue(Boolean.TRUE);
                ((Function1) second.getValue()).invoke(renderFailure);
                yield Unit.a;
            }
            default -> {
                WebViewNavigation item = (WebViewNavigation) obj;
                Intrinsics.g(item, "item");
                // As in branch 24, the flag is cleared first and the script runs only if second
                // holds a WebView; without one, the item is dropped.
                first.setValue(Boolean.FALSE);
                WebView webView2 = (WebView) second.getValue();
                if (webView2 != null) {
                    webView2.evaluateJavascript(DocumentViewerKt.buildScrollScript(item), null);
                }
                yield Unit.a;
            }
        };
    }
}
