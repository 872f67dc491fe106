/*
 * Converts ActivateReaderResponse to and from JSON objects, using Moshi adapters for the nested
 * account reference, the nullable strings and the boolean. When reading, each key is matched
 * against a fixed name table. Its value is stored in a per-field local, and that field's bit is
 * cleared in an int mask. After the object closes, the mask decides between the plain constructor
 * and the reflective one that fills in defaults. When writing, all eight keys are emitted under
 * the same wire names that reading accepts.
 */
package com.stripe.stripeterminal.internal.common.api

import cr.JsonAdapter
import cr.JsonReader
import cr.JsonWriter
import cr.Moshi
import er.Util
import java.lang.reflect.Constructor

internal class ActivateReaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivateReaderResponse>() {
  /**
   * The position of each name is the index that selectName returns. Index n pairs with mask bit 1
   * shl n in fromJson, so reordering this list means changing the bit values too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountRef", "accountId",
      "livemode", "readerId", "stripeSessionToken", "sdkRpcSessionToken", "readerRpcSessionToken",
      "connectionContextId")

  private val nullableAccountReferenceAdapter:
      JsonAdapter<ActivateReaderResponse.AccountReference?> =
      moshi.adapter(ActivateReaderResponse.AccountReference::class.java, emptySet(), "accountRef")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "livemode")

  /**
   * This holds the constructor after the first reflective lookup in fromJson. It is volatile so a
   * constructor found on one thread is visible to others; two concurrent first calls may each look
   * it up.
   */
  @Volatile
  private var constructorRef: Constructor<ActivateReaderResponse>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ActivateReaderResponse)"

  public override fun fromJson(reader: JsonReader): ActivateReaderResponse {
    var result0: ActivateReaderResponse.AccountReference? = null
    var result1: String? = null
    var result2: Boolean? = false
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: String? = null
    // Every bit starts set, meaning "absent, use the default". Reading key n clears bit n, and
    // bits 8 to 31 stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableAccountReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // A livemode key that is present with a JSON null throws instead of falling back to
          // false, while an absent key keeps the default.
          result2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livemode",
              "livemode", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          result6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all eight keys leaves only the upper 24 bits set, which is 0xffffff00. For example, a
    // body holding only livemode and readerId clears bits 4 and 8, giving 0xfffffff3, so the else
    // branch runs and the other six fields take their declared defaults. A duplicate key
    // overwrites the earlier value.
    if (mask0 == 0xffffff00.toInt()) {
      return ActivateReaderResponse(
          accountRef = result0,
          accountId = result1,
          livemode = result2!!,
          readerId = result3,
          stripeSessionToken = result4,
          rpcSessionToken = result5,
          readerSessionToken = result6,
          connectionContextId = result7
      )
    } else {
      val localConstructor: Constructor<ActivateReaderResponse> = this.constructorRef ?:
          ActivateReaderResponse::class.java.getDeclaredConstructor(ActivateReaderResponse.AccountReference::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(result0, result1, result2, result3, result4, result5,
          result6, result7, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ActivateReaderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountRef")
    nullableAccountReferenceAdapter.toJson(writer, value_.accountRef)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("livemode")
    booleanAdapter.toJson(writer, value_.livemode)
    writer.name("readerId")
    nullableStringAdapter.toJson(writer, value_.readerId)
    writer.name("stripeSessionToken")
    nullableStringAdapter.toJson(writer, value_.stripeSessionToken)
    writer.name("sdkRpcSessionToken")
    nullableStringAdapter.toJson(writer, value_.rpcSessionToken)
    writer.name("readerRpcSessionToken")
    nullableStringAdapter.toJson(writer, value_.readerSessionToken)
    writer.name("connectionContextId")
    nullableStringAdapter.toJson(writer, value_.connectionContextId)
    writer.endObject()
  }
}
