package cn.com.welsavo.aifengxing.utils

import com.zhihu.matisse.engine.ImageEngine

/**
 * The picture picker's loader, on Glide 4 (the picker stand-in draws no pictures of its own, so it
 * asks nothing of it).
 */
class Glide4Engine : ImageEngine
