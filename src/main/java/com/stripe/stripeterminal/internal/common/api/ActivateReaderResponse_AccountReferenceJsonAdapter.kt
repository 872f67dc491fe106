/*
 * Reads and writes the nested account reference object, whose only field is a nullable storeId.
 * Unknown keys are skipped. When storeId is present, the primary constructor is used. Otherwise a
 * cached reflective constructor receives the mask so that storeId takes its declared default.
 * Writing always emits the storeId key.
 */
package com.stripe.stripeterminal.internal.common.api

import cr.JsonAdapter
import cr.JsonReader
import cr.JsonWriter
import cr.Moshi
import er.Util
import java.lang.reflect.Constructor

internal class ActivateReaderResponse_AccountReferenceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivateReaderResponse.AccountReference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "storeId")

  @Volatile
  private var constructorRef: Constructor<ActivateReaderResponse.AccountReference>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ActivateReaderResponse.AccountReference)"

  public override fun fromJson(reader: JsonReader): ActivateReaderResponse.AccountReference {
    var result0: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 can be cleared, so 0xfffffffe means the storeId key appeared, even if its value
    // was null.
    if (mask0 == 0xfffffffe.toInt()) {
      return ActivateReaderResponse.AccountReference(
          storeId = result0
      )
    } else {
      val localConstructor: Constructor<ActivateReaderResponse.AccountReference> = this.constructorRef ?:
          ActivateReaderResponse.AccountReference::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(result0, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ActivateReaderResponse.AccountReference?) {
    // A null reference cannot be written here, so callers that may hold null need a null-safe
    // wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }
}
