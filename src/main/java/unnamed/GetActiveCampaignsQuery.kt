/*
 * Describes a GraphQL query with no variables that fetches the active campaigns, each with an
 * optional banner. The operation methods pass the fixed document, name and id to the request
 * composer. responseFieldMapper then supplies ActiveCampaignsResponseMapper, which walks Data,
 * then each ActiveCampaign, then its BannerUrl. Each level reads its fields by index from that
 * class's RESPONSE_FIELDS, so the array order and the mapper's indexes must change together. The
 * three value classes compare and hash on all of their fields.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import type.CustomType

/**
 * Instances hold no state and variables() always returns the empty set, so any two instances send
 * the same request. The same Data type serves as both the raw and the wrapped result.
 */
class GetActiveCampaignsQuery : Query<GetActiveCampaignsQuery.Data, GetActiveCampaignsQuery.Data, Operation.Variables>, OperationDefaults<GetActiveCampaignsQuery.Data, GetActiveCampaignsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return "8ca00baa0a6dc39104b15b8d65796f95df3f491476e9ffbbed6d191962d64427"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Passes this operation and the caller's flags straight to OperationRequestBodyComposer, which
   * reads the name, document, id and variables back through the methods above.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Returns the parsed data unchanged, because no separate wrapper type is used.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ActiveCampaignsResponseMapper()
  }

  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Equality and hash depend only on the campaign list, so two results with equal campaigns in the
   * same order are equal.
   */
  class Data(val activeCampaigns: List<ActiveCampaign>) : Operation.Data, DataDefaults {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is Data) {
        return false
      }
      val that = o
      return activeCampaigns == that.activeCampaigns
    }

    override fun toString(): String {
      return "Data(activeCampaigns=" + activeCampaigns + ")"
    }

    override fun hashCode(): Int {
      return activeCampaigns.hashCode()
    }

    companion object {
      /**
       * The list is declared non-nullable, matching the mapper, which throws if the list is
       * missing.
       */
      val RESPONSE_FIELDS : Array<ResponseField> =
        arrayOf(ResponseField.forList("activeCampaigns", "activeCampaigns", null, false, null))
    }
  }

  /**
   * Only typename and id are required. The other four fields may be null when the response leaves
   * them out.
   */
  class ActiveCampaign(
    val typename: String,
    val id: String,
    val name: String?,
    val landingPageUrl: String?,
    val endsAt: String?,
    val bannerUrl: BannerUrl?,
  ) {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is ActiveCampaign) {
        return false
      }
      val that = o
      // Each nullable field is compared through an explicit null branch, so two nulls match and a
      // null never equals a value.
      return typename == that.typename && id == that.id && (if (name == null) that.name == null else name == that.name) && (if (landingPageUrl == null) that.landingPageUrl == null else landingPageUrl == that.landingPageUrl) && (if (endsAt == null) that.endsAt == null else endsAt == that.endsAt) && (if (bannerUrl == null) that.bannerUrl == null else bannerUrl == that.bannerUrl)
    }

    override fun toString(): String {
      return ("ActiveCampaign(__typename=" + typename + ", id=" + id + ", name=" + name + ", landingPageUrl="
        + landingPageUrl + ", endsAt=" + endsAt + ", bannerUrl=" + bannerUrl + ")")
    }

    /**
     * Combines the fields in declaration order with the factor 31 and uses 0 for a null field,
     * which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + id.hashCode()
      result = result * 31 + (name?.hashCode() ?: 0)
      result = result * 31 + (landingPageUrl?.hashCode() ?: 0)
      result = result * 31 + (endsAt?.hashCode() ?: 0)
      result = result * 31 + (bannerUrl?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The index order is the contract with the mapper: 0 is __typename, 1 is id as the ID custom
       * type, 2 is name, 3 is landingPageUrl, 4 is endsAt and 5 is bannerUrl. The boolean marks
       * whether a field may be null.
       */
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType(
        "id",
        "id",
        null,
        false,
        CustomType.ID,
        null,
      ), ResponseField.forString("name", "name", null, true, null), ResponseField.forString("landingPageUrl", "landingPageUrl", null, true, null), ResponseField.forString("endsAt", "endsAt", null, true, null), ResponseField.forObject("bannerUrl", "bannerUrl", null, true, null))
    }
  }

  class BannerUrl(val typename: String, val mobile: String?) {
    override fun equals(o: Any?): Boolean {
      if (o === this) {
        return true
      }
      if (o !is BannerUrl) {
        return false
      }
      val that = o
      return typename == that.typename && (if (mobile == null) that.mobile == null else mobile == that.mobile)
    }

    override fun toString(): String {
      return "BannerUrl(__typename=" + typename + ", mobile=" + mobile + ")"
    }

    override fun hashCode(): Int {
      // For example, a typename of "A" (hash 65) with a null mobile gives 65 * 31 + 0 = 2015.
      var h = typename.hashCode()
      h = h * 31 + (mobile?.hashCode() ?: 0)
      return h
    }

    companion object {
      val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("mobile", "mobile", null, true, null))
    }
  }

  class ActiveCampaignsResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads the activeCampaigns list and builds each element as an ActiveCampaign object. The
      // trailing !! and it!! throw a NullPointerException if the list or any element is null.
      val result = responseReader.readList(Data.RESPONSE_FIELDS[0], object : ResponseReader.ListReader<ActiveCampaign> {
        override fun read(listItemReader: ResponseReader.ListItemReader): ActiveCampaign {
          return listItemReader.readObject<ActiveCampaign>(object : ResponseReader.ObjectReader<ActiveCampaign> {
            override fun read(reader: ResponseReader): ActiveCampaign {
              val fields = ActiveCampaign.RESPONSE_FIELDS
              return ActiveCampaign(
                typename = reader.readString(fields[0])!!,
                id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                name = reader.readString(fields[2]),
                landingPageUrl = reader.readString(fields[3]),
                endsAt = reader.readString(fields[4]),
                bannerUrl = reader.readObject(fields[5], object : ResponseReader.ObjectReader<BannerUrl> {
                  override fun read(reader: ResponseReader): BannerUrl {
                    return BannerUrl(
                      typename = reader.readString(BannerUrl.RESPONSE_FIELDS[0])!!,
                      mobile = reader.readString(BannerUrl.RESPONSE_FIELDS[1]),
                    )
                  }
                }),
              )
            }
          })
        }
      })!!.map { it!! }
      return Data(result)
    }
  }

  companion object {
    val OPERATION_NAME : OperationName = object : OperationName {
      override fun name(): String {
        return "getActiveCampaigns"
      }
    }
    /**
     * The selection lists the same fields in the same order as the RESPONSE_FIELDS arrays. minify
     * compacts the whitespace before the document is sent.
     */
    val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify(
      "query getActiveCampaigns {\n"
        + "  activeCampaigns {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    landingPageUrl\n"
        + "    endsAt\n"
        + "    bannerUrl {\n"
        + "      __typename\n"
        + "      mobile\n"
        + "    }\n"
        + "  }\n"
        + "}"
    )
  }
}
