/*
 * getData hands its result to the callback, either as loaded data or as an error.
 */
package com.valdano.pga.rydercup.oncourse.data

interface DataSource<T> {

    fun getData(callback: LoadDataCallback<T>)

    interface LoadDataCallback<in T> {

        fun onDataLoaded(sourceResponse: T)

        fun onError(throwable: Throwable)
    }
}
