/*
 * Builds styled or placeholder text for display. It can color every keyword match red, strike
 * through a TextView's text from the second character on, and turn missing values into text.
 */
package com.garrifen.base.common.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView

import java.util.regex.Matcher
import java.util.regex.Pattern

object StringUtils {

    fun matchSearchText(txt: String?, keyword: String?): SpannableString {

        val spannableString = SpannableString(txt ?: "")
        // A null keyword, or null text with any keyword, returns the text unstyled, with null text
        // becoming empty.
        if (keyword == null) return spannableString

        // 不区分大小写查找关键字，匹配部分标红
        val pattern: Pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(spannableString)
        while (matcher.find()) {
            val start: Int = matcher.start()

            val end: Int = matcher.end()
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    // 从第二个字符起给文本加删除线
    fun setCancelLineCustom(textView: TextView) {
        // The text is trimmed first, so the view loses its outer spaces too. For example, "  $99"
        // becomes "$99" with only "99" struck through, and a single character gets no span.
        val msp = SpannableString(textView.text.toString().trim())
        val strikethroughSpan: StrikethroughSpan = StrikethroughSpan()
        if (msp.length > 1) msp.setSpan(strikethroughSpan, 1, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = msp
    }
    fun getStringValue(param: Int?): String {
        // A null Int gives the text "null", not "--".
        return param.toString()
    }
    fun getStringValue(param: String?): String {
        var result = ""
        // Null and empty strings both become "--".
        if(param.isNullOrEmpty()){
            result = "--"
        }else{
            result = param
        }
        return result
    }
    fun getStringValue(param: Double?): String {
        // Uses Double's toString, so 5.0 gives "5.0" and null gives "null".
        return param.toString()
    }
    fun setCancelLine(textView: TextView){

    }
}
