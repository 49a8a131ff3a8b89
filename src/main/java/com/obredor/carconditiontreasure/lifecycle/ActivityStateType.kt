/*
 * States sent to activity-state observers, each with a Chinese description in the mutable desc.
 */
package com.obredor.carconditiontreasure.lifecycle

enum class ActivityStateType(var desc: String) {
    START("启动"),
    END("结束"),
    FOREGROUND("前台"),
    BACKGROUND("后台"),
    ACTIVITY_ON_RESUME("窗口恢复"),
    ACTIVITY_ON_START("窗口显示"),
    ACTIVITY_ON_STOP("窗口隐藏"),
    ACTIVITY_ON_DESTROY("窗口销毁"),
}
