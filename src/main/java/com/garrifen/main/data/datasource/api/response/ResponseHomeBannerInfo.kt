/*
 * Response model for the banners call: a list of entries, each carrying an integer sort value.
 */
package com.garrifen.main.data.datasource.api.response

data class ResponseHomeBannerInfo(
    val banners: List<Banner>,
) {
    data class Banner(
        val action: String,
        val image: String,
        val sort: Int,
        val tag: String,
        val title: String,
    )
}
