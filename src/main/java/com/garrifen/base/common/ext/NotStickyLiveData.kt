package com.garrifen.base.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class NotStickyLiveData<T> : MutableLiveData<T> {
    private val mObserverObserverMap = ConcurrentHashMap<Observer<in T>, Observer<T>>()
    private val mObserverOwnerMap = ConcurrentHashMap<Observer<in T>, LifecycleOwner?>()
    private val mOwnerObserversMap =
        ConcurrentHashMap<LifecycleOwner, CopyOnWriteArrayList<Observer<in T>>>()
    private var mNewValueTime: Long = 0

    constructor(value: T) : super(value)

    constructor() : super()

    override fun setValue(value: T) {
        mNewValueTime = System.currentTimeMillis()
        super.setValue(value)
    }

    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * <pre class="prettyprint">
     * liveData.postValue("a");
     * liveData.setValue("b");
    </pre> *
     * The value "b" would be set at first and later the main thread would override
     * it with the value "a".
     *
     *
     * If you called this method multiple times before a main thread executed a posted task, only
     * the last value would be dispatched.
     *
     * @param value The new value
     */
    override fun postValue(value: T) {
        mNewValueTime = System.currentTimeMillis()
        super.postValue(value)
    }

    /**
     * A repeat call with an already registered observer is allowed only with the same owner. An
     * observer added through observeForever has no owner entry, so it throws here.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (mObserverObserverMap.containsKey(observer)) {
            require(mObserverOwnerMap[observer] != null) { "Cannot add the same observer with different lifecycles" }
            require(!(mObserverOwnerMap[observer] != owner)) { "Cannot add the same observer with different lifecycles" }
            return
        }
        // Only values set after this moment reach the observer. The value held at registration is
        // skipped, and so is a value set in the same millisecond, because the check is a strict
        // greater-than.
        val mObservingTime = System.currentTimeMillis()
        val internalObserver =
            Observer { t: T ->
                if (mNewValueTime > mObservingTime) {
                    observer.onChanged(t)
                }
            }
        mObserverObserverMap[observer] = internalObserver
        mObserverOwnerMap[observer] = owner

        // Without the lock, two concurrent first registrations for one owner could each create a
        // list, and one observer would be lost.
        synchronized(this) {
            if (mOwnerObserversMap[owner] == null) {
                mOwnerObserversMap[owner] = CopyOnWriteArrayList()
            }
        }

        val observers = mOwnerObserversMap[owner]
        observers!!.add(observer)
        super.observe(owner, internalObserver)
    }

    override fun observeForever(observer: Observer<in T>) {
        // ConcurrentHashMap rejects the null put below, so forever observers never get an owner
        // entry. That makes this lookup always null for them.
        if (mObserverObserverMap.containsKey(observer)) {
            require(mObserverOwnerMap[observer] == null) { "Cannot add the same observer with different lifecycles" }
            return
        }
        val mObservingTime = System.currentTimeMillis()
        val internalObserver =
            Observer { t: T ->
                if (mNewValueTime > mObservingTime) {
                    observer.onChanged(t)
                }
            }
        mObserverObserverMap[observer] = internalObserver
        try {
            mObserverOwnerMap[observer] = null
        } catch (e: Exception) {
            // ConcurrentHashMap does not accept null values
        }


        super.observeForever(internalObserver)
    }

    /**
     * An observer that was never registered falls through without error. Entries in
     * mOwnerObserversMap are left in place, unless an internal wrapper is removed directly.
     */
    override fun removeObserver(observer: Observer<in T>) {
        val internalObserver = mObserverObserverMap[observer]
        if (internalObserver != null) {
            mObserverObserverMap.remove(observer)
            super.removeObserver(internalObserver)
        } else {
            super.removeObserver(observer)
            val key = mObserverObserverMap.entries.firstOrNull { it.value === observer }?.key
            if (key != null) {
                mObserverObserverMap.remove(key)
                val owner = mObserverOwnerMap.remove(key)
                if (owner != null) {
                    mOwnerObserversMap[owner]?.remove(key)
                    if (mOwnerObserversMap[owner]?.isEmpty() == true) mOwnerObserversMap.remove(owner)
                }
            }
        }
        // 同时删除LifecycleOwner对应的监听器
        mObserverObserverMap.remove(observer)
        mObserverOwnerMap.remove(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        val observers = mOwnerObserversMap[owner]
        if (observers != null) {
            // The owner entry is dropped first. The CopyOnWriteArrayList iterates over a snapshot,
            // so removeObserver can run safely inside the loop.
            mOwnerObserversMap.remove(owner)
            for (observer in observers) {
                removeObserver(observer)
            }
        }
    }
}
