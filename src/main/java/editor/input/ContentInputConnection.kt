/*
 * Wraps an InputConnection whose behaviour is fixed by the constructor used. In mode 1, every
 * private command is reported as handled without being forwarded, and every content commit is
 * refused. In mode 0, private commands are forwarded. A content commit in mode 0 first requests
 * URI read permission when the grant flag is set, then is delegated even if that request throws.
 */
package editor.input

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo
import r0.m0_2

class ContentInputConnection : InputConnectionWrapper {

    /** 1: private commands are swallowed; 0: committed content is unpacked before delegating. */
    val mode: Int

    constructor(delegate: InputConnection, mutable: Boolean) : super(delegate, mutable) {
        mode = 1
    }

    /**
     * Mode 0 wraps another ContentInputConnection and passes false as the mutable flag.
     */
    constructor(delegate: ContentInputConnection, listener: m0_2) : super(delegate, false) {
        mode = 0
    }

    override fun performPrivateCommand(command: String?, args: Bundle?): Boolean = when (mode) {
        // Returns true without calling the delegate.
        1 -> true
        else -> super.performPrivateCommand(command, args)
    }

    override fun commitContent(inputContentInfo: InputContentInfo?, flags: Int, opts: Bundle?): Boolean {
        when (mode) {
            0 -> {
                val extras: Bundle?
                // Flag 1 asks for a read grant on the content URI.
                if ((flags and 1) != 0) {
                    try {
                        inputContentInfo!!.requestPermission()
                    } catch (e: Exception) {
                        e.toString()
                        return super.commitContent(inputContentInfo, flags, opts)
                    }
                    // Extras are a copy of opts, so the caller's bundle is left unchanged.
                    extras = if (opts == null) Bundle() else Bundle(opts)
                    extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", inputContentInfo)
                } else {
                    extras = opts
                }
                val info = inputContentInfo!!
                val description = info.description
                ClipData(description, ClipData.Item(info.contentUri))
                info.description
                info.linkUri
                if (extras == null) {
                    Bundle.EMPTY
                }
                return super.commitContent(inputContentInfo, flags, opts)
            }

            else -> return false
        }
    }
}
