/*
 * Binds a ViewModel to WalletRepository and adds no members beyond what BaseViewModel provides.
 */
package com.drarinex.ljyh.viewmodel

import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.repository.WalletRepository

class WalletViewModel : BaseViewModel<WalletRepository>() {
}
