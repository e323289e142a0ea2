/*
 * View extensions that convert dp to pixels using the view's display metrics and that toggle
 * visibility; a null view is ignored.
 */
@file:JvmMultifileClass
@file:JvmName("ViewUtil")

package com.lorvonix.map.mapsdk.util.ext

import android.util.TypedValue
import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat

fun View.dp2px(dp: Float): Float {
    AppMethodBeat.i(958406);
    // COMPLEX_UNIT_DIP scales dp by the screen density.
    val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.resources.displayMetrics)
    AppMethodBeat.o(958406)
    return applyDimension
}

fun View.dp2pxInt(dp: Float): Int {
    AppMethodBeat.i(958407);
    // toInt truncates, so 3dp at density 1.5 gives 4.5 and then 4.
    val applyDimension =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    AppMethodBeat.o(958407)
    return applyDimension
}


fun View?.setInVisible(visible: Boolean) {
    AppMethodBeat.i(958408);
    if (this != null) {
        if (visible) this.visibility = View.VISIBLE
        else this.visibility = View.INVISIBLE
    }
    AppMethodBeat.o(958408)
}

fun View?.setVisible(visible: Boolean) {
    AppMethodBeat.i(958409);
    if (this != null) {
        if (visible) this.visibility = View.VISIBLE
        else this.visibility = View.GONE
    }
    AppMethodBeat.o(958409)
}
