/*
 * Gender and interest filter labels; each list begins with an "all" entry.
 */
package app.common2

class FilterOptions {
    companion object {
        val genderOptions = listOf("全部", "男生", "女生")
        val interestOptions = listOf("全部", "旅行", "约玩", "约饭", "看电影", "蹦迪")
    }
}
