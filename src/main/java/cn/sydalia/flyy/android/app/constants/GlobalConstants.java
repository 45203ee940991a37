/*
 * Gathers app-wide constants: nested interfaces that declare no members, plus two fixed label
 * arrays, which as interface fields are implicitly public, static and final.
 */
package cn.sydalia.flyy.android.app.constants;

public interface GlobalConstants {
    interface TB_STATUS_INDEX {
    }


    interface MT_STATUS_INDEX {
    }

    interface PDD_STATUS_INDEX {
    }

    interface VP_STATUS_INDEX {
    }

    interface STATISTICS_EVENT_ID {
    }

    interface MY_PROFIT {
    }

    interface MY_DATE {
    }

    interface ORDER_SCREEN_TIME_TYPE {
    }

    interface ORDER_SEARCH {
    }

    interface SHARE_TYPE {
    }

    interface PDD_OPERATE_TYPE {
    }
    interface SEARCH_PLATFORM_TYPE{
    }

    interface SETTLE_BILL {
    }


    interface JD_STATUS_INDEX {
    }


    //平台名称：
    String[] platformLabelsFirst = {" 淘宝 ", " 京东 ", "拼多多", " 抖音 ", "唯品会", " 苏宁 "};

    /**
     * Five reason texts, with indices 0 to 4; the last one is the catch-all option.
     */
    String[] platformLabelsSecond = {"邀请码输入错误", "安全隐患考虑", "购物出现困难", "存在多个账号", "不想用了/其他"};
}
