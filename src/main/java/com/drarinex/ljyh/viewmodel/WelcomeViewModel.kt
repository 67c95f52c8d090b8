/*
 * Injectable view model bound to AccountRepository, adding no state or methods.
 */
package com.drarinex.ljyh.viewmodel

import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.repository.AccountRepository
import javax.inject.Inject

class WelcomeViewModel @Inject constructor(): BaseViewModel<AccountRepository>() {

}
