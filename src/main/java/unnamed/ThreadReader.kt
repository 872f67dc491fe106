/*
 * Builds a ShippingMethod from a required string at index 0 and a required ShippingMethodFragment2
 * fragment decoded by UrlMapper, wrapped in Fragments.
 */
package unnamed

import app.fragments.UserOrderFragment
import app.fragments.ShippingMethodFragment2
import app.fragments.UrlMapper
import com.apollographql.apollo.api.internal.ResponseReader

val ThreadReader: Function1<ResponseReader, UserOrderFragment.ShippingMethod> =
        { reader: ResponseReader ->
            val repliesSection = UserOrderFragment.ShippingMethod.FIELDS[0]
            val s = reader.readString(repliesSection)!!
            val threadFragment = reader.readFragment<ShippingMethodFragment2>(UserOrderFragment.ShippingMethod.Fragments.FIELDS[0], UrlMapper)!!
            val invoke = UserOrderFragment.ShippingMethod.Fragments(threadFragment)
            UserOrderFragment.ShippingMethod(s, invoke)
        }
