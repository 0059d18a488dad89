/*
 * Performs one context-bound action picked by kind when invoked as a no-argument function. Kinds 9
 * to 13 return what OfficeIcons.load gives, 8 returns a clipboard snapshot or null, and 6 and 7
 * return the cache directory. The rest act for effect and return kd.o_2.a, and any kind outside 0
 * to 13 runs the default branch.
 */
package database;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;

import np.NPFog;

import docx.ClipboardContent;
import docx.OfficeIcons;

import app.viewer4.LambdaDispatcher;
import app.viewer4.PdfTextShaper;

import app.document3.NumberParser;

import imaging.SupportedConfigs;

import app.support.ReportSender;
import app.support.SettingsComponents;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public ActionTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = kd.o_2.a;
        Object clipboardContent = null;
        String s = null;
        switch (kind) {
            // Reached for every kind not listed, including negatives. Each run replaces
            // NumberParser.shaper and NumberParser.dispatcher, and the dispatcher gets the
            // application context's AssetManager.
            default: {
                Context context = this.context;
                NumberParser.shaper = PdfTextShaper.INSTANCE;
                AssetManager assets = context.getApplicationContext()
                        .getAssets();
                NumberParser.dispatcher = new LambdaDispatcher(15, assets);
                return unit;
            }
            // Cases 13 down to 9 are identical and return the load result itself rather than
            // kd.o_2.a.
            case 13:
                unit = OfficeIcons.load(this.context);
                return unit;
            case 12:
                unit = OfficeIcons.load(this.context);
                return unit;
            case 11:
                unit = OfficeIcons.load(this.context);
                return unit;
            case 10:
                unit = OfficeIcons.load(this.context);
                return unit;
            case 9:
                unit = OfficeIcons.load(this.context);
                return unit;
            // Returns null when the clipboard service is missing or not a ClipboardManager, or
            // when there is no primary clip or it has no items; only the first item is read.
            case 8: {
                Context context = this.context;
                ae.l_2.g(context, "context");
                Object systemService = context.getSystemService("clipboard");
                if (systemService instanceof ClipboardManager) {
                }
                else {
                    systemService = null;
                }
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager != null) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null && primaryClip.getItemCount() >= 1) {
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        CharSequence text = itemAt.getText();
                        if (text != null) {
                            s = text.toString();
                        }
                        // A null getText, as for an item holding only a URI, becomes the empty
                        // string, so the plain field is never null.
                        if (s == null) {
                            s = "";
                        }
                        String htmlText = itemAt.getHtmlText();
                        String s2;
                        // RTF is not read on its own: when the description lists text/rtf or
                        // application/rtf, the plain text is reused as the RTF value; otherwise
                        // that slot stays null.
                        if (primaryClip.getDescription().hasMimeType("text/rtf")
                                || primaryClip.getDescription().hasMimeType("application/rtf")) {
                            s2 = s;
                        } else {
                            s2 = null;
                        }
                        // ie.m_2.h2 gets 1048576 for the plain text and 1048577 for the HTML and
                        // RTF strings; HTML stays null when getHtmlText returned null.
                        s = ie.m_2.h2(1048576, s);
                        if (htmlText != null) {
                            clipboardContent = ie.m_2.h2(1048577, htmlText);
                        }
                        if (s2 != null) {
                            s2 = ie.m_2.h2(1048577, s2);
                        }
                        // clipboardContent first held the processed HTML and is reused for the
                        // result, built in the order plain, HTML, RTF.
                        clipboardContent = new ClipboardContent(s, (String) clipboardContent, s2);
                        return clipboardContent;
                    }
                    return null;
                }
                return null;
            }
            // Cases 7 and 6 are identical: mkdirs creates the cache directory if missing, its
            // boolean result is ignored, and a null cacheDir throws IllegalStateException instead.
            case 7: {
                Context context = this.context;
                Bitmap.Config[] configs = SupportedConfigs.configs;
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
            }
            case 6: {
                Context context = this.context;
                Bitmap.Config[] configs = SupportedConfigs.configs;
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 != null) {
                    cacheDir2.mkdirs();
                    return cacheDir2;
                }
                throw new IllegalStateException("cacheDir == null");
            }
            // Cases 5 and 4 differ only in the string resource they load; that string goes to
            // ReportSender.postReport with 6 and null as the other arguments.
            case 5: {
                Context context = this.context;
                ae.l_2.g(context, "context");
                kotlinx.coroutines.flow.MutableStateFlow messages = ReportSender.messages;
                final String string = context.getString(NPFog.d(2143488895));
                ae.l_2.f(string, "getString(...)");
                ReportSender.postReport(6, string, null);
                return unit;
            }
            case 4: {
                Context context = this.context;
                ae.l_2.g(context, "context");
                kotlinx.coroutines.flow.MutableStateFlow messages = ReportSender.messages;
                final String string2 = context.getString(NPFog.d(2143488894));
                ae.l_2.f(string2, "getString(...)");
                ReportSender.postReport(6, string2, null);
                return unit;
            }
            case 3:
                SettingsComponents.openSubscriptionManagement(this.context);
                return unit;
            case 2:
                SettingsComponents.openPlayStoreListing(this.context);
                return unit;
            case 1:
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.context, R.string.no_file_manager_available, 1).show();
                return unit;
            case 0: {
                Context context4 = this.context;
                // Any Throwable from the migration is caught and passed to w7.u_2.H, so kind 0
                // still returns kd.o_2.a.
                try {
                    SwitchHelper.migrateLegacyLanguage(context4);
                }
                catch (Throwable t2) {
                    w7.u_2.H(t2);
                }
                return unit;
            }
        }
    }
}
