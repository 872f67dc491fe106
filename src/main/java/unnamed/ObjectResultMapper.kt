package unnamed

import unnamed.Payments.Payment

object ObjectResultMapper : Function1<p7.j_2.a_2, Payment> {
  /**
   * Reads the list element as an object and parses it with AccountReader.
   */
  override operator fun invoke(reader: p7.j_2.a_2): Payment = reader.a(AccountReader)
}
