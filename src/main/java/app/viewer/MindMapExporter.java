/*
 * One-argument callback that performs a file-backed task chosen by kind, using the file and string
 * argument captured at construction. Kind 0 parses the file and writes it to the given stream as
 * txt, md or opml, depending on the argument. Kind 1 opens the file as a read-only SQLite database
 * and loads the last page of up to 500 rows of the named table, passing the cancellation signal to
 * each query. Other kinds answer a WebView request: one fixed URL gets the saved page's text, and
 * any other URL gets an empty plain-text body. Any throwable, checked or not, is rethrown
 * unchanged.
 */
package app.viewer;

import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.webkit.WebResourceResponse;

import app.document2.Document5;
import app.document2.DocumentUtils;
import app.document2.FileImporter;
import app.document2.SqlIdentifiers;
import app.document2.TableData;
import app.document2.TextLineTransform;
import app.document2.Topic;
import app.document2.Utf8ReaderStream;
import app.export.TopicLineTransform;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import io.CloseUtils;
import strings.StringBuilders;
import text2.HashUtils;
import text3.Charsets;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.List;

public final class MindMapExporter implements Function1 {
    public final String argument;
    public final File file;
    public final int kind;

    public MindMapExporter(int i, File file, String str) {
        this.kind = i;
        this.file = file;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.g(outputStream, "output");
                    Document5 document = FileImporter.parseFile(this.file);
                    List details = document.details;
                    List topics = document.topics;
                    String strExport = this.argument;
                    Intrinsics.g(strExport, "target");
                    // Only txt, md and opml are accepted; anything else fails before output is
                    // written.
                    if (!ArrayUtils.wrapArray(new String[]{"txt", "md", "opml"}).contains(strExport)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Markdown and OPML require topics. txt falls back to the table rows and
                    // details when there are none.
                    if (!strExport.equals("txt") && topics.isEmpty()) {
                        throw new IllegalArgumentException("Markdown and OPML export require a mind map.");
                    }
                    String text;
                    if (strExport.equals("opml")) {
                        if (topics.isEmpty()) {
                            throw new IllegalArgumentException("OPML export requires a mind map.");
                        }
                        StringBuilder builder = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><opml version=\"2.0\"><head/><body>");
                        // depth counts the outline elements currently open; closed is used only to
                        // close the remaining ones at the end.
                        int closed = 0;
                        int depth = 0;
                        // Each topic opens an outline at its level. A deeper next topic nests
                        // inside it, and a shallower one first closes outlines back to its level.
                        // For example, levels 0, 1, 1, 0 give a nested child, then a sibling, then
                        // a return to the top.
                        for (Topic topic : (List<Topic>) topics) {
                            int level;
                            // Close outlines until the open depth matches the topic's level
                            while (true) {
                                level = topic.level;
                                if (depth <= level) {
                                    break;
                                }
                                builder.append("</outline>");
                                depth--;
                            }
                            // A topic deeper than the open depth fails. This includes a first
                            // topic not at level 0, or a jump from level 0 to level 2.
                            if (level != depth) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            builder.append("<outline text=\"");
                            // Text, note and URL are XML-escaped so quotes and markup stay inside
                            // the attribute values.
                            builder.append(FileImporter.escapeXml(topic.text));
                            builder.append("\" _note=\"");
                            builder.append(FileImporter.escapeXml(topic.note));
                            builder.append("\" url=\"");
                            builder.append(FileImporter.escapeXml(topic.url));
                            builder.append("\">");
                            depth++;
                        }
                        // Closes every outline still open after the last topic.
                        for (; closed < depth; closed++) {
                            builder.append("</outline>");
                        }
                        text = builder.append("</body></opml>").toString();
                        Intrinsics.f(text, "toString(...)");
                    } else if (!topics.isEmpty()) {
                        // With topics, each one becomes a line formatted for the chosen target by
                        // TopicLineTransform.
                        text = CollectionUtils.packToPartition2(topics, "\n", null, null, new TopicLineTransform(strExport, 23), 30);
                    } else {
                        // Without topics, the column list and the data rows each become a line.
                        // Any details follow after a blank line.
                        text = HashUtils.buildString(CollectionUtils.packToPartition2(CollectionUtils.appendItem(ComposeUtilsKt.singletonListOf(document.columns), document.rows), "\n", null, null, new TextLineTransform(6), 30), details.isEmpty() ? "" : StringBuilders.concat("\n\n", CollectionUtils.packToPartition2(details, "\n", null, null, null, 62)));
                    }
                    // Text longer than 16777216 characters is refused before it is encoded.
                    if (text.length() > 16777216) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] bytes = text.getBytes(Charsets.a);
                    Intrinsics.f(bytes, "getBytes(...)");
                    outputStream.write(bytes);
                    return Unit.a;
                }
                case 1: {
                    CancellationSignal signal = (CancellationSignal) obj;
                    Intrinsics.g(signal, "signal");
                    File file = this.file;
                    Intrinsics.g(file, "file");
                    String tableName = this.argument;
                    Intrinsics.g(tableName, "tableName");
                    // 17 = OPEN_READONLY | NO_LOCALIZED_COLLATORS
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
                    TableData page;
                    try {
                        String quotedName = SqlIdentifiers.quote(tableName);
                        Intrinsics.d(database);
                        ArchiveFilesKt.validateColumnNames(database, quotedName, signal);
                        // Starting at rowCount minus 500, clamped at 0, selects the last page. For
                        // example, 1200 rows start at 700, and 300 rows start at 0.
                        int rowCount = ArchiveFilesKt.countRows(database, quotedName, signal);
                        int offset = rowCount - 500;
                        page = ArchiveFilesKt.queryPage(database, tableName, quotedName, offset < 0 ? 0 : offset, 500, rowCount, signal);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeFinally(database, th);
                        }
                    }
                    database.close();
                    return page;
                }
                default: {
                    String str = (String) obj;
                    Intrinsics.g(str, "url");
                    // Only the exact URL string matches. Its body is read from the file with a
                    // dispatcher built from the argument.
                    return str.equals("https://saved-page.invalid/page.html") ? new WebResourceResponse("text/html", "UTF-8", (Utf8ReaderStream) DocumentUtils.readTextFile(this.file, new ActionDispatcher6(this.argument, 3)).secondary) : new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
                }
            }
        } catch (Throwable th) {
            // Failures from every kind leave invoke as the original throwable, without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable be thrown as-is, so this method never returns
        // normally.
        throw (T) thrown;
    }
}
