package com.obredor.carconditiontreasure.ui.activity

/**
 * A 推荐 article of the car-friends feed, in the same page as the 头条推荐 ones (extras "url",
 * "title").
 */
class RecommendByteAdWebActivity : ByteAdWebActivity()
