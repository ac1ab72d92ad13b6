package com.obroria.likes.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The city picker: the bundled cities come sorted by the first letter of their pinyin, the
 * first city of each letter carries that letter as its title, and the last city before the next
 * letter carries its group's size modulo 4.
 */
@RunWith(RobolectricTestRunner::class)
class CityDataSourceTest {
    @Test
    fun citiesAreGroupedByTheirPinyinInitial() {
        val cities = CityDataSource.mapList()
        val initials = cities.map { CityDataSource.getFirstPinyinChar(it.city) }
        assertEquals(initials.sorted(), initials)
        assertEquals("B", CityDataSource.getFirstPinyinChar("北京市"))
        val starts = initials.indices.filter { it == 0 || initials[it] != initials[it - 1] }
        assertEquals(starts.map { initials[it] }, starts.map { cities[it].title })
        assertTrue(cities.indices.filter { it !in starts }.all { cities[it].title.isEmpty() })
        starts.zipWithNext().forEach { (start, next) -> assertEquals((next - start) % 4, cities[next - 1].offset) }
    }
}
