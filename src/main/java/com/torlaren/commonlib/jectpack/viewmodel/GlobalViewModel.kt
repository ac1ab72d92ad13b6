package com.torlaren.commonlib.jectpack.viewmodel

/** Base of the app-wide singleton view models, whose channels live on the LiveDataBus. */
abstract class GlobalViewModel
