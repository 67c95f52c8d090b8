/*
 * Holds app-wide constants, including integer codes grouped under ShareElement.
 */
package com.drarinex.common.config

object Constants {
    const val APP_ID_WX = "YOUR_WX_APP_ID"//微信id
    const val Sp_key = "JZVD_PROGRESS"

    /**
     * The four codes are distinct, so they can be told apart.
     */
    object ShareElement {
        const val WP_TO_DETAILS = 1
        const val HEAD_TO_DETAILS = 2
        const val EMOJI_TO_DETAILS = 3
        const val MOMENTS_TO_DETAILS = 4
    }
}
