/*
 * Describes one height or width limit point as mutable, mostly nullable fields, so callers must
 * null-check them before use.
 */
package com.lorvonix.map.mapsdk.network.res

/**
 * The value, lon and lat fields are kept as strings, so any arithmetic needs parsing first;
 * position starts at 0 and both selection flags start at false. As a data class, its equality and
 * copy cover every constructor property, including the mutable status fields.
 */
data class LimitItem (
        /**
         * 点类型(获取限高限宽类型 "HEIGHT""WIDTH")
         */
        var type: String? = null,
        var id: String? = null,
        var detailAddress: String? = null,
        var time: String? = null,
        var opType: String? = null,
        /**
         * 数值
         */
        var value: String? = null,
        var lon: String? = null,
        var lat: String? = null,
        var position: Int = 0,
        /**
         * 是否卡车司机添加
         */
        var isLeftSelect: Boolean = false,
        /**
         * 是否小车司机添加
         */
        var isRightSelect: Boolean = false,
        /**
         * 上传用户提示
         */
        var uploadUserTips: String? = null,
        /**
         *  状态类型（"UNDER_REVIEW"：审核中"REVIEW_PASSED"：通过 "DELETED"：已删除 "REJECTED"：驳回）
         */
        var statusType: String? = null,
        /**
         * 状态文字（"审核中"，"通过"，"已删除"，"驳回"）
         */
        var statusTypeText: String? = null,
        /**
         * 状态tips(审核中：提交成功的提示；通过：无tips；删除：删除理由；驳回：驳回理由)
         */
        var statusTips: String? = null,
        /**
         * 照片路径(用于回显图片(上报成功))
         */
        var pictureUrl: String? = null,
        /**
         * 备注（上报成功回显，也为详情备注）
         */
        var comment: String? = null,
        /**
         * 修复路径 暂未知
         */
        var repairUrl: String? = null
)
