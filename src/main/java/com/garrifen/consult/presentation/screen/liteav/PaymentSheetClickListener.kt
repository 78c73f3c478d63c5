package com.garrifen.consult.presentation.screen.liteav

/** The payment sheet of a started plan (支付宝 31, 微信 21, 兑换券 99): the sheet listener of the chat screen. */
typealias PaymentSheetClickListener = ChatDetailActivitySheetClickListener
