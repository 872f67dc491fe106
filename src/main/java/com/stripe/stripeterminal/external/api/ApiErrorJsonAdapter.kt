/*
 * Maps ApiError to and from JSON through the InnerError adapter. A JSON object is parsed and
 * wrapped, while any other value is skipped and read as null.
 */
package com.stripe.stripeterminal.external.api

import com.stripe.stripeterminal.external.serialization.InnerError
import cr.FromJson
import cr.JsonAdapter
import cr.JsonReader
import cr.JsonWriter
import cr.ToJson

internal class ApiErrorJsonAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<InnerError>): ApiError? {
        return if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            // The !! throws if the delegate returns null for an object.
            ApiError(delegate.fromJson(jsonReader)!!)
        } else {
            // Skipping the value keeps the reader aligned with the next token.
            jsonReader.skipValue()
            null
        }
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, value: ApiError?, delegate: JsonAdapter<InnerError>) {
        // A null ApiError is written as a JSON null.
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            delegate.toJson(jsonWriter, value.error)
        }
    }
}
