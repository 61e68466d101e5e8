/*
 * Adapts a Kotlin (Throwable) -> Unit callback to an RxJava Consumer, casting each received value
 * to Throwable.
 */
package app.lockscreen.ads

import io.reactivex.functions.Consumer

class FunctionConsumer(val callback: (Throwable) -> Unit) : Consumer<Any?> {
    override fun accept(it: Any?) {
        callback(it as Throwable)
    }
}
