/*
 * Immutable data class grouping four strings, with generated equality, hashing, copy and toString.
 */
package app.network2

data class FlashTalkingPixelParams(
        val placementName: String,
        val transactionId: String,
        val adProvider: String,
        val adSize: String
)
