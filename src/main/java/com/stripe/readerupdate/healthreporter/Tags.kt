/*
 * Copies a tag map and adds an endpoint entry set to the enum constant's name.
 */
package com.stripe.readerupdate.healthreporter

fun MutableMap<String, String>.addEnumTag(tag: Endpoint) {
    put("endpoint", tag.name)
}

fun getComprehensiveTags(tags: Map<String, String>, endpoint: Endpoint): Map<String, String> {
    // The copy leaves the caller's map unchanged; any existing endpoint tag is overwritten.
    val copy = tags.toMutableMap()
    copy.addEnumTag(endpoint)
    return copy
}
