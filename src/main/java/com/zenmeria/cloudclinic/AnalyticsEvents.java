/*
 * Holds the event IDs and label texts that the clinic app reports to Umeng analytics, plus the one
 * method that sends them. Each ID constant is followed by the labels meant to go with it, so one
 * ID such as YS_2 groups many actions on one screen and the label tells them apart. Callers pass
 * an ID and a label to reportEvent. That method wraps the label in a one-entry attribute map under
 * the key "event_label" and hands the ID and map to MobclickAgent, with the application instance
 * from BaseApplication as context. Nothing is kept between calls beyond these static strings.
 */
package com.zenmeria.cloudclinic;

import com.zenmeria.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 云门诊-友盟事件统计:
 * 事件ID与事件Label, Label通过Map属性 "event_label" 上报
 */
public class AnalyticsEvents {

    //YS_32
    public static String MY_EDIT_EDUCATION_ID = "YS_32";
    /**
     * Labels are "screen-action" texts that reportEvent sends exactly as written, so editing a
     * label's text splits the reported data for that action into old and new values.
     */
    public static String MY_EDIT_EDUCATION_LABEL = "我的-更新医学教育背景";

    //YS_33
    public static String MY_EDIT_SPECIALTY_ID = "YS_33";
    /**
     * YS_33 and YS_34 carry the same label text, so only the ID separates these two events in the
     * reports.
     */
    public static String MY_EDIT_SPECIALTY_LABEL = "我的-更新专业擅长";

    //YS_34
    public static String MY_EDIT_SPECIALTY_ID_ALT = "YS_34";
    /**
     * Passing MY_EDIT_SPECIALTY_ID where this pair's ID was meant files the action under YS_33
     * instead of YS_34, with no difference in the label.
     */
    public static String MY_EDIT_SPECIALTY_ALT_LABEL = "我的-更新专业擅长";

    //YS_35
    public static String MY_SUBMIT_BASIC_INFO_ID = "YS_35";
    public static String MY_SUBMIT_BASIC_INFO_LABEL = "我的-提交基本资料";

    //YS_36
    public static String MY_SETTINGS_PHONE_ID = "YS_36";
    /**
     * One ID, YS_36, serves all five settings actions below. The label passed with it is what
     * separates viewing the phone number from resetting the password, clearing the cache, checking
     * the version or opening the about page.
     */
    public static String SETTINGS_VIEW_PHONE_LABEL = "设置-查看手机号";
    public static String SETTINGS_RESET_PASSWORD_LABEL = "设置-重置密码";
    public static String SETTINGS_CLEAR_CACHE_LABEL = "设置-清除缓存";
    public static String SETTINGS_CHECK_VERSION_LABEL = "设置-检查版本";
    public static String SETTINGS_ABOUT_LABEL = "设置-关于";


    //YS_2
    public static String WORKBENCH_ID = "YS_2";
    /**
     * For example, reportEvent(WORKBENCH_ID, WORKBENCH_ADD_PATIENT_LABEL) sends event "YS_2" with
     * the attribute event_label set to the add-patient text.
     */
    public static String WORKBENCH_ADD_PATIENT_LABEL = "工作台-添加患者";
    public static String WORKBENCH_ENTER_REGISTRATION_LABEL = "工作台-进入资料注册";
    public static String WORKBENCH_OPEN_DRUG_SERVICE_LABEL = "工作台-开药服务开通";
    public static String WORKBENCH_ONLINE_CONSULT_SERVICE_LABEL = "工作台-在线接诊服务开通";
    public static String WORKBENCH_VIDEO_SERVICE_LABEL = "工作台-视频服务开通";
    public static String WORKBENCH_ENTER_PRESCRIPTION_LABEL = "工作台-进入开药";
    public static String WORKBENCH_ENTER_ONLINE_CONSULT_LABEL = "工作台-进入在线接诊";
    public static String WORKBENCH_ENTER_VIDEO_LABEL = "工作台-进入视频";
    public static String WORKBENCH_QUICK_CHARGE_LABEL = "工作台-快速收费";


    //YS_4
    public static String CONSULT_ROOM_ID = "YS_4";
    /**
     * YS_4 covers the unhandled list of the consult room, and YS_22 further down covers the
     * handled list. The two label texts differ only in the list name.
     */
    public static String CONSULT_UNHANDLED_ENTER_CHAT_LABEL = "接诊室-未处理列表-进入聊天室";


    //ys_1
    public static String ENTER_WORKBENCH_ID = "ys_1";
    public static String ENTER_WORKBENCH_LABEL = "进入工作台";

    //--开方向导--
    //YS_12
    public static String PRESCRIPTION_GUIDE_ID = "YS_12";
    public static String GUIDE_ADD_WESTERN_RX_LABEL = "开方向导-添加西药处方";
    public static String GUIDE_ADD_CHINESE_RX_LABEL = "开方向导-添加中药处方";

    //--开处方--
    //YS_13
    public static String PRESCRIPTION_ID = "YS_13";
    public static String PRESCRIPTION_ADD_WESTERN_LABEL = "开处方-添加西药处方";
    public static String PRESCRIPTION_ADD_CHINESE_LABEL = "开处方-添加中药处方";
    public static String PRESCRIPTION_QUERY_DIAGNOSIS_LABEL = "开处方-查询诊断";
    public static String PRESCRIPTION_QUERY_COMMON_DIAGNOSIS_LABEL = "开处方-查询常用诊断";
    public static String PRESCRIPTION_DELETE_WESTERN_LABEL = "开处方-删除西药";
    public static String PRESCRIPTION_DELETE_CHINESE_LABEL = "开处方-删除中药";
    public static String PRESCRIPTION_DELETE_PAGE_LABEL = "开处方-删除处方页";
    public static String PRESCRIPTION_ADD_FEE_LABEL = "开处方-添加处方诊金";
    public static String PRESCRIPTION_ADD_OTHER_FEE_LABEL = "开处方-添加其他费用";

    //--药品筛选--
    //YS_26
    public static String DRUG_FILTER_ID = "YS_26";
    public static String DRUG_FILTER_BY_NAME_LABEL = "药品筛选-按药品名称";
    public static String DRUG_FILTER_BY_ORIGIN_LABEL = "药品筛选-按药品产地";
    public static String DRUG_FILTER_BY_SPEC_LABEL = "药品筛选-按药品规格";


    //进入_"发现"

    public static String ENTER_DISCOVER_LABEL = "进入发现";

    //--发现首页--
    //YS_21
    public static String FIND_HOME_ID = "YS_21";
    public static String FIND_HOME_VIDEO_SCHEDULE_LABEL = "发现首页-视频排班";
    public static String FIND_HOME_COMMON_PRESCRIPTIONS_LABEL = "发现首页-我的常用处方";
    public static String FIND_HOME_COMMON_DRUGS_LABEL = "发现首页-我的常用药品";
    public static String FIND_HOME_GRAPHIC_CONSULT_LABEL = "发现首页-图文问诊";
    public static String FIND_HOME_VIDEO_CONSULT_LABEL = "发现首页-视频问诊";
    public static String FIND_HOME_PHARMACY_CLINIC_LABEL = "发现首页-开药门诊";
    public static String FIND_HOME_QUICK_CHARGE_LABEL = "发现首页-快速收费";

    //--接诊室--
    //YS_22
    public static String CONSULT_HANDLED_ID = "YS_22";
    public static String CONSULT_HANDLED_ENTER_CHAT_LABEL = "接诊室-已处理列表-进入聊天室";

    //--聊天室--
    //YS_5
    public static String CHAT_ID = "YS_5";
    /**
     * CHAT_ID covers these chat actions, but accepting or rejecting a video uses CHAT_VIDEO_ID.
     * Those labels share the same chat prefix, so only the ID separates the two groups.
     */
    public static String CHAT_NOW_CONSULT_LABEL = "聊天室-现在接诊";
    public static String CHAT_NOT_CONVENIENT_LABEL = "聊天室-不方便接诊";
    public static String CHAT_IGNORE_LABEL = "聊天室-不处理";
    public static String CHAT_VIEW_QUESTIONNAIRE_LABEL = "聊天室-查看问诊表";
    public static String CHAT_VIEW_IMAGE_LABEL = "聊天室-查看图片";
    public static String CHAT_PLAY_VOICE_LABEL = "聊天室-听语音";
    public static String CHAT_SEND_TEXT_LABEL = "聊天室-发送文字";
    public static String CHAT_SEND_VOICE_LABEL = "聊天室-发送语音";
    public static String CHAT_SEND_IMAGE_LABEL = "聊天室-发送图片";
    public static String CHAT_SEND_PRESCRIPTION_LABEL = "聊天室-发送处方";
    public static String CHAT_SEND_END_CONSULT_REQUEST_LABEL = "聊天室-发送结束问诊请求";
    public static String CHAT_START_VIDEO_LABEL = "聊天室-发起视频";

    //YS_6
    public static String CHAT_VIDEO_ID = "YS_6";
    public static String CHAT_ACCEPT_VIDEO_LABEL = "聊天室-接受视频";
    public static String CHAT_REJECT_VIDEO_LABEL = "聊天室-拒绝视频";

    //--预约--
    //YS_7
    public static String BOOKING_ID = "YS_7";
    public static String BOOKING_HANDLE_LABEL = "预约-处理预约";
    public static String BOOKING_VIEW_CONFIRMED_LABEL = "预约-查看已确认预约";

    //--预约详情--
    //YS_8
    public static String BOOKING_DETAIL_ID = "YS_8";
    public static String BOOKING_DETAIL_CALL_LABEL = "预约详情-打电话";
    public static String BOOKING_DETAIL_VIEW_QUESTIONNAIRE_LABEL = "预约详情-查看问诊表";
    public static String BOOKING_DETAIL_VIEW_TIME_LABEL = "预约详情-查看预约时间按排";
    public static String BOOKING_DETAIL_ACCEPT_LABEL = "预约详情-接受预约";
    public static String BOOKING_DETAIL_REJECT_LABEL = "预约详情-拒绝预约";

    //--患者首页--
    //YS_14
    public static String PATIENT_HOME_ID = "YS_14";
    public static String PATIENT_HOME_ADD_PATIENT_LABEL = "患者首页-加患者";
    public static String PATIENT_HOME_GROUP_LABEL = "患者首页-分组";
    public static String PATIENT_HOME_MASS_SEND_LABEL = "患者首页-群发";
    public static String PATIENT_HOME_FAMILY_CONTRACT_LABEL = "患者首页-家庭签约";

    //--添加患者--

    // -- YS_15 --
    public static String ADD_PATIENT_ID = "YS_15";
    public static String ADD_PATIENT_SCAN_LABEL = "添加患者-扫一扫方式";
    public static String ADD_PATIENT_PHONE_LABEL = "添加患者-手机号方式";

    /**
     * This text is identical to ADD_PATIENT_SCAN_LABEL, so reports cannot tell which of the two
     * constants was used.
     */
    public static String ADD_PATIENT_SCAN_ALT_LABEL = "添加患者-扫一扫方式";

    //--患者主页--
    //YS_16
    public static String PATIENT_DETAIL_ID = "YS_16";
    /**
     * These YS_16 labels start with "患者主页" and the YS_14 labels start with "患者首页". The prefixes
     * differ by one character, so reports group them apart.
     */
    public static String PATIENT_HOME_VIEW_DETAIL_LABEL = "患者主页-查看详情";
    public static String PATIENT_HOME_CALL_LABEL = "患者主页-打电话";
    public static String PATIENT_HOME_ENTER_CHAT_LABEL = "患者主页-进入聊天室";
    public static String PATIENT_HOME_VIEW_TAGS_LABEL = "患者主页-查看标签";
    public static String PATIENT_HOME_VIEW_ORDERS_LABEL = "患者主页-查看订单";

    //--问诊表--
    //YS_18
    public static String QUESTIONNAIRE_ID = "YS_18";
    public static String QUESTIONNAIRE_REQUEST_COMPLETE_LABEL = "问诊表-要求患者完善";

    //--服务订单--
    //YS_19
    public static String SERVICE_ORDER_ID = "YS_19";
    public static String SERVICE_ORDER_VIEW_PENDING_QUESTIONNAIRE_LABEL = "服务订单-查看尚未服务的问诊表";
    public static String SERVICE_ORDER_VIEW_PENDING_DRUG_REQUEST_LABEL = "服务订单-查看尚未服务的开药申请表";
    public static String SERVICE_ORDER_VIEW_CONSULT_PRESCRIPTION_LABEL = "服务订单-查看问诊处方";
    public static String SERVICE_ORDER_VIEW_DRUG_REQUEST_LABEL = "服务订单-查看开药申请";

    //YS_20
    public static String SERVICE_ORDER_ID_ALT = "YS_20";
    /**
     * YS_20 repeats the four YS_19 label texts one for one, so reports separate the two sets only
     * by the ID.
     */
    public static String SERVICE_ORDER_VIEW_PENDING_QUESTIONNAIRE_ALT_LABEL = "服务订单-查看尚未服务的问诊表";
    public static String SERVICE_ORDER_VIEW_PENDING_DRUG_REQUEST_ALT_LABEL = "服务订单-查看尚未服务的开药申请表";
    public static String SERVICE_ORDER_VIEW_CONSULT_PRESCRIPTION_ALT_LABEL = "服务订单-查看问诊处方";
    public static String SERVICE_ORDER_VIEW_DRUG_REQUEST_ALT_LABEL = "服务订单-查看开药申请";

    //--开药申请--
    //YS_9
    public static String DRUG_REQUEST_ID = "YS_9";
    public static String DRUG_REQUEST_HANDLE_LABEL = "开药申请-处理预约";
    public static String DRUG_REQUEST_VIEW_HANDLED_LABEL = "开药申请-查看已处理";

    //--开方申请--
    //YS_10
    public static String RX_REQUEST_ID = "YS_10";
    /**
     * YS_10 labels carry the "开方申请" prefix, while the YS_9 and YS_11 labels use "开药申请".
     */
    public static String RX_REQUEST_REPLY_LABEL = "开方申请-回复";
    public static String RX_REQUEST_CALL_LABEL = "开方申请-打电话";
    public static String RX_REQUEST_VIEW_ATTACHMENT_LABEL = "开方申请-查看附件图片";

    //YS_11
    public static String DRUG_REQUEST_REPLY_ID = "YS_11";
    public static String DRUG_REQUEST_REPLY_PRESCRIPTION_LABEL = "开药申请-回复处方";
    public static String DRUG_REQUEST_REJECT_LABEL = "开药申请-拒绝开方";

    /**
     * Like the other ID-less labels, this one takes whatever ID the caller pairs with it.
     */
    public static String ENTER_MY_PATIENTS_LABEL = "进入我的患者";


    public static String ENTER_MINE_LABEL = "进入我的";


    //YS_29

    public static String MINE_ID = "YS_29";
    public static String MINE_ENTER_BASIC_INFO_LABEL = "我的-进入基本资料";
    public static String MINE_VIEW_ORDERS_LABEL = "我的-查看我的订单";
    public static String MINE_VIEW_PERSONAL_MESSAGE_LABEL = "我的-查看本人寄语";
    public static String MINE_VIEW_SPECIALTY_DISEASES_LABEL = "我的-查看专治病种";
    public static String MINE_VIEW_EDUCATION_LABEL = "我的-查看医学、教育背景";
    /**
     * This label and the eight after it begin with a space. reportEvent does not trim, so the
     * reported value keeps that space and does not match the same text written without it.
     */
    public static String MINE_VIEW_SPECIALTY_LABEL = " 我的-查看专业擅长";
    public static String MINE_VIEW_AWARDS_LABEL = " 我的-查看获奖情况";
    public static String MINE_VIEW_PRACTICE_INSURANCE_LABEL = " 我的-查看执业保险";
    public static String MINE_VIEW_SHARE_LABEL = " 我的-查看分享";
    public static String MINE_VIEW_SHARE_WECHAT_LABEL = " 我的-查看分享-微信";
    public static String MINE_VIEW_SHARE_MOMENTS_LABEL = " 我的-查看分享-微信朋友圈";
    public static String MINE_VIEW_SHARE_WEIBO_LABEL = " 我的-查看分享-微博";
    public static String MINE_VIEW_SHARE_QQ_LABEL = " 我的-查看分享-QQ";
    public static String MINE_VIEW_SHARE_QZONE_LABEL = " 我的-查看分享-qq空间";
    public static String MINE_VIEW_SETTINGS_LABEL = "我的-查看设置";

    //YS_30
    public static String MINE_UPDATE_PERSONAL_MESSAGE_ID = "YS_30";
    public static String MINE_UPDATE_PERSONAL_MESSAGE_LABEL = "我的-更新本人寄语";

    //YS_31
    public static String MINE_ADD_SPECIALTY_ID = "YS_31";
    public static String MINE_ADD_SPECIALTY_LABEL = "我的-添加专治";
    public static String MINE_DELETE_SPECIALTY_LABEL = "我的-删除专治";


    /**
     * No ID is declared for this label or the two registration labels below, so the call site
     * supplies one.
     */
    public static String USAGE_STATEMENT_LABEL = "阅使用声明";


    public static String REGISTER_PRACTICE_SKIP_LABEL = "登记执业资料-略过";
    public static String REGISTER_PRACTICE_SUBMIT_LABEL = "登记执业资料-提交";

    //YS_27
    public static String COMMON_DRUG_ID = "YS_27";
    public static String COMMON_DRUG_SAVE_LABEL = "常用药品-保存药品";


    //YS_25
    public static String COMMON_DRUG_ADD_ID = "YS_25";
    public static String COMMON_DRUG_ADD_LABEL = "常用药品-添加药品";

    //YS_28
    public static String MY_SERVICE_ID = "YS_28";
    /**
     * Each of the three services has an enable label and a disable label, six labels in all, under
     * the single ID YS_28.
     */
    public static String MY_SERVICE_ENABLE_GRAPHIC_LABEL = "我的服务-开通图文问诊";
    public static String MY_SERVICE_DISABLE_GRAPHIC_LABEL = "我的服务-关闭图文问诊";
    public static String MY_SERVICE_ENABLE_PHARMACY_LABEL = "我的服务-开通开药门诊";
    public static String MY_SERVICE_DISABLE_PHARMACY_LABEL = "我的服务-关闭开药门诊";
    public static String MY_SERVICE_ENABLE_VIDEO_LABEL = "我的服务-开通视频问诊";
    public static String MY_SERVICE_DISABLE_VIDEO_LABEL = "我的服务-关闭视频问诊";


    //YS_23

    public static String COMMON_PRESCRIPTION_ID = "YS_23";
    public static String COMMON_PRESCRIPTION_CREATE_LABEL = "常用处方-创建";
    public static String COMMON_PRESCRIPTION_EDIT_VIEW_LABEL = "常用处方-编辑查看";

    //YS_24
    public static String COMMON_PRESCRIPTION_EDIT_ID = "YS_24";
    public static String COMMON_PRESCRIPTION_EDIT_QUERY_DIAGNOSIS_LABEL = "常用处方编辑-查询诊断名";
    public static String COMMON_PRESCRIPTION_SAVE_LABEL = "常用处方-保存";


    //YS_3
    public static String CONSULT_ID = "YS_3";
    /**
     * This label is the only one declared under YS_3.
     */
    public static String SET_VIDEO_SCHEDULE_TEXT_LABEL = "设置视频排班文本";


    /**
     * 事件发送函数
     * @param event:  事件ID
     * @param name:  事件Label
     */
    public static void reportEvent(String event, String name) {
        // A new map is built on every call, so attributes from one report never carry into the
        // next.
        Map<String, String> attribute = new HashMap<>();
        // The label travels as the value of this one attribute rather than as the event ID, which
        // is what lets many labels share one ID.
        attribute.put("event_label", name);

        // The context comes from BaseApplication.getInstance(), so each call depends on that
        // instance being available when it runs. For example, CHAT_ID with CHAT_SEND_TEXT_LABEL
        // arrives as event "YS_5" with the attribute event_label set to 聊天室-发送文字.
        MobclickAgent.onEvent(BaseApplication.getInstance(), event, attribute);
    }

}
