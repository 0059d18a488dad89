/*
 * Acts as a one-argument function whose kind selects among type checks, an Activity lookup,
 * database row mappers and list-to-object rebuilders. Kinds 6 to 9 run a fixed SQL query on the
 * f8.a_2 connection and map each row into a FileEntry, OpenLedgerSession or TrialOpenClaim. They
 * close the cursor in a finally block, so it is released even when mapping throws. Kinds 17 to 27
 * rebuild objects from lists with fixed positions, passing nested entries through restore
 * functions taken from g3.e0_2. Any kind outside 0 to 28 falls to the last branch, which needs an
 * Int argument.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.ledger.FileEntry
import app.ledger.OpenLedgerSession
import app.ledger.TrialOpenClaim
import java.io.File

class DispatchFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            d3.b0_2.y(arg as d3.d0_2, 0)
            Unit
        }
        1 -> {
            // Only the cast runs here, as it also does for kind 3. An argument of another type
            // throws ClassCastException; otherwise Unit is returned.
            arg as d3.d0_2
            Unit
        }
        2 -> {
            (arg as d3.d0_2).a(d3.y_2.m, true)
            Unit
        }
        3 -> {
            arg as g3.l0_2
            Unit
        }
        4 -> run {
            val composer = arg as androidx.compose.runtime.CompositionLocalMap
            // The Context is read from the map with f1.r_2.M and w2.m0_2.b. If it is null, the
            // loop is skipped and the result is null.
            var context = f1.r_2.M(composer, w2.m0_2.b) as Context?
            // Walk down the wrapper chain until an Activity turns up.
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            // The result is also null when the chain ends at a Context that is neither a
            // ContextWrapper nor an Activity.
            context as? Activity
        }
        5 -> {
            arg as r4.b_2
            u4.a_2(true)
        }
        6 -> run {
            val conn = arg as f8.a_2
            // Favorites only, with no limit. Rows come newest lastOpenedAt first, and when two
            // rows share a lastOpenedAt, the larger id comes first.
            val cur = conn.s0(
                "SELECT * FROM file_entry WHERE favorite = 1 ORDER BY lastOpenedAt DESC, id DESC",
            )
            try {
                // Each idxN comes from b4.d_2.A with the cursor and a column name. It is computed
                // once before the loop and reused for every row.
                val idx0 = b4.d_2.A(cur, "id")
                val idx1 = b4.d_2.A(cur, "contentHash")
                val idx2 = b4.d_2.A(cur, "displayName")
                val idx3 = b4.d_2.A(cur, "sizeBytes")
                val idx4 = b4.d_2.A(cur, "mimeType")
                val idx5 = b4.d_2.A(cur, "extension")
                val idx6 = b4.d_2.A(cur, "sourceUri")
                val idx7 = b4.d_2.A(cur, "firstOpenedAt")
                val idx8 = b4.d_2.A(cur, "lastOpenedAt")
                val idx9 = b4.d_2.A(cur, "openCount")
                val idx10 = b4.d_2.A(cur, "favorite")
                val idx11 = b4.d_2.A(cur, "lastLocationKind")
                val idx12 = b4.d_2.A(cur, "lastLocationValue")
                val idx13 = b4.d_2.A(cur, "lastLocationLabel")
                val idx14 = b4.d_2.A(cur, "bookmarks")
                val idx15 = b4.d_2.A(cur, "trialConsumed")

                val result = ArrayList<FileEntry>()
                // Only mimeType, extension and the three lastLocation columns are checked with
                // isNull and mapped to null; the other columns are read directly.
                while (cur.o0()) {
                    // openCount keeps only the low 32 bits of the stored Long, so 4294967297
                    // becomes 1. favorite and trialConsumed are true when those low 32 bits are
                    // nonzero, so 1 or 2 gives true and 0 gives false.
                    result.add(
                        FileEntry(
                            id = cur.getLong(idx0),
                            contentHash = cur.V(idx1),
                            displayName = cur.V(idx2),
                            sizeBytes = cur.getLong(idx3),
                            mimeType = if (cur.isNull(idx4)) null else cur.V(idx4),
                            extension = if (cur.isNull(idx5)) null else cur.V(idx5),
                            sourceUri = cur.V(idx6),
                            firstOpenedAt = cur.getLong(idx7),
                            lastOpenedAt = cur.getLong(idx8),
                            openCount = cur.getLong(idx9).toInt(),
                            favorite = cur.getLong(idx10).toInt() != 0,
                            lastLocationKind = if (cur.isNull(idx11)) null else cur.V(idx11),
                            lastLocationValue = if (cur.isNull(idx12)) null else cur.V(idx12),
                            lastLocationLabel = if (cur.isNull(idx13)) null else cur.V(idx13),
                            bookmarks = cur.V(idx14),
                            trialConsumed = cur.getLong(idx15).toInt() != 0,
                        )
                    )
                }
                result
            } finally {
                cur.close()
            }
        }

        7 -> run {
            val conn = arg as f8.a_2
            // Non-favorites only, with the same ordering as kind 6.
            val cur = conn.s0(
                "SELECT * FROM file_entry WHERE favorite = 0 ORDER BY lastOpenedAt DESC, id DESC LIMIT ?",
            )
            try {
                // 150 is passed with index 1 before any row is read. The query's only placeholder
                // is the LIMIT, so at most 150 rows come back.
                cur.d(1, 150)
                val idx0 = b4.d_2.A(cur, "id")
                val idx1 = b4.d_2.A(cur, "contentHash")
                val idx2 = b4.d_2.A(cur, "displayName")
                val idx3 = b4.d_2.A(cur, "sizeBytes")
                val idx4 = b4.d_2.A(cur, "mimeType")
                val idx5 = b4.d_2.A(cur, "extension")
                val idx6 = b4.d_2.A(cur, "sourceUri")
                val idx7 = b4.d_2.A(cur, "firstOpenedAt")
                val idx8 = b4.d_2.A(cur, "lastOpenedAt")
                val idx9 = b4.d_2.A(cur, "openCount")
                val idx10 = b4.d_2.A(cur, "favorite")
                val idx11 = b4.d_2.A(cur, "lastLocationKind")
                val idx12 = b4.d_2.A(cur, "lastLocationValue")
                val idx13 = b4.d_2.A(cur, "lastLocationLabel")
                val idx14 = b4.d_2.A(cur, "bookmarks")
                val idx15 = b4.d_2.A(cur, "trialConsumed")

                val result = ArrayList<FileEntry>()
                while (cur.o0()) {
                    result.add(
                        FileEntry(
                            id = cur.getLong(idx0),
                            contentHash = cur.V(idx1),
                            displayName = cur.V(idx2),
                            sizeBytes = cur.getLong(idx3),
                            mimeType = if (cur.isNull(idx4)) null else cur.V(idx4),
                            extension = if (cur.isNull(idx5)) null else cur.V(idx5),
                            sourceUri = cur.V(idx6),
                            firstOpenedAt = cur.getLong(idx7),
                            lastOpenedAt = cur.getLong(idx8),
                            openCount = cur.getLong(idx9).toInt(),
                            favorite = cur.getLong(idx10).toInt() != 0,
                            lastLocationKind = if (cur.isNull(idx11)) null else cur.V(idx11),
                            lastLocationValue = if (cur.isNull(idx12)) null else cur.V(idx12),
                            lastLocationLabel = if (cur.isNull(idx13)) null else cur.V(idx13),
                            bookmarks = cur.V(idx14),
                            trialConsumed = cur.getLong(idx15).toInt() != 0,
                        )
                    )
                }
                result
            } finally {
                cur.close()
            }
        }

        8 -> run {
            val conn = arg as f8.a_2
            // Sessions come back sorted by sessionId. codecVersion is narrowed to Int, and
            // recordBlob is read as bytes with getBlob.
            val cur = conn.s0(
                "SELECT * FROM open_ledger_session ORDER BY sessionId",
            )
            try {
                val idx0 = b4.d_2.A(cur, "sessionId")
                val idx1 = b4.d_2.A(cur, "sessionKind")
                val idx2 = b4.d_2.A(cur, "codecVersion")
                val idx3 = b4.d_2.A(cur, "recordBlob")
                val idx4 = b4.d_2.A(cur, "revision")
                val idx5 = b4.d_2.A(cur, "updatedAt")

                val result = ArrayList<OpenLedgerSession>()
                while (cur.o0()) {
                    result.add(
                        OpenLedgerSession(
                            sessionId = cur.V(idx0),
                            sessionKind = cur.V(idx1),
                            codecVersion = cur.getLong(idx2).toInt(),
                            recordBlob = cur.getBlob(idx3),
                            revision = cur.getLong(idx4),
                            updatedAt = cur.getLong(idx5),
                        )
                    )
                }
                result
            } finally {
                cur.close()
            }
        }

        9 -> run {
            val conn = arg as f8.a_2
            // Selects active claims whose sessionId has no matching open_ledger_session row,
            // ordered by admittedAt, then by claimId for ties. For example, an active claim for
            // session s1 is left out while a session row s1 exists, and it is returned once that
            // row is gone. A claim in any other state is never returned.
            val cur = conn.s0(
                "\n        SELECT c.* FROM trial_open_claim c\n         WHERE c.state = 'active'\n           AND NOT EXISTS (\n               SELECT 1 FROM open_ledger_session s WHERE s.sessionId = c.sessionId\n           )\n         ORDER BY c.admittedAt, c.claimId\n        ",
            )
            try {
                val idx0 = b4.d_2.A(cur, "claimId")
                val idx1 = b4.d_2.A(cur, "sessionId")
                val idx2 = b4.d_2.A(cur, "admissionOperationId")
                val idx3 = b4.d_2.A(cur, "exactHash")
                val idx4 = b4.d_2.A(cur, "exactSize")
                val idx5 = b4.d_2.A(cur, "slotId")
                val idx6 = b4.d_2.A(cur, "admissionOutcome")
                val idx7 = b4.d_2.A(cur, "state")
                val idx8 = b4.d_2.A(cur, "admittedAt")
                val idx9 = b4.d_2.A(cur, "updatedAt")

                val result = ArrayList<TrialOpenClaim>()
                while (cur.o0()) {
                    result.add(
                        TrialOpenClaim(
                            claimId = cur.V(idx0),
                            sessionId = cur.V(idx1),
                            admissionOperationId = cur.V(idx2),
                            exactHash = cur.V(idx3),
                            exactSize = cur.getLong(idx4),
                            slotId = cur.V(idx5),
                            admissionOutcome = cur.V(idx6),
                            state = cur.V(idx7),
                            admittedAt = cur.getLong(idx8),
                            updatedAt = cur.getLong(idx9),
                        )
                    )
                }
                result
            } finally {
                cur.close()
            }
        }

        10 -> run {
            val f = arg as File
            // True only for directories whose name starts with archive-. A regular file named
            // archive-1 gives false, and so does a directory named my-archive-1.
            f.isDirectory && f.name.startsWith("archive-")
        }
        11 -> run {
            val f = arg as File
            // Same test as kind 10, with the extract-to- prefix.
            f.isDirectory && f.name.startsWith("extract-to-")
        }
        12 -> {
            // Returns true for any ed.tf_2 and throws ClassCastException for other types; kind 14
            // does the same for ed.uw0.
            arg as ed.tf_2
            true
        }
        13 -> {
            arg as String
            // The String is only type-checked; the result comes from ed.yl() alone.
            ed.yl()
        }
        14 -> {
            arg as ed.uw0
            true
        }
        15 -> {
            (arg as f1.f1_2).c()
            Unit
        }
        // True for every g3.b_2 except a g3.t_2. An argument that is not a g3.b_2 throws
        // ClassCastException.
        16 -> (arg as g3.b_2) !is g3.t_2
        17 -> run {
            // t needs at least four elements, or IndexOutOfBoundsException is thrown. Each entry
            // that is present is passed through g3.e0_2.h.h and cast to g3.g0_2.
            val t = arg as List<*>
            val restore = g3.e0_2.h.h as (Any?) -> Any?
            // A stored false stands for a missing value.
            val span0 = t[0].takeUnless { it == false || it == null }?.let { restore.invoke(it) as g3.g0_2 }
            val span1 = t[1].takeUnless { it == false || it == null }?.let { restore.invoke(it) as g3.g0_2 }
            val span2 = t[2].takeUnless { it == false || it == null }?.let { restore.invoke(it) as g3.g0_2 }
            val span3 = t[3].takeUnless { it == false || it == null }?.let { restore.invoke(it) as g3.g0_2 }
            g3.m0_2(span0, span1, span2, span3)
        }
        18 -> run {
            val t = arg as List<*>
            val restore = g3.e0_2.a.h as (Any?) -> Any?
            val properties = t[1].takeUnless { it == false || it == null }?.let { restore.invoke(it) as List<Nothing> }
            // The text at index 0 is required, and a null there throws NullPointerException. Index
            // 1 may be false or null, which gives null properties; properties is restored before
            // text is checked.
            val text = (t[0] as String?)!!
            g3.g_2(properties, text)
        }
        19 -> r3.l_2(arg as Int)
        20 -> run {
            val t = arg as List<*>
            // Any Number is accepted: an Int 1 becomes 1.0f and a Double 0.5 becomes 0.5f.
            val intensity = (t[0] as Number).toFloat()
            val saturation = (t[1] as Number).toFloat()
            r3.q_2(intensity, saturation)
        }
        21 -> run {
            val t = arg as List<*>
            val restore = g3.e0_2.v.h
            // Here false is not treated as missing. Both entries go through g3.e0_2.v.h, and a
            // null entry fails at !! with NullPointerException.
            val shift = (t[0]?.let { restore.invoke(it) as s3.o_2 })!!.a
            val weight = (t[1]?.let { restore.invoke(it) as s3.o_2 })!!.a
            r3.r_2(shift, weight)
        }
        // FontWeight accepts only weights from 1 to 1000 and throws IllegalArgumentException
        // otherwise, so 0 or 1001 fails.
        22 -> androidx.compose.ui.text.font.FontWeight(arg as Int)
        23 -> r3.a_2(arg as Float)
        24 -> run {
            val t = arg as List<*>
            val start = (t[0] as Int?)!!
            val end = (t[1] as Int?)!!
            // Both bounds must be non-null Ints. They are passed to b4.d_2.l in start, end order
            // before being wrapped in g3.o0_2.
            g3.o0_2(b4.d_2.l(start, end))
        }
        25 -> run {
            val t = arg as List<*>
            // A false color entry selects c2.v_2.j. Any other non-null entry must be an Int, which
            // is converted through c2.e0_2.c; a null entry throws at !!.
            val color = (t[0]?.let {
                if (it == false) c2.v_2(c2.v_2.j) else c2.v_2(c2.e0_2.c(it as Int))
            })!!.a
            val offset = (t[1]?.let { g3.e0_2.x.h.invoke(it) as b2.b_2 })!!.a
            val fraction = (t[2] as Float?)!!
            // The constructor takes fraction first, although the list stores it last, at index 2.
            c2.s0_2(fraction, color, offset)
        }
        26 -> r3.k_2(arg as Int)
        27 -> run {
            val t = arg as List<*>
            val text = (t[0] as String?)!!
            val restore = g3.e0_2.i.h as (Any?) -> Any?
            val properties = t[1].takeUnless { it == false || it == null }?.let { restore.invoke(it) as g3.m0_2 }
            // The third argument is always null, and properties is null when index 1 is false or
            // null.
            g3.m_2(text, properties, null)
        }
        28 -> r3.m_2(arg as Int)
        else -> r3.d_2(arg as Int)
    }
}
