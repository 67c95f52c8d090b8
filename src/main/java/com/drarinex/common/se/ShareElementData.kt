/*
 * Closed set of results a list's share-element callback handles: an item page, a page index, a
 * position, or no more data.
 */
package com.drarinex.common.se

sealed class ShareElementData {

    class NoData: ShareElementData()

    class PageData<out T>(val data: List<T>) : ShareElementData()

    data class PageIndex(val pageIndex: Int) : ShareElementData()

    data class Position(val position: Int) : ShareElementData()

}
