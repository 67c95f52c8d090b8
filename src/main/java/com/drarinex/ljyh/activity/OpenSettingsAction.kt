/*
 * Opens QZSettingActivity with the activity's currentQZ passed as a Serializable under the qzBean
 * key.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import java.io.Serializable

internal class OpenSettingsAction(private val activity: QZDetailActivity): () -> Unit {
    override fun invoke() {
        var intent: Intent = Intent(activity, QZSettingActivity::class.java)
        intent.putExtra("qzBean", activity.currentQZ as Serializable)
        activity.startActivity(intent)
    }
}
