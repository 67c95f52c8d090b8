/*
 * Lets the user search for other users by text, keeps past queries as a JSON string list in local
 * storage, and shows paged results. Submitting a query, tapping a history entry, refreshing and
 * loading more all end in loadData, which reads the search box and calls viewModel.searchUser.
 * Results come back through the userList observer registered in initData. That observer hides the
 * history panel, replaces or appends rows and closes the refresh and load-more indicators.
 * viewModel.pageNo is shared state: the listeners set it before a request, and the observer reads
 * it to choose between replacing and appending, stepping it back when a later page fails.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.ViewModelActivity
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.adapter.SearchHistoryAdapter
import com.drarinex.ljyh.adapter.SearchResultAdapter
import com.drarinex.ljyh.bean.SearchResult
import com.drarinex.ljyh.databinding.ActivitySearchBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.SearchViewModel
import java.io.Serializable

class SearchActivity : ViewModelActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Created in initHistoryRecyclerView, so initData and the submit listener throw if they touch
     * it before initView has run.
     */
    lateinit var historyAdapter: SearchHistoryAdapter

    lateinit var resultAdapter: SearchResultAdapter

    override fun initView() {
        initSmart()

        initSearch()

        initHistoryRecyclerView()
        initSearchRecyclerView()

        binding.backLayout.setOnClickListener(MultipleClickListener({
            finish()
        }))

        binding.ivDelete.setOnClickListener(MultipleClickListener({
            // Clearing stores an empty string, which every reader of this key treats as no history
            // through isNullOrEmpty.
            LocalStorage.getInstance().putString("search_history", "")
            historyAdapter.replaceData(ArrayList())
        }))


    }

    private fun initSearch() {
        binding.tvSearchSubmit.setOnClickListener {
            // An empty query is still stored in history; the history tap handler skips empty
            // entries.
            val searchText = binding.etSearch.text.toString().trim()

            val historyStr = LocalStorage.getInstance().getString("search_history", "")

            if (historyStr.isNullOrEmpty()) {
                val searchList = ArrayList<String>()
                searchList.add(searchText)
                LocalStorage.getInstance().putString("search_history", Gson().toJson(searchList))
            } else {
                val searchList = Gson().fromJson<List<String>>(
                    historyStr,
                    object : TypeToken<List<String>>() {}.type
                )

                // The newest search goes first, older entries follow without duplicates
                val newList = ArrayList<String>()
                newList.add(searchText)

                // With stored ["b","a"] and a new search "a", the result is ["a","b"], since "a"
                // is already in newList when the old "a" is reached.
                for (searchItem in searchList) {
                    if (!newList.contains(searchItem)) {
                        newList.add(searchItem)
                    }
                }

                LocalStorage.getInstance().putString("search_history", Gson().toJson(newList))
            }



            // The list is read back from storage so the grid shows exactly what was saved.
            val historyStr2 = LocalStorage.getInstance().getString("search_history", "")

            if (historyStr2.isNullOrEmpty()) {
                historyAdapter.mData = ArrayList()
            } else {
                val searchList2 = Gson().fromJson<List<String>>(
                    historyStr2,
                    object : TypeToken<List<String>>() {}.type
                )

                historyAdapter.replaceData(searchList2)
            }


            // Page 1 makes the observer replace the result list instead of appending to it.
            viewModel.pageNo = 1
            loadData()
        }



        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only an empty box brings the history back; it is hidden again when the observer
            // receives a response.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.linHistory.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initSearchRecyclerView() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        binding.searchRecyclerview.layoutManager = manager

        resultAdapter = SearchResultAdapter()

        binding.searchRecyclerview.adapter = resultAdapter

        resultAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                val item = resultAdapter.getItem(position)
                startActivity(Intent(this@SearchActivity, WpUserAlbumActivity::class.java).apply {
                    // item is nullable, so every extra may be null, and userId becomes the string
                    // "null" when no item exists at that position.
                    putExtra("userType", item?.userType as Serializable?)
                    putExtra("userId", "${item?.id}")
                    putExtra("userName", item?.userName)
                    putExtra("userHeadImage", item?.headImg)
                    putExtra("userSign", item?.personalSignature)
                })
            }
        })
    }

    private fun initHistoryRecyclerView() {
        // History entries are laid out three per row.
        binding.historyRecyclerview.layoutManager = GridLayoutManager(this, 3)
        historyAdapter = SearchHistoryAdapter()

        binding.historyRecyclerview.adapter = historyAdapter

        historyAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {

                // loadData reads the query from etSearch, so the text has to be set before the
                // call.
                if (!TextUtils.isEmpty(historyAdapter.getItem(position))) {
                    binding.etSearch.setText(historyAdapter.mData[position])
                    loadData()
                }
            }
        })
    }

    override fun initData() {
        // Restores the saved history on start with the same parsing as the submit handler.
        val historyStr = LocalStorage.getInstance().getString("search_history", "")
        if (historyStr.isNullOrEmpty()) {
            historyAdapter.mData = (ArrayList())
        } else {
            val searchList = Gson().fromJson<List<String>>(
                historyStr,
                object : TypeToken<List<String>>() {}.type
            )
            historyAdapter.replaceData(searchList)
        }

        // Until this runs, search responses have no observer in this activity.
        observerList()
    }

    fun loadData() {

        checkNetwork {
            // Without a logged-in user the first install time serves as the id
            val userId =
                UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance()
                    .firstInstallTime

            val searchCondition = binding.etSearch.text.toString().trim()

            // The page sent is whatever viewModel.pageNo holds; only the refresh, load-more and
            // submit listeners change it.
            viewModel.searchUser(searchCondition, userId)
        }
    }

    private fun initSmart() {
        binding.smart.setOnLoadMoreListener {
            // With no rows yet, load-more asks for page 1; otherwise the page moves forward, for
            // example from 2 to 3.
            if (resultAdapter.mData.size == 0) {
                viewModel.pageNo = 1
            } else {
                viewModel.pageNo++
            }
            loadData()
        }
        binding.smart.setOnRefreshListener {
            viewModel.pageNo = 1
            loadData()
        }
    }


    fun observerList() {
        viewModel.userList.observe(this, object : ResponseObserver<List<SearchResult>>() {
            override fun success(bean: BaseBean<List<SearchResult>>) {
                LogUtils.i("搜索结果：" + GSON.get().toJson(bean))

                binding.linHistory.visibility = View.GONE
                binding.linSearch.visibility = View.VISIBLE

                if (bean.isSuccess) {
                    LogUtils.i("成功：" + GSON.get().toJson(bean.data))

                    // Page 1 means a new query or refresh, so old rows are dropped; higher pages
                    // are appended.
                    if (viewModel.pageNo == 1) {
                        bean.data?.let {
                            resultAdapter.replaceData(it)
                        }
                    } else {
                        bean.data?.let {
                            resultAdapter.addData(it)
                        }
                    }

                    // An empty or missing page tells the layout that no further pages exist.
                    if ((bean.data?.size ?: 0) == 0) {
                        binding.smart.finishLoadMoreWithNoMoreData()
                    }

                    if (resultAdapter.mData.isNullOrEmpty()) {
                        showToast("无相关用户数据")
                    }

                } else {
                    // Undoes the increment from load-more, so a failed request for page 3 leaves
                    // pageNo at 2 and the next load-more asks for 3 again.
                    if (viewModel.pageNo > 1) viewModel.pageNo--
                    showToast(bean.message)
                }

                // Both indicators are closed on every response, whichever action started the
                // request.
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
            }
        })
    }

}
