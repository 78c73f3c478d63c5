/*
 * Gives each RecyclerView item offsets so that columns end up equally wide, with fixed gaps
 * between neighbours and a padding around the whole grid. For a GridLayoutManager it reads span
 * index, span size and row group from the SpanSizeLookup; other layout managers are treated as a
 * single column. Cross-axis offsets come from sharing the total gap evenly among the columns, and
 * main-axis offsets depend only on whether the row is the first or the last.
 */
package com.garrifen.base.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager 的等间距分割：列与列之间的间隔为 horizontalGapDp，行与行之间为 verticalGapDp，
 * 最外侧一圈留 edgePaddingDp。列间隔平均分摊到每一列，保证每个 item 实际可用宽度相同。
 * 非 GridLayoutManager 时按一列（或横向时按一行）处理。
 *
 * @param horizontalGapDp 列间隔（dp）
 * @param verticalGapDp   行间隔（dp）
 * @param edgePaddingDp   四周边距（dp）
 */
class GridAverageGapItemDecoration(
    private val horizontalGapDp: Float,
    private val verticalGapDp: Float,
    private val edgePaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reset first, so an item without an adapter position gets no offset.
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // state.itemCount is used, so the last row matches what is being laid out.
        val itemCount = state.itemCount
        val density = parent.resources.displayMetrics.density
        val horizontalGap = horizontalGapDp * density
        val verticalGap = verticalGapDp * density
        val edgePadding = edgePaddingDp * density

        val layoutManager = parent.layoutManager
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var groupIndex = position
        var lastGroupIndex = itemCount - 1
        var vertical = true
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
            val lookup = layoutManager.spanSizeLookup
            spanIndex = lookup.getSpanIndex(position, spanCount)
            spanSize = lookup.getSpanSize(position)
            groupIndex = lookup.getSpanGroupIndex(position, spanCount)
            // The group index of the last item marks the final row; with zero items it stays 0.
            lastGroupIndex = if (itemCount > 0) lookup.getSpanGroupIndex(itemCount - 1, spanCount) else 0
            vertical = layoutManager.orientation == RecyclerView.VERTICAL
        } else if (layoutManager is LinearLayoutManager) {
            vertical = layoutManager.orientation == RecyclerView.VERTICAL
        }

        // 横跨方向（竖向列表即左右）：n 列共占 2 * 边距 + (n - 1) * 间隔，平均到每列
        val eachOffset = (2 * edgePadding + (spanCount - 1) * horizontalGap) / spanCount
        val endIndex = spanIndex + spanSize - 1
        // 第 i 列左侧 = 边距 + i * (间隔 - 平均值)，右侧 = 平均值 - 左侧
        val start = edgePadding + spanIndex * (horizontalGap - eachOffset)
        // Using endIndex gives an item that spans several columns the start of its first column
        // and the end of its last.
        val end = eachOffset - (edgePadding + endIndex * (horizontalGap - eachOffset))

        // 滚动方向（竖向列表即上下）：首行上方留边距，其余行上方留行间隔，末行下方留边距
        val top = if (groupIndex == 0) edgePadding else verticalGap
        // Only the last row group gets bottom padding; the other rows rely on the next row's top
        // gap.
        val bottom = if (groupIndex == lastGroupIndex) edgePadding else 0f

        if (vertical) {
            // toInt truncates, so each fractional offset can lose up to one pixel.
            outRect.set(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
        } else {
            // In a horizontal list the axes swap: column offsets go to top and bottom, and row
            // offsets go to left and right.
            outRect.set(top.toInt(), start.toInt(), bottom.toInt(), end.toInt())
        }
    }
}
