/*
 * Routes one callback argument by an integer kind, with every branch reading or writing the shared
 * ObjectRef holder. Kinds 0, 1 and 6 store the cast argument and return Unit, and kind 2 clears
 * the holder. Kind 5 gathers items from traversed nodes into a list. Kind 7 parses an XML stream
 * with a sniffer given the holder, and kind 8 reads from a PsArray already held. Every other kind
 * compares a Recovery's baseHash with the held ViewerIntent's hash; an argument of the wrong type
 * throws ClassCastException.
 */
package app.viewer

import android.net.Uri
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.data.FileIdentity
import app.media4.CompletedSafExportGrant
import app.document2.Recovery
import app.document2.RootElementSniffer
import app.document2.ViewerIntent
import app.office.util.parseXmlDefault
import postscript.JpxBoxParser
import postscript.PostScriptInterpreter
import postscript.PsArray
import postscript.PsOperators
import java.io.InputStream
import kotlin.jvm.internal.Ref.ObjectRef

class ResultSink(
    val holder: ObjectRef<Any?>,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The ops argument is not used; this form always picks kind 8, so the holder must hold a
     * PsArray before invoke runs.
     */
    constructor(
        ops: PsOperators,
        holder: ObjectRef<Any?>
    ) : this(
        holder = holder,
        kind = 8
    )

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                holder.element = value as CompletedSafExportGrant
                Unit
            }
            1 -> {
                holder.element = value as Uri
                Unit
            }
            2 -> {
                holder.element = null
                Unit
            }
            3 -> {
                // Kinds 3 and 4 store the match the same way and differ only in the Boolean they
                // return.
                holder.element = value as TextDocMatch
                true
            }
            4 -> {
                holder.element = value as TextDocMatch
                false
            }
            5 -> {
                val node = value as TraversableNode as TraversablePrefetchStateNode
                val item = node.u
                // On the first call the holder is null, so a new list [item] is made; later calls
                // append to the existing list, and both lines leave the holder pointing at that
                // list.
                val current = holder.element as MutableList<Any?>?
                val list = current ?: mutableListOf<Any?>(item).also { holder.element = it }
                holder.element = current?.apply { add(item) } ?: list
                // This lets traversal go on to the siblings while skipping this node's
                // descendants.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            6 -> {
                holder.element = value as FileIdentity
                Unit
            }
            7 -> {
                parseXmlDefault(
                    value as InputStream,
                    RootElementSniffer(holder)
                )
                Unit
            }
            8 -> {
                val index = value as Int
                val deref = (holder.element as PsArray).get(index)
                JpxBoxParser.read(PostScriptInterpreter.asNumber(deref))
            }
            9 -> {
                (value as Recovery).baseHash == (holder.element as ViewerIntent).hash
            }
            else -> {
                (value as Recovery).baseHash == (holder.element as ViewerIntent).hash
            }
        }
    }
}
