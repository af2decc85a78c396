/*
 * Adapts a Kotlin function into an RxJava Consumer by invoking it with each received value.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
