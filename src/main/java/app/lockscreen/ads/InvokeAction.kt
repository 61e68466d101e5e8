package app.lockscreen.ads

/**
 * Adapts a Kotlin lambda to the action interface: run just invokes block.
 */
class InvokeAction(val block: () -> Unit) : j.c.g0.a {
    override fun run() {
        block()
    }
}
