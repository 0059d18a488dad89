/*
 * Runs one of four suspendable bodies, picked by variant. Variant 0 writes an archive draft into a
 * new temp file in the cache directory and returns that file. Variant 1 runs a DocumentRenderTask
 * and variant 2 runs an ArchiveAssemblyTask. The remaining variant reads a URI and applies the
 * import result through the view model's scope. As in the other jobs, invoke rebuilds a fresh
 * instance from the captured fields and calls v(Unit), and v steps through label 0 and then 1.
 * target is the only mutable payload field, because variant 0 stores its temp file there to return
 * it after resuming.
 */
package app.viewer

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.data.DocumentViewModel
import app.data.ScopeTasks
import documents.DocumentInfo
import documents.DocumentTree
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Several coroutine bodies sharing one class: [variant] selects the body that runs and what the captured fields hold.
 */
class DraftArchiveJob : be.i_2, ke.c_2 {
    /**
     * Resume step: 0 before the first run and 1 after the suspending call; any other value makes v
     * throw.
     */
    @JvmField var label = 0
    /**
     * Set by the constructor: 0 is the draft write, 1 is render, 2 is assembly, and every other
     * value (only 3 is set) is the URI import.
     */
    @JvmField val variant: Int
    /**
     * The payload fields below hold different objects in each variant; each constructor and invoke
     * branch must agree on the mapping.
     */
    @JvmField val source: Any?
    @JvmField var target: Any? = null
    /**
     * Holds the locale, the first text, the file reference or the first map, depending on the
     * variant.
     */
    @JvmField val argument: Serializable?
    @JvmField val option: Any?
    @JvmField val host: Any?
    @JvmField val extra: Any?
    @JvmField val payload: Any?

    constructor(
        document: ExportDocument,
        file: File,
        locale: Locale,
        state: MutableState<Any?>,
        context: Context,
        firstState: MutableIntState,
        secondState: MutableIntState,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Render layout: the output file is stored in target, next to the document, locale, state,
        // context and the two int states.
        variant = 1
        source = document
        target = file
        argument = locale
        option = state
        host = context
        extra = firstState
        payload = secondState
    }

    constructor(
        viewModel: DocumentViewModel,
        resolver: ContentResolver,
        uri: Uri,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Import layout: the view model goes into target and the resolver into source, so v reads
        // the view model from target.
        variant = 3
        target = viewModel
        source = resolver
        host = uri
        argument = firstText
        option = secondText
        extra = thirdText
        payload = fourthText
    }

    constructor(
        document: DocumentInfo,
        context: Context,
        fileRef: le.w_2,
        tree: DocumentTree,
        options: ArchiveOptions,
        entries: ArrayList<*>,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Draft layout: target stays null here and is filled by v with the temp file it creates.
        variant = 0
        source = document
        host = context
        argument = fileRef
        option = tree
        extra = options
        payload = entries
    }

    constructor(
        firstMap: LinkedHashMap<*, *>,
        secondMap: LinkedHashMap<*, *>,
        context: Context,
        file: File,
        document: DocumentInfo,
        outputFile: File,
        state: MutableState<Any?>,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Assembly layout: the two maps go to argument and option, the working file to target and
        // the output file to extra.
        variant = 2
        argument = firstMap
        option = secondMap
        host = context
        target = file
        source = document
        extra = outputFile
        payload = state
    }

    /**
     * Starts a new job with the given completion at label 0. For variant 0, target is not passed
     * on, so every start creates its own temp file.
     */
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val completion = value as zd.c_2?
                DraftArchiveJob(
                    source as DocumentInfo,
                    host as Context,
                    argument as le.w_2,
                    option as DocumentTree,
                    extra as ArchiveOptions,
                    payload as ArrayList<*>,
                    completion,
                ).v(Unit)
            }
            1 -> {
                val completion = value as zd.c_2?
                DraftArchiveJob(
                    source as ExportDocument,
                    target as File,
                    argument as Locale,
                    option as MutableState<Any?>,
                    host as Context,
                    extra as MutableIntState,
                    payload as MutableIntState,
                    completion,
                ).v(Unit)
            }
            2 -> {
                val completion = value as zd.c_2?
                DraftArchiveJob(
                    argument as LinkedHashMap<*, *>,
                    option as LinkedHashMap<*, *>,
                    host as Context,
                    target as File,
                    source as DocumentInfo,
                    extra as File,
                    payload as MutableState<Any?>,
                    completion,
                ).v(Unit)
            }
            else -> {
                val completion = value as zd.c_2?
                DraftArchiveJob(
                    target as DocumentViewModel,
                    source as ContentResolver,
                    host as Uri,
                    argument as String,
                    option as String,
                    extra as String,
                    payload as String,
                    completion,
                ).v(Unit)
            }
        }
    }

    override fun v(result: Any?): Any? {
        val suspended: Any = ae.a_2.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val step = label
                // The result defaults to the suspension marker and is replaced only when the write
                // finishes at once.
                var outcome: Any? = suspended
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the writer's result is not used; the temp file stored in target
                    // is returned instead.
                    outcome = target as File?
                    o7.s_2.O(result)
                } else {
                    o7.s_2.O(result)
                    val document = source as DocumentInfo
                    val context = host as Context
                    // The temp name uses the prefix archive-draft- plus the extension taken from
                    // the document's file name. It is created in the context's cache directory.
                    val file = File.createTempFile(
                        "archive-draft-",
                        "." + FileExtensions.extensionOf(PathNames.nameOf(document.path)),
                        context.cacheDir,
                    )
                    // The caller keeps the temp file through the shared reference.
                    (argument as le.w_2).g = file
                    val writer = DraftArchiveWriter(
                        context,
                        option as DocumentTree,
                        document,
                        extra as ArchiveOptions,
                        payload as ArrayList<*>,
                        file,
                        0,
                    )
                    // The file is stored before suspending so that the resume branch can still
                    // return it.
                    target = file
                    label = 1
                    // When the call finishes without suspending, the file is returned at once;
                    // otherwise the caller gets COROUTINE_SUSPENDED.
                    if (qf.c_2.I(zd.i_2.g, writer, this) !== suspended) {
                        outcome = file
                    }
                }
                outcome
            }
            1 -> {
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    outcome = result
                } else {
                    o7.s_2.O(result)
                    val io = df.d_2.i
                    val task = DocumentRenderTask(
                        source as ExportDocument,
                        target as File,
                        argument as Locale,
                        option as MutableState<Any?>,
                        host as Context,
                        extra as MutableIntState,
                        payload as MutableIntState,
                        null,
                    )
                    label = 1
                    // The render task's result, or the suspension marker, is returned unchanged.
                    outcome = we.z_2.F(io, task, this)
                }
                outcome
            }
            2 -> {
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                } else {
                    o7.s_2.O(result)
                    val io = df.d_2.i
                    val task = ArchiveAssemblyTask(
                        argument as LinkedHashMap<*, *>,
                        option as LinkedHashMap<*, *>,
                        host as Context,
                        target as File,
                        source as DocumentInfo,
                        extra as File,
                        payload as MutableState<Any?>,
                        null,
                    )
                    label = 1
                    // Only a suspension is passed up; the task's own result is ignored and Unit is
                    // returned.
                    if (we.z_2.F(io, task, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // The view model comes from target in both steps.
                val viewModel = target as DocumentViewModel
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                } else {
                    o7.s_2.O(result)
                    val scope = viewModel.scope
                    val read = UriReadTask(source as ContentResolver, host as Uri, null, 1)
                    val apply = ImportResultTask(
                        viewModel,
                        argument as String,
                        option as String,
                        extra as String,
                        payload as String,
                        null,
                    )
                    label = 1
                    // The read task and the apply task are handed to ScopeTasks.runAndDeliver
                    // together with the view model's scope. As in variant 2, only a suspension is
                    // passed up, and the body otherwise returns Unit.
                    if (ScopeTasks.runAndDeliver(scope, read, apply, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
