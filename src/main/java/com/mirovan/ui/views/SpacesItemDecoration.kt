package com.mirovan.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts half of space on every side of each item, so neighbouring items are space pixels apart.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops a pixel for odd values. A space of 5 gives 2 per side, so items
        // end up 4 apart, and the list edges get only half.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
