/*
 * Holds a ContentStore, supplied through constructor injection, as contentRepository.
 */
package app.lockscreen.ads

import app.content.ContentStore
import javax.inject.Inject

class ContentUseCase @Inject constructor(val contentRepository: ContentStore)
