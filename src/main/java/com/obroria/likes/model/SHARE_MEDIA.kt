package com.obroria.likes.model

/** The targets a share can go to. */
enum class SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, KAKAO
}
