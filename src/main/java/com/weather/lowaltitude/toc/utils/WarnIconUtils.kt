/*
 * Turns warning codes into display data: two lookups give a Chinese label for a code, and a third
 * picks a large image resource for a code and colour pair. Every function is a plain `when` over
 * exact strings, so no state is shared and calls may come in any order. A code missing from a
 * table falls to that table's `else` branch. The label tables carry the same keys, but the image
 * table covers fewer codes and sends the rest to a generic image set. A new code has to be added
 * to each table on its own, because none of them reads from another.
 */
package com.weather.lowaltitude.toc.utils

import com.weather.lowaltitude.toc.R

/**
 * Holds no fields, so the single instance carries nothing between calls and each result depends
 * only on its arguments.
 */
object WarnIconUtils {

    /**
     * Returns the long form of a warning label, and most entries here end in 预警. The two label
     * functions are not a fixed suffix apart. For example, 11B59 gives 低温预警 here but 持续低温 in
     * getWarningText. 11B67 gives 重污染预警 here but 重污染天气 there.
     */
    fun getWarningText2(coding: String?): String {
        // Matching is exact and case-sensitive. A null code, a code in lower case or a code with
        // spaces around it matches no branch and yields the `else` label. Several codes share one
        // label here: 11D00 and 11D10 both give 地质灾害预警, and 11B29 and 11B67 both give 重污染预警.
        return when (coding) {
            "11B39" -> "强降温预警"
            "11B34" -> "寒冷预警"
            "11B03" -> "暴雨预警"
            "11B04" -> "暴雪预警"
            "11B51" -> "沙尘预警"
            "11B09" -> "高温预警"
            "11B05" -> "寒潮预警"
            "11B56" -> "低温预警"
            "11B58" -> "雷暴大风"
            "11B57" -> "道路冰雪"
            "11D00" -> "地质灾害预警"
            "11D08" -> "地质灾害气象风险预警"
            "11D01" -> "滑坡预警"
            "11D02" -> "泥石流预警"
            "11D03" -> "山体崩塌预警"
            "11B20" -> "雷雨大风"
            "11B24" -> "高温中暑"
            "11B31" -> "强对流预警"
            "11B22" -> "干旱预警"
            "11B21" -> "道路结冰"
            "11B17" -> "大雾预警"
            "11B23" -> "海上大风"
            "11B11" -> "干热风预警"
            "11B50" -> "严寒预警"
            "11B48" -> "降温预警"
            "11B59" -> "低温预警"
            "11B37" -> "地质灾害"
            "11B25" -> "森林火险"
            "11B26" -> "草原火险预警"
            "11B19" -> "霾预警"
            "11D11" -> "地质灾害风险预警"
            "11D09" -> "地质灾害气象预警"
            "12Q02" -> "空气污染预警"
            "12Q17" -> "空气重污染预警"
            "11A56" -> "山洪灾害气象风险预警"
            "11A11" -> "中小河流洪水气象风险预警"
            "11A07" -> "洪涝预警"
            "11A14" -> "城市内涝风险预警"
            "11A01" -> "洪水预警"
            "11A09" -> "中小河流洪水和山洪气象风险预警"
            "11A02" -> "内涝预警"
            "11B01" -> "台风预警"
            "11B06" -> "大风预警"
            "11B07" -> "沙尘暴预警"
            "11B15" -> "冰雹预警"
            "11B16" -> "霜冻预警"
            "11B14" -> "雷电预警"
            "11B41" -> "森林（草原）火险预警"
            "11B43" -> "雷暴预警"
            "11D10" -> "地质灾害预警"
            "11B29" -> "重污染预警"
            "11B67" -> "重污染预警"
            "11B73" -> "洪涝灾害气象风险预警"
            "11B75" -> "城市内涝气象风险预警"
            "11B76" -> "洪水灾害气象风险预警"
            else ->
                "其他预警"
        }
    }

    /**
     * Returns the short form of the label for the same codes that getWarningText2 knows, mostly
     * the same words without the 预警 suffix. A code added to one function and not the other falls
     * to that other function's `else` label.
     */
    fun getWarningText(coding: String?): String {
        // Null or unknown input returns 其他, never null. Three codes resolve to the same 地质灾害:
        // 11D00, 11B37 and 11D10. Callers therefore cannot use the label to tell those codes
        // apart.
        return when (coding) {
            "11B39" -> "强降温"
            "11B34" -> "寒冷"
            "11B03" -> "暴雨"
            "11B04" -> "暴雪"
            "11B51" -> "沙尘"
            "11B09" -> "高温"
            "11B05" -> "寒潮"
            "11B56" -> "低温"
            "11B58" -> "雷暴大风"
            "11B57" -> "道路冰雪"
            "11D00" -> "地质灾害"
            "11D08" -> "地质灾害气象风险"
            "11D01" -> "滑坡"
            "11D02" -> "泥石流"
            "11D03" -> "山体崩塌"
            "11B20" -> "雷雨大风"
            "11B24" -> "高温中暑"
            "11B31" -> "强对流"
            "11B22" -> "干旱"
            "11B21" -> "道路结冰"
            "11B17" -> "大雾"
            "11B23" -> "海上大风"
            "11B11" -> "干热风"
            "11B50" -> "严寒"
            "11B48" -> "降温"
            "11B59" -> "持续低温"
            "11B37" -> "地质灾害"
            "11B25" -> "森林火险"
            "11B26" -> "草原火险"
            "11B19" -> "霾"
            "11D11" -> "地质灾害风险"
            "11D09" -> "地质灾害气象"
            "12Q02" -> "空气污染"
            "12Q17" -> "空气重污染"
            "11A56" -> "山洪灾害气象风险"
            "11A11" -> "中小河流洪水气象风险"
            "11A07" -> "洪涝"
            "11A14" -> "城市内涝风险"
            "11A01" -> "洪水"
            "11A09" -> "中小河流洪水和山洪气象风险"
            "11A02" -> "内涝"
            "11B01" -> "台风"
            "11B06" -> "大风"
            "11B07" -> "沙尘暴"
            "11B15" -> "冰雹"
            "11B16" -> "霜冻"
            "11B14" -> "雷电"
            "11B41" -> "森林（草原）火险"
            "11B43" -> "雷暴"
            "11D10" -> "地质灾害"
            "11B29" -> "重污染"
            "11B67" -> "重污染天气"
            "11B73" -> "洪涝灾害气象风险"
            "11B75" -> "城市内涝气象风险"
            "11B76" -> "洪水灾害气象风险"
            else ->
                "其他"
        }
    }

    /**
     * 获取大图
     */
    fun getWarningBigImage(englishColor: String, coding: String?) = when (coding) {
        "11B34" -> {
            // Every code branch nests a second `when` on the colour name. The only names matched
            // are Blue, Yellow, Orange and Red in exactly that capitalisation. Any other colour
            // string returns -1, which is not a resource id, so a caller has to test for -1 before
            // passing the value on.
            when (englishColor) {
                "Blue" -> R.mipmap.hanleng_blue
                "Yellow" -> R.mipmap.hanleng_yellow
                "Orange" -> R.mipmap.hanleng_orange
                "Red" -> R.mipmap.hanleng_red
                else -> -1
            }
        }

        "11B03" -> {
            // Follows the same four-colour pattern: each colour maps to its own mipmap, and an
            // unmatched colour gives -1.
            when (englishColor) {
                "Blue" -> R.mipmap.baoyu_blue
                "Yellow" -> R.mipmap.baoyu_yellow
                "Orange" -> R.mipmap.baoyu_orange
                "Red" -> R.mipmap.baoyu_red
                else -> -1
            }
        }

        "11B04" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.baoxue_blue
                "Yellow" -> R.mipmap.baoxue_yellow
                "Orange" -> R.mipmap.baoxue_orange
                "Red" -> R.mipmap.baoxue_red
                else -> -1
            }
        }

        "11B05" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.hanchao_blue
                "Yellow" -> R.mipmap.hanchao_yellow
                "Orange" -> R.mipmap.hanchao_orange
                "Red" -> R.mipmap.hanchao_red
                else -> -1
            }
        }

        "11B06" -> {
            // This colour lookup does not know the Roman-numeral level names. With code 11B06 and
            // colour "II", the result is -1, not an image.
            when (englishColor) {
                "Blue" -> R.mipmap.dafeng_blue
                "Yellow" -> R.mipmap.dafeng_yellow
                "Orange" -> R.mipmap.dafeng_orange
                "Red" -> R.mipmap.dafeng_red
                else -> -1
            }
        }

        "11B07" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.shachenbao_blue
                "Yellow" -> R.mipmap.shachenbao_yellow
                "Orange" -> R.mipmap.shachenbao_orange
                "Red" -> R.mipmap.shachenbao_red
                else -> -1
            }
        }

        "11B09" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.gaowen_blue
                "Yellow" -> R.mipmap.gaowen_yellow
                "Orange" -> R.mipmap.gaowen_orange
                "Red" -> R.mipmap.gaowen_red
                else -> -1
            }
        }

        "11B56" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.diwen_blue
                "Yellow" -> R.mipmap.diwen_yellow
                "Orange" -> R.mipmap.diwen_orange
                "Red" -> R.mipmap.diwen_red
                else -> -1
            }
        }

        "11B58" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.leibaodafeng_blue
                "Yellow" -> R.mipmap.leibaodafeng_yellow
                "Orange" -> R.mipmap.leibaodafeng_orange
                "Red" -> R.mipmap.leibaodafeng_red
                else -> -1
            }
        }

        "11B57" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.daolubingxue_blue
                "Yellow" -> R.mipmap.daolubingxue_yellow
                "Orange" -> R.mipmap.daolubingxue_orange
                "Red" -> R.mipmap.daolubingxue_red
                else -> -1
            }
        }

        "11D00", "11D10" -> {
            // Two codes share this branch and the same four resources. 11B37 further down also
            // returns these same resources, so all three codes draw an identical image.
            when (englishColor) {
                "Blue" -> R.mipmap.dizhizaihai_blue
                "Yellow" -> R.mipmap.dizhizaihai_yellow
                "Orange" -> R.mipmap.dizhizaihai_orange
                "Red" -> R.mipmap.dizhizaihai_red
                else -> -1
            }
        }

        "11B20" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.leiyudafeng_blue
                "Yellow" -> R.mipmap.leiyudafeng_yellow
                "Orange" -> R.mipmap.leiyudafeng_orange
                "Red" -> R.mipmap.leiyudafeng_red
                else -> -1
            }
        }

        "11B50" -> {
            // Only three colours have a dedicated image here. Red returns the shared moren_big
            // default resource, the same one other branches use for colours they have no picture
            // for.
            when (englishColor) {
                "Blue" -> R.mipmap.yanhan_blue
                "Yellow" -> R.mipmap.yanhan_yellow
                "Orange" -> R.mipmap.yanhan_orange
                "Red" -> R.mipmap.moren_big
                else -> -1
            }
        }

        "11B11" -> {
            // Blue and Yellow both return moren_big. Only Orange and Red get the images named
            // after this code.
            when (englishColor) {
                "Blue" -> R.mipmap.moren_big
                "Yellow" -> R.mipmap.moren_big
                "Orange" -> R.mipmap.ganrefeng_orange
                "Red" -> R.mipmap.ganrefeng_red
                else -> -1
            }
        }

        "11B31" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.qiangduiliu_blue
                "Yellow" -> R.mipmap.qiangduiliu_yellow
                "Orange" -> R.mipmap.qiangduiliu_orange
                "Red" -> R.mipmap.qiangduiliu_red
                else -> -1
            }
        }

        "11B22" -> {
            // Blue returns moren_big, while Yellow, Orange and Red get their own images.
            when (englishColor) {
                "Blue" -> R.mipmap.moren_big
                "Yellow" -> R.mipmap.ganhan_yellow
                "Orange" -> R.mipmap.ganhan_orange
                "Red" -> R.mipmap.ganhan_red
                else -> -1
            }
        }

        "11B17" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.dawu_blue
                "Yellow" -> R.mipmap.dawu_yellow
                "Orange" -> R.mipmap.dawu_orange
                "Red" -> R.mipmap.dawu_red
                else -> -1
            }
        }

        "11B23" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.haishangdafeng_blue
                "Yellow" -> R.mipmap.haishangdafeng_yellow
                "Orange" -> R.mipmap.haishangdafeng_orange
                "Red" -> R.mipmap.haishangdafeng_red
                else -> -1
            }
        }

        "11B59" -> {
            // 11B59 has its own image set, separate from 11B56, even though getWarningText2 labels
            // both codes the same way.
            when (englishColor) {
                "Blue" -> R.mipmap.chixudiwen_blue
                "Yellow" -> R.mipmap.chixudiwen_yellow
                "Orange" -> R.mipmap.chixudiwen_orange
                "Red" -> R.mipmap.chixudiwen_red
                else -> -1
            }
        }

        "11B51" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.shachen_blue
                "Yellow" -> R.mipmap.shachen_yellow
                "Orange" -> R.mipmap.shachen_orange
                "Red" -> R.mipmap.shachen_red
                else -> -1
            }
        }

        "11A01" -> {
            // The order of colour cases inside a `when` on distinct string constants does not
            // change the result. Listing Blue last here therefore behaves the same as in the other
            // branches.
            when (englishColor) {
                "Yellow" -> R.mipmap.hongshui_yellow
                "Orange" -> R.mipmap.hongshui_orange
                "Red" -> R.mipmap.hongshui_red
                "Blue" -> R.mipmap.hongshui_blue
                else -> -1
            }
        }

        "11B25" -> {
            when (englishColor) {
                "Orange" -> R.mipmap.senlinhuozai_orange
                "Yellow" -> R.mipmap.senlinhuozai_yellow
                "Red" -> R.mipmap.senlinhuozai_red
                "Blue" -> R.mipmap.senlinhuozai_blue
                else -> -1
            }
        }

        "11B67" -> {
            // Only 11B67 reaches this branch. 11B29, which carries the same long label, is not
            // listed, so it falls to the generic `else` images.
            when (englishColor) {
                "Blue" -> R.mipmap.zhongwuran_blue
                "Yellow" -> R.mipmap.zhongwuran_yellow
                "Orange" -> R.mipmap.zhongwuran_orange
                "Red" -> R.mipmap.zhongwuran_red
                else -> -1
            }
        }

        "11B14" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.leidian_blue
                "Yellow" -> R.mipmap.leidian_yellow
                "Orange" -> R.mipmap.leidian_orange
                "Red" -> R.mipmap.leidian_red
                else -> -1
            }
        }

        "11B21" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.daolujiebing_blue
                "Yellow" -> R.mipmap.daolujiebing_yellow
                "Orange" -> R.mipmap.daolujiebing_orange
                "Red" -> R.mipmap.daolubingxue_red
                else -> -1
            }
        }

        "11B16" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.shuangdong_blue
                "Yellow" -> R.mipmap.shuangdong_yellow
                "Orange" -> R.mipmap.shuangdong_orange
                "Red" -> R.mipmap.shuangdong_red
                else -> -1
            }
        }

        "11B15" -> {
            when (englishColor) {
                "Blue" -> R.mipmap.bingbao_blue
                "Yellow" -> R.mipmap.bingbao_yellow
                "Orange" -> R.mipmap.bingbao_orange
                "Red" -> R.mipmap.bingbao_red
                else -> -1
            }
        }

        "11B19" -> {
            // Blue again returns moren_big, and the other three colours get dedicated images.
            when (englishColor) {
                "Blue" -> R.mipmap.moren_big
                "Yellow" -> R.mipmap.mai_yellow
                "Orange" -> R.mipmap.mai_orange
                "Red" -> R.mipmap.mai_red
                else -> -1
            }
        }

        "11B37" -> {
            // Returns exactly the resources of the 11D00 and 11D10 branch. Changing one of those
            // image sets does not change the other, because each branch names its resources
            // separately.
            when (englishColor) {
                "Blue" -> R.mipmap.dizhizaihai_blue
                "Yellow" -> R.mipmap.dizhizaihai_yellow
                "Orange" -> R.mipmap.dizhizaihai_orange
                "Red" -> R.mipmap.dizhizaihai_red
                else -> -1
            }
        }

        "11B01" -> { //台风
            // This is the only branch that accepts a fifth colour, White. Any other code given
            // White returns -1, including a code that reaches the `else` branch.
            when (englishColor) {
                "Blue" -> R.mipmap.taifeng_blue
                "Yellow" -> R.mipmap.taifeng_yellow
                "Orange" -> R.mipmap.taifeng_orange
                "Red" -> R.mipmap.taifeng_red
                "White" -> R.mipmap.taifeng_white
                else -> -1
            }
        }

        else -> {
            when (englishColor) {
                "Blue" -> R.mipmap.qitayujing_big_lan
                "Yellow" -> R.mipmap.qitayujing_big_huang
                "Orange" -> R.mipmap.qitayujing_big_cheng
                "Red" -> R.mipmap.qitayujing_big_hong
                "III" -> R.mipmap.qitayujing_big_huang
                "II" -> R.mipmap.qitayujing_big_cheng
                "I" -> R.mipmap.qitayujing_big_hong
                "IV" -> R.mipmap.qitayujing_big_lan
                else -> -1
            }
        }
    }
}
