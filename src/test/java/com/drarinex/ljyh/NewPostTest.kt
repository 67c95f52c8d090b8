/*
 * Walks a new post through the app. A fake media store serves two generated PNGs to the library
 * image picker, and a paid circle is created on the test backend by a direct HTTP call. The
 * new-post screen is then filled in, linked to that circle, priced and submitted. The result is
 * read back twice: through the Mine tab's adapter and through a raw userPersonalCenter request.
 * Helpers collect the shown views of a window so that popup controls can be tapped, with the
 * looper idled after each tap.
 */
package com.drarinex.ljyh

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.SignIn
import com.drarinex.TestBackend
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.NewQZTimeLineActivity
import com.drarinex.ljyh.activity.QZChooseActivity
import com.drarinex.ljyh.fragment.MineTimeLineFragment
import com.drarinex.row
import com.drarinex.toast
import java.io.File
import java.time.Duration
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.luck.picture.lib.R as PS

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewPostTest {
    /** The device's media store, holding the photos in [files] (id = index + 1). */
    class Media : ContentProvider() {
        /**
         * Index i is served as _id i + 1, and openFile maps the last path segment back by
         * subtracting one. Ids in URIs must therefore be numeric and within 1..files.size.
         */
        val files = ArrayList<File>()
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, args: Bundle?, c: CancellationSignal?): Cursor {
            // The limit string must have the form "N offset M". Without a bundle limit, every file
            // from offset 0 is returned. For example, "1 offset 1" with two files yields only the
            // second row.
            val (limit, offset) = (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT) ?: "${files.size} offset 0").split(" offset ").map { it.trim().toInt() }
            // Every row reports 400x300, image/png and bucket "Camera"; count is the total number
            // of files.
            val rows = files.indices.map { i -> mapOf("_id" to i + 1L, "_data" to files[i].path, "mime_type" to "image/png", "width" to 400,
                "height" to 300, "_size" to files[i].length(), "bucket_display_name" to "Camera", "_display_name" to files[i].name, "bucket_id" to 1L,
                "media_type" to 1, "date_added" to i, "date_modified" to i, "count" to files.size) }
            // With no projection, the columns come from the first row's keys, which needs at least
            // one file.
            val columns = p ?: rows[0].keys.toTypedArray()
            return MatrixCursor(columns).apply { rows.drop(offset).take(limit).forEach { row -> addRow(columns.map { row[it] }) } }
        }
        /**
         * Ignores selection, arguments and sort order and passes no bundle, so this query always
         * returns every file.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = query(u, p, null as Bundle?, null)
        /**
         * Opens the backing file in the requested mode, for example "r", via parseMode.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun getType(uri: Uri) = "image/png"
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * Posts "{" + json + "}" synchronously to the test backend and returns the body text; callers
     * pass only the inner fields.
     */
    private fun call(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl + path)
        .post(RequestBody.create(MediaType.parse("application/json"), "{$json}")).build()).execute().body()!!.string()

    /**
     * Depth-first with the parent before its children, skipping any hidden view and its subtree,
     * so later entries are nested deeper or come after their siblings.
     */
    private fun shown(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the topmost shown view with [id] (a popup's over the screen's). */
    private fun tap(a: Activity, id: Int) { shown(a.window.decorView).last { it.id == id }.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun paidCirclePostWithImagesShowsOnTheMineTab() {
        // Registered under MediaStore.AUTHORITY, so media queries made through the resolver land
        // in the Media class above.
        val media = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        repeat(2) { i ->
            media.files += File(app.cacheDir, "photo$i.png").apply {
                // Writes a real PNG whose size matches the width and height the provider reports.
                outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        // Both media read permissions are granted before the picker is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val me = SignIn.weChat("poster13")
        // Creates the circle the post is linked to later; the response body is ignored.
        call("circle/add", "\"userId\":${me.userId},\"circleName\":\"我的付费圈\"")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.llSubmit.performClick()
        val post = Robolectric.buildActivity(NewQZTimeLineActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Submitting with no image is refused with a toast.
        post.binding.tvSubmit.performClick()
        assertEquals("请选择图片", toast())
        post.binding.etInput.setText("我的新动态")
        // Back with typed text brings up a popup; its cancel button must keep the post screen
        // open.
        post.onBackPressed()
        tap(post, R.id.cancel_button)
        assertFalse(post.isFinishing)

        post.binding.ivAddImage.performClick()
        val pick = shadowOf(post).nextStartedActivity
        // The picker class comes from the started intent's component name, so the test needs no
        // compile-time reference to it.
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(pick.component!!.className) as Class<Activity>, pick).setup().get()
        val grid = picker.findViewById<RecyclerView>(PS.id.recycler)
        // The grid holds three items for the two photos, and the check boxes of rows 1 and 2 are
        // the ones tapped.
        SignIn.until { grid.adapter!!.itemCount == 3 }
        repeat(2) { row(grid, it + 1).findViewById<View>(PS.id.btnCheck).performClick() }
        picker.findViewById<View>(PS.id.ps_complete_select).performClick()
        SignIn.until { picker.isFinishing }
        assertEquals(2, post.mAdapter.itemCount)

        post.binding.linLink.performClick()
        // Started for a result, so the chooser's reply can be handed back to the post screen.
        val link = shadowOf(post).nextStartedActivityForResult.intent
        // Recreated by the system, the chooser still lists the user's circles.
        val choose = Robolectric.buildActivity(QZChooseActivity::class.java, link).setup().recreate().get()
        val circles = choose.findViewById<RecyclerView>(R.id.rv_data)
        SignIn.until { circles.adapter!!.itemCount > 0 }
        row(circles, 0).performClick()
        // The chooser's result intent, set by tapping row 0, is delivered to post by hand.
        shadowOf(post).receiveResult(link, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        assertEquals("我的付费圈", post.binding.tvLinkQzName.text.toString())
        // Opens the visibility options, taps lin_pay twice, types 5 into the price field of the
        // shown popup, and confirms with tv_submit.
        tap(post, R.id.lin_open_type)
        tap(post, R.id.lin_pay)
        tap(post, R.id.lin_pay)
        (shown(post.window.decorView).last { it.id == R.id.et_input_price } as EditText).setText("5")
        tap(post, R.id.tv_submit)

        // Second submit, now that images and a circle are set.
        post.binding.tvSubmit.performClick()
        SignIn.until { post.isFinishing }
        assertEquals("发布成功", toast())
        main.binding.llUser.performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineTimeLineFragment>().first()
        // The Mine list loads asynchronously, so the test waits until the fragment is resumed and
        // holds exactly the new post.
        SignIn.until { mine.isResumed && mine.mAdapter.itemCount == 1 }
        val item = mine.mAdapter.getItem(0)!!
        assertEquals(listOf("我的新动态", "我的付费圈"), listOf(item.content, item.qzName))
        // Both picked images come back as comma-separated URLs on the test server.
        assertEquals(2, item.images.split(",").count { it.startsWith(TestBackend.server.baseUrl) })
        val sent = call("userPublish/userPersonalCenter", "\"userId\":${me.userId}")
        // The raw JSON must contain these fields in this exact order, with the unlock price 5
        // matching the price typed above.
        assertTrue("\"circlePubNeedUnlock\":2,\"circlePubTaskUnlockingCount\":1,\"circlePubTaskUnlockingFlag\":0,\"circlePubUnlockPrice\":5" in sent)
    }
}
