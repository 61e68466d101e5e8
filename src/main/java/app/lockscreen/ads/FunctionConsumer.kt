package app.lockscreen.ads

import j.c.g0.g_2

class FunctionConsumer(val callback: (Throwable) -> Unit) : g_2 {
    override fun b(it: Any?) {
        // Only for error callbacks: any non-Throwable value fails this cast.
        callback(it as Throwable)
    }
}
