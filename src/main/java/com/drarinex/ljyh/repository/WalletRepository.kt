/*
 * Binds the wallet API service to the shared base repository and adds no members of its own.
 */
package com.drarinex.ljyh.repository

import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.api.WalletApiService

class WalletRepository(service: WalletApiService) : BaseRepository<WalletApiService>(service) {

}
