/*
 * Copies header pairs into a map whose key lookups ignore letter case.
 */
package com.stripe.core.restclient

import java.util.TreeMap

import qw.Headers

fun Headers.toCaseInsensitive(): TreeMap<String, String> =
    TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply {
        // Names differing only in case collapse into one entry.
        putAll(
            toMap(),
        )
    }
