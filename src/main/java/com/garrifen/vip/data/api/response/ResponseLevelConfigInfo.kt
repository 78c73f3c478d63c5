/*
 * Models a response that lists membership levels, nesting the benefits, enabled flag, name, month
 * and year prices, sort value and tag of each level. The nested data classes only hold values.
 * Price adds two display strings, and the outer class picks out two levels by their position in
 * the list.
 */
package com.garrifen.vip.data.api.response

data class ResponseLevelConfigInfo(
    val levels: List<Level>
) {
    data class Level(
        val benefit: Benefit,
        val enable: Boolean,
        val name: String,
        val price: Price,
        val sort: Int,
        val tag: String
    ) {
        data class Benefit(
            val consult: Consult,
            val course: Course,
            val game: Game,
            val mall: Mall,
            val testing: Testing,
            val training: Training
        ) {
            data class Consult(
                val family: Family,
                val pouring: Boolean,
                val solo: Solo
            ) {
                data class Family(
                    val count: Int,
                    val period: Int
                )

                data class Solo(
                    val rate: String
                )
            }

            data class Course(
                val frees: List<String>
            )

            data class Game(
                val frees: List<String>
            )

            data class Mall(
                val rate: String
            )

            data class Testing(
                val frees: List<String>,
                val report: Boolean,
                val trend: Boolean
            )

            data class Training(
                val frees: List<String>
            )
        }

        data class Price(
            val month: Month,
            val paying: Boolean,
            val year: Year
        ) {
            data class Month(
                val disp: String,
                val real: String
            )

            data class Year(
                val disp: String,
                val real: String
            )

            /**
             * Builds the label from disp, not real: a month.disp of "30" gives "原价￥30". No
             * formatting is applied, so whatever disp holds appears as is.
             */
            val monthYuanjia: String
                get() = "原价￥${month.disp}"

            val yearYuanjia: String
                get() = "原价￥${year.disp}"

        }
    }

    /**
     * Takes the first entry by list position only. It ignores sort and enable, and is null when
     * levels is empty.
     */
    val sVip: Level?
        get() = if (levels.isNotEmpty()) levels[0] else null

    /**
     * Takes the second entry by position. The size check alone guards the index, so a one-element
     * list gives null.
     */
    val vip: Level?
        get() = if (levels.isNotEmpty() && levels.size >= 2) levels[1] else null
}
