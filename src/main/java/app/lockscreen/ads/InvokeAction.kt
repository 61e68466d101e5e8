/*
 * Wraps a no-argument Kotlin block as an RxJava Action that runs the block on each run call.
 */
package app.lockscreen.ads

class InvokeAction(val block: () -> Unit) : io.reactivex.functions.Action {
    override fun run() {
        block()
    }
}
