/*
 * Stores up to three optional text-change callbacks, one each for before, during and after an
 * edit. Each builder-style method assigns its block to the matching internal field, and calling it
 * again replaces the earlier block; fields stay null until set.
 */
package cn.com.welsavo.aifengxing.extensions

import android.text.Editable

class TextWatcherWrapper {

    internal var before: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun before(block: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        before = block
    }

    internal var on: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun on(block: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        on = block
    }

    internal var after: ((s: Editable?) -> Unit)? = null

    fun after(block: (s: Editable?) -> Unit) {
        after = block
    }

}
