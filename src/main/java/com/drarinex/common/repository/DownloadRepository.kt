/*
 * Repository that passes a URL to CommonService's streaming download and returns the response body
 * without reading it.
 */
package com.drarinex.common.repository

import com.drarinex.common.net.CommonService
import com.drarinex.core.repository.BaseRepository
import okhttp3.ResponseBody

class DownloadRepository(service: CommonService) : BaseRepository<CommonService>(service) {


    suspend fun downloadFile(url: String): ResponseBody {
        return service.download(url)
    }

}
