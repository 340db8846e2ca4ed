/*
 * Update settings: minVersionCodes defaults to 1, inAppUpdatePriority to 0.
 */
package com.talsania.common.model

data class AppUpdateInfo(
    var minVersionCodes: Int = 1,
    var inAppUpdatePriority: Int = 0
)
