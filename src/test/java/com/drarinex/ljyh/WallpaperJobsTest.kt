/*
 * Covers the wallpapers tab from list to device with Robolectric. Categories and paging, download
 * counting, the no-network message, the system wallpaper, the GIF live wallpaper, the album lock
 * and the uploader report are each checked against TestBackend.server. Each test first signs out
 * with consent given, then opens MainActivity's wallpapers tab through wallpapersTab and a details
 * screen through openDetails. The helpers read views much as a user does. views walks the view
 * tree, texts and tap work on the shown text, and toast reads the latest toast's text. The waiting
 * helper runs the main looper in 50 ms steps until a condition holds or a real-time limit runs
 * out.
 */
package com.drarinex.ljyh

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.holdingAnswers
import backend.reportNotes
import com.drarinex.TestBackend
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.permission.PermissionActivity
import com.drarinex.SignIn
import com.drarinex.fragments
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.ReportWpActivity
import com.drarinex.ljyh.activity.WpDetailsActivity
import com.drarinex.ljyh.activity.WpUserAlbumActivity
import com.drarinex.ljyh.fragment.ClassWpFragment
import com.drarinex.ljyh.fragment.UserAlbumWpFragment
import com.drarinex.ljyh.manager.AgreementManger
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.GifWallpaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WallpaperJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each round advances the main looper's clock by 50 ms and runs what comes due, until done()
     * holds or seconds of real time pass. It returns done() one last time so a late success still
     * counts. Called as waitFor(n) { false }, it just runs the looper for n seconds of real time.
     */
    private fun waitFor(seconds: Long = 20, done: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done() && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        return done()
    }

    /**
     * Keeps only the ClassWpFragment lists that are resumed, marked visible and whose view is on
     * screen, which is the list the user is looking at.
     */
    private fun wpLists(a: FragmentActivity) = fragments(a).filterIsInstance<ClassWpFragment>()
        .filter { it.isResumed && it.userVisibleHint && it.view?.isShown == true }

    /**
     * Lists a view and, depth first, all its descendants. It descends only into ViewGroups that
     * are VISIBLE, though a hidden group is still listed itself.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup && v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(a: Activity) = views(a.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the shown text as a user would: the nearest view that takes the click. */
    private fun tap(a: Activity, text: String) {
        // first() throws if no shown TextView has exactly this text. Parents are then walked up
        // until one has a click listener or is clickable. If none does, v!! throws.
        var v: View? = views(a.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the next started intent, asserts that it targets T, and builds T from it. This uses up
     * the intent.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The main screen's wallpapers tab, waiting for the list on show. */
    private fun wallpapersTab(): Pair<MainActivity, ClassWpFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llHome.performClick()
        // Returns once the visible list holds at least one wallpaper, and fails if none arrives
        // within 20 seconds.
        assertTrue(waitFor { wpLists(main).any { (it.mAdapter?.mData?.size ?: 0) > 0 } })
        return main to wpLists(main).first()
    }

    private fun openDetails(main: MainActivity, list: ClassWpFragment, position: Int): WpDetailsActivity {
        list.binding.rvData.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val details = next<WpDetailsActivity>(main)
        // Leaves the details screen five seconds to load its pages before the test goes on.
        waitFor(5) { false }
        return details
    }

    /**
     * Joins the text of every TextView in the latest toast's view, or gives "" when there is no
     * toast.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { v -> views(v).mapNotNull { (it as? TextView)?.text?.toString() }.joinToString() } ?: ""

    /** The wallpaper's download count as the backend stand-in answers it. */
    private fun downloads(id: Long): Int {
        // The class id is found from the wallpaper id by integer division by 100. For example, id
        // 10105 gives class 101. Only the first 50 wallpapers of that class are asked for, and
        // first() throws if the id is not among them.
        val body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"classId\":${id / 100},\"pageSize\":50}")
        val request = okhttp3.Request.Builder().url(TestBackend.server.baseUrl + "wallpaperClass/categoryDetails").post(body).build()
        val json = okhttp3.OkHttpClient().newCall(request).execute().body()!!.string()
        return com.google.gson.JsonParser.parseString(json).asJsonObject["data"].asJsonArray
            .first { it.asJsonObject["id"].asLong == id }.asJsonObject["downloadCount"].asInt
    }

    @Before
    fun setUp() {
        TestBackend.server
        AgreementManger.agree()
        UserManager.getInstance().logout()
    }

    @Test
    fun wallpapersTabListsCategoriesAndPagesThroughEachList() {
        val (main, hot) = wallpapersTab()
        assertTrue(texts(main).containsAll(listOf("推荐", "风景", "动漫", "简约")))
        // The recommended list starts with 12 wallpapers. One more page raises the count of
        // entries that are not null to 15.
        assertEquals(12, hot.mAdapter!!.mData.size)
        hot.binding.smart.autoLoadMore()
        assertTrue(waitFor { hot.mAdapter!!.mData.filterNotNull().size == 15 })
        hot.binding.smart.autoLoadMore()
        // A second load-more, given three seconds, adds nothing, so the list ends at 15.
        waitFor(3) { false }
        assertEquals(15, hot.mAdapter!!.mData.filterNotNull().size)
    }

    @Test
    fun detailsSwipeAndDownload() {
        val (main, hot) = wallpapersTab()
        val details = openDetails(main, hot, 0)
        details.binding.vpImage.currentItem = 1
        waitFor(2) { false }
        // The details pages follow the list's order, so page 1 shows the wallpaper at list
        // position 1.
        val item = hot.mAdapter!!.mData[1]!!
        val before = downloads(item.id)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        details.binding.tvDownload.performClick()
        next<PermissionActivity>(details)
        // The toast ends with the save folder. The row inserted last into MediaStore has to carry
        // the same relative path.
        assertTrue(waitFor { toast().endsWith("/Pictures/mitoo") })
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Pictures/mitoo", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The download is counted on the backend, and its count rises by exactly one.
        assertTrue(waitFor { downloads(item.id) == before + 1 })

    }

    @Test
    fun aCategoryTabListsItsWallpapersUntilAnEmptyPage() {
        val (main, _) = wallpapersTab()
        tap(main, "风景")
        // Tapping the category's tab text brings up a list of 6 wallpapers, all from class 101.
        assertTrue(waitFor { wpLists(main).any { l -> l.mAdapter!!.mData.let { it.size == 6 && it.all { w -> w!!.classId == 101L } } } })
        val list = wpLists(main).first { it.mAdapter!!.mData.size == 6 }
        assertTrue(list.binding.smart.autoLoadMore())
        SignIn.settle()
        // After the empty next page, the list keeps its 6 entries and autoLoadMore returns false.
        waitFor(3) { false }
        assertEquals(6, list.mAdapter!!.mData.size)
        assertFalse(list.binding.smart.autoLoadMore())
    }

    @Test
    fun withoutANetworkTheWallpapersTabSaysSo() {
        // With no active network, the tab shows only the no-network toast and builds no visible
        // wallpaper list.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llHome.performClick()
        assertTrue(waitFor { toast() == com.drarinex.common.ext.NO_NET_WORK_TIPS })
        waitFor(3) { false }
        assertTrue(wpLists(main).isEmpty())
    }

    @Test
    fun setAsWallpaperReachesTheWallpaperManager() {
        val (main, hot) = wallpapersTab()
        val details = openDetails(main, hot, 0)
        details.binding.tvSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(details, "设置桌面")
        val manager = shadowOf(WallpaperManager.getInstance(app))
        // The wallpaper's first image is fetched again from its URL, and the top-left pixel of the
        // system wallpaper must match it. The lock-screen wallpaper stays unset.
        assertTrue(waitFor { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null })
        val source = java.net.URL(hot.mAdapter!!.mData[0]!!.image1).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(source.getPixel(0, 0), manager.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        assertEquals(null, manager.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun gifWallpapersListByCategoryAndOfferTheLiveWallpaper() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llHome.performClick()
        waitFor(3) { false }
        // lin02 on HomeFragment switches to the GIF categories. Their lists hold 3 wallpapers
        // each.
        fragments(main).filterIsInstance<com.drarinex.ljyh.fragment.HomeFragment>().first().binding.lin02.performClick()
        assertTrue(waitFor { wpLists(main).any { (it.mAdapter?.mData?.size ?: 0) == 3 } })
        assertTrue(texts(main).containsAll(listOf("动态风景", "动态萌宠")))
        val list = wpLists(main).first { it.mAdapter!!.mData.size == 3 }
        val details = openDetails(main, list, 0)
        details.binding.tvSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(details, "设置动态壁纸")
        // peekNextStartedActivity leaves the intent in the queue, so the wait does not use it up.
        // The intent is then taken and must name GifWallpaperService as the live wallpaper.
        assertTrue(waitFor { shadowOf(details).peekNextStartedActivity()?.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER })
        val live = shadowOf(details).nextStartedActivity
        assertEquals(ComponentName(details, GifWallpaperService::class.java), live.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val gif = backend.BackendServer::class.java.getResourceAsStream("images/anim.gif")!!.use { it.readBytes() }
        // The GIF file written to GifWallpaperService.filePath has to equal the served resource
        // byte for byte.
        assertTrue(gif.contentEquals(File(GifWallpaperService.filePath).readBytes()))
    }

    @Test
    fun theAlbumLockKeepsDownloadAndSetHiddenWithNoAdFill() {
        // A signed-in user with id 10003 is saved before the tab opens.
        UserManager.getInstance().saveUserInfo(UserInfoBean().apply { userId = 10003; userName = "路人甲" })
        val (main, hot) = wallpapersTab()
        val details = openDetails(main, hot, 3)
        assertTrue(waitFor { details.binding.tvUserInfo.isShown })
        // The uploader tap is repeated until the album link shows up in the details text.
        assertTrue(waitFor { details.binding.tvUserInfo.performClick(); texts(details).contains("阿木相册") })
        tap(details, "阿木相册")
        val album = next<WpUserAlbumActivity>(details)
        val list = { fragments(album).filterIsInstance<UserAlbumWpFragment>().first() }
        assertTrue(waitFor { list().mAdapter.mData.isNotEmpty() })
        // The album list shows blurNumber 0 for this user.
        assertEquals(0, list().mAdapter.blurNumber)
        list().binding.rvData.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val locked = next<WpDetailsActivity>(album)
        // The locked wallpaper shows cvBottom on its first page. On the second page cvBottom is
        // hidden and the watch-an-ad download row is shown instead.
        assertTrue(waitFor { locked.binding.cvBottom.isShown })
        locked.binding.vpImage.currentItem = 1
        assertTrue(waitFor { !locked.binding.cvBottom.isShown })
        assertTrue(locked.binding.linLookAdDownload.isShown)
        locked.binding.linLookAdDownload.performClick()
        waitFor(3) { false }
        // With no ad to play, tapping the ad row leaves blurNumber at 0 and keeps cvBottom hidden.
        assertEquals(0, locked.blurNumber)
        assertFalse(locked.binding.cvBottom.isShown)
    }

    @Test
    fun uploaderInfoStaysWithTheWallpaperItWasAskedFor() {
        val (main, hot) = wallpapersTab()
        val details = openDetails(main, hot, 0)
        // The user swipes on twice before the uploader of the second page has come, then back.
        TestBackend.server.holdingAnswers {
            details.binding.vpImage.currentItem = 1
            waitFor(1) { false }
            details.binding.vpImage.currentItem = 2
            waitFor(1) { false }
        }
        waitFor(3) { false }
        TestBackend.server.holdingAnswers {
            details.binding.vpImage.currentItem = 1
            waitFor(1) { false }
            details.binding.tvUserInfo.performClick()
        }
        // After swiping back to page 1 and tapping, the uploader panel must show its source line.
        // This shows that a late answer for another page does not overwrite page 1's uploader.
        assertTrue(waitFor { texts(details).any { it.startsWith("图片来源：") } })
    }

    @Test
    fun uploaderInfoLeadsToAReportThatChecksItsInput() {
        UserManager.getInstance().saveUserInfo(UserInfoBean().apply { userId = 10003; userName = "路人甲" })
        val (main, hot) = wallpapersTab()
        val details = openDetails(main, hot, 0)
        assertTrue(waitFor { details.binding.tvUserInfo.isShown })
        assertTrue(waitFor { details.binding.tvUserInfo.performClick(); texts(details).contains("图片来源：原创") })
        tap(details, "举报")
        val report = next<ReportWpActivity>(details)
        report.binding.etAddDescription.setText("这张图是我拍的")
        report.binding.cvSubmit.performClick()
        // Submitting with only a description and no report type picked keeps the screen open.
        waitFor(3) { false }
        assertFalse(report.isFinishing)
        report.binding.btnEmbezzle.performClick()
        report.binding.cvSubmit.performClick()
        assertTrue(waitFor { report.isFinishing })
        // The stored note joins the picked type's label and the description with "：".
        assertEquals("盗用我的图片：这张图是我拍的", TestBackend.server.reportNotes().last())
    }
}
