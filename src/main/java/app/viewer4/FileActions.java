/*
 * Does one of two file jobs, chosen by mode. Mode 0 parses the file with FileImporter and writes
 * it to an OutputStream as the format named by target, which must be "txt", "md" or "opml". Any
 * other mode opens the file read-only as a SQLite database and returns the last page of up to 500
 * rows of the table named by target, as TableData. Every exception, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package app.viewer4;

import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import app.document3.ContentTransform;
import app.document3.Document2;
import app.document3.FileImporter;
import app.document3.FormatUtils;
import app.document3.MindMapTopic;
import app.document3.TableData;
import hwpx.TransformDispatcher;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

public final class FileActions implements kotlin.jvm.functions.Function1 {
    public final File file;
    public final int mode;
    public final String target;

    public FileActions(int i, File file, String str) {
        this.mode = i;
        this.file = file;
        this.target = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    OutputStream outputStream = (OutputStream) obj;
                    ae.l_2.g(outputStream, "output");
                    Document2 documentParse = FileImporter.parseFile(this.file);
                    List details = documentParse.details;
                    List mindMapTopicList = documentParse.topics;
                    String name = this.target;
                    ae.l_2.g(name, "target");
                    // Only "txt", "md" and "opml" are accepted. Any other target skips this block
                    // and throws at the end of the case, before anything is written.
                    if (ld.m_2.n1(new String[]{"txt", "md", "opml"}).contains(name)) {
                        // Markdown and OPML need mind-map topics. Plain text also works without
                        // topics, falling back to the document's title, items and details.
                        if (!ae.l_2.c(name, "txt") && mindMapTopicList.isEmpty()) {
                            throw new IllegalArgumentException("Markdown and OPML export require a mind map.");
                        }
                        if (ae.l_2.c(name, "opml")) {
                            if (mindMapTopicList.isEmpty()) {
                                throw new IllegalArgumentException("OPML export requires a mind map.");
                            }
                            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><opml version=\"2.0\"><head/><body>");
                            // depth counts the outline elements that are still open. Before each
                            // topic is opened, elements are closed until depth is no deeper than
                            // the topic's level, and then the level must equal depth, so a topic
                            // may go at most one level deeper than the one before it. Levels
                            // 0,1,1,0 give: open (1), open (2), close then open (2), close twice
                            // then open (1). Levels 0,2 fail, because after the first topic depth
                            // is 1 and 2 != 1.
                            int depth = 0;
                            for (MindMapTopic topic : (List<MindMapTopic>) mindMapTopicList) {
                                int level;
                                while (true) {
                                    level = topic.level;
                                    if (depth <= level) {
                                        break;
                                    }
                                    sb.append("</outline>");
                                    depth--;
                                }
                                if (level != depth) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                sb.append("<outline text=\"");
                                // The text, note and url are escaped with FileImporter.escapeXml
                                // before they are placed inside the quoted attribute values.
                                sb.append(FileImporter.escapeXml(topic.text));
                                sb.append("\" _note=\"");
                                sb.append(FileImporter.escapeXml(topic.note));
                                sb.append("\" url=\"");
                                sb.append(FileImporter.escapeXml(topic.url));
                                sb.append("\">");
                                depth++;
                            }
                            // Closes every element still open after the last topic, so the nesting
                            // is balanced before the closing body tag.
                            for (int i2 = 0; i2 < depth; i2++) {
                                sb.append("</outline>");
                            }
                            sb.append("</body></opml>");
                            // From here on, name holds the output text rather than the target
                            // format.
                            name = sb.toString();
                            ae.l_2.f(name, "toString(...)");
                        } else {
                            if (mindMapTopicList.isEmpty()) {
                                // Without topics, the text is built from the title followed by the
                                // items, each passed through ContentTransform(20) with a newline
                                // separator argument. The details add to it only when the list is
                                // non-empty; otherwise an empty string is supplied.
                                name = pb.g8_2.j(ld.o_2.h1(ld.o_2.A1(w7.u_2.c0(documentParse.title), documentParse.items), "\n", null, null, new ContentTransform(20), 30), details.isEmpty() ? "" : q.w_2.j("\n\n", ld.o_2.h1(details, "\n", null, null, null, 62)));
                            } else {
                                // With topics, each topic is formatted by a TransformDispatcher
                                // that is given the target, which at this point is still "txt" or
                                // "md", so the two formats can differ per topic.
                                name = ld.o_2.h1(mindMapTopicList, "\n", null, null, new TransformDispatcher(name, 5), 30);
                            }
                        }
                        // Output longer than 16,777,216 characters (2^24) is rejected before it is
                        // encoded, so nothing is written to the stream.
                        if (name.length() > 16777216) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] bytes = name.getBytes(ie.a_2.a);
                        ae.l_2.f(bytes, "getBytes(...)");
                        // The bytes are written in a single call. The stream is neither flushed
                        // nor closed here, so the caller stays responsible for it.
                        outputStream.write(bytes);
                        return kd.o_2.a;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                default:
                    CancellationSignal cancellationSignal = (CancellationSignal) obj;
                    ae.l_2.g(cancellationSignal, "signal");
                    File file = this.file;
                    ae.l_2.g(file, "file");
                    String tableName = this.target;
                    ae.l_2.g(tableName, "tableName");
                    // The flags value 17 is OPEN_READONLY (1) combined with NO_LOCALIZED_COLLATORS
                    // (16), so the database is opened read-only.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
                    TableData page;
                    try {
                        // The quoted identifier is used for the column check and the row count.
                        // queryTablePage receives both the raw table name and the quoted one.
                        String quoted = FormatUtils.quoteIdentifier(tableName);
                        ae.l_2.d(database);
                        SqliteTables.checkColumnLimits(database, quoted, cancellationSignal);
                        int rowCount = SqliteTables.countRows(database, quoted, cancellationSignal);
                        // The start row is rowCount minus 500, but never below 0. For example,
                        // 1,200 rows give start 700 and a 500-row page, while 300 rows give start
                        // 0 and all 300 rows.
                        int start = rowCount - 500;
                        if (start < 0) {
                            start = 0;
                        }
                        page = SqliteTables.queryTablePage(database, tableName, quoted, start, 500, rowCount, cancellationSignal);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            pb.jb_2.d(database, e);
                        }
                    }
                    // On the success path, the database is closed here before the page is
                    // returned.
                    database.close();
                    return page;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, without being wrapped. The declared
            // RuntimeException only exists so the statement can use throw.
            throw FileActions.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from the stream) unwrapped.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at compile time, so no check happens at run time and a checked
        // exception escapes without the compiler requiring a throws clause.
        throw (T) thrown;
    }
}
