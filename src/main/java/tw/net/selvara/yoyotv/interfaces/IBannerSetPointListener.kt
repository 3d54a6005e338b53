package tw.net.selvara.yoyotv.interfaces

import tw.net.selvara.yoyotv.models.base.BaseListItemModel

/**
 * Banner(Sliding)功能 BaseModel 連動(PointYYID)
 * 讓子類別 BaseModel 各別定義,需求即可
 */
interface IBannerSetPointListener {
  /**
   *  AutoScroll Banner 連動(PointYYID)
   *
   * @param mItemModel
   * @param point_id
   */
  fun LinkToSetPoint(mItemModel: BaseListItemModel, point_id: String?) {}

}
