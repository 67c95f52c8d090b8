/*
 * Runs one end-to-end check against the shared TestBackend server. It builds the app's HTTP client
 * and Retrofit service from AppClassModule, asks AccountRepository for OSS credentials for user
 * 10001, and configures the OSSUtils singleton with them. It then uploads a five-byte file and
 * downloads the URL that the upload callback reports, expecting status 200 and the same bytes
 * back. The steps must run in this order: the upload uses the configured singleton, and the
 * download needs the URL that the future completes with.
 */
package com.drarinex.ljyh

import android.app.Application
import android.net.Uri
import com.drarinex.TestBackend
import com.drarinex.core.CoreApplication
import com.drarinex.core.hilt.AppClassModule
import com.drarinex.ljyh.api.AccountApiService
import com.drarinex.ljyh.repository.AccountRepository
import com.drarinex.ljyh.utils.OSSUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServerTest {

    @Test
    fun handsOutOssCredentialsAndStoresTheUpload() {
        // Only the access matters here; the returned value is discarded.
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        // CoreApplication is set up with the Robolectric application before AppClassModule's
        // providers are called below.
        CoreApplication().onCreate(app)
        val module = AppClassModule()
        val client = module.provideOkHttpClient()
        val service = module.provideRetrofit(client).create(AccountApiService::class.java)

        val token = runBlocking { AccountRepository(service).getOSSToken(10001).first() }
        assertTrue(token.isSuccess)
        val credentials = token.data!!
        // token.data!! throws if a successful response carries no data; the same OSSUtils instance
        // then performs the upload below.
        OSSUtils.getInstance().config(app, credentials.accessKeyId, credentials.secretKeyId, credentials.securityToken)

        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val file = File(app.cacheDir, "upload.png").apply { writeBytes(bytes) }
        // The upload answers through a callback, so its result goes into a CompletableFuture;
        // onError completes it exceptionally, so get below fails with that error (wrapped in an
        // ExecutionException) instead of waiting out the timeout.
        val url = CompletableFuture<String>()
        OSSUtils.getInstance().uploadFile(10001, Uri.fromFile(file), object : OSSUtils.UploadSingleCallBack {
            override fun onFinish(onlineUrl: String) { url.complete(onlineUrl) }
            override fun onError(e: Exception) { url.completeExceptionally(e) }
        })

        // get waits at most 20 seconds for the URL and throws TimeoutException otherwise; the same
        // client fetches it, and use closes the response.
        client.newCall(Request.Builder().url(url.get(20, TimeUnit.SECONDS)).build()).execute().use {
            assertEquals(200, it.code())
            assertArrayEquals(bytes, it.body()!!.bytes())
        }
    }
}
