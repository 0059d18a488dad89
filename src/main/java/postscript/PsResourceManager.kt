/*
 * Implements the PostScript resource operators over the interpreter's resource dictionary, where
 * each category is a sub-dictionary of interpreter.resourceDict. A category dictionary is created
 * on first use, but only for names already listed in the Category dictionary. runResourceOperator
 * resolves the category, pops the remaining operands and dispatches on the operator name. Fonts
 * also pass through definefont and the font directory, and standard fonts are loaded lazily on
 * lookup. resourceforall is handed to a suspend task instead of running inline.
 */
package postscript

import app.viewer.SuspendTask3
import support.Checks

class PsResourceManager(
    val interpreter: PostScriptInterpreter
) {
    companion object {
        /**
         * findResource loads these names through the font handler when they are absent from both
         * the Font category and the font directory.
         */
        val standardFonts: Set<String> = setOf(
            "Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique",
            "Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
            "Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic",
            "Symbol", "ZapfDingbats"
        )
    }

    fun runResourceOperator(opName: String) {
        val fontDirectory = interpreter.fontDirectory
        // Names with and without "@" reach the same branch below.
        val baseName = opName.removePrefix("@")

        // An "@" prefix takes the category from the current "Category" name instead of the operand stack.
        val category: String
        if (opName.startsWith("@")) {
            val ctxCategory = interpreter.lookupName("Category")
                ?: Checks.fail("Missing resource category")
            category = PostScriptInterpreter.asName(ctxCategory)
        } else {
            category = PostScriptInterpreter.asName(interpreter.popOperand())
        }

        // An unrecognised base name does nothing, even though the category has already been
        // consumed.
        when (baseName) {
            "resourceforall" -> {
                val template = PostScriptInterpreter.asString(interpreter.popOperand())
                val proc = interpreter.popOperand()
                val scratch = PostScriptInterpreter.asString(interpreter.popOperand()).asString()
                // The category, scratch string, template and procedure go to SuspendTask3, which
                // does the enumeration outside this call.
                interpreter.runSuspendTask(
                    SuspendTask3(this, category, scratch, template, proc, 21)
                )
            }

            "defineresource" -> {
                val resource = interpreter.popOperand()
                val key = interpreter.toKey(interpreter.popOperand())
                interpreter.push(defineResource(resource, category, key))
            }

            "undefineresource" -> {
                val key = interpreter.toKey(interpreter.popOperand())
                val categoryDict = getOrCreateCategory(category)
                // Each dictionary goes through saveValue before its entry is removed. Removing a
                // missing key raises no error.
                interpreter.saveValue(categoryDict)
                categoryDict.map.remove(key)
                if (category == "Font") {
                    interpreter.saveValue(fontDirectory)
                    fontDirectory.map.remove(key)
                }
            }

            "findresource" -> {
                val key = interpreter.toKey(interpreter.popOperand())
                val resource = findResource(category, key)
                // A missing resource fails with undefinedresource, naming both the category and
                // the key.
                resource ?: Checks.fail("undefinedresource: $category $key")
                interpreter.push(resource)
            }

            "resourcestatus" -> {
                val key = interpreter.toKey(interpreter.popOperand())
                val resource = findResource(category, key)
                // A found resource pushes 0, 0 and then true, leaving true on top; a missing one
                // pushes only false.
                if (resource == null) {
                    interpreter.push(false)
                } else {
                    interpreter.push(0)
                    interpreter.push(0)
                    interpreter.push(true)
                }
            }
        }
    }

    fun defineResource(resource: Any?, category: String, key: String): Any? {
        // Defining a Category resource also stores its own name under the Category key inside that
        // dictionary.
        if (category == "Category") {
            interpreter.putInDict(
                resource = PostScriptInterpreter.asDict(resource),
                key = "Category",
                value = PsName(key, false)
            )
        }

        // The key and dictionary are pushed in that order for definefont. The result popped back,
        // not the original argument, is stored and returned.
        if (category == "Font") {
            interpreter.push(PsName(key, false))
            interpreter.push(resource)
            interpreter.fontHandler.runOperator("definefont")
            val font = interpreter.popOperand()
            val categoryDict = getOrCreateCategory(category)
            interpreter.putInDict(categoryDict, key, font)
            return font
        }

        // An Encoding must be an array of exactly 256 entries, and ProcSet and Form instances must
        // be dictionaries. A failure here stops before anything is stored.
        if (category == "Encoding" && (resource !is PsArray || resource.length != 256)) {
            Checks.fail("typecheck: Encoding resource")
        }
        if (category in listOf("ProcSet", "Form") && resource !is PsDict) {
            Checks.fail("typecheck: resource instance")
        }

        val categoryDict = getOrCreateCategory(category)
        interpreter.putInDict(categoryDict, key, resource)
        return resource
    }

    fun getOrCreateCategory(name: String): PsDict {
        val resourceDict = interpreter.resourceDict
        // This cast fails when resourceDict has no Category dictionary, so that entry must exist
        // before any operator runs.
        val categories = resourceDict.map["Category"] as PsDict
        if (!categories.map.containsKey(name)) {
            Checks.fail("undefinedresource: Category $name")
        }

        // A missing or non-dictionary entry is replaced by a fresh PsDict stored under the
        // category name.
        return resourceDict.map[name] as? PsDict ?: PsDict().also {
            interpreter.putInDict(resourceDict, name, it)
        }
    }

    /**
     * An undefined category fails even for a lookup. Fonts are searched in the category
     * dictionary, then the font directory, then standard fonts; other categories check only their
     * dictionary.
     */
    fun findResource(category: String, key: String): Any? {
        val categoryDict = getOrCreateCategory(category)
        categoryDict.map[key]?.let { return it }

        if (category == "Font") {
            return interpreter.fontDirectory.map[key]
                ?: if (key in standardFonts) interpreter.fontHandler.loadFont(key) else null
        }

        return null
    }
}
