/*
 * Declares Retrofit endpoints for category and list data in several content families, plus
 * reporting, albums, uploader info, ad-task state and user search. Every method is a suspend POST.
 * Each takes a RequestBody the caller has already built and returns the reply parsed into a
 * BaseBean wrapping the type in its signature. The interface itself fixes only paths, headers and
 * response shapes.
 */
package com.evlerex.login.net

import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
import com.drarinex.ljyh.bean.AlbumResult
import com.drarinex.ljyh.bean.EmojiClassBean
import com.drarinex.ljyh.bean.EmojiResult
import com.drarinex.ljyh.bean.GifClassBean
import com.drarinex.ljyh.bean.GifResult
import com.drarinex.ljyh.bean.HeadClassBean
import com.drarinex.ljyh.bean.HeadResult
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean.MomentsBgClassBean
import com.drarinex.ljyh.bean.MomentsBgResult
import com.drarinex.ljyh.bean.SearchResult
import com.drarinex.ljyh.bean.WallpaperClassBean
import com.drarinex.ljyh.bean.WpUserInfoBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Several methods share a path and differ only in the type Retrofit parses the reply into. Four
 * post to /rmsWallpaperClass/allCategories and four to allCategoryDetails, so only the request
 * body tells the server which content is wanted. Paths with a leading slash resolve from the host
 * root, while getEmojiListByClassId and getCpHeadPortraitList resolve relative to the base URL's
 * path. Suspend calls throw on network failure or a non-2xx status instead of returning.
 */
interface WallpaperApiService :RequestService {

    //获取壁纸分类
    @Headers("URL_TYPE:base")
    @POST("/wallpaperClass/allCategoriesV2")
    suspend  fun getMeituClassList(@Body body: RequestBody): BaseBean<List<WallpaperClassBean>>

    //获取热门图集
    @Headers("URL_TYPE:base")
    @POST("/wallpaperClass/hotWallpapers")
    suspend  fun getHotMeituList(@Body body: RequestBody): BaseBean<List<WallpaperClassBean.WallpaperBean>>

    //获取壁纸分类
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategories")
    suspend  fun getGifClassList(@Body body: RequestBody): BaseBean<List<GifClassBean>>

    //获取壁纸列表
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategoryDetails")
    suspend  fun getGifDetail(@Body body: RequestBody): BaseBean<GifResult>

    //获取表情分类
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategories")
    suspend  fun getEmojiClassList(@Body body: RequestBody): BaseBean<List<EmojiClassBean>>

    //获取表情列表
    @Headers("URL_TYPE:base")
    @POST("rmsWallpaperClass/allCategoryDetails")
    suspend  fun getEmojiListByClassId(@Body body: RequestBody): BaseBean<EmojiResult>

    //获取头像分类
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategories")
    suspend  fun getHeadPortraitClassList(@Body body: RequestBody): BaseBean<List<HeadClassBean>>

    //获取头像列表
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategoryDetails")
    suspend  fun getHeadWallpaper(@Body body: RequestBody): BaseBean<HeadResult>
    //获取cp头像
    @Headers("URL_TYPE:base")
    @POST("rmsWallpaperClass/getheadloverswallpaperclassbyclid")
    suspend  fun getCpHeadPortraitList(@Body body: RequestBody): BaseBean<HeadResult>

    //获取分类详细的图集列表
    @Headers("URL_TYPE:base")
    @POST("/wallpaperClass/categoryDetails")
    suspend  fun getWpClassDetail(@Body body: RequestBody): BaseBean<List<WallpaperClassBean.WallpaperBean>>

    /**
     * Returns bare WallpaperBean items, the same shape as getHotMeituList and getWpClassDetail.
     * Every method except reportWp and getWallpaperUserInfo sends the URL_TYPE: base header, which
     * Retrofit adds as an ordinary request header. Those two send a JSON Content-Type header
     * instead.
     */
    @Headers("URL_TYPE:base")
    @POST( "/wallpaperClass/hotWallpaperDetails")
    suspend  fun getTodayHotWallpaperDetail(@Body body: RequestBody): BaseBean<List<WallpaperClassBean.WallpaperBean>>

    //举报
    @Headers("Content-Type: application/json")
    @POST( "/user/submitReport")
    suspend  fun reportWp(@Body body: RequestBody): BaseBean<Any>

    //获取用户根据图集的专辑
    @Headers("URL_TYPE:base")
    @POST( "/user/fetchAlbum")
    suspend  fun getUserAlbumByWpClassUser(@Body body: RequestBody): BaseBean<AlbumResult>

    //获取用户的专辑
    @Headers("URL_TYPE:base")
    @POST( "/user/fetchPhotoAlbum")
    suspend  fun getUserAlbumByWpImageUser(@Body body: RequestBody): BaseBean<AlbumResult>

    //获取用户信息
    @Headers("Content-Type: application/json")
    @POST( "/user/fetchUploaderInfo")
    suspend  fun getWallpaperUserInfo(@Body body: RequestBody): BaseBean<WpUserInfoBean>


    //获取活动
    @Headers("URL_TYPE:base")
    @POST( "/user/getUserAdvTask")
    suspend  fun getUserAdState(@Body body: RequestBody): BaseBean<List<LockState>>

    //上报看广告奖励
    @Headers("URL_TYPE:base")
    @POST("/user/userClickAdvSyncV2")
    suspend  fun reportLookAD(@Body body: RequestBody): BaseBean<LockState>

    //获取朋友圈封面
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategories")
    suspend  fun getMomentsBgClassList(@Body body: RequestBody): BaseBean<List<MomentsBgClassBean>>

    //获取封面列表
    @Headers("URL_TYPE:base")
    @POST("/rmsWallpaperClass/allCategoryDetails")
    suspend  fun getMomentsList(@Body body: RequestBody): BaseBean<MomentsBgResult>

    //搜索用户
    @Headers("URL_TYPE:base")
    @POST("/user/findUser")
    suspend  fun searchUser(@Body body: RequestBody): BaseBean<List<SearchResult>>
}
