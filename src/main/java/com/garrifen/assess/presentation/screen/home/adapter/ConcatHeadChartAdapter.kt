/*
 * Binds one ResponseLineChartInfo to a header that shows the latest assessment score, a reminder
 * banner, an action button and an MPAndroidChart line chart of past papers. The last and today
 * records decide the score, the banner and the button state, and today's record takes precedence.
 * The papers list feeds both the chart entries and the x-axis date labels. Each paper's index is
 * its x value, and the label formatter uses that index to look the paper up again.
 */
package com.garrifen.assess.presentation.screen.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.garrifen.assess.data.api.response.ResponseLineChartInfo
import com.garrifen.base.common.utils.DateFormatUtils
import com.garrifen.feature_assess.R
import com.zhaoxing.view.sharpview.SharpTextView

import timber.log.Timber

/**
 * The adapter of the concat of the assess score line chart header, realized by the adapter4.
 *
 */
class ConcatHeadChartAdapter : BaseQuickAdapter<ResponseLineChartInfo, QuickViewHolder>() {

    /**
     * Called when need to update the item view of the holder.
     *
     * @param holder The holder to bind.
     * @param position Position of the item whose data we want from the adapter.
     * @param item The obtained item data.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ResponseLineChartInfo?) {

        // The no-data text appears only when the chart never gets data; here data is always set,
        // even as an empty data set when papers is null.
        val lineChart = holder.getView<LineChart>(R.id.line_chart)
        lineChart.setNoDataText("没有相关数据")
        lineChart.setNoDataTextColor(Color.GRAY)

        val entries: ArrayList<Entry> = ArrayList()

        val colors = ArrayList<Int>()

        // The button background and label are reset on every bind so that a recycled holder does
        // not keep the grey "done today" styling from an earlier item.
        val tvAction = holder.getView<TextView>(R.id.tv_action_start)
        val llTishi = holder.getView<LinearLayout>(R.id.ll_tishi)

        val tvTishi = holder.getView<SharpTextView>(R.id.tv_tishi)
        tvAction.setBackgroundResource(com.garrifen.feature_base.R.drawable.select_bg_text)
        tvAction.text = "每日心检"

        // This also covers a null item, because item?.last is then null; every branch below sets
        // the banner visibility too, so its state never depends on a recycled view.
        if (item?.last==null && item?.today==null) {
            llTishi.visibility= View.VISIBLE
            tvTishi.text="Hello! 小主，您还没有心检过，建议每7天心检一次哦!"
        }

        // The last record sets the score first; the today block below runs afterwards and
        // overwrites both the score and the banner when today exists.
        item?.last?.let{
            holder.setText(R.id.tv_last_core,it.report.score)

            Timber.d("距离：it.finish = ${it.finish}")
            // The banner shows only when the gap is strictly greater than 8: for example, 9 days
            // shows the message with 9, while 8 hides it.
            val distanceNow2 = DateFormatUtils.getDistanceNow2(it.finish)
            Timber.d("距离：$distanceNow2")
            if (distanceNow2 > 8){
                llTishi.visibility= View.VISIBLE
                tvTishi.text="Hello! 小主，您已有 $distanceNow2 天没有心检，建议每7天心检一次哦!"
            }else{
                llTishi.visibility= View.GONE
            }


        }

        // The button switches to the grey background and the completed label, so it reads as
        // already done for today.
        item?.today?.let{
            holder.setText(R.id.tv_last_core,it.report.score)
            llTishi.visibility= View.GONE

            tvAction.setBackgroundResource(com.garrifen.feature_base.R.drawable.select_bg_text_gay)
            tvAction.text = "今日已测"
        }

        // One point per paper, colored by its alert level
        item?.papers?.forEachIndexed { index, paper ->
            val alert = paper.report.alert
            val score = paper.report.score

            // The x value is the paper's list position, not a time value; the axis formatter maps
            // it back to the paper to get its date.
            entries.add(Entry(index.toFloat(),score.toFloat()))
            // colors stays index-aligned with entries, one color per point, and any alert code not
            // listed falls back to grey.
            when(alert){
                "Y" -> colors.add(Color.YELLOW)
                "B" -> colors.add(Color.BLUE)
                "R" -> colors.add(Color.RED)
                "G" -> colors.add(Color.GREEN)
                else -> colors.add(Color.GRAY)
            }
        }

        lineChart.setDrawGridBackground(false)
        lineChart.getAxisRight().setEnabled(false)
        lineChart.animateX(300)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        lineChart.description.text=""
        lineChart.legend.isEnabled = false

        lineChart.setDrawBorders(false)
        lineChart.xAxis.textColor = ContextCompat.getColor(lineChart.context, com.garrifen.feature_base.R.color.color_9999)
        lineChart.axisLeft.textColor = ContextCompat.getColor(lineChart.context, com.garrifen.feature_base.R.color.color_9999)
        lineChart.setScaleEnabled(false)

        // Label the x axis with the finish date of each paper
        lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            // The label is the paper's finish time, parsed to epoch form and reformatted as
            // month/day, for example "3/7".
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                try {
                    item?.papers?.let{
                        // value.toInt() truncates, so any non-integer axis position picks the
                        // paper at the lower index.
                        val long2Str = DateFormatUtils.str2Long(it[value.toInt()].finish, false)
                        return DateFormatUtils.long2Str(long2Str,"M/d")
                    }
                }catch (e:Exception){
                    Timber.e(e.toString())
                }
                // This is reached when papers is null or when the lookup or parsing throws, for
                // example if the index is out of range; the raw float then becomes the label.
                return value.toString()
            }
        }

        lineChart.xAxis.setCenterAxisLabels(false)
        // The y axis is pinned to 0–100 with 6 labels, which suits scores on a 0–100 scale.
        lineChart.axisLeft.setLabelCount(6,false)
        lineChart.axisLeft.axisMinimum = 0f
        lineChart.axisLeft.axisMaximum = 100f
        // Forcing the label count to the number of entries puts one label on each paper's x
        // position.
        lineChart.xAxis.setLabelCount(entries.size,true)

        lineChart.xAxis.textSize = 10f
        lineChart.axisLeft.textSize = 10f
        lineChart.xAxis.axisLineColor = ContextCompat.getColor(lineChart.context, com.garrifen.feature_base.R.color.color_e6e6)
        lineChart.axisLeft.axisLineColor = ContextCompat.getColor(lineChart.context, com.garrifen.feature_base.R.color.color_e6e6)
        lineChart.xAxis.gridColor = ContextCompat.getColor(lineChart.context, com.garrifen.feature_base.R.color.color_e6e6)
        lineChart.axisLeft.gridColor = ContextCompat.getColor(lineChart.context, com.garrifen.feature_base.R.color.color_e6e6)
        lineChart.axisLeft.textColor



        // The dataset label is empty and the legend is disabled, so the label is never shown.
        val dataSet = LineDataSet(entries,"")
        dataSet.setDrawCircles(true)
        dataSet.setDrawCircleHole(false)
        dataSet.circleRadius=3f
        // DefaultValueFormatter(0) prints point values with zero decimal places.
        dataSet.valueFormatter = DefaultValueFormatter(0)
        // The same per-point list colors the circles, the line segments and the value text, so
        // each point's alert color is used consistently.
        dataSet.setCircleColors(colors as List<Int>?)
        dataSet.colors = colors
        dataSet.setValueTextColors(colors)
        val lineData = LineData(dataSet)
        lineChart.data = lineData

        // invalidate() redraws the chart with the data and settings just applied.
        lineChart.invalidate()

    }

    /**
     * Called when need to generate a holder, by inflating a layout to the specific view type.
     *
     * @param context The common context of the holder.
     * @param parent The parent view group of the holder.
     * @param viewType Not used.
     * @return A holder is generated by the layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.concat_head_adapter, parent)
    }

}
