/*
 * Turns a bundled city JSON into a province, city and district tree and searches that tree by
 * keyword. createCommonCity fills the source list that searchCityList then walks. A search returns
 * one whole branch when a province or city name matches, or else the best-ranked matching
 * districts. Parent names are set on copies, not on the source entries.
 */
package com.weather.lowaltitude.toc.utils

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.weather.lowaltitude.toc.bean.CityCommonBean
import com.weather.lowaltitude.toc.bean.CityCommonSrcBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object CityDataHelper {

    /**
     * Clears targetList and fills it with at most ten results; each return below exits this method
     * even from inside forEach, so only the first matching branch is used.
     */
    @JvmStatic
    fun searchCityList(
        keyword: String, sourceList: List<CityCommonBean>, targetList: MutableList<CityCommonBean>
    ) {
        targetList.clear()
        // An empty keyword is contained in any string, so it skips the branch passes and then
        // matches every district.
        var list: MutableList<CityCommonBean>
        //输入是“区县”的一部分时，直接跳过国-省-市-区 匹配
        if (!"区县".contains(keyword)) {
            //检测是否有匹配的省级数据
            for (city in sourceList) {
                //某一个省
                if (city.name.contains(keyword)) {
                    // A province without cities is passed over, and the scan goes on to later
                    // provinces.
                    if (!city.citys.isNullOrEmpty()) {
                        // A single city means its districts are listed instead; more than one
                        // lists the cities themselves.
                        list = if (city.citys.size > 1) {
                            //省 -> 市数据
                            takeFirst(city.citys, 10)
                        } else {
                            //市 -> 区数据
                            takeFirst(city.citys[0].citys, 10)
                        }
                        handleResult("中国", city.name, list, targetList)
                        return
                    }
                }
            }

            //检测是否有匹配某个市
            for (city in sourceList) {
                // Reached only when no province with children matched; the first city whose name
                // matches and has districts wins.
                city.citys?.forEach {
                    //某一个市
                    if (it.name.contains(keyword)) {
                        if (!it.citys.isNullOrEmpty()) {
                            //市 -> 区数据
                            list = takeFirst(it.citys, 10)
                            handleResult(city.name, it.name, list, targetList)
                            return
                        }
                    }
                }
            }
        }

        // Fallback: every district containing the keyword, across all provinces and cities.
        list = arrayListOf()
        //匹配所有内容，并按命中度
        sourceList.forEach {
            it.citys?.forEach { city ->
                //区级数据
                city.citys?.forEach { citys ->
                    if (citys.name.contains(keyword)) {
                        //复制一份数据，补充省、市信息
                        val bean = citys.copy()
                        bean.let { self ->
                            self.parent2 = it.name
                            self.parent1 = city.name
                            // Share of the name covered by the keyword, e.g. two characters in a
                            // four-character name gives 0.5, so shorter names rank higher.
                            self.degree = try {
                                //统计命中度
                                keyword.length / citys.name.length.toDouble()
                            } catch (e: Exception) {
                                0.0
                            }
                        }
                        list.add(bean)
                    }
                }
            }
        }

        //按命中度排序
        if (list.size > 1) list.sortByDescending { it.degree }

        //统计输出内容
        targetList.addAll(takeFirst(list, 10))
        // targetList already holds the new list built by takeFirst, so clearing this temporary
        // list leaves the results intact.
        list.clear()
    }

    /**
     * Replaces output with copies of list carrying the given parent names, with null parents
     * stored as empty strings.
     */
    private fun handleResult(
        parent2: String?, parent1: String?, list: List<CityCommonBean>,
        output: MutableList<CityCommonBean>
    ) {
        output.clear()
        list.forEach {
            val bean = it.copy()
            bean.parent2 = parent2 ?: ""
            bean.parent1 = parent1 ?: ""
            output.add(bean)
        }
    }

    /**
     * take first [count] element
     */
    private fun <T> takeFirst(list: List<T>?, count: Int): MutableList<T> = arrayListOf<T>().apply {
        // A null list gives an empty result; only indexes below count are kept.
        list?.forEachIndexed { index, t ->
            if (index < count) add(t)
        }
    }

    /**
     * Blocks the caller until the file is read and parsed on the IO dispatcher, then replaces the
     * contents of sourceList.
     */
    @JvmStatic // 根据json文件，填入到城市类数据中。
    fun createCommonCity(context: Context, sourceList: MutableList<CityCommonBean>) {
        runBlocking {
            val cityList: List<CityCommonBean> = withContext(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                //解析Json文件，
                val json = JsonResolutionUtils.getJson(context, "city_common.json")
                // Each JSON row carries province, city and district fields together; the loops
                // below regroup those rows into the tree.
                val arr = object : TypeToken<List<CityCommonSrcBean>>() {}.type
                val listSrc = GsonUtils.fromJson<List<CityCommonSrcBean>>(json, arr)
                //省级数据集合
                val cities: MutableList<CityCommonBean> = arrayListOf()
                //根据省份去重
                listSrc.distinctBy { it.province }.forEach { province ->
                    val pro = CityCommonBean(
                        province.province, province.districtcode, province.areacode, province.lon, province.lat,
                        arrayListOf()
                    )
                    // Deduplicating by name keeps the first row's codes and coordinates for each
                    // province, and likewise for cities and districts below.
                    pro.parent1 = "中国"
                    cities.add(pro)

                    //当前省全部市区数据
                    val listCity = listSrc.filter { it.province == province.province }.distinctBy { it.city }
                    listCity.forEach {
                        val city = CityCommonBean(
                            it.city, it.districtcode, it.areacode, it.lon, it.lat,
                            arrayListOf()
                        )
                        city.parent1 = province.province
                        pro.citys?.add(city)

                        //当前市全部区县数据
                        val listCityCounty = listSrc
                            .filter { c -> c.province == it.province && c.city == it.city }
                            .distinctBy { it.district }
                        // District nodes are leaves: their child list is null, which the safe
                        // calls in searchCityList allow for.
                        listCityCounty.forEach { county ->
                            val cityCounty = CityCommonBean(
                                county.district, county.districtcode, county.areacode, county.lon,
                                county.lat, null
                            )
                            cityCounty.parent2 = province.province
                            cityCounty.parent1 = it.city
                            city.citys?.add(cityCounty)
                        }
                    }
                }
                cities
            }
            sourceList.clear()
            sourceList.addAll(cityList)
        }
    }

}
