/*
 * Models a prize read from a GraphQL response, and builds it field by field with an Apollo
 * ResponseReader. PrizeMapper.read walks the companion RESPONSE_FIELDS table by index, so the
 * table order must match the reads. Index 1 is cast to a custom-type field for the id, 9 is read
 * as a string and matched to Label, 10 is read as a nested Brand object, and 11 is read as a list
 * of categories. Brand and Category each wrap a typename plus one fragment, and each carries its
 * own small field tables.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import type.Label

data class PrizeFragment(
  val __typename: String,
  val id: String,
  val title: String,
  val imageUrl: String,
  val description: String,
  val dimensions: String,
  val weightInGrams: Double,
  val createdAt: String,
  val wonImageSharingUrl: String,
  val label: Label?,
  val brand: Brand?,
  val categories: List<Category?>?,
  val trendiness: Int
) {
  /**
   * Nested brand object whose only content besides its typename is the brand fragment, which
   * BrandFragmentReader reads inside PrizeMapper.read.
   */
  data class Brand(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val brandFragment: BrandFragment
    ) {
      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          // field type code 10, without arguments or conditions
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    /**
     * The mapper reads only entry 0 here, to get the brand typename. The fragment itself comes
     * from Fragments.RESPONSE_FIELDS[0].
     */
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Same typename-plus-fragment shape as Brand, wrapping a category fragment instead.
   */
  data class Category(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val categoryFragment: CategoryFragment
    ) {
      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          // field type code 10, without arguments or conditions
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Reads the fields strictly in table order. Every non-null property is forced with !!, so a null
   * from the reader for any of them throws a NullPointerException instead of building a partial
   * prize.
   */
  object PrizeMapper {
    /**
     * A null label stays null because ?.let skips the lookup. Brand and categories are assigned
     * whatever readObject and readList return, so they stay null when the reader yields null. Each
     * category item is read through LinkFragmentMapper.
     */
    fun read(reader: ResponseReader): PrizeFragment = PrizeFragment(
      __typename = reader.readString(PrizeFragment.RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(PrizeFragment.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      title = reader.readString(PrizeFragment.RESPONSE_FIELDS[2])!!,
      imageUrl = reader.readString(PrizeFragment.RESPONSE_FIELDS[3])!!,
      description = reader.readString(PrizeFragment.RESPONSE_FIELDS[4])!!,
      dimensions = reader.readString(PrizeFragment.RESPONSE_FIELDS[5])!!,
      weightInGrams = reader.readDouble(PrizeFragment.RESPONSE_FIELDS[6])!!,
      createdAt = reader.readString(PrizeFragment.RESPONSE_FIELDS[7])!!,
      wonImageSharingUrl = reader.readString(PrizeFragment.RESPONSE_FIELDS[8])!!,
      // an unrecognised raw value falls back to the unknown label
      label = reader.readString(PrizeFragment.RESPONSE_FIELDS[9])?.let { rawValue ->
        Label.values().firstOrNull { it.rawValue == rawValue } ?: Label.UNKNOWN__
      },
      brand = reader.readObject(PrizeFragment.RESPONSE_FIELDS[10]) { brandReader ->
        Brand(
          __typename = brandReader.readString(Brand.RESPONSE_FIELDS[0])!!,
          fragments = Brand.Fragments(
            brandFragment = brandReader.readFragment(Brand.Fragments.RESPONSE_FIELDS[0], BrandFragmentReader)!!
          )
        )
      },
      categories = reader.readList(PrizeFragment.RESPONSE_FIELDS[11]) { itemReader ->
        itemReader.readObject(LinkFragmentMapper)
      },
      trendiness = reader.readInt(PrizeFragment.RESPONSE_FIELDS[12])!!
    )
  }

  /**
   * Entries 9 to 11 are nullable and are read without !!. Index 1 must stay the entry that can be
   * cast to ResponseField.CustomTypeField for the id read.
   */
  companion object {
    /**
     * Label is declared here with forEnum, but the mapper reads it with readString and then looks
     * up the matching Label by rawValue. Trendiness at index 12 is the last entry and is read as a
     * required Int.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("imageUrl", "imageUrl", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forString("dimensions", "dimensions", null, false, null),
      ResponseField.forDouble("weightInGrams", "weightInGrams", null, false, null),
      ResponseField.forString("createdAt", "createdAt", null, false, null),
      ResponseField.forString("wonImageSharingUrl", "wonImageSharingUrl", null, false, null),
      ResponseField.forEnum("label", "label", null, true, null),
      ResponseField.forObject("brand", "brand", null, true, null),
      ResponseField.forList("categories", "categories", null, true, null),
      ResponseField.forInt("trendiness", "trendiness", null, false, null)
    )
  }
}
