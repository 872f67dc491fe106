/*
 * Tags traffic as Rest, or as Crpc named by service and method.
 */
package com.stripe.core.traffictype

sealed class TrafficType {
    object Rest : TrafficType()
    data class Crpc(val service: String, val method: String) : TrafficType()
}
