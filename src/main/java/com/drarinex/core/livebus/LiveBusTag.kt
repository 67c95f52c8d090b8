package com.drarinex.core.livebus

/**
 * 消息事件标识
 */
class LiveBusTag {

    /**
     * Keys are plain String constants, so the compiler does not check the payload types noted
     * beside them; the sender and the observer must agree on them. Each const value is inlined
     * into callers at compile time. The string value identifies the event, not the constant name,
     * so changing a value changes which event callers send and receive.
     */
    companion object {
        /** 发送的数据是：Int */
        const val CHANGE_TYPE_TO_OTHER = "CHANGE_TYPE_TO_OTHER"

        /** 发送的数据是：Int */
        const val SEND_CHARGE_BEAN = "send_charge_bean"

        /** 发送的数据是：Int */
        const val SEND_CHARGE_WP = "send_charge_wp"

        /** 发送的数据是：string */
        const val SEND_GO_BADGE_TASK_POINT_MESSAGE = "send_go_badge_task_point_message"

        /** 发送的数据是：String */
        const val SEND_BLOCK_STATE = "send_block_state"

        /** 发送的数据是：String, 不为空 并且 不为空字符串 */
        const val SEND_EMOJI_LIST = "SEND_EMOJI_LIST"

        /*****************************各种弹窗发射广播****************************/
        /** 发送的数据是：broadcastBean */
        const val MAIN_PUSH = "main_push"

        /** 发送的数据是：String */
        const val SEND_AD_DIALOG = "send_ad_dialog"

        /** 发送的数据是：Int */
        const val SEND_SWITCH_WALLPAPER = "SEND_SWITCH_WALLPAPER"

        /*****************************首页切换模式****************************/
        /** 发送的数据是：Int (0 切换维子的模式) */
        const val HOME_SWITCH_FRAGMENT = "home_switch_fragment"


        /*****************************陪玩部分****************************/
        /** 发送的数据是：List<BannerBean> */
        const val SEND_GARLAND = "send_garland"

        /** 发送的数据是：List<MessageBean> */
        const val SEND_MESSAGE = "SEND_MESSAGE"

        /** 发送的数据是：Array<MessageBean> */
        const val SEND_FINDGIFTCONFIGURELIST = "send_findgiftconfigurelist"

        /** 发送的数据是：MessageMore */
        const val SEND_MESSAGE_MORE = "send_message_more"

        /** 发送的数据是：ImageBean */
        const val SEND_GIFT_ITEM = "gift_item"

        /** 发送的数据是：String */
        const val GIFT_MESSAGE_COUNT = "gift_message_count"

        /** 发送的数据是：String */
        const val GIFT_GIFT_MESSAGE_CLOSE = "gift_message_close"

        //Boolean：判断标识 radioListener != null，Int：用来区分的int值
        /** 发送的数据是：Pair(Boolean, Int) */
        const val SEND_INTERACTIVE = "send_interactive"

        /** 发送的数据是：ImageBean */
        const val SEND_CUSTOM_EMOJI = "send_custom_emoji"

        /** 发送的数据是：String */
        const val SEND_DETAILS_ADD_EMOJI = "send_details_add_emoji"


        /*****************************社交部分****************************/
        /** 发送的数据是：circleId  String */
        const val SEND_CIRCLEAPPLY = "send_circleapply"

        /** 发送的数据是：String Id */
        const val SEND_CONTACT = "send_contact"

        /** 发送的数据是：Id  Int */
        const val SEND_MARK_STATE = "send_mark_state"

        /** 发送的数据是：二级圈子ID  String */
        const val SEND_UPDATE_CLASS_NAME = "send_update_class_name"

        //获取 二级圈子ID和对应的一级圈子ID
        /** 发送的数据是：Pair(firstClass:String, secondClass:String) */
        const val SEND_MOMENTS_DETAILS_LIST = "SEND_MOMENTS_DETAILS_LIST"

        //创建社交更新所移动的圈子
        /** 发送的数据是：key (string)  group string, item string */
        const val SEND_MOVE_COLLECT_CLASS = "send_move_collect_class"

        //创建更改名称更新
        /** 发送的数据是：newName string */
        const val SEND_UPDATE_NAME = "send_update_name"

        //创建更改简介更新
        /** 发送的数据是：introduce string */
        const val SEND_UPDATE_INTRODUCE = "send_update_introduce"


        //创建更改社交iD更新
        /** 发送的数据是：id string */
        const val SEND_UPDATE_LABEL = "send_update_label"


        //创建更改兴趣部落更新
        /** 发送的数据是：id string */
        const val SEND_UPDATE_INTEREST_LABEL = "send_update_interest_label"

        //创建社交设置声音
        /** 发送的数据是：id string */
        const val SEND_UPDATE_VOICE = "send_update_voice"

        //创建 末尾动态对应的一级圈子
        const val SEND_CONFIG = "send_config"

        // 创建删除社交更新动态
        /** 发送的数据 ：圈子ID  String */
        const val SEND_DELETE = "send_delete"

        //创建总部落编辑标签  删
        /** 发送的数据 ：圈子ID  String */
        const val SEND_UPDATE_INTERACTION_LABEL = "send_update_interaction_label"

        //创建总部落编辑标签 增
        /** 发送的数据 ：圈子label集合  ArrayList */
        const val SEND_UPDATE_INTERACTIVE_TAGS = "send_update_interactive_tags"

        //更新点赞数据
        /** 发送的数据 ：标签 send_del_mood string, 恢复数据:momentInfoList */
        const val SEND_DEL_MOOD = "send_del_mood"

        /** 此次发布成功 */
        const val SEND_PUBLISH_SUCCESS_MESSAGE = "SEND_PUBLISH_SUCCESS_MESSAGE"
        /** 取消收藏列表 */
        const val WORK_COLLECT_LIST = "取消收藏列表"


        /**
         * 动态点赞删除后，更新相应的集合
         */
        const val SEND_DEL_CONTRIBUTION = "send_del_contribution"

        /**
         * 存在合集的主题内直接发布修改状态
         */
        const val SEND_HEAD_ONCE = "send_head_once"

        /**
         * 选择视频后的更新
         */
        const val SEND_HEAD_LIFEPHOTO = "send_head_lifephoto"

        /**
         * 选择图片后的更新
         */
        const val SEND_HEAD_IMAGEPHOTO = "send_head_imagephoto"

        /**
         * 更新头图剪切图片
         */
        const val SEND_HEAD_CUTTING = "send_head_cutting"

        /**
         * 动态点赞数同步更新
         */
        const val SEND_MEITU_LIKE = "send_meitu_like"

        /**
         * 删除发布动态
         */
        const val SEND_DELETE_MOOD = "SEND_DELETE_MOOD"


        /**
         * 收藏总数同步 SEND_COLLECT_WORK_UPDATE_COUNT
         */
        const val SEND_COLLECT_WORK_UPDATE_COUNT = "SEND_COLLECT_WORK_UPDATE_COUNT"

        /**
         * 收藏wp界面中 取消收藏同步最新数据--->多端数据同步
         */
        const val SEND_COLLECT_UPDATE_COUNT = "SEND_COLLECT_UPDATE_COUNT"

        /**
         * 提现成功
         */
        const val SEND_WITHDRAWAL_SUCCESS = "send_withdrawal_success"


        /*---------------------- 各种列表中 删除的广播 ---------------------------*/
        /** 不为空 不为空字符 Id */
        const val SEND_LUCKY = "send_lucky"
        /** 不为空 不为空字符 Id */
        const val SEND_TOPPING = "send_topping"
        /** 不为空 不为空字符 Id */
        const val SEND_CANCEL_COLLECT_WP = "send_cancel_collect_wp"
        /** 不为空 不为空字符 Id */
        const val SEND_VIEW_TO_PUBLISH_WP = "SEND_VIEW_TO_PUBLISH_WP"


        /*---------------------- 广告开屏页---------------------------*/
        /** 数据不为null 为Int */
        const val SEND_HOME_PAGE_START_AD = "SEND_HOME_PAGE_START_AD"

        /*------------ 绑定的支付宝账号 或者微信 -------------- */
        /** 支付宝成功 数据 String */
        const val SEND_ZFB_PLAY = "SEND_ZFB_PLAY"
        /** 微信成功 数据 String */
        const val SEND_WX_PLAY = "SEND_WX_PLAY"
        /** 绑定成功 数据 String */
        const val SEND_BIND_ZFB_ACCOUNT = "SEND_BIND_ZFB_ACCOUNT"
        /** 解绑成功 数据 String */
        const val SEND_UNBIND_ZFB_ACCOUNT = "SEND_UNBIND_ZFB_ACCOUNT"

        /** 添加@ 回调 不为null 变量 UserListBean 类 */
        const val SEND_ADD_EMOJI = "send_add_emoji"

        /** VIP结束时间 数据 String */
        const val VIP_EDN_TIME = "VIP_EDN_TIME"
        /** 开通会员成功 数据 Int */
        const val VIP_OPEN_SUCCESS = "VIP_OPEN_SUCCESS"
        /** 开通优惠折扣 数据 String */
        const val VIP_DISCOUNT_INFO = "VIP_DISCOUNT_INFO"


        /** 更改背景 数据 String */
        const val SEND_CHANGE_MOMENT_IMG = "SEND_CHANGE_MOMENT_IMG"
        /** 背景图 预览 */
        const val SEND_PREVIEW_IMG_DELETE = "SEND_PREVIEW_IMG_DELETE"


        /** 绑定支付宝和真实姓名 数据 holder UserListBean,Piar boolean 支付宝 和真实姓名 */
        const val SEND_BIND_ZFB_NAME = "SEND_BIND_ZFB_NAME"


        /**
         * No payload type is recorded for this key, so the posting code shows what observers
         * receive.
         */
        const val SEND_USER_SWITCH_DRAWER =  "SEND_USER_SWITCH_DRAWER"

        /**
         * Event strings are case-sensitive, so they must match exactly as written here, such as
         * lower-case "collection", whatever the constant name looks like.
         */
        const val Collection  =  "collection"

        /** 用户签到 */
        const val USER_CENTER_SIGN  =  "UserCenterSign"


        /** 更换新令牌 */
        const val SEND_ACCESS_TOKEN  =  "SEND_Access_Token"

        /** 更新资料编辑ID */
        const val SEND_CLASS_UPDATE_ID  =  "SEND_CLASS_UPDATE_ID"

        /** 头像编辑ID */
        const val SEND_CLASS_UPDATE_EMOJI_ID  =  "SEND_CLASS_UPDATE_EMOJI_ID"

        /**
         * No payload type is recorded here either.
         */
        const val SEND_ONCLICK_BOTTLE  =  "SEND_ONCLICK_BOTTLE"

        /** 设置青少年模式 */
        const val SEND_SET_TEENAGER  =  "SEND_SET_TEENAGER"

        /** 个人中心 周星的更新 */
        const val SEND_WEEK_RANK_BEAN = "SEND_WEEK_RANK_BEAN"

        const val SEND_ORDER_DETAILS="SEND_ORDER_DETAILS"

        /**
         * 切换支付方式 回调标识
         */
        const val SEND_SWITCH_RESULT="SEND_SWITCH_RESULT"

        /**
         * 修改密码成功
         */
        const val SEND_UPDATE_PWD_SUCCESS="SEND_UPDATE_PWD_SUCCESS"
        /*
        修改手机号成功
         */
        const val SEND_UPDATE_PHONE_SUCCESS="SEND_UPDATE_PHONE_SUCCESS"

        /*
        首页，刷新发现
         */
        const val SEND_REFRESH_FIND_PAGE_DATA_MESSAGE="send_refresh_find_page_data_message"

        const val SEND_CLEAR_MESSAGE = "send_clear_message"

        const val SEND_CURRENT_TIME = "SEND_CURRENT_TIME"

        const val SEND_H5SHARE = "send_h5share"

        /** 排行榜列表 */
        const val SEND_RANKING_CHARM_LIST = "send_ranking_charm_list"
        /**
         * Each ranking list has its own key, so observers of one list are not sent another list's
         * updates.
         */
        const val SEND_RANKING_INDEEDLUCKY_LIST = "send_ranking_indeedlucky_list"
        const val SEND_RANKING_TALENT_LIST = "send_ranking_talent_list"

        const val SEND_TOP = "SEND_TOP"
    }
}
