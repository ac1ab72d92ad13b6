package com.torlaren.libs.kit.picker

/** A province of the address list and its cities, as read from the bundled JSON. */
class AdressBean(val name: String = "", val city: List<City> = emptyList()) {
    class City(val name: String = "")
}
