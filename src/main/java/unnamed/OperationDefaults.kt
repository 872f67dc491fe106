/*
 * Gives every generated operation the convenience parse and composeRequestBody overloads, so each
 * one only implements the full forms. All four parse overloads end in the BufferedSource one,
 * which passes the source, this operation and the scalar adapters to
 * SimpleOperationResponseParser. The overloads without adapters fill in
 * ScalarTypeAdapters.DEFAULT.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** Shared bodies of the Operation parse/composeRequestBody overloads that R8 stripped from the generated operations. */
interface OperationDefaults<D : Operation.Data, T, V : Operation.Variables> : Operation<D, T, V> {
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new okio Buffer, which is itself a BufferedSource, and parsed by
   * the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<T> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<T> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false turns automatic persisted queries off, and true keeps the query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
}

/** Stands in for Operation.Data.marshaller(), which R8 stripped as unused: the app never writes response data back. */
interface DataDefaults : Operation.Data {
  /**
   * Throws on every call, naming the data class.
   */
  override fun marshaller(): ResponseFieldMarshaller =
      throw UnsupportedOperationException("marshaller() is not available for ${javaClass.name}")
}
