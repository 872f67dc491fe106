package unnamed

object ErrorResponseReader : (p7.j_2) -> Any {
  override fun invoke(reader: p7.j_2): Any {
    // Nullable detail and extra come back as null; a missing first field throws.
    val responseFields = OutcomeOperation.Outcome.responseFields
    return OutcomeOperation.Outcome(
      reader.h(responseFields[0])!!,
      reader.g(responseFields[1], OutcomeDetailReader) as OutcomeOperation.OutcomeDetail?,
      reader.g(responseFields[2], OutcomeExtraReader) as OutcomeOperation.OutcomeExtra?
    )
  }
}
