/*
 * Maps a family member's relation and gender codes to an avatar image, a tag background and a tag
 * label, and also gives a relation label that ignores gender. The three setters choose by gender
 * first, then by relation. A gender outside the two handled codes takes the default branch. A
 * relation outside the handled set under a handled gender matches no branch, so the view keeps
 * whatever it showed before. getLinkText returns a value instead, and falls back to an empty
 * string.
 */
package com.garrifen.base.common.utils

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.garrifen.feature_base.R

// gender: 1 male, 2 female; relation: 1 self, 2 spouse, 3 child, 4 parent, 9 other
object FamilyNameUtils {


    /**
     * 通过不同关系 展示不同的图片
     */
    fun setCurrentDrawable(imageView: ShapeableImageView, relation: Int, gender: Int) {

        // Within each gender, relations 1 and 2 share one image. For example, gender 2 with
        // relation 1 or 2 gives iv_wife, and relation 3 gives iv_gril. Relation 9 gives iv_head
        // under both genders.
        when(gender){

            1 ->{
                when(relation){
                    1 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_head))
                    }
                    2 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_head))
                    }
                    3 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_son))
                    }
                    4 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_grandpa))
                    }
                    9 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_head))
                    }
                }
            }
            2 ->{
                when(relation){
                    1 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_wife))
                    }
                    2 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_wife))
                    }
                    3 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_gril))
                    }
                    4 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_grandma))
                    }
                    9 ->{
                        imageView.setImageDrawable(ContextCompat.getDrawable(
                                imageView.context, R.drawable.iv_head))
                    }
                }
            }
            else ->{
                // For any other gender, every relation, including unknown ones, gets iv_head.
                imageView.setImageDrawable(ContextCompat.getDrawable(
                        imageView.context, R.drawable.iv_head))
            }

        }
    }

    /**
     * 通过不同关系 展示不同的背景
     */
    fun setCurrentTagDrawable(imageView: TextView, relation: Int, gender: Int) {

        // This follows the same pattern as the avatar: relations 1 and 2 share a background within
        // each gender. Relation 9, and every relation under an unknown gender, uses
        // shape_bg_name_qita.
        when(gender){

            1 ->{
                when(relation){
                    1 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_zhangfu)
                    }
                    2 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_zhangfu)
                    }
                    3 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_erzi)
                    }
                    4 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_fuqin)
                    }
                    9 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_qita)
                    }
                }
            }
            2 ->{
                when(relation){
                    1 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_qizi)
                    }
                    2 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_qizi)
                    }
                    3 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_nver)
                    }
                    4 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_muqin)
                    }
                    9 ->{
                        imageView.setBackgroundResource(R.drawable.shape_bg_name_qita)
                    }
                }

            }
            else ->{
                imageView.setBackgroundResource(R.drawable.shape_bg_name_qita)
            }
        }
    }

    /**
     * Relation 1 gives "自己" under either gender. Relations 2, 3 and 4 give different labels
     * depending on gender; for example, relation 4 gives "父亲" for gender 1 and "母亲" for gender 2.
     */
    fun setCurrentTagName(textView: TextView, relation: Int, gender: Int) {

        when(gender){

            1 ->{
                when(relation){
                    1 ->{
                        textView.text = "自己"
                    }
                    2 ->{
                        textView.text = "丈夫"
                    }
                    3 ->{
                        textView.text = "儿子"
                    }
                    4 ->{
                        textView.text = "父亲"
                    }
                    9 ->{
                        textView.text = "其他"
                    }
                }
            }
            2 ->{
                when(relation){
                    1 ->{
                        textView.text = "自己"
                    }
                    2 ->{
                        textView.text = "妻子"
                    }
                    3 ->{
                        textView.text = "女儿"
                    }
                    4 ->{
                        textView.text = "母亲"
                    }
                    9 ->{
                        textView.text = "其他"
                    }
                }

            }
            else ->{
                // For an unknown gender, every relation gets a label: only relation 1 gives "自己"
                // and all others, including 2 to 4, give "其他". This differs from the handled
                // genders, where an unmatched relation leaves the text unchanged.
                if (relation == 1) {
                    textView.text = "自己"
                } else {
                    textView.text = "其他"
                }
            }
        }
    }

    /**
     * The label depends only on relation. Any code other than 1, 2, 3, 4 or 9 gives an empty
     * string, never null; for example, relation 5 gives "".
     */
    fun getLinkText(relation: Int):String {
        return when(relation){
            1 ->{
                "自己"
            }
            2 ->{
                "配偶"
            }
            3 ->{
                "子女"
            }
            4 ->{
                "父母"
            }
            9 ->{
                "其他"
            }
            else ->{
                ""
            }
        }
    }
}
