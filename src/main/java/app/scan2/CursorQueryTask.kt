/*
 * Wraps the cursor, scope, ordering and paging arguments in a DocumentChildScanner and returns
 * whatever b_2.o produces for that scanner.
 */
package app.scan2

import android.database.Cursor
import android.net.Uri
import android.support.v4.media.session.b_2
import le.u_2

internal suspend fun runCursorQueryTask(
    cursor: Cursor,
    scope: u_2,
    startIndex: Int,
    ascending: Boolean,
    limit: Int,
    offset: Int,
    isCut: Boolean,
    context: Uri
): Any? {
    val task = DocumentChildScanner(
        cursor, scope, startIndex, ascending,
        limit, offset, isCut, context
    )
    return b_2.o(task)
}
