/*
 * Represents reader updates as a sealed set of variants sharing a nullable version; three wrap a
 * RemoteUpdate and reuse its version, while Settings supplies its own.
 */
package com.stripe.readerupdate

import android.graphics.Bitmap
import com.stripe.proto.model.config.MobileClientConfig

sealed class Update(open val version: String?) {
    data class Firmware(val remoteUpdate: RemoteUpdate) : Update(remoteUpdate.version)
    data class Keys(val remoteUpdate: RemoteUpdate) : Update(remoteUpdate.version)
    data class Config(val remoteUpdate: RemoteUpdate) : Update(remoteUpdate.version)
    /**
     * Settings is the only variant whose version is passed in directly, so it may be null.
     */
    data class Settings(
        val config: MobileClientConfig,
        val image: Bitmap?,
        override val version: String?
    ) : Update(version) {
        // Only the version is printed; config and image are left out.
        override fun toString(): String = "Settings(version=$version)"
    }
}
