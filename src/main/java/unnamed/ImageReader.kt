package unnamed

val ImageReader: Function1<p7.j_2, ImageQuery.ImageResult> =
        { reader: p7.j_2 ->
            val RESPONSE_FIELDS = ImageQuery.ImageResult.RESPONSE_FIELDS
            val queryName = reader.h(RESPONSE_FIELDS[0])!!
            val query = reader.g<ImageQuery.Image>(RESPONSE_FIELDS[1], ImageFieldReader)

            ImageQuery.ImageResult(queryName, query)
        }
