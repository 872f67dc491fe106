/*
 * Builds idempotency keys by joining current epoch millis, the device serial number and eight
 * random alphanumeric characters, with no separators.
 */
package com.stripe.core.client.rest

import com.stripe.core.device.DeviceInfoRepository
import com.stripe.core.restclient.IdempotencyGenerator
import com.stripe.core.time.Clock
import kotlin.random.Random

class MainlandIdempotencyGenerator(
    private val clock: Clock,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val random: Random,
) : IdempotencyGenerator {

    override fun generateKey(): String {
        // For example, millis 42, serial "ABC" and suffix "x9Kq2mZ0" give "42ABCx9Kq2mZ0".
        return "${clock.currentTimeMillis()}${deviceInfoRepository.serialNumber}${(0 until LENGTH).map { VALID_CHARS.random(random) }.joinToString("")}"
    }

    companion object {
        private const val LENGTH = 8
        /**
         * The pool holds 62 characters.
         */
        private val VALID_CHARS: List<Char> = (('a'..'z') + ('0'..'9') + ('A'..'Z'))
    }
}
