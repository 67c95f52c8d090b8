/*
 * Creates a new QZModel on every call to the private provider function object.
 */
package com.drarinex.ljyh.activity

import com.drarinex.ljyh.viewmodel.QZModel

private object QZDetailViewModelProvider : () -> QZModel {
    override fun invoke(): QZModel {
        return QZModel()
    }
}
