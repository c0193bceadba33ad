/*
 * Names the three states a load can be in: in progress, finished or failed.
 */
package com.selronix.rydercup.activity.viewmodel

enum class LoadState {
    LOADING,
    LOADED,
    ERROR,
}
