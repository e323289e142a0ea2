/*
 * Function object that adds a LimitItem's id to the caller's list, skipping ids that are null or
 * empty.
 */
package com.lorvonix.map.mapsdk.bridge

import com.lorvonix.map.mapsdk.network.res.LimitItem

/**
 * 限制信息ITEM Id
 */
internal class LimitItemIdCollector(
    private val limitWHIdList: MutableList<String>,
) : (LimitItem) -> Unit {

    override operator fun invoke(item: LimitItem) {
        item.id?.let {
            if (it.isNotEmpty()) {
                limitWHIdList.add(it)
            }
        }
    }
}
