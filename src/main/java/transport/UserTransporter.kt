/*
 * Wraps a UserFragment in a class Moshi serializes with a generated adapter.
 */
package transport

import app.fragments.UserFragment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTransporter(val fragment: UserFragment)
