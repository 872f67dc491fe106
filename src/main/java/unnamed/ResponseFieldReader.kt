/*
 * Wraps WonPrizeFragment.read as a function value for use as a reader lambda.
 */
package unnamed

import app.fragments.WonPrizeFragment
import com.apollographql.apollo.api.internal.ResponseReader

val ResponseFieldReader: Function1<ResponseReader, WonPrizeFragment> =
        { reader: ResponseReader ->
                WonPrizeFragment.read(reader)
        }
