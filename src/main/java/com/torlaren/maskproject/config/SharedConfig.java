/*
 * Holds the key strings for stored settings; a changed value stops earlier stored entries under
 * the old key from being found.
 */
package com.torlaren.maskproject.config;

/** SharePerList参数 */
public class SharedConfig {
	public static final String LOGIN_OR_REGISTER = "login_or_register";
	public static final String LOGIN_WAY = "login_way";
	public static final String PRIVATE_AGREEMENT_DIALOG = "private_agreement_dialog";
	public static final String ACCOUNT_ID = "ACCOUNT_ID";
	public static final String TOKEN = "token";
	public static final String VIP_RENEW = "vip_renew";
	public static final String VIDEO_PUBLISH = "VIDEO_PUBLISH";
	public static final String SAVE_THRESHOLD_IMSTATE = "save_threshold_imstate";

	public static final String IM_TOP_ID = "IM_TOP_ID";
}
