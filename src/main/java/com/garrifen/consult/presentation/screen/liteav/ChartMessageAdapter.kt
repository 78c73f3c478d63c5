/*
 * Binds chat messages into a RecyclerView list where every row uses one data-binding layout with a
 * left block and a right block. The sender's idt picks the side: "Cta" fills the left block, and
 * any other value fills the right block. On the chosen side, every content block is hidden first,
 * and then the message type turns one of them back on and fills it. Both avatar views are set on
 * every bind from the two constructor values, whichever side ends up visible.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.garrifen.base.common.utils.FamilyNameUtils
import com.garrifen.base.common.utils.GlideUtil
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList.Msg
import com.garrifen.feature_consult.databinding.ItemChatDetailListDataBinding

import java.util.Objects

/**
 * ctaAvatar is the image source for the left avatar and filing drives the right avatar drawable.
 * Because ctaAvatar is a var, a new value only shows on rows that are bound again afterwards.
 */
class ChartMessageAdapter(
    var ctaAvatar: String?,
    val filing: ResponseFamilyListInfo.Filing?
) : BaseQuickAdapter<Msg, ChartMessageAdapter.VH>() {

    /**
     * When item is null nothing is written, so a recycled holder keeps whatever the previous
     * message put into it. Otherwise the side and type are chosen and only that block's views are
     * touched.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Msg?) {
        // ============================== 注意或解释说明 =========================
        // Description: 绑定ViewHolder数据
        // =====================================================================
        item?.let {
            val bean = holder.mDatabind
            // Hands the message to the layout's data-binding variable before the manual view
            // updates below.
            bean.vm = item
            holder.itemView.tag = position

            val type: String = item.type
            val time: String? = item.time

            // 设置咨询用户的人物头像
            if (!ctaAvatar.isNullOrBlank()) {
                GlideUtil.loadImageCircleCrop(holder.mDatabind.ivLeftHead, ctaAvatar)
            }
            // 设置委托人用户的人物头像
            filing?.let {
                // Runs only when filing is present, and builds the right avatar from the relation
                // and gender fields.
                FamilyNameUtils.setCurrentDrawable(holder.mDatabind.ivRightHead, filing.relation, filing.gender)
            }

            // The match is an exact string compare, so a differently cased value or any other
            // sender goes to the right side.
            when (item.sender.idt) {
                "Cta" -> {
                    bean.llLeft.visibility = View.VISIBLE
                    bean.llRight.visibility = View.GONE
                    bean.tvLeftTime.text = time

                    // All five left blocks are hidden before the type switch because holders are
                    // reused. Without this, a block from an earlier message would stay visible
                    // next to the new one. A type that matches no branch leaves only the time
                    // showing.
                    bean.llLeftText.visibility = View.GONE
                    bean.llLeftImage.visibility = View.GONE
                    bean.llLeftPlan.visibility = View.GONE
                    bean.llLeftPaper.visibility = View.GONE
                    bean.llLeftPayment.visibility = View.GONE
                    when (type) {
                        "Text" -> {
                            bean.llLeftText.visibility = View.VISIBLE
                            // Text is parsed as HTML, and any image tags are resolved through the
                            // shared getter in ChatDetailActivity. No tag handler is passed, so
                            // unsupported tags are not handled specially.
                            bean.tvLeftText.text = Html.fromHtml(item.text, ChatDetailActivity.imageGetter, null)
                        }

                        "Image" -> {
                            // 真正的图片消息
                            bean.llLeftImage.visibility = View.VISIBLE
                            GlideUtil.loadImageRounded(bean.ivLeftImage, item.image, 10)
                        }

                        "Paper" -> {
                            bean.llLeftPaper.visibility = View.VISIBLE
                            bean.tvLeftPaperName.text = item.paper.scale.title
                            bean.tvLeftPaperTime.text = item.paper.finish
                        }

                        "TPlan" -> {
                            bean.llLeftPlan.visibility = View.VISIBLE
                            val builder = StringBuilder()
                            // Numbers the plan's paper titles with a newline between them but not
                            // after the last. For titles A, B, C the result is "1. A\n2. B\n3. C",
                            // and an empty paper list gives an empty string.
                            for (i in item.plan.papers.indices) {
                                val title: String = item.plan.papers[i].scale.title
                                builder.append(i + 1).append(". ").append(title).append(
                                    if (i != item.plan.papers.size - 1) "\n" else ""
                                )
                            }
                            bean.tvLeftPlanName.text = builder.toString()
                            bean.tvLeftPlanExpire.text = item.plan.expire
                        }

                        "Payment" -> {
                            bean.llLeftPayment.visibility = View.VISIBLE
                            bean.tvLeftPaymentTitle.text = "向他/她发起了收款"
                            // requireNonNull throws NullPointerException when amount is null,
                            // instead of printing "null" into the amount text.
                            bean.tvLeftPaymentAmount.text =
                                String.format("￥ %s 元", Objects.requireNonNull(item.payment.amount))
                            // The paid flag switches both the paid badge pair and the card's
                            // opacity, so recycled rows are restored to the unpaid look as well.
                            if (item.payment.paid) {
                                bean.tvLeftPaymentPaid.visibility = View.VISIBLE
                                bean.ivLeftPaymentPaid.visibility = View.VISIBLE
                                // mutate() gives this view its own drawable state, so the alpha
                                // change does not reach other views built from the same resource.
                                // Alpha runs from 0 to 255, so 192 dims the card and 255 is fully
                                // opaque.
                                bean.llLeftPayment.background.mutate().alpha = 192
                            } else {
                                bean.tvLeftPaymentPaid.visibility = View.GONE
                                bean.ivLeftPaymentPaid.visibility = View.GONE
                                bean.llLeftPayment.background.mutate().alpha = 255
                            }
                        }

                        "AIReply" -> {
                            // The text block is shown even when aireply is null, and in that case
                            // tvLeftText keeps whatever text it already had.
                            bean.llLeftText.visibility = View.VISIBLE
                            if (item.aireply != null) {
                                bean.tvLeftText.text = item.aireply.text
                                // For Radio, the displayed text becomes the info of the first
                                // answer whose id equals result. If no id matches, aireply.text
                                // stays.
                                if ("Radio" == item.aireply.type) {
                                    if (item.aireply.answers != null) {
                                        for (i in item.aireply.answers.indices) {
                                            if (item.aireply.answers[i].id == item.aireply.result) {
                                                bean.tvLeftText.text =
                                                    item.aireply.answers[i].info
                                                break
                                            }
                                        }
                                    }
                                }
                                // For Checkbox, the info of every answer whose id is contained in
                                // qid is joined with commas, in answer order. With answers 1, 2, 3
                                // and qid holding 1 and 3 the text is "info1,info3". If none
                                // match, the text becomes empty.
                                if ("Checkbox" == item.aireply.type) {
                                    if (item.aireply.answers != null) {
                                        val itemList =
                                            item.aireply.answers.toMutableList()
                                        val lls: MutableList<String> = ArrayList()
                                        for (i in itemList.indices) {
                                            if (item.aireply.qid.contains(itemList[i].id)) {
                                                lls.add(itemList[i].info)
                                            }
                                        }
                                        val listStr = lls.joinToString(separator = ",")
                                        bean.tvLeftText.text = listStr
                                    }
                                }
                            }
                        }

                        "AIMessage" -> {
                            // Prefixes the text with a fixed marker, and requireNonNull throws
                            // when the text is null.
                            bean.llLeftText.visibility = View.VISIBLE
                            bean.tvLeftText.text = String.format(
                                "[自助回复] %s",
                                Objects.requireNonNull(item.aimessage.text)
                            )
                        }

                        "Paid" -> {
                            // Paid has no unpaid state: the card is always dimmed and both paid
                            // badges are always shown.
                            bean.llLeftPayment.visibility = View.VISIBLE
                            bean.llLeftPayment.background.mutate().alpha = 192
                            bean.tvLeftPaymentPaid.visibility = View.VISIBLE
                            bean.ivLeftPaymentPaid.visibility = View.VISIBLE
                            // This title differs from the right-side Paid title, so the wording
                            // depends on which side sent the message.
                            bean.tvLeftPaymentTitle.text = "已在线付款"
                            bean.tvLeftPaymentAmount.text =
                                String.format("￥ %s 元", Objects.requireNonNull(item.payment.amount))
                        }
                    }
                }

                else -> {
                    // Mirrors the left branch for every message not sent by "Cta", again hiding
                    // all five right blocks before enabling one.
                    bean.llLeft.visibility = View.GONE
                    bean.llRight.visibility = View.VISIBLE
                    bean.tvRightTime.text = time

                    bean.llRightText.visibility = View.GONE
                    bean.llRightImage.visibility = View.GONE
                    bean.llRightPlan.visibility = View.GONE
                    bean.llRightPaper.visibility = View.GONE
                    bean.llRightPayment.visibility = View.GONE
                    when (type) {
                        "Text" -> {
                            bean.llRightText.visibility = View.VISIBLE
                            // Uses the same HTML parsing and image getter as the left Text branch.
                            bean.tvRightText.text = Html.fromHtml(item.text, ChatDetailActivity.imageGetter, null)
                        }

                        "Image" -> {
                            // 真正的图片消息
                            bean.llRightImage.visibility = View.VISIBLE
                            GlideUtil.loadImageRounded(bean.ivRightImage, item.image, 10)
                        }

                        "Paper" -> {
                            bean.llRightPaper.visibility = View.VISIBLE
                            bean.tvRightPaperName.text = item.paper.scale.title
                            bean.tvRightPaperTime.text = item.paper.finish
                        }

                        "TPlan" -> {
                            // Builds the same numbered, newline-separated title list as the left
                            // TPlan branch.
                            bean.llRightPlan.visibility = View.VISIBLE
                            val builder = StringBuilder()
                            for (i in item.plan.papers.indices) {
                                val title: String = item.plan.papers[i].scale.title
                                builder.append(i + 1).append(". ").append(title).append(
                                    if (i != item.plan.papers.size - 1) "\n" else ""
                                )
                            }
                            bean.tvRightPlanName.text = builder.toString()
                            bean.tvRightPlanExpire.text = item.plan.expire
                        }

                        "Payment" -> {
                            bean.llRightPayment.visibility = View.VISIBLE
                            bean.tvRightPaymentTitle.text = "向他/她发起了收款"
                            bean.tvRightPaymentAmount.text =
                                String.format("￥ %s 元", Objects.requireNonNull(item.payment.amount))
                            if (item.payment.paid) {
                                bean.tvRightPaymentPaid.visibility = View.VISIBLE
                                bean.ivRightPaymentPaid.visibility = View.VISIBLE
                                // The same mutate-then-alpha rule as on the left keeps the dimming
                                // local to this row.
                                bean.llRightPayment.background.mutate().alpha = 192
                            } else {
                                bean.tvRightPaymentPaid.visibility = View.GONE
                                bean.ivRightPaymentPaid.visibility = View.GONE
                                bean.llRightPayment.background.mutate().alpha = 255
                            }
                        }

                        "AIReply" -> {
                            // As on the left, a null aireply leaves the previous text in
                            // tvRightText.
                            bean.llRightText.visibility = View.VISIBLE
                            if (item.aireply != null) {
                                bean.tvRightText.text = item.aireply.text
                                // Unlike the left side, the single-answer lookup also runs for
                                // Checkbox. For that type, its result is then replaced by the
                                // joined list below whenever answers is non-null.
                                if ("Radio" == item.aireply.type || "Checkbox" == item.aireply.type) {
                                    if (item.aireply.answers != null) {
                                        for (i in item.aireply.answers.indices) {
                                            if (item.aireply.answers[i].id == item.aireply.result) {
                                                bean.tvRightText.text =
                                                    item.aireply.answers[i].info
                                                break
                                            }
                                        }
                                    }
                                }
                                // Comma-joins the info of every answer whose id is in qid. When
                                // nothing matches, the text becomes empty.
                                if ("Checkbox" == item.aireply.type) {
                                    if (item.aireply.answers != null) {
                                        val itemList =
                                            item.aireply.answers.toMutableList()

                                        val lls: MutableList<String> = ArrayList()
                                        for (i in itemList.indices) {
                                            if (item.aireply.qid.contains(itemList[i].id)) {
                                                lls.add(itemList[i].info)
                                            }
                                        }
                                        val listStr = lls.joinToString(separator = ",")
                                        bean.tvRightText.text = listStr
                                    }
                                }
                                // For the "Text" type the answer is shown straight from result,
                                // replacing aireply.text.
                                if ("Text" == item.aireply.type) {
                                    bean.tvRightText.text = item.aireply.result
                                }
                            }
                        }

                        "AIMessage" -> {
                            bean.llRightText.visibility = View.VISIBLE
                            bean.tvRightText.text = String.format(
                                "[自助回复] %s",
                                Objects.requireNonNull(item.aimessage.text)
                            )
                        }

                        "Paid" -> {
                            // Like the left Paid case, this row is always shown dimmed with both
                            // paid badges visible.
                            bean.llRightPayment.visibility = View.VISIBLE
                            bean.llRightPayment.background.mutate().alpha = 192
                            bean.tvRightPaymentPaid.visibility = View.VISIBLE
                            bean.ivRightPaymentPaid.visibility = View.VISIBLE
                            bean.tvRightPaymentTitle.text = "他/她向您在线支付了"
                            bean.tvRightPaymentAmount.text =
                                String.format("￥ %s 元", Objects.requireNonNull(item.payment.amount))
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row gets the same two-sided layout and only visibility changes
     * tell the message kinds apart.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // ============================== 注意或解释说明 =========================
        // Description: 创建ViewHolder
        // =====================================================================
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row
     * itself. The parent is used only to get a context and layout params for inflation.
     */
    class VH(parent: ViewGroup, val mDatabind: ItemChatDetailListDataBinding = ItemChatDetailListDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(mDatabind.root)
}
