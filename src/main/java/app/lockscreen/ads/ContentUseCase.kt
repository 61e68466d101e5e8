package app.lockscreen.ads

import app.lockscreen.core.content.ContentRepository
import javax.inject.Inject

/**
 * Holds only the injected repository and declares no members.
 */
class ContentUseCase @Inject constructor(private val contentRepository: ContentRepository)
