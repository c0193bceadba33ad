/*
 * Empty interface with no members for views to implement.
 */
package com.valdano.pga.rydercup.mvp

interface BaseView {
}
