/*
 * Copies two ad-display flags from a content response into Prefs. The RxJava input is cast to
 * Contents. When the response carries options, each flag is stored with its sent value, or with
 * false when that flag is absent. When the response has no options, both stored flags stay as they
 * were.
 */
package app.lockscreen.ads

import io.reactivex.functions.Consumer
import lanvora.sdk.protobuf.ContentOptions
import lanvora.sdk.protobuf.Contents
import lanvora.sdk.utils.Prefs

class ContentOptionsConsumer<T>(val contentUseCase: ContentUseCase) : Consumer<Any?> {
    override fun accept(response: Any?) {
        // Any other input type, or null, makes this cast throw ClassCastException.
        val content: Contents = response as Contents

        if (content.hasOptions()) {
            val options: ContentOptions = content.options

            if (options.hasShowGoogleMPUInsteadOfMobitechOnWifi()) {
                Prefs.getInstance().setContentShowGoogleMPUInsteadOfMobitechOnWifi(
                    options.showGoogleMPUInsteadOfMobitechOnWifi
                )
            } else {
                Prefs.getInstance().setContentShowGoogleMPUInsteadOfMobitechOnWifi(
                    false
                )
            }

            if (options.hasShowGoogleBANNERInsteadOfMobitechOnWifi()) {
                Prefs.getInstance().setContentShowGoogleBANNERInsteadOfMobitechOnWifi(
                    options.showGoogleBANNERInsteadOfMobitechOnWifi
                )
            } else {
                Prefs.getInstance().setContentShowGoogleBANNERInsteadOfMobitechOnWifi(
                    false
                )
            }
        }
    }
}
