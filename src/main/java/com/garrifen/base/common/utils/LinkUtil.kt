/*
 * Routes an action string to an ARouter destination. Two raw action values are matched first.
 * Anything else is parsed by Gson as a JSON string and compared against fixed route names, and
 * unknown names end in a toast.
 */
package com.garrifen.base.common.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson

import timber.log.Timber

object LinkUtil {

    fun checkAction(action:String,params:String?=""){

        if(action=="Page:ConsultCard:Active"){
            ARouter.getInstance().build("/consultcard/ConsultCardListActivity").navigation()
            return
        }
        if(action=="ASSESS_ACTION_MORE"){
            // A null params falls back to an empty actionType.
            ARouter.getInstance().build("/toolpage/ToolPageActivity").withString("actionType",params?:"").navigation()
            return
        }
        var on: String?=""
        try {
            // A quoted value such as "\"Consult.Card\"" comes out unquoted. Input Gson cannot read
            // as a single string shows a toast with the error and returns.
            on = Gson().fromJson(action, String::class.java)
        }catch (e:Exception){
            ToastUtil.showToast("linkUtil $e")
            return
        }
        // An empty action parses to null and returns without a message.
        if(on==null||on.isEmpty()){
            return
        }
        // This check uses contains rather than equality. For example, "Testing.List.3" splits into
        // three parts and passes "3" as currentTag, while any other number of parts navigates
        // nowhere. The Item check runs only when "Testing.List" is absent.
        if(on.contains("Testing.List")){
            var list=on.split(".")
            if(list.size==3){
                ARouter.getInstance().build("/allassess/AssessAllDataActivity").withString("currentTag",list[2]).navigation()
            }
        }else if(on.contains("Testing.Item")){
            var list=on.split(".")
            if(list.size==3){
                ARouter.getInstance().build("/assessdetail/AssessDetailActivity").withString("strId",list[2]).navigation()
            }
        }else if(on=="Testing.Report"){
            ARouter.getInstance().build("/assessreport/MyAssessReportActivity").navigation()
        }else if(on=="Course.List.All"){
            ARouter.getInstance().build("/courses/CoursesAllDataActivity").navigation()
        }else if(on=="Consult.Pouring"){
            ARouter.getInstance().build("/treehole/TreeHoleConfideActivity").navigation()
        }else if(on=="Consult.Records"){
            ARouter.getInstance().build("/litav_list/LitAvListActivity").navigation()
        }else if(on=="Page:ConsultCard:Active"){
            ARouter.getInstance().build("/consultcard/ConsultCardListActivity").navigation()
        }else if(on=="Consult.Card"){
            ARouter.getInstance().build("/consultcard/ConsultCardListActivity").navigation()
        }else{
            Timber.d("anyToJson =$on")
            ToastUtil.showToast("未找到相应路径，开发中...")
        }
    }
}
