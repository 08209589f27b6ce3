package com.zenmeria.cloudclinic.doctor.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/******************************************************************************
 ** <p> Description: 处理微信回调 </p>
 *****************************************************************************/
public class WXEntryActivity extends WXCallbackActivity {

}
