package com.torlaren.libs.model

/** Row without data, for lists whose rows show fixed content. */
class EmptyBean
