/*
 * A ViewPager adapter that loops endlessly over a list and recycles page views. For two or more
 * items, getCount reports Integer.MAX_VALUE and instantiateItem maps each pager position back with
 * a modulo. destroyItem parks removed pages in an LRU pool keyed by their item's hashCode, so an
 * item can get its own view back. Views displaced from that pool by a newer view under the same
 * key, or destroyed while the list is empty, go into a deque that is searched by view type.
 * Subclasses supply getType, createView and showContent, and may override onViewRecycle.
 */
package com.drarinex.core.view.vp;

import android.content.Context;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    public List<T> data;//数据源
    protected Context mContext;

    //View 缓存池
    public LruCache<Object, View> mPool;

    public View findChildViewForPosition(int position) {
        if (data.size() == 0)
            return null;
        // This finds a view only while the page sits in the pool, which is after destroyItem and
        // before instantiateItem takes it back. Here position indexes data directly and is not
        // reduced modulo the size.
        return mPool.get(data.get(position).hashCode());
    }

    public List<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public BaseViewPagerAdapter(List<T> list, Context context) {
        data = list;
        mContext = context;
        int capacity = 5;

        mPool = new LruCache<Object, View>(capacity) {
            @Override
            protected void entryRemoved(boolean evicted, Object key, View oldValue, View newValue) {
                // entryRemoved also runs on eviction and on remove(), where newValue is null. Only
                // a put that replaces an existing key passes a non-null newValue, so only that
                // displaced view reaches the deque.
                if (newValue != null) {
                    mCache.push(oldValue);
                }
            }
        };

        mCache = new ArrayDeque<>(3);
    }

    /**
     * 替换所有数据
     *
     * @param list 新数据
     */
    public void replaceData(List<T> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // data is cleared before copying. If list is the same object as data, both end up empty.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加更多数据
     *
     * @param list 新数据
     */
    public void addData(List<T> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除所有缓存
     */
    public void clear() {
        // evictAll calls entryRemoved with a null newValue, so evicted views are not pushed to
        // mCache, which is then emptied as well.
        mPool.evictAll();
        mCache.clear();
    }

    private ArrayDeque<View> mCache;

    /**
     * Stores the type each view was created with, so pollCachedView can match on it. The weak keys
     * let an entry go once its view is no longer referenced.
     */
    private final Map<View, Integer> mViewTypes = new WeakHashMap<>();

    /**
     * Scans the deque linearly and takes the first view whose recorded type equals viewType. A
     * view with no recorded type is skipped.
     */
    private View pollCachedView(int viewType) {
        for (Iterator<View> it = mCache.iterator(); it.hasNext(); ) {
            View v = it.next();
            Integer type = mViewTypes.get(v);
            if (type != null && type == viewType) {
                it.remove();
                return v;
            }
        }
        return null;
    }

    protected abstract int getType(int position);

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }

        // With 0 or 1 items the real count is returned, so a single page does not loop.
        if (data.size() <= 1) {
            return data.size();
        }
        // 调用父类 setPrimaryItem 方法，需要有一个 container
        // 所以只能设置一个大的数，通过 % 计算出真正的 index
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For example, with 3 items, pager position 1000 maps to item 1000 % 3 = 1. This divides
        // by data.size(), so the list must not be empty here.
        int realPosition = position % data.size();
        int viewType = getType(realPosition);

        T item = data.get(realPosition);

        // The key is the item's hashCode, so two items with equal hash codes share one pool slot.
        View view = mPool.get(item.hashCode());
        if (view == null) {
            // 2. 缓存池获取不到 View，从临时缓存中获取。
            view = pollCachedView(viewType);
            if (view == null) {
                // 3. 缓存池和临时缓存都获取不到，重新创建一个新的 View
                view = createView(viewType);
                mViewTypes.put(view, viewType);
            }
        } else {
            // 4. 从缓存池获取到 View，将其移出缓存池
            mPool.remove(item.hashCode());
        }
        showContent(view, realPosition);
        // The tag keeps the unreduced pager position, not realPosition.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    protected abstract void showContent(View view, int position);

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 1. 移除屏幕此时显示的 View (object)
        View view = (View) object;
        container.removeView(view);
        // 2. 把废弃的 View 放入缓存池，方便下次新建 View 时利用
        if (data.size() == 0) {
            mCache.push(view);
            onViewRecycle(view);
            return;
        }
        position = position % data.size();
        T item = data.get(position);
        // If a view is already stored under this hashCode, the put displaces it into the deque.
        // Once the pool holds 5 entries, the least recently used one is evicted.
        mPool.put(item.hashCode(), view);
        onViewRecycle(view);
    }

    protected abstract View createView(int viewType);

    /**
     * Called after each destroyed view has been parked in the pool or the deque. It does nothing
     * by default.
     */
    public void onViewRecycle(View view) {
    }
}
