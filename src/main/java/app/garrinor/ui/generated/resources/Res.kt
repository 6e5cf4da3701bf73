/*
 * Provides the Res entry point that the generated resource accessors extend. Raw file reads and
 * URI lookups are resolved against the same composeResources root as the MD constant. The empty
 * nested objects serve only as receivers for extension properties.
 */
package app.garrinor.ui.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  
  
  
  /**
   * Suspends while the library loads the file, so it must be called from a coroutine.
   */
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/app.garrinor.ui.generated.resources/$path")

  
  
  /**
   * Throws MissingResourceException when no file exists at the path, and throws URISyntaxException
   * when the path cannot form a URI.
   */
  @Throws(URISyntaxException::class, MissingResourceException::class)
  public fun getUri(path: String): String = getResourceUri("composeResources/app.garrinor.ui.generated.resources/$path")

  public object array {
    
  }

  public object drawable {
    
  }

  public object font {
    
  }

  public object plurals {
    
  }

  public object string {
    
  }
}
