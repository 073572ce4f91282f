/*
 * Converts between TerminalType and the transfer enum EmMtModel; a null argument makes the switch
 * throw NullPointerException.
 */
package com.dallalix.vconf.sdk.base.common;

import com.dallalix.vconf.sdk.base.common.bean.TerminalType;
import com.dallalix.vconf.sdk.common.type.transfer.EmMtModel;

public final class TypeConverter {

    public static TerminalType fromTransferObj(EmMtModel model) {
        switch (model) {
            case emTrueTouchAndroidPhone:
                return TerminalType.TT;

            case emSkyAndroidPhone:
                return TerminalType.Sky;

            default:
                return TerminalType.Unknown;
        }
    }

    /**
     * Sky and Movision both map to emSkyAndroidPhone, so Movision converts back as Sky. Unlisted
     * types become emModelBegin, which fromTransferObj turns into Unknown.
     */
    public static EmMtModel toTransferObj(TerminalType type) {
        switch (type) {
            case TT:
                return EmMtModel.emTrueTouchAndroidPhone;

            case Sky:
            case Movision:
                return EmMtModel.emSkyAndroidPhone;

            default:
                return EmMtModel.emModelBegin;
        }
    }

}
