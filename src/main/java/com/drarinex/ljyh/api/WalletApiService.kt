/*
 * Declares a Retrofit service type for the wallet that has no endpoints.
 */
package com.drarinex.ljyh.api

import com.drarinex.core.net.http.RequestService

interface WalletApiService : RequestService {


}
