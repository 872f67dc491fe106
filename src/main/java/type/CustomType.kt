/*
 * Tells Apollo, for each custom scalar, its schema name (typeName) and the class its values take
 * (className).
 */
package type

import com.apollographql.apollo.api.ScalarType

/**
 * The GraphQL scalar types the operations read and write beyond the built-in ones: ID (carried as
 * a String) and Upload (a [com.apollographql.apollo.api.FileUpload]); ScalarTypeAdapters has
 * default adapters for both class names.
 */
enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String = "ID"

    // IDs stay plain strings in the models.
    override fun className(): String = "kotlin.String"
  },

  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "com.apollographql.apollo.api.FileUpload"
  }
}
