package com.talsania.common.model

/**
 * 图片生成请求的数据模型
 */
data class ImageModel @JvmOverloads constructor(
    var prompt: String,
    var model: String = "dall-e-3",
    var n:Int = 1,
    var size:String = "1024x1024"
)
