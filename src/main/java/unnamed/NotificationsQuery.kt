/*
 * Describes a paged GraphQL query for the current user's notifications, with an optional offset
 * and limit. Both variables are Input values: an absent variable is left out of the request, while
 * one set explicitly to null is sent as null. valueMap and NotificationsVariablesMarshaller apply
 * this same rule. CurrentUserMapper reads the response from Data down through CurrentUser and
 * Notifications to each Data1 entry, and hands each entry's body to NotificationFragment to read.
 * The document carries every fragment definition the selection reaches, because the server needs
 * all of them in one request.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.fragments.NotificationFragment
import java.io.IOException
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

/**
 * As a data class, two queries with equal offset and limit inputs are equal. Both inputs default
 * to absent.
 */
data class NotificationsQuery(
  val offset: Input<String?> = Input.absent(),
  val limit: Input<Int?> = Input.absent(),
) : Query<NotificationsQuery.Data, NotificationsQuery.Data, Operation.Variables>, OperationDefaults<NotificationsQuery.Data, NotificationsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return "13a12e6fa055e91adb50cf133277d5e890f78f81267c75841bab82b7835b867a"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Returns the parsed data as is, because no separate wrapper type is used.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * CurrentUserMapper holds no state, so a new one for each call is enough.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return NotificationsQuery.CurrentUserMapper()
  }

  /**
   * Returns the variables object built once per instance below.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * The LinkedHashMap keeps offset ahead of limit. For example, NotificationsQuery(limit =
   * Input.fromNullable(20)) gives {limit=20}. Adding offset = Input.fromNullable(null) also puts
   * offset=null, while the default absent inputs give an empty map.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      if (offset.defined) {
        map.put("offset", offset.value)
      }
      if (limit.defined) {
        map.put("limit", limit.value)
      }
      return map
    }

    // Writes the variables through NotificationsVariablesMarshaller, using the enclosing query's
    // inputs.
    override fun marshaller(): InputFieldMarshaller {
      return NotificationsQuery.NotificationsVariablesMarshaller(this@NotificationsQuery)
    }
  }

  /**
   * currentUser is nullable, so a null user in the response gives Data(null) rather than an error.
   */
  data class Data(val currentUser: CurrentUser?) : Operation.Data, DataDefaults {
    companion object {
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forObject("currentUser", "currentUser", null, true, null))
    }
  }

  /**
   * typename is required and read with !!. notifications may be null.
   */
  data class CurrentUser(
    val typename: String,
    val notifications: Notifications?,
  ) {
    companion object {
      /**
       * The notifications field passes its arguments as references to the operation's offset and
       * limit variables rather than as literal values.
       */
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject(
        "notifications",
        "notifications",
        mapOf(
          "offset" to mapOf(
            "kind" to "Variable",
            "variableName" to "offset",
          ),
          "limit" to mapOf(
            "kind" to "Variable",
            "variableName" to "limit",
          ),
        ),
        true,
        null,
      ))
    }
  }

  /**
   * data is a required list in which every item is a notification. nextOffset may be null.
   */
  data class Notifications(
    val typename: String,
    val data: List<Data1>,
    val nextOffset: String?,
  ) {
    companion object {
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("data", "data", null, false, null), ResponseField.forString("nextOffset", "nextOffset", null, true, null))
    }
  }

  /**
   * Holds the entry's __typename plus the fields read through NotificationFragment, grouped under
   * Fragments.
   */
  data class Data1(val typename: String, val fragments: Fragments) {
    data class Fragments(val notificationFragment: NotificationFragment) {
      companion object {
        /**
         * The fragment entry is keyed on __typename, and readFragment uses it to read
         * NotificationFragment from the same response object.
         */
        val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
      }
    }

    companion object {
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        null,
      ))
    }
  }

  class CurrentUserMapper : ResponseFieldMapper<Data> {
    /**
     * Each nesting level gets its own ObjectReader or ListReader. Each reader reads its fields by
     * index from that level's RESPONSE_FIELDS.
     */
    override fun map(responseReader: ResponseReader): Data {
      // A null currentUser is kept as null, and the nested readers below run only for a present
      // user.
      val currentUser: CurrentUser? = responseReader.readObject<CurrentUser>(Data.RESPONSE_FIELDS[0], object :
        ResponseReader.ObjectReader<CurrentUser> {
        override fun read(reader: ResponseReader): CurrentUser {
          val RESPONSE_FIELDS = CurrentUser.RESPONSE_FIELDS
          return CurrentUser(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            notifications = reader.readObject(
              RESPONSE_FIELDS[1],
              object : ResponseReader.ObjectReader<Notifications> {
                override fun read(reader: ResponseReader): Notifications {
                  val RESPONSE_FIELDS = Notifications.RESPONSE_FIELDS
                  return Notifications(
                    typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    data = reader.readList(RESPONSE_FIELDS[1], object : ResponseReader.ListReader<Data1> {
                      override fun read(listItemReader: ResponseReader.ListItemReader): Data1 {
                        return listItemReader.readObject<Data1>(object :
                          ResponseReader.ObjectReader<Data1> {
                          override fun read(reader: ResponseReader): Data1 {
                            val RESPONSE_FIELDS = Data1.RESPONSE_FIELDS
                            return Data1(
                              typename = reader.readString(RESPONSE_FIELDS[0])!!,
                              fragments = Data1.Fragments(
                                notificationFragment = reader.readFragment(
                                  Data1.Fragments.RESPONSE_FIELDS[0],
                                  object : ResponseReader.ObjectReader<NotificationFragment> {
                                    override fun read(reader: ResponseReader): NotificationFragment {
                                      return NotificationFragment(reader)
                                    }
                                  },
                                )!!,
                              ),
                            )
                          }
                        })
                      }
                    })!!.map { it!! },
                    nextOffset = reader.readString(RESPONSE_FIELDS[2]),
                  )
                }
              },
            ),
          )
        }
      })
      // Wraps whatever was read, including a null currentUser.
      return Data(currentUser)
    }
  }

  /**
   * operationName holds the whole query, whose inputs are read here.
   */
  class NotificationsVariablesMarshaller(val operationName: NotificationsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // These defined checks mirror valueMap, so the marshalled output and the value map list the
      // same variables. The casts match the declared Input types.
      if (operationName.offset.defined) {
        writer.writeString("offset", operationName.offset.value as String?)
      }
      if (operationName.limit.defined) {
        writer.writeInt("limit", operationName.limit.value as Int?)
      }
    }
  }

  companion object {
    /**
     * Matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME : OperationName = object : OperationName {
      override fun name(): String {
        return "notifications"
      }
    }
    /**
     * GraphQL requires every fragment the query uses to be defined once in the document.
     * NotificationFragment pulls in WonPrizeFragment and UserOrderFragment, and these pull in
     * PrizeFragment, BrandFragment, CategoryFragment and the shipping and box fragments.
     * BoxFragment reuses WonPrizeFragment, so WonPrizeFragment appears only once.
     */
    val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
      "query notifications(\$offset: String, \$limit: Int) {\n"
        + "  currentUser {\n"
        + "    __typename\n"
        + "    notifications(offset: \$offset, limit: \$limit) {\n"
        + "      __typename\n"
        + "      data {\n"
        + "        __typename\n"
        + "        ...NotificationFragment\n"
        + "      }\n"
        + "      nextOffset\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment NotificationFragment on Notification {\n"
        + "  __typename\n"
        + "  id\n"
        + "  viewedAt\n"
        + "  createdAt\n"
        + "  type\n"
        + "  wonPrize {\n"
        + "    __typename\n"
        + "    ...WonPrizeFragment\n"
        + "  }\n"
        + "  order {\n"
        + "    __typename\n"
        + "    ...UserOrderFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment WonPrizeFragment on WonPrize {\n"
        + "  __typename\n"
        + "  id\n"
        + "  prize {\n"
        + "    __typename\n"
        + "    ...PrizeFragment\n"
        + "  }\n"
        + "  createdAt\n"
        + "  expiresAt\n"
        + "  readyForCheckout\n"
        + "  freeShippingEnabled\n"
        + "}\n"
        + "fragment PrizeFragment on Prize {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  imageUrl\n"
        + "  description\n"
        + "  dimensions\n"
        + "  weightInGrams\n"
        + "  createdAt\n"
        + "  wonImageSharingUrl\n"
        + "  label\n"
        + "  brand {\n"
        + "    __typename\n"
        + "    ...BrandFragment\n"
        + "  }\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    ...CategoryFragment\n"
        + "  }\n"
        + "  trendiness\n"
        + "}\n"
        + "fragment BrandFragment on Brand {\n"
        + "  __typename\n"
        + "  name\n"
        + "}\n"
        + "fragment CategoryFragment on PrizeCategory {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment UserOrderFragment on Order {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  shippingMethod {\n"
        + "    __typename\n"
        + "    ...ShippingMethodRecodFragment\n"
        + "  }\n"
        + "  shippingAddress {\n"
        + "    __typename\n"
        + "    ...ShippingAddressFragment\n"
        + "  }\n"
        + "  boxes {\n"
        + "    __typename\n"
        + "    ...BoxFragment\n"
        + "  }\n"
        + "  fulfilledAt\n"
        + "  cancelledAt\n"
        + "  createdAt\n"
        + "  status\n"
        + "}\n"
        + "fragment ShippingMethodRecodFragment on ShippingMethodRecord {\n"
        + "  __typename\n"
        + "  id\n"
        + "}\n"
        + "fragment ShippingAddressFragment on Address {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  country\n"
        + "  state\n"
        + "  stateCode\n"
        + "  address1\n"
        + "  address2\n"
        + "  phoneNumber\n"
        + "}\n"
        + "fragment BoxFragment on Box {\n"
        + "  __typename\n"
        + "  wonPrizes {\n"
        + "    __typename\n"
        + "    ...WonPrizeFragment\n"
        + "  }\n"
        + "  totalGrams\n"
        + "  trackingNumber\n"
        + "  trackingUrl\n"
        + "}"
    )
  }
}
