/*
 * Builds the ShanYan one-key login screen configuration from a fixed set of texts, colours,
 * drawables and offsets, plus custom views created on each call. It first tells AutoSize to skip
 * the SDK's login and privacy activities. It then creates a right-side text link, a loading view
 * and a privacy dialog view, and chains them with the settings into one builder. The only view
 * wired to a click is the text link, which reports type 0 to the callback.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.obroria.likes.R;

import me.jessyan.autosize.AutoSizeConfig;

import app.common.DensityUtil;

import app.common2.AppConstants;

public class OneKeyLoginConfig {


    public static ShanYanUIConfig buildUiConfig(Context context, OneKeyLoginCallback mOneKeyLoginCallBack) {
        // Registered again on every call; AutoSize then leaves these three SDK activities at the
        // system density.
        AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addCancelAdaptOfActivity(ShanYanOneKeyActivity.class)
                .addCancelAdaptOfActivity(GenLoginAuthActivity.class)
                .addCancelAdaptOfActivity(CTCCPrivacyProtocolActivity.class);
        TextView mOneKeyLogin = new TextView(context);
        mOneKeyLogin.setText("其他登入方式");
        mOneKeyLogin.setGravity(Gravity.CENTER);
        mOneKeyLogin.setTextColor(0xFF3A404C);
        mOneKeyLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        //设置按钮进行padding
        mOneKeyLogin.setPadding(15, 0, 30, 0);
        RelativeLayout.LayoutParams mOneKeyLoginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mOneKeyLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mOneKeyLoginLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mOneKeyLogin.setLayoutParams(mOneKeyLoginLayoutParams);
        // These params belong to the loading container below, not to the text link.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The loading container is centred in its parent with no margins.
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mOneKeyLogin.setLayoutParams(mOneKeyLoginLayoutParams);

        RelativeLayout smsLoadMoreRel = new RelativeLayout(context);
        smsLoadMoreRel.setLayoutParams(layoutParams);
        // With a root given, View.inflate attaches the layout to smsLoadMoreRel and returns that
        // root, so smsLoading is the wrapper that holds the progress layout.
        View smsLoading = View.inflate(context, R.layout.dialog_progress, smsLoadMoreRel);


        TextView tvWechatLogin = new TextView(context);
        tvWechatLogin.setText("微信登录");
        tvWechatLogin.setCompoundDrawablePadding(5);
        Drawable drawable = tvWechatLogin.getResources().getDrawable(R.drawable.ic_fast_wechat);
        // The drawable goes in the top slot, so it sits above the text.
        tvWechatLogin.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvWechatLogin.setTextColor(0xFF3A404C);
        tvWechatLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        //设置按钮距离下边的margin
        RelativeLayout.LayoutParams loginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        loginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // dp2px converts the 100 dp bottom margin to pixels.
        loginLayoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(100f));
        tvWechatLogin.setLayoutParams(loginLayoutParams);


        RelativeLayout.LayoutParams dialogLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout customPrivacyAlert = new RelativeLayout(context);
        customPrivacyAlert.setLayoutParams(dialogLayoutParams);
        // As with the loading view, login_password_clause is the customPrivacyAlert wrapper that
        // holds the agreement layout.
        View login_password_clause = View.inflate(context, R.layout.dialog_agreement, customPrivacyAlert);

        // Sizes and offsets are passed to the SDK as plain numbers. setPrivacyState(false) starts
        // the agreement box unticked, and setPrivacyText supplies the joining words placed around
        // the two agreement names.
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        builder.setNavColor(Color.parseColor("#ffffff"))
                .setNavText("免密登录")
                .setNavTextColor(0xFF080808)
                .setNavReturnImgPath(context.getResources().getDrawable(R.drawable.ic_back))//设置返回键图标
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                .setNavTextSize(18) //导航栏标题文字大小
                .setLogoImgPath(context.getResources().getDrawable(R.mipmap.skin_ic_logo))   //logo图标
                .setLogoWidth(70)   //logo宽度
                .setLogoHeight(70)  //logo高度
                .setLogoOffsetY(50)
                .setLogoHidden(false) //不隐藏 logo
                .setNumberColor(0xFF333333)//设置手机号码字体颜色
                .setNumFieldOffsetY(140)
                .setNumberSize(18)          //设置手机号码字体大小
                .setLogBtnText("本机号码一键登录")          //设置登录按钮文字
                .setLogBtnTextColor(0xFFFFFFFF)     //设置登录按钮文字颜色
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.onekeybackground)) //设置登录按钮图片
                .setLogBtnOffsetY(230)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(45)
                .setAppPrivacyOne("用户协议", AppConstants.Companion.getUserAgreemenUrlWithChannel())                 //设置第一条协议名称与链接

                .setAppPrivacyColor(0xFFABABAB, 0xFFABABAB) //隐私条款颜色
                .setAppPrivacyTwo("隐私政策", AppConstants.Companion.getPrivacyPolicyUrlWithChannel())

                //设置隐私条款拼接语
                .setPrivacyText("登录表示您已同意", "以及", "和", "", "")
                .setCheckBoxHidden(false)
                .setCheckedImgPath(context.getDrawable(R.drawable.ic_agreement_sel))
                .setUncheckedImgPath(context.getDrawable(R.drawable.ic_agreement_un))
                .setPrivacyCustomToastText("请先阅读并同意《用户协议》和《隐私政策》")
                .setPrivacyState(false)    //协议未勾选
                .setSloganTextColor(0xFF999999)
                //设置slogan文字距离顶部的位置，
                .setSloganOffsetY(195)
                .setLoadingView(smsLoading)
                .addCustomPrivacyAlertView(login_password_clause) //添加自定义协议弹窗
                .addCustomView(mOneKeyLogin, true, true, (context1, v) -> {
                    // Clicks on the link report type 0; a null callback turns the click into a
                    // no-op.
                    if (mOneKeyLoginCallBack != null) {
                        mOneKeyLoginCallBack.onOneKeyClick(0);
                    }
                });

        ShanYanUIConfig shanYanUIConfig = builder.build();
        return shanYanUIConfig;
    }




    /**
     * type is 0 for other login methods, which is the only value sent here.
     */
    public interface OneKeyLoginCallback {
        //0其他登录方式
        void onOneKeyClick(int type);
    }
}
