package app.cache

import n7.d_2
import n7.g_2
import n7.h_2
import okhttp3.Response

class ResponseCacheElement(response: Response) : g_2.a_2 {

  init {
    stripBody(response)
  }

  override fun <R> d(initial: R, operation: (R, g_2.a_2) -> R): R {
    return operation(initial, this)
  }

  /**
   * Returns this element only for its own key. Any other key gives null.
   */
  override fun <E : g_2.a_2> b(key: g_2.b_2<E>): E? {
    if (this.key == key) {
      @Suppress("UNCHECKED_CAST") return this as E
    }
    return null
  }

  override fun c(context: g_2): g_2 {
    // Combining with d_2.b returns this element alone. Any other context is folded through h_2.b.
    return if (context === d_2.b) this
    else context.d(this, h_2.b) as g_2
  }

  /**
   * Removing its own key leaves d_2.b. Removing any other key leaves this element unchanged.
   */
  override fun a(key: g_2.b_2<*>): g_2 {
    return if (this.key == key) d_2.b else this
  }

  override val key: Key2
    get() = KEY

  public class Key2 : g_2.b_2<ResponseCacheElement>

  companion object {
    /**
     * Single shared key instance. Key2 does not override equals, so lookups match by identity.
     */
    public val KEY: Key2 = Key2()

    /**
     * Works recursively, so the body is dropped from the cache and network responses at every
     * depth. The builder is a copy, and the passed response is left as it was.
     */
    private fun stripBody(response: Response): Response {
      val builder: Response.Builder = response.newBuilder()

      if (response.body != null) {
        builder.body(null)
      }
      val cacheResponse: Response? = response.cacheResponse
      if (cacheResponse != null) {
        // Replace nested cacheResponse with stripped version.
        builder.cacheResponse(stripBody(cacheResponse))
      }
      val networkResponse: Response? = response.networkResponse
      if (networkResponse != null) {
        // Replace nested networkResponse with stripped version.
        builder.networkResponse(stripBody(networkResponse))
      }

      return builder.build()
    }
  }
}
