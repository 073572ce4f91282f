/*
 * Groups SDK error codes by operation in nested interfaces whose fields are implicitly public
 * static final ints. Values repeat across groups: 101 means instant conference denied in Conf but
 * start in progress in Init. A code can therefore only be read together with the operation that
 * reported it.
 */
package com.dallalix.kdvmt.rtcsdk.api;

public interface KdErrorCode {

    /**
     * Uses 101 through 110, each exactly once, though declared out of numeric order.
     */
    interface Conf {

        /**
         * 未登录
         */
        int NOT_LOGGED_IN_YET = 106;

        /**
         * 登录状态变化
         */
        int LOGIN_STATE_CHANGED = 109;

        /**
         * 与会者数量达上限
         */
        int CONFEREE_NUM_REACH_LIMIT = 103;

        /**
         * 会议号不存在
         */
        int NO_SUCH_CONF = 105;

        /**
         * 会议名重复
         */
        int CONF_NAME_EXIST = 102;

        /**
         * 呼叫被挂断
         */
        int CALLING_HANG_UP = 110;

        /**
         * 即时会议受限
         */
        int INSTANT_CONF_DENIED = 101;

        /**
         * 拒绝私有会议
         */
        int PRIVATE_CONF_REFUSED = 107;

        /**
         * 终端在会议中
         */
        int IN_CONF_ALREADY = 104;

        /**
         * 免打扰模式不能加入会议
         */
        int NO_DISTURB = 108;

    }

    interface Init {

        /**
         * 启动中
         */
        int START_IN_PROGRESS = 101;

        /**
         * 已启动
         */
        int STARTED = 102;

    }

    interface Login {

        /**
         * 校验信息错误
         */
        int INCORRECT_VERIFICATION_INFO = 101;

        /**
         * 登录服务器地址错误
         */
        int UNKNOWN_SERVER_ADDR = 102;

        /**
         * 网络不可达
         */
        int NETWORK_UNREACHABLE = 103;

        /**
         * 已登录，不允许重复登录
         */
        int ALREADY_LOGGED_IN = 104;

    }

    interface BeInviteCancel {

        /**
         * 拒绝当前会议
         */
        int REFUSE_TO_CONF = 101;

    }

    /**
     * Exit reasons start at 1000, outside the 101-based ranges of the other groups.
     */
    interface Exit {

        /**
         * 正常退会
         */
        int NORMAL = 1000;

        /**
         * 会议结束
         */
        int CONF_END = 1001;

        /**
         * 登录状态变化
         */
        int LOGIN_STATE_CHANGED = 1002;

    }

    /**
     * Top-level fallback of -1, outside every group's range.
     */
    int ERR_UNKNOWN = -1;

}
