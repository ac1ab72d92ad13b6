/*
 * Loads city names from a bundled JSON asset, sorts them by the uppercase first letter of their
 * pinyin, and marks alphabetical groups. getCity runs mapList off the main thread and passes the
 * result back on the main thread. mapList builds the sorted array through getCityFormFile, then
 * sets a title on each group's first city and an offset on each group's last city.
 */
package com.obroria.likes.model

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import app.common.AssetReader
import com.google.gson.Gson
import com.torlaren.libs.kit.picker.AdressBean
import com.obroria.likes.App
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import org.json.JSONArray

@StabilityInferred(parameters = 1)
object CityDataSource {
    private const val TAG = "CityDataSource"
    private fun getCityFormFile(): Array<CityBean> {
        val json = AssetReader().readAssetFile(App.getContext(),"province2.json")!!
        val data = parseData(json)
        val cityList = arrayListOf<CityBean>()
        data.forEach {
            // Provinces are flattened, so every city of every province becomes one CityBean in
            // file order before sorting.
            it.city.forEach {
                cityList.add(CityBean(it.name))
            }
        }
        return cityList.toTypedArray().also { sortCity(it) }
    }
    private fun parseData(result: String): List<AdressBean> {
        val detail: MutableList<AdressBean> = java.util.ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: AdressBean =
                    gson.fromJson(data.optJSONObject(i).toString(), AdressBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            // Any failure ends the loop, and the entries read so far are returned, so bad input
            // gives a short or empty list.
            e.printStackTrace()
        }
        return detail
    }

    private fun sortCity(datas: Array<CityBean>) {
        // Only the first letter is compared, and Arrays.sort on objects is stable, so cities
        // sharing an initial keep their file order.
        Arrays.sort(datas){ o1, o2 ->
            return@sort getFirstPinyinChar(o1.city).compareTo(getFirstPinyinChar(o2.city))
        }
    }
    fun getCity(success: (Array<CityBean>)->Unit = {}) {
        GlobalScope.launch {
            // The callback runs on the main thread, and the job is not bound to any lifecycle.
            withContext(Dispatchers.IO) {
                val cityDataSource = mapList()
                withContext(Dispatchers.Main) {
                    success(cityDataSource)
                }
            }
        }
    }

    fun getFirstPinyinChar(chineseWord: String): String {
        if (chineseWord.isEmpty()) return ""
        val pinyin = PinyinHelper.toHanYuPinyinString(chineseWord, HanyuPinyinOutputFormat(), "", true)
        val chars = pinyin.toCharArray()
        if (chars.isNotEmpty()) {
            return chars[0].toString().uppercase(Locale.getDefault())
        }
        return ""
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun mapList(): Array<CityBean> {
        val cityDataSource = getCityFormFile()
        val cList: ArrayList<Int> = ArrayList()
        val pList: ArrayList<String> = ArrayList()
        // The first city of each initial letter gets that letter as its title
        cityDataSource
            .forEachIndexed{ index, bean ->
                val pinyin = getFirstPinyinChar(bean.city)
                // Because the array is already sorted by this same letter, the first appearance of
                // a letter starts its group; cList keeps those start indices.
                if (!pList.contains(pinyin)) {
                    cList.add(index)
                    pList.add(pinyin)
                    bean.title = pinyin
                }
            }
        // The last city of each group stores the group size modulo 4
        var lastIndex = 0
        cList.forEachIndexed { index, position ->
            if(index!=0){
                // With group starts 0, 5 and 7, index 4 gets 5 % 4 = 1 and index 6 gets 2 % 4 = 2;
                // the final group has no later start, so its last city gets no offset.
                val offset  = (position - lastIndex) % 4
                cityDataSource[position-1].offset = offset
                Log.e(TAG, "name:${cityDataSource[position].city}======$position===>$lastIndex====>$offset")
                lastIndex = position
            }
        }
        return cityDataSource
    }
}
