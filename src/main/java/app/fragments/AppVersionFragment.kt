/*
 * Holds the version information read from a GraphQL response: the latest and minimum version
 * strings and build numbers, an HTML details string and a download URL. The companion FIELDS array
 * describes each property as a response field for the Apollo reader, in the same order as the
 * constructor parameters.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

data class AppVersionFragment (
    val __typename: String,
    /**
     * Latest version of the app
     */
    val latestVersion: String,
    /**
     * Minimum required version of the app
     */
    val minimumVersion: String,
    val latestBuildNo: Int,
    val minimumBuildNo: Int,
    /**
     * HTML string with version details
     */
    val versionDetailsHtml: String,
    val downloadUrl: String
) {
    companion object {
        /**
         * Each of the seven entries passes false as the optional flag, matching the non-null
         * properties. The build numbers use forInt, so they are read as Int rather than String.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("latestVersion",
                "latestVersion", null, false, null),
            ResponseField.forString("minimumVersion",
                "minimumVersion", null, false, null),
            ResponseField.forInt("latestBuildNo",
                "latestBuildNo", null, false, null),
            ResponseField.forInt("minimumBuildNo",
                "minimumBuildNo", null, false, null),
            ResponseField.forString("versionDetailsHtml", "versionDetailsHtml", null, false, null),
            ResponseField.forString("downloadUrl",
                "downloadUrl", null, false, null)
        )
    }
}
