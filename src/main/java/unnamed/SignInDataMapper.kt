/*
 * Maps a SignIn response into SignInData by reading the required signInWithPassword object at
 * FIELDS[0] through SignInWithPasswordReader. A null object throws NullPointerException at !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.SignInMutation.SignInData
import unnamed.SignInMutation.SignInWithPassword

class SignInDataMapper : ResponseFieldMapper<SignInData> {
  override fun map(reader: ResponseReader): SignInData {
    val signInWithPassword = reader.readObject<SignInWithPassword>(SignInData.FIELDS[0]) {
      SignInWithPasswordReader(it)
    }!!
    return SignInData(
        signInWithPassword = signInWithPassword
    )
  }
}
