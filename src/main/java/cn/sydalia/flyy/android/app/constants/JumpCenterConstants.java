/*
 * Groups four nested interfaces that declare no members, so it provides only type names.
 */
package cn.sydalia.flyy.android.app.constants;

/**
 * Class： JumpCenter
 * describe： 跳转配置
 */

public interface JumpCenterConstants {
    interface SCHOOL_BUSINESS {
    }


    interface ME_SKIP_TYPE {
    }

    interface PROCESS {
    }

    interface ACTIVE {
    }
}
