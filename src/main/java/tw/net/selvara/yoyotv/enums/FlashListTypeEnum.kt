/*
 * The two kinds of entry a flash list can hold.
 */
package tw.net.selvara.yoyotv.enums

/**
 * flash_list 項目類型, sent in lower case: flash / dfp.
 */
enum class FlashListTypeEnum {
    FLASH,
    DFP
}
