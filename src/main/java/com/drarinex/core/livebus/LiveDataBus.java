/*
 * Process-wide event bus keyed by string: callers obtain a MutableLiveData per key from one of two
 * maps and post or observe through it. Entries from with() are dropped from their map once their
 * last observer is removed, so a later with() for that key builds a fresh LiveData without the old
 * value. Entries from withSticky() stay until clearSticky() removes them, so new observers still
 * receive the last posted value.
 */
package com.drarinex.core.livebus;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    
    /**
     * Entries here can be removed; the map shrinks from within BusMutableLiveData.removeObserver.
     */
    private Map<String, MutableLiveData<Object>> bus = new HashMap<>();
    
    private Map<String, MutableLiveData<Object>> StickyBus = new HashMap<>();
    
    private static LiveDataBus liveDataBus = new LiveDataBus();
    
    public static LiveDataBus getInstance() {
        return liveDataBus;
    }
    
    private LiveDataBus() {
    }
    
    /**
     * 获取存在的MutableLiveData，不存在则创建MutableLiveData<Object>并放入bus中
     *
     * @param key
     * @return
     */
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The type argument only drives an unchecked cast; every caller of one key shares the same
        // instance whatever class it passes.
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<Object>(key));
        }
        return (MutableLiveData<T>) bus.get(key);
    }
    
    
    /**
     * 获取存在的MutableLiveData，不存在则创建MutableLiveData<Object>并放入StickyBus中
     *
     * @param key
     * @return
     */
    public synchronized <T> MutableLiveData<T> withSticky(String key, Class<T> type) {
        if (!StickyBus.containsKey(key)) {
            StickyBus.put(key, new StickyMutableLiveData<Object>(key));
        }
        return (MutableLiveData<T>) StickyBus.get(key);
    }
    
    private class BusMutableLiveData<T> extends com.drarinex.core.livebus.BusMutableLiveData<T> {
        private String key;
        
        public BusMutableLiveData(String key) {
            super();
            this.key = key;
        }
        
        @Override
        public void removeObserver(Observer<? super T> observer) {
            super.removeObserver(observer);
            //if no observers, remove key
            if (!this.hasObservers()) {
                LiveDataBus.this.bus.remove(key);
            }
        }
    }
    
    private class StickyMutableLiveData<T> extends MutableLiveData<T> {
        
        private String key;
        
        public StickyMutableLiveData(String key) {
            super();
            this.key = key;
        }
        
        @Override
        public void removeObserver(Observer<? super T> observer) {
            super.removeObserver(observer);
        }
    }
    
    /**
     * 将key从StickyBus中删除
     *
     * @param key
     */
    public void clearSticky(String key) {
        if (key == null) {
            return;
        }
        StickyBus.remove(key);
    }
    
}
