/*
 * Shows one timeline post passed in through the launching Intent: its media grid, zan state, a
 * paged comment list whose rows hold paged replies, and an optional banner for the QZ entry that
 * getQZID points at. getExtras fills mITimeLine, images and the author fields. initData then binds
 * them, builds the lists and calls loadData, so initData depends on getExtras having run first.
 * Network calls return flows turned into LiveData and observed with ResponseObserver. The comment
 * list and the QZ detail arrive through fields observed once in observerList, while zan, delete
 * and reply calls are observed inline. tmpCommentId and tmpCommentIdWithPosition are the shared
 * state that switches the input box between commenting on the post and replying to one comment.
 */
package com.drarinex.ljyh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.TimeLineCommentListAdapter
import com.drarinex.ljyh.adapter.TimeLineCommentReplyListAdapter
import com.drarinex.ljyh.adapter.TimeLineItemImageAdapter
import com.drarinex.ljyh.bean.CommentResult
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.bean.DeleteTimeLineResult
import com.drarinex.ljyh.bean.ITimeLine
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZDetailBean
import com.drarinex.ljyh.bean.ZanResult
import com.drarinex.ljyh.databinding.AcTimeLineDetailBinding
import com.drarinex.ljyh.dialog.TimeLineDetailMoreDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.KeyBoardListenerHelper
import com.drarinex.ljyh.utils.ShareUtils
import com.drarinex.ljyh.viewmodel.QZModel
import com.drarinex.ljyh.viewmodel.TimeLineViewModel
import com.drarinex.ljyh.widget.SyLinearLayoutManager
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 说说详情
 */

@AndroidEntryPoint
class TimeLineDetailsActivity :
    Hilt_TimeLineDetailsActivity<AcTimeLineDetailBinding>() {

    /**
     * Set from the "timeLine" extra in getExtras; every handler below reads it, so none may run
     * before getExtras.
     */
    lateinit var mITimeLine: ITimeLine

    /**
     * Filled from the "userName" and "userHead" extras; toString on an absent extra yields the
     * text "null" instead of leaving these lateinit fields unset.
     */
    lateinit var userName: String
    lateinit var userHeadImg: String

    /**
     * Built lazily as a plain object held by this activity. Its timeLinePLPageIndex decides in
     * observerList whether a comment page replaces or extends the list.
     */
    val viewModel: TimeLineViewModel by lazy {
        TimeLineViewModel()
    }

    /**
     * Used by loadData when the post has a positive getQZID(), and by the banner taps through
     * startQZDetail.
     */
    val qzViewModel:QZModel by lazy {
        QZModel()
    }

    /**
     * Cached queryQZInfo result. It is only assigned from a successful response with data, and
     * startQZDetail opens the detail screen without a request only when it is set.
     */
    var currentQZ: QZBean? = null

    /**
     * URLs split from timeLineImages in getExtras; initRV hands them to the grid adapter.
     */
    lateinit var images: List<String>

    /**
     * Seeded from timeLineLikeStatus == 1 in initData and flipped only after a successful
     * response, so it picks which request the next tap on linZan sends.
     */
    var isZan: Boolean = false

    /**
     * Created in initRVComment. initData calls that before loadData and observerList, because the
     * observers write into this adapter.
     */
    lateinit var mCommentAdapter: TimeLineCommentListAdapter

    /**
     * -1L means the input posts a top-level comment; any other value is the commentId set by onPL
     * as the reply target. tmpCommentIdWithPosition is that comment's adapter row, used to refresh
     * its replies after sending.
     */
    var tmpCommentId = -1L
    var tmpCommentIdWithPosition = -1

    override fun initView() {
        // Registers the keyboard listener that lifts the input bar and can clear a pending reply
        // target.
        initListenerInput()
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.linShare.setOnClickListener {
            ShareUtils.shareImageFiles(this@TimeLineDetailsActivity, arrayListOf())
        }

        binding.ivHead.setOnClickListener {
            // Without a logged-in user the id falls back to the app's first-install time. Tapping
            // the author's avatar opens their timeline only when the author is someone else,
            // passing follow status 1 as isFollow = true.
            val userId = UserManager.getInstance().currentUser?.userId
                ?: AppInfo.getInstance().firstInstallTime
            if (userId != mITimeLine.timeLineUserId) {
                val i = Intent(this, UserTimeLineActivity::class.java)
                i.putExtra("userId", mITimeLine.timeLineUserId)
                i.putExtra("isFollow", mITimeLine.timeLineUserFollowStatus == 1)
                startActivity(i)
            }
        }

        // Same rule as the avatar tap: the own user's name does nothing.
        binding.tvUserName.setOnClickListener {
            val userId = UserManager.getInstance().currentUser?.userId
                ?: AppInfo.getInstance().firstInstallTime
            if (userId != mITimeLine.timeLineUserId) {
                val i = Intent(this, UserTimeLineActivity::class.java)
                i.putExtra("userId", mITimeLine.timeLineUserId)
                i.putExtra("isFollow", mITimeLine.timeLineUserFollowStatus == 1)
                startActivity(i)
            }

        }

        binding.linZan.setOnClickListener {
            // The tap sends cancelZan or zan according to isZan. The icon, counter and isZan
            // change only when the response has isSuccess true, so a failed call leaves the screen
            // unchanged.
            checkLogin(this) {

                val userId = UserManager.getInstance().currentUser?.userId
                    ?: AppInfo.getInstance().firstInstallTime
                if (isZan) {//取消赞
                    viewModel.cancelZan(userId, mITimeLine.timeLineId).asLiveData()
                        .observe(this, object : ResponseObserver<ZanResult>() {
                            override fun success(bean: BaseBean<ZanResult>) {
                                if (bean.isSuccess){
                                    isZan = false
                                    binding.ivZan.setImageResource(R.drawable.ic_time_line_zan)
                                    // The counter is recomputed from its own label, e.g. "12"
                                    // becomes "11". This relies on the label holding a plain
                                    // integer, which is what initData writes from
                                    // timeLineLikeCount.
                                    binding.tvZanCount.text =
                                        ""+ (binding.tvZanCount.text.toString().toInt()-1)
                                    showToast(this@TimeLineDetailsActivity,"取消成功")
                                }

                            }
                        })
                } else {//赞
                    viewModel.zan(
                        userId,
                        mITimeLine.timeLineId
                    ).asLiveData()
                        .observe(this, object : ResponseObserver<ZanResult>() {
                            override fun success(bean: BaseBean<ZanResult>) {
                               if (bean.isSuccess){
                                   isZan = true
                                   binding.ivZan.setImageResource(R.drawable.ic_time_line_zan_selected)
                                   // Mirror of the cancel branch: "12" becomes "13".
                                   binding.tvZanCount.text =
                                       ""+(binding.tvZanCount.text.toString().toInt()+1)

                                   showToast(this@TimeLineDetailsActivity,"点赞成功")
                               }

                            }
                        })
                }
            }

        }

        // Swaps the submit button and the zan button depending on whether the box holds text.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.tvSubmitComment.visibility = View.VISIBLE
                    binding.linZan.visibility = View.GONE
                } else {
                    binding.tvSubmitComment.visibility = View.GONE
                    binding.linZan.visibility = View.VISIBLE
                    // Emptying the box also drops a pending reply target, so the next submit is a
                    // top-level comment. This also fires when the success callbacks below call
                    // setText("").
                    if (tmpCommentId != -1L) {
                        tmpCommentId = -1L
                        binding.etInput.hint = "说点什么..."
                    }
                }
            }

        })

        binding.tvSubmitComment.setOnClickListener {
            // tmpCommentId chooses between a new comment on the post and a reply to one comment;
            // an empty box only shows a toast.
            checkLogin(this) {
                var input = binding.etInput.text.toString()
                if (input.length > 0) {
                    val userId = UserManager.getInstance().currentUser?.userId
                        ?: AppInfo.getInstance().firstInstallTime
                    if (tmpCommentId == -1L) {//评论
                        viewModel.comment(
                            userId,
                            mITimeLine.timeLineId, input
                        ).asLiveData()
                            .observe(this, object : ResponseObserver<CommentResult>() {
                                override fun success(bean: BaseBean<CommentResult>) {

                                    if (bean.isSuccess) {
                                        // setText("") runs afterTextChanged, which hides the
                                        // submit button and resets tmpCommentId.
                                        binding.etInput.setText("")
                                        val imm =
                                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
                                        showToast(this@TimeLineDetailsActivity, "评论成功")
                                        // Page index 1 makes the timeLinePLField observer replace
                                        // the list rather than append, so the new comment appears
                                        // in a fresh first page.
                                        viewModel.timeLinePLPageIndex = 1
                                        loadData()
                                    }
                                }
                            })
                    } else {//回复
                        // Copied before the request because setText("") in the success callback
                        // resets tmpCommentId to -1L through afterTextChanged. The copy keeps the
                        // real id for the reply reload below.
                        val tmpCommentIdUseRefresh = tmpCommentId
                        viewModel.commentReplay(
                            userId, mITimeLine.timeLineId,
                            tmpCommentIdUseRefresh, input
                        )
                            .asLiveData().observe(this, object : ResponseObserver<CommentResult>() {
                                override fun success(bean: BaseBean<CommentResult>) {
                                    if (bean.isSuccess) {
                                        binding.etInput.setText("")
                                        val imm =
                                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)

                                        showToast(this@TimeLineDetailsActivity, "回复评论成功")

                                        viewModel.timeLinePLPageIndex = 1
                                        loadData()

                                        val userId = UserManager.getInstance().currentUser?.userId
                                            ?: AppInfo.getInstance().firstInstallTime
                                        // Reloads page 1 of the replied comment's replies and
                                        // gives them to the row at tmpCommentIdWithPosition, the
                                        // position onPL recorded with the id.
                                        viewModel.getTimeLinePLReplayList(
                                            userId,
                                            mITimeLine.timeLineId, tmpCommentIdUseRefresh, 1
                                        )
                                            .asLiveData()
                                            .observe(this@TimeLineDetailsActivity,
                                                object : ResponseObserver<List<ComentBean>>() {
                                                    override fun success(bean: BaseBean<List<ComentBean>>) {
                                                        if (bean.isSuccess) {
                                                            bean.data?.let { list ->
                                                                mCommentAdapter.notifyReplayListRefresh(
                                                                    tmpCommentIdWithPosition,
                                                                    list
                                                                )
                                                            }
                                                        }
                                                    }
                                                })
                                    }
                                }
                            })
                    }
                } else {
                    showToast(this@TimeLineDetailsActivity, "请输入内容")
                }
            }
        }
    }

    /**
     * Keeps linInput above the soft keyboard by changing its bottom margin on each show or hide
     * event.
     */
    private fun initListenerInput() {
        keyBoardListenerHelper = KeyBoardListenerHelper(this)
        keyBoardListenerHelper.setOnKeyBoardChangeListener(
            object : KeyBoardListenerHelper.OnKeyBoardChangeListener {
                override fun OnKeyBoardChange(isShow: Boolean, keyBoardHeight: Int) {
                    val params = binding.linInput.layoutParams as FrameLayout.LayoutParams
                    if (isShow) {
                        // The margin is the keyboard height minus 20dp in pixels. For example, if
                        // dip2px(20f) returns 60, an 800px keyboard gives a 740px margin.
                        params.bottomMargin = keyBoardHeight - ScreenUtil.dip2px(
                            this@TimeLineDetailsActivity,
                            20f
                        )
                    } else {
                        params.bottomMargin = 0

                        // Closing the keyboard with an empty box cancels a pending reply, the same
                        // reset afterTextChanged does when text is cleared.
                        if (tmpCommentId != -1L) {
                            if (binding.etInput?.text?.length ?: 0 == 0) {//还原评论
                                tmpCommentId = -1L
                                binding.etInput.hint = "说点什么..."
                            }
                        }
                    }
                    // Assigning layoutParams back makes the view take the new margin into account
                    // on the next layout.
                    binding.linInput.layoutParams = params
                }
            })
    }


    /**
     * Assigned in initListenerInput, which initView calls before setting any other listener.
     */
    lateinit var keyBoardListenerHelper: KeyBoardListenerHelper
    /**
     * Builds the three-column media grid from images; it needs mITimeLine and images from
     * getExtras.
     */
    fun initRV() {
        binding.rvData.addItemDecoration(
            GridItemDecorations.Builder(binding.rvData.context)
                .setHorizontalSpan(R.dimen.dp_2)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.Transparent)
                .build()
        )

        // The third argument is true for timeLineType 2, the same test that routes taps to the
        // video screen below.
        var mAdapter = TimeLineItemImageAdapter(
            3,
            ScreenUtil.dip2px(this@TimeLineDetailsActivity, 34f),
            mITimeLine?.timeLineType == 2
        )

        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {

                // Type 2 opens the video viewer and any other type opens the image viewer. Both
                // get the tapped index and the adapter's full URL list, e.g. tapping the third of
                // five images sends index 2.
                var c: Class<*> =
                    if (mITimeLine.timeLineType == 2) {//视频
                        TimeLineVideoDetailsActivity::class.java
                    } else {//图片
                        TimeLineImageDetailsActivity::class.java
                    }

                var intent = Intent(this@TimeLineDetailsActivity, c)
                intent.putExtra("index", position)
                intent.putStringArrayListExtra("images", mAdapter.mData)
                startActivity(intent)
            }
        })

        // Three spans per row, so five images fill two rows.
        binding.rvData.layoutManager = GridLayoutManager(this, 3)
        binding.rvData.adapter = mAdapter
        mAdapter.replaceData(images)

        LogUtils.d("刷新图片：" + images.size)
    }


    /**
     * Only load-more is enabled. Each pull raises timeLinePLPageIndex and calls loadData, and
     * since the index is then above 1, observerList appends the page.
     */
    private fun initSmart() {
        binding.smart.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                viewModel.timeLinePLPageIndex += 1
                loadData()
            }
        }
    }

    /**
     * Builds the comment adapter and its callbacks; the callbacks all act on rows by adapter
     * position.
     */
    fun initRVComment() {
        mCommentAdapter = TimeLineCommentListAdapter()
        mCommentAdapter?.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {

            }
        })

        mCommentAdapter.setCommentOptionCallBack(object : TimeLineCommentListAdapter.CommentOptionCallBack {
            // Turns the input into a reply. The hint shows the comment's author, and the id and
            // position stay stored until the reply succeeds, the box is emptied, or the keyboard
            // closes with an empty box.
            override fun onPL(position: Int, view: View, commentId: Long) {
                checkLogin(this) {
                    binding.etInput.hint = "回复：" + mCommentAdapter.getItem(position)?.userName
                    tmpCommentId = commentId
                    tmpCommentIdWithPosition = position
                }
            }

            override fun onUser(position: Int, view: View, targetUserId: Long) {

            }

            // publishLikeId 1 marks a comment the user has already zanned, so the tap sends
            // cancelZanPL. Otherwise it sends zanPL; the row changes only after a successful
            // response.
            override fun onZan(position: Int, view: View, commentId: Long) {
                checkLogin(this) {
                    // Expects the clicked view to be a LinearLayout whose child at index 1 is the
                    // ImageView; any other layout throws ClassCastException here.
                    var tmpImageView = (view as LinearLayout).getChildAt(1) as ImageView
                    var tmp = mCommentAdapter.getItem(position)
                    if (tmp?.publishLikeId == 1) {//取消赞
                        viewModel.cancelZanPL(
                            UserManager.getInstance().currentUser!!.userId,
                            mITimeLine.timeLineId,commentId
                        )
                            .asLiveData()
                            .observe(this@TimeLineDetailsActivity, object : ResponseObserver<ZanResult>() {
                                override fun success(bean: BaseBean<ZanResult>) {
                                    if (bean.isSuccess){
                                        // For example, likeCount 5 becomes 4 and publishLikeId
                                        // becomes 0, then notifyItemChanged rebinds the row.
                                        mCommentAdapter.getItem(position)
                                            ?.let { it.likeCount = mCommentAdapter.getItem(position)?.likeCount!!-1 }
                                        mCommentAdapter.getItem(position)?.publishLikeId = 0
                                        mCommentAdapter.notifyItemChanged(position)
                                        tmpImageView?.setImageResource(R.drawable.ic_time_line_zan)
                                        showToast(this@TimeLineDetailsActivity, "取消成功")
                                    }

                                }
                            })


                    } else {//赞
                        viewModel.zanPL(
                            UserManager.getInstance().currentUser!!.userId,
                            mITimeLine.timeLineId,commentId
                        )
                            .asLiveData()
                            .observe(this@TimeLineDetailsActivity, object : ResponseObserver<ZanResult>() {
                                override fun success(bean: BaseBean<ZanResult>) {
                                    if (bean.isSuccess){
                                        // For example, likeCount 5 becomes 6 and publishLikeId
                                        // becomes 1 before the row is rebound.
                                        mCommentAdapter.getItem(position)
                                            ?.let { it.likeCount = mCommentAdapter.getItem(position)?.likeCount!!+1 }
                                        mCommentAdapter.getItem(position)?.publishLikeId = 1
                                        mCommentAdapter.notifyItemChanged(position)
                                        tmpImageView?.setImageResource(R.drawable.ic_time_line_zan_selected)
                                        showToast(this@TimeLineDetailsActivity, "点赞成功")
                                    }
                                }
                            })
                    }

                }
            }

            // Installs a zan callback on this row's reply adapter, then loads page 1 of the
            // comment's replies into the row.
            override fun onExpandMore(position: Int, view: View, commentId: Long) {
                val replies = mCommentAdapter.replayAdapterList[position]
                replies.commentOptionCallBack = object : TimeLineCommentReplyListAdapter.CommentOptionCallBack {
                    override fun onUser(position: Int, view: View, targetUserId: Long) {}
                    override fun onZan(position: Int, view: View, replyCommentId: Long) {
                        checkLogin(this) {
                            // A reply already marked publishLikeId 1 is skipped; this callback
                            // only ever sends zanPLReply.
                            if (replies.getItem(position)?.publishLikeId == 1) return@checkLogin
                            // commentId is the parent comment captured from onExpandMore, and
                            // replyCommentId is the tapped reply inside it.
                            viewModel.zanPLReply(UserManager.getInstance().currentUser!!.userId, mITimeLine.timeLineId, commentId, replyCommentId)
                                .asLiveData()
                                .observe(this@TimeLineDetailsActivity, object : ResponseObserver<ZanResult>() {
                                    override fun success(bean: BaseBean<ZanResult>) {
                                        if (bean.isSuccess) replies.getItem(position)?.let {
                                            it.likeCount += 1
                                            it.publishLikeId = 1
                                            replies.notifyItemChanged(position)
                                            showToast(this@TimeLineDetailsActivity, "点赞成功")
                                        }
                                    }
                                })
                        }
                    }
                }
                val userId = UserManager.getInstance().currentUser?.userId
                    ?: AppInfo.getInstance().firstInstallTime
                viewModel.getTimeLinePLReplayList(userId, mITimeLine.timeLineId,commentId,1)
                    .asLiveData().observe(this@TimeLineDetailsActivity,object : ResponseObserver<List<ComentBean>>() {
                        override fun success(bean: BaseBean<List<ComentBean>>) {
                            if (bean.isSuccess) {
                                bean.data?.let { list ->
                                    mCommentAdapter.notifyReplayListRefresh(
                                        position,
                                        list
                                    )
                                }
                            }
                        }
                    })
            }

            // Fetches the requested reply page for one comment and appends it to that row through
            // notifyReplayListAdd, whereas onExpandMore replaces the row's replies with page 1.
            override fun onLoadMore(position: Int, view: View, commentId: Long, pageIndex: Int) {
                val userId = UserManager.getInstance().currentUser?.userId
                    ?: AppInfo.getInstance().firstInstallTime
                viewModel.getTimeLinePLReplayList(userId, mITimeLine.timeLineId,commentId,pageIndex)
                    .asLiveData().observe(this@TimeLineDetailsActivity,object : ResponseObserver<List<ComentBean>>() {
                        override fun success(bean: BaseBean<List<ComentBean>>) {
                            if (bean.isSuccess) {
                                bean.data?.let { list ->
                                    mCommentAdapter.notifyReplayListAdd(position, list)
                                }
                            }
                        }
                    })
            }
        })


        // Vertical list for the comments; each row hosts its own reply adapter from
        // replayAdapterList.
        binding.rvDataComment.layoutManager = SyLinearLayoutManager(this@TimeLineDetailsActivity).apply {
            this.orientation = RecyclerView.VERTICAL
        }

        binding.rvDataComment.adapter = mCommentAdapter

    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // The "timeLine" extra is cast with a non-null as, so the caller must always supply an
        // ITimeLine. Its comma-separated timeLineImages then becomes images, e.g. "a.jpg,,b.jpg"
        // gives two URLs.
        mITimeLine = intent.getSerializableExtra("timeLine") as ITimeLine
        // Empty entries are dropped, so an empty string yields an empty list.
        images = mITimeLine.timeLineImages.split(",").filter { it.isNotEmpty() }

        userName = intent.getStringExtra("userName").toString()
        userHeadImg = intent.getStringExtra("userHead").toString()

        LogUtils.d("详情：" + mITimeLine.timeLineContent + "\n" + GSON.get().toJson(images))
    }

    override fun initData() {
        // The app logo serves as both placeholder and error image for the author's avatar.
        Glide.with(this@TimeLineDetailsActivity)
            .asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(userHeadImg)
            .into(binding.ivHead)

        binding.tvUserName.text = userName


        // Both the banner and the join button go through startQZDetail, which fetches the QZ first
        // if it is not cached yet.
        binding.rlTimeLineLinkQz.setOnClickListener {
            startQZDetail()
        }

        binding.tvJoinQz.setOnClickListener {
            startQZDetail()
        }


        // Follow status -1 or 1 hides the follow button and any other value shows it. On the
        // user's own post it is hidden again below.
        if (mITimeLine.timeLineUserFollowStatus == -1 || mITimeLine.timeLineUserFollowStatus == 1) {
            binding.tvFollow.visibility = View.GONE
        } else {
            binding.tvFollow.visibility = View.VISIBLE
        }

        var userId = UserManager.getInstance().currentUser?.userId
            ?: AppInfo.getInstance().firstInstallTime
        // Only the author sees the more button, which opens the dialog offering deletion.
        if (mITimeLine.timeLineUserId == userId) {
            binding.tvFollow.visibility = View.GONE
            binding.ivMore.visibility = View.VISIBLE
            binding.ivMore.setOnClickListener {
                TimeLineDetailMoreDialog(
                    this@TimeLineDetailsActivity,
                    mITimeLine.timeLineId
                ).apply {
                    setMTimeLineDetailMoreOptionCallBack(object :
                        TimeLineDetailMoreDialog.TimeLineDetailMoreOptionCallBack {
                        override fun onDelete(timeLineId: Long) {
                            val userId = UserManager.getInstance().currentUser?.userId
                                ?: AppInfo.getInstance().firstInstallTime
                            viewModel.deleteTimeLine(userId, mITimeLine.timeLineId).asLiveData()
                                .observe(this@TimeLineDetailsActivity,
                                    object : ResponseObserver<DeleteTimeLineResult>() {
                                        override fun success(bean: BaseBean<DeleteTimeLineResult>) {
                                            if (bean.isSuccess) {
                                                showToast(
                                                    this@TimeLineDetailsActivity,
                                                    "删除成功"
                                                )

                                                // The caller gets RESULT_OK with hasDelete = true,
                                                // then this screen closes.
                                                var intent = Intent()
                                                intent.putExtra("hasDelete", true)
                                                this@TimeLineDetailsActivity.setResult(RESULT_OK, intent)
                                                this@TimeLineDetailsActivity.finish()
                                            }

                                        }
                                    })
                        }
                    })
                    // asCustom(this) shows the dialog built above, with its delete callback
                    // already attached.
                    XPopup.Builder(this@TimeLineDetailsActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(this)
                        .show()

                }
            }
        }

        // timeLineLikeStatus 1 starts the post as zanned; any other value starts it as not zanned.
        if (mITimeLine.timeLineLikeStatus == 1) {
            isZan = true
            binding.ivZan.setImageResource(R.drawable.ic_time_line_zan_selected)
        } else {
            isZan = false
            binding.ivZan.setImageResource(R.drawable.ic_time_line_zan)
        }

        binding.tvZanCount.text = "" + mITimeLine.timeLineLikeCount
        binding.tvPlNum.text = "" + mITimeLine.timeLinePLCount + ""
        binding.tvContent.text = mITimeLine.timeLineContent
        // A blank or whitespace-only text hides the content view entirely.
        if (mITimeLine.timeLineContent.isBlank()) {
            binding.tvContent.visibility = View.GONE
        }

        binding.tvDate.text = mITimeLine.timeLineCreateTime

        // These three must run before loadData and observerList, since the observers use
        // mCommentAdapter and binding.smart.
        initRV()
        initSmart()
        initRVComment()

        loadData()

        observerList()
    }

    /**
     * Both requests are made inside the checkNetwork callback. Callers set timeLinePLPageIndex
     * before calling, and the comment results are handled by the timeLinePLField observer rather
     * than the return value here.
     */
    fun loadData() {
        val userId = UserManager.getInstance().currentUser?.userId
            ?: AppInfo.getInstance().firstInstallTime
        checkNetwork({
            viewModel.getTimeLinePLList(userId, mITimeLine.timeLineId)

            // Posts with getQZID() of 0 or less skip the QZ detail request, so the banner stays in
            // its layout default.
            if (mITimeLine.getQZID() > 0) {
                qzViewModel.loadDetailAndTimeLine(userId,mITimeLine.getQZID(),1)
            }
        })
    }

    /**
     * Called once from initData; loadData never registers observers itself.
     */
    private fun observerList() {
        viewModel.timeLinePLField.observe(this, object : ResponseObserver<List<ComentBean>>() {
            override fun success(bean: BaseBean<List<ComentBean>>) {
                if (bean.isSuccess) {
                    // Page 1 replaces the list and later pages append, e.g. after two load-more
                    // pulls the index is 3 and the data is added.
                    if (viewModel.timeLinePLPageIndex == 1) {
                        bean.data?.let {
                            mCommentAdapter.replaceData(it)
                        }
                    } else {
                        bean.data?.let {
                            mCommentAdapter.addData(it)
                        }
                    }
                    // A null or empty page ends load-more, so further pulls stop once a page comes
                    // back with 0 items.
                    if (bean.data?.size ?: 0 == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }

                    // The empty view follows the adapter's total count after this page is applied.
                    if (mCommentAdapter!!.getItemCount() == 0) {
                        binding.linEmpty.visibility = View.VISIBLE
                    } else {
                        binding.linEmpty.visibility = View.GONE
                    }
                } else {
                    showToast(this@TimeLineDetailsActivity, bean.message)
                }
                // Both finish calls run on success and failure alike, so the loading indicator
                // always stops.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })

        qzViewModel.qzDetailAndTimeLineListField.observe(this, object :ResponseObserver<QZDetailBean>(){
            override fun success(bean: BaseBean<QZDetailBean>) {
                if (bean.isSuccess){
                    // Null data counts as not joined. circleJoinFlag 1 hides the banner; anything
                    // else shows it with circleName and prefetches the QZBean into currentQZ.
                    val isJoin = if (bean.data == null){
                        false
                    }else bean.data?.circleJoinFlag  == 1
                    if (isJoin){//加入后不显示
                        binding.rlTimeLineLinkQz.visibility = View.GONE
                    }else{//未加入
                        binding.rlTimeLineLinkQz.visibility = View.VISIBLE
                        binding.tvQzName.text = bean.data?.circleName
                        // The prefetch only happens inside checkLogin, so without it startQZDetail
                        // fetches on tap instead.
                        checkLogin(this){
                            var userId = UserManager.getInstance().currentUser?.userId
                                ?: AppInfo.getInstance().firstInstallTime
                            qzViewModel.queryQZInfo(userId,mITimeLine.getQZID()).asLiveData().observe(this@TimeLineDetailsActivity,object :ResponseObserver<QZBean>(){
                                override fun success(bean: BaseBean<QZBean>) {
                                    if (bean.isSuccess){
                                        if (bean.data != null){
                                            currentQZ = bean.data
                                        }

                                    }
                                }
                            })
                        }
                    }

                }
            }

        })

    }

    /**
     * Opens the QZ detail screen with currentQZ. If currentQZ is null it fetches first and opens
     * only when the response succeeds with data; otherwise nothing opens.
     */
    fun startQZDetail() {
        checkLogin(this@TimeLineDetailsActivity) {
            if (currentQZ != null) {
                val intent = Intent(
                    this@TimeLineDetailsActivity,
                    QZDetailActivity::class.java
                )
                intent.putExtra("qzBean", currentQZ as Serializable)
                startActivity(intent)
            } else {
                var userId = UserManager.getInstance().currentUser?.userId
                    ?: AppInfo.getInstance().firstInstallTime
                qzViewModel.queryQZInfo(userId,mITimeLine.getQZID()).asLiveData().observe(this@TimeLineDetailsActivity,object :ResponseObserver<QZBean>(){
                    override fun success(bean: BaseBean<QZBean>) {
                        if (bean.isSuccess){
                            if (bean.data != null){
                                currentQZ = bean.data
                                val intent = Intent(
                                    this@TimeLineDetailsActivity,
                                    QZDetailActivity::class.java
                                )
                                intent.putExtra("qzBean", currentQZ as Serializable)
                                startActivity(intent)
                            }

                        }
                    }
                })

            }
        }
    }
}
