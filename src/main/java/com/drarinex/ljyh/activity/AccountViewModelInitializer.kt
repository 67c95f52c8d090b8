/*
 * Builds a new AccountViewModel on every call, serving as a no-argument factory function.
 */
package com.drarinex.ljyh.activity

import com.drarinex.ljyh.viewmodel.AccountViewModel

internal object AccountViewModelInitializer : () -> AccountViewModel {
    override fun invoke(): AccountViewModel {
        return AccountViewModel()
    }
}
