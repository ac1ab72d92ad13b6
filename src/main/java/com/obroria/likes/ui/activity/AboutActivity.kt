/*
 * Shows an About screen in Compose, hosted by a base activity whose initVB override sets the
 * content. The activity builds a version label and passes it, along with two callbacks, into
 * AboutScreen, so the composables never call the activity themselves. One callback finishes the
 * activity and the other opens a browser. The screen stacks a toolbar, a logo, the version, a
 * flexible gap, an agreement line and footer lines. The agreement line is a classic TextView
 * embedded through AndroidView, so PrivacyTextSpans can work on a real TextView.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.R
import com.obroria.likes.device.DeviceUtil
import app.callback5.PrivacyTextSpans

class AboutActivity : BaseViewXActivity() {

    @Composable
    fun AboutScreen(
        appVersion: String,
        onBackClick: () -> Unit,
        onBeianClick: () -> Unit
    ) {
        val mainTextColor = colorResource(R.color.black20)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AboutToolbar(onBackClick = onBackClick)

            Image(
                painter = painterResource(id = R.mipmap.skin_ic_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.dimen_40))
                    .size(dimensionResource(R.dimen.dimen_80))
            )

            Text(
                text = appVersion,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_10)),
                color = mainTextColor
            )

            // Inside the Column, weight(1f) takes up all leftover height, which pins the agreement
            // and footer lines to the bottom on any screen size.
            Spacer(modifier = Modifier.weight(1f))

            AgreementText(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.dimen_40))
                    .padding(bottom = dimensionResource(R.dimen.dimen_2))
            )

            FooterText(text = "示例工作室  版权所有")
            // clickable comes before the padding FooterText adds, so the tap area includes that
            // bottom padding.
            FooterText(
                text = "APP备案号浙ICP备00000000号-1A",
                modifier = Modifier.clickable(onClick = onBeianClick)
            )
            // FooterText appends its own dimen_20 bottom padding after this one, so the last line
            // ends up with two dimen_20 gaps below it.
            FooterText(
                text = "Copyright @ 2019-2023",
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dimen_20))
            )
        }
    }

    @Composable
    fun AboutToolbar(
        onBackClick: () -> Unit
    ) {
        // Modifier order matters here. The background is drawn before statusBarsPadding, so the
        // toolbar colour extends behind the status bar. The height is applied after the padding,
        // so the full box is the status-bar inset plus the toolbar dimension.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.toolbar_bg_color))
                .statusBarsPadding()
                .height(dimensionResource(R.dimen.toolbar))
        ) {
            // The fixed-size clickable box gives the small back icon a larger, centred touch
            // target at the start edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(dimensionResource(R.dimen.dimen_53))
                    .clickable(onClick = onBackClick),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "返回"
                )
            }

            Text(
                text = "关于我们",
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.toolbar_title_color),
                fontSize = dimensionResource(R.dimen.text_size_18).value.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

    @Composable
    fun AgreementText(
        modifier: Modifier = Modifier
    ) {
        // factory runs once to create the TextView. update runs after it and again on
        // recomposition, re-applying the agreement text to the same view.
        AndroidView(
            factory = { createAgreementTextView(it) },
            modifier = modifier,
            update = { bindAgreementTextView(it) }
        )
    }

    @Composable
    fun FooterText(
        text: String,
        modifier: Modifier = Modifier
    ) {
        Text(
            text = text,
            modifier = modifier.padding(bottom = dimensionResource(R.dimen.dimen_20)),
            color = Color.Unspecified,
            fontSize = dimensionResource(R.dimen.text_size_12).value.sp
        )
    }

    private fun createAgreementTextView(context: Context): TextView {
        return TextView(context).apply {
            gravity = android.view.Gravity.CENTER_HORIZONTAL or android.view.Gravity.CENTER_VERTICAL
            // The plain float setter on TextView interprets the value as sp.
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.black20))
            // this@AboutActivity passes the activity rather than the apply receiver, because
            // inside apply a bare this refers to the TextView.
            PrivacyTextSpans.setUserAgreementText(this@AboutActivity, this)
        }
    }

    private fun bindAgreementTextView(textView: TextView) {
        PrivacyTextSpans.setUserAgreementText(this@AboutActivity, textView)
    }

    private fun onBackClicked() {
        // Closes this screen and returns to whatever activity is beneath it in the back stack.
        finish()
    }

    // Opens the public ICP filing lookup site in a browser
    private fun openBeianWebsite() {
        val uri = Uri.parse("https://beian.miit.gov.cn/#/Integrated/index")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun initData() {
    }

    override fun initVB() {
        // The label joins the app name and version with a bare "v" and no space. For example, a
        // name "Likes" and version "2.1" give "Likesv2.1".
        setContent(content = {
            val appVersion = "${resources.getString(R.string.app_name)}v${DeviceUtil.getVersionName(this)}"

            AboutScreen(
                appVersion = appVersion,
                onBackClick = { onBackClicked() },
                onBeianClick = { openBeianWebsite() }
            )
        })
    }
}
