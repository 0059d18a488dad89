/*
 * Measures where each visible line of text sits on a page rendered in a WebView and returns the
 * lines as an OcrTextPage. A script walks the text nodes under the page's first element and
 * measures each word's client rectangle relative to the page box. It merges rectangles into lines
 * and returns them as JSON, or ok:false on any failure. The Kotlin side requires success, scales
 * every box by 100, and checks that the collected text matches the request's text before building
 * the page.
 */
package app.viewer

import android.webkit.WebView
import app.document2.OcrTextPage
import app.document2.OcrWord
import kotlin.math.ceil
import kotlin.math.floor
import org.json.JSONObject

private suspend fun loadOfficeTextPositions(webView: WebView, request: JSONObject, pageIndex: Int, widthInches: Int, heightInches: Int): OcrTextPage? {
    // A new rectangle joins the previous line when their vertical overlap exceeds half the smaller
    // height. For example, "foo" spanning 0–10 and "bar" spanning 2–12 overlap by 8, which is more
    // than 5, giving "foo bar". A space is added after a whitespace token, or when the gap to the
    // line's right edge exceeds 1px. More than 40000 rectangles, 4000 lines or 2097152 text units,
    // or a box over 1px outside the page, throws and becomes ok:false. Text under
    // .doc-image-fallback is skipped.
    val output = DocumentRenderer2.evaluateScript(webView, "(() => { try {\n  const page=document.body.firstElementChild, box=page.getBoundingClientRect();\n  const walker=document.createTreeWalker(page,NodeFilter.SHOW_TEXT), lines=[];\n  let node, units=0, samples=0, pending=false, last=null;\n  function append(text,r) {\n    if(++samples>40000) throw Error('positions');\n    if(r.width<=0 || r.height<=0) return;\n    const left=r.left-box.left, top=r.top-box.top, right=r.right-box.left, bottom=r.bottom-box.top;\n    if(left < -1 || top < -1 || right>box.width+1 || bottom>box.height+1) throw Error('bounds');\n    const overlap=last && Math.min(last.bottom,bottom)-Math.max(last.top,top);\n    if(last && overlap>Math.min(last.bottom-last.top,bottom-top)*0.5) {\n      last.text+=(pending || left>last.right+1 ? ' ' : '')+text;\n      last.left=Math.min(last.left,left);last.right=Math.max(last.right,right);\n      last.top=Math.min(last.top,top);last.bottom=Math.max(last.bottom,bottom);\n    } else {\n      last={text:text,left:left,top:top,right:right,bottom:bottom};lines.push(last);\n      if(lines.length>4000) throw Error('lines');\n    }\n    pending=false;\n  }\n  while(node=walker.nextNode()) {\n    if(node.parentElement.closest('.doc-image-fallback')) continue;\n    const value=node.textContent;\n    units+=value.length;if(units>2097152) throw Error('text');\n    const tokens=value.matchAll(/\\s+|\\S+/gu);\n    for(const token of tokens) {\n      if(!token[0].trim()) {pending=true;continue;}\n      const range=document.createRange();\n      range.setStart(node,token.index);range.setEnd(node,token.index+token[0].length);\n      const rects=Array.from(range.getClientRects()).filter(r=>r.width>0 && r.height>0);\n      if(rects.length===1) append(token[0],rects[0]);\n      else {\n        // A long word can wrap inside a text node. Split only at real visual lines,\n        // keeping surrogate pairs together and never inserting a space into a word.\n        let offset=token.index;\n        for(const char of token[0]) {\n          range.setStart(node,offset);offset+=char.length;range.setEnd(node,offset);\n          const rect=range.getBoundingClientRect();append(char,rect);\n        }\n      }\n    }\n  }\n  return JSON.stringify({ok:true,lines:lines});\n} catch(e) {return JSON.stringify({ok:false});} })()") as JSONObject
    // A failed script surfaces as an IllegalArgumentException carrying this message.
    require(output.getBoolean("ok")) { "Incomplete Office text positions" }

    val lines = output.getJSONArray("lines")
    val words = (0 until lines.length()).map { index ->
        val line = lines.getJSONObject(index)
        OcrWord(
            floor(line.getDouble("left") * 100.0).toInt(),
            floor(line.getDouble("top") * 100.0).toInt(),
            ceil(line.getDouble("right") * 100.0).toInt(),
            ceil(line.getDouble("bottom") * 100.0).toInt(),
            line.getString("text"),
        )
    }

    // Both sides pass through stripWhitespace, so spacing chosen during merging cannot fail the
    // check. Any other lost or extra text, such as text skipped inside image fallbacks, throws.
    require(words.joinToString("") { it.text }.stripWhitespace() == request.getString("text").stripWhitespace()) {
        "Office text positions omitted source text"
    }
    // The page size is scaled by the same factor of 100 as the word boxes.
    return OcrTextPage(pageIndex, widthInches * 100, heightInches * 100, words)
}
