package com.obroria.likes.model

/**
 * Content of a CustomizeSystemMessage: the option text that the user chose.
 */
data class CustomizeSystemBean(val content: String = "")
