package app.model

/**Video Ad Reward*/
data class VideoAdReward(
    val nextClaimTime: String?,
    val balance: Int?
)
