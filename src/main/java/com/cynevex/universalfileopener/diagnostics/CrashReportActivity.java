/*
 * Sets up edge-to-edge system bar styling for the crash report screen, then shows the last saved
 * crash text. onCreate picks a SystemBarStyler and caches it in the static HtmlBuilder.styler so
 * later calls reuse it. It installs a hidden helper view in the decor view, runs the styling task
 * and configures the window. Only after that does it set the composed ReportContent, using the
 * text from loadPersistedReport.
 */
package com.cynevex.universalfileopener.diagnostics;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.viewer.MultiFunction;

import systembars.BaseComponentActivity;
import app.systembars.ConfigurationAwareView;
import systembars.HtmlBuilder;
import app.systembars.PrintTaskRunnable;
import app.systembars.SystemBarStyler;
import app.systembars.SystemBarStylerApi28;
import app.systembars.SystemBarStylerApi29;
import app.systembars.SystemBarStylerApi30;
import app.systembars.SystemBarStylerWithChildScan;
import systembars.ToolbarOverlay;

import share.ReportContent;

import composehost.ContentSetter;

import java.io.File;

import files.FileExtensions;

import np.NPFog;

import composeui.ComposableBlock;

import text.StringUtils;
import text.TextCharsets;

/**
 * Shows the last persisted crash report, or a fallback message when none is stored.
 */
public final class CrashReportActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both overlays take the same MultiFunction(19) argument; the first passes 0 for both
        // scrim arguments, the second the light and dark scrims from HtmlBuilder.
        ToolbarOverlay toolbars = new ToolbarOverlay(0, 0, new MultiFunction(19));
        ToolbarOverlay tabs =
            new ToolbarOverlay(HtmlBuilder.lightScrim, HtmlBuilder.darkScrim, new MultiFunction(19));
        android.view.View actContentView = this.getWindow().getDecorView();
        SystemBarStyler styler = HtmlBuilder.styler;
        // The newest matching API level wins. For example, a device on API 30 gets
        // SystemBarStylerApi30, while API 35 and above gets SystemBarStylerWithChildScan.
        if (styler == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                styler = new SystemBarStylerWithChildScan();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                styler = new SystemBarStylerApi30();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                styler = new SystemBarStylerApi29();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                styler = new SystemBarStylerApi28();
            } else {
                styler = new SystemBarStyler();
            }
            HtmlBuilder.styler = styler;
        }
        PrintTaskRunnable _edgeToEdgeTask = new PrintTaskRunnable(styler, toolbars, tabs, this, actContentView, 0);
        // The decor view is cast to ViewGroup so the helper can be added as one of its children.
        android.view.ViewGroup _dv = (android.view.ViewGroup) actContentView;
        // The helper view is installed only once per decor view.
        boolean _alreadyInstalled = false;
        for (int _i = 0; _i < _dv.getChildCount(); _i++) {
            View _child = _dv.getChildAt(_i);
            if (_child == null) {
                throw new IndexOutOfBoundsException();
            }
            // A child tagged with any SystemBarStyler counts as the helper, so creating the
            // activity again on the same decor view does not add a second one.
            if (_child.getTag() instanceof SystemBarStyler) {
                _alreadyInstalled = true;
                break;
            }
        }
        if (!_alreadyInstalled) {
            // The helper is GONE and never draws; it only carries the edge-to-edge task, built
            // with the decor view's context.
            ConfigurationAwareView _w = new ConfigurationAwareView(
                    _edgeToEdgeTask, _dv.getContext());
            _w.setTag(styler);
            _w.setVisibility(android.view.View.GONE);
            _w.setWillNotDraw(true);
            _dv.addView(_w);
        }
        // The task also runs immediately here, not only through the helper view, and
        // configureWindow is applied after it.
        _edgeToEdgeTask.run();
        styler.configureWindow(this.getWindow());
        String report = loadPersistedReport();
        ContentSetter.setContent(this, new ComposableBlock(new ReportContent(0, this, report), true, 960155683));
    }

    /**
     * Reads diagnostics/last-crash.txt under the app's internal files directory. A missing file, a
     * read failure of any kind, or blank text all fall back to the same string resource, so the
     * method never returns null.
     */
    private String loadPersistedReport() {
        File root = new File(getFilesDir(), "diagnostics");
        File report = new File(root, "last-crash.txt");
        String text = null;
        if (report.isFile()) {
            String value;
            try {
                value = FileExtensions.readText(report, TextCharsets.DEFAULT);
            } catch (Throwable readFailure) {
                value = null;
            }
            if (value != null && !StringUtils.isBlank(value)) {
                text = value;
            }
        }
        return text != null ? text : getString(NPFog.d(2132452022));
    }

}
