package com.torlaren.commonlib.state

/** What a view model asks its screen to show around a piece of work. */
sealed class ViewState {
    class LoadingShow : ViewState()
    class LoadingDismiss : ViewState()
}
