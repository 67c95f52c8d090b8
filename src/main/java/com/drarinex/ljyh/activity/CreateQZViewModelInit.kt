/*
 * Factory function that returns a new QZModel on each call.
 */
package com.drarinex.ljyh.activity

import com.drarinex.ljyh.viewmodel.QZModel

class CreateQZViewModelInit : () -> QZModel {
    override fun invoke(): QZModel {
        return QZModel()
    }
}
