/*
 * Shows a paged, pull-to-refresh list of QZ records and picks one of four QZModel list sources
 * from the "type" and "way" arguments. initView sets up the refresh layout, the adapter and the
 * click handling, and then initData starts the first request and attaches the matching observer.
 * Each source keeps its own page counter in QZModel: refresh sets it to 1, load-more raises it,
 * and a failed response lowers it again. On page 1 the observer replaces the rows, and on later
 * pages it appends them. A tapped row is either returned to a QZChooseActivity host or opened in
 * QZDetailActivity.
 */
package com.drarinex.ljyh.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.activity.QZChooseActivity
import com.drarinex.ljyh.activity.QZDetailActivity
import com.drarinex.ljyh.adapter.QZListAdapter
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.databinding.FraQzBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.QZModel

class QZFragment:ViewModelFragment<FraQzBinding,QZModel> {
    /**
     * Created in initRv. initView calls initRv before initClick, and initClick and every observer
     * read this field, so that order must hold.
     */
    lateinit var mAdapter:QZListAdapter
    /**
     * Read from arguments on every access. A missing value gives "", and "" matches none of the
     * "mine", "more" or "join" branches, so no list is loaded or observed.
     */
    val type:String get() = arguments?.getString("type") ?: ""
    /**
     * Matters only when type is "mine". There, "choose" selects the choose-mine source, and any
     * other value selects the plain mine source.
     */
    val way:String get() = arguments?.getString("way") ?: ""

    /**
     * Android recreates fragments through this constructor and hands back their arguments, so
     * type and way outlive the fragment.
     */
    constructor() : super()
    /**
     * Takes way first and type second. It stores both in arguments instead of fields, so they
     * survive recreation through the no-argument constructor.
     */
    constructor(mWay:String,mType:String) : this() {
        arguments = Bundle().apply { putString("type", mType); putString("way", mWay) }
    }

    override fun initView() {

        initSmart()
        initRv()
        initClick()
        // Pressing the empty view hides it and calls autoRefresh, which runs the refresh listener
        // set in initSmart. Returning false leaves the touch unconsumed.
        binding.linEmpty.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if(event?.action==MotionEvent.ACTION_DOWN){
                    binding.linEmpty.visibility= View.GONE
                    binding.smart.autoRefresh()
                }
                return false
            }
        })
    }

    /**
     * The request starts before the observer is attached. Both use the same type/way branching, so
     * they always agree on which source is used.
     */
    override fun initData() {
        loadData()
        observerList()
    }

    private fun loadData(){
        // The request is built inside the lambda passed to checkNetwork, so it goes out only when
        // checkNetwork runs that block.
        checkNetwork({
            // If no user is logged in, the app's first-install time is sent in place of a user id.
            val localUserId=UserManager.getInstance().currentUser?.userId?:AppInfo.getInstance().firstInstallTime
            if(type=="mine"){
                if(way=="choose"){
                    viewModel.getChooseMineQZList(localUserId)
                }else{
                    viewModel.getMineQZList(localUserId)
                }
            }else if(type=="more"){
                viewModel.getMoreQZList(localUserId)
            }else if(type=="join"){
                viewModel.getChooseJoindQZList(localUserId)
            }
        })
    }

    /**
     * Only the plain mine list restarts from page 1 each time the fragment resumes. This shows
     * changes made elsewhere, for example after returning from QZDetailActivity. The choose, more
     * and join lists keep the rows they already have.
     */
    override fun onResume() {
        super.onResume()
        if(type=="mine" && way!="choose"){
            viewModel.mineQZPageNo=1
            loadData()
        }
    }

    /**
     * All four observers share one shape and differ only in the LiveData and page counter they
     * use. Every success callback ends both the refresh and the load-more state, because either
     * one may be pending.
     */
    private fun observerList(){
        if(type=="mine"){
            if(way=="choose"){
                viewModel.chooseMineQZListField.observe(this,object : ResponseObserver<QZResult>(){
                    override fun success(bean: BaseBean<QZResult>) {
                        dismissEmptyLoading()
                        if(bean.isSuccess){
                            // Page 1 comes from the initial load or a refresh, so it replaces the
                            // whole list. Any higher page is appended. If data is null, the rows
                            // are left as they are.
                            if(viewModel.chooseMineQZPageNo==1){
                                bean.data?.let {
                                    mAdapter.replaceData(it.records)
                                }
                            }else{
                                bean.data?.let {
                                    mAdapter.addData(it.records)
                                }

                            }
                            // An empty page turns off further load-more, even when it is page 1.
                            if((bean.data?.records?.size?:0)==0){
                                binding.smart.finishLoadMoreWithNoMoreData()
                            }
                            // The empty view follows the adapter's total, not the size of this
                            // page. If page 3 comes back empty but pages 1–2 had rows, the empty
                            // view stays hidden.
                            if(mAdapter.itemCount==0){
                                binding.linEmpty.visibility= View.VISIBLE
                            }else{
                                binding.linEmpty.visibility= View.GONE
                            }
                        }else{
                            // This undoes the increment from loadNextData. If the request for page
                            // 3 fails, the counter goes back to 2, so the next pull asks for page
                            // 3 again. Page 1 is never lowered.
                            if(viewModel.chooseMineQZPageNo>1) viewModel.chooseMineQZPageNo--
                            showToast(bean.message)
                        }
                        binding.smart.finishRefresh()
                        binding.smart.finishLoadMore()
                    }
                })
            }else{
                // Same handling as the choose-mine observer, but it uses mineQZPageNo.
                viewModel.mineQZListField.observe(this,object : ResponseObserver<QZResult>(){
                    override fun success(bean: BaseBean<QZResult>) {
                        dismissEmptyLoading()
                        if(bean.isSuccess){
                            if(viewModel.mineQZPageNo==1){
                                bean.data?.let {
                                    mAdapter.replaceData(it.records)
                                }
                            }else{
                                bean.data?.let {
                                    mAdapter.addData(it.records)
                                }

                            }
                            if((bean.data?.records?.size?:0)==0){
                                binding.smart.finishLoadMoreWithNoMoreData()
                            }
                            if(mAdapter.itemCount==0){
                                binding.linEmpty.visibility= View.VISIBLE
                            }else{
                                binding.linEmpty.visibility= View.GONE
                            }
                        }else{
                            if(viewModel.mineQZPageNo>1) viewModel.mineQZPageNo--
                            showToast(bean.message)
                        }
                        binding.smart.finishRefresh()
                        binding.smart.finishLoadMore()
                    }
                })
            }

        }else if(type=="more"){
            // Same handling, but it uses moreQZPageNo.
            viewModel.moreQZListField.observe(this,object : ResponseObserver<QZResult>(){
                override fun success(bean: BaseBean<QZResult>) {
                    dismissEmptyLoading()
                    if(bean.isSuccess){
                        if(viewModel.moreQZPageNo==1){
                            bean.data?.let {
                                mAdapter.replaceData(it.records)
                            }
                        }else{
                            bean.data?.let {
                                mAdapter.addData(it.records)
                            }

                        }
                        if((bean.data?.records?.size?:0)==0){
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }
                        if(mAdapter.itemCount==0){
                            binding.linEmpty.visibility= View.VISIBLE
                        }else{
                            binding.linEmpty.visibility= View.GONE
                        }
                    }else{
                        if(viewModel.moreQZPageNo>1) viewModel.moreQZPageNo--
                        showToast(bean.message)
                    }
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }
            })
        }else if(type=="join"){
            // Same handling, but it uses chooseJoindQZPageNo.
            viewModel.chooseJoindQZListField.observe(this,object : ResponseObserver<QZResult>(){
                override fun success(bean: BaseBean<QZResult>) {
                    dismissEmptyLoading()
                    if(bean.isSuccess){
                        if(viewModel.chooseJoindQZPageNo==1){
                            bean.data?.let {
                                mAdapter.replaceData(it.records)
                            }
                        }else{
                            bean.data?.let {
                                mAdapter.addData(it.records)
                            }

                        }
                        if((bean.data?.records?.size?:0)==0){
                            binding.smart.finishLoadMoreWithNoMoreData()
                        }
                        if(mAdapter.itemCount==0){
                            binding.linEmpty.visibility= View.VISIBLE
                        }else{
                            binding.linEmpty.visibility= View.GONE
                        }
                    }else{
                        if(viewModel.chooseJoindQZPageNo>1) viewModel.chooseJoindQZPageNo--
                        showToast(bean.message)
                    }
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                }
            })
        }

    }


    /**
     * Refresh and load-more both call loadData. They differ only in how they change the active
     * page counter first.
     */
    private fun initSmart(){
        binding.smart.apply {
            // 设置是否可以下拉刷新
            this.setEnableRefresh(true)
            // 设置是否可以上拉加载
            this.setEnableLoadMore(true)
            setOnLoadMoreListener {
                loadNextData()
            }
            // Resetting the counter to 1 makes the observer replace the list instead of appending
            // to it.
            setOnRefreshListener {
                if(type=="mine"){
                    if(way=="choose"){
                        viewModel.chooseMineQZPageNo=1
                    }else{
                        viewModel.mineQZPageNo=1
                    }
                }else if(type=="more"){
                    viewModel.moreQZPageNo=1
                }else if(type=="join"){
                    viewModel.chooseJoindQZPageNo=1
                }
                loadData()
            }
        }
    }

    /**
     * Raises the counter before the request. For example, with mineQZPageNo at 1, a pull up asks
     * for page 2 and its records are appended. If a type matches no branch, no counter changes,
     * and loadData does nothing for it either.
     */
    private fun loadNextData(){
        if(type=="mine"){
            if(way=="choose"){
                viewModel.chooseMineQZPageNo++
            }else{
                viewModel.mineQZPageNo++
            }
        }else if(type=="more"){

            viewModel.moreQZPageNo++
        }else if(type=="join"){
            viewModel.chooseJoindQZPageNo++
        }
        loadData()
    }

    private fun initClick(){

        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                val data=mAdapter.getItem(position)
                // A circleAuditState of 0 stops the tap with a "still under review" toast. Any
                // other state, including a null item, goes on to the next step.
                if(data?.circleAuditState==0){
                    showToast("正在审核中...")
                    return
                }else{
                    // When the host is a QZChooseActivity, the tap is a selection: the row's data
                    // is returned as the activity result and the picker closes.
                    if( requireActivity() is QZChooseActivity){
                        val intent=Intent()
                        intent.putExtra("id",data?.id)
                        intent.putExtra("name",data?.circleName)
                        // isMaster is true when the user is the circle master or circleJoinSet is
                        // 1. If data is null, both checks are false.
                        intent.putExtra("isMaster",(data?.isCircleMaster==1||data?.circleJoinSet==1))
                        requireActivity().setResult(Activity.RESULT_OK,intent)
                        requireActivity().finish()
                    }else{
                        val intent=Intent(requireActivity(),QZDetailActivity::class.java)
                        // Passes the whole item to QZDetailActivity under "qzBean".
                        intent.putExtra("qzBean",data)
                        startActivity(intent)
                    }

                }
            }

        })
    }

    /**
     * Gives type to the adapter and builds a vertical list. It then turns off change animations so
     * updated rows redraw without a fade. The cast requires the RecyclerView's item animator to be
     * a SimpleItemAnimator.
     */
    private fun initRv(){
        mAdapter= QZListAdapter(type)
        binding.rvData.layoutManager=LinearLayoutManager(binding.rvData.context).apply {
            orientation=RecyclerView.VERTICAL
        }
        (binding.rvData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations=false
        (binding.rvData.itemAnimator as SimpleItemAnimator).changeDuration=0
        binding.rvData.adapter=mAdapter
    }
}
