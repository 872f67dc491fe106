package app.fragments

import n7.q_2
import p7.j_2

/**
 * Every non-null property is read with !!, so a missing value throws NullPointerException instead
 * of yielding a partial object.
 */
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
  data class Brand(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val brandFragment: BrandFragment
    ) {
      /**
       * The reader at line 178 looks this entry up by index 0, so it must stay first.
       */
      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<q_2> = arrayOf(
          // field type code 10, without arguments or conditions
          q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    /**
     * Only index 0 is read, as the brand's typename. The second entry is not read here.
     */
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<q_2> = arrayOf(
        q_2.b_2.h("__typename", "__typename", false),
        q_2.b_2.h("__typename", "__typename", false)
      )
    }
  }

  data class Category(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val categoryFragment: CategoryFragment
    ) {
      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<q_2> = arrayOf(
          // field type code 10, without arguments or conditions
          q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }

    /**
     * Only index 0 is read for the category's typename.
     */
    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<q_2> = arrayOf(
        q_2.b_2.h("__typename", "__typename", false),
        q_2.b_2.h("__typename", "__typename", false)
      )
    }
  }

  /**
   * Each index must match the position of its field in RESPONSE_FIELDS. Reordering either side
   * shifts values into the wrong properties or casts.
   */
  object PrizeMapper {
    fun read(reader: j_2): PrizeFragment = PrizeFragment(
      __typename = reader.h(PrizeFragment.RESPONSE_FIELDS[0])!!,
      id = reader.f<String>(PrizeFragment.RESPONSE_FIELDS[1] as q_2.d_2)!!,
      title = reader.h(PrizeFragment.RESPONSE_FIELDS[2])!!,
      imageUrl = reader.h(PrizeFragment.RESPONSE_FIELDS[3])!!,
      description = reader.h(PrizeFragment.RESPONSE_FIELDS[4])!!,
      dimensions = reader.h(PrizeFragment.RESPONSE_FIELDS[5])!!,
      weightInGrams = reader.a(PrizeFragment.RESPONSE_FIELDS[6])!!,
      createdAt = reader.h(PrizeFragment.RESPONSE_FIELDS[7])!!,
      wonImageSharingUrl = reader.h(PrizeFragment.RESPONSE_FIELDS[8])!!,
      // an unrecognised raw value falls back to the unknown label
      label = reader.h(PrizeFragment.RESPONSE_FIELDS[9])?.let { rawValue ->
        Label.values().firstOrNull { it.rawValue == rawValue } ?: Label.UNKNOWN
      },
      brand = reader.g(PrizeFragment.RESPONSE_FIELDS[10]) { brandReader ->
        Brand(
          __typename = brandReader.h(Brand.RESPONSE_FIELDS[0])!!,
          fragments = Brand.Fragments(
            brandFragment = brandReader.b(Brand.Fragments.RESPONSE_FIELDS[0], BrandFragmentReader)!!
          )
        )
      },
      categories = reader.c(PrizeFragment.RESPONSE_FIELDS[11]) { itemReader ->
        itemReader.a(PrizeCategoryReader)
      },
      trendiness = reader.e(PrizeFragment.RESPONSE_FIELDS[12])!!
    )
  }

  /**
   * Entries 9 to 11 are nullable and are read without !!. Index 1 must stay the entry that can be
   * cast to q_2.d_2 for the id read.
   */
  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<q_2> = arrayOf(
      q_2.b_2.h("__typename", "__typename", false),
      q_2.b_2.b(),
      q_2.b_2.h("title", "title", false),
      q_2.b_2.h("imageUrl", "imageUrl", false),
      q_2.b_2.h("description", "description", false),
      q_2.b_2.h("dimensions", "dimensions", false),
      q_2.b_2.c("weightInGrams", "weightInGrams"),
      q_2.b_2.h("createdAt", "createdAt", false),
      q_2.b_2.h("wonImageSharingUrl", "wonImageSharingUrl", false),
      q_2.b_2.d("label", "label", null, true),
      q_2.b_2.g("brand", "brand", null, true),
      q_2.b_2.f("categories", "categories", null, true),
      q_2.b_2.e("trendiness", "trendiness", false)
    )
  }
}
